/*
 * Builds a vertical pager from the saved clip groups, then wires an effect panel whose seven
 * options open dialogs made on first use; the mirror option acts at once. Downloaded materials all
 * take one path: hwDownload or downloadSticker stores the file, hands a PreViewEditEvent to
 * downloadDone, and the observer in initView reposts it on EventBus on the main thread. The three
 * export buttons share postExport, which throttles clicks and checks VIP before posting. Chosen
 * paths, effectRange and selectItemTypeList are public state, within reach of the handler classes
 * that receive this activity.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.dsladapter.gone
import com.angcyo.dsladapter.visible
import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.AutoCreateAudioBean
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.beans.SelectBean
import com.bradevel.chuangzuoxiu.beans.SmartVpResourceBean
import com.bradevel.chuangzuoxiu.beans.StickBean
import com.bradevel.chuangzuoxiu.beans.events.ClearViewEvent
import com.bradevel.chuangzuoxiu.beans.events.ClickEditPreviewVideoEvent
import com.bradevel.chuangzuoxiu.beans.events.PreViewEditEvent
import com.bradevel.chuangzuoxiu.beans.events.VipTipEvent
import com.bradevel.chuangzuoxiu.databinding.ActivityCckPreDouYinViewBinding
import com.bradevel.chuangzuoxiu.ui.adapter.ChangeVideoSettingAdapter
import com.bradevel.chuangzuoxiu.ui.dialog.BlackConfigDialog
import com.bradevel.chuangzuoxiu.ui.dialog.MaterialEffectDialog2
import com.bradevel.chuangzuoxiu.ui.dialog.MaterialFilterDialog
import com.bradevel.chuangzuoxiu.ui.dialog.MaterialFrameDialog
import com.bradevel.chuangzuoxiu.ui.dialog.MaterialMaskDialog
import com.bradevel.chuangzuoxiu.ui.dialog.MaterialStickerDialog
import com.bradevel.chuangzuoxiu.ui.fragment.childs.VideoDouYinPreviewFragment
import com.bradevel.chuangzuoxiu.utils.ClickUtil
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.utils.videoeditor.EditorManager
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import com.huawei.hms.videoeditor.materials.HVEDownloadMaterialListener
import com.huawei.hms.videoeditor.materials.HVEDownloadMaterialRequest
import com.huawei.hms.videoeditor.materials.HVEMaterialsManager
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * Douyin-style preview of the clip groups saved with MMKVUtil.saveGoPreviewData: one
 * VideoDouYinPreviewFragment page per group. The effect panel (ctRemoveSelect) edits the pages
 * through PreViewEditEvent; save, share and de-duplicate go to ExportVideoActivity through the
 * page (ClickEditPreviewVideoEvent), for VIP users only.
 */
class CckPreDouYinViewActivity : BaseActivity<ActivityCckPreDouYinViewBinding>() {

    /**
     * Each dialog is created on its first tap and reused afterwards, so its confirm handler keeps
     * the list position and adapter from that first tap. The download methods below dismiss the
     * effect, filter, mask and frame dialogs once a file is ready.
     */
    var effectDialog: MaterialEffectDialog2? = null
    var filterDialog: MaterialFilterDialog? = null
    var frameDialog: MaterialFrameDialog? = null
    private var maskDialog: MaterialMaskDialog? = null
    private var stickerDialog: MaterialStickerDialog? = null
    private var blackLineDialog: BlackConfigDialog? = null

    /**
     * Not assigned in this class; every event that hwDownload posts carries its value at the
     * moment the download finishes.
     */
    var effectRange = 0
    /**
     * Local paths of the last effect, filter and mask files, written by the done callbacks of the
     * three init download methods. That happens at once when the file already exists, or else from
     * the download listener.
     */
    var txRandomMaterialPath = ""
    var txRandomFilterPath = ""
    var txRandomMaskPath = ""
    /**
     * Filled once by initSelectItemListData with seven options. The adapter shows this same list,
     * so changing isSelect and notifying the adapter redraws the row; refreshNumber counts over it
     * too.
     */
    var selectItemTypeList = ArrayList<SelectBean>()

    /**
     * Toggled by the clear-screen button and read through isClear; starts false, so the title and
     * bottom groups start visible.
     */
    private var clear = false
    /**
     * The from_type extra, 0 when missing, forwarded unchanged as fromeType in every export event.
     */
    private var fromType = 0
    private var materialBean: MaterialBean? = null

