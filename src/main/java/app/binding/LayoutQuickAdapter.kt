/*
 * Base quick adapter whose rows all use one layout resource and which mixes in LoadMoreModule for
 * paged loading.
 */
package app.binding

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

abstract class LayoutQuickAdapter<T, VH : BaseViewHolder>(
    @LayoutRes val layoutResId: Int,
    list: MutableList<T>? = null
) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, list), LoadMoreModule
