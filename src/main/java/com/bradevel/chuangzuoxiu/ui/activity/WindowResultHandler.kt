/*
 * Applies one page of showcase results to the screen: it updates the tab counts, resets the
 * earnings banner and selection count on page 1, marks items selected in select-all mode, and
 * merges the list into the adapter and activity.datas before redrawing the selection state.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.view.View
import com.bradevel.chuangzuoxiu.beans.WindowResultBean
import com.bradevel.chuangzuoxiu.databinding.ActivityShowcaseManageBinding
import com.bradevel.chuangzuoxiu.utils.format
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.refreshData

internal class WindowResultHandler(
    private val activity: ShowcaseManageActivity,
    private val page: Int
) : (WindowResultBean?) -> Unit {

    private val binding: ActivityShowcaseManageBinding
        get() = activity.binding

    override fun invoke(it: WindowResultBean?) {
        activity.total = it?.allCount ?: 0
        val count: Int
        val otherCount: Int
        // Tab 0, or no selected tab, shows allCount and every other tab shows otherNumber, and the
        // other figure is posted to allCanReplace; for example allCount 10 and otherNumber 4 on
        // tab 1 give count 4 and post 10.
        if (binding.dsltablayout.selectedTabPosition <= 0) {
            count = it?.allCount ?: 0
            otherCount = it?.otherNumber ?: 0
            activity.allCanReplace.postValue(otherCount)
        } else {
            count = it?.otherNumber ?: 0
            otherCount = it?.allCount ?: 0
            activity.allCanReplace.postValue(otherCount)
        }
        activity.setupTabLayout(count, otherCount)
        if (page == 1) {
            activity.allMoreEarnMoney = it?.allExtraCommission ?: 0
            // allExtraCommission is divided by 100 before formatting, so 1234 is passed to format
            // as 12.34.
            binding.moreEarnTv.text = "预计多赚￥${(activity.allMoreEarnMoney / 100f).format(2)}"
            binding.moreEarnTv.visibility = if (activity.allMoreEarnMoney > 0) View.VISIBLE else View.GONE
            activity.currentSelectEarnMonty = if (activity.selectAll) activity.allMoreEarnMoney else 0
        }
        if (page == 1 && activity.selectAll) activity.selectCount = activity.total
        else if (page == 1) activity.selectCount = 0
        if (activity.selectAll) it?.list?.forEach { bean ->
            bean.selected = true
        }
        // Pages after the first are appended, while page 1 replaces the list, and datas mirrors
        // this below.
        binding.recyclerView.refreshData(it?.list ?: emptyList(), page > 1)
        if (page == 1) activity.datas.clear()
        activity.datas.addAll(it?.list ?: emptyList())
        // A null or empty page passes false as the second argument.
        binding.recyclerView.finishRefreshOrLoadMore(true, !it?.list.isNullOrEmpty())
        activity.refreshSelectUI()
    }
}
