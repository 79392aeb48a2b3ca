/*
 * Extension helpers that set up a RecyclerView and its BaseQuickAdapter in a chain of calls. They
 * set a layout manager, bind a list through an adapter built on the spot, then add headers, an
 * empty view, a divider, click listeners and load more. Most RecyclerView helpers cast whatever
 * adapter is set, do nothing when none is set, and return the receiver. Call order matters. Set
 * the layout manager before addDivider, because addDivider reads its orientation. Call bindData or
 * bindMultiData before the adapter helpers, because both replace the adapter. Chain setItemClick,
 * setItemChildClick, addChildViewIds and onLoadMore on the adapter that bindData returns.
 */
package app.net.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterel.shop.R
import com.zalterel.shop.base.BaseAdapter

/**
 * 操作第一个HeaderView
 */
inline fun RecyclerView.setHeaderView(setView: View.() -> Unit): RecyclerView {
    // Does nothing if there is no adapter, no header layout, or a header layout with no child.
    // Only child 0 is handed to the block. A set adapter that is not a BaseQuickAdapter makes the
    // cast throw.
    if (adapter != null) {
        val baseAdapter = adapter as BaseQuickAdapter<*, *>
        baseAdapter.headerLayout?.let {
            it.getChildAt(0)?.let { header ->
                setView.invoke(header)
            }
        }
    }
    return this
}

/**
 * 设置分割线
 */
inline fun RecyclerView.addDivider(
    @ColorInt color: Int = Color.parseColor("#00ffffff"),
    space: Int = 1,
    removeExists: Boolean = true
): RecyclerView {
    // The orientation comes from the layout manager already set, so the divider runs between items
    // along the axis chosen by vertical or horizontal.
    val orientation = if (layoutManager == null) -1 else when (layoutManager) {
        is LinearLayoutManager -> (layoutManager as LinearLayoutManager).orientation
        is GridLayoutManager -> (layoutManager as GridLayoutManager).orientation
        is StaggeredGridLayoutManager -> (layoutManager as StaggeredGridLayoutManager).orientation
        else -> -1
    }
    val decoration = DividerItemDecoration(context, orientation)
    // The default color is fully transparent, so by default the divider adds only blank space
    // between items.
    val drawable = GradientDrawable()
    drawable.setColor(color)
    drawable.shape = GradientDrawable.RECTANGLE
    val dpWidth = space.toFloat()
    // The same value sets both width and height, so the gap is the same size in either
    // orientation.
    drawable.setSize(context.dp(dpWidth), context.dp(dpWidth))
    decoration.setDrawable(drawable)
    // Only the decoration at index 0 is removed. Repeated calls keep a single divider when it is
    // the only decoration, but any other decoration added earlier shifts what gets removed.
    if (removeExists && itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
    addItemDecoration(decoration)
    return this
}

/**
 * 纵向列表
 */
inline fun RecyclerView.vertical(
    spanCount: Int = 0,
    isStaggeredGridLayout: Boolean = false
): RecyclerView {
    // Each later assignment replaces the one before. spanCount 0 keeps a linear list, vertical(2)
    // gives a two-span grid, and vertical(2, true) ends on a staggered grid with two columns.
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    if (spanCount != 0)
        layoutManager = GridLayoutManager(context, spanCount)
    if (isStaggeredGridLayout)
        layoutManager = StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL)
    return this
}

/**
 * 横向列表
 */
inline fun RecyclerView.horizontal(
    spanCount: Int = 0,
    isStaggeredGridLayout: Boolean = false
): RecyclerView {
    // Uses the same precedence as vertical, but the spans are rows. For example, horizontal(3)
    // gives a grid three rows high that scrolls sideways.
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    if (spanCount != 0)
        layoutManager = GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false)
    if (isStaggeredGridLayout)
        layoutManager = StaggeredGridLayoutManager(spanCount, RecyclerView.HORIZONTAL)
    return this
}

/**
 * 添加HeaderView
 */
inline fun RecyclerView.addHeader(headerView: View): RecyclerView {
    // The header is added only to an adapter that is already set. Call this after bindData, or the
    // header is lost when bindData replaces the adapter.
    if (adapter != null) {
        val baseAdapter = adapter as BaseQuickAdapter<*, *>
        baseAdapter.addHeaderView(headerView)
    }
    return this
}

/**
 * 绑定数据
 */
