/*
 * Base fragment built from a layout id that calls initView once the view exists. It caches
 * findViewById results by id and clears the cache when the view is destroyed.
 */
package app.binding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseFragment(layoutId: Int) : Fragment(layoutId){

    private var viewCache: HashMap<Int, View>? = null

    abstract fun getContentView(): View //获取视图布局

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(getContentView(), savedInstanceState)
        initView()
    }

    abstract fun initView() //初始化视图

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    open fun clearViewCache(){
        viewCache?.clear()
    }

    open fun getCachedView(id: Int): View? {
        if (viewCache==null){
            viewCache = HashMap()
        }
        var cache = viewCache!![id]
        if (cache==null){
            // When there is no view or no match, it returns null and caches nothing.
            cache = view?.findViewById(id) ?: return null
            viewCache!![id] = cache
        }
        return cache
    }
}
