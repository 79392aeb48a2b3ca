package app.config

import android.app.Activity
import app.net.core.HttpClient
import com.zalterel.shop.ui.activity.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class TradeRouterTest {
    private val server = BackendServer().start().also { System.setProperty(HttpClient.BASE_PROPERTY, it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun openPlatformGoodsOpensTheChainLinkInTheWebScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        TradeRouter.openPlatformGoods(activity, "京东", "1004")

        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started = app.nextStartedActivity
        for (i in 0 until 100) {
            if (started != null) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            started = app.nextStartedActivity
        }
        assertEquals(WebActivity::class.java.name, started.component?.className)
        assertEquals("${server.baseUrl}/item?id=1004", started.getStringExtra("url"))
    }
}
