/*
 * Builds the home screen: a category tab bar tied to a ViewPager2 of IndexChildFragment pages, a
 * sticky header whose search box widens as the page scrolls, a top advert banner, navigation
 * buttons that route through ARouter and log track events, and a pulsing floating anchor.
 * Categories are first shown from the MMKV cache, then fetched from the network and saved. The tab
 * layout's sort choice goes to curFragment, which the page-change callback keeps up to date. The
 * anchor is re-evaluated by startAnimator on every resume and on UpUserEvent. A WeChatLoginEvent
 * binds the account, but only while the anchor is showing.
 */
package com.bradevel.chuangzuoxiu.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.dsladapter.gone
import com.angcyo.dsladapter.isVisible
import com.angcyo.dsladapter.visible
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.bumptech.glide.Glide
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.AdvertBannerBean
import com.bradevel.chuangzuoxiu.beans.MaterilaTabBean
import com.bradevel.chuangzuoxiu.beans.events.UpUserEvent
import com.bradevel.chuangzuoxiu.beans.events.WeChatLoginEvent
import com.bradevel.chuangzuoxiu.databinding.FragmentIndexBinding
import com.bradevel.chuangzuoxiu.ui.adapter.CckViewPagerAdapter
import com.bradevel.chuangzuoxiu.ui.adapter.CommonBannerAdapter
import com.bradevel.chuangzuoxiu.ui.dialog.MaterialTabPopWindow
import com.bradevel.chuangzuoxiu.ui.dialog.UpCommissionCheckDialog
import com.bradevel.chuangzuoxiu.ui.dialog.video.CommonBottomDialog
import com.bradevel.chuangzuoxiu.utils.EventTimeTracker
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.NestedScrollLayout2
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel
import com.youth.banner.listener.OnBannerListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IndexFragment : BaseFragment<FragmentIndexBinding>() {

    /**
     * Created lazily, scoped to this fragment through the base factory. It serves the app config,
     * the commission check, user info and account binding.
     */
    val userViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this))[UserViewModel::class.java]
    }

    companion object {
        fun newInstance(): IndexFragment {
            val args = Bundle()
            val fragment = IndexFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Runs on every resume, so the config request and the commission check repeat each time the
     * screen comes back.
     */
    override fun onResume() {
        super.onResume()
        // 获取基础信息
        userViewModel.getAppConfig {
            // The config is saved before startAnimator runs, because startAnimator reads its gate
            // values back from MMKV and not from this callback's argument.
            MMKVUtil.saveAppConfigData(it)

            // Only "0" hides the anchor outright; any other value, including a null config, goes
            // to startAnimator, which applies its own checks.
            if (it?.appPrivateShow == "0") {
                binding.ctAnchor.gone()
            } else {
                startAnimator()
            }
        }

        // 佣金
        if (UserManager.isLogin() && MMKVUtil.needCheckCommission()) {
            userViewModel.detectHighCommission {
                // needCheckCommission is read again when the result arrives, so a flag cleared
                // while the request was in flight still suppresses the dialog. All three totals
                // must be positive.
                if (it.allAccountNum > 0 && it.allReplaceNum > 0 && it.allExtraCommission > 0 && MMKVUtil.needCheckCommission()) {
                    UpCommissionCheckDialog.show()
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            fragmentMaterialTablayout.apply {
                fragmentMaterialViewpager.let {
                    ViewPager2Delegate(it, mDslTabLayout, false)
                    setTabSortShowDisplay(true)
                }
            }

            // The tabs and pages are built from the cached category list before the network list
            // further down arrives.
            initMaterilaCatoryListData()

            // Posted so the heights are read after layout. For example, a header 300 px tall with
            // the search group ending at 120 gives a waiHeight of 180.
            fragmentMaterialTopSearchGroupView.post {
                val waiHeight = topHeadGroup.height - fragmentMaterialTopSearchGroupView.bottom
                fragmentMaterialScrollview.setmWaiHeight(waiHeight)
            }
            fragmentMaterialScrollview.setmHeadView2(fragmentMaterialTopBg2)
            fragmentIndexSearchView.post {
                // The search view's measured width after layout is the starting point for the
                // widening animation below.
                val initSearchWidth = fragmentIndexSearchView.width
                fragmentMaterialScrollview.setOnStickyChangeListener(object :
                    NestedScrollLayout2.OnStickyChangeListener {
                    override fun onStickyChanged(oldStickyView: View?, newStickyView: View?) {
                        // The second top background is visible only while some view is stuck, and
                        // hidden when the sticky view is null.
                        fragmentMaterialTopBg2.visibility =
                            if (newStickyView == null) View.GONE else View.VISIBLE
                    }

                    override fun onScroll(scrollY: Int, maxScrollY: Int) {
                        changeSearchWidthAnima(scrollY, maxScrollY)
                        changeZeAlpha(scrollY, maxScrollY)
                    }

                    private fun changeZeAlpha(scrollY: Int, maxScrollY: Int) {
                        val alphaLinear = scrollY / maxScrollY.toFloat()
                        val alpha = alphaLinear * 255
                        Color.argb(alpha.toInt(), 245, 246, 247)
                    }

                    // Widens the search view in proportion to scroll progress. For example,
                    // scrollY 50 of 200 gives 0.25; with a start width of 200 and a group width of
                    // 600, the width is 200 + 0.25 × 400 = 300.
                    private fun changeSearchWidthAnima(scrollY: Int, maxScrollY: Int) {
                        val linearRatio = scrollY / maxScrollY.toFloat()
                        val linearRatioTo100 = linearRatio * 100f / 100f
                        val searchWidth: Int =
                            initSearchWidth + (linearRatioTo100 * (fragmentMaterialTopSearchGroupView.width - initSearchWidth)).toInt()
                        val layoutParams: ViewGroup.LayoutParams? = fragmentIndexSearchView.layoutParams
                        layoutParams?.width = searchWidth
                        // The params are assigned back so the new width triggers a relayout.
                        fragmentIndexSearchView.layoutParams = layoutParams
                    }

                })
            }

            // Scrolls the header up to topHeadGroup, then opens the category popup if any
            // categories exist. Picking an entry switches the pager to that index.
            fragmentMaterialTablayout.onDropDownArrowListener = {
                // 滚动一下
                fragmentMaterialScrollview.scrollToChild(topHeadGroup)
                materilaCatoreys?.let {popList->
                    if(popList.isNotEmpty()){
                        MaterialTabPopWindow(requireContext(),popList,fragmentMaterialTopSearchGroupView){
                            fragmentMaterialViewpager.currentItem = it
                        }
                    }
                }
            }

            // Keeps the check flags in step with the pager: only the selected index gets true.
            // curFragment is updated only when the position is inside fragments. The cast holds
            // because every page built in initMaterilaCatoryListData is an IndexChildFragment.
            fragmentMaterialViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    for (catory in 0 until (materilaCatoreys?.size ?: 0)) {
                        materilaCatoreys?.get(catory)?.run {
                            check = catory == position
                        }
                    }
                    if (position < fragments?.size ?: 0) {
                        curFragment = fragments?.get(position) as IndexChildFragment
                    }
                }
            })

            fragmentMaterialTopSearchGroupView.setOnClickListener {
                ARouter.getInstance().build("/app/searchHistory")
                    .withInt("from_type", 1001)
                    .navigation()
                TrackUtil.trackEvent(requireContext(), "home_touch_search")
            }

            // The previous cache is read before the new list is saved. Tabs are rebuilt only when
            // that cache was empty, so otherwise the fresh list appears the next time the view is
            // created.
            materilaViewModel.getMaterialCategoryList {
                val preMaterilaCatatorys = MMKVUtil.getLocalMaterilaCatoryData()
                MMKVUtil.saveLocalMaterilaCatoryData(it)
                if (preMaterilaCatatorys.isEmpty()) {
                    initMaterilaCatoryListData();
                }
            }

            //  以剪成片
            binding.fragmentIndexNaviYijianchengpian.setOnClickListener {
                ARouter.getInstance().build("/app/YIJIANCHENGPIAN").withInt("type", 1).navigation()
                TrackUtil.trackEvent(requireContext(), "home_touch_ychj")
            }
            // 以剪通款
            binding.fragmentIndexNaviAijiantongkuan.setOnClickListener {
                ARouter.getInstance().build("/app/YIJIANCHENGPIAN").withInt("type", 2).navigation()
                TrackUtil.trackEvent(requireContext(), "home_touch_jtk")
            }
            // 短链
            binding.fragmentIndexNaviLink.setOnClickListener {
                ARouter.getInstance().build("/app/clip_work_detail").navigation()
            }

            // The sort and filter choice is kept in sortPosition, sortType and isExcellent as well
            // as passed to the current page. Only positions 0 to 3 are tracked.
            fragmentMaterialTablayout.setSortListener { isUserTouch, position, sort ->
                sortPosition = position
                sortType = sort
                isExcellent = isUserTouch
                // If no page has been selected yet, curFragment is null, and only the three fields
                // keep the choice.
                curFragment?.onSortRefresh(isUserTouch, position, sort)
                when(position){
                    0 -> TrackUtil.trackEvent(requireContext(), "filter_touch_zonghe", 0, 3)
                    1 -> TrackUtil.trackEvent(requireContext(), "filter_touch_sales", 0, 3)
                    2 -> TrackUtil.trackEvent(requireContext(), "filter_touch_money", 0, 3)
                    3 -> TrackUtil.trackEvent(requireContext(), "filter_touch_time", 0, 3)
                }
            }

            binding.fragmentIndexBtnDownloadMaterial.setOnClickListener {
                ARouter.getInstance().build("/app/material").navigation()
                TrackUtil.trackEvent(requireContext(), "home_touch_download")

            }

            binding.fragmentIndexBtnWenantiqv.setOnClickListener {
                ARouter.getInstance().build("/app/wenantiqv").navigation()
                TrackUtil.trackEvent(requireContext(), "home_touch_wenan")
            }

            binding.fragmentIndexBtnVideoAnalysic.setOnClickListener {
                ARouter.getInstance().build("/app/videoRemoveDuplicateSelect").navigation()
                TrackUtil.trackEvent(requireContext(), "home_touch_quchong")
            }

            binding.fragmentIndexBtnPictureTakingOneGet.setOnClickListener {
                ARouter.getInstance().build("/app/PICKTUREONEGET").navigation()
                TrackUtil.trackEvent(requireContext(), "home_touch_qutu")
            }


            // 广告
            // 顶部
            var list2 = ArrayList<AdvertBannerBean>()
            // The banner adapter starts with an empty list and is filled by freshAdvertBanner.
            commonBannerAdapter = CommonBannerAdapter(list2)
            binding.fragmentMaterialTopBanner.setAdapter(commonBannerAdapter)
            binding.fragmentMaterialTopBanner.setOnBannerListener(OnBannerListener<AdvertBannerBean> { data, position ->
                if (data != null) {
                    // A needLogin of 0 opens the banner target directly. Any other value requires
                    // a logged-in user; otherwise the login route opens instead.
                    if (data.needLogin == 0) {
                        OtherUtils.jumpBanner(requireContext(), data!!)
                    } else if (UserManager.isLogin()) {
                        OtherUtils.jumpBanner(
                            requireContext(), data!!
                        )
                    } else {
                        ARouter.getInstance().build("/app/wxLogin").navigation()
                    }
                }
            })
            // Cached slot "1" banners are shown first. The network result then replaces them, in
            // reverse order, through a reversed view of the returned list.
            freshAdvertBanner(MMKVUtil.getLocalAdvertBannerData("1") as List<AdvertBannerBean>?)

            materilaViewModel.getAdvertBannerList("1") {
                freshAdvertBanner(it.asReversed())
            }

            materilaViewModel.getAdvertBannerList("6") {
                if (it.isNotEmpty()) {
                    // Only the first slot "6" image is stored as the preview ad. An empty result
                    // leaves the stored value as it was.
                    MMKVUtil.setPreviewAD("${it.first().adImg}")
                }
            }
            initAdvertDialog()


            if (UserManager.isLogin()) {
                userViewModel.getUserInfo {

                }
            }
        }
    }

    // --------  老师  ----
    var clickCloseSy = false

    /**
     * Kept so a restart or view destruction can cancel the infinite pulse.
     */
    private var anchorAnimator: AnimatorSet? = null

    override fun onDestroyView() {
        // Cancelled before super so the repeating animator stops driving ivAnchor once the view is
        // gone.
        anchorAnimator?.cancel()
        anchorAnimator = null
        super.onDestroyView()
    }


    /**
     * Delivered on the main thread. A change to the user's data re-runs the anchor checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun userRefreshEvent(event: UpUserEvent) {
        startAnimator()
    }


    /**
     * Always hides the anchor and cancels any running pulse first, so repeated calls never stack
     * animators. It then shows the anchor only if every gate passes in order: staff display
     * allowed, appPrivateShow not "0", user not VIP, purchase already shown, oneMemberStatus equal
     * to 1, and anchor not closed by the user.
     */
    fun startAnimator() {
        binding.ctAnchor.gone()
        anchorAnimator?.cancel()
        anchorAnimator = null

        val appConfigData = MMKVUtil.getAppConfigData()
        if(!UserManager.needShowStaff()){
            return
        }
        if (appConfigData?.appPrivateShow == "0") return

        if (UserManager.isVip()) return
        if (!MMKVUtil.hasShowPurchase()) return

        if (UserManager.getCurrentUser()?.oneMemberStatus == 1) {
            if (clickCloseSy) return
            binding.ctAnchor.visible()
            // Glide plays the raw wave resource into the wave view beside the anchor.
            Glide.with(this).load(R.raw.wave).into(binding.wave)

            binding.ctAnchor.setOnClickListener {
                // The config is read again at click time, so the latest saved values are used.
                val appConfigData = MMKVUtil.getAppConfigData()

                // 直接进小程序
                if (UserManager.getCurrentUser()?.weixinOpenid?.isEmpty() == false) {
                    // Missing config values are passed as empty strings.
                    OtherUtils.goStaffForCondition(
                        requireContext(),
                        appConfigData?.app_weapp_tutor_live_config?.userName ?: "",
                        appConfigData?.app_weapp_tutor_live_config?.path ?: ""
                    )
                    TrackUtil.trackEvent(requireContext(), "num_sy_TapMainsy")
                } else {
                    // 弹框引导绑定
                    val bindPop = CommonBottomDialog(requireContext())
                    bindPop.setOnDialogClickLister(object :
                        CommonBottomDialog.OnDialogClickLister {
                        override fun onAllowClick() {
                            OtherUtils.wxLogin()
                        }

                        override fun onCancelClick() {

                        }
                    })
                    bindPop.show("请先绑定微信", "确定", "取消")
                    bindPop.setBackground(R.drawable.white_corner_24)
                    bindPop.setColor(R.color.main_blue_color, R.color.black, R.color.main_blue_color)
                    bindPop.setButtonBackground(R.drawable.white_corner_24)
                }


            }

            binding.ivCloseAnchor.setOnClickListener {
                clickCloseSy = true
                binding.ctAnchor.gone()
            }

            // Each axis scales 0.95 → 1 → 0.95 over 1000 ms. A repeat count of -1 is
            // ValueAnimator.INFINITE, so the pulse runs until it is cancelled.
            val scaleX = ObjectAnimator.ofFloat(binding.ivAnchor, "scaleX", 0.95f, 1f, 0.95f)
            scaleX.setDuration(1000)
            scaleX.setRepeatCount(-1)
            val scaleY = ObjectAnimator.ofFloat(binding.ivAnchor, "scaleY", 0.95f, 1f, 0.95f)
            scaleY.setDuration(1000)
            scaleY.setRepeatCount(-1)
            val set = AnimatorSet()
            anchorAnimator = set
            set.play(scaleX).with(scaleY)
            set.start()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: WeChatLoginEvent) {
        // A hidden fragment ignores the event entirely.
        if(isHidden)return
        // 校验消息是否已经被Activity处理过
        if (!EventTimeTracker.shouldHandleEvent()) {
            return
        }

        Log.d("微信回调", "=====>" + "index")
        // Binding proceeds only with a non-empty code, a logged-in user and a visible anchor, so
        // the event is acted on here only while the anchor is showing.
        if (event.code.length > 0 && UserManager.isLogin() && binding.ctAnchor.isVisible()) {
            userViewModel.bindWechat(event.code, {
                // The openid is stored on the in-memory user, so the next anchor click goes
                // straight to the staff page without the bind dialog.
                UserManager.getCurrentUser()?.weixinOpenid = it?.weixinOpenid
               ToastUtil.showSuccess("绑定成功")

                val appConfigData = MMKVUtil.getAppConfigData()
                OtherUtils.goStaffForCondition(
                    requireContext(),
                    appConfigData?.app_weapp_tutor_live_config?.userName ?: "",
                    appConfigData?.app_weapp_tutor_live_config?.path ?: ""
                )

                TrackUtil.trackEvent(requireContext(), "num_sy_TapMainsy")

            }, { code, msg ->
                ToastUtil.showFailed(msg ?: "请求失败")
            } )
        }

    }

    // --------  老师   end ____________________________
    private fun initAdvertDialog() {
    }

    private lateinit var commonBannerAdapter: CommonBannerAdapter
    /**
     * The list, possibly null, is passed straight to the adapter, followed by a full refresh.
     */
    private fun freshAdvertBanner(list: List<AdvertBannerBean>?) {
        commonBannerAdapter.setDatas(list)
        commonBannerAdapter.notifyDataSetChanged()
    }

    /**
     * Lazy like userViewModel, so it is first created when initView uses it.
     */
    val materilaViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this)).get(
            MaterilaViewModel::class.java
        )
    }

    /**
     * Indexed in parallel with materilaCatoreys: page i belongs to tab i.
     */
    private var fragments: ArrayList<Fragment>? = null
    private var curFragment: IndexChildFragment? = null

    /**
     * Holds the cached categories plus the leading synthetic tab. The pager callback and the
     * dropdown popup both read it.
     */
    private var materilaCatoreys: ArrayList<MaterilaTabBean>? = null
    /**
     * Reloads the cache on every call, so calling it again rebuilds the tabs and pages from
     * scratch rather than adding a second leading tab.
     */
    private fun initMaterilaCatoryListData() {
        materilaCatoreys = MMKVUtil.getLocalMaterilaCatoryData()
        run {
            // 添加第一个
            val catory = MaterilaTabBean()
            catory.cckName = "全部"
            catory.dktCategoryId = 0
            materilaCatoreys?.add(0, catory)
        }

        // The local copy is non-null after the !!, which throws if the cache returned null.
        val materilaCatoreys = materilaCatoreys
        binding.fragmentMaterialTablayout.initDslTab(
            materilaCatoreys!!
        )

        fragments = ArrayList()
        for (index in materilaCatoreys.indices) {
            materilaCatoreys[index].check = index == 0

            val fragment = IndexChildFragment()
            // A null category id falls back to 0, the same group as the synthetic first tab.
            fragment.groupType = materilaCatoreys[index].dktCategoryId ?: 0
            fragments?.add(fragment)
        }
        val mAdapter = CckViewPagerAdapter(childFragmentManager, lifecycle, fragments!!)

        val mViewPager2: ViewPager2 = binding.fragmentMaterialViewpager
        mViewPager2.setAdapter(mAdapter)
        // Keeps one page alive on each side of the current one.
        mViewPager2.setOffscreenPageLimit(1)

    }

    /**
     * Defaults are sort position 0, sort type 0 and isExcellent true until the tab layout reports
     * a choice.
     */
    var sortPosition = 0
    var sortType = 0
    var isExcellent = true

}
