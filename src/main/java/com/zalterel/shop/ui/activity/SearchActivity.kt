/*
 * Starts as a page of past and hot keywords. The first search swaps the content to the result
 * layout and builds a pager with one SearchResultFragment per platform code 1 to 4. Later searches
 * keep that pager and push the new keyword into the existing fragments: a resumed fragment reloads
 * at once, and the others get firstLoad set. The history is kept most recent first, without
 * duplicates, and is stored in preferences after every change.
 */
package com.zalterel.shop.ui.activity

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.config.AppConfig
import app.goods.GoodsViewModel3
import app.net.common.ToastUtils
import app.net.util.bindData
import app.net.util.getActivityVM
import app.net.util.getPreferences
import app.net.util.notifyDataChanged
import app.net.util.onClick
import app.net.util.putObject
import app.net.util.setItemClick
import app.net.util.vertical
import app.ui.binding.ActivitySearchBinding
import app.ui.binding.ActivitySearchResultBinding
import app.ui.fragment.SearchResultFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.zalterel.shop.R
import com.zalterel.shop.base.BaseActivity

/** Search: hot words and the past keywords; a search shows SearchResultFragment per platform in the search-result layout. */
class SearchActivity : BaseActivity() {

    private val binder by lazy(LazyThreadSafetyMode.NONE) { ActivitySearchBinding.inflate(layoutInflater) }
    /**
     * The lazy delegate inflates this only when the first search runs.
     */
    private val resultBinder by lazy(LazyThreadSafetyMode.NONE) { ActivitySearchResultBinding.inflate(layoutInflater) }
    private val hotWords = mutableListOf<String>()
    private val history = mutableListOf<String>()
    private val platforms = listOf("淘宝" to "1", "天猫" to "2", "拼多多" to "3", "京东" to "4")
    /**
     * This is the keyword last searched; createFragment reads it, so pages made later use the
     * latest word.
     */
    var keyword = ""

    override fun setBindingView(): View = binder.root

    override fun initView() {
        val viewModel = getActivityVM<GoodsViewModel3>()
        binder.tv1.text = "历史搜索"
        binder.tv2.text = "热门搜索"
        // Saved history is parsed with Gson as a string array; with nothing saved, the list starts
        // empty.
        getPreferences().getString(AppConfig.KEY_HISTORY_SEARCH, null)?.let { history.addAll(Gson().fromJson(it, Array<String>::class.java)) }
        binder.rvHistory.vertical(4).bindData(R.layout.tag_item, history) { holder, word: String ->
            holder.setText(R.id.tv_tag, word)
        }.setItemClick { word: String, _ -> search(word) }
        binder.rvHot.vertical(4).bindData(R.layout.tag_item, hotWords) { holder, word: String ->
            holder.setText(R.id.tv_tag, word)
        }.setItemClick { word: String, _ -> search(word) }
        binder.tvDelete.onClick {
            history.clear()
            getPreferences().putObject(AppConfig.KEY_HISTORY_SEARCH, history)
            binder.rvHistory.notifyDataChanged()
        }
        binder.tvCancel.onClick { finish() }
        binder.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(v.text.toString())
            // Returning true only for the search action consumes it; other actions go to the
            // default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        viewModel.hotWords.observe(this) {
            hotWords.clear()
            hotWords.addAll(it)
            binder.rvHot.notifyDataChanged()
        }
        viewModel.loadHotWords()
    }

    private fun search(word: String) {
        if (word.isBlank()) {
            ToastUtils.show("请输入关键字再搜索")
            return
        }
        keyword = word.trim()
        // Removing before inserting at 0 moves a repeated keyword to the front. With history [a,
        // b], searching b gives [b, a].
        history.remove(keyword)
        history.add(0, keyword)
        getPreferences().putObject(AppConfig.KEY_HISTORY_SEARCH, history)
        // An adapter is set only after the first search, so this check separates a repeated search
        // from the first one.
        if (resultBinder.viewPager.adapter != null) {
            // pages made for the last keyword search again; the others are made with this keyword
            supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().forEach {
                it.keyword = keyword
                it.refreshing = true
                // Only a resumed fragment loads now; the others are marked with firstLoad instead.
                if (it.isResumed) it.loadData() else it.firstLoad = true
            }
            return
        }
        // From here the result layout replaces the keyword page, and its own search button calls
        // this method again.
        setContentView(resultBinder.root)
        resultBinder.etSearch.setText(keyword)
        resultBinder.ivBack.onClick { finish() }
        resultBinder.tvSearch.onClick { search(resultBinder.etSearch.text.toString()) }
        resultBinder.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = platforms.size
            override fun createFragment(position: Int): Fragment = SearchResultFragment().apply {
                keyword = this@SearchActivity.keyword
                platform = platforms[position].second
            }
        }
        TabLayoutMediator(resultBinder.tab, resultBinder.viewPager) { tab, position ->
            tab.text = platforms[position].first
        }.attach()
    }
}
