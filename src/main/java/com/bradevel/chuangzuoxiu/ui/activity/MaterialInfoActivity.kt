/*
 * Shows the detail page of the material whose id comes in the "id" extra. A MaterilaViewModel
 * request fills in the title with icon spans, price, commission, sales, shop, a counting image
 * banner, and a ViewPager2 with one MaterialInfoChildFragment per detail type. materialBean stays
 * null until that response arrives, so the routing and copy buttons check it or fall back to an
 * empty string. setMounting runs before the request and wires the collapsing header: a layout
 * listener keeps slideMaxHeight in step with the banner height, and the AppBarLayout offset
 * listener uses it to fade the toolbar and reveal the title. initBanner starts the banner and
 * onDestroy stops it.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.google.android.material.appbar.AppBarLayout
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.HeadImageInfo
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.databinding.ActivityMaterialInfoBinding
import com.bradevel.chuangzuoxiu.ui.adapter.CckImgBannerAdapter
import com.bradevel.chuangzuoxiu.ui.adapter.CckViewPagerAdapter
import com.bradevel.chuangzuoxiu.ui.fragment.childs.MaterialInfoChildFragment
import com.bradevel.chuangzuoxiu.utils.DensityUtils
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.MyUtil
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import com.youth.banner.listener.OnPageChangeListener
import kotlin.math.abs

class MaterialInfoActivity : BaseActivity<ActivityMaterialInfoBinding>() {
    /**
     * Pages handed to CckViewPagerAdapter, one per entry of detail, in the order set by
     * initViewPager's sort by type.
     */
    private val mFragments: ArrayList<Fragment> = ArrayList()
    /**
     * Set from the info response and read by the click handlers and the toolbar title, all of
     * which cope with it still being null.
     */
    private var materialBean: MaterialBean? = null

    /**
     * Collapse distance in px at which the toolbar becomes fully white. It is 0 until the banner
     * has been laid out with a height.
     */
    private var slideMaxHeight: Int = 0 //折叠最大高度
    private var imvBannerHeight = 0 //轮播图高度


    /**
     * 初始化VIewModel
     */
    val materilaViewModel: MaterilaViewModel by lazy {
        //注入APIViewModel
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this)).get(
            MaterilaViewModel::class.java
        )
    }


    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intent
        // A missing extra gives 0, and that id is still sent to getMaterialInfoData.
        val materilaId = bundle.getIntExtra("id", 0)

        setToolbar2(false, R.color.transparent, false)

        // Registers the banner layout and app bar offset listeners before any data is requested.
        setMounting()

        binding.activityMaterialInfoCzAiLinear.setOnClickListener {
            // Taps are ignored until the info response has set materialBean. support_name falls
            // back to an empty string when nickName is null.
            if (materialBean != null) {
                ARouter.getInstance().build(
                    "/app/aiclipesameVideo_beta"

                ).withTransition(R.anim.ac_push_bottom_in, R.anim.ac_push_bottom_out_no)
                    .withString(
                        "support_name",
                        materialBean?.nickName ?: ""
                    ).withString("good_name", materialBean?.dktTitle)
                    .withParcelable("data", materialBean)
                    .navigation(this)
            }
        }

        binding.activityMaterialInfoCzVideoLinear.setOnClickListener {

            // Same guard as above. The page opens with from_type 1003 and the whole bean as data.
            if (materialBean != null) {
                ARouter.getInstance().build(
                    "/app/VideoCreation"
                ).withInt("from_type", 1003)
                    .withParcelable("data", materialBean)
                    .navigation()
            }

        }

        val appConfigData = MMKVUtil.getAppConfigData()
        appConfigData?.isShowVipIcon
        binding.activityMaterialAiTx.text = "剪同款"
        binding.activityMaterialInfoDownloadTx.setOnClickListener {

        }

        // Swiping is off, so pages change only through the tab layout bound in initViewPager.
        binding.activityMaterialInfoViewpager.isUserInputEnabled = false

        //带货组件数据
        materilaViewModel.getMaterialInfoData(materilaId, {
            this.materialBean = it

            // The leading spaces are placeholders that the icon spans cover. There are five when
            // the flags may add icons, and two when the check below finds isNew and isHot both 0.
            var slideTitle = "     ${it.dktTitle}"

            var slideTitle2 = "  ${it.dktTitle}"

            val builder = SpannableStringBuilder(slideTitle)
            val headImageInfos = ArrayList<HeadImageInfo>()
            val images: ArrayList<Int> = ArrayList()
            val infoIsNew: Int? = it.isNew
            // A null flag counts as off, the same as 0.
            if (infoIsNew != null && infoIsNew != 0) {
                images.add(R.drawable.icon_isnew)
            }
            val infoIsHot: Int? = it.isHot
            if (infoIsHot != null && infoIsHot != 0) {
                images.add(R.drawable.icon_is_hot)
            }
            val iconType = it.iconType
            if (iconType != 0){
                images.add(R.drawable.ic_douyinhaowu)
            }
            // Both flags must be non-null and 0. If either is null, the five-space prefix stays.
            if (infoIsHot != null && infoIsHot == 0 && infoIsNew != null && infoIsNew == 0) {
                builder.clear()
                builder.append(slideTitle2)
            }
            val iconsCount = images.size

            // Each icon spans one character at start. From the second icon on, a space is inserted
            // at start after the span is set, so for three icons start moves 0→2, 2→5, 5→8.
            if (iconsCount > 0) {
                var start = 0
                for (resourceId in images) {
                    val drawable = resources.getDrawable(resourceId)
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_CENTER)
                    builder.setSpan(imageSpan, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Records the offset where the span was set, before any space is inserted.
                    headImageInfos.add(HeadImageInfo(resourceId, start, start))
                    if (start > 0) {
                        builder.insert(start," ")
                        start++
                    }
                    start = start + 2
                }
                binding.activityMaterialInfoIntroduceNameTx.text = builder
            } else {
                // With no icons, the plain title is shown without prefix spaces.
                binding.activityMaterialInfoIntroduceNameTx.text = it.dktTitle
            }

            MultiDownloadUtil.GlideFdlAction(
                binding.activityMaterialInfoImg,
                it.dktPic
            )

            binding.activityMaterialInfoComissionRate.text = it.dktCommissionRate.toString() + "%"
            binding.activityMaterialInfoGetPriceTx.text = it.getPrice.toString()
            binding.activityMaterialInfoShopName.text = it.dktShopName
            // Null sales count as 0; getSalesResolve shortens large counts.
            binding.activityMaterialInfoTotalSalesTx.text =
                "总销量 " + getSalesResolve(it.dktDetailSales ?: 0)
            binding.activityMaterialInfoGetPriceFuhao.text = "¥"

            initBanner(it.dktDetailSlideshowList)

            // The tabs are built last, after the header fields are filled.
            initViewPager(it)
        })


        //帮助中心
        binding.activityMaterialInfoDownloadTx.setOnClickListener {
            WebActivity.toThis(
                 "https://help.example/user-help?type=1",
                 "帮助中心"
             )
        }

        binding.addShowWindow.setOnClickListener {
            MyUtil().copyToClipboard(
                this,
                materialBean?.dktPromotionUrl?:"",
                "Copy Label"
            )
            ToastUtil.showSuccess("复制成功")
        }

    }

    /***
     * 设置素材分类标签页
     */
    private fun initViewPager(it: MaterialBean) {
       // Because let is inline, the bare return leaves initViewPager itself, so a null or empty
       // detail list adds no tabs and sets no adapter.
       it.detail?.let {detailList->
           if (detailList.isNullOrEmpty()) {
               return
           }
           binding.tablayout.removeAllViews()
           if (detailList.size > 1) {
               // Sorts detail in place by type, so tabs and fragments follow type order: types 3,1
               // become 1,3.
               detailList.sortBy { it.type }
           }

           detailList.forEachIndexed { index, detail ->
               val tabItemView = LayoutInflater.from(this).inflate(R.layout.tab_text_material_info, null)
               val text = tabItemView.findViewById<TextView>(R.id.base_tx)
               // Types other than 1, 2 and 3 keep whatever text the layout gives base_tx.
               when (detail.type) {
                   1 -> text.text = "视频素材"
                   2 -> text.text = "图片素材"
                   3 -> text.text = "文案素材"
               }
               binding.tablayout.addView(text)
               val fragment = MaterialInfoChildFragment()
               fragment.type = detail.type ?: 0
               fragment.mData = detail.classifyList
               // Here `it` is the MaterialBean parameter, because the let lambda names its own
               // argument detailList.
               fragment.supportName = it.nickName ?: ""
               mFragments.add(fragment)
           }

           binding.activityMaterialInfoViewpager.let { it1 ->
               ViewPager2Delegate(
                   it1, binding.tablayout,
                   true
               )
           }
           // The fragments already have type, mData and supportName set when the adapter is
           // attached.
           val adapter = CckViewPagerAdapter(supportFragmentManager, lifecycle, mFragments)
           binding.activityMaterialInfoViewpager.adapter = adapter
           // With three tabs, a limit of 2 keeps all three pages alive once created.
           binding.activityMaterialInfoViewpager.apply { offscreenPageLimit = 2 }
       }
    }


    /**
     * Counts below 10000 are shown as they are. Larger counts are divided by 10000 with integer
     * division, so 25999 gives 2万 and 10000 gives 1万.
     */
    private fun getSalesResolve(daKaTuiDataDetailSales: Int): String {
        return if (daKaTuiDataDetailSales < 10000) {
            daKaTuiDataDetailSales.toString()
        } else {
            "${daKaTuiDataDetailSales / 10000}万"
        }
    }

    private fun initBanner(daKaTuiDataDetailSlideshowList: ArrayList<String>?) {
        Log.e(TAG, "initBanner: $daKaTuiDataDetailSlideshowList")
        val adapter = CckImgBannerAdapter(daKaTuiDataDetailSlideshowList)
        binding.imvBanner.setAdapter(adapter)
            .setOnBannerListener { data, position -> //点击事件
            }

        // The counter is 1-based; a null list shows 1/0.
        binding.activityMaterialBannerLabelTx.text = "1/" + (daKaTuiDataDetailSlideshowList?.size?:0)

        binding.imvBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Shows the selected position plus one over the list size, e.g. the third slide of
            // five gives 3/5.
            override fun onPageSelected(position: Int) {
                binding.activityMaterialBannerLabelTx.text =
                    "" + (position + 1) + "/" + (daKaTuiDataDetailSlideshowList?.size?:0)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        binding.imvBanner.start()
    }


    /**
     * 处理设置栏的上划
     */
    fun setMounting() {
        // Runs on every layout change, but only once the banner has a height. If dpToPx maps 73dp
        // to 219px and 1dp to 3px, a 900px banner gives slideMaxHeight 900 − 219 − 3 = 678.
        binding.imvBanner.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (binding.imvBanner.height > 0) {
                imvBannerHeight = binding.imvBanner.height
                slideMaxHeight = imvBannerHeight - DensityUtils.dpToPx(this, 73f) - DensityUtils.dpToPx(
                    this, 1f
                )
            }
        }

        //标题栏 滑动渐变色
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            Log.e(
                TAG, "onOffsetChanged: " + verticalOffset + " ====  " + binding.huiHeng.top + "====" + binding.activityGoodContentLinear.height + " ====" + slideMaxHeight
            )
            // verticalOffset is 0 when the bar is fully expanded and grows negative as it
            // collapses.
            if (verticalOffset < 0) {

                val dVerticalOffset = abs(verticalOffset.toDouble())
                if (dVerticalOffset < slideMaxHeight) {
                    // Alpha grows linearly with the collapse: with slideMaxHeight 678 and an
                    // offset of −339, it is 127, about half-opaque white.
                    val alpha = (dVerticalOffset / slideMaxHeight * 255).toInt()
                    val color = Color.argb(alpha, 255, 255, 255)
                    binding.toolbar.setBackgroundColor(color)
                } else {
                    binding.toolbar.setBackgroundColor(resources.getColor(R.color.white))
                }
                // The title appears only once the collapse also passes the content block's height
                // less 36dp, and it clears again when scrolled back.
                if (dVerticalOffset >= (slideMaxHeight + binding.activityGoodContentLinear.height) - DensityUtils.dpToPx(36f)) {
                    binding.titleTx.text = materialBean?.dktTitle
                } else {
                    binding.titleTx.text = ""
                }
            } else {
                // Fully expanded: transparent bar and no title.
                binding.toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
                binding.titleTx.text = ""
            }
        })

        binding.imvBack.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception from stopping the banner is caught here so it does not leave onDestroy.
        try {
            binding.imvBanner.stop()
        } catch (e: Exception) {
        }
    }


}
