/*
 * Builds a preview of a short video in a page styled like a short-video feed, with product details
 * shown around the playing clip. It uses a HuaweiVideoEditor timeline with one video lane and two
 * audio lanes. initView creates the editor and runs initPlay on an IO coroutine, which fills video
 * lane 0 from the selected materials. initPlayAudio then fills the voice and background-music
 * lanes, and addInitZimu adds the captions. EventBus events then change the timeline (effects,
 * filters, masks, frames, stickers, mirroring) or start export. Several methods act on
 * EditorManager's editor instead of the editor field, so they reach this fragment's timeline only
 * while its editor is the one registered there.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import android.animation.Animator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.binioter.guideview.GuideBuilder
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEAudioAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect
import com.huawei.hms.videoeditor.sdk.lane.HVEAudioLane
import com.huawei.hms.videoeditor.sdk.lane.HVEEffectLane
import com.huawei.hms.videoeditor.sdk.lane.HVELane
import com.huawei.hms.videoeditor.sdk.util.HVEUtil
import com.liulishuo.okdownload.OkDownloadProvider
import com.luck.picture.lib.thread.PictureThreadUtils
import com.smart.adapter.interf.SmartFragmentImpl
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.AutoCreateAudioBean
import com.bradevel.chuangzuoxiu.beans.CaptionTxBean
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean
import com.bradevel.chuangzuoxiu.beans.SmartVpResourceBean
import com.bradevel.chuangzuoxiu.beans.events.ClearViewEvent
import com.bradevel.chuangzuoxiu.beans.events.ClickEditPreviewVideoEvent
import com.bradevel.chuangzuoxiu.beans.events.PreViewEditEvent
import com.bradevel.chuangzuoxiu.beans.events.RestartPlayEvent
import com.bradevel.chuangzuoxiu.beans.events.VipTipEvent
import com.bradevel.chuangzuoxiu.beans.videos.FilterData
import com.bradevel.chuangzuoxiu.databinding.FragmentVideoDouYinPreviewBinding
import com.bradevel.chuangzuoxiu.ui.activity.CckPreDouYinViewActivity
import com.bradevel.chuangzuoxiu.ui.activity.ExportVideoActivity
import com.bradevel.chuangzuoxiu.ui.dialog.SaveDouyinQRCodeDialog
import com.bradevel.chuangzuoxiu.ui.fragment.childs.bases.BaseVideoFragment
import com.bradevel.chuangzuoxiu.ui.views.CopyLinkComponent
import com.bradevel.chuangzuoxiu.ui.views.DownloadComponent
import com.bradevel.chuangzuoxiu.utils.ClickUtil
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.MyDateUtil
import com.bradevel.chuangzuoxiu.utils.MyUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.TimeUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.utils.videoeditor.BigDecimalUtils
import com.bradevel.chuangzuoxiu.utils.videoeditor.BitmapDecodeUtils
import com.bradevel.chuangzuoxiu.utils.videoeditor.EditorManager
import com.bradevel.chuangzuoxiu.utils.videoeditor.EffectRepository
import com.bradevel.chuangzuoxiu.utils.videoeditor.ScreenUtil
import com.bradevel.chuangzuoxiu.viewmodel.EditPreviewViewModel
import com.bradevel.chuangzuoxiu.viewmodel.FilterPanelViewModel
import com.bradevel.chuangzuoxiu.viewmodel.MenuViewModel
import com.bradevel.chuangzuoxiu.viewmodel.ModuleEditViewModel
import com.bradevel.chuangzuoxiu.viewmodel.TextEditViewModel
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements PlayCallback so the editor drives the seek bar and play state, and SmartFragmentImpl
 * so the pager hands it a SmartVpResourceBean that initPlay and initPlayAudio read.
 */
