package app.dialog

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalterel.shop.R

/** A product banner's image page (layout banner_image). */
class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView = view.findViewById(R.id.iv)
}
