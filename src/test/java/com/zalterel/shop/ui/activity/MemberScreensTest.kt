/*
 * Starts each member screen through Robolectric as its caller starts it, acts on it, and checks
 * the shown values, the clipboard, toasts, the next started activity and the URL each WebView last
 * loaded. Intents caught by started are replayed into the next screen, so extras are checked as
 * that screen receives them. The started, data and toastText helpers come from
 * AccountScreensTest's companion, and each test signs in through login when the screen needs a
 * user.
 */
package com.zalterel.shop.ui.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ServerTest
import app.config.TradeRouter
import app.net.core.HttpClient
import com.zalterel.shop.App
import com.zalterel.shop.R
import com.zalterel.shop.pay.PayWebActivity
import com.zalterel.shop.ui.activity.AccountScreensTest.Companion.data
import com.zalterel.shop.ui.activity.AccountScreensTest.Companion.started
import com.zalterel.shop.ui.activity.AccountScreensTest.Companion.toastText
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The member screens (my money and its rewards, invite friends, phone top-up and its pay page, the web and Taobao sign-in screens) against the stand-in server, each started as its caller starts it. */
@RunWith(RobolectricTestRunner::class)
class MemberScreensTest : ServerTest() {
    @Test
    fun myMoneyShowsTheCentreAndOpensTheSettledEarnings() {
        login("wx-money")
        val money = Robolectric.buildActivity(MyMoneyActivity::class.java).setup().get()
        val orders = money.findViewById<TextView>(R.id.tv_total_order_num)
        // The order count is empty until the answer is bound; for this user it must be 5.
        awaitMain { orders.text.isNotEmpty() }
        assertEquals("5", orders.text.toString())
        money.findViewById<View>(R.id.tv_official_detail).performClick()
        // The settled-earnings link must start OfficialRewardActivity with the int extra type 2.
        // That same intent then opens the screen, which must list two rows.
        val intent = started(OfficialRewardActivity::class.java)
        assertEquals(2, intent.getIntExtra("type", 0))
        val rv = Robolectric.buildActivity(OfficialRewardActivity::class.java, intent).setup().get().findViewById<RecyclerView>(R.id.rv)
        awaitMain { data(rv).size == 2 }
    }

    @Test
    fun inviteFriendsShowsAndCopiesTheInviteCode() {
        val uid = login("wx-invite").uid
        val activity = Robolectric.buildActivity(InviteFriendsActivity::class.java).setup().get()
        val code = activity.findViewById<TextView>(R.id.tv_code)
        awaitMain { code.text.isNotEmpty() }
        // The code is S followed by the signed-in uid: for example, uid 42 shows 邀请码：S42 and
        // copies S42 to the clipboard.
        assertEquals("邀请码：S$uid", code.text.toString())
        activity.findViewById<View>(R.id.tv_copy).performClick()
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("S$uid", clip.getItemAt(0).text.toString())
    }

    @Test
    fun chargePhoneRefusesAShortNumberThenOpensTheUnpaidPayPage() {
        login("wx-charge")
        val activity = Robolectric.buildActivity(ChargePhoneActivity::class.java).setup().visible().get()
        val phone = activity.findViewById<EditText>(R.id.et_phone)
        // A seven-digit number must be refused by the charge button with a toast.
        phone.setText("1380013")
        activity.findViewById<View>(R.id.btn_charge).performClick()
        assertEquals("请输入正确的手机号", toastText())
        phone.setText("13800138000")
        // With 11 digits entered, the carrier label fills in without another click.
        awaitMain { activity.findViewById<TextView>(R.id.tv_phone_type).text == "中国移动" }
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        awaitMain { rv.findViewHolderForAdapterPosition(0) != null }
        // Choosing the first amount and then charging must start PayWebActivity on a pay page URL
        // under server.baseUrl.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.findViewById<View>(R.id.btn_charge).performClick()

        val url = started(PayWebActivity::class.java).getStringExtra("url")!!
        assertTrue(url, url.startsWith("${server.baseUrl}/pay/page?order="))
        val pay = Robolectric.buildActivity(PayWebActivity::class.java, Intent().putExtra("url", url)).setup().get()
        assertEquals(url, shadowOf(pay.findViewById<WebView>(R.id.web)).lastLoadedUrl)
        // The page is fetched with the app's OkHttp client to check that the new order is still
        // unpaid.
        val page = HttpClient.okHttp.newCall(Request.Builder().url(url).build()).execute().body!!.string()
        assertTrue(page, page.contains("未支付"))
    }

    @Test
    fun webScreensLoadFromTheStandIn() {
        val common = Robolectric.buildActivity(CommonWebActivity::class.java, Intent()
            .putExtra("url", "https://api.shop.example/api/explain/privacy").putExtra("title", "隐私政策")).setup().get()
        // The api.shop.example URL must be loaded on server.baseUrl with the same path.
        assertEquals("${server.baseUrl}/api/explain/privacy", shadowOf(common.findViewById<WebView>(R.id.web)).lastLoadedUrl)

        login("wx-tao")
        // loginTaobao is handed a bare activity and must start WebViewActivity on the tao/auth
        // page carrying the signed-in uid.
        TradeRouter.loginTaobao(Robolectric.buildActivity(Activity::class.java).setup().get())
        val intent = started(WebViewActivity::class.java)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get().findViewById<WebView>(R.id.web)
        assertEquals("${server.baseUrl}/tao/auth?uid=${App.getLoginInfo()!!.uid}", shadowOf(web).lastLoadedUrl)
        // The page reports back through the JavaScript interface named shop. showToast with code
        // 200 must mark the saved login as Taobao-authorised.
        val bridge = shadowOf(web).getJavascriptInterface("shop") as WebViewActivity.WebAppInterface
        bridge.showToast("200", "ok")
        assertTrue(App.getLoginInfo()!!.isAutherTaoBao)
    }
}
