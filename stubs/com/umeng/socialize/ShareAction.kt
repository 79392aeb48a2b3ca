// Stand-in for Umeng's share SDK (ShareAction), which no registry serves: the image is handed to Android's
// share sheet; the platform chosen, or the platforms listed for the board, become the sheet's title.
package com.umeng.socialize

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.shareboard.ShareBoardConfig
import java.io.File

class ShareAction(private val activity: Activity?) {
    private var image: UMImage? = null
    private var platforms: List<SHARE_MEDIA> = emptyList()

    fun withMedia(image: UMImage): ShareAction = apply { this.image = image }

    fun setPlatform(platform: SHARE_MEDIA): ShareAction = apply { platforms = listOf(platform) }

    fun setDisplayList(vararg platforms: SHARE_MEDIA): ShareAction = apply { this.platforms = platforms.toList() }

    fun share() {
        val activity = activity ?: return
        val bitmap = image?.bitmap ?: return
        val file = File(activity.cacheDir, "share.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", file)
        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // A chooser opens even when setPlatform named a single platform; Umeng's share() goes
        // straight to that platform's app.
        activity.startActivity(Intent.createChooser(send, platforms.joinToString(" / ")))
    }

    /** The board's looks are the sheet's own: the config is not read. */
    fun open(config: ShareBoardConfig) = share()
}