    val materilaViewModel: MaterilaViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this))[MaterilaViewModel::class.java]
    }

    /**
     * Download callbacks use postValue, which may be called from any thread. The observer in
     * initView reposts each delivered value on EventBus, on the main thread and only while this
     * activity is active.
     */
    private val downloadDone = MutableLiveData<PreViewEditEvent>()

    override fun initView(savedInstanceState: Bundle?) {
        setToolbar2(false, R.color.transparent, false)
        // Both extras are optional: a null materialBean skips the usage request at the end of
        // initView, and fromType falls back to 0.
        materialBean = intent.getParcelableExtra("material_manage")
        fromType = intent.getIntExtra("from_type", 0)
        // black lines are chosen anew on each preview (SelectBlackLineHandler stores them for the export)
        MMKVUtil.saveBlackConfig(null)
        // A missing extra becomes an empty list, so every page gets a null audio.
        val audioList = intent.getParcelableArrayListExtra<AutoCreateAudioBean>("audio_bean_list") ?: ArrayList()
        // Title fallback: the video_title extra, then the material's selectTjMsg, then an empty
        // string.
        binding.titleTx.text = intent.getStringExtra("video_title") ?: materialBean?.selectTjMsg ?: ""

        // One page per saved group; an empty result leaves the pager with no pages.
        val groups = MMKVUtil.getSaveGoPreviewData()
        val pages = ArrayList<SmartVpResourceBean>()
        // Audio is handed out round-robin: with 3 audios, the group at index 4 gets audioList[4 %
        // 3], which is audioList[1].
        groups.forEachIndexed { index, group ->
            pages.add(
                SmartVpResourceBean(
                    audioBean = if (audioList.isEmpty()) null else audioList[index % audioList.size],
                    position = index,
                    materialBean = materialBean,
                    arrSelectMaterialList = group
                )
            )
        }
        binding.viewPager2.orientation = androidx.viewpager2.widget.ViewPager2.ORIENTATION_VERTICAL
        // FragmentStateAdapter can recreate a page's fragment, so each call builds a new one from
        // the bean stored for that position.
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment {
                val fragment = VideoDouYinPreviewFragment()
                fragment.initSmartFragmentData(pages[position])
                return fragment
            }
        }

        binding.pageCloseImg.setOnClickListener { finish() }
        // INVISIBLE keeps the groups' space, so the pager does not shift when they hide. The new
        // state is also posted as a ClearViewEvent.
        binding.ivClearScreen.setOnClickListener {
            clear = !clear
            val visibility = if (clear) View.INVISIBLE else View.VISIBLE
            binding.titleGroup.visibility = visibility
            binding.bottomGroup.visibility = visibility
            val event = ClearViewEvent()
            event.isClear = clear
            EventBus.getDefault().post(event)
        }
        // Save sends type 0 and share sends type 1; de-duplicate sends type 0 with isForRemoveDup
        // set.
        binding.activityBtnSaveVideo.setOnClickListener { postExport(0, false) }
        binding.activityBtnShareDouyin.setOnClickListener { postExport(1, false) }
        binding.activityRemoveDupVideo.setOnClickListener { postExport(0, true) }
        // The panel is only shown and hidden here. Apply does the same as close; neither reverts
        // nor sends anything.
        binding.activityBtnEditVideo.setOnClickListener { binding.ctRemoveSelect.visible() }
        binding.ivRemoveClose.setOnClickListener { binding.ctRemoveSelect.gone() }
        binding.tvApply.setOnClickListener { binding.ctRemoveSelect.gone() }

        // Must be registered before any download can finish, so events from files that are already
        // on disk are not missed.
        downloadDone.observe(this) { EventBus.getDefault().post(it) }

        // Must run before refreshNumber, which counts over the list it fills; on first run the
        // count is 0.
        initSelectItemListData()
        refreshNumber()

        // The user row is hidden before any request. The request runs only when materialBean has
        // an id; the empty Ref and this activity go to UsedNumberHandler, which gets the result.
        val materialRef = Ref.ObjectRef<MaterialBean>()
        binding.llUser.gone()
        materialBean?.id?.let { materilaViewModel.getMaterialInfoData2(it, UsedNumberHandler(materialRef, this)) }
    }

    /**
     * The click throttle comes first, so a rejected click neither shows the VIP tip nor exports.
     * For a non-VIP user the VipTipEvent is posted instead, and onVipTip turns it into the
     * purchase page.
     */
    private fun postExport(clickType: Int, forRemoveDup: Boolean) {
        if (!ClickUtil.canClick()) return
        if (!UserManager.isVip()) {
            EventBus.getDefault().post(VipTipEvent())
            return
        }
        val event = ClickEditPreviewVideoEvent()
        event.clickType = clickType
        event.fromeType = fromType
        event.isForRemoveDup = forRemoveDup
        EventBus.getDefault().post(event)
    }

    /**
     * Runs on the main thread for each VipTipEvent and opens the purchase route with from_preview
     * set to true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipTip(event: VipTipEvent) {
        ARouter.getInstance().build("/app/home_purchasing")
            .withBoolean("from_preview", true)
            .navigation()
    }

    fun isClear(): Boolean = clear

    /** "已选 n 项": the number of chosen options. */
    fun refreshNumber() {
        // For example, with the filter and mirror options selected the count is 2.
        val count = selectItemTypeList.count { it.isSelect }
        binding.tvReadySelect.text = "已选${count}项"
    }

    /** 12345 -> "1.2万"; below 10000 the number itself. */
    fun formatNumber(number: Int): String {
        // Exactly 10000 gives "1.0万", and negative numbers print as they are. String.format uses
        // the default locale, so the decimal separator follows it.
        if (number < 10000) return number.toString()
        return String.format("%.1f万", number / 10000f)
    }

    /**
     * Each entry maps an id to an icon and a label. The click listener branches on the id, not the
     * position, so entries can be reordered without touching the when.
     */
    private fun initSelectItemListData() {
        listOf(
            Pair(12, Pair(R.drawable.icon_effect, "加特效")),
            Pair(13, Pair(R.drawable.icon_black_effect, "黑线")),
            Pair(5, Pair(R.drawable.icon_filter, "滤镜")),
            Pair(11, Pair(R.drawable.icon_mask, "蒙版")),
            Pair(14, Pair(R.drawable.ic_remove_frame, "边框")),
            Pair(4, Pair(R.drawable.icon_effect, "贴纸")),
            Pair(6, Pair(R.drawable.icon_mirror, "视频镜像"))
        ).forEach {
            val selectBean = SelectBean()
            selectBean.id = it.first
            selectBean.isSelect = false
            selectBean.imgRes = it.second.first
            selectBean.name = it.second.second
            selectItemTypeList.add(selectBean)
        }
        val adapter = ChangeVideoSettingAdapter(selectItemTypeList)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The confirm handler gets the tapped position and the adapter, so it can refer to that
        // row when a choice is confirmed.
        adapter.setOnItemClickListener { _, _, position ->
            when (selectItemTypeList[position].id) {
                12 -> {
                    if (effectDialog == null) {
                        effectDialog = MaterialEffectDialog2(this)
                        effectDialog?.setOnConfirmCallback(SelectMaterialHandler(this, position, adapter))
                        effectDialog?.setOnRangeCallback(SelectEffectRangeHandler(this))
                    }
                    effectDialog?.show()
                }
                13 -> {
                    if (blackLineDialog == null) {
                        blackLineDialog = BlackConfigDialog(this)
                        // The dialog is sized from the current editor's canvas height, or 1920
                        // when there is no editor. This is set only when the dialog is created.
                        blackLineDialog?.setVideoHeight(EditorManager.getInstance().editor?.canvasHeight ?: 1920)
                        blackLineDialog?.setOnConfirmCallback(SelectBlackLineHandler(this, position, adapter))
                    }
                    // addLine runs on every tap, including the first, before the dialog is shown.
                    blackLineDialog?.addLine()
                    blackLineDialog?.show()
                }
                5 -> {
                    if (filterDialog == null) {
                        filterDialog = MaterialFilterDialog(this)
                        filterDialog?.setOnConfirmCallback(SelectFilterHandler(this, position, adapter))
                    }
                    filterDialog?.show()
                }
                11 -> {
                    if (maskDialog == null) {
                        maskDialog = MaterialMaskDialog(this)
                        maskDialog?.setOnConfirmCallback(SelectMaskHandler(this, position, adapter))
                    }
                    maskDialog?.show()
                }
                14 -> {
                    if (frameDialog == null) {
                        frameDialog = MaterialFrameDialog(this)
                        frameDialog?.setOnConfirmCallback(SelectStickerItemHandler(this, position, adapter))
                    }
                    frameDialog?.show()
                }
                4 -> {
                    if (stickerDialog == null) {
                        stickerDialog = MaterialStickerDialog(this)
                        stickerDialog?.setOnConfirmCallback(SelectStickerClearHandler(this, position, adapter))
                    }
                    stickerDialog?.show()
                }
                6 -> {
                    // Mirror needs no dialog or download. It flips its own flag, posts editType 6
                    // at once, then refreshes the count and the row. The event carries only the
                    // type, not the new isSelect state.
                    selectItemTypeList[position].isSelect = !selectItemTypeList[position].isSelect
                    val event = PreViewEditEvent()
                    event.editType = 6
                    EventBus.getDefault().post(event)
                    refreshNumber()
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Files go to filesDir/content/<folder>/<materialId>, and the path used is always this
     * computed one, not the string the listener returns. An existing file skips the download and
     * finishes at once on the caller's thread. finish runs done first (which stores the path and
     * dismisses the dialog), then posts the event with the current effectRange. onSuccess and
     * onAlreadyDownload both finish; onFailed only logs and shows a toast on the UI thread, so no
     * event is posted and the dialog stays open.
     */
    private fun hwDownload(materialId: String, folder: String, editType: Int, done: (String) -> Unit) {
        val filePath = MyApplication.application.filesDir.absolutePath + "/content/$folder/" + materialId
        val finish = {
            done(filePath)
            val event = PreViewEditEvent()
            event.editType = editType
            event.effectRange = effectRange
            event.effectPath = filePath
            downloadDone.postValue(event)
        }
        if (File(filePath).exists()) {
            finish()
            return
        }
        HVEMaterialsManager.downloadMaterialById(
            HVEDownloadMaterialRequest(materialId),
            object : HVEDownloadMaterialListener {
                override fun onSuccess(s: String) = finish()
                override fun onProgress(progress: Int) {}
                override fun onFailed(e: Exception) {
                    Log.e(TAG, "onFailed: " + e.localizedMessage)
                    runOnUiThread {
                        ToastUtil.showFailed("下载失败，请检查网络后重试")
                    }
                }
                override fun onAlreadyDownload(s: String) = finish()
            })
    }

    /**
     * Filter downloads post editType 2 and store their path in txRandomFilterPath.
     */
    fun initHwFilterDownload(materialId: String, position: Int) {
        hwDownload(materialId, "filter", 2) {
            txRandomFilterPath = it
            runOnUiThread { filterDialog?.dismiss() }
        }
    }

    /**
     * Mask downloads post editType 3 and store their path in txRandomMaskPath.
     */
    fun initHwMaskDownload(materialId: String, position: Int) {
        hwDownload(materialId, "masking", 3) {
            txRandomMaskPath = it
            runOnUiThread { maskDialog?.dismiss() }
        }
    }

    /**
     * Effect downloads post editType 1 and store their path in txRandomMaterialPath.
     */
    fun initHwMaterialDown(materialId: String, position: Int) {
        hwDownload(materialId, "effect", 1) {
            txRandomMaterialPath = it
            runOnUiThread { effectDialog?.dismiss() }
        }
    }

    /** Downloads a sticker (or, with frame, a frame) and hands its file to the pages. */
    fun downloadSticker(bean: StickBean, frame: Boolean = false) {
        // The material path is set up before every download. On success the bean's progress and
        // localPath are set before the event is posted: frames post editType 4 and stickers post
        // 5. A frame then refreshes its row by bean.position and closes its dialog, while the
        // sticker dialog stays open and redraws its list; both happen inside runOnUiThread.
        // onProgress only stores the value, and a failure resets it to 0 without any message.
        MultiDownloadUtil.initCzxMaterialPath()
        MultiDownloadUtil.downloadSingleFile(bean.downUrl, object : MultiDownloadUtil.SingleDownloadListener {
            override fun onSuccess(filePath: String) {
                bean.downloadProgress = 100
                bean.localPath = filePath
                val event = PreViewEditEvent()
                event.editType = if (frame) 4 else 5
                event.effectPath = filePath
                downloadDone.postValue(event)
                runOnUiThread {
                    if (frame) {
                        frameDialog?.refreshStatus(bean.position, 100)
                        frameDialog?.dismiss()
                    } else {
                        stickerDialog?.recyclerView?.adapter?.notifyDataSetChanged()
                    }
                }
            }

            override fun onProgress(progress: Int) {
                bean.downloadProgress = progress
            }

            override fun onTaskStart() {}

            override fun onFailed(errorMsg: String) {
                bean.downloadProgress = 0
            }
        })
    }
}
