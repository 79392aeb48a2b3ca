/*
 * Loads source into the ImageView with Glide, building one RequestOptions from the flags before it
 * picks a request. A circle crop wins over a corner radius, and the radius counts only when it is
 * non-zero. centerCrop switches the view's scale type first, and that scale type then decides
 * whether CenterCrop runs before the shape transform.
 */
package app.net.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zalterel.shop.R

fun ImageView.loadImage(
    source: Any?,
    placeholder: Int = R.mipmap.ic_default,
    error: Int = 0,
    isCircle: Boolean = false,
    centerCrop: Boolean = false,
    radius: Int = 0,
    crossFade: Boolean = false,
    sizeOriginal: Boolean = false
) {
    val requestOptions = RequestOptions()
        .placeholder(placeholder)
        .error(error)
    if (centerCrop && scaleType != ImageView.ScaleType.CENTER_CROP) {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    if (isCircle) {
        // CenterCrop runs first, so the image is cropped to fill the view before the circle is
        // cut.
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            requestOptions.transforms(CenterCrop(), CircleCrop())
        } else {
            requestOptions.transform(CircleCrop())
        }
    } else if (radius != 0) {
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            // radius is in dp and is turned into pixels before Glide uses it.
            requestOptions.transforms(CenterCrop(), RoundedCorners(context.dp(radius.toFloat())))
        } else {
            requestOptions.transform(RoundedCorners(context.dp(radius.toFloat())))
        }
    }
    if (sizeOriginal) {
        // Glide then loads at the source's own pixel size rather than the view's size.
        requestOptions.override(Target.SIZE_ORIGINAL)
    }
    // Only a String ending in .gif is loaded as an animated GIF, and this path ignores crossFade;
    // a Uri, or a URL with a query after .gif, takes the normal path.
    if ((source is String) && source.endsWith(".gif")) {
        Glide.with(context).asGif().load(source).apply(requestOptions).into(this)
    } else {
        val request = Glide.with(context).load(source).apply(requestOptions)
        if (crossFade) {
            request.transition(DrawableTransitionOptions.withCrossFade())
        }
        request.into(this)
    }
}
