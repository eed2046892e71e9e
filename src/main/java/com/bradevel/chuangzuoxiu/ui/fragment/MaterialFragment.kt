/*
 * Builds the material screen: an advert banner above a category tab bar, with a ViewPager2 that
 * holds one MaterialChildFragment per category. Banner and category data are first read from MMKV
 * local storage and then requested through MaterilaViewModel. Fetched banners replace the
 * adapter's list, while fetched categories are saved and only rebuild the tabs when the cache was
 * empty. An "all" entry with id 0 sits at index 0, so pager position i matches category index i.
 * The page callback keeps each category's check flag and curFragment in step with the visible
 * page, and sort changes from the tab layout go to curFragment.
 */
package com.bradevel.chuangzuoxiu.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.AdvertBannerBean
import com.bradevel.chuangzuoxiu.beans.MaterilaTabBean
import com.bradevel.chuangzuoxiu.databinding.FragmentMaterialBinding
import com.bradevel.chuangzuoxiu.ui.adapter.CckViewPagerAdapter
import com.bradevel.chuangzuoxiu.ui.adapter.CommonBannerAdapter
import com.bradevel.chuangzuoxiu.ui.dialog.MaterialTabPopWindow
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import com.youth.banner.listener.OnBannerListener
import androidx.lifecycle.ViewModelProvider

class MaterialFragment : BaseFragment<FragmentMaterialBinding>() {


