// Stand-in for the DslTabLayout library's ViewPager2 delegate (not served here): keeps tabs and a ViewPager2 in step.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.ViewPagerDelegate

/**
 * Links [viewPager] and [dslTabLayout]: a selected tab moves the pager (smoothly when
 * [forceSmoothScroll]), and a page change selects its tab.
 */
open class ViewPager2Delegate(
    val viewPager: ViewPager2,
    val dslTabLayout: DslTabLayout?,
    val forceSmoothScroll: Boolean? = null
) : ViewPager2.OnPageChangeCallback(), ViewPagerDelegate {

    init {
        dslTabLayout?.viewPagerDelegate = this
        viewPager.registerOnPageChangeCallback(this)
        if (viewPager.adapter != null && (viewPager.adapter?.itemCount ?: 0) > 0) {
            dslTabLayout?.setCurrentItem(viewPager.currentItem, false, false)
        }
    }

    override fun onPageSelected(position: Int) {
        val tabs = dslTabLayout ?: return
        // a page reached by tapping its tab is already selected there
        if (tabs.currentItemIndex != position || tabs.getChildAt(position)?.isSelected != true) {
            tabs.setCurrentItem(position, true, false)
        }
    }

    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
        val count = viewPager.adapter?.itemCount ?: 0
        if (reselect || toIndex !in 0 until count || viewPager.currentItem == toIndex) return
        viewPager.setCurrentItem(toIndex, forceSmoothScroll ?: (abs(toIndex - viewPager.currentItem) <= 1))
    }

    private fun abs(v: Int) = if (v < 0) -v else v
}
