package pay

import android.app.Activity
import android.content.Intent
import app.ServerTest
import app.net.core.HttpClient
import com.zalterel.shop.bean.PayType
import com.zalterel.shop.pay.PayWebActivity
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayManagerTest : ServerTest() {
    @Test
    fun vipPayOpensTheUnpaidPayPage() {
        login("wx-pay")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        PayManager.pay(activity, PayType("1", "0", "1"))

        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        awaitMain { app.nextStartedActivity?.also { started = it } != null }
        assertEquals(PayWebActivity::class.java.name, started!!.component?.className)
        val url = started!!.getStringExtra("url")!!
        assertTrue(url, url.startsWith("${server.baseUrl}/pay/page?order="))
        val page = HttpClient.okHttp.newCall(Request.Builder().url(url).build()).execute().body!!.string()
        assertTrue(page, page.contains("未支付"))
    }
}
