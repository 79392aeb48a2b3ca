package app.binding

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import i.b.a.c.a.d0.e_2

/**
 * The VH type parameter is not passed on; the base adapter is always typed with BaseViewHolder.
 */
abstract class LayoutQuickAdapter<T, VH : BaseViewHolder>(
    @LayoutRes val layoutResId: Int,
    list: MutableList<T>? = null
) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, list), e_2