inline fun <reified T> RecyclerView.bindData(
    layout: Int,
    data: List<T>,
    crossinline bindFn: (BaseViewHolder, T) -> Unit
): BaseQuickAdapter<T, BaseViewHolder> {
    // This adapter replaces any adapter set earlier, so call the header, empty view, click and
    // load more helpers after this. It is returned typed, so the click helpers chained on it know T.
    overScrollMode = View.OVER_SCROLL_NEVER
    // Each bound row calls bindFn with its holder and item, and the list is handed to the adapter
    // as given.
    val typed = object: BaseAdapter<T, BaseViewHolder>(layout, data) {
            override fun convert(helper: BaseViewHolder, item: T) {
                bindFn.invoke(helper, item)
            }
        }
    adapter = typed
    return typed
}

/**
 * 设置空视图
 */
inline fun RecyclerView.setEmptyView(layout: Int = R.layout.layout_empty_product): RecyclerView {
    // The cast is to BaseAdapter, so this works only with adapters from bindData. An adapter from
    // bindMultiData is a BaseMultiItemQuickAdapter, and the cast on it throws.
    if (adapter != null) {
        val baseAdapter = adapter as BaseAdapter<*, *>
        baseAdapter.setEmptyView(layout)
    }
    return this
}

/**
 * 加载更多
 */
inline fun RecyclerView.enableLoadMore(canLoad: Boolean): RecyclerView {
    // Follows the same BaseAdapter rule as setEmptyView. False turns load more off and true turns
    // it back on.
    if (adapter != null) {
        val baseAdapter = adapter as BaseAdapter<*, *>
        baseAdapter.loadMoreModule.isEnableLoadMore = canLoad
    }
    return this
}

/**
 * 获取adapter数据
 */
inline fun RecyclerView.data(): List<Any?> {
    // There is no null check here, so an adapter must be set before calling this, or the cast
    // throws.
    val baseAdapter = adapter as BaseQuickAdapter<*, *>
    return baseAdapter.data
}

/**
 * 获取列表滑动方向
 */
inline val RecyclerView.orientation: Int
    get() = if (layoutManager == null) -1 else when (layoutManager) {
        is LinearLayoutManager -> {
            (layoutManager as LinearLayoutManager).orientation
        }
        is GridLayoutManager -> {
            (layoutManager as GridLayoutManager).orientation
        }
        is StaggeredGridLayoutManager -> {
            (layoutManager as StaggeredGridLayoutManager).orientation
        }
        else -> -1
    }

/**
 * 绑定多布局数据
 */
inline fun <reified T : MultiItemEntity> RecyclerView.bindMultiData(
    layoutIds: Map<Int, Int>,
    data: List<T>,
    crossinline bindFn: (Int, BaseViewHolder, T) -> Unit
): RecyclerView {
    // A list that passes the MutableList cast is handed over as is, so the adapter works on the
    // caller's list. Any other list is copied. In layoutIds, each key is an item type and each
    // value is the layout used for that type.
    adapter = object: BaseMultiItemQuickAdapter<T, BaseViewHolder>(data as? MutableList<T> ?: data.toMutableList()) {
        init {
            // Every layout must be registered here before the list first binds. Each entry is
            // passed to addItemType as it stands.
            layoutIds.forEach { entry ->
                addItemType(entry.key, entry.value)
            }
        }

        // itemViewType carries the same keys as layoutIds, so bindFn can branch on it to fill each
        // layout.
        override fun convert(helper: BaseViewHolder, item: T) {
            bindFn.invoke(helper.itemViewType, helper, item)
        }
    }
    // Returns the RecyclerView, not the adapter, so setEmptyView and the load more helpers cannot
    // be used with this adapter.
    return this
}

/**
 * 添加 子Item 点击控件Id
 */
inline fun <T> BaseQuickAdapter<T, *>.addChildViewIds(vararg viewIds: Int): BaseQuickAdapter<T, *> {
    // Only clicks on views whose ids are registered here reach the listener set by
    // setItemChildClick.
    viewIds.forEach {
        addChildClickViewIds(it)
    }
    return this
}

/**
 * Item点击
 */
inline fun <T> BaseQuickAdapter<T, *>.setItemClick(crossinline listener: (T, Int) -> Unit): BaseQuickAdapter<T, *> {
    // The adapter holds one item click listener, so this and itemViewClick replace each other's
    // listener.
    setOnItemClickListener(object: OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The position indexes data
            listener.invoke(data[position], position)
        }
    })
    return this
}

/**
 * Item点击
 */
inline fun <T> RecyclerView.itemViewClick(crossinline listener: (View, Int) -> Unit): RecyclerView {
    if (adapter != null) {
        val baseAdapter = adapter as BaseQuickAdapter<*, *>
        // Hands over the clicked view and its position, not the item.
        baseAdapter.setOnItemClickListener(object: OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                listener.invoke(view, position)
            }
        })
    }
    return this
}

