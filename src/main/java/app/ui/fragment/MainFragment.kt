/*
 * Builds the top tab bar and the page pager of the main screen, with a fixed home tab followed by
 * one tab per top-level category. A category list cached in preferences as JSON is shown first, if
 * present. A fresh list is then requested, and its result rebuilds the tabs unless the cached list
 * already contains all of it. setupCategories swaps out the previous tab listener, animates the
 * selected tab and creates the pages: HomeFragment for the first and MainCategoryFragment for the
 * rest. The search, message and category-menu buttons open their own screens or dialog.
 */
package app.ui.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalterel.shop.R
import com.zalterel.shop.bean.CategoryTop
import com.zalterel.shop.ui.activity.CategoryActivity
import com.zalterel.shop.ui.activity.SearchActivity
import app.binding.BaseFragment
import app.binding.fragmentViewBinding
import app.config.DialogHelper
import app.goods.HomeViewModel
import app.net.util.getFragmentVM
import app.net.util.onClick
import app.net.util.getPreferences
import app.ui.binding.FragmentMainMainBinding

class MainFragment : BaseFragment(R.layout.fragment_main_main) {
    private val binder by fragmentViewBinding<FragmentMainMainBinding>(FragmentMainMainBinding::bind)
    /**
     * Id of the selected tab's category; it is reset to the home entry's "-1" on every rebuild.
     */
    private var currentCategoryId = "1"
    private lateinit var viewModel: HomeViewModel
    /**
     * Kept so that a later rebuild can remove the old listener before adding a new one.
     */
    private var tabListener: TabLayout.OnTabSelectedListener? = null

    @Suppress("DEPRECATION")
    private fun setupCategories(categories: MutableList<CategoryTop>) {
        // This mutates the passed list, so tab index and category index line up: position 0 is
        // home, and position n is the nth category.
        categories.add(0, CategoryTop("", "-1", "首页", "", false))
        currentCategoryId = categories[0].id
        tabListener?.let { binder.tabTitle.removeOnTabSelectedListener(it) }
        binder.tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    // The selected tab is scaled to 1.2 over 100 ms, and onTabUnselected scales it
                    // back to 1.
                    view.animate()?.scaleX(1.2f)?.scaleY(1.2f)?.setDuration(100)?.start()
                    currentCategoryId = categories[position].id
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.run {
                    view.animate()?.scaleX(1f)?.scaleY(1f)?.setDuration(100)?.start()
                }
            }
        }.also { tabListener = it })
        binder.viewpager.apply {
            // Swiping is disabled, so pages change only through tab taps. Two pages on each side
            // stay alive, and pager state is not saved.
            offscreenPageLimit = 2
            isSaveEnabled = false
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@MainFragment) {
                override fun createFragment(position: Int): Fragment {
                    // Position 0 always gets HomeFragment; every other position gets a
                    // MainCategoryFragment bound to the category at that index.
                    return if (position == 0) {
                        HomeFragment()
                    } else {
                        MainCategoryFragment().apply {
                            category = categories[position]
                        }
                    }
                }

                override fun getItemCount(): Int {
                    return categories.size
                }
            }
        }.run {
            // The third argument lets tabs refresh when the adapter changes, and the fourth turns
            // off smooth scrolling on tab taps.
            TabLayoutMediator(binder.tabTitle, this, true, false) { tab, position ->
                tab.text = categories[position].name
            }
        }.attach()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun initView() {
        viewModel = getFragmentVM(this, HomeViewModel::class.java)

        binder.tvSearch.onClick {
            activity?.apply {
                val intent = Intent(this, SearchActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }

        binder.ivMsg.onClick {
            context?.apply {
                DialogHelper.showCustomerService(this)
            }
        }

        binder.ivCatMenu.onClick {
            activity?.apply {
                val intent = Intent(this, CategoryActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }

        val preferences = getPreferences()
        val storedCatsStr: String? = preferences.getString("top_category", null)

        // An empty or missing "top_category" value means there is no cache, so tabs wait for the
        // network result.
        val storedCategories: MutableList<CategoryTop>? =
            if (storedCatsStr.isNullOrEmpty()) {
                null
            } else {
                preferences.getString("top_category", null)?.run {
                    Gson().fromJson<MutableList<CategoryTop>>(
                        this,
                        object : TypeToken<MutableList<CategoryTop>>() {}.type)
                }
            }

        storedCategories?.let {
            // Builds tabs at once from the cache; this adds the home entry to storedCategories
            // itself.
            setupCategories(it)
        }

        viewModel.loadCategories(mutableMapOf("parent_id" to "0"))

        viewModel.topCategories.observe(this) {
            // Uses the list's containsAll with CategoryTop equality. Cached [home, A, B] and
            // fetched [A, B] keep the current tabs, while fetched [A, C] rebuilds them.
            if (storedCategories?.let { s -> s.containsAll(it) } == true) {
                return@observe
            }
            // Copied, because setupCategories inserts the home entry into the list it gets.
            setupCategories(it.toMutableList())
        }

    }

    override fun getContentView(): View = binder.root
}
