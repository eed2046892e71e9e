/*
 * Shows a tab bar of material categories linked to a ViewPager2 of IndexChildFragment pages, with
 * the title, banner key and tracking value chosen by the "type" intent extra. initView reads the
 * type, builds the tabs and pages from locally cached categories plus a prepended "全部" entry, and
 * wires the sort, drop-down and close handlers. Each page change updates every category's check
 * flag and curFragment, which the sort handler and the guide flow both act on. For type 2,
 * startGuide may fetch a random guide material, insert it into the current page and highlight a
 * view there.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.AdvertBannerBean
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.beans.MaterilaTabBean
import com.bradevel.chuangzuoxiu.databinding.ActivityYiJianChengPianBinding
import com.bradevel.chuangzuoxiu.ui.adapter.CckViewPagerAdapter
import com.bradevel.chuangzuoxiu.ui.dialog.MaterialTabPopWindow
import com.bradevel.chuangzuoxiu.ui.fragment.IndexChildFragment
import com.bradevel.chuangzuoxiu.ui.views.GuideHelper
import com.bradevel.chuangzuoxiu.ui.views.HomeComponent
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//剪同款
class YiJianChengPianActivity: BaseActivity<ActivityYiJianChengPianBinding>() {
    /**
     * 数据获取
     */
    val materilaViewModel: MaterilaViewModel by lazy {
        // Created lazily on first access and scoped to this activity through the
        // BaseViewModelFactor factory.
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this))[MaterilaViewModel::class.java]
    }

    /**
     * Index i here matches fragments[i] and pager page i, and index 0 is the "全部" entry prepended
     * in initMaterilaCatoryListData.
     */
    private var materilaCatoreys:ArrayList<MaterilaTabBean>?=null
    private var fragments: ArrayList<Fragment>?=null
    /**
     * Defaults to 1 when the intent carries no "type" extra.
     */
    private var intExtraType: Int=1

    override fun initView(savedInstanceState: Bundle?) {
        intExtraType = intent.getIntExtra("type", 1)


        // The key for both the cached and the fetched banner lists; any type other than 1 or 2,
        // such as 3, keeps "1" and the layout's own title.
        var tabType = "1"
        when (intExtraType) {
            1 -> {
                binding.titleTx.text = "剪视频"
                tabType = "3"
            }
            2 -> {
                binding.titleTx.text = "剪同款"
                tabType = "4"
            }
        }

        setToolbar2(true, R.color.transparent,false)
        initMaterilaCatoryListData()


        // Opens only the first cached banner for tabType, and does nothing when the cache is null
        // or empty.
        binding.tvTroduce.setOnClickListener {
            MMKVUtil.getLocalAdvertBannerData(tabType).let {
                if (!it.isNullOrEmpty()) {
                    OtherUtils.jumpBanner(this, it[0])
                }
            }
        }

        ViewPager2Delegate(binding.activityMaterialViewpager,
            binding.activityMaterialTablayout.mDslTabLayout,
            true)

        // The cached list is passed first, and the list from getAdvertBannerList is passed later
        // through its callback.
        freshAdvertBanner(MMKVUtil.getLocalAdvertBannerData(tabType))

        materilaViewModel.getAdvertBannerList(tabType) {
            freshAdvertBanner(it)
        }

        binding.pageCloseImg.setOnClickListener {
            finish()
        }



        //滑动上滑下滑的监听

        binding.activityMaterialViewpager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only the selected index ends up checked; for position 2, index 2 gets true and
                // every other index gets false.
                for (i in 0 until (materilaCatoreys?.size?:0)) {
                    materilaCatoreys?.get(i)?.let {
                        it.check = i==position
                    }
                }

                // The bounds check avoids an index error, and the cast holds because
                // initMaterilaCatoryListData adds only IndexChildFragment pages.
                if (position < (fragments?.size?:0)) {
                    curFragment = fragments?.get(position) as IndexChildFragment
                }
            }
        })

        // The sort choice goes to the current page first and does nothing while curFragment is
        // null; the tracking below runs either way.
        binding.activityMaterialTablayout.setSortListener{ isGesture, itemPosition, isDropDown ->

            curFragment?.onSortRefresh(isGesture,  itemPosition,  isDropDown)

            // Maps type 1 to 1, type 2 to 0 and type 3 to 2, and any other type stays at 0.
            var searchType = 0
            if (intExtraType == 1) {
                searchType = 1
            } else if (intExtraType == 2) {
                searchType = 0
            } else if (intExtraType == 3) {
                searchType = 2
            }

            // Only sort items 0 to 3 send an event, and any other position is not tracked.
            when (itemPosition) {
                0 -> {
                    TrackUtil.trackEvent(this@YiJianChengPianActivity, "filter_touch_zonghe", 0, searchType)
                }
                1 -> {
                    TrackUtil.trackEvent(this@YiJianChengPianActivity, "filter_touch_sales", 0, searchType)
                }
                2 -> {
                    TrackUtil.trackEvent(this@YiJianChengPianActivity, "filter_touch_money", 0, searchType)
                }
                3 -> {
                    TrackUtil.trackEvent(this@YiJianChengPianActivity, "filter_touch_time", 0, searchType)
                }
            }

        }

        binding.activityMaterialTablayout.onDropDownArrowListener = {
            binding.dimBackground.visibility = View.VISIBLE
            materilaCatoreys?.let {
                if (it.isNotEmpty()) {
                    // The callback's index is used directly as the pager page, so it must match
                    // the order of materilaCatoreys and fragments.
                    MaterialTabPopWindow(this@YiJianChengPianActivity, it, binding.topHeadRela) {
                        binding.dimBackground.visibility = View.GONE
                        binding.activityMaterialViewpager.setCurrentItem(it)
                    }
                }
            }

        }

        if (intExtraType == 2) {
            startGuide()
        }

    }



    private var curFragment: IndexChildFragment? = null

    /**
     * Returns early for VIP users or when MMKVUtil.getGuideSelectAlreadyMaterial is true.
     * Otherwise it picks a random guide config and a random link from it, which is null when there
     * are no links. It then fetches that material and hands it to the current page.
     */
    private fun startGuide() {
        if (UserManager.isVip()) {
            //是会员，永远不引导
            return
        }
        if (MMKVUtil.getGuideSelectAlreadyMaterial()) {
            return
        }

        MMKVUtil.getAppConfigData()?.let { appBean ->
            if (!appBean.guideConfigList.isNullOrEmpty()) {

                // shuffled returns a new list, so taking index 0 picks a random config without
                // reordering the stored one.
                val randomData = appBean.guideConfigList?.shuffled()!!
                val materialId = randomData[0].id
                val randomLinkId = randomData[0].links?.shuffled()?.firstOrNull()

                //获取素材信息
                materilaViewModel.getMaterialInfoData2(materialId.toInt()) {
                    lifecycleScope.launch {
                        // Waits 500 ms before touching curFragment, giving the page time to be
                        // ready after the fetch returns.
                        delay(500)

                        it.let {
                            it.id = materialId.toInt()
                            randomLinkId?.let { params ->
                                it.quickLink = params
                            }

                            curFragment?.insertGuideData(it)

                            var targetView: View? = null

                            // 等待当前页面的目标视图可用
                            while (targetView == null) {
                                targetView = curFragment?.getTargetView()
                                if (targetView == null) {
                                    awaitFrame()
                                }
                            }

                            if (targetView != null) {
                                // The next guide step is opened only when a random link was chosen
                                // earlier.
                                GuideHelper.showGuideForHighLight(this@YiJianChengPianActivity, targetView, HomeComponent(), 8) {
                                    if (randomLinkId != null) {
                                        curFragment?.jumpNextGuideView(it)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


    }

    /**
     * Always targets page 0 (the "全部" page), whatever page is showing, and does nothing if that
     * page is missing or of another type.
     */
    fun insertGuideData(taskBean: MaterialBean) {
        (fragments?.getOrNull(0) as? IndexChildFragment)?.let {
            it.insertGuideData(taskBean)
        }
    }

    private fun initMaterilaCatoryListData() {
        materilaCatoreys = MMKVUtil.getLocalMaterilaCatoryData()
        val materilaBean = MaterilaTabBean()
        materilaBean.cckName = "全部"
        materilaBean.dktCategoryId = 0
        // The synthetic "全部" tab with category id 0 is placed at index 0, so every cached category
        // shifts by one.
        materilaCatoreys?.add(0, materilaBean)
        binding.activityMaterialTablayout.initDslTab(materilaCatoreys!!)

        fragments = ArrayList()

        materilaCatoreys?.let {
            for (i in 0 until it.size) {
                // Only the first tab starts checked, which matches the pager's starting page 0.
                materilaCatoreys!![i].check = (i == 0)

                // Each page gets the activity's type and its own category id as groupType, falling
                // back to 0.
                fragments?.add(IndexChildFragment().apply {
                    intExtraType = this@YiJianChengPianActivity.intExtraType
                    groupType = materilaCatoreys?.get(i)?.dktCategoryId ?: 0
                })
            }
        }


        // The pages are built with the activity's fragment manager and lifecycle, so they follow
        // this activity.
        val viewpagerAdapter = CckViewPagerAdapter(this.supportFragmentManager, lifecycle, fragments!!)
        binding.activityMaterialViewpager.adapter = viewpagerAdapter

    }

    private fun freshAdvertBanner(localAdvertBannerData: ArrayList<AdvertBannerBean>) {
    }
}
