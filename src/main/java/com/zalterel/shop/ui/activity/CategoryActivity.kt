/*
 * A two-pane category browser driven by HomeViewModel. The first request asks for parent_id "0".
 * When topCategories arrives, it fills the left list, marks its first entry as selected and at
 * once requests that entry's children, which childCategories then puts in the three-column right
 * grid. Tapping a left entry moves the selection and reloads the children for its id. Tapping a
 * child opens SecondCategoryActivity with that CategoryTop.
 */
package com.zalterel.shop.ui.activity

import android.view.View
import android.widget.ImageView
import app.goods.HomeViewModel
import app.net.util.bindData
import app.net.util.colorOf
import app.net.util.getActivityVM
import app.net.util.loadImage
import app.net.util.notifyDataChanged
import app.net.util.setItemClick
import app.net.util.startActivity
import app.net.util.vertical
import app.ui.binding.ActivityCategoryBinding
import com.zalterel.shop.R
import com.zalterel.shop.base.BaseActivity
import com.zalterel.shop.bean.CategoryTop

/** All categories: the top ones on the left, the selected one's children on the right; a child opens SecondCategoryActivity. */
class CategoryActivity : BaseActivity() {

    private val binder by lazy(LazyThreadSafetyMode.NONE) { ActivityCategoryBinding.inflate(layoutInflater) }
    /**
     * These are the adapters' backing lists. They are cleared and refilled in place, so the
     * adapters keep the same references and need only a notify.
     */
    private val tops = mutableListOf<CategoryTop>()
    private val children = mutableListOf<CategoryTop>()

    override fun setBindingView(): View = binder.root

    override fun initView() {
        val viewModel = getActivityVM<HomeViewModel>()
        binder.rvCat.vertical().bindData(R.layout.item_category, tops) { holder, item: CategoryTop ->
            holder.setText(R.id.tv_cat, item.name)
            // The color comes from the item's own select flag, so that flag must be changed before
            // the list is notified.
            holder.setTextColor(R.id.tv_cat, colorOf(if (item.select) R.color.theme_color else R.color.gray_text))
        }.setItemClick { item: CategoryTop, _ ->
            tops.forEach { it.select = it === item }
            binder.rvCat.notifyDataChanged()
            viewModel.loadCategories(mutableMapOf("parent_id" to item.id))
        }
        binder.rvSecond.vertical(3).bindData(R.layout.item_second_category1, children) { holder, item: CategoryTop ->
            holder.getView<ImageView>(R.id.iv_cat).loadImage(item.icon_url)
            holder.setText(R.id.tv_cat, item.name)
        }.setItemClick { item: CategoryTop, _ ->
            startActivity<SecondCategoryActivity>("category" to item)
        }
        viewModel.topCategories.observe(this) { list ->
            tops.clear()
            tops.addAll(list)
            // An empty top list selects nothing and requests no children, so the right grid keeps
            // whatever it last showed.
            tops.firstOrNull()?.let {
                it.select = true
                viewModel.loadCategories(mutableMapOf("parent_id" to it.id))
            }
            binder.rvCat.notifyDataChanged()
        }
        viewModel.childCategories.observe(this) {
            children.clear()
            children.addAll(it)
            binder.rvSecond.notifyDataChanged()
        }
        // This is requested only after both observers are registered, so the first answer is not
        // missed.
        viewModel.loadCategories(mutableMapOf("parent_id" to "0"))
    }
}
