package com.zalterel.shop.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The adapter behind RecyclerView.bindData: one item layout over [data], with a load-more module.
 * A mutable list is shared, not copied, so items the caller adds show after a notify call.
 */
abstract class BaseAdapter<T, VH : BaseViewHolder>(layout: Int, data: List<T>) :
    BaseQuickAdapter<T, VH>(layout, data as? MutableList<T> ?: data.toMutableList()), LoadMoreModule