class VideoDouYinPreviewFragment : BaseVideoFragment<FragmentVideoDouYinPreviewBinding>(),
    HuaweiVideoEditor.PlayCallback , SmartFragmentImpl<SmartVpResourceBean> {

    private lateinit var mFactory: ViewModelProvider.AndroidViewModelFactory
    private lateinit var mFilterPanelViewModel: FilterPanelViewModel
    private lateinit var mModuleEditViewModel: ModuleEditViewModel
    lateinit var menuViewModel: MenuViewModel
    lateinit var textEditViewModel: TextEditViewModel
    lateinit var editor: HuaweiVideoEditor
    private lateinit var editPreviewViewModel: EditPreviewViewModel
    var position = 0
    /**
     * Supplies the voice track (videoUrlModel, audio lane 0), the background music (bgmUrlModel,
     * audio lane 1) and the caption list with its show flag.
     */
    var audioBean: AutoCreateAudioBean? = null
    /**
     * Buffer that addInitZimu refills from the voice model's ziMuJson before addCaption turns each
     * entry into timeline text.
     */
    var captionArrayList: ArrayList<CaptionTxBean>? = null
    var materialBean: MaterialBean? = null
    /**
     * Ordered clips for video lane 0: sType 1 is a video trimmed by startTime/editVideoTime, and
     * sType 2 is an image shown for editVideoTime.
     */
    var arrSelectMaterialList: ArrayList<MaterialInfoChildTypeItemInfoBean>? = null
    var effectRange = 0 //0单独，1全部
    /**
     * Sum of every item's editVideoTime, recomputed from zero on each initPlay.
     */
    var totalDur: Long = 0
    /**
     * Dialog whose imageView saveAsImage renders; when it is null the bitmap falls back to 288 x
     * 504 dp.
     */
    var qrCodeDialog: SaveDouyinQRCodeDialog? = null

    /**
     * Copies the page data only; captionArrayList is created in initView and the timeline is built
     * later by initPlay, which reads these fields.
     */
    override fun initSmartFragmentData(bean: SmartVpResourceBean) {
        audioBean = bean.audioBean
        position = bean.position
        arrSelectMaterialList = bean.arrSelectMaterialList
        materialBean = bean.materialBean
    }

    /**
     * Releases this fragment's editor. It is recycled through EditorManager only while it is the
     * editor registered there; otherwise it is stopped directly. initView and
     * clickSavePreviewListener both register this fragment's editor there, but so can any other
     * user of the singleton.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The editor is created only in initView, so this guard keeps onDestroy from touching an
        // uninitialised lateinit when the view was never set up.
        if (::editor.isInitialized) {
            if (EditorManager.getInstance().editor === editor) {
                EditorManager.getInstance().recyclerEditor()
            } else {
                editor.stopEditor()
            }
        }
    }

    /**
     * Dispatches on editType: 1 special effect with its range, 2 filter, 3 mask, 4 frame, 5
     * sticker, 6 toggle mirroring. Any other value changes nothing but still restarts playback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setEffect(eve: PreViewEditEvent) {
        when (eve.editType) {
            1 -> {
                addSpecialEffects(eve.effectPath, eve.effectRange)
            }
            2 -> {
                filter(eve.effectPath)
            }
            3 -> {
                appendMask(eve.effectPath)
            }
            4 -> {
                appendFrame(eve.effectPath)
            }
            5 -> {
                appendSticker(eve.effectPath)
            }
            6 -> {
                // The mirror flag lives in this fragment, so two type-6 events in a row put the
                // clips back to unmirrored.
                isMirror = !isMirror
                videoMirror(isMirror);
            }
        }
        // Restarts playback after every edit so the change shows on screen; startPlay adds a 100
        // ms delay first.
        startPlay(RestartPlayEvent())

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startPlay(e: RestartPlayEvent) {
        // Waits 100 ms off the main thread and plays only when the timeline has a positive
        // duration, so an empty timeline is never started; startPlayVideo switches to the UI
        // thread itself.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(100)
            if(editor.timeLine.duration>0){
                startPlayVideo()
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickSavePreviewListener(event: ClickEditPreviewVideoEvent) {
        // Registers this editor first because exprotStart reads the uuid and the cover image from
        // EditorManager, not from the field.
        EditorManager.getInstance().editor = editor
        // Renders a cover frame at time 0 into a file named with the current millis; export starts
        // only from onCoverSuccess, and a failure only logs.
        mModuleEditViewModel.initCoverPath(0,editor,requireContext(),System.currentTimeMillis().toString()+"cover.jpg",object :ModuleEditViewModel.OnCoverCallback{
            override fun onCoverSuccess() {
                Log.e(TAG, "onCoverSuccess: ", )
                exprotStart(event)
            }

            override fun onCoverFail() {
                Log.e(TAG, "onCoverFail: ", )
            }
        })

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickSavePreviewListener(event: ClearViewEvent) {
       // INVISIBLE rather than GONE hides the overlays while keeping their layout space, so the
       // preview does not shift when clear mode toggles.
       val isClear =event.isClear
        val visibility =if(isClear)View.INVISIBLE else View.VISIBLE
        binding.vShadowTop.visibility =visibility
        binding.vShadowBottom.visibility =visibility
        binding.productDetail.visibility =visibility
        binding.llTool.visibility =visibility

    }

    private fun exprotStart(event: ClickEditPreviewVideoEvent) {
        val intent = Intent(
            requireContext(),
            ExportVideoActivity::class.java
        )

        // Forwards the flags of the triggering event to ExportVideoActivity, plus the title,
        // export type 101 and the uuid of the registered editor.
        val clickType = event.clickType
        val fromType = event.fromeType
        val isForRemoveDup = event.isForRemoveDup
        intent.putExtra("click_type", clickType)
        intent.putExtra("from_type", fromType)
        intent.putExtra("forRemoveDup", isForRemoveDup)
        intent.putExtra("video_title", materialBean?.selectTjMsg)
        intent.putExtra("exportType", 101)
        intent.putExtra("editor_uuid", EditorManager.getInstance().editor.uuid)
        val coverImage = EditorManager.getInstance().editor.timeLine.coverImage
        // The cover extra is added only when the timeline already holds a cover image, which the
        // coverPath observer in initView adds.
        if(coverImage!=null) intent.putExtra("coverUrl", coverImage.path)
        startActivityForResult(intent, 500)

    }
    /**
     * 复制文本到剪贴板的工具方法
     *
     * @param context 上下文
     * @param text    要复制的文本
     * @param label   剪贴板标签（用于标识）
     */
    fun copyToClipboard(context: Context, text: CharSequence, label: String) {
        // 获取系统剪贴板管理器
        val clipboardManager = context
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // 创建ClipData对象并放入剪贴板
        val clipData = ClipData.newPlainText(label, text)
        clipboardManager.setPrimaryClip(clipData)


    }


    override fun initView(savedInstanceState: Bundle?) {
        // All view models are scoped to this fragment, so each preview page gets its own
        // instances.
        mFactory = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        editPreviewViewModel =
            ViewModelProvider(this, mFactory).get(EditPreviewViewModel::class.java)
        mModuleEditViewModel = ViewModelProvider(this, mFactory).get(ModuleEditViewModel::class.java)
        menuViewModel = ViewModelProvider(this, mFactory).get(MenuViewModel::class.java)
        // menuViewModel gets the same EditPreviewViewModel instance that initPlay and addCaption
        // use.
        menuViewModel.editPreviewViewModel = editPreviewViewModel
        mFilterPanelViewModel = ViewModelProvider(this, mFactory).get(FilterPanelViewModel::class.java)
        textEditViewModel = ViewModelProvider(this, mFactory).get(TextEditViewModel::class.java)
        // Creates and initialises a fresh editor, then appends one video lane and two audio lanes;
        // initPlay uses video lane 0, and initPlayAudio uses audio lanes 0 and 1 by index.
        editor = HuaweiVideoEditor.create(requireContext())
        editor.initEnvironment()
        editor.timeLine.appendVideoLane()
        EditorManager.getInstance().editor = editor;
        editor.timeLine.appendAudioLane();
        editor.timeLine.appendAudioLane();
        captionArrayList= ArrayList()
        binding.llDownload.setOnClickListener {
            // Throttled by ClickUtil; non-VIP users get a VipTipEvent instead. For VIP users a
            // ClickEditPreviewVideoEvent is posted, which clickSavePreviewListener above handles.
            if(!ClickUtil.canClick()) return@setOnClickListener
            if(!UserManager.isVip()){
                EventBus.getDefault().post(VipTipEvent())
                return@setOnClickListener
            }
            val videoEvent = ClickEditPreviewVideoEvent()
            EventBus.getDefault().post(videoEvent)
            TrackUtil.trackEvent(requireContext(), "preview_touch_save")
        }
        binding.tvCopyLink.setOnClickListener {
            // A missing promotion URL copies an empty string, and the success toast and tracking
            // still run.
            copyToClipboard(requireContext(),materialBean?.dktPromotionUrl?:"","Copy Label")
            ToastUtil.showSuccess("复制成功")
            TrackUtil.trackEvent(requireContext(), "preview_touch_link")
        }
        editor.setDisplay(binding.previewLayout)
        // The seek bar moves the editor's timeline directly, with an empty completion callback.
        binding.previewPlayControlview.setSeekListener { position ->
            editor.seekTimeLine(position) {}
        }
        editor.setPlayCallback(this)
        // initPlay does the asset work on the IO dispatcher; after 100 ms a Main coroutine starts
        // playback once the lanes are filled.
        lifecycleScope.launch(Dispatchers.IO){
            initPlay()
            delay(100)
            lifecycleScope.launch(Dispatchers.Main) {
                startPlayVideo()
            }
        }

    // Each cover path that ModuleEditViewModel publishes becomes the timeline's cover image, which
    // exprotStart later forwards.
    mModuleEditViewModel.coverPath.observe(viewLifecycleOwner) { s ->
        editor.timeLine.addCoverImage(s)
    }
        initUiData()

    }

    private fun initUiData() {
        // The like, comment, share and favourite counters are random. nextInt excludes its upper
        // bound, so likes fall in 1000..9999 and shares and favourites in 300..999.
        val shareNum = Random.nextInt(1000, 10000)
        binding.fragmentDouYinNumTxDianzan.text="$shareNum"
        val ntPinglunNum = Random.nextInt(500, 2000)
        binding.fragmentDouYinNumTxPinglun.text="$ntPinglunNum"
        val ntShareNum = Random.nextInt(300, 1000)
        binding.fragmentDouYinNumTxShare.text="$ntShareNum"
        val ntShoucangNum = Random.nextInt(300, 1000)
        binding.fragmentDouYinNumTxShoucang.text="$ntShoucangNum"
        binding.goodsName.text =materialBean?.dktTitle
        // The sales count goes through MyUtil.showResolve, with 0 used when there is no material.
        binding.xiaoshouNum.text="已售："+ MyUtil().showResolve(materialBean?.dktDetailSales?:0)+" 爆款推荐"
        binding.fragmentDouYinTodayTime.text="·"+" "+ MyDateUtil().getCurrentDayNianyue()
        binding.fragmentDouYinTuiguangGoodsTitle.text ="${materialBean?.selectTjMsg}"


        binding.fragmentDouYinPreviewAccountHead.setImageResource(R.drawable.ic_share_logo)
        // Tracks the tap, then loads the Douyin user list and calls jumpDouyin from its callback.
        binding.tvAddCase.setOnClickListener {
            TrackUtil.trackEvent(requireContext(), "num_dystore_add",pageEnd ="预览页")
            userViewModel.getDouyinUserList(true) { jumpDouyin() }
        }

    }


    /**
     * Requests the user address with an empty callback and records the open event once.
     */
    fun jumpDouyin(openId: String = "") {
        userViewModel.getDouyinUserAddress { }
        TrackUtil.trackEvent(requireContext(), "num_dyoauth_open", isOnce = true)
    }

    val userViewModel: UserViewModel by viewModel(this)

    /**
     * 截图保存图片
     */
    fun saveAsImage(isAutoDy:Boolean=false) {
        // 创建一个Bitmap
        val bitmap = Bitmap.createBitmap(
            qrCodeDialog?.imageView?.width ?: ScreenUtil.dp2px(288f),
            qrCodeDialog?.imageView?.height ?: ScreenUtil.dp2px(504f),
            Bitmap.Config.ARGB_8888
        )
        // Creating the bitmap and drawing the view into it happen on the calling thread.
        val canvas = Canvas(bitmap)
        qrCodeDialog?.imageView?.draw(canvas)

        // 保存Bitmap到图片目录
        val filePath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        ).toString() + "/ttsj_" + System.currentTimeMillis() + ".png"
        val file = File(filePath)
        try {
            // use closes the stream even when compress or flush throws. PNG is lossless, so the
            // quality value of 100 has no effect on the output.
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            ToastUtil.show("保存成功")
            // Asks the media scanner to index the new file so galleries list it; the completion
            // callback does nothing.
            MediaScannerConnection.scanFile(
                OkDownloadProvider.context,
                arrayOf(file.absolutePath),
                null
            ) { path, uri -> }
            // Runs only after a successful write; an IOException skips it and shows the failure
            // toast instead.
            OtherUtils.jumpDouyinSplash(requireActivity())
        }  catch (e: IOException) {
            e.printStackTrace()
            ToastUtil.show("保存失败")
        }
    }
    override fun lazyInit() {
        super.lazyInit()
        // PreviewInitTask runs as a coroutine in the fragment's lifecycleScope, so it is cancelled
        // when the fragment is destroyed.
        lifecycleScope.launch(block = PreviewInitTask(this))
    }

    fun initDownloadGuideView() {
        // A persisted MMKV flag keeps this guide to a single showing per install.
        if (MMKVUtil.getGuideDownload()) {
            return
        }
        val builder = GuideBuilder()
        builder.setTargetView(binding.guideSpace)
            .setAlpha(150)
            .setHighTargetCorner(1)

        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {
            }
            override fun onDismiss() {
                // Dismissing the download guide chains straight into the copy-link guide, so the
                // two always appear in that order.
                initCopyGuideView()
            }
            override fun ClickLightView() {
            }
        })
        builder.addComponent(DownloadComponent())
        val controller = builder.createGuide()
        controller.show(requireActivity() as Activity)
        // The flag is set right after show, so the guide counts as seen even if the user never
        // dismisses it.
        MMKVUtil.setGuideDownload(true)

    }
    private fun initCopyGuideView() {
        // Same one-time rule as the download guide, using its own MMKV flag.
        if (MMKVUtil.getGuideCopyLink()) {
            return
        }
        val builder = GuideBuilder()
        builder.setTargetView(binding.linkGuide)
            .setAlpha(150)
            .setHighTargetCorner(1)

        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onDismiss() {
            }

            override fun onShown() {
            }
            override fun ClickLightView() {
            }
        })
        builder.addComponent(CopyLinkComponent())
        val controller = builder.createGuide()
        controller.show(requireActivity() as Activity)
        MMKVUtil.setGuideCopyLink(true)

    }

    var isFirstInit=true
    /**
     * Resumes playback every time the page becomes visible, then decides whether the swipe
     * animation or the download guide appears.
     */
    override fun onVisible() {
        super.onVisible()
        startPlayVideo()
        // VIP users and users with oneMemberStatus 2 qualify for the Lottie hint.
        val isVipOrCck = UserManager.isVip()||UserManager.getCurrentUser()?.oneMemberStatus==2

        // The Lottie hint runs only while isFirstVideoScroll is false. Its end handler checks the
        // flag again, so the guide follows the animation only if the flag changed during playback.
        if(isVipOrCck&&!MMKVUtil.isFirstVideoScroll()){
            PictureThreadUtils.runOnUiThread{
                binding.lottieView.visibility= View.VISIBLE
                binding.lottieView.playAnimation()
                // Clearing the old listeners first stops repeated onVisible calls from stacking
                // end handlers on the same view.
                binding.lottieView.removeAllAnimatorListeners()
                binding.lottieView.addAnimatorListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }
                        override fun onAnimationEnd(animation: Animator) {
                            binding.lottieView.visibility = View.GONE
                            if (MMKVUtil.isFirstVideoScroll())
                                binding.fragmentDouYinTuiguangGoodsTitle.postDelayed(
                                    {
                                        initDownloadGuideView()

                                    }, 1000)

                        }
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
            }

        }
        // On the first scroll the download guide opens one second later, posted to the UI thread
        // through a bound view.
        if(MMKVUtil.isFirstVideoScroll()){
            binding.fragmentDouYinTuiguangGoodsTitle.postDelayed({
                initDownloadGuideView()
            }, 1000)
        }
        // Syncs clear mode from a CckPreDouYinViewActivity host by posting ClearViewEvent, which
        // hides or shows the overlays; any exception is swallowed.
        try {
            val currentActivity = getActivity()
            if (currentActivity is CckPreDouYinViewActivity) {
                val isClear = currentActivity.isClear()
                val clearViewEvent = ClearViewEvent()
                clearViewEvent.isClear=isClear
                EventBus.getDefault().post(clearViewEvent)
            }

        }catch (e:Exception){
        }

    }


    /** 播放当前轨道 */
    fun startPlayVideo(){
        // Posts to the UI thread because startPlay and initView call this from coroutines. Nothing
        // happens until the editor reports isReadyPlay.
        PictureThreadUtils.runOnUiThread(Runnable {
            Log.e(TAG, "startPlayVideo: ThreName22:"+ Thread.currentThread().name, )
            if(editor.isReadyPlay){
                // The seek bar length is the timeline duration cut to Int, so it matches the
                // values that onPlayProgress feeds it.
                binding.previewPlayControlview.setVideoSeekBarLength(editor.timeLine.duration.toInt())
                Log.e(TAG, "onVisible: 视频时长"+editor.timeLine.duration, )
                binding.previewPlayControlview.setTotalTime(editor.timeLine.duration)
                binding.previewPlayControlview.isVideoPlaying = true
                val currentPosition = editor.timeLine.currentTime
                // Plays from the current time to the end, so a paused preview continues where it
                // stopped rather than restarting.
                editor.playTimeLine(currentPosition, editor.timeLine.endTime)
            }

        })
    }
    override fun onInVisible() {
        super.onInVisible()
        // Pausing on the UI thread keeps the control view and the editor in step when the page
        // scrolls away.
        PictureThreadUtils.runOnUiThread {
            binding.previewPlayControlview.isVideoPlaying = false
            editor.pauseTimeLine()
        }
    }


    /**
     * Whether captions are added, taken from videoUrlModel.showZimu and true when that is absent.
     */
    var ziMuStatus =true


