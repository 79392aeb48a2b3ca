package app.goods

import app.ServerTest
import com.zalterel.shop.App
import com.zalterel.shop.bean.LoginInfo
import com.zalterel.shop.ui.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MemberTest : ServerTest() {
    @Test
    fun loginThenEditNickname() {
        val info = login("wx-edit")
        assertTrue(info.token!!.isNotEmpty())
        val account = AccountViewModel()
        account.editMember(mutableMapOf("nickname" to "小明"))
        awaitMain { account.loginInfo.value != null }
        assertEquals("小明", account.loginInfo.value!!.nickname)
        assertEquals(info.uid, account.loginInfo.value!!.uid)
    }

    @Test
    fun collectListAndDelete() {
        login("wx-collect")
        val goods = GoodsViewModel3()
        goods.collectUp(mutableMapOf("item_id" to "1001", "status" to "1"))
        awaitMain { goods.keyword.value == "1" }
        val wallet = WalletViewModel()
        wallet.loadCount(mutableMapOf())
        awaitMain { wallet.countData.value != null }
        assertEquals("1", wallet.countData.value!!.collect_count)
        val vm = CollectionViewModel()
        vm.loadCollections(mutableMapOf("page" to "1", "number" to "10"))
        awaitMain { vm.collections.value != null }
        assertEquals(listOf("1001"), vm.collections.value!!.map { it.item_id })
        vm.deleteCollection(mutableMapOf("ids" to "1001"))
        awaitMain { vm.status.value == "success" }
        vm.collections.value = null
        vm.loadCollections(mutableMapOf("page" to "1", "number" to "10"))
        awaitMain { vm.collections.value != null }
        assertTrue(vm.collections.value!!.isEmpty())
    }

    @Test
    fun viewedProductsMakeTheHistory() {
        login("wx-history")
        val goods = GoodsViewModel3()
        goods.loadProductInfo(mutableMapOf("item_id" to "1002"))
        awaitMain { goods.productDetail.value != null }
        val vm = HistoryViewModel()
        vm.fetchHistory(mutableMapOf("page" to "1", "number" to "10"))
        awaitMain { vm.historyLiveData.value != null }
        assertEquals(listOf("1002"), vm.historyLiveData.value!!.map { it.item_id })
        vm.deleteHistory(mutableMapOf("ids" to "1002"))
        awaitMain { vm.deleteResult.value == "success" }
    }

    @Test
    fun expiredSessionLogsOutAndOpensLogin() {
        App.saveLoginInfo(LoginInfo(token = "stale", uid = "1"))
        val vm = UserCenterViewModel()
        vm.fetchVipInfo()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        awaitMain { App.getLoginInfo() == null }
        assertEquals(LoginActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertNull(vm.vipInfo.value)
    }
}
