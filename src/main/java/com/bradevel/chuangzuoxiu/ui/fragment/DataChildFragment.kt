/*
 * Shows order data as a paged list in one of two modes. A type argument of 1 lists orders filtered
 * by account and status, and any other value lists a ranking filtered by rank type and sort order.
 * The time window comes from the fragment arguments and is later replaced through refreshTime,
 * which both the parent-time check in onResume and the UpUserEvent handler call. The reload
 * triggers set the shared page counter before calling a loader. Each loader's page-1 branch then
 * replaces the adapter list, while later pages append to it. Filter options live in a
 * DouyinSearchData that is read from MMKV on demand and refreshed from the view model on every
 * logged-in resume.
 */
package com.bradevel.chuangzuoxiu.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.events.UpUserEvent
import com.bradevel.chuangzuoxiu.beans.videos.DouyinSearchData
import com.bradevel.chuangzuoxiu.beans.videos.DouyinSearchDataBean
import com.bradevel.chuangzuoxiu.databinding.FragmentDataChildBinding
import com.bradevel.chuangzuoxiu.ui.adapter.OrderDataAdapter
import com.bradevel.chuangzuoxiu.ui.dialog.DataOrderFilterDialog
import com.bradevel.chuangzuoxiu.utils.DataTimeType
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.listenerRefresh
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DataChildFragment : BaseFragment<FragmentDataChildBinding>() {

    /**
     * Filter options for the dialogs. This stays null until a click reads it from MMKV or onResume
     * receives fresh data.
     */
    var douyinFilterList: DouyinSearchData? = null
    override fun initView(savedInstanceState: Bundle?) {
        // When the arguments or the key are missing, this falls back to 0, which maps to TODAY
        // below.
        timeType = arguments?.getInt(TIME_TYPE_KEY, 0) ?: 0
        val argStartTime = arguments?.getString(START_TIME_KEY, "") ?: ""
        val argEndTime = arguments?.getString(END_TIME_KEY, "") ?: ""
        // Codes 0 to 5 map to fixed presets and 6 builds a custom range from the stored start and
        // end strings. Any other code falls back to TODAY; for example, 3 gives THIRTY_DAYS.
        dataTimeType = when (timeType) {
            0 -> DataTimeType.TODAY
            1 -> DataTimeType.YESTERDAY
            2 -> DataTimeType.SEVEN_DAYS
            3 -> DataTimeType.THIRTY_DAYS
            4 -> DataTimeType.SIXTY_DAYS
            5 -> DataTimeType.NINETY_DAYS
            6 -> DataTimeType.CustomTime(argStartTime, argEndTime)
            else -> DataTimeType.TODAY
        }
        // type is null only when there are no arguments, and then the adapter gets mode 1. A
        // missing type key yields -1 instead.
        orderDataAdapter = OrderDataAdapter(arrayListOf(), type ?: 1)
        // The loaders send these string bounds, not dataTimeType itself.
        startTime = dataTimeType.startTime()
        endTime = dataTimeType.endTime()
        binding.fragmentDataChildRcy.setAdapter(orderDataAdapter)
        binding.fragmentDataChildRcy.setLayoutManager(
            LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
        )
        // Load-more advances the page before fetching, and the failure callbacks step it back
        // again.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            page++
            if (type != 1) {
                getrank()
            } else {
                getOrderList()
            }
        }
        binding.fragmentDataChildRcy.enablePullToRefresh(false)
        // Refresh restarts at page 1, so the loader replaces the list instead of appending to it.
        binding.fragmentDataChildRcy.listenerRefresh {
            page = 1
            if (type != 1) {
                getrank()
            } else {
                getOrderList()
            }
        }
        // The sort control is only visible in ranking mode. It requires the cached data to contain
        // orderSortType, because the !! throws otherwise.
        binding.tvRankSort.setOnClickListener {
            if (douyinFilterList == null) {
                douyinFilterList = MMKVUtil.getDouyinSearchData()
            }
            DataOrderFilterDialog.show(douyinFilterList?.orderSortType!!, currentRankSort) {
                currentRankSort = it
                // The chosen bean's value becomes the sort sent by getrank, and the list reloads
                // from page 1.
                rankSort = currentRankSort.value
                page = 1
                getrank()
            }
        }
        // Bounds are set to the intrinsic size because setCompoundDrawables draws only drawables
        // that already have bounds.
        val left = context?.resources?.getDrawable(R.drawable.arrow_blue_down)
            ?.also { it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
        val lightLeft = context?.resources?.getDrawable(R.drawable.arrow_grey_down)
            ?.also { it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
        // In ranking mode the tabs switch the ranking type and show the sort and period views. In
        // order mode the tabs open the account and status filters with arrow icons.
        if (type != 1) {
            binding.leftRb.text = "商品"
            binding.rightRb.text = "账号"
            binding.tvRankSort.visibility = View.VISIBLE
            binding.tvTime.visibility = View.VISIBLE
            getrank()
        } else {
            binding.leftRb.text = "账号"
            binding.leftRb.setCompoundDrawables(null, null, left, null)
            binding.rightRb.text = "状态"
            binding.rightRb.setCompoundDrawables(null, null, lightLeft, null)
            binding.tvRankSort.visibility = View.GONE
            binding.tvTime.visibility = View.GONE
            getOrderList()
        }

        // The checked-change listener is attached further down, so this initial check does not run
        // it; the arrows were already set above.
        binding.tablayoutType.check(R.id.left_rb)
        binding.leftRb.setOnClickListener {
            if (type != 1) {
                if (douyinFilterList == null) {
                    douyinFilterList = MMKVUtil.getDouyinSearchData()
                }
                // The value comes from the orderRankingType entry named "商品". Indexing [0] throws
                // if there is no such entry, and the adapter switches to mode 2.
                rankType = douyinFilterList?.orderRankingType!!.filter { it.name == "商品" }[0].value
                orderDataAdapter.changeType(2)
                page = 1
                getrank()
            } else {
                if (douyinFilterList == null) {
                    douyinFilterList = MMKVUtil.getDouyinSearchData()
                }
                // In order mode the left button opens the account filter, with the current
                // selection passed in as the preselected item.
                DataOrderFilterDialog.show(douyinFilterList?.accountTypeList!!, currentAccount) {
                    if (type != 1) {
                        return@show
                    }
                    // The picked account's name replaces the button label and its value becomes
                    // the account filter for getOrderList.
                    currentAccount = it
                    orderAccount = currentAccount.value
                    binding.leftRb.text = currentAccount.name
                    page = 1
                    getOrderList()
                }
            }
        }
        binding.rightRb.setOnClickListener {
            if (type != 1) {
                if (douyinFilterList == null) {
                    douyinFilterList = MMKVUtil.getDouyinSearchData()
                }
                // This is the same lookup as the left tab, using the "账号" entry and adapter mode
                // 3.
                rankType = douyinFilterList?.orderRankingType!!.filter { it.name == "账号" }[0].value
                orderDataAdapter.changeType(3)
                page = 1
                getrank()
            } else {
                if (douyinFilterList == null) {
                    douyinFilterList = MMKVUtil.getDouyinSearchData()
                }
                DataOrderFilterDialog.show(douyinFilterList?.orderStatusList!!, currentStatus) {
                    if (type != 1) {
                        return@show
                    }
                    currentStatus = it
                    // The status value is parsed with toInt, which throws NumberFormatException
                    // for a non-numeric value.
                    orderStatus = currentStatus.value.toInt()
                    binding.rightRb.text = currentStatus.name
                    page = 1
                    getOrderList()
                }
            }
        }

        // In order mode the checked button gets the blue arrow and the other button gets the grey
        // one. Ranking mode changes no icons here.
        binding.tablayoutType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.left_rb) {
                if (type == 1) {
                    binding.leftRb.setCompoundDrawables(null, null, left, null)
                    binding.rightRb.setCompoundDrawables(null, null, lightLeft, null)
                }
            } else {
                if (type == 1) {
                    binding.leftRb.setCompoundDrawables(null, null, lightLeft, null)
                    binding.rightRb.setCompoundDrawables(null, null, left, null)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (UserManager.isLogin()) {
            // The filter data is refreshed on every resume and also saved to MMKV for later reads.
            userViewModel.getSearchData {
                douyinFilterList = it
                MMKVUtil.saveDouyinSearchData(it)
            }
            if (parentFragment is DataFragment) {
                val fragment = parentFragment as DataFragment
                val time = fragment.getTime()
                // A reload happens only when the parent's preset code differs from this one, so a
                // new range with the same code is not picked up here.
                if (time.type != timeType) {
                    refreshTime(time.type, time.startTime(), time.endTime())
                }
            }
        }
    }

    /**
     * This window is shared by both loaders; it is set in initView and replaced by refreshTime.
     */
    var timeType = 0
    var startTime = ""
    var endTime = ""
    /**
     * This runs on the main thread and reloads the current window from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userRefreshEvent(event: UpUserEvent) {
        refreshTime(timeType, startTime, endTime)
    }

    /**
     * Stores the new window and restarts at page 1 with the loader that matches the mode.
     * dataTimeType keeps its value from initView.
     */
    fun refreshTime(time: Int, startTime: String, endTime: String) {
        this.timeType = time
        this.startTime = startTime
        this.endTime = endTime
        page = 1
        if (type != 1) {
            getrank()
        } else {
            getOrderList()
        }
    }

    /**
     * These defaults of "0" and 0 match the "全部" selections declared further down.
     */
    var orderAccount = "0"
    var orderStatus = 0
    lateinit var orderDataAdapter: OrderDataAdapter

    private lateinit var dataTimeType: DataTimeType

    /**
     * This is read lazily; only the value 1 selects order mode, and both -1 and null select
     * ranking mode.
     */
    private val type by lazy {
        arguments?.getInt(TYPE_KEY, -1)
    }

    val userViewModel by lazy {
        // The view model is scoped to this fragment and built through the base factory.
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this)).get(UserViewModel::class.java)
    }

    /**
     * "1" matches the default currentRankSort value.
     */
    var rankSort = "1"
    var rankType = "1"
    val pageSize = 20
    var page = 1

    /**
     * On page 1 the list is replaced and the empty label toggled, while later pages append only
     * non-empty results. For example, an empty page 3 appends nothing and page stays 3, so the
     * next load-more asks for page 4.
     */
    private fun getOrderList() {
        userViewModel.getOrderList(orderAccount, orderStatus, timeType, pageSize, page, startTime, endTime, {
            if (page == 1) {
                orderDataAdapter.setList(it.douyinOrderList)
                if (it.douyinOrderList.isNullOrEmpty()) {
                    binding.tvOrderNoData.visibility = View.VISIBLE
                } else {
                    binding.tvOrderNoData.visibility = View.INVISIBLE
                }
                binding.fragmentDataChildRcy.finishRefreshOrLoadMore(true)
            } else {
                if (!it.douyinOrderList.isNullOrEmpty()) {
                    orderDataAdapter.addData(it.douyinOrderList!!)
                    binding.smartRefreshLayout.finishLoadMore()
                } else {
                    binding.smartRefreshLayout.finishLoadMore()
                }
            }
        }, { _, _ ->
            if (page == 1) {
                binding.fragmentDataChildRcy.finishRefreshOrLoadMore(true)
            } else {
                // On failure the page goes back, so a failed page 3 returns to 2 and the next
                // load-more asks for page 3 again.
                page--
                binding.smartRefreshLayout.finishLoadMore()
            }
        })
    }

    /**
     * Paging works the same as in getOrderList. Page 1 also writes the statistics period from
     * rankTime into tvTime.
     */
    private fun getrank() {
        userViewModel.getOrderRanking(
            timeType,
            rankType,
            rankSort,
            pageSize,
            page,
            startTime,
            endTime,
            {
                if (page == 1) {
                    orderDataAdapter.setList(it.douyinOrderList)
                    binding.tvTime.text = "统计周期:${it.rankTime?.startTime}~${it.rankTime?.endTime}"
                    if (it.douyinOrderList.isNullOrEmpty()) {
                        binding.tvOrderNoData.visibility = View.VISIBLE
                    } else {
                        binding.tvOrderNoData.visibility = View.INVISIBLE
                    }
                    binding.fragmentDataChildRcy.finishRefreshOrLoadMore(true)
                } else {
                    if (!it.douyinOrderList.isNullOrEmpty()) {
                        orderDataAdapter.addData(it.douyinOrderList!!)
                        binding.smartRefreshLayout.finishLoadMore()
                    } else {
                        binding.smartRefreshLayout.finishLoadMore()
                    }
                }
            },
            { _, _ ->
                if (page == 1) {
                    binding.fragmentDataChildRcy.finishRefreshOrLoadMore(true)
                } else {
                    // The page is stepped back so the same ranking page is requested on the next
                    // load-more.
                    page--
                    binding.smartRefreshLayout.finishLoadMore()
                }
            })
    }

    /**
     * The current selections are handed to the dialogs to mark the active choice and are replaced
     * by the picked bean.
     */
    private var currentAccount: DouyinSearchDataBean = DouyinSearchDataBean("0", "全部")
    private var currentStatus: DouyinSearchDataBean = DouyinSearchDataBean("0", "全部")
    private var currentRankSort: DouyinSearchDataBean = DouyinSearchDataBean("1", "总销售额")

    companion object {
        private const val TYPE_KEY = "type_key"
        private const val TIME_TYPE_KEY = "time_type_key"
        private const val START_TIME_KEY = "start_time_key"
        private const val END_TIME_KEY = "end_time_key"

        // A null status leaves out TYPE_KEY, so type reads -1 and the fragment runs in ranking
        // mode. The time preset is stored as its code plus string bounds and read back in
        // initView.
        fun newInstance(
            status: Int? = null,
            dataTimeType: DataTimeType
        ) = DataChildFragment().apply {
            arguments = Bundle().apply {
                status?.let {
                    putInt(TYPE_KEY, it)
                }
                putInt(TIME_TYPE_KEY, dataTimeType.type)
                putString(START_TIME_KEY, dataTimeType.startTime())
                putString(END_TIME_KEY, dataTimeType.endTime())
            }
        }
    }
}
