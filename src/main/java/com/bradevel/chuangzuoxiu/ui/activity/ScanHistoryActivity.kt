/*
 * Lists the user's scan history in a two-column grid, paged through UserViewModel.getHistory and
 * extended on each load-more. Every response is flattened into dealHistoryList as one dated entry
 * per day followed by that day's records. This list is kept aligned with the adapter's positions
 * so the item-click handler can index into it. Clearing goes through deleteHistory and resets both
 * the list and the adapter only once that call reports back.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.HistoryBean
import com.bradevel.chuangzuoxiu.databinding.ActivityScanHistoryBinding
import com.bradevel.chuangzuoxiu.ui.adapter.ScanHistoryAdapter
import com.bradevel.chuangzuoxiu.ui.views.MultiSpanGridSpacingItemDecoration
import com.bradevel.chuangzuoxiu.utils.ClickUtil
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel
import com.zl.recyclerviewext.finishRefreshOrLoadMore

class ScanHistoryActivity : BaseActivity<ActivityScanHistoryBinding>() {

    var historyAdapter: ScanHistoryAdapter? = null
    val userViewModel: UserViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModel.BaseViewModelFactor(this)
        )[UserViewModel::class.java]
    }
    /**
     * Next page to request; it starts at 1 and is raised by one before each load-more request.
     */
    var page: Int = 1
    private var dealHistoryList: ArrayList<HistoryBean> = ArrayList()


    override fun initView(savedInstanceState: Bundle?) {
        binding.tvClear.setOnClickListener {
            if (!ClickUtil.canClick()) {
                return@setOnClickListener
            }
            // Only calls the server when something is listed; an empty list just shows a toast.
            if (dealHistoryList.isNotEmpty()) {
                userViewModel.deleteHistory {
                    dealHistoryList.clear()
                    historyAdapter?.setList(ArrayList())
                    binding.tvEmpty.visibility = View.VISIBLE
                    ToastUtil.show("清空成功")
                }
            } else {
                ToastUtil.show("记录为空")
            }
        }
        binding.pageClose.setOnClickListener { finish() }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            page++
            requestData()
        }
        binding.rcyHistory.apply {
            historyAdapter = ScanHistoryAdapter()
            adapter = historyAdapter
            historyAdapter?.setOnItemClickListener { _, _, i ->
                if (i in 0 until dealHistoryList.size && dealHistoryList[i].id > 0) {
                    ARouter.getInstance().build("/app/GoodDetailInfo")
                        .withInt("look_type", 1001).withInt("id", dealHistoryList[i].id)
                        .withBoolean("isQualityGood", dealHistoryList[i].isQualityGood).navigation()
                }
            }

            val linearLayoutManager = GridLayoutManager(this.context, 2)
            linearLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // View type 1 takes one of the two columns, so two such items sit side by side;
                // every other type spans both columns.
                override fun getSpanSize(position: Int): Int {
                    return if (historyAdapter?.getItemViewType(position) == 1) {
                        1
                    } else {
                        2
                    }
                }
            }
            layoutManager = linearLayoutManager
            addItemDecoration(
                MultiSpanGridSpacingItemDecoration(
                    9,
                    true,
                    historyAdapter!!
                )
            )
        }
        requestData()
    }

    /**
     * Fetches history for the current page, replacing the adapter's data when page is 1 and
     * appending to it otherwise; a null or empty day list leaves the adapter unchanged.
     */
    private fun requestData() {
        userViewModel.getHistory(page) {
            val historyDayList = it.historyDayList
            if (historyDayList != null && historyDayList.isNotEmpty()) {
                binding.tvEmpty.visibility = View.INVISIBLE
                // Rebuilt from this response; after a load-more the earlier entries are put back
                // in front, so it matches everything on screen.
                val previousList = dealHistoryList
                dealHistoryList = ArrayList()
                for (historyDay in historyDayList) {
                    // date header entry followed by that day's records
                    val key =
                        HistoryBean(time = historyDay.dateList.date!!)
                    dealHistoryList.add(key)
                    if (historyDay.dateList.historyList != null) {
                        dealHistoryList.addAll(historyDay.dateList.historyList!!)
                    }
                }
                if (page == 1) { // 刷新或者初次加载
                    if (dealHistoryList.isEmpty()) {
                        binding.tvEmpty.visibility = View.VISIBLE
                        binding.rcyHistory.finishRefreshOrLoadMore(true)
                    } else {
                        binding.tvEmpty.visibility = View.INVISIBLE
                        // The Elvis branch logs only when historyAdapter is still null.
                        historyAdapter?.setList(dealHistoryList)?:Log.e("HistoryAdapter", "Adapter is not initialized")
                    }
                } else { // 加载更多
                    if (dealHistoryList.isEmpty()) {
                        binding.smartRefreshLayout.finishLoadMore()
                    } else {
                        val pageList = dealHistoryList
                        // Example: with 5 entries already shown and a response of one day holding
                        // 3 records, pageList has 4 entries and dealHistoryList becomes 9,
                        // matching the adapter after addData so click positions still index
                        // correctly.
                        dealHistoryList = ArrayList(previousList + pageList)
                        historyAdapter!!.addData(pageList)
                        binding.smartRefreshLayout.finishLoadMore()
                    }
                }
            } else {
                if (page == 1) {
                    binding.tvEmpty.visibility = View.VISIBLE
                }
                // Called on every empty response, even for page 1, so a pending load-more always
                // stops spinning.
                binding.smartRefreshLayout.finishLoadMore()
            }
        }
    }

}
