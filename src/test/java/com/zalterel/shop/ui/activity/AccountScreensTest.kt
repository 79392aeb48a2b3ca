/*
 * Starts each account screen the way its caller does, after a login() against the test server, and
 * checks the server-backed result: the stored login info, the rows shown, and the activity opened
 * next. The companion helpers wait on the main looper for a started activity or read a list's
 * adapter data and the latest custom toast. Some tests build state first through view models
 * (collecting, viewing and binding invites) and only then open the screen that lists it.
 */
package com.zalterel.shop.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ServerTest
import app.goods.AccountViewModel
import app.goods.GoodsViewModel3
import app.ui.fragment.MyPartnerFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.tencent.mm.opensdk.channel.a.a as WxChecksum
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zalterel.shop.App
import com.zalterel.shop.R
import com.zalterel.shop.bean.HistoryBean
import com.zalterel.shop.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The account screens (WeChat login, settings, nickname, collections, history, orders and partners) against the stand-in server, each started as its caller starts it. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : ServerTest() {
    companion object {
        /** The next started activity of [target]'s class (other starts are passed over). */
        fun started(target: Class<*>): Intent {
            val app = shadowOf(RuntimeEnvironment.getApplication())
            var found: Intent? = null
            awaitMain {
                while (found == null) found = (app.nextStartedActivity ?: break).takeIf { it.component?.className == target.name }
                found != null
            }
            return found!!
        }

        /**
         * Cast, not a safe cast, so a list without a BaseQuickAdapter fails at once.
         */
        fun data(rv: RecyclerView): List<*> = (rv.adapter as BaseQuickAdapter<*, *>).data

        fun toastText() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv).text.toString()
    }

    @Test
    fun weChatAuthCodeLogsInAndOpensTheMainScreen() {
        // Clears the stored login so the WeChat answer is what logs the user in.
        App.saveLoginInfo(null)
        Robolectric.buildActivity(LoginActivity::class.java, Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)).setup()
        // WeChat's part: the SendAuth answer as its extras, signed as WeChat signs what it sends.
        val extras = Bundle().also { SendAuth.Resp().apply { code = "wx-login"; state = "shop_login" }.toBundle(it) }
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token")
        extras.putString("_mmessage_appPackage", "com.tencent.mm")
        extras.putInt("_mmessage_sdkVersion", 0x28000000)
        // The checksum is computed from the same version number and package name that the extras
        // above carry.
        extras.putByteArray("_mmessage_checksum", WxChecksum.a(null, 0x28000000, "com.tencent.mm"))
        Robolectric.buildActivity(WXEntryActivity::class.java, Intent().putExtras(extras)).setup()

        // Success is seen as MainActivity starting; the login info is checked after it.
        started(MainActivity::class.java)
        val info = App.getLoginInfo()!!
        assertTrue(info.token!!.isNotEmpty())
        assertTrue(info.uid!!.isNotEmpty())
    }

    @Test
    fun settingsLogOutAfterTheConfirmBox() {
        login("wx-setting")
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tv_exit).performClick()
        // The log-out happens only on the confirm button, not on tv_exit itself.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        assertNull(App.getLoginInfo())
        started(LoginActivity::class.java)
    }

    @Test
    fun modifyNameRefusesAnEmptyNameAndSavesANewOne() {
        login("wx-name")
        val activity = Robolectric.buildActivity(ModifyNameActivity::class.java).setup().get()
        val name = activity.findViewById<EditText>(R.id.et_name)
        // A name of only whitespace is refused with a toast and nothing is saved.
        name.setText(" ")
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("请输入昵称", toastText())
        name.setText("小红")
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The new nickname must reach the stored login info; the screen then finishes.
        awaitMain { App.getLoginInfo()?.nickname == "小红" }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun collectionsAreListedAndDeleted() {
        login("wx-collect-screen")
        val goods = GoodsViewModel3()
        // Collects item 1001 through the view model first, so the screen opens on one stored
        // collection.
        goods.collectUp(mutableMapOf("item_id" to "1001", "status" to "1"))
        awaitMain { goods.collectStatus.value != null }
        val activity = Robolectric.buildActivity(MyCollectionActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        awaitMain { data(rv).size == 1 }
        // tv_all selects every row, so tv_delete removes them all.
        activity.findViewById<View>(R.id.tv_all).performClick()
        activity.findViewById<View>(R.id.tv_delete).performClick()
        awaitMain { data(rv).isEmpty() }
    }

    @Test
    fun historyGroupsViewedProductsByDayAndClears() {
        login("wx-history-screen")
        val goods = GoodsViewModel3()
        ((1001..1009) + (2001..2002)).forEach {
            // Resetting to null makes each wait end on this product's answer, not the previous
            // one.
            goods.productDetail.value = null
            goods.loadProductInfo(mutableMapOf("item_id" to "$it"))
            awaitMain { goods.productDetail.value != null }
        }
        val activity = Robolectric.buildActivity(HistoryProductActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        // All 11 were viewed on one day, so the list holds one row: a pair of that day and its
        // products.
        awaitMain { data(rv).size == 1 }
        // one page of the 11 viewed, newest first; clearing all deletes the page not yet loaded too
        assertEquals(listOf("2002", "2001") + (1009 downTo 1002).map { "$it" }, ((data(rv)[0] as Pair<*, *>).second as List<*>).map { (it as HistoryBean).item_id })
        activity.findViewById<View>(R.id.tv_clear_all).performClick()
        awaitMain { data(rv).isEmpty() }
    }

    @Test
    fun ordersAndPartnersShowTheirTabs() {
        login("wx-orders")
        // visible() attaches the window so the order fragment creates its view.
        val orders = Robolectric.buildActivity(HistoryOrderActivity::class.java).setup().visible().get()
        awaitMain { orders.supportFragmentManager.fragments.isNotEmpty() }
        val rv = orders.supportFragmentManager.fragments[0].requireView().findViewById<RecyclerView>(R.id.rv)
        awaitMain { data(rv).size == 6 }

        // an indirect partner: wx-partner-1 binds to this user's invite code, wx-partner-2 to wx-partner-1's
        var inviter = App.getLoginInfo()!!
        for (code in listOf("wx-partner-1", "wx-partner-2")) {
            val partner = login(code)
            val account = AccountViewModel()
            // Binds to the inviter's invite code, "S" followed by its uid, so wx-partner-1 becomes
            // a direct partner of wx-orders and wx-partner-2 an indirect one.
            account.bindInvite(mutableMapOf("invite_code" to "S${inviter.uid}"))
            awaitMain { account.inviteResult.value != null }
            inviter = partner
        }
        login("wx-orders")
        val partners = Robolectric.buildActivity(MyPartnerActivity::class.java,
            Intent().putExtra("level", 2).putExtra("num1", 3).putExtra("num2", 1)).setup().visible().get()
        val tab = partners.findViewById<TabLayout>(R.id.tab)
        assertEquals(listOf("直属伙伴(3)", "间接伙伴(1)"), (0 until tab.tabCount).map { tab.getTabAt(it)!!.text.toString() })
        assertEquals(1, tab.selectedTabPosition)
        // a page whose view is rebuilt shows its partners once
        val page = partners.supportFragmentManager.fragments.first { (it as MyPartnerFragment).level == 2 }
        val rows = { data(page.requireView().findViewById(R.id.rv)).size }
        awaitMain { rows() == 1 }
        partners.supportFragmentManager.beginTransaction().detach(page).commitNow()
        partners.supportFragmentManager.beginTransaction().attach(page).commitNow()
        // Rebuilding the view must not add wx-partner-2's row a second time.
        assertEquals(1, rows())
    }
}
