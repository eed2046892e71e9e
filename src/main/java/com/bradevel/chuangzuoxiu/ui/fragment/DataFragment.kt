/*
 * Shows the user's order and commission summary with two pages of DataChildFragment for a chosen
 * time range. initView builds the tab rows and pager and wires the clicks. onResume shows either a
 * login placeholder or calls getData, which loads the account list and then shows either an
 * authorize placeholder or the pager with a summary fetched through getDouyinOrderSum. The time
 * dialog changes currentTimeType, reloads the summary and refreshes curFragment, the page the
 * pager last reported as selected.
 */
package com.bradevel.chuangzuoxiu.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.drasalio.ttshuying.ui.dialog.datafilter.DataTimeFilterDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.events.UpUserEvent
import com.bradevel.chuangzuoxiu.beans.videos.DouyinSearchData
import com.bradevel.chuangzuoxiu.beans.videos.DouyinSearchDataBean
import com.bradevel.chuangzuoxiu.databinding.FragmentDataBinding
import com.bradevel.chuangzuoxiu.ui.adapter.CckViewPagerAdapter
import com.bradevel.chuangzuoxiu.ui.dialog.AutoUpCommissionSuccessDialog
import com.bradevel.chuangzuoxiu.utils.ClickUtil
import com.bradevel.chuangzuoxiu.utils.DataTimeType
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*1 订单类型*/
const val TYPE_ORDER = 1

/*2 排行*/
const val TYPE_RANK = 2

/*3 排行达人*/
const val TYPE_RANK_ACCOUNT = 3

class DataFragment : BaseFragment<FragmentDataBinding>() {

    /**
     * The size of this array sets the number of child pages, and index i maps to the page type in
     * initOrderTab: 0 is TYPE_ORDER and 1 is TYPE_RANK.
     */
    private val tabs = arrayOf("明细", "出单")
    private val tabsDetail = arrayOf("商品", "账号")
    /**
     * Filled in tab order by initOrderTab, so pager position i holds the page for tabs[i]. It
     * stays null until initView runs.
     */
    private var fragments: ArrayList<Fragment>? = null

