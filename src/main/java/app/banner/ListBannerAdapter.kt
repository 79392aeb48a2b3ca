/*
 * Pages a banner in which each page is a list of items shown by a RecyclerView with a five-column
 * grid. The outer data is a list of pages, and onBindView hands each page's list to the subclass's
 * bindRecycler. No inner adapter is set here, so bindRecycler has to supply it.
 */
package app.banner

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter

/**
 * 描述：支持分页的轮播，每页为五列网格
 */
abstract class ListBannerAdapter<T>(mDatas: List<List<T>>) :
    BannerAdapter<List<T>, ListBannerAdapter.RecyclerHolder>(mDatas) {

    class RecyclerHolder(var recyclerView: RecyclerView) :
        RecyclerView.ViewHolder(recyclerView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        val recyclerView = RecyclerView(parent.context)
        recyclerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        /**
         * With five columns, a page of 10 items fills two rows.
         */
        recyclerView.layoutManager = GridLayoutManager(parent.context,5)
        return RecyclerHolder(recyclerView)
    }

    override fun onBindView(holder: RecyclerHolder, data: List<T>, position: Int, size: Int) {
        bindRecycler(holder.recyclerView, data)
    }

    abstract fun bindRecycler (recyclerView: RecyclerView, list: List<T>)
}
