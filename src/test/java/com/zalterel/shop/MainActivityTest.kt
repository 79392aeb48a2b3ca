/*
 * Builds MainActivity through Robolectric's full lifecycle on a 360×720 dp xhdpi screen with
 * native graphics, lets the main looper run, then checks the six footer labels in order. It then
 * walks the window's view tree for visible, non-blank texts to print. Finally it draws the decor
 * view into a bitmap saved as a PNG, so the rendered screen can be looked at after the run.
 */
package com.zalterel.shop

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ServerTest
import com.zalterel.shop.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The start: MainActivity under Robolectric against the backend stand-in; prints its texts and writes a screenshot. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class MainActivityTest : ServerTest() {
    @Test
    fun startShowsTheMainScreenWithItsFooter() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This gives about one second (100 × 10 ms), running whatever has been posted to the main
        // looper after each sleep, before the footer is read.
        repeat(100) { Thread.sleep(10); ShadowLooper.idleMainLooper() }
        val footer = activity.binder.layoutFooter
        assertEquals(listOf("首页", "活动", "品牌", "商城", "会员", "我的"),
            listOf(footer.tvHome, footer.tvDiscount, footer.tvFamous, footer.tvStore, footer.tvVip, footer.tvMine).map { it.text.toString() })

        val root = activity.window.decorView
        println("Screen texts: " + texts(root).joinToString(" | "))
        // The bitmap takes the decor view's laid-out size; at 360×720 dp and xhdpi (2×), a window
        // that fills the screen gives 720×1440 pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the test run's working directory, and mkdirs creates
        // target/screenshots when it is missing.
        val file = File("target/screenshots/main.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    /**
     * This is depth-first in child order. A view that is not VISIBLE drops its whole subtree.
     * TextView is tested before ViewGroup, so a TextView that is also a group gives only its own
     * text.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
