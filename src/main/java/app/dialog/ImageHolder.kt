/*
 * Wraps a banner image page; its root view must itself be an ImageView, or construction fails.
 */
package app.dialog

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** A product banner's image page (layout banner_image, a bare ImageView). */
class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView = view as ImageView
}
