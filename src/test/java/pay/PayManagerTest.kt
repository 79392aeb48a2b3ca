package pay

import android.app.Activity
import app.net.core.HttpClient
import com.google.gson.JsonParser
import com.zalterel.shop.App
import com.zalterel.shop.bean.LoginInfo
import com.zalterel.shop.bean.PayType
import com.zalterel.shop.pay.PayWebActivity
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class PayManagerTest {
    private val server = BackendServer().start().also { System.setProperty(HttpClient.BASE_PROPERTY, it.baseUrl) }

    @After
    fun stop() = server.stop()

    private fun post(path: String, json: String) = HttpClient.okHttp.newCall(
        Request.Builder().url("${server.baseUrl}/api/$path").post(json.toRequestBody()).build()
    ).execute().body!!.string()

    @Test
    fun payOpensTheUnpaidPayPage() {
        val login = JsonParser.parseString(post("member/login", """{"code":"pay-test"}""")).asJsonObject["data"].asJsonObject
        App.saveLoginInfo(LoginInfo(token = login["token"].asString, uid = login["uid"].asString))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        PayManager.pay(activity, PayType("1", "0", "1"))

        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started = app.nextStartedActivity
        for (i in 0 until 100) {
            if (started != null) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            started = app.nextStartedActivity
        }
        assertEquals(PayWebActivity::class.java.name, started.component?.className)
        val url = started.getStringExtra("url")!!
        assertTrue(url, url.startsWith("${server.baseUrl}/pay/page?order="))
        val page = HttpClient.okHttp.newCall(Request.Builder().url(url).build()).execute().body!!.string()
        assertTrue(page, page.contains("未支付"))
        val center = post("member/my-center", """{"token":"${login["token"].asString}","uid":"${login["uid"].asString}"}""")
        assertTrue(center, center.contains("\"is_member\":\"0\""))
    }
}
