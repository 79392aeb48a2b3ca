/*
 * Fills the product detail screen from each ProductDetail received: text labels go into the
 * activity's binding, and a banner list is built from the constructor's main image, the detail's
 * small images and an optional video. The list and detail then feed the page-change listener,
 * while this observer is handed to the collect-status observer, collect and share click handlers.
 */
package com.zalterel.shop.ui.activity

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.banner.ProductBannerAdapter
import app.net.util.TextHelper
import app.net.util.hide
import app.net.util.onClick
import app.config.TradeRouter
import com.zalterel.shop.bean.ProductBannerBean
import com.zalterel.shop.bean.ProductDetail
import com.zalterel.shop.view.NumIndicator
import com.youth.banner.config.IndicatorConfig

/**
 * mainImgUrl becomes the first image entry, ahead of the detail's own small images.
 */
class DetailObserver<T>(
    val activity: ProductDetailActivity,
    val mainImgUrl: String
) : Observer<ProductDetail> {

    override fun onChanged(detail: ProductDetail) {
        activity.binder.tvProduct.text = detail.title
        activity.binder.tvSoldNum.text = "已购" + detail.volume + "件"
        activity.binder.tvPriceNew.text = "¥" + detail.discount_price
        activity.binder.tvPriceOld.text = TextHelper.strikeThrough("/" + detail.original_price, 1)
        activity.binder.tvFrom.text = detail.source

        activity.binder.tvCoupon.text = "券 ¥" + detail.coupon_price + "元"
        activity.binder.tvFavor.text = detail.good_comment_rate + "%好评"

        activity.binder.tvShareMoney.text = "VIP分享赚¥" + detail.share_commission_amount
        activity.binder.tvBuy.text = "自购省 ¥" + detail.user_commission_amount
        activity.binder.tvShare.text = "VIP分享赚 ¥" + detail.share_commission_amount
        activity.binder.tvProductNumber.text = "商品编号：" + detail.item_id
        // A collect_status of 0 selects the icon and shows the collected label; any other value
        // shows the plain label.
        activity.binder.ivCollect.isSelected = detail.collect_status == 0
        activity.binder.tvCollect.text = if (detail.collect_status == 0) "已收藏" else "收藏"
        activity.binder.tvSave.text = "现在升级可省¥" + detail.member_commission_amount

        // Without an allowance price the tag is hidden; otherwise it shows the raw string.
        if (TextUtils.isEmpty(detail.allowance_price)) {
            activity.binder.tvBt.hide()
        } else {
            activity.binder.tvBt.text = detail.allowance_price
        }

        activity.binder.banner.isAutoLoop(false)
        val list = mutableListOf<ProductBannerBean>()
        // Type 1 marks an image entry with an empty third field; the video entry uses type 2 and
        // carries the video URL.
        list.add(ProductBannerBean(mainImgUrl, 1, ""))

        detail.small_img_url.forEach {
            list += ProductBannerBean(it, 1, "")
        }

        // A video entry, if any, goes in front of the images
        if (!TextUtils.isEmpty(detail.video)) {
            // With two small images and a video, the list becomes video, mainImgUrl, then both
            // small images.
            list.add(
                0, ProductBannerBean(
                    detail.main_img_url,
                    2, detail.video
                )
            )
        }

        activity.binder.banner.setAdapter(ProductBannerAdapter(activity, list))
        activity.binder.banner.setIndicator(NumIndicator(activity.binder.banner.context))
        activity.binder.banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)

        activity.binder.banner.addOnPageChangeListener(
            BannerPageChangeListener(activity.binder.banner, list, this, detail)
        )

        activity.viewModel?.collectStatus?.observe(activity, KeywordObserver(this))

        activity.binder.viewCollect.onClick(CollectClick(this))

        activity.binder.tvShare.onClick(ShareClick(this, detail))

        activity.binder.tvBuy.onClick {
            TradeRouter.openPlatformGoods(activity, detail.source, detail.item_id)
        }
        // Width scales with the source name, e.g. a three-character source gives 3 * 24 = 72.
        TextHelper.setTextWidth(
            activity.binder.tvProduct,
            width = detail.source.length * 24
        )
        activity.binder.tvDetail.onClick {
            TradeRouter.openPlatformGoods(activity, detail.source, detail.item_id)
        }
    }

}
