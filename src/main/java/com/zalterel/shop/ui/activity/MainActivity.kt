/*
 * Hosts the six bottom tabs as fragments in one container. Each fragment is created once and later
 * only hidden or shown, so it keeps its state while other tabs are open. tabs pairs each footer
 * label with a factory, and a tab's index doubles as its fragment tag "tab<i>", which is how
 * select finds fragments again. At start the activity also preloads the customer-service list and
 * asks for upgrade info, showing the update dialog when that info arrives.
 */
package com.zalterel.shop.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.config.DialogHelper
import app.goods.PhoneViewModel
import app.goods.UserCenterViewModel
import app.net.util.getActivityVM
import app.ui.binding.ActivityMainBinding
import app.ui.fragment.DiscountFragment
import app.ui.fragment.FamousFragment
import app.ui.fragment.MainFragment
import app.ui.fragment.MineFragment
import app.ui.fragment.StoreFragment
import app.ui.fragment.VipFragment2
import com.zalterel.shop.R

/** The main screen: the footer's tabs switch the main fragments in main_content with hide/show. */
class MainActivity : AppCompatActivity() {
    lateinit var binder: ActivityMainBinding
    /**
     * These are factories rather than instances, so a fragment is created only the first time its
     * tab is chosen.
     */
    private lateinit var tabs: List<Pair<TextView, () -> Fragment>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binder.root)
        val footer = binder.layoutFooter
        tabs = listOf(
            footer.tvHome to { MainFragment() },
            footer.tvDiscount to { DiscountFragment() },
            footer.tvFamous to { FamousFragment() },
            footer.tvStore to { StoreFragment() },
            footer.tvVip to { VipFragment2() },
            footer.tvMine to { MineFragment() }
        )
        tabs.forEachIndexed { index, (tab, _) -> tab.setOnClickListener { select(index) } }
        // Tab 0 shows first; a fragment already present under "tab0" is shown rather than added a
        // second time.
        select(0)
        // Start-up loads: the customer-service cache the dialog reads, and the update check.
        getActivityVM<PhoneViewModel>().loadCustomers()
        getActivityVM<UserCenterViewModel>().run {
            updateInfo.observe(this@MainActivity) { DialogHelper.showUpdate(this@MainActivity, it) }
            fetchUpgradeInfo()
        }
    }

    /** Shows tab [index] (adding its fragment the first time) and hides the others. */
    private fun select(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        tabs.forEachIndexed { i, (tab, create) ->
            tab.setTextColor(ContextCompat.getColor(this, if (i == index) R.color.theme_color else R.color.gray_text))
            val fragment = supportFragmentManager.findFragmentByTag("tab$i")
            when {
                i != index -> fragment?.let { transaction.hide(it) }
                fragment != null -> transaction.show(fragment)
                else -> transaction.add(R.id.main_content, create(), "tab$i")
            }
        }
        // commitNow applies the change at once, so the next select already finds the new fragment
        // under its tag.
        transaction.commitNow()
    }
}
