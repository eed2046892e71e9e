/*
 * Shows a full-width dialog anchored to the bottom of the screen, listing a fixed catalog of video
 * effects in a four-column grid with animated GIF previews. initData fills effectList before the
 * RecyclerView is built. The bind lambda then uses each bean's check and isDownloading flags, and
 * whether its file exists under the app files directory, to choose the cell frame and its download
 * and progress overlays. Tapping a cell makes it the only checked one, rebinds the list and
 * reports the bean and its index; the owner then drives the progress overlay through
 * refreshStatus. A popup picks an application range, 0 or 1, that is reported through a separate
 * callback.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.EffectIfoBean
import com.bradevel.chuangzuoxiu.databinding.ItemFlowSelectEffectBinding
import com.bradevel.chuangzuoxiu.ui.adapter.EffectFlowAdapterGif
import com.bradevel.chuangzuoxiu.ui.views.SpaceItemDecoration
import com.bradevel.chuangzuoxiu.utils.DensityUtils
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.refreshItem
import com.zl.recyclerviewext.vertical
import java.io.File
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Takes an Activity rather than a plain Context so the same object can inflate the popup layout
 * and build the grid's layout manager.
 */
class MaterialEffectDialog2(
    var context: Activity
) : Dialog(context, R.style.full_screen_b_t_t) {

    /**
     * Runs only when the close button is tapped; dismissing by touching outside the dialog does
     * not invoke it.
     */
    private var onCloseCallback: (() -> Unit)? = null
    /**
     * Receives the tapped bean and its index in effectList, after the list has been rebound.
     */
    private var onConfirmCallback: ((EffectIfoBean, Int) -> Unit)? = null
    /**
     * Receives the new effectRange, which is either 0 or 1.
     */
    private var onRangeCallback: ((Int) -> Unit)? = null

    /**
     * Shared by the bind lambda, the click handler and refreshStatus, so indexes used by callers
     * must match this list's order.
     */
    var effectList: MutableList<EffectIfoBean> = mutableListOf()
    var popupWindow: PopupWindow? = null

    /**
     * Set to 1 by the tv_all popup entry and to 0 by the tv_start entry; it starts at 0 and is
     * only changed through the popup.
     */
    var effectRange = 0//应用的范围


    var selectRange: TextView
    lateinit var popupTextStart: TextView
    lateinit var popupTextAll: TextView

    init {
        // A ColorDrawable built with no arguments has color 0, so the window background is
        // transparent and only the layout's own drawing shows.
        window?.setBackgroundDrawable(ColorDrawable())
        // The content view must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.dialog_effect_lib)


        window!!.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        // Must run before the adapter and refreshData below, which take effectList as it is at
        // this moment.
        initData()

        selectRange = findViewById(R.id.tv_select_range)
        selectRange.setOnClickListener {
            showPopupWindow(selectRange)
        }
        val effectFlowAdapterGif = EffectFlowAdapterGif(effectList, 2)
        // Four columns per row; with the catalog filled by initData the grid shows the "no effect"
        // entry at the top-left.
        val layoutManager = GridLayoutManager(context, 4)

        findViewById<RecyclerView>(R.id.recycler_material).apply {
            this.itemAnimator = null
            this.layoutManager = layoutManager
            addItemDecoration(SpaceItemDecoration(8, 8, 8, 8))
            vertical(4)

            // Called for each visible cell. It loads the GIF preview with 8 dp rounded corners and
            // a placeholder, then derives the file path as filesDir plus "/content/effect/" plus
            // data.path; for a path "abc" that gives <filesDir>/content/effect/abc. The frame and
            // overlays are then set from that file's existence and the bean's flags.
            val bindItem: (ItemFlowSelectEffectBinding, EffectIfoBean, Int) -> Unit = { binding, data, position ->
                Glide.with(binding.ivEffect).asGif().load(data.previewUrl).placeholder(R.drawable.ic_effect_holder)
                    .transform(RoundedCornersTransformation(DensityUtils.dpToPx(8.0f), 0))
                    .into(binding.ivEffect)
                val path = MyApplication.getApplication().filesDir.absolutePath + "/content/effect/" + data.path
                if (data.check) {
                    binding.flImage.setBackgroundResource(R.drawable.select_material_effect)
                    // The existence check is repeated on every bind and its result is written back
                    // into data.localExist, so callers reading the bean after the confirm callback
                    // see the state from the latest bind.
                    if (File(path).exists()) {
                        data.localExist = true
                        binding.itemProgressMaskEffect.visibility = View.GONE
                        binding.ivDownload.visibility = View.GONE

                    } else {
                        // Only the checked, missing item can show the progress mask; whether it
                        // shows depends on isDownloading, which refreshStatus sets.
                        data.localExist = false
                        binding.ivDownload.visibility = View.VISIBLE
                        // The progress mask is only shown for the checked item that is not yet on
                        // disk, because that is the one being downloaded.
                        if (data.isDownloading) {
                            binding.itemProgressMaskEffect.visibility = View.VISIBLE
                        } else {
                            binding.itemProgressMaskEffect.visibility = View.GONE
                        }
                    }

                } else {
                    // An unchecked cell never shows the progress mask, even if isDownloading is
                    // still true, so only the selected cell can display download progress.
                    binding.flImage.setBackgroundResource(R.color.transparent)
                    binding.itemProgressMaskEffect.visibility = View.GONE
                    if (File(path).exists()) {
                        data.localExist = true
                        binding.ivDownload.visibility = View.GONE
                    } else {
                        data.localExist = false
                        binding.ivDownload.visibility = View.VISIBLE
                    }
                }

                if (position == 0) {
                    // Position 0 is the "no effect" entry, whose path is "0". These lines override
                    // whatever the file check above decided, so that entry never shows a download
                    // icon or progress mask.
                    binding.itemProgressMaskEffect.visibility = View.GONE
                    binding.ivDownload.visibility = View.GONE
                }
                binding.ctRoot.setOnClickListener {
                    // Keeps a single selection: for example, tapping index 5 sets check to true on
                    // index 5 and false on every other index, including the default index 0.
                    effectList.forEachIndexed { index, _ -> effectList[index].check = index == position }
                    // Rebinds the whole list rather than just two items, so the old and new frames
                    // both update in one pass.
                    this@apply.refreshData(effectList)
                    // Invoked after the rebind, and the dialog stays open, so the owner can start
                    // a download and call refreshStatus with this position.
                    onConfirmCallback?.invoke(data, position)

                }
                binding.tvName.text = data.name

            }

            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
                changeDuration = 0L
            }
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            // 只有多样式适配器才能注册条目布局
            (adapter as? BaseRvMultipleDataBindingAdapter)
                ?.registerItemLayout(this.context, R.layout.item_flow_select_effect, EffectIfoBean::class.java, bindItem)
                ?: throw RuntimeException("使用的适配器不支持多样式布局")
            refreshData(effectList)
        }

        // Touching outside cancels the dialog without calling onCloseCallback; only the close
        // button reports a close.
        setCanceledOnTouchOutside(true)
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            // Dismisses first and then notifies, so the callback runs with the dialog already
            // hidden.
            dismiss()
            onCloseCallback?.invoke()
        }
    }

    /**
     * Creates the PopupWindow and wires its two entries only on the first call; later calls reuse
     * that window and its listeners and just show it again below the anchor.
     */
    private fun showPopupWindow(anchorView: View) {
        //加载布局
        val contentView: View = LayoutInflater.from(context).inflate(R.layout.pop_select_effect, null)
        if (popupWindow == null) {
            // Passing true makes the popup focusable, so it takes key and touch focus while it is
            // shown.
            popupWindow = PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
            //设置条目点击的监听
            popupTextStart = contentView.findViewById(R.id.tv_start)
            popupTextAll = contentView.findViewById(R.id.tv_all)
            // Each entry dismisses the popup, updates the anchor label and then reports the range,
            // so the label and effectRange match before the callback runs.
            popupTextAll.setOnClickListener {
                effectRange = 1
                popupWindow?.dismiss()
                selectRange.text = "应用于全局"
                onRangeCallback?.invoke(effectRange)
            }
            popupTextStart.setOnClickListener {
                effectRange = 0
                popupWindow?.dismiss()
                selectRange.text = "应用于开场"
                onRangeCallback?.invoke(effectRange)
            }

        }
        popupWindow?.showAsDropDown(anchorView, 0, 0)
    }

    /**
     * position must be a valid index in effectList, or the list access throws. Example: if item 3
     * is checked and its file is missing, refreshStatus(3, true) rebinds it with the progress mask
     * visible. After the file is written, refreshStatus(3, false) rebinds it and both overlays are
     * hidden.
     */
    fun refreshStatus(position: Int, isDownLoad: Boolean) {
        effectList[position].isDownloading = isDownLoad
        recyclerView.refreshItem(position)
    }

    /**
     * Looked up by id on every access instead of being cached, and it returns the same
     * RecyclerView that init configured.
     */
    val recyclerView: RecyclerView get() {
        return findViewById(R.id.recycler_material)
    }

    /**
     * Appends entries without clearing the list, so calling it again after init duplicates the
     * whole catalog. Index 0 is the only entry created checked, which makes it the default
     * selection.
     */
    fun initData() {
        effectList.add(EffectIfoBean("0", "无特效", true))
        effectList.add(EffectIfoBean("387511071394504218_effectDG1002", "灵魂出窍", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/d0/v3/f4npqyYsQ3Kb9ux8FgspFQ/cpWk2v3RRyqI-eJHkQ5uhQ.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectDG1003", "毛刺", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/a1/v3/qZWcor9FTr-6looHV63iTw/L8A67gswTiGY_13eywje7A.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectDG1004", "心跳", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/5b/v3/EiyYNFaVQv2W3rwMXimE_A/uQp7XUD_TZmZa9KErje8DA.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectDG1005", "闪白", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/44/v3/IsXNFiOfRqCt0Zhwir0xwg/0LMNjb4IQVaK3yyk8qTpVw.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectDG1008", "负片闪烁", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/67/v3/Il1jlWHpQAC63q80RPhBPw/c9lgyWOyQMyKprU0Xlmr4A.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectDG1007", "一片模糊", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/ff/v3/BRFhFX3qRZOnNHiFIsEHUg/uFnyWss_T2C-yIz1l2kP5Q.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectDG1006", "闪黑", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/94/v3/ImnZ0uJLR9W9FIt-WzY5XQ/86riOlvTSVi161M1Yukeyw.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectJC3005", "变彩色", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/6e/v3/2AuxvW5TS6KVT7qeLlFKug/DnmA0o89QOeClomxznwcMw.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectJC3004", "渐隐闭幕", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/c8/v3/OeCQp8aRRTyVrM3BjPbTwA/PO99KZ2LSK-QNx3g-xcjYQ.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectJC3003", "渐显开幕", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/1/v3/GFyLupNkShKCPfxh9nFYuQ/5AUhtaJ-SHmKxlblgsneYQ.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectJC3002", "横向开幕", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/91/v3/PShs0WatTdu-sMy6YnfQgQ/0VMc7xGqS9alv6qBKuePLw.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectJC3001", "横向闭幕", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/ec/v3/0sFdsghoTmCVAHKP-ha7JQ/Ss441vd3RvyzYJaGUntn5w.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectJC3019", "拉远", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/a8/v3/tiDoldxpTPeRbCu5rxlilw/5CC3c0MuSmmLdHsRLdWjGw.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectJC3017", "纵向开幕", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/52/v3/AiRqBVuGQUmVP1STcAiQgw/i_hI3enNRIG4pc60BlKEaQ.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectJC3016", "纵向闭幕", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/68/v3/rMgtyXRbQSCRTNFoaDmzJw/liixKnr9SXaVk2iSY__KyQ.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectJC3015", "圆形开幕", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/51/v3/t-QWZbInSKS8NBjA_b-C3w/BIS-BasqRWylpvzUj-anwA.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectJC3014", "圆形闭幕", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/6a/v3/KVu5RhBGQRCdpE5VDFbsXQ/nz54WszAQDevcAmKXYECfg.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectJC3013", "四方开幕", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/9c/v3/EouSHnTxR3yBKHXhRJ1yDw/W5eRl0cyS0e3EP7BIhAzFw.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectJC3012", "四方闭幕", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/b4/v3/pd1C3JPkQkGbSpp_1Nt6UQ/JffEfifuQEuv9F2_BEDf-Q.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectJC3011", "模糊开幕", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/9f/v3/wwq33sB2Tza_uLKhBShzoA/YJwJgCKORRSyiW_CtyL2ew.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectJC3009", "模糊", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/5f/v3/HDl3RXq6TkyDPYhk0bdnZA/sTd-4BEdTemGZIJ7FAr4JA.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectJC3008", "马赛克开幕", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/45/v3/PT9rGW1MR9eSPsTGR5AceQ/AbrpVZvySeqG8-qcXNTHbQ.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectJC3007", "马赛克闭幕", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/2c/v3/ONt2pA6BQeOClND1Jj1YDw/HE6pvUFPRhew2fhsEPoPEA.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectJC3006", "变黑白", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/10/v3/E31HyrnbTv2-Oy0PpDsXyw/993_DcldRbW6mf3t1d-M7Q.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectJC3020", "推进", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/a1/v3/jBdOqRkfS_eOxE-kc_HEOw/yo7631iOQzKhxzcbLlgIzg.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectJC3010", "模糊闭幕", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/2c/v3/zHAbtjezRy-Lheu3mw0GWg/0gDW-uwGQOyut1jh3UMzJQ.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectFP2001", "横向二屏", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/62/v3/IZgK1kSQSh65FFyxdFZx5w/U9pBGdP3Q8656czNgmvjqQ.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectFP2002", "横向三屏", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/f7/v3/Ysy9CaOoQmGxTuZmJ3AFQA/25UzMbH-TiqBf18bVr0K5g.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectFP2003", "竖向三屏", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/27/v3/QTMRg3QNRKWYbDGG8mvneQ/cTkwb1a1Qcacbkhv5-H9gQ.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectFP2004", "四屏", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/b/v3/6E86JDDQRhKR-mOtsjdOdw/LL1mkpDXRPqsm4Ht_UxrVw.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectFP2005", "横向六屏", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/a0/v3/ekq54ZZ9Q1aPwDpuogewkQ/0wM7M_VySKO2CUXUKnQUfw.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectFP2006", "竖向二屏", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/c2/v3/NPGB68A4SWi-gyaLQvrIRA/MWUTFOXUSJGpjv4zVMGUPQ.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectFP2007", "九宫格", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/ee/v3/nHgMWPF4QL2Ow1NGAlAavg/zfuXGGnpTV6d94UXpVedvA.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectFP2008", "屏幕横向流动", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/df/v3/Ep8R2qXUQAiKpcqjtkFhpw/TV9DiKrASTeM5n1IQOOd3w.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectFP2009", "屏幕纵向流动", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/95/v3/gHk-IcApS2K2NbhqU2T6jQ/cXMSfePORAqbyDjmuJGczQ.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectFP2010", "左右镜像取右", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/c3/v3/xY7W10sIRdKtpjLaPAUAag/2rHB5LblQNmImmb8ztmFRw.gif"))
        effectList.add(EffectIfoBean("387511071394504218_effectFP2011", "左右镜像取左", previewUrl = "https://contentcenter-drcn.dbankcdn.com/pub_1/VideoEdit_videoCut_900_9/d2/v3/5VBCm2g0SHuQpm-KCtBBRw/KPy9J0qDSHqe3W9ND3NlrQ.gif"))

    }

    /**
     * Setters return the dialog so calls can be chained; calling one again replaces the earlier
     * callback.
     */
    fun setOnCloseCallback(callback: () -> Unit): MaterialEffectDialog2 {
        this.onCloseCallback = callback
        return this
    }

    /**
     * Only one confirm listener is kept; a later call overwrites this one.
     */
    fun setOnConfirmCallback(callback: (EffectIfoBean, Int) -> Unit): MaterialEffectDialog2 {
        this.onConfirmCallback = callback
        return this
    }

    /**
     * Only one range listener is kept; a later call overwrites this one.
     */
    fun setOnRangeCallback(callback: (Int) -> Unit): MaterialEffectDialog2 {
        this.onRangeCallback = callback
        return this
    }

}
