/*
 * Checks that TradeRouter.openPlatformGoods, called from a bare activity, starts WebActivity with
 * the server's item URL for the given goods id.
 */
package app.config

import android.app.Activity
import android.content.Intent
import app.ServerTest
import com.zalterel.shop.ui.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TradeRouterTest : ServerTest() {
    @Test
    fun openPlatformGoodsOpensTheChainLinkInTheWebScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        TradeRouter.openPlatformGoods(activity, "京东", "1004")

        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        // The start arrives later on the main looper, so the test polls for it.
        // nextStartedActivity removes the intent it returns, so the intent is kept in started.
        awaitMain { app.nextStartedActivity?.also { started = it } != null }
        assertEquals(WebActivity::class.java.name, started!!.component?.className)
        assertEquals("${server.baseUrl}/item?id=1004", started!!.getStringExtra("url"))
    }
}
