/*
 * Shows a product's media in a banner that mixes image and video pages. Each bean's viewType picks
 * the holder type: 1 is an image and 2 is a video, and any other value gets the image layout in
 * onCreateHolder. onBindView either loads the image, or sets up the video player with a hidden
 * back button and a center-cropped thumbnail. Bound holders are collected in holders.
 */
package app.banner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ImageHolder
import app.dialog.VideoHolder
import app.net.util.loadImage
import com.zalterel.shop.R
import com.zalterel.shop.bean.ProductBannerBean
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class ProductBannerAdapter(private val context: Context, list: List<ProductBannerBean>?) : BannerAdapter<ProductBannerBean, RecyclerView.ViewHolder>(list) {
    /**
     * Each holder is added at most once, since contains is checked first. Video holders are
     * inserted at index 0, so they come before image holders.
     */
    var holders: MutableList<RecyclerView.ViewHolder> = ArrayList()

    override fun getItemViewType(position: Int): Int {
        // The banner position is first mapped to the real data index, because banner positions can
        // differ from data indexes.
        return getData(getRealPosition(position))!!.viewType
    }
    override fun onBindView(holder: RecyclerView.ViewHolder?, bean: ProductBannerBean?, position: Int, size: Int) {
        when(holder?.itemViewType) {
            1 -> {
                val imageView = (holder as ImageHolder).imageView
                imageView.loadImage(bean?.img, centerCrop = true)
                if (!holders.contains(holder)) holders.add(holder)
            }
            2 -> {
                val videoHolder = holder as VideoHolder
                videoHolder.player.setUp(bean?.videoUrl, true, null)
                videoHolder.player.backButton.visibility = View.GONE
                val imageView = ImageView(context)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageView.loadImage(bean?.img, centerCrop = true)
                videoHolder.player.setThumbImageView(imageView)
                if (!holders.contains(holder)) holders.add(0, holder)
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return  when(viewType) {
            1 -> ImageHolder(BannerUtils.getView(parent, R.layout.banner_image))
            2 -> VideoHolder(BannerUtils.getView(parent, R.layout.banner_video))
            else -> ImageHolder(BannerUtils.getView(parent, R.layout.banner_image))
        }
    }
}
