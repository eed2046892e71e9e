/*
 * Shows a ranked product screen: a top banner image, then a tab strip over a ViewPager2 with one
 * ExplosiveChildFragment per category. initView starts two view-model requests; the category
 * callback builds the shared explosives list and fragments list, applies config-supplied images
 * and colour, and wires both adapters. The check flag on each ExplosiveTypeBean is the tab
 * selection state, and both tab clicks and page swipes reset it so only the current position is
 * checked.
 */
package com.bradevel.chuangzuoxiu.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.databinding.ActivityGoodRankBinding
import com.bradevel.chuangzuoxiu.beans.ExplosiveTypeBean
import com.bradevel.chuangzuoxiu.ui.adapter.CckViewPagerAdapter
import com.bradevel.chuangzuoxiu.ui.adapter.ExploTabAdapter
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel

/**
 * 爆品排行
 */
class GoodRankFragment : BaseFragment<ActivityGoodRankBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        // Only the first banner returned for code "7" is used, and only if it has an adImg.
        materilaViewModel.getAdvertBannerList("7"){fg->
            fg.firstOrNull()?.let { bannerModel ->
                bannerModel.adImg?.let { url -> MultiDownloadUtil.GlideFdlAction(binding.ivTop, url) }
            }
        }
        // Each config value may be null, and a null value leaves the bean's own field unchanged
        // below.
        val appConfigData = MMKVUtil.getAppConfigData()
        val left = appConfigData?.exConfig?.left
        val right = appConfigData?.exConfig?.right
        val color = appConfigData?.exConfig?.color
        materilaViewModel.getGoodsExplosiveList {
            // Items are appended, so explosives keeps anything it already held.
            explosives.addAll(it.list)
            fragments = ArrayList()
            explosives.forEachIndexed { index, explosiveTypeBean ->
                left?.let {
                    explosiveTypeBean.leftImg = it
                }
                right?.let {
                    explosiveTypeBean.rightImg = it
                }
                color?.let {
                    explosiveTypeBean.backGroundColor = it
                }

                // Index 0 starts checked to match the pager's initial page 0.
                if (index == 0) explosiveTypeBean.check = true
                val explosiveChildFragment = ExplosiveChildFragment()
                // The bean's value becomes the child's cid, so page i shows category i.
                explosiveChildFragment.cid = explosiveTypeBean.value
                fragments?.add(explosiveChildFragment)
            }
            val adapter = CckViewPagerAdapter(
                childFragmentManager, lifecycle,
                fragments
            )
            binding.fragmentMaterialViewpager.adapter = adapter
            // One page on each side of the current one stays created.
            binding.fragmentMaterialViewpager.offscreenPageLimit = 1
            val exploTabAdapter = ExploTabAdapter(explosives)
            // Changing currentItem also fires onPageSelected, which repeats this flag reset; both
            // leave only the page at position checked.
            exploTabAdapter.onItemClick = { position ->
                binding.fragmentMaterialViewpager.currentItem = position
                explosives.forEachIndexed { i, explosiveTypeBean ->
                    explosiveTypeBean.check = position == i
                }
                exploTabAdapter.notifyDataSetChanged()
            }
            binding.dsltablayout.adapter = exploTabAdapter
            binding.fragmentMaterialViewpager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // Keeps the tab highlight in step when the user swipes instead of tapping a tab.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    explosives.forEachIndexed { index, explosiveTypeBean ->
                        explosiveTypeBean.check = position == index
                    }
                    exploTabAdapter.notifyDataSetChanged()
                }
            })
        }
    }

    /**
     * Stays null until the category list arrives.
     */
    private var fragments: ArrayList<Fragment>? = null
    /**
     * Created on first use in initView and scoped to this fragment.
     */
    val materilaViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this))[MaterilaViewModel::class.java]
    }

    var explosives = ArrayList<ExplosiveTypeBean>()
}
