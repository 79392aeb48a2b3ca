/*
 * Shows a fixed demo grid of eight store items with hard-coded title and prices, without loading
 * any data. Tapping a row opens the product detail screen with no extras, and tapping the share
 * label on a row shows a toast.
 */
package app.ui.fragment

import android.content.Intent
import android.view.View
import com.zalterel.shop.R
import app.ui.binding.StoreChildFragmentBinding
import com.zalterel.shop.ui.activity.ProductDetailActivity
import app.binding.BaseFragment
import app.binding.fragmentViewBinding
import app.net.common.ToastUtils
import app.net.util.addChildViewIds
import app.net.util.bindData
import app.net.util.setItemChildClick
import app.net.util.setItemClick
import app.net.util.TextHelper

class StoreChildFragment : BaseFragment(R.layout.fragment_store_child) {

    override fun initView() {
        // Only the count matters: eight empty strings give eight rows, and the bind block never
        // reads item.
        val lists = listOf("", "", "", "", "", "", "", "")
        val adapter = binder.rv.bindData(R.layout.item_store_child, lists) { holder, item ->
            holder.setText(R.id.tv_product,"奢侈品大集合奢侈品大集合奢侈品大集合...")
            holder.setText(R.id.tv_price_new,"¥98.9")
            holder.setText(R.id.tv_price_old, TextHelper.strikeThrough("/原价198.9", 1))
        }
        //点击商品
        adapter.setItemClick<String> { item, position ->
            activity?.let { context ->
                val intent = Intent(context, ProductDetailActivity::class.java)
                // The detail screen is started with no bundle, so it gets no product id.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
            //点击分享
            .addChildViewIds(R.id.tv_share_money).setItemChildClick<String> { viewId, item, position ->
                if (viewId == R.id.tv_share_money) {
                    ToastUtils.show("分享")
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val binder: StoreChildFragmentBinding by fragmentViewBinding(StoreChildFragmentBinding::bind)

    override fun getContentView(): View = binder.root
}
