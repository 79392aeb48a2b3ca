/*
 * Shows each item of a banner carousel as one full-size, center-cropped ImageView: onCreateHolder
 * builds the view, and onBindView passes the view and its item to the subclass's bindImage, which
 * decides how an item becomes an image.
 */
package app.banner

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter

/**
 * 描述：图片轮播适配器
 */
abstract class ImageBannerAdapter<T>(mDatas: List<T>) :
    BannerAdapter<T, ImageBannerAdapter.ImageHolder>(mDatas) {

    class ImageHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: T, position: Int, size: Int) {
        bindImage(holder.imageView, data)
    }

    /**
     * Runs on every bind, and RecyclerView reuses holders, so it must set the image each time.
     */
    abstract fun bindImage(imageView: ImageView, item: T)
}