    /**
     * Created on first access and scoped to this fragment through
     * BaseViewModel.BaseViewModelFactor.
     */
    val materilaViewModel: MaterilaViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this))[MaterilaViewModel::class.java]
    }

    private var commonBannerAdapter: CommonBannerAdapter? = null

    //素材分类
    private var materilaCatoreys: ArrayList<MaterilaTabBean>? = null

    private var fragments: ArrayList<Fragment>? = null

    private var curFragment: MaterialChildFragment? = null

    /**
     * Set to true at the end of initMaterilaCatoryListData, once the tabs and the pager adapter
     * exist.
     */
    var isCaLoad = false //分类数据载入
    /**
     * sortPosition and sortType keep the last choice from the tab layout's sort listener.
     */
    var sortPosition = 0 //筛选的下标
    var sortType = 0 //筛选的类型

    companion object {
        fun newInstance(): MaterialFragment {
            val args = Bundle()

            val fragment = MaterialFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Links the pager and the tab layout, so selecting a tab or swiping a page moves the
        // other.
        ViewPager2Delegate(binding.fragmentMaterialViewpager, binding.fragmentMaterialTablayout.mDslTabLayout, true)

        // Builds the tabs from cached categories before any request returns, so the tab bar is
        // filled at once when a cache exists.
        initMaterilaCatoryListData(true)

        val fresh = ArrayList<AdvertBannerBean>()
        commonBannerAdapter = CommonBannerAdapter(fresh)
        //设置banner样式
        binding.imvBanner.adapter = commonBannerAdapter
        // Shows the cached banner for key "5" first; the request below replaces it when it
        // answers.
        freshAdvertBanner(MMKVUtil.getLocalAdvertBannerData("5"))

        materilaViewModel.getAdvertBannerList("5") {
            freshAdvertBanner(it)
        }

        //设置Banner点击事件本地数据
        binding.imvBanner.setOnBannerListener(object : OnBannerListener<AdvertBannerBean> {
            override fun OnBannerClick(data: AdvertBannerBean?, position: Int) {
                data?.let {
                    OtherUtils.jumpBanner(requireContext(), it)
                }
            }
        })

        // Each top background is visible only while the matching sticky view is non-null.
        binding.fragmentMaterialScrollview.setOnStickyChangeListener { oldSticky, newSticky ->
            binding.fragmentMaterialTopBg1.visibility = if (oldSticky == null) View.GONE else View.VISIBLE
            binding.fragmentMaterialTopBg2.visibility = if (newSticky == null) View.GONE else View.VISIBLE
        }

        // Scrolls the header into view, dims the page and opens a popup of the categories. Picking
        // an index restores the colours and sets the pager item, which runs onPageSelected below.
        binding.fragmentMaterialTablayout.onDropDownArrowListener = {
            binding.fragmentMaterialScrollview.scrollToChild(binding.topHeadGroup)
            binding.fragmentMaterialTopBg2.setBackgroundColor(Color.parseColor("#ffffff"))
            binding.dimBackground.visibility = View.VISIBLE
            materilaCatoreys?.let {
                if (it.isNotEmpty()) {
                    MaterialTabPopWindow(requireContext(), it, binding.fragmentMaterialTopSearchGroupView) { index ->
                        binding.dimBackground.visibility = View.GONE
                        binding.fragmentMaterialTopBg2.setBackgroundColor(Color.parseColor("#F5F6F7"))
                        binding.fragmentMaterialViewpager.setCurrentItem(index)
                    }
                }
            }
        }

        binding.fragmentMaterialViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only the selected category stays checked: with 4 categories and position 2, the
                // flags become false, false, true, false.
                val size = materilaCatoreys?.size ?: 0
                for (i in 0 until size) {
                    materilaCatoreys?.get(i)?.apply {
                        check = i == position
                    }
                }
                // The bounds check keeps get from failing when the pager reports a position past
                // the fragment list.
                if (position < (fragments?.size ?: 0)) {
                    curFragment = fragments?.get(position) as MaterialChildFragment
                }
            }
        })

        binding.fragmentMaterialTopSearchGroupView.setOnClickListener {
            ARouter.getInstance().build("/app/searchHistory")
                .withInt("from_type", 1002)
                .navigation()
            TrackUtil.trackEvent(requireContext(), "sucai_touch_search")
        }

        //设置素材分类数据
        materilaViewModel.getMaterialCategoryList {
            // The cache is read before it is overwritten, so the emptiness check shows whether a
            // cache existed before this fetch. If it did, the new list is only stored and is not
            // shown until the tabs are built again.
            val local = MMKVUtil.getLocalMaterilaCatoryData()
            MMKVUtil.saveLocalMaterilaCatoryData(it)
            if (local.isEmpty()) {
                initMaterilaCatoryListData(false)
            }
        }

        binding.fragmentMaterialTablayout.setSortListener { _, index, type ->
            sortPosition = index
            sortType = type
            // While curFragment is null, the sort choice is only kept in the fields above.
            curFragment?.onSortRefresh(index, type)
        }

    }

    /**
     * banner数据改变
     */
    private fun freshAdvertBanner(it: ArrayList<AdvertBannerBean>) {
        commonBannerAdapter?.setDatas(it)
        commonBannerAdapter?.notifyDataSetChanged()
    }


    /**
     * 分类参数初始化
     */
    private fun initMaterilaCatoryListData(isDefaultCreate: Boolean) {
        materilaCatoreys = MMKVUtil.getLocalMaterilaCatoryData()
        //补充一个全部的虚拟数据
        var allBean = MaterilaTabBean().apply {
            cckName = "全部"
            dktCategoryId = 0
        }
        // The "all" entry shifts the real categories up by one: 3 cached categories give 4 tabs
        // and 4 pages, and page 0 has groupType 0.
        materilaCatoreys?.add(0, allBean)

        binding.fragmentMaterialTablayout.initDslTab(materilaCatoreys!!)

        fragments = ArrayList()
        for (i in materilaCatoreys!!.indices) {
            materilaCatoreys!![i].check = i == 0
            val fragment = MaterialChildFragment()
            // A null category id falls back to 0, the same group value as the "all" page.
            fragment.groupType = materilaCatoreys!![i].dktCategoryId ?: 0
            fragments?.add(fragment)
        }
        // Uses childFragmentManager and this fragment's lifecycle, so the child pages are owned by
        // this fragment.
        var adapter = CckViewPagerAdapter(childFragmentManager, lifecycle, fragments)
        binding.fragmentMaterialViewpager.adapter = adapter
        isCaLoad = true
    }

}
