/*
 * Shows a brand street with one tab per category plus a leading recommendation tab, a paged child
 * list per category, a brand icon grid and a keyword search box. The category list is parsed from
 * stored JSON when the fragment is constructed, then used in initView to build the tabs and pager.
 * Selecting a tab asks FamousViewModel for that category's brands. Its icons LiveData replaces the
 * shared icons list, which the icon adapter renders. Icon taps and searches each start another
 * activity with their values packed as extras.
 */
package app.ui.fragment

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.BaseFragment
import app.binding.fragmentViewBinding
import app.goods.FamousViewModel
import app.net.common.ToastUtils
import app.net.util.addDivider
import app.net.util.bindData
import app.net.util.colorOf
import app.net.util.getFragmentVM
import app.net.util.hideKeyboard
import app.net.util.loadImage
import app.net.util.notifyDataChanged
import app.net.util.setItemClick
import app.net.util.onClick
import app.net.util.getPreferences
import app.net.util.toBundle
import app.ui.binding.FragmentFamousBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalterel.shop.R
import com.zalterel.shop.bean.CategoryTop
import com.zalterel.shop.bean.FamousIcon
import com.zalterel.shop.ui.activity.FamousProductActivity
import com.zalterel.shop.ui.activity.FamousSearchActivity

/**
 * 品牌街 页面
 */
class FamousFragment : BaseFragment(R.layout.fragment_famous) {

    /**
     * The view binding is built from the fragment's root view by FamousBindingFactory.
     */
    private val binder: FragmentFamousBinding by fragmentViewBinding(FamousBindingFactory)

    /**
     * 品牌图标列表
     */
    private val icons = mutableListOf<FamousIcon>()

