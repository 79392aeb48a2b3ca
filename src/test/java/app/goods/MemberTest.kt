package app.goods

import app.ServerTest
import com.zalterel.shop.App
import com.zalterel.shop.bean.LoginInfo
import com.zalterel.shop.ui.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MemberTest : ServerTest() {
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
