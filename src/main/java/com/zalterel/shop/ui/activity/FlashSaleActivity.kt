/*
 * Builds the five sale slots once from the current time and uses them for both the pager and the
 * tabs. Each page is a ShoppingRushFragment given its TimeTag, and each tab shows the slot's start
 * time with a status label. timeSlots depends only on its argument and the device's default time
 * zone.
 */
package com.zalterel.shop.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.net.common.DateUtils
import app.ui.binding.ActivityFlashSaleBinding
import app.ui.binding.FlashSaleTabBinding
import app.ui.fragment.ShoppingRushFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.zalterel.shop.base.BaseTransparentActivity
import com.zalterel.shop.bean.TimeTag
import java.util.Calendar

/** Flash sale: a tab and a ShoppingRushFragment for each of the five time slots from the current one. */
class FlashSaleActivity : BaseTransparentActivity() {

    private val binder by lazy(LazyThreadSafetyMode.NONE) { ActivityFlashSaleBinding.inflate(layoutInflater) }

    override fun setBindingView(): View = binder.root

    override fun initView() {
        val slots = timeSlots(System.currentTimeMillis())
        binder.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = slots.size
            override fun createFragment(position: Int): Fragment = ShoppingRushFragment().apply { timeTag = slots[position] }
        }
        TabLayoutMediator(binder.tabLayout, binder.viewPager) { tab, position ->
            tab.customView = FlashSaleTabBinding.inflate(layoutInflater).apply {
                tabText.text = slots[position].name
                // Only the first slot contains the current time; every later slot starts after it.
                statusText.text = if (position == 0) "抢购中" else "即将开始"
            }.root
        }.attach()
    }

    companion object {
        /** The slots as the home screen makes them: before 06:00 one 6-hour slot from midnight, then 2-hour slots from even hours. */
        fun timeSlots(now: Long): List<TimeTag> {
            val calendar = Calendar.getInstance().apply { timeInMillis = now }
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            // Floors the time to the slot start: hour 13 gives 12, hour 14 gives 14, and any hour
            // before 6 gives 0.
            calendar.set(Calendar.HOUR_OF_DAY, if (hour >= 6) hour - hour % 2 else 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return List(5) {
                val start = calendar.timeInMillis
                // The slot length depends on its start hour: a start before 06:00 gets 6 hours,
                // any other start gets 2. For example, 03:20 gives starts 00:00, 06:00, 08:00,
                // 10:00, 12:00, and 21:10 gives 20:00, 22:00, 00:00, 06:00, 08:00.
                calendar.add(Calendar.HOUR_OF_DAY, if (calendar.get(Calendar.HOUR_OF_DAY) < 6) 6 else 2)
                // TimeTag times are in seconds, and each slot's end equals the next slot's start.
                TimeTag(DateUtils.format(start, "HH:mm"), start / 1000, calendar.timeInMillis / 1000)
            }
        }
    }
}