    /**
     * Categories are set up before the icon list, and the brand observer is registered before the
     * first loadBrands call. The initial id "0" matches the recommendation tab that
     * setupCategories puts at index 0.
     */
    override fun initView() {
        categories?.let { setupCategories(it) }
        setupIconList()
        binder.ivLeft.setImageDrawable(
            VectorDrawableCompat.create(resources, R.drawable.ic_round_left, activity?.theme)?.apply {
                setTint(requireContext().colorOf(R.color.theme_color))
            })
        binder.ivRight.setImageDrawable(
            VectorDrawableCompat.create(resources, R.drawable.ic_round_right, activity?.theme)?.apply {
                setTint(requireContext().colorOf(R.color.theme_color))
            })
        // The search button and the keyboard search action both run the same performSearch.
        binder.tvSearch.onClick { performSearch() }
        // 处理软键盘的 回车 action 事件
        binder.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
            }
            // Returning false leaves the action unconsumed, so the default IME handling still runs
            // after the search.
            false
        }
        // 加载品牌列表
        getFragmentVM<FamousViewModel>().icons.observe(this, Observer {
            // Each emission replaces the list instead of appending, so switching tabs never mixes
            // brands from two categories.
            icons.clear()
            icons.addAll(it)
            binder.rvCat.notifyDataChanged()
        })
        // The recommendation tab's brands are requested once here, because the tab listener only
        // reacts to later selections.
        getFragmentVM<FamousViewModel>().loadBrands("0")
    }

    private object FamousBindingFactory : (View) -> FragmentFamousBinding {
        override fun invoke(v: View): FragmentFamousBinding = FragmentFamousBinding.bind(v)
    }

    /**
     * 品牌图标 item 绑定
     */
    private object IconBinder {
        /**
         * Loads each brand's logo into the item's icon view.
         */
        fun convert(holder: BaseViewHolder, entity: FamousIcon) {
            holder.getView<ImageView>(R.id.iv_icon).loadImage(entity.brand_logo)
        }
    }


    override fun getContentView(): View {
        return binder.root
    }

    /**
     * 类目列表
     */
    private val categories: MutableList<CategoryTop>?

    init {
        // A missing or empty "top_category" value leaves categories null, and then initView builds
        // no tabs or pager. Otherwise the JSON is parsed with a TypeToken so Gson keeps the
        // CategoryTop element type. For example, a stored array of 2 categories gives 3 tabs once
        // the recommendation entry is added.
        val preferences = getPreferences()
        categories = preferences.getString("top_category", null)
            ?.takeUnless { it.isEmpty() }
            ?.let {
                preferences.getString("top_category", null)?.let { json ->
                    Gson().fromJson<MutableList<CategoryTop>>(json, object : TypeToken<MutableList<CategoryTop>>() {}.type)
                }
            }
    }

    /**
     * 品牌图标列表，点击进入品牌商品页
     */
    private fun setupIconList() {
        // The adapter holds the same icons list the observer fills, so notifyDataChanged shows the
        // new brands without rebinding.
        binder.rvCat.addDivider(space = 8).bindData(R.layout.item_famous_icon, icons, IconBinder::convert)
            .setItemClick<FamousIcon> { data, position ->
                val pairs = arrayOf<Pair<String, Any?>>(
                    "bid" to data.id,
                    "icon" to data.brand_logo,
                    "title" to data.brand_name
                )
                // When the fragment is not attached, activity is null and the tap is ignored.
                val context: Context? = activity
                if (context != null) {
                    val intent = Intent(context, FamousProductActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    pairs.toBundle()?.let { intent.putExtras(it) }
                    context.startActivity(intent)
                }
            }
    }

    /**
     * 添加类目 和 商品内容
     */
    private fun setupCategories(categories: MutableList<CategoryTop>) {
        // 首页添加 ”推荐“
        categories.add(0, CategoryTop("", "0", "推荐", "", false))
        // 默认加载 推荐 的数据
        selectedCategoryId = categories[0].id

        // 监听  切换
        binder.tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tab position indexes the same list as the pager and TabTitleBinder, so position 0
            // always maps to the "0" recommendation id.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    it.view.animate()?.scaleX(1.2f)?.scaleY(1.2f)?.setDuration(100)?.start()
                    // 刷新二级分类
                    selectedCategoryId = categories[it.position].id
                    getFragmentVM<FamousViewModel>().loadBrands(selectedCategoryId)
                }
            }

            // Shrinks the deselected tab back to normal size, undoing the 1.2 scale from
            // onTabSelected.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { it.view.animate()?.scaleX(1f)?.scaleY(1f)?.setDuration(100)?.start() }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // 预加载所有的页面
        binder.viewPager.offscreenPageLimit = categories.size
        // The pager does not save or restore its own state.
        binder.viewPager.isSaveEnabled = false
        // Hosting the adapter on this fragment ties each FamousChildFragment to this fragment's
        // child fragment manager and lifecycle. Each page gets the cid of the category at its
        // position.
        binder.viewPager.adapter = object : FragmentStateAdapter(this@FamousFragment) {
            override fun createFragment(position: Int): Fragment =
                FamousChildFragment().apply { cid = categories[position].id }

            override fun getItemCount(): Int = categories.size
        }

        // Ui绑定
        TabLayoutMediator(binder.tabTitle, binder.viewPager, TabTitleBinder(categories)).attach()
    }


    /**
     * TAB TITLE BINDER
     */
    private class TabTitleBinder(val list: List<CategoryTop>) : TabLayoutMediator.TabConfigurationStrategy {
        /**
         * Labels each tab with its category name, using the same list the adapter pages over.
         */
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            tab.setText(list[position].name)
        }
    }

    /**
     * 选择的分类id
     */
    private var selectedCategoryId = "1"


    /**
     * 商品关键字搜索
     */
    private fun performSearch() {
        val key = binder.etSearch.text.toString().trim()
        // A key that is empty after trimming, such as "   ", shows a toast and starts no search.
        if (TextUtils.isEmpty(key)) {
            ToastUtils.show("请输入关键字再搜索")
        } else {
            val pairs = arrayOf<Pair<String, Any?>>("key" to key)
            val context: Context? = activity
            if (context != null) {
                val intent = Intent(context, FamousSearchActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                pairs.toBundle()?.let { intent.putExtras(it) }
                context.startActivity(intent)
            }
        }
        // Runs on both branches, so the keyboard closes even after the empty-key toast.
        binder.etSearch.hideKeyboard()
    }
}
