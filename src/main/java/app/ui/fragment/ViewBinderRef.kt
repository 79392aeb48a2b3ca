/*
 * Creates the fragment's generated view binding from its root view, for fragmentViewBinding to
 * use.
 */
package app.ui.fragment

import android.view.View
import app.ui.binding.FragmentFamousDiscountBinding

object ViewBinderRef : (View) -> FragmentFamousDiscountBinding {
    override fun invoke(view: View): FragmentFamousDiscountBinding {
        return FragmentFamousDiscountBinding.bind(view)
    }
}
