/*
 * Keeps the banner's page indicator in step with the selected page. The observer and detail fields
 * are held but never read here.
 */
package com.zalterel.shop.ui.activity

import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import com.zalterel.shop.bean.ProductBannerBean
import com.zalterel.shop.bean.ProductDetail

/** The page indicator shows on the image pages and hides while the video page is shown. */
class BannerPageChangeListener(
    private val banner: Banner<*, *>,
    private val list: List<ProductBannerBean>,
    private val observer: DetailObserver<*>,
    private val detail: ProductDetail
) : OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        // getOrNull lets an out-of-range position show the indicator instead of throwing. For
        // example, with the list [image, video], position 1 hides it and positions 0 and 2 show
        // it.
        banner.indicator?.indicatorView?.visibility =
            if (list.getOrNull(position)?.viewType == 2) android.view.View.GONE else android.view.View.VISIBLE
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
