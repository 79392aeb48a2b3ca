/*
 * A paged product list for one brand. load sends bid, page and number to FamousViewModel, and each
 * products result is passed to appendPage. When the end of the list is reached, page goes up and
 * load runs again. The brand logo is a 64dp circular ImageView added as the list header.
 */
package com.zalterel.shop.ui.activity

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.goods.FamousViewModel
import app.net.util.dp
import app.net.util.getActivityVM
import app.net.util.loadImage
import app.net.util.onLoadMore
import com.zalterel.shop.R
import com.zalterel.shop.base.BaseActivity
import com.zalterel.shop.bean.Product
import com.zalterel.shop.view.TitleBar

/** One brand's goods (extras "bid", "icon" = logo, "title" = brand name), page by page. */
class FamousProductActivity : BaseActivity() {

    private val products = mutableListOf<Product>()
    private var page = 1
    private val pageSize = 10

    override fun setBindingView(): View = layoutInflater.inflate(R.layout.activity_product_list, null)

    override fun initView() {
        findViewById<TitleBar>(R.id.title).setTitle(intent.getStringExtra("title"))
        val viewModel = getActivityVM<FamousViewModel>()
        val rv = findViewById<RecyclerView>(R.id.rv)
        // The lambda reads page when it runs, so each request carries the value current at that
        // moment.
        val load = {
            viewModel.loadBrandGoods(mutableMapOf("bid" to intent.getStringExtra("bid"), "page" to "$page", "number" to "$pageSize"))
        }
        val logo = ImageView(this).apply {
            layoutParams = RecyclerView.LayoutParams(dp(64f), dp(64f))
            loadImage(intent.getStringExtra("icon"), isCircle = true)
        }
        rv.showProducts(products).apply { addHeaderView(logo) }.onLoadMore {
            // page is incremented before loading: the first scroll to the end asks for page 2, the
            // second for page 3.
            page++
            load()
        }
        viewModel.products.observe(this) { rv.appendPage(products, it, pageSize) }
        load()
    }
}
