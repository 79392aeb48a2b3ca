package app.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.zalterel.shop.base.FragmentViewBindingDelegate

//扩展Fragment的函数
fun <T : ViewBinding> Fragment.fragmentViewBinding(
    viewBindingFactory: (View) -> T) = FragmentViewBindingDelegate(this, viewBindingFactory)