//抖音视频时长累加
    private fun initPlay() {
        // Clearing lane 0 first lets initPlay rebuild the track without appending duplicates on a
        // repeat call.
        editor.timeLine.getVideoLane(0).removeAllAssets()
        totalDur =0
        arrSelectMaterialList?.let {
            for (arrSelectMaterialListItemInfo in it) {
                Log.e(TAG, "initPlay: to="+arrSelectMaterialListItemInfo.videoTime, )
                // Every item's editVideoTime is added before the type checks and the property
                // lookup.
                totalDur+=arrSelectMaterialListItemInfo.editVideoTime

                if (arrSelectMaterialListItemInfo.sType == 1) {
                    val videoPro = HVEUtil.getVideoProperty(arrSelectMaterialListItemInfo.localPath)
                    // A clip whose video properties cannot be read triggers a toast and is
                    // skipped; later items still load.
                    if (videoPro == null) {
                        ToastUtil.showFailed("资源异常")
                        continue
                    }
                    // The end of the kept segment within the source. For example, startTime 2000
                    // and editVideoTime 5000 give an endTime of 7000.
                    val endTime = arrSelectMaterialListItemInfo.startTime+ arrSelectMaterialListItemInfo.editVideoTime
                    val to = TimeUtils.getTotalResolve(arrSelectMaterialListItemInfo.videoTime)
                    // When videoTime resolves to 0 the whole file is appended untrimmed. A failed
                    // append returns from initPlay, which skips the remaining items, initPlayAudio
                    // and the duration update.
                    if (to==0L) {
                        val asset = editor.timeLine.getVideoLane(0).appendVideoAsset(
                            arrSelectMaterialListItemInfo.localPath,
                            0
                        ) ?: return
                    }else{
                        val asset = editor.timeLine.getVideoLane(0)?.appendVideoAsset(
                            arrSelectMaterialListItemInfo.localPath,
                            to,
                            videoPro.width,
                            videoPro.height
                        ) ?: return
                        // Clips are muted, so only the two audio lanes are heard.
                        asset!!.muteState =true
                        Log.e(TAG, "initPlay: to="+to, )
                        Log.e(TAG, "initPlay: toduration="+videoPro.duration, )
                        // TRIM_IN drops startTime from the head, then TRIM_OUT drops to - endTime
                        // from the tail. For to=10000, startTime=2000, editVideoTime=5000 that is
                        // 2000 and 3000, which leaves 5000.
                        editor.timeLine.getVideoLane(0).cutAsset(
                            asset!!.index,
                            arrSelectMaterialListItemInfo.startTime,
                            HVELane.HVETrimType.TRIM_IN
                        )
                        editor.timeLine.getVideoLane(0).cutAsset(
                            asset!!.index,
                            to - endTime,
                            HVELane.HVETrimType.TRIM_OUT
                        )
                        editPreviewViewModel.setVideoDuration(
                            editor.timeLine
                                .getVideoLane(0).duration
                        )
                    }


                } else if (arrSelectMaterialListItemInfo.sType == 2) {
                    // The image is decoded only for its width and height; the asset is shown for
                    // editVideoTime.
                    val imageBitmap = BitmapDecodeUtils.decodeFile(arrSelectMaterialListItemInfo.localPath)
                    editor.timeLine.getVideoLane(0).appendImageAsset(
                        arrSelectMaterialListItemInfo.localPath,
                        arrSelectMaterialListItemInfo.editVideoTime,
                        imageBitmap.width,
                        imageBitmap.height
                    )
                }

            }
        }

        // Audio is built after the video lane because initAuto trims each track to the video lane
        // duration.
        initPlayAudio()
        editPreviewViewModel.setVideoDuration(editor.timeLine.getVideoLane(0).duration)

    }






    private fun initPlayAudio() {

        // Both audio lanes are emptied, so a rebuild never keeps old tracks.
        editor.timeLine.getAudioLane(0)?.removeAllAssets()
        editor.timeLine.getAudioLane(1)?.removeAllAssets()
        val bgUrlModel = audioBean?.videoUrlModel
        var locPath = bgUrlModel?.localPath
        // The voice track goes on lane 0 starting at 0, and only when the model has a non-empty
        // local path.
        if (bgUrlModel != null ) {
            if(locPath!=null&& locPath.isNotEmpty()) {
                Log.e("列表得到的音频路径", locPath)
                val audioBeanPath = bgUrlModel.localPath
                val audioBeanTime = bgUrlModel.time ?: "0.0"
                val videoAudioLane = editor.timeLine.getAudioLane(0)
                initAuto(0, audioBeanPath, audioBeanTime, videoAudioLane, 0, bgUrlModel.volumCount)

            }
        }

        // Display and captions need the main thread. This coroutine is only queued, so the
        // background-music setup below continues on the calling thread without waiting.
        lifecycleScope.launch(Dispatchers.Main) {
            editor.setDisplay(binding.previewLayout)
            addInitZimu()

        }

        val bgmUrlModel = audioBean?.bgmUrlModel
        locPath = bgmUrlModel?.localPath
        // Background music goes on lane 1 from its startTime, and initVolum then scales its first
        // asset by volumCount.
        bgmUrlModel?.let {
            Log.e(TAG, "initPlayAudio: 有背景音" + bgmUrlModel.name)
            if (locPath != null && locPath.isNotEmpty()) {
                val audioBeanPath = locPath
                val audioBeanTime = bgmUrlModel.time ?: "0.0"
                initAuto(1, audioBeanPath, audioBeanTime, editor.timeLine.getAudioLane(1), bgmUrlModel.startTime, bgmUrlModel.volumCount)
                initVolum(editor.timeLine.getAudioLane(1), bgmUrlModel.volumCount)

            }
        }


    }

    private fun addInitZimu() {
        // Existing captions are removed first, so re-running initPlayAudio does not duplicate
        // them.
        menuViewModel.removeCaptionList(editor.timeLine)
        ziMuStatus = audioBean?.videoUrlModel?.showZimu ?: true
        if(ziMuStatus){
            val captionTxBeans = audioBean?.videoUrlModel?.ziMuJson
            // A null or empty caption list adds nothing, and captionArrayList keeps its previous
            // contents.
            if (captionTxBeans != null && captionTxBeans.size > 0) {
                captionArrayList?.clear()
                captionArrayList?.addAll(captionTxBeans)
                addCaption()

            }
        }

    }
    private fun addCaption() {
        // Clears the selected asset before the caption text assets are added.
        editPreviewViewModel.choiceAsset=null
        captionArrayList?.forEach { obj ->
            menuViewModel.addCaptionText(editor, obj.word, obj.beginTime ?.toLong() ?: 0, obj.endTime?.toInt() ?: 0)
        }
        // Waits 50 ms off the main thread, then rewraps every HVEWordAsset in all sticker lanes on
        // Main, including text assets that did not come from captions.
        lifecycleScope.async(Dispatchers.IO){
            Thread.sleep(50)
            withContext(Dispatchers.Main){
                editor.timeLine.allStickerLane.forEach { lane ->
                    lane.assets.forEach { asset ->
                        if (asset is HVEWordAsset) resolveCaptionWidth(asset)
                    }
                }
            }

        }
    }

    /**
     * 在第一个标点后换行，没有标点且超过10个字时从中间换行
     */
    fun resolveCaptionWidth(hveAsset: HVEWordAsset) {
        // The character class matches one character at a time, covering ASCII and full-width
        // punctuation as well as the dash character.
        val regex = Regex("[,;!?，。；！？——]")
        var text = hveAsset.text
        // textWidth is an estimate of 50 per character that is only logged, halved when a line
        // break is added.
        var textWidth = text.length * 50f
        val index = text.indexOfFirst { regex.matches(it.toString()) }
        // For example, "你好，世界" has its first punctuation at index 2, which is not the last index,
        // so it becomes "你好，\n世界". Punctuation only at the end falls through to the length rule.
        if (index != -1 && index != text.lastIndex) {
            text = text.substring(0, index + 1) + "\n" + text.substring(index + 1)
            textWidth /= 2
        } else if (text.length > 10) {
            text = text.insertAtMiddle("\n")
            textWidth /= 2
        }
        hveAsset.text = text
        Log.e(TAG, "resolveCaptionWidth: 字长度:" + textWidth)
    }

    private fun String.insertAtMiddle(insert: String): String {
        // Integer division rounds down, so an 11-character string gets 5 characters before the
        // break.
        val middle = length / 2
        return substring(0, middle) + insert + substring(middle)
    }

    /**
     * 手动设置音量
     * @param bgmAudioLane
     * @param volumCount
     */
    private fun initVolum(bgmAudioLane: HVEAudioLane, volumCount: Int) {
        // Only the first asset of the lane is scaled, and only when it reports the AUDIO type.
        if (bgmAudioLane.assets!=null && bgmAudioLane.assets.size > 0) {
            val audio = bgmAudioLane.assets[0] as HVEAudioAsset?
            if (audio!=null&&audio.getType() == HVEAsset.HVEAssetType.AUDIO) {
                // volumCount is a percentage; 80 becomes 0.8.
                val vol = BigDecimalUtils.mul2(volumCount, 0.01, 1).toFloat()
                audio.volume = vol
            }
        }
    }
    /**
     * Appends one track and fits it to video lane 0, starting startTime into the source. A track
     * that fails to load has its file at that path deleted and is skipped.
     */
    private fun initAuto(audioIndex :Int,crateAudioBeanPath :String?, audioBeanTime :String, audioLan :HVEAudioLane, startTime :Long, volumCount :Int) {
        val audioAsset = audioLan.appendAudioAsset(crateAudioBeanPath)
        if(audioAsset==null) {
            if(crateAudioBeanPath!=null) {
                val audiofile = File(crateAudioBeanPath)
                if(audiofile.exists()){
                    audiofile.delete()
                }
            }
            return
        }
        val allDuration=audioAsset!!.duration
        // With a positive startTime the track is first split at that point, so that the leading
        // part can be dropped.
        val isSplate = if (startTime > 0) {
            audioLan.splitAsset(audioAsset.index, startTime)
        } else {
            false
        }
        //若分割，需再次分割前面不需要的音频片段
        val inTrue = if(isSplate && audioLan.assets.size > 1 && audioLan.removeAsset(0)){
            audioLan.splitAsset(0,  editor.timeLine.getVideoLane(0).duration)
        }else false
        if (inTrue) {
            // Drops the tail after the split and moves the kept piece to time 0 on the same lane.
            audioLan.removeAsset(1)
            val audio = audioLan.assets[0]
            val toudioLane = editor?.timeLine?.getAudioLane(audioIndex) ?: return
            editor?.timeLine?.moveAssetPosition(
                HVELane.HVELaneType.AUDIO,
                toudioLane.index,
                0,
                toudioLane.index,
                0,
                audio.duration
            )

        } else {
            // When no split happened, trimming is used instead. With a 60000 track, startTime 0
            // and a 15000 video, TRIM_OUT removes 60000-(0+15000)=45000, which leaves 15000.
            val inTrue =
                audioLan.cutAsset(audioAsset.index, startTime, HVELane.HVETrimType.TRIM_IN)
            audioAsset.also {
                audioLan.cutAsset(
                    it.index,
                    allDuration - (startTime + editor.timeLine.getVideoLane(0).duration),
                    HVELane.HVETrimType.TRIM_OUT
                )
            }
        }
    }

    override fun onPlayProgress(currentTime: Long) {
        // Reads the timeline's current time rather than the callback argument to move the seek
        // bar.
        binding.previewPlayControlview.setVideoSeekBar(editor.timeLine.currentTime)
    }

    override fun onPlayStopped() {
        // Posted to the UI thread before touching the control view.
        PictureThreadUtils.runOnUiThread {binding.previewPlayControlview.isVideoPlaying = false }
    }

    override fun onPlayFailed() {
    }

    override fun onPlayFinished() {
        Log.e(TAG, "onPlayFinished: " )
        try {
            // Keeps the control in the playing state because the timeline is looped.
            PictureThreadUtils.runOnUiThread {binding.previewPlayControlview.isVideoPlaying = true }
            if(EditorManager.getInstance().editor!=null&&EditorManager.getInstance().editor.timeLine!=null){
                // Loops playback by seeking to 0 and playing to the end once the seek completes,
                // on whichever editor EditorManager holds; exceptions are swallowed.
                EditorManager.getInstance().editor.seekTimeLine(
                    0
                ){
                    EditorManager.getInstance().editor.playTimeLine(
                        EditorManager.getInstance().editor.timeLine.currentTime,
                        EditorManager.getInstance().editor.timeLine.getEndTime()
                    )
                }
            }

        } catch (e: Exception) {
        }


    }

    /**
     * The single special effect this fragment added; it is deleted before a new one is added or
     * when an empty path arrives.
     */
    private var lastEffect: HVEEffect? =null
    private var isMirror =false

    /**
     * An empty path only deletes the previous effect. Otherwise the old effect is deleted and a
     * new one is added on a fresh effect lane starting at 0.
     */
    private fun addSpecialEffects(effectPath: String, effectRange:Int) {
        if (TextUtils.isEmpty(effectPath)) {
            if (lastEffect != null) {
                Log.e("删除特效", EffectRepository.deleteEffect(lastEffect!!).toString())
            }
            return;
        }
        if (lastEffect != null) {
            Log.e("删除特效", EffectRepository.deleteEffect(lastEffect!!).toString())
        }
        var endTime = 0L
        // Range 0 covers at most the first 2000 (a 1500 timeline gives 1500) and seeks to 0 so the
        // effect shows at once. Any other range covers the full timeline.
        if (effectRange == 0) {
            endTime = Math.min(2000, EditorManager.getInstance().editor.timeLine.duration)
            EditorManager.getInstance().editor.seekTimeLine(
                0
            )
        } else {
            endTime = EditorManager.getInstance().editor.timeLine.duration
        }
        Log.e(TAG, "addSpecialEffects:  特效时间" + effectRange);
        val effectLane: HVEEffectLane = EditorManager.getInstance().editor.timeLine.appendEffectLane()
        // The effect name is the last path segment; ".../fx/glow" gives "glow".
        val effectItemName = effectPath.substring(effectPath.lastIndexOf("/") + 1)
        val options = HVEEffect.Options(
            "cck",
            effectItemName,
            effectPath
        )
        lastEffect = effectLane.appendEffect(options, 0, endTime)
    }

    /**
     * The sticker this fragment placed, tracked so the next sticker replaces it instead of piling
     * up.
     */
    private var mLastSticker: HVEAsset? =null

    /**
     * The frame this fragment placed, replaced the same way as the sticker.
     */
    private var mLastFrame: HVEAsset? =null



    /**
     * 添加贴纸
     *
     * @param effectPath
     */
    private fun appendSticker(effectPath: String) {
        val first = effectPath
        if (first.isEmpty()) {
            return
        }
        // The first sticker is added directly. A later one is added only after the previous asset
        // is removed from its lane; if the removal fails, the old sticker stays.
        if (mLastSticker == null) {

            // Passes false as the last argument, where appendFrame passes true.
            mLastSticker = menuViewModel.addGraffiti(first, 0L, 0L, false) as HVEAsset?
        } else {
            val timeLine = EditorManager.getInstance().timeLine ?: return
            val stickerLane = timeLine.getStickerLane(mLastSticker!!.laneIndex) ?: return
            val isRemove = stickerLane.removeAsset(mLastSticker!!.index)
            Log.e("删除贴纸", isRemove.toString())
            if (isRemove) {
                mLastSticker = menuViewModel.addGraffiti(first, 0L, 0L, false) as HVEAsset?
            }

        }
    }

    /**
     * 添加相框
     *
     * @param packageName
     */
    private fun appendFrame(packageName: String) {
        val packageNames = packageName
        if (packageNames.isEmpty()) {
            return
        }
        // Same replace-one rule as appendSticker, but with the frame flag set to true.
        if (mLastFrame == null) {
            mLastFrame = menuViewModel.addGraffiti(packageNames, 0L, 0L, true) as HVEAsset?

        } else {
            val timeLine = EditorManager.getInstance().timeLine ?: return
            val stickerLane = timeLine.getStickerLane(mLastFrame!!.laneIndex) ?: return
            val isRemove = stickerLane.removeAsset(mLastFrame!!.index)
            Log.e("删除边框", isRemove.toString())
            if (isRemove) {
                mLastFrame = menuViewModel.addGraffiti(packageNames, 0L, 0L, true) as HVEAsset?
            }

        }
    }


    private fun refresh() {
        // Seeking to the current time re-renders the frame so that mask and filter changes show
        // while paused.
        if (EditorManager.getInstance().editor != null && EditorManager.getInstance().timeLine!= null) {
            EditorManager.getInstance().editor.seekTimeLine(
                EditorManager.getInstance().timeLine.currentTime
            )
        }
    }

    /**
     * 添加蒙版
     * effectPath
     */
    private fun appendMask(effectPath: String) {
        val packageName = effectPath
        // The mask name is the last path segment, used together with the full path in the options.
        val effectItemName = effectPath.substring(effectPath.lastIndexOf("/") + 1)
        val options = HVEEffect.Options(
            "name",
            effectItemName, packageName)
        val assets = editor.timeLine.getVideoLane(0).assets
        for (asset in assets){
            var effect: HVEEffect? = null
            // An empty path removes MASK effects from every clip on lane 0 and adds none.
            if (packageName.length == 0) {
                val oldList = (asset as HVEVisibleAsset).effects
                // A clip with no effects is skipped; later clips and refresh() still run.
                if (oldList.isEmpty()) {
                    continue
                }
                for (oldEffect in oldList) {
                    if (oldEffect.effectType == HVEEffect.HVEEffectType.MASK) {
                        asset.removeEffect(oldEffect.index)
                    }
                }
                continue
            } else {
                // Adds the mask to the clip through appendEffectUniqueOfType with the MASK type.
                effect = (asset as HVEVisibleAsset).appendEffectUniqueOfType(options, HVEEffect.HVEEffectType.MASK)
            }
            if (effect == null) {
                continue
            }
            // Sets fixed starting parameters for the four known mask names; any other name keeps
            // the SDK defaults.
            when (effect.effectName) {
                "RectangleMask" -> {
                    effect!!.setFloatVal("MASKWIDTH", 540f)
                    effect!!.setFloatVal("MASKHEIGHT", 540f)
                    effect!!.setFloatVal("CENTERX", 0.5f)
                    effect!!.setFloatVal("CENTERY", 0.5f)
                    effect!!.setFloatVal("DIFF", 480f)
                }
                "MASKEFFCT_CIRCLE" -> {
                    effect!!.setFloatVal("MASK_SIZE_RATE", 0.8f)
                    effect!!.setFloatVal("DIFF", 2.5f)
                    effect!!.setFloatVal("SCALE_X", 0.8f)
                    effect!!.setFloatVal("SCALE_Y", 0.8f)
                }
                "StripMask" -> {
                    effect!!.setFloatVal("ROTATION", 0f)
                    effect!!.setFloatVal("CENTERX", 0.5f)
                    effect!!.setFloatVal("CENTERY", 0.5f)
                    effect!!.setFloatVal("DIFF", 650f)
                }
                "SemiplaneMask" -> {
                    effect!!.setFloatVal("ROTATION", 0f)
                    effect!!.setFloatVal("CENTERX", 0.5f)
                    effect!!.setFloatVal("CENTERY", 0.4f)
                    effect!!.setFloatVal("DIFF", 740f)
                }
                else -> {}
            }
        }
        // Refreshes once after all clips are processed, in both the remove and the add cases.
        refresh()
    }

    private fun videoMirror(isMirror :Boolean) {
        val mirrorList = editor.timeLine.getVideoLane(0).assets
        for(asset in mirrorList){
            // Only video assets are mirrored; image assets on the lane are skipped.
            var s =asset as? HVEVideoAsset ?: continue
            s.horizontalMirrorState =  isMirror

        }
    }

    /**
     * Key into filterDataMap. Its setter is private and this class never assigns it, so the key is
     * always 0.
     */
    var FILTER_CHANGE = 0
        private set


    /**
     * Holds the last filter per key so that later calls replace that effect instead of adding
     * another.
     */
    private val filterDataMap: HashMap<Int, FilterData> = HashMap<Int, FilterData>()

    /**
     * 添加滤镜
     * effectPath
     */
    private fun filter(effectPath: String) {
        val packageName = effectPath
        // An empty path removes FILTER effects from every clip on lane 0 and returns without a
        // refresh.
        if (packageName.length == 0) {
            val assets = editor.timeLine.getVideoLane(0).assets
            for(asset in assets){
                val oldList = (asset as HVEVisibleAsset).effects
                if (oldList.isEmpty()) {
                    continue
                }
                for (oldEffect in oldList) {
                    if (oldEffect.effectType == HVEEffect.HVEEffectType.FILTER) {
                        asset.removeEffect(oldEffect.index)
                    }
                }
            }
            return
        }
        val effectItemName = packageName.substring(packageName.lastIndexOf("/") + 1)
        var effect = filterDataMap.get(FILTER_CHANGE)?.effect
        val duration = EditorManager.getInstance().editor.timeLine.getVideoLane(0).duration
        if (TextUtils.isEmpty(packageName)) return;
        // With no stored effect, the filter is applied to each clip over 0..duration at strength
        // 0.85. Otherwise the stored effect is replaced with the new package.
        if (effect == null) {
            val assets = editor.timeLine.getVideoLane(0).assets
            for(asset in assets){
                mFilterPanelViewModel.disPlayFilter(
                    editPreviewViewModel, EditorManager.getInstance().editor,
                    asset as HVEVisibleAsset?, "晚秋", packageName, effectItemName, 0.85f, 0, duration, true, true
                )
            }
           }else{
               mFilterPanelViewModel.replaceFilter(
                   editPreviewViewModel,
                   effect, "晚秋", packageName, effectItemName, 0.85f
               )

           }
           refresh()
           if (effect == null) return;
           // Saves the name, path, effect, start, end and FILTER_STRENTH_KEY strength under
           // FILTER_CHANGE for the next call to reuse.
           filterDataMap.put(
               FILTER_CHANGE,
               FilterData(
                   "晚秋", packageName,
                   effectItemName, effect, effect.getStartTime(), effect.getEndTime(), effect.getFloatVal("FILTER_STRENTH_KEY")
               )
           )


    }

    companion object {
        /**
         * Arguments stay empty; the page data arrives through initSmartFragmentData instead.
         */
        fun newInstance(): VideoDouYinPreviewFragment {
            val fragment = VideoDouYinPreviewFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
