/*
 * Shows a material browsing screen with a banner carousel, a tab strip of material categories and
 * a ViewPager2 holding one MaterialChildFragment per category. Categories are first built from the
 * MMKV cache. A network fetch then overwrites the cache, and rebuilds the tabs only if the cache
 * had been empty. Tabs, the drop-down pop window and the page-change callback all drive the same
 * pager, and the callback keeps each category's check flag and curFragment matched to the visible
 * page.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.AdvertBannerBean
import com.bradevel.chuangzuoxiu.beans.MaterilaTabBean
import com.bradevel.chuangzuoxiu.databinding.FragmentMaterialBinding
import com.bradevel.chuangzuoxiu.ui.adapter.CckViewPagerAdapter
import com.bradevel.chuangzuoxiu.ui.adapter.CommonBannerAdapter
import com.bradevel.chuangzuoxiu.ui.dialog.MaterialTabPopWindow
import com.bradevel.chuangzuoxiu.ui.fragment.MaterialChildFragment
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import com.youth.banner.listener.OnBannerListener

class MaterialActivity : BaseActivity<FragmentMaterialBinding>(){

    val materilaViewModel: MaterilaViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModel.BaseViewModelFactor(this)
        )[MaterilaViewModel::class.java]
    }

    private var materilaCatoreys: ArrayList<MaterilaTabBean>? = null
    private var curFragment: MaterialChildFragment? = null

    private var commonBannerAdapter: CommonBannerAdapter? = null

    private var fragments: ArrayList<Fragment>? = null

    /**
     * sortPosition and sortType keep the last choice from the tab layout's sort listener; isCaLoad
     * becomes true once initMaterilaCatoryListData has installed the pager adapter.
     */
    var sortPosition = 0
    var sortType = 0
    var isCaLoad = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.pageCloseImg.setOnClickListener {
            finish()
        }
        binding.gifIcView.setOnClickListener { MembercenterActivity.toThis(this, "https://h5.app.example/member", "会员中心") }
        // Links the pager and the tab layout so that moving either one moves the other.
        ViewPager2Delegate(
            binding.fragmentMaterialViewpager,
            binding.fragmentMaterialTablayout.mDslTabLayout,
            false
        )

        // Builds the tabs and pages from cached categories before the network list arrives.
        initMaterilaCatoryListData(true)

        val datas = ArrayList<AdvertBannerBean>()
        commonBannerAdapter = CommonBannerAdapter(datas)
        binding.imvBanner.setAdapter(commonBannerAdapter)
        // Cached banners appear at once and are then replaced by the fetched list; both lists are
        // reversed before they reach the adapter.
        MMKVUtil.getLocalAdvertBannerData("5")?.let { freshAdvertBanner(it.asReversed()) }
        materilaViewModel.getAdvertBannerList("5") {
            freshAdvertBanner(it.asReversed())
        }
        binding.imvBanner.setOnBannerListener(OnBannerListener<AdvertBannerBean?> { data, position ->
            data?.run { OtherUtils.jumpBanner(this@MaterialActivity, this) }
        })
        binding.fragmentMaterialTablayout.onDropDownArrowListener = {
            binding.fragmentMaterialScrollview.scrollToChild(binding.topHeadGroup)
            binding.fragmentMaterialTopBg2.setBackgroundColor(Color.parseColor("#ffffff"))
            binding.dimBackground.visibility = View.VISIBLE
            if (!materilaCatoreys.isNullOrEmpty()) {
                // The callback gets the chosen tab index, hides the dim overlay, restores the
                // header colour and switches the pager, which in turn runs onPageSelected.
                MaterialTabPopWindow(this, materilaCatoreys!!, binding.fragmentMaterialTopSearchGroupView){
                    binding.dimBackground.visibility = View.GONE
                    binding.fragmentMaterialTopBg2.setBackgroundColor(Color.parseColor("#F5F6F7"))
                    binding.fragmentMaterialViewpager.currentItem = it
                }
            }
        }
        binding.fragmentMaterialViewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only the selected index keeps check set; for position 2 of four categories the
                // flags become false, false, true, false.
                for (index in 0 until (materilaCatoreys?.size ?: 0)) {
                    materilaCatoreys?.get(index)?.check = index == position
                }
                // The size check avoids indexing past the fragment list. The cast holds because
                // initMaterilaCatoryListData adds only MaterialChildFragment instances.
                if (position < (fragments?.size ?: 0)) {
                    curFragment = fragments!![position] as MaterialChildFragment
                }
            }
        })
        binding.fragmentMaterialTopSearchGroupView.setOnClickListener {
            ARouter.getInstance().build("/app/searchHistory")
                .withInt("from_type", 1002).navigation()
            TrackUtil.trackEvent(
                this,
                "sucai_touch_search"
            )
        }
        materilaViewModel.getMaterialCategoryList {
            // The cache is read before the new list is saved, so the empty check shows whether
            // tabs were already built from it; when they were, the fresh list is stored but not
            // shown.
            var localDatas = MMKVUtil.getLocalMaterilaCatoryData()
            MMKVUtil.saveLocalMaterilaCatoryData(it)
            if (localDatas.isNullOrEmpty()) {
                initMaterilaCatoryListData(false)
            }
        }
        binding.fragmentMaterialTablayout.setSortListener { pos, i, i1 ->
            sortPosition = i
            sortType = i1
            // Only the fragment on the current page is asked to re-sort.
            curFragment?.onSortRefresh(i , i1)
        }
    }

    private fun freshAdvertBanner(list: List<AdvertBannerBean>) {
        // The adapter is told to redraw after its data list is swapped.
        commonBannerAdapter?.setDatas(list)
        commonBannerAdapter?.notifyDataSetChanged()
    }


    /**
     * Prepends an extra tab with category id 0 to the cached list and marks only that tab checked.
     * It then creates one fragment per tab with groupType set to the tab's category id, falling
     * back to 0 when the id is null. For example, a cache of three categories yields four tabs and
     * four fragments, and page 0 is the id-0 tab.
     */
    private fun initMaterilaCatoryListData(isCache: Boolean) {
        materilaCatoreys =
            MMKVUtil.getLocalMaterilaCatoryData()
        var all = MaterilaTabBean()
        all.cckName = "全部"
        all.dktCategoryId = 0
        materilaCatoreys?.add(0, all)
        binding.fragmentMaterialTablayout.initDslTab(materilaCatoreys!!)
        fragments = ArrayList<Fragment>()

        for (index in 0 until (materilaCatoreys?.size ?: 0)) {
            if (index == 0) {
                materilaCatoreys!![index].check = true
            } else {
                materilaCatoreys!![index].check = false
            }
            val materialChildFragment = MaterialChildFragment()
            materialChildFragment.groupType = materilaCatoreys!![index].dktCategoryId ?: 0
            fragments?.add(materialChildFragment)
        }
        // A new adapter replaces any earlier one, so each call rebuilds every page.
        var adapter = CckViewPagerAdapter(supportFragmentManager, lifecycle, fragments)
        binding.fragmentMaterialViewpager.adapter = adapter
        isCaLoad = true
    }
}
