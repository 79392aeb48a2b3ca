/*
 * Drives the HTTP callbacks with canned replies from a MockWebServer and checks what reaches the
 * user: the toast text, the LiveData a view model fills, or the value a typed listener receives.
 * Each test enqueues one reply before the request that consumes it. It then waits on the main
 * looper, because the answer arrives asynchronously. HttpClient.BASE_PROPERTY points at the server
 * only between start and stop.
 */
package app.goods

import android.widget.TextView
import app.ServerTest.Companion.awaitMain
import app.net.callback.ListLoadCallbackB
import app.net.callback.ListResponseCallback4
import app.net.callback.ObjectCallbackA
import app.net.core.HttpClient
import app.net.core.model.BaseCallback
import app.net.listener.ListCallback
import app.net.listener.ResultCallback
import com.zalterel.shop.R
import com.zalterel.shop.bean.Product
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

/** The reply envelope {code, message, data} as the callbacks read it. */
@RunWith(RobolectricTestRunner::class)
class EnvelopeTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server and queued
     * replies never carry over.
     */
    private val web = MockWebServer()

    @Before
    fun start() {
        web.start()
        System.setProperty(HttpClient.BASE_PROPERTY, web.url("/").toString())
    }

    @After
    fun stop() {
        // Cleared before shutdown, so no later test resolves against a closed server.
        System.clearProperty(HttpClient.BASE_PROPERTY)
        web.shutdown()
    }

    /**
     * Answers GoodsViewModel2.fetchGoods with one reply and returns at the first toast; every
     * caller expects a toast, so the wait ends only when one is shown.
     */
    private fun fetchAnswered(body: String, status: Int = 200): GoodsViewModel2 {
        web.enqueue(MockResponse().setResponseCode(status).setBody(body))
        val vm = GoodsViewModel2()
        vm.fetchGoods(mutableMapOf("page" to "1"))
        awaitMain { ShadowToast.getLatestToast() != null }
        return vm
    }

    /** Sends one request, answered with [body], through [callback]. */
    private fun post(body: String, callback: BaseCallback<String>) {
        web.enqueue(MockResponse().setBody(body))
        HttpClient.post<String>("https://api.shop.example/api/x").tag("x").execute(callback)
    }

    /**
     * Reads the message from the custom toast layout's R.id.tv; view!! throws if the latest toast
     * has no custom view.
     */
    private fun toastText() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv).text.toString()

    @Test
    fun missingDataOnlyToasts() {
        val vm = fetchAnswered("""{"code":200,"message":"ok"}""")
        // A 200 code without a data field gives only the toast, and couponLiveData is never set.
        assertEquals("response或data为空", toastText())
        assertNull(vm.couponLiveData.value)
    }

    @Test
    fun failureCodeToastsTheMessage() {
        val vm = fetchAnswered("""{"code":500,"message":"服务繁忙","data":[]}""")
        // A non-200 code shows the envelope's own message even when data is present.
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
        fetchAnswered("<h3>Bad Gateway</h3>", 502)
        // A failed status with a non-JSON body is reported by its status code alone.
        assertEquals("HTTP 502", toastText())
    }

    @Test
    fun aSearchWithNullDataShowsNoResults() {
        web.enqueue(MockResponse().setBody("""{"code":200,"message":"ok","data":null}"""))
        val vm = ProductSearchViewModel()
        vm.loadProducts(mutableMapOf("keyword" to "裙"))
        // Null data must still set products, as an empty list.
        awaitMain { vm.products.value != null }
        assertEquals(emptyList<Product>(), vm.products.value)
    }

    @Test
    fun typedCallbacksDeliverTheTypeTheirListenerDeclares() {
        val product = """{"item_id":"7","title":"茶"}"""
        var delivered: List<Product>? = null
        // The array's single element must reach onListLoaded as a Product, so item_id is read
        // without a cast.
        post("""{"code":200,"data":[$product]}""", ListResponseCallback4("x", null, object : ListCallback<Product> {
            override fun onListLoaded(list: List<Product>) { delivered = list }
            override fun onFailure(code: Int, msg: String?) {}
        }))
        awaitMain { delivered != null }
        assertEquals("7", delivered!![0].item_id)
        var got: Product? = null
        // Here data is a single object, delivered to onSuccess as one Product.
        post("""{"code":200,"data":$product}""", ObjectCallbackA("x", emptyMap<String, String>(), object : ResultCallback<Product> {
            override fun onSuccess(bean: Product) { got = bean }
            override fun onFailure(code: Int, msg: String?) {}
        }))
        awaitMain { got != null }
        assertEquals("茶", got!!.title)
    }

    @Test
    fun aBodyThatIsNoObjectIsAFormatError() {
        var failure: Int? = null
        // A top-level array where the envelope object is expected goes to onFailure and toasts the
        // format error.
        post("[]", ListLoadCallbackB("x", emptyMap<String, String>(), object : ListCallback<Any?> {
            override fun onListLoaded(list: List<Any?>) {}
            override fun onFailure(code: Int, msg: String?) { failure = code }
        }))
        awaitMain { failure != null }
        assertEquals("数据格式错误", toastText())
    }
}
