/*
 * Inflates the fragment_vip layout through view binding and returns its root as the content view,
 * with no view setup, data loading or listeners of its own.
 */
package app.ui.fragment

import android.view.View
import app.binding.BaseFragment
import app.binding.fragmentViewBinding
import app.ui.binding.FragmentVipBinding
import com.zalterel.shop.R

class VipFragment : BaseFragment(R.layout.fragment_vip) {
    private val bindingDelegate = fragmentViewBinding(FragmentVipBinding::bind)
    private val binder: FragmentVipBinding by bindingDelegate

    override fun getContentView(): View { return binder.root }
    override fun initView() {

    }
    override fun onDestroyView() { super.onDestroyView() }
}
