/*
 * Shows the fragment_main_act layout through its view binding. initView sets nothing up, so the
 * screen has no data or listeners.
 */
package app.ui.fragment

import android.view.View
import app.binding.BaseFragment
import app.binding.fragmentViewBinding
import app.ui.binding.FragmentMainActBinding
import com.zalterel.shop.R

class MainActFragment:BaseFragment(R.layout.fragment_main_act) {
    private val binder by fragmentViewBinding(FragmentMainActBinding::bind)
    override fun initView() {

    }

    override fun getContentView(): View {
        return binder.root
    }
}
