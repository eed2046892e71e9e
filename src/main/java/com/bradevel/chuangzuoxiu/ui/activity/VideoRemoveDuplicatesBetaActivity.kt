/*
 * Builds an options screen for one video: it plays the video on a loop, shows a horizontal row of
 * option items, and sends the chosen options and any downloaded material paths to the
 * "/app/videoRemoveDuplicatesResult" route when the start button is pressed. Options that need a
 * choice (frame, filter, mask, effect, black lines) open a dialog whose confirm callback sets the
 * item's selection and, for materials, starts a download. Huawei material downloads and file
 * downloads report through MutableLiveData fields with postValue. Observers registered in
 * initEvent then update progress bars and close dialogs on the main thread. The path fields such
 * as txRandomFilterPath are shared state: download callbacks write them and the start button reads
 * them.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.huawei.hms.videoeditor.materials.HVEDownloadMaterialListener
import com.huawei.hms.videoeditor.materials.HVEDownloadMaterialRequest
import com.huawei.hms.videoeditor.materials.HVEMaterialsManager
import com.huawei.hms.videoeditor.sdk.util.HVEUtil
import com.luck.picture.lib.utils.MediaUtils
import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.BgMusicBean
import com.bradevel.chuangzuoxiu.beans.SelectBean
import com.bradevel.chuangzuoxiu.beans.StickBean
import com.bradevel.chuangzuoxiu.beans.videos.MaterialsDownloadInfo
import com.bradevel.chuangzuoxiu.databinding.ActivityVideoRemoveDuplicatesBinding
import com.bradevel.chuangzuoxiu.ui.adapter.ChangeVideoSettingAdapter
import com.bradevel.chuangzuoxiu.ui.dialog.BlackConfigDialog
import com.bradevel.chuangzuoxiu.ui.dialog.MaterialEffectDialog2
import com.bradevel.chuangzuoxiu.ui.dialog.MaterialFilterDialog
import com.bradevel.chuangzuoxiu.ui.dialog.MaterialFrameDialog
import com.bradevel.chuangzuoxiu.ui.dialog.MaterialMaskDialog
import com.bradevel.chuangzuoxiu.ui.dialog.MaterialStickerDialog
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.viewmodel.EffectPanelViewModel
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import java.io.File

class VideoRemoveDuplicatesBetaActivity : BaseActivity<ActivityVideoRemoveDuplicatesBinding>() {

    /**
     * Each dialog is created the first time its option item is clicked and then kept, so its
     * confirm callback keeps the list position captured on that first click.
     */
    private  var effectDialog: MaterialEffectDialog2? = null
    private  var filterDialog: MaterialFilterDialog? = null

    /**
     * Set by the effect dialog's range callback and passed on as "effect_range"; stays 0 if that
     * callback never fires.
     */
    var effectRange=0

    private var frameDialog: MaterialFrameDialog? = null

    /**
     * Set to true after navigating to the result screen and cleared again in the next onResume.
     */
    private var canRandomFlag: Boolean = false
    /**
     * Built only in initEditVideoInfo, which runs only when the "file_path" extra is present, so
     * the other uses check isInitialized first.
     */
    private lateinit var exoPlayer: ExoPlayer
    private var handler: Handler? = null
    private var maskDialog: MaterialMaskDialog? = null
    /**
     * Records that playback was stopped by onPause, so onResume restarts it only in that case.
     */
    private var isPause = false
    private var stickerDialog: MaterialStickerDialog? = null
    var fromExport = false
    private var randomMusicBean: BgMusicBean? = null

    private lateinit var mFactory : ViewModelProvider.AndroidViewModelFactory
    private lateinit var mEffectPanelViewModel: EffectPanelViewModel
    private var blackLineDialog: BlackConfigDialog? = null

    /**
     * Last height reported by the player's onVideoSizeChanged; 0 until the first report, and
     * handed to the black line dialog only when that dialog is created.
     */
    private var videoHeight: Int = 0

    val materilaViewModel: MaterilaViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this))[MaterilaViewModel::class.java]
    }



    /**
     * Cleared by initEditVideoInfo for landscape videos; initSelectItemListData reads it, so the
     * video must be inspected before the option list is built.
     */
    private var needframe = true

    /**
     * Each Huawei material type has success, failure and progress streams; download callbacks post
     * to them and the observers in initEvent update the matching dialog on the main thread.
     * Because postValue keeps only the latest pending value, rapid progress updates can be merged
     * into one delivery.
     */
    private val effectDownloadSuccess = MutableLiveData<MaterialsDownloadInfo>()
    private val effectDownloadFail = MutableLiveData<MaterialsDownloadInfo>()
    private val effectDownloadProgress = MutableLiveData<MaterialsDownloadInfo>()

    private val filterDownloadSuccess = MutableLiveData<MaterialsDownloadInfo>()
    private val filterDownloadFail = MutableLiveData<MaterialsDownloadInfo>()
    private val filterDownloadProgress = MutableLiveData<MaterialsDownloadInfo>()

    private val maskDownloadSuccess = MutableLiveData<MaterialsDownloadInfo>()
    private val maskDownloadFail = MutableLiveData<MaterialsDownloadInfo>()
    private val maskDownloadProgress = MutableLiveData<MaterialsDownloadInfo>()

    /**
     * Sticker and frame downloads use one stream each; the StickBean's downloadProgress and
     * localPath tell the observer whether the download is running, done or failed.
     */
    private val stickerBeanDownload = MutableLiveData<StickBean>()
    private val frameBeanDownload = MutableLiveData<StickBean>()

    /**
     * Local paths of the chosen materials; an empty string means none was chosen or its download
     * has not yet reported success. They are passed to the result screen as they stand when start
     * is pressed.
     */
    var txRandomMaterialPath = ""
    var txRandomFilterPath = ""
    var txRandomMaskPath = ""
    var stickerPath = ""
    var framePath = ""
    /**
     * Option items shown in the row; their ids drive the click handling here and reach the result
     * screen through the "list_set" extra. The position of each id does not change once the list
     * is built.
     */
    var selectItemTypeList = ArrayList<SelectBean>()
    var videoTitle = ""
    /**
     * Sets up the view models, reads the intent extras, starts the preview, builds the option row
     * and wires the start button. initEditVideoInfo runs before initSelectItemListData because it
     * decides whether the item at index 3 is dropped.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mFactory = ViewModelProvider.AndroidViewModelFactory(application)
        mEffectPanelViewModel = ViewModelProvider(this, mFactory)[EffectPanelViewModel::class.java]

        setToolbar2(true, R.color.transparent, false)
        val stringExtra = intent.getStringExtra("file_path")
        fromExport = intent.getBooleanExtra("from_export", false)
        videoTitle = intent.getStringExtra("video_title") ?: ""
        if (stringExtra != null) {
            initEditVideoInfo(stringExtra)
        }
        binding?.activityBtnClose?.setOnClickListener {
            finish()
        }
        initSelectItemListData()


        // The observer only logs each column's id and name.
        mEffectPanelViewModel.columns.observe(this) { columnList ->

          columnList.forEach {
              Log.e("mEffectPanelViewModel", "columnId"+it.columnId+"name"+it.columnName)
          }

        }

        binding?.btnStartAction?.setOnClickListener {
            TrackUtil.trackEvent(this, "quchong_touch_start")
            // Blocks navigation while the effect item (id 12) is selected but its material path is
            // still empty, for example right after choosing an effect whose download has not
            // reported success yet.
            if(TextUtils.isEmpty(txRandomMaterialPath)&& selectItemTypeList.firstOrNull { it.id == 12 }?.isSelect == true){
                return@setOnClickListener
            }
            // "file_path" reuses the extra read above, so it is null if the screen was opened
            // without it; "black_config" is null if the black line dialog was never opened.
            ARouter.getInstance().build("/app/videoRemoveDuplicatesResult")
                .withBoolean("from_export", fromExport)
                .withString("video_title",videoTitle)
                .withString("file_path", stringExtra)
                .withParcelableArrayList("list_set", selectItemTypeList)
                .withString("filter_path", txRandomFilterPath)
                .withString("mask_path", txRandomMaskPath)
                .withString("sticker_path", stickerPath)
                .withString("frame_path", framePath)
                .withInt("effect_range", effectRange)
                    .withParcelable("black_config", blackLineDialog?.config)
                    .withString("texiao_path",txRandomMaterialPath)

                .navigation()
            canRandomFlag = true
        }

        initEvent()
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        // Finds the row at the download's dialog position; findViewHolderForAdapterPosition
        // returns null for rows not currently laid out, so off-screen rows are skipped through the
        // safe calls.
        maskDownloadProgress.observe(this){
            val viewHolder = maskDialog?.recyclerView?.findViewHolderForAdapterPosition(it.position)
            val downProgress = viewHolder?.itemView?.findViewById<ProgressBar>(R.id.item_progress_mask_effect)
            downProgress?.visibility = View.VISIBLE
            downProgress?.progress=it.progress
        }

        maskDownloadFail.observe(this){
            val viewHolder = maskDialog?.recyclerView?.findViewHolderForAdapterPosition(it.position)
            val downProgress = viewHolder?.itemView?.findViewById<ProgressBar>(R.id.item_progress_mask_effect)
            downProgress?.visibility = View.GONE
        }

        // On success the dialog closes and all rows rebind so they can show the downloaded state.
        maskDownloadSuccess.observe(this){
            maskDialog?.dismiss()
            maskDialog?.recyclerView?.adapter?.notifyDataSetChanged()
        }

        // Filter and effect dialogs update their rows themselves through refreshStatus, with true
        // for a running download and false for a failed one.
        filterDownloadProgress.observe(this){
            filterDialog?.refreshStatus(it.position,true)
        }

        filterDownloadFail.observe(this){
            filterDialog?.refreshStatus(it.position,false)
        }

        filterDownloadSuccess.observe(this){
            filterDialog?.dismiss()
            filterDialog?.recyclerView?.adapter?.notifyDataSetChanged()

        }

        effectDownloadProgress.observe(this){
            effectDialog?.refreshStatus(it.position,true)
        }

        effectDownloadFail.observe(this){
            effectDialog?.refreshStatus(it.position,false)
        }

        effectDownloadSuccess.observe(this){
            effectDialog?.dismiss()
            effectDialog?.recyclerView?.adapter?.notifyDataSetChanged()
        }

        // downloadSticker sets downloadProgress to 0 on failure and to 100 with a localPath on
        // success, so 0 hides the bar and 100 or a set path rebinds the rows.
        stickerBeanDownload.observe(this){
            if (it.downloadProgress == 0){
                val viewHolder = stickerDialog?.recyclerView?.findViewHolderForAdapterPosition(it.position)
                val downProgress = viewHolder?.itemView?.findViewById<ProgressBar>(R.id.item_progress_mask_effect)
                downProgress?.visibility = View.GONE
                return@observe
            }else if (it.downloadProgress == 100 || (it.localPath!=null && it.localPath!!.isNotEmpty())){
                stickerDialog?.recyclerView?.adapter?.notifyDataSetChanged()
                return@observe
            }
            // This is reached with downloadProgress set to neither 0 nor 100 and no local path.
            // The bar is made visible and its value is set.
            if (it.downloadProgress!! in 0..100) {
                val viewHolder = stickerDialog?.recyclerView?.findViewHolderForAdapterPosition(it.position)
                val downProgress = viewHolder?.itemView?.findViewById<ProgressBar>(R.id.item_progress_mask_effect)
                downProgress?.visibility = View.VISIBLE
                downProgress?.progress = it.downloadProgress!!
            }
        }

        // Same state rules as stickers, but completion marks the row with refreshStatus(position,
        // 100) and closes the frame dialog.
        frameBeanDownload.observe(this){
            if (it.downloadProgress == 0){
                val viewHolder = frameDialog?.recyclerView?.findViewHolderForAdapterPosition(it.position)
                val downProgress = viewHolder?.itemView?.findViewById<ProgressBar>(R.id.item_progress_mask_effect)
                downProgress?.visibility = View.GONE
                return@observe
            }else if (it.downloadProgress == 100 || (it.localPath!=null && it.localPath!!.isNotEmpty())){
                frameDialog?.refreshStatus(it.position,100)
                frameDialog?.dismiss()
                return@observe
            }
            if (it.downloadProgress!! in 0..100) {
                val viewHolder = frameDialog?.recyclerView?.findViewHolderForAdapterPosition(it.position)
                val downProgress = viewHolder?.itemView?.findViewById<ProgressBar>(R.id.item_progress_mask_effect)
                downProgress?.visibility = View.VISIBLE
                downProgress?.progress = it.downloadProgress!!
            }
        }
    }

    /**
     * Resolves the filter material into txRandomFilterPath. If
     * filesDir/content/filter/<materialId> already exists, it is used at once and the dialog
     * closes without posting to the filter streams. Otherwise the Huawei SDK downloads it and
     * reports through the three filter streams.
     */
    fun initHwFilterDownload(materialId: String,position:Int) {
        // One info object carries the dialog position and is reused and mutated by every callback
        // of this download, so each post carries its latest progress and path.
        val it = MaterialsDownloadInfo()
        it.contentId = materialId
        it.position = position

        val filePath = MyApplication.application.filesDir.absolutePath + "/content/filter/"+materialId

        File(filePath).apply {
            if(exists()){
                txRandomFilterPath = filePath
                it.materialLocalPath = filePath

                filterDialog?.dismiss()

                return
            }
        }
        HVEMaterialsManager.downloadMaterialById(
            HVEDownloadMaterialRequest(materialId),
            object : HVEDownloadMaterialListener {
                // On success the expected local path is stored, not the string the SDK passes in.
                override fun onSuccess(s: String) {
                    txRandomFilterPath = filePath
                    Log.e(TAG, "onSuccess: 华为下载" + txRandomFilterPath)
                    it.materialLocalPath = txRandomFilterPath
                    filterDownloadSuccess.postValue(it)
                }

                override fun onProgress(progress: Int) {
                    it.progress = progress
                    Log.e(TAG, "onProgress: $progress")
                    filterDownloadProgress.postValue(it)
                }

                // On failure txRandomFilterPath keeps whatever value it had; only the info
                // object's path is cleared.
                override fun onFailed(e: Exception) {
                    Log.e(TAG, "onFailed: " + e.localizedMessage)
                    it.materialLocalPath = ""
                    filterDownloadFail.postValue(it)
                }

                // The SDK string goes onto the info object and into txRandomFilterPath.
                override fun onAlreadyDownload(s: String) {
                    txRandomFilterPath = s
                    it.materialLocalPath = s
                    filterDownloadSuccess.postValue(it)
                }
            })
    }


    /**
     * Same flow as initHwFilterDownload, under filesDir/content/masking/<materialId>, writing
     * txRandomMaskPath and posting to the mask streams.
     */
    fun initHwMaskDownload(materialId: String,position: Int) {
        val it = MaterialsDownloadInfo()
        it.contentId = materialId
        it.position = position
        val filePath = MyApplication.application.filesDir.absolutePath + "/content/masking/"+materialId

        File(filePath).apply {
            if(exists()){
                txRandomMaskPath = filePath
                it.materialLocalPath = filePath

                return
            }
        }
        HVEMaterialsManager.downloadMaterialById(
            HVEDownloadMaterialRequest(materialId),
            object : HVEDownloadMaterialListener {
                override fun onSuccess(s: String) {
                    txRandomMaskPath = filePath
                    it.materialLocalPath = txRandomMaskPath
                    maskDownloadSuccess.postValue(it)
                    Log.e(TAG, "onSuccess: 华为下载" + txRandomMaskPath)
                }

                override fun onProgress(progress: Int) {
                    it.progress = progress
                    maskDownloadProgress.postValue(it)
                }

                override fun onFailed(e: Exception) {
                    Log.e(TAG, "onFailed: " + e.localizedMessage)
                    it.materialLocalPath = ""
                    maskDownloadFail.postValue(it)
                }

                override fun onAlreadyDownload(s: String) {
                    txRandomMaskPath = s
                    it.materialLocalPath = s
                    maskDownloadSuccess.postValue(it)
                }
            })
    }

    /**
     * Resumes playback only if onPause stopped it; the isInitialized check covers a screen opened
     * without "file_path".
     */
    override fun onResume() {
        super.onResume()
        if (canRandomFlag) {
            canRandomFlag = false
        }
        if (isPause && ::exoPlayer.isInitialized) exoPlayer.playWhenReady = true
        isPause = false

    }

    override fun onPause() {
        super.onPause()
        isPause = true
        if (::exoPlayer.isInitialized) exoPlayer.playWhenReady = false
    }


    /**
     * Sets blackPreviewView's height to match the video as fitted into videoPreviewContainer; the
     * width is left as the layout sets it. Example: a 1920x1080 video (ratio about 1.78) in a
     * 1080x1920 container (0.5625) is wider, giving 1080 / 1.78 ≈ 607. A 720x1280 video (0.5625)
     * in a 1080x1600 container (0.675) takes the full 1600.
     */
    private fun updatePreviewViewSize(videoWidth: Int, videoHeight: Int) {
        if (videoWidth <= 0 || videoHeight <= 0) return

        val containerWidth = binding.videoPreviewContainer.width
        val containerHeight = binding.videoPreviewContainer.height
        // Returns early if layout has not yet given the container a size, so an early size report
        // leaves the view unchanged.
        if (containerWidth <= 0 || containerHeight <= 0) return

        val videoRatio = videoWidth.toFloat() / videoHeight
        val containerRatio = containerWidth.toFloat() / containerHeight

        val newHeight: Int
        if (videoRatio > containerRatio) {
            // 视频更宽，按容器宽度缩放
            newHeight = (containerWidth / videoRatio).toInt()
        } else {
            // 视频更高，按容器高度缩放
            newHeight = containerHeight
        }

        val params = binding.blackPreviewView.layoutParams as FrameLayout.LayoutParams
        params.height = newHeight

        params.gravity = Gravity.CENTER
        binding.blackPreviewView.layoutParams = params
    }


    /**
     * Reads the video's size to set needframe, then builds a looping ExoPlayer bound to
     * previewLayout and starts playback. Shows a toast and finishes the activity when HVEUtil
     * cannot read the video's properties.
     */
    private fun initEditVideoInfo(filePath: String) {
        val videoSize = MediaUtils.getVideoSize(this, filePath)
        // Square videos keep needframe true; only videos wider than they are tall clear it.
        if(videoSize.width >videoSize.height){
            needframe = false
        }
        val uri = Uri.parse(filePath)

        exoPlayer = ExoPlayer.Builder(this).build()
        binding.previewLayout.player = exoPlayer
        val mediaItem = MediaItem.fromUri(uri)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.playWhenReady = true



        // Each reported video size resizes the black-line preview and updates videoHeight.
        exoPlayer.addListener(object : Player.Listener {
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                updatePreviewViewSize(videoSize.width, videoSize.height)
                this@VideoRemoveDuplicatesBetaActivity.videoHeight = videoSize.height
                Log.d("videoSize", "height"+videoSize.height)
            }
        })
        handler = Handler(Looper.getMainLooper())
        val videoProperty = HVEUtil.getVideoProperty(filePath)
        if (videoProperty == null) {
            ToastUtil.showFailed("视频资源异常")
            finish()
        }

    }


    /**
     * Same flow as the filter download, for effects under filesDir/content/effect/<materialId>,
     * writing txRandomMaterialPath, which the start button requires while item 12 is selected.
     */
    fun initHwMaterialDown(materialId: String,position: Int) {
        val it = MaterialsDownloadInfo()
        it.contentId = materialId
        it.position = position
        val filePath = MyApplication.application.filesDir.absolutePath + "/content/effect/"+materialId

        File(filePath).apply {
            if(exists()){
                txRandomMaterialPath = filePath
                it.materialLocalPath = filePath
                effectDialog?.dismiss()
                return
            }
        }

        HVEMaterialsManager.downloadMaterialById(
            HVEDownloadMaterialRequest(materialId),
            object : HVEDownloadMaterialListener {
                override fun onSuccess(s: String) {
                    txRandomMaterialPath = filePath
                    it.materialLocalPath = filePath
                    effectDownloadSuccess.postValue(it)
                    Log.e(TAG, "onSuccess: 华为下载" + txRandomMaterialPath)
                }

                override fun onProgress(progress: Int) {
                    it.progress = progress
                    effectDownloadProgress.postValue(it)
                    Log.e(TAG, "onProgress: $progress")
                }

                override fun onFailed(e: Exception) {
                    it.materialLocalPath = ""
                    effectDownloadFail.postValue(it)
                    Log.e(TAG, "onFailed: " + e.localizedMessage)
                }

                override fun onAlreadyDownload(s: String) {
                    txRandomMaterialPath = s
                    it.materialLocalPath = s
                    effectDownloadSuccess.postValue(it)
                }
            })
    }




    /**
     * Downloads bean.downUrl through MultiDownloadUtil after initCzxMaterialPath. With frame =
     * true, progress goes to frameBeanDownload and the path to framePath; otherwise they go to the
     * sticker stream and stickerPath. The same bean is mutated and reposted on every callback.
     */
    fun downloadSticker(bean: StickBean,frame:Boolean = false) {
        MultiDownloadUtil.initCzxMaterialPath()

        MultiDownloadUtil.downloadSingleFile(bean.downUrl, object : MultiDownloadUtil.SingleDownloadListener {
            override fun onSuccess(filePath: String) {
                Log.e(TAG, "onSuccess: 贴纸下载成功:$filePath")
                // downloadProgress and localPath are set before posting, so the observer sees the
                // finished state.
                bean.downloadProgress = 100
                bean.localPath = filePath
                if(frame){
                    frameBeanDownload.postValue(bean)
                    framePath = filePath
                    return
                }
                stickerBeanDownload.postValue(bean)
                stickerPath = filePath
            }

            override fun onProgress(progress: Int) {
                bean.downloadProgress = progress
                if(frame){
                    frameBeanDownload.postValue(bean)
                    return
                }
                stickerBeanDownload.postValue(bean)
            }

            override fun onTaskStart() {
                // 任务启动
            }

            override fun onFailed(errorMsg: String) {
                // 0 is the failure marker the observers read to hide the bar.
                bean.downloadProgress = 0
                if(frame){
                    frameBeanDownload.postValue(bean)
                    return
                }
                stickerBeanDownload.postValue(bean)
            }
        })
    }


    /**
     * Releases the player only if it was built, and drops any pending handler messages.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::exoPlayer.isInitialized) exoPlayer.release()
        handler?.removeCallbacksAndMessages(null)
    }


    /**
     * Builds the option row from twelve (id, initially selected, (icon, label)) entries, with MD5
     * (id 3) and frame rate (id 1) selected by default, then wires item clicks.
     */
    private fun initSelectItemListData() {
        val list = ArrayList<SelectBean>()
        if (list.isEmpty()) {
            val listOf = listOf(  Triple(12, false, Pair(R.drawable.icon_effect, "加特效"))
                , Triple(13, false, Pair(R.drawable.icon_black_effect, "黑线"))
                , Triple(5, false, Pair(R.drawable.icon_filter, "滤镜"))
                , Triple(11, false, Pair(R.drawable.icon_mask, "蒙版"))
                , Triple(14, false, Pair(R.drawable.ic_remove_frame, "边框"))
                , Triple(3, true, Pair(R.drawable.icon_md5, "MD5值"))
                , Triple(0, false, Pair(R.drawable.icon_fenbianlv, "分辨率"))
                , Triple(1, true, Pair(R.drawable.icon_tizhenlv, "提帧率"))
                , Triple(6, false, Pair(R.drawable.icon_mirror, "视频镜像"))
                , Triple(7, false, Pair(R.drawable.icon_scale, "智能缩放"))
                , Triple(9, false, Pair(R.drawable.ic_remove_head, "去片头"))
                ,Triple(10, false, Pair(R.drawable.ic_remove_foot, "去片尾"))
            )

            listOf.forEach {
                val selectBean=  SelectBean()
                selectBean.id = it.first
                selectBean.isSelect= it.second
                selectBean.imgRes = it.third.first
                selectBean.name = it.third.second
                selectItemTypeList.add(selectBean)
            }

        } else {
            selectItemTypeList.addAll(list)
        }
        // For landscape videos, index 3 is removed, which in the order above is id 11 蒙版;
        // reordering the entries changes which item goes.
        if(!needframe){
            selectItemTypeList.removeAt(3)
        }
        val videoImageTypeAdapter = ChangeVideoSettingAdapter(selectItemTypeList)
        binding.recyclerView.adapter = videoImageTypeAdapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Items 14, 4, 5, 11, 12 and 13 open a dialog and get their selection from its confirm
        // callback; every other item toggles on click.
        videoImageTypeAdapter.setOnItemClickListener { _, _, position ->
            // 带弹窗的选项由弹窗确认后决定选中状态
            if (!listOf(14, 4,5,11,12,13).contains(selectItemTypeList[position].id)) {
                selectItemTypeList[position].isSelect = !selectItemTypeList[position].isSelect
            }
            // Scaling (id 7) and frame (id 14) are found by id, whether or not the list kept 蒙版.
            val frameItem = selectItemTypeList.first { it.id == 14 }
            // Scaling and frame exclude each other. On any click while scaling is selected, the
            // frame item is cleared and the frame dialog is reset, with a toast if a frame had
            // been selected.
            if(selectItemTypeList.first { it.id == 7 }.isSelect){
                if( frameItem.isSelect){
                    ToastUtil.show("选择缩放，边框已取消")
                }
                frameItem.isSelect = false
                frameDialog?.selectDefault()
            }

            // The black line dialog is created once, with the video height and the duration known
            // at that moment in whole seconds (15500 ms gives 15). Each click adds a line and
            // shows the dialog. Confirming pushes the lines to the preview and selects the item
            // only if at least one line exists.
            if (selectItemTypeList[position].id ==13){
                if(blackLineDialog==null) {
                    blackLineDialog = BlackConfigDialog(this)
                    blackLineDialog?.setVideoHeight(videoHeight)
                    blackLineDialog?.setVideoDuration(if (::exoPlayer.isInitialized) (exoPlayer.duration / 1000).toInt() else 0)
                    // The callback captures position from the first click; it stays correct
                    // because item positions do not change after the list is built.
                    blackLineDialog?.setOnConfirmCallback { config ->
                        binding?.blackPreviewView?.updateConfig(config.lines)

                        selectItemTypeList[position].isSelect = config.lines.isNotEmpty()
                        videoImageTypeAdapter.notifyItemChanged(position)
                    }
                }
                blackLineDialog?.addLine()
                blackLineDialog?.show()
            }

            if (selectItemTypeList[position].id == 14) {
                if(frameDialog==null){
                    frameDialog = MaterialFrameDialog(this@VideoRemoveDuplicatesBetaActivity)
                    frameDialog?.setOnConfirmCallback { it, pos ->

                        if (it.url == "0") {
                            selectItemTypeList[position].isSelect = false
                            frameDialog?.dismiss()
                        } else {
                            downloadSticker(it,true)
                            selectItemTypeList[position].isSelect = true
                            val scaleItem = selectItemTypeList.first { item -> item.id == 7 }
                            if(scaleItem.isSelect){
                                ToastUtil.show("选择边框，缩放已取消")
                            }
                            // Choosing a frame clears scaling, mirroring the scaling rule in the
                            // click handler.
                            scaleItem.isSelect = false

                        }
                        videoImageTypeAdapter.notifyItemChanged(position)
                    }
                }

                frameDialog?.show()
            }

            if (selectItemTypeList[position].id == 4) {
                if(stickerDialog ==null){
                    stickerDialog = MaterialStickerDialog(this@VideoRemoveDuplicatesBetaActivity)
                    stickerDialog?.setOnConfirmCallback { it, pos ->

                        if (it.url == "") {
                            selectItemTypeList[position].isSelect = false
                        } else {
                            downloadSticker(it)
                            selectItemTypeList[position].isSelect = true
                        }

                        videoImageTypeAdapter.notifyItemChanged(position)
                    }
                }


                stickerDialog?.show()
            }

            if (selectItemTypeList[position].id == 5) {
                if(filterDialog==null){
                    filterDialog = MaterialFilterDialog(this@VideoRemoveDuplicatesBetaActivity)
                    filterDialog?.setOnConfirmCallback { filter, pos ->
                        if (filter.path == "0") {
                            binding.tvFilter.text = "无滤镜"
                            txRandomFilterPath = ""
                            selectItemTypeList[position].isSelect = false
                            filterDialog?.dismiss()
                        } else {
                            initHwFilterDownload(filter.path, pos)
                            binding.tvFilter.text = "滤镜-${filter.name}"
                            selectItemTypeList[position].isSelect = true
                        }

                        videoImageTypeAdapter.notifyItemChanged(position)
                    }
                }
                filterDialog?.show()
            }

            if (selectItemTypeList[position].id == 11) {
                if(maskDialog==null){
                    maskDialog = MaterialMaskDialog(this@VideoRemoveDuplicatesBetaActivity)
                    maskDialog?.setOnConfirmCallback { mask, pos ->
                        if (mask.path == "0") {
                            binding.tvFilter.text = "无蒙版"
                            txRandomMaskPath = ""
                            selectItemTypeList[position].isSelect = false
                        } else {
                            initHwMaskDownload(mask.path, pos)
                            binding.tvFilter.text = "蒙版-${mask.name}"
                            selectItemTypeList[position].isSelect = true
                        }

                        videoImageTypeAdapter.notifyItemChanged(position)
                    }
                }

                maskDialog?.show()
            }

            if (selectItemTypeList[position].id == 12) {
                if(effectDialog==null){
                    effectDialog = MaterialEffectDialog2(this@VideoRemoveDuplicatesBetaActivity)
                    // Effect choices feed txRandomMaterialPath through initHwMaterialDown; the
                    // range callback stores effectRange separately from the confirm.
                    effectDialog?.setOnConfirmCallback { effect, pos ->
                        if (effect.path == "0") {
                            binding.tvEffect.text = "无特效"
                            txRandomMaterialPath = ""
                            selectItemTypeList[position].isSelect = false
                            effectDialog?.dismiss()
                        } else {
                            initHwMaterialDown(effect.path, pos)
                            binding.tvEffect.text = "特效-${effect.name}"
                            selectItemTypeList[position].isSelect = true
                        }
                        videoImageTypeAdapter.notifyItemChanged(position)
                    }

                    effectDialog?.setOnRangeCallback { range ->
                        effectRange = range
                    }
                }

                effectDialog?.show()
            }
            // Rebinds every row after any click so that toggles and changes across items, such as
            // scaling clearing the frame, are shown.
            videoImageTypeAdapter.notifyDataSetChanged()
        }
    }
}
