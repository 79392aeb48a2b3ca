/*
 * Drives GoodsViewModel2.fetchGoods against a MockWebServer that answers with one queued reply per
 * test, then reads the custom toast the callback shows. Each case checks that a reply without
 * usable data only toasts and leaves couponLiveData empty.
 */
package app.goods

import android.widget.TextView
import app.ServerTest.Companion.awaitMain
import app.net.core.HttpClient
import com.zalterel.shop.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The reply envelope {code, message, data} as the list callbacks read it. */
@RunWith(RobolectricTestRunner::class)
class EnvelopeTest {
    private val web = MockWebServer()

    @Before
    fun start() {
        web.start()
        // Points the client at this test's own server. The class does not extend ServerTest; it
        // uses only its awaitMain.
        System.setProperty(HttpClient.BASE_PROPERTY, web.url("/").toString())
    }

    @After
    fun stop() {
        System.clearProperty(HttpClient.BASE_PROPERTY)
        web.shutdown()
    }

    /**
     * The single queued reply answers the fetch. Waiting for any toast is enough, because every
     * case here ends in one.
     */
    private fun fetchAnswered(body: String, status: Int = 200): GoodsViewModel2 {
        web.enqueue(MockResponse().setResponseCode(status).setBody(body))
        val vm = GoodsViewModel2()
        vm.fetchGoods(mutableMapOf("page" to "1"))
        awaitMain { ShadowToast.getLatestToast() != null }
        return vm
    }

    /**
     * The toast uses a custom view, so its text is read from the TextView with id tv.
     */
    private fun toastText() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv).text.toString()

    @Test
    fun missingDataOnlyToasts() {
        val vm = fetchAnswered("""{"code":200,"message":"ok"}""")
        assertEquals("response或data为空", toastText())
        assertNull(vm.couponLiveData.value)
    }

    @Test
    fun failureCodeToastsTheMessage() {
        // A failure code toasts the server's message, even when data is present.
        val vm = fetchAnswered("""{"code":500,"message":"服务繁忙","data":[]}""")
        assertEquals("服务繁忙", toastText())
        assertNull(vm.couponLiveData.value)
    }

    @Test
    fun failureCodeWithoutDataToastsTheMessage() {
        fetchAnswered("""{"code":500,"message":"服务繁忙"}""")
        assertEquals("服务繁忙", toastText())
    }

    @Test
    fun failedAnswerToastsItsError() {
        // A non-2xx reply with an HTML body is reported by its status code alone.
        fetchAnswered("<h3>Bad Gateway</h3>", 502)
        assertEquals("HTTP 502", toastText())
    }
}