/**
 * Item长按
 */
inline fun <reified T> RecyclerView.itemLongClick(crossinline listener: (T, Int) -> Unit): RecyclerView {
    if (adapter != null) {
        val baseAdapter = adapter as BaseQuickAdapter<*, *>
        baseAdapter.setOnItemLongClickListener(object: OnItemLongClickListener {
            override fun onItemLongClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
                // The item is read from the adapter's data and cast to T. Returning true consumes
                // the long press.
                listener.invoke(baseQuickAdapter.data[position] as T, position)
                return true
            }
        })
    }
    return this
}

/**
 * Item 子控件点击
 */
inline fun <T> BaseQuickAdapter<T, *>.setItemChildClick(crossinline listener: (Int, T, Int) -> Unit): BaseQuickAdapter<T, *> {
    // Fires only for views registered through addChildViewIds.
    setOnItemChildClickListener(object: OnItemChildClickListener {
        override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The view id comes first, so one listener can tell apart the ids added with
            // addChildViewIds.
            listener.invoke(view.id, data[position], position)
        }
    })
    return this
}

/**
 * 加载结束
 */
inline fun RecyclerView.loadMoreEnd(): RecyclerView {
    // Calls loadMoreEnd on the adapter's loadMoreModule. It needs an adapter from bindData, and
    // does nothing when no adapter is set.
    if (adapter != null) {
        val baseAdapter = adapter as BaseAdapter<*, *>
        baseAdapter.loadMoreModule.loadMoreEnd()
    }
    return this
}

/**
 * 加载完成
 */
inline fun RecyclerView.loadMoreComplete(): RecyclerView {
    // Calls loadMoreComplete on the adapter's loadMoreModule under the same BaseAdapter rule as
    // loadMoreEnd.
    if (adapter != null) {
        val baseAdapter = adapter as BaseAdapter<*, *>
        baseAdapter.loadMoreModule.loadMoreComplete()
    }
    return this
}

/**
 * 刷新数据
 */
inline fun RecyclerView.notifyDataChanged() {
    // Rebinds every visible row, with no animation for single items.
    if (adapter != null) {
        adapter?.notifyDataSetChanged()
    }
}

/**
 * 刷新数据
 */
inline fun RecyclerView.notifyItemChanged(position: Int, payload: Any? = null) {
    if (adapter != null) {
        val a = adapter
        // A null payload rebinds the whole item, while a non-null payload is passed on for a
        // partial bind. The position is not shifted by header views, unlike in notifyItemRemove.
        if (payload == null) {
            a?.notifyItemChanged(position)
        } else {
            a?.notifyItemChanged(position, payload)
        }
    }
}

/**
 * The position is a data index. The item is removed, then the adapter position is shifted by the
 * header count. For example, with one header, index 2 is notified as position 3. An index out of
 * range makes removeAt throw before any notify.
 */
inline fun RecyclerView.notifyItemRemove(position: Int) {
    if (adapter != null) {
        val baseAdapter = adapter as BaseQuickAdapter<*, *>
        val data = baseAdapter.data
        data.removeAt(position)
        baseAdapter.notifyItemRemoved(position + baseAdapter.headerLayoutCount)
    }
}

/**
 * 上拉加载
 */
inline fun <T> BaseQuickAdapter<T, *>.onLoadMore(crossinline s: () -> Unit): BaseQuickAdapter<T, *> {
    // Load more starts on its own as the list nears its end, but never while the first page does
    // not fill the screen.
    loadMoreModule.isAutoLoadMore = true
    loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    loadMoreModule.setOnLoadMoreListener(object: OnLoadMoreListener {
        override fun onLoadMore() {
            s.invoke()
        }
    })
    return this
}

/**
 * ViewPager 绑定数据
 */
inline fun <reified D> ViewPager2.bindView(
    layout: Int,
    data: List<List<D>>,
    crossinline bindFn: (BaseViewHolder, List<D>) -> Unit
): ViewPager2 {
    // Each page binds one inner list, so the size of the outer list is the page count. The list is
    // handed over or copied under the same rule as in bindMultiData.
    adapter = object: BaseQuickAdapter<List<D>, BaseViewHolder>(layout, data as? MutableList<List<D>> ?: data.toMutableList()) {
        override fun convert(helper: BaseViewHolder, item: List<D>) {
            bindFn.invoke(helper, item)
        }
    }
    return this
}
