/*
 * Wraps a banner video page and binds banner_video once at construction, so an adapter reaches the
 * player directly.
 */
package app.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BannerVideoBinding
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/** A product banner's video page (layout banner_video). */
class VideoHolder(view: View) : RecyclerView.ViewHolder(view) {
    val player: StandardGSYVideoPlayer = BannerVideoBinding.bind(view).player
}