    /**
     * Scoped to this fragment and created on first access.
     */
    val userViewModel: UserViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModel.BaseViewModelFactor(this)
        ).get(
            UserViewModel::class.java
        )
    }

    private var currentTime: DouyinSearchDataBean = DouyinSearchDataBean("0", "今天")
    /**
     * Set from the network result in getData and read back from the MMKV copy when the title is
     * tapped.
     */
    var douyinFilterList: DouyinSearchData? = null

    /**
     * Starts at TODAY and changes only through the time dialog. It supplies the range for both the
     * summary and newly created child pages.
     */
    private var currentTimeType: DataTimeType = DataTimeType.TODAY
    /**
     * Stays null until onPageSelected first runs, and the dialog skips the child refresh while it
     * is null.
     */
    private var curFragment: DataChildFragment? = null

    fun getTime(): DataTimeType {
        return currentTimeType
    }

    override fun initView(savedInstanceState: Bundle?) {
        initOrderTab()
        binding.tvAddAccount.setOnClickListener {
            ARouter.getInstance().build("/app/manageDouyin").navigation()
        }
        // The offset grows more negative as the app bar collapses. At -500 it is below -400, so
        // the background turns white; at -300 the drawable is restored.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, i ->
            if (i < -400) {
                binding.ivTopBg.setBackgroundResource(R.color.white)
            } else {
                binding.ivTopBg.setBackgroundResource(R.drawable.bg_data_top)
            }
        })
        // Hides the banner only for now: onResume and getData set its visibility again from
        // changeHighCommission.
        binding.closeIv.setOnClickListener {
            binding.flNotify.visibility = View.GONE
        }

        //时间选择
        binding.calendarIv.setOnClickListener {
            if (!ClickUtil.canClick()) return@setOnClickListener
            if (!UserManager.isLogin()) {
                return@setOnClickListener
            }
            // The chosen type is stored first, so later getData calls reuse it. Then the summary
            // and only the current child page are reloaded for the new range.
            DataTimeFilterDialog.show(currentTimeType) {
                currentTimeType = it
                binding.tvDataTitle.setText("${it.title}数据")
                getDouyinOrderSum(it.type, it.startTime(), it.endTime())
                curFragment?.refreshTime(it.type, it.startTime(), it.endTime())
            }
        }
        binding.flNotify.setOnClickListener {
            if (!ClickUtil.canClick()) return@setOnClickListener
            // On success the cached user's flag is set to 1 as well, so later onResume and getData
            // calls keep the banner hidden.
            userViewModel.changeHighCommission(1) {
                binding.flNotify.visibility = View.GONE
                UserManager.getCurrentUser()?.changeHighCommission = 1
                AutoUpCommissionSuccessDialog.show()
            }
        }
        binding.tvDataTitle.setOnClickListener {
            if (!UserManager.isLogin()) {
                ToastUtil.show("请先登录")
                return@setOnClickListener

            }
            // Reads the copy that getData saved with saveDouyinSearchData.
            douyinFilterList = MMKVUtil.getDouyinSearchData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged-out state: the app bar is expanded so the placeholder shows, the pager and tabs
        // are hidden, and the summary figures are zeroed.
        if (!UserManager.isLogin()) {
            binding.appBarLayout.setExpanded(true)
            binding.llAddAccount.visibility = View.VISIBLE
            binding.tvAddAccount2.text = "立即登录"
            binding.tvDataTip.text = "暂无数据，登录后授权查看收益"
            binding.tvAddAccount2.setOnClickListener {
                ARouter.getInstance().build("/app/wxLogin").navigation()
            }
            binding.pagerOrderData.visibility = View.GONE
            binding.llTabTitle.visibility = View.GONE
            resetSummary()
        } else {
            var tmpUser = UserManager.getCurrentUser()
            var changeHighCommissionFlag = tmpUser?.changeHighCommission!!
            // A value above 0 means high commission is already on, so the banner stays hidden.
            if (changeHighCommissionFlag > 0) {
                binding.flNotify.visibility = View.GONE
            } else {
                binding.flNotify.visibility = View.VISIBLE
            }
            getData()
        }
    }

    /**
     * Runs on the main thread whenever an UpUserEvent is posted and re-expands the app bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userRefreshEvent(event: UpUserEvent) {
        binding.appBarLayout.setExpanded(true)
    }

    private fun getData() {
        //用户搜索数据
        userViewModel.getSearchData(true) {
            // The result is kept in the field and also saved so the title click can read it later.
            this.douyinFilterList = it
            MMKVUtil.saveDouyinSearchData(it)
        }
        userViewModel.getDouyinUserList {
            // Only a non-null empty list shows the authorize placeholder. A null list evaluates
            // isEmpty() == true as false and takes the else branch.
            if (it.douyinUserList?.isEmpty() == true) {
                binding.flNotify.visibility = View.GONE
                binding.llAddAccount.visibility = View.VISIBLE
                binding.tvAddAccount2.text = "立即授权"
                binding.tvDataTip.text = "暂无数据，授权抖音号分析收益"
                binding.pagerOrderData.visibility = View.GONE
                binding.llTabTitle.visibility = View.GONE
                binding.tvAddAccount2.setOnClickListener {
                    ARouter.getInstance().build("/app/manageDouyin").navigation()
                }
            } else {
                // The banner shows only when the flag equals 0. With no current user the
                // comparison is false, so it stays hidden.
                if (UserManager.getCurrentUser()?.changeHighCommission == 0) {
                    binding.flNotify.visibility = View.VISIBLE
                } else {
                    binding.flNotify.visibility = View.GONE
                }
                binding.llAddAccount.visibility = View.GONE
                binding.pagerOrderData.visibility = View.VISIBLE
                binding.llTabTitle.visibility = View.VISIBLE

                // The summary is fetched again each time a non-empty account list loads, using the
                // stored range.
                getDouyinOrderSum(
                    currentTimeType.type,
                    currentTimeType.startTime(),
                    currentTimeType.endTime()
                )

                var douyinUserlist = it.douyinUserList
                // The tip appears if any account has dyAuthStatus 1. INVISIBLE keeps its layout
                // space.
                var user = douyinUserlist?.find { it.dyAuthStatus == 1 }
                if (user != null) {
                    binding.accountTip.visibility = View.VISIBLE
                } else {
                    binding.accountTip.visibility = View.INVISIBLE
                }

            }
        }
    }

    /**
     * Money values are divided by 100 before display. For example, totalSales 12345f shows as
     * 123.45, a zero totalSales shows as the fixed text "0.00", counts are shown as they are, and
     * refundRate gets a "%" suffix.
     */
    fun getDouyinOrderSum(type: Int, startTime: String, endTime: String) {
        userViewModel.getDouyinOrderSum(type, startTime, endTime) {
            if (it.totalSales == 0f) binding.tvTotalNumber.text = "0.00" else binding.tvTotalNumber.text =
                (it.totalSales / 100).toString()
            binding.tvTotalSalesNumber.text = (it.totalOrderNumber.toString())
            binding.tvTotalCommissionNumber.text = (it.totalCommission / 100).toString()
            binding.tvValidCommissionNumber.text = (it.validCommission / 100).toString()
            binding.tvTotalValidNumber.text = (it.validSales / 100).toString()
            binding.tvValidOrderNumber.text = (it.validOrderNumber.toString())
            binding.tvRefund.text = (it.refundAmount / 100).toString()
            binding.tvRefundOrderNumber.text = (it.refundOrder.toString())
            binding.tvRefundRateNumber.text = "${it.refundRate}%"
        }
    }

    /**
     * Writes zero text into the same nine views that getDouyinOrderSum fills.
     */
    private fun resetSummary() {
        binding.tvTotalNumber.text = "0.00"
        binding.tvTotalSalesNumber.text = "0"
        binding.tvTotalCommissionNumber.text = "0"
        binding.tvValidCommissionNumber.text = "0"
        binding.tvTotalValidNumber.text = "0"
        binding.tvValidOrderNumber.text = "0"
        binding.tvRefund.text = "0"
        binding.tvRefundOrderNumber.text = "0"
        binding.tvRefundRateNumber.text = "0%"
    }


    /**
     * Must run before the pager is used, because it creates the pages and sets the adapter.
     */
    private fun initOrderTab() {
        tabs.forEach { tab ->
            binding.dsltablayout.addTab(binding.dsltablayout.newTab().setText(tab))
        }
        tabsDetail.forEach { tab ->
            binding.tablayoutType.addTab(binding.tablayoutType.newTab().setText(tab))
        }

        fragments = ArrayList()
        for (i in tabs.indices) {
            // Null would apply to any index past 1, which the two-entry tabs array never reaches.
            val type = when (i) {
                0 -> TYPE_ORDER
                1 -> TYPE_RANK
                else -> null
            }
            fragments?.add(DataChildFragment.newInstance(type, getTime()))
        }
        // Built with this fragment's childFragmentManager and lifecycle, so the child pages belong
        // to this fragment.
        val mAdapter = CckViewPagerAdapter(childFragmentManager, lifecycle, fragments)
        binding.pagerOrderData.adapter = mAdapter
        binding.dsltablayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab to pager: selecting a tab moves the pager to the same position.
                tab?.let { binding.pagerOrderData.currentItem = tab.position }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        binding.pagerOrderData.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Pager to tab: selecting a tab that is already selected fires onTabReselected,
                // not onTabSelected, so the two listeners do not call each other in a loop.
                binding.dsltablayout.selectTab(binding.dsltablayout.getTabAt(position))
                // The bounds check guards the get call, and the cast holds because initOrderTab
                // adds only DataChildFragment instances.
                if (position < fragments?.size ?: 0) {
                    curFragment = fragments?.get(position) as DataChildFragment
                }
            }
        })
    }

}
