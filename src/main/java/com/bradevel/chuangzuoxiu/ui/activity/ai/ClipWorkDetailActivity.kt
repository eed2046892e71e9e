/*
 * Manages an ordered list of video clips for one work: it shows them in a three-column grid, lets
 * the user add, replace, delete, reorder and deduplicate them, and passes the list to the video
 * edit screen. materialList is the shared state. The grid adapter is built on that same list, and
 * each change to it is made on the main thread and followed by an adapter refresh and a new
 * total-duration label. Clips come from the material library dialog, from a link, or as a
 * replacement from RemoveDupEvent. For a link, ImportEvent opens the link dialog, the view model's
 * result LiveData starts a download, and a background coroutine reads a frame and the duration
 * before the clip is appended. initView must run first, since it creates the adapter, the loading
 * dialog and the LiveData observer that the other paths use.
 */
package com.bradevel.chuangzuoxiu.ui.activity.ai

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.mumu.loading.MMLoading
import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.AutoCreateAudioBean
import com.bradevel.chuangzuoxiu.beans.ClipInfoBean
import com.bradevel.chuangzuoxiu.beans.IDownloadInterface
import com.bradevel.chuangzuoxiu.beans.LinkInfoBean
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean
import com.bradevel.chuangzuoxiu.beans.events.ImportEvent
import com.bradevel.chuangzuoxiu.beans.events.RemoveDupEvent
import com.bradevel.chuangzuoxiu.databinding.ActivityClipWorkDetailBinding
import com.bradevel.chuangzuoxiu.ui.adapter.ClipMaterialAdapter
import com.bradevel.chuangzuoxiu.ui.adapter.LinkMaterialAdapter
import com.bradevel.chuangzuoxiu.ui.dialog.MaterialLibDialog
import com.bradevel.chuangzuoxiu.ui.dialog.RemoveDuplicateDialog
import com.bradevel.chuangzuoxiu.ui.dialog.UrlImportDialog
import com.bradevel.chuangzuoxiu.ui.dialog.UrlTipsDialog
import com.bradevel.chuangzuoxiu.ui.dialog.video.CommonBottomDialog
import com.bradevel.chuangzuoxiu.ui.views.GridSpacingItemDecoration
import com.bradevel.chuangzuoxiu.utils.AudioExtractor
import com.bradevel.chuangzuoxiu.utils.DensityUtils
import com.bradevel.chuangzuoxiu.utils.GlideEngine
import com.bradevel.chuangzuoxiu.utils.RouterPath
import com.bradevel.chuangzuoxiu.utils.TimeUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.VideoUtils
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClipWorkDetailActivity : BaseActivity<ActivityClipWorkDetailBinding>() {

    private  var removeDuplicateDialog:RemoveDuplicateDialog?=null
    /**
     * Position of the clip whose dedup dialog was opened last; userRefreshEvent reads it to find
     * which clip the cleaned file replaces.
     */
    var dupIndex: Int = 0
    private var currentWH: Int = 1

    /**
     * Set in initView; the download and event callbacks touch it, so they depend on initView
     * having run.
     */
    lateinit var materialAdapter: ClipMaterialAdapter

    val materilaViewModel: MaterilaViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModel.BaseViewModelFactor(this)
        )[MaterilaViewModel::class.java]
    }

    /**
     * Assigned only when the popup is first built in showPopupWindow, which is also the only place
     * they are read.
     */
    lateinit var popupText720: TextView
    lateinit var popupTextAll: TextView
    var popupWindow: PopupWindow? = null

    var pathList = arrayListOf<String>()
    /**
     * Ordered clip list that feeds the grid, the total-duration label and the export; the grid
     * adapter is constructed on this same list instance.
     */
    var materialList = arrayListOf<ClipInfoBean>()

    /**
     * One dialog shared by the add button and the replace callback; each opener sets its confirm
     * callback again before showing it.
     */
    var materialLibDialog: MaterialLibDialog? = null

    /**
     * Pixel width and height of the frames selectVideo extracts for each one-second cell.
     */
    var itemWidth = 80


    private var mmloadDialog: MMLoading? = null
    /**
     * Collects every file in the app cache directory whose name starts with inputName. pathList is
     * never cleared here, so calling it twice with the same name adds the same paths twice.
     */
    fun getVideoList(inputName: String) {
        // 根据文件名查找本地文件，并添加到列表中
        // 检查路径下是否存在对应文件
        val files = File(MyApplication.application.cacheDir.absolutePath).listFiles()!!
        for (file in files) {
            if (file.name.startsWith(inputName)) {
                // 找到文件，添加到列表中
                pathList.add(file.absolutePath)
            }
        }
    }


    /**
     * Sums the time field of every clip and formats the total through TimeUtils; for clips built
     * in this file, time holds whole seconds. An empty list gives "00:00" without calling
     * TimeUtils.
     */
    fun getAllDuration(): String {
        //获取总时长 视频列表 time字段的和

        if (materialList.isNotEmpty()) {
            var allTime = 0L
            materialList.forEach {
                allTime += it.time
            }
            val allTimeStr = TimeUtils.formatMillisecondsToTime(TimeUtils.getTotalResolve(allTime.toString()))
            return allTimeStr
        } else {
            return "00:00"
        }
    }

    /**
     * The popup and its two text views are built only on the first call, and later calls reuse
     * them. Because popupWindow is null exactly until then, the lateinit views are always assigned
     * before the listeners below are set.
     */
    private fun showPopupWindow(view: View) {
        val contentView = LayoutInflater.from(this).inflate(R.layout.pop_wh, null)

        // 创建 PopupWindow
        if (popupWindow == null) {
            popupWindow = PopupWindow(
                contentView,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                true
            )

            popupText720 = contentView.findViewById(R.id.tv_featured)
            popupTextAll = contentView.findViewById(R.id.tv_all)

        }

        // Listeners are set again on every call; "all" calls exportVideo(1) and the other option
        // calls exportVideo(0), and each closes the popup afterwards.
        popupTextAll.setOnClickListener {
            exportVideo(1)
            popupWindow?.dismiss()
        }
        popupText720.setOnClickListener {
            exportVideo(0)
            popupWindow?.dismiss()
        }

        // 显示 PopupWindow 在按钮下方
        popupWindow?.showAsDropDown(view, 0, 0)


    }

    private fun exportVideo(type: Int) {
        // Each clip in the list's order, whole, goes to the edit screen, which saves the video; the
        // audio set starts empty (no voice-over, music chosen there).
        val list = arrayListOf<MaterialInfoChildTypeItemInfoBean>()
        materialList.forEachIndexed { i, clip ->
            list.add(MaterialInfoChildTypeItemInfoBean(id = i, editVideoTime = clip.time * 1000, localPath = clip.path, downloadProgress = 100))
        }
        ARouter.getInstance().build(RouterPath.VIDEO_EDIT).withParcelableArrayList("list", list)
            .withParcelable("audio_bean", AutoCreateAudioBean()).navigation(this)
    }


    /**
     * Lets the user pick one video and shows it as one thumbnail per second in a separate grid:
     * rcvMaterial when index is 0, rcvMaterial2 otherwise. Empty placeholders are shown first and
     * filled in one by one as frames are extracted.
     */
    private fun selectVideo(index: Int = 0) {

        val selectStyle = PictureSelectorStyle()
        val bottomBarStyle = BottomNavBarStyle()
        bottomBarStyle.isCompleteCountTips = false
        bottomBarStyle.bottomPreviewSelectText = ""


        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(false)
            .setSelectorUIStyle(selectStyle)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null && result.isNotEmpty() == true) {
                        val path=result[0].path
                        val realPath= result[0].realPath
                        val duration= VideoUtils.GetDuration(realPath)

                        //拆分视频为多帧

                        val clipInfoBeans = arrayListOf<ClipInfoBean>()
                        // 生成List，时间轴为视频时长（毫秒），每次间隔1秒，list为imagePath
                        for (time in 0L..duration step 1000) {
                            val clipInfoBean = ClipInfoBean(
                                null,
                                "",
                                "",
                                null, false, false, false, 0L
                            )
                            clipInfoBeans.add(clipInfoBean)
                        }


                        val materialAdapter = LinkMaterialAdapter(this@ClipWorkDetailActivity, clipInfoBeans)
                        if(index==0){
                            binding.rcvMaterial.adapter = materialAdapter
                        }else
                        {
                            binding.rcvMaterial2.adapter = materialAdapter
                        }
                        // Frames are read in order on the IO dispatcher; frame i is taken at
                        // 1000·i ms, which matches the placeholder made for that second.
                        lifecycleScope.async (Dispatchers.IO) {
                             for (i in clipInfoBeans.indices) {

                                 val filePath= result[0].realPath
                                 val bitmap = VideoUtils.ExtractFrame(
                                    filePath,
                                    (1000 * i).toLong(),
                                    itemWidth,
                                    itemWidth
                                )
                                clipInfoBeans[i].image = bitmap
                                // The label joins the 1-based grid number and the second. For
                                // example, index 1 and i 2 give "2-2".
                                clipInfoBeans[i].index = "${index + 1}-${i}"
                                // Each frame is announced separately on the main thread, so
                                // thumbnails appear as they are extracted rather than all at once.
                                lifecycleScope.launch (Dispatchers.Main) {
                                    materialAdapter.notifyItemChanged(i)
                                }
                            }

                        }

                    }
                }

                override fun onCancel() {
                }
            })
        selectStyle.setBottomBarStyle(bottomBarStyle)

    }


    fun showFaileGetUrl() {
        val tipsDialog = UrlTipsDialog(this)
        tipsDialog.onAgreeListener = {
            ARouter.getInstance().build("/app/HOWGETURLHELP").navigation()
        }
        tipsDialog.show()
    }

    /**
     * Downloads a video from the address the view model returned, saves it through
     * VideoUtils.videoSaveAndGetUri, and appends it as a new clip. If no Uri comes back, nothing
     * is added.
     */
    private fun download(url: String) {
        val tasks = arrayListOf<IDownloadInterface>(LinkInfoBean(url, System.currentTimeMillis(), "", 0))
        MultiDownloadUtil.download(tasks, object : MultiDownloadUtil.MultiDownloadListener {
            override fun onSuccess(taskIndex: Int, filePath: String) {
                Log.e(TAG, "onSuccess: $filePath")

                val uri = VideoUtils.videoSaveAndGetUri(this@ClipWorkDetailActivity, File(filePath))
                if (uri != null) {
                    val clipBean = ClipInfoBean()
                    // The list, the adapter, the dialog and the text are only touched inside
                    // withContext(Main).
                    GlobalScope.launch(Dispatchers.IO) {
                        // The cover frame is taken at 500 ms and sized 436×576. The duration is
                        // divided by 1000 to store whole seconds in time.
                        val bitmap = VideoUtils.ExtractFrame(filePath, 500, 436, 576)

                        clipBean.path = VideoUtils.getRealPathFromUri(this@ClipWorkDetailActivity, uri).toString()
                        clipBean.image = bitmap
                        clipBean.time = VideoUtils.GetDuration(filePath) / 1000

                        withContext(Dispatchers.Main) {
                            // The new clip is added to materialList and to the shared library
                            // dialog, so it can also be picked from there later.
                            materialList.add(clipBean)
                            materialAdapter.setList(materialList)
                            materialLibDialog?.addData(clipBean)
                            binding.tvMix.text = "素材总时长：" + getAllDuration()
                        }

                    }

                }
            }
            override fun onFailed(taskIndex: Int, errorMsg: String) {
                mmloadDialog?.hide()
            }

            override fun onProgress(taskIndex: Int, progress: Int) {
            }

            // This hides the loader and shows the toast when the download tasks report completion.
            // The frame and duration for a clip are read on a separate coroutine, so the clip can
            // appear in the grid after the toast.
            override fun onAllTasksCompleted() {
                mmloadDialog?.hide()
                ToastUtil.showSuccess("下载成功")
            }
        }, null, true)

    }

    /**
     * Downloads one file and extracts its audio into the material folder under a fixed name, so
     * each run writes to the same file name. The loader is hidden on success and on failure.
     */
    private fun dowloadFile(url: String) {
        val uriAddPath = MultiDownloadUtil.initCzxMaterialPath()

        MultiDownloadUtil.downloadSingleFile(
            url,
            object : MultiDownloadUtil.SingleDownloadListener {
                override fun onSuccess(filePath: String) {
                    Log.e(TAG, "onSuccess: $filePath")
                    AudioExtractor.extractAudio(filePath, uriAddPath + "fangliang.mp3")
                    mmloadDialog?.hide()

                }

                override fun onFailed(errorMsg: String) {
                    mmloadDialog?.hide()
                }

                override fun onProgress(progress: Int) {
                }

                override fun onTaskStart() {

                }

            }
        )

    }


    /**
     * The callbacks are set after show; they only run once the user acts in the dialog.
     */
    private fun showImportDialog() {
        // 弹出输入url框
        val importDialog = UrlImportDialog()
        importDialog.show(supportFragmentManager, "UrlImprotDialog")

        // Shows the loader and passes the address to the view model. The resulting audio address
        // comes back through getAudioByUrlResult, which initView observes and which starts the
        // download.
        importDialog.onConfirmCallback = { url ->
            //获取音频并下载

            mmloadDialog?.show()
            materilaViewModel.upUrlGetAudio(
                url
            ) { code, msg ->
                mmloadDialog?.hide()
                // This lambda, called with code and msg, hides the loader and shows the tip dialog
                // that explains how to get a valid link.
                showFaileGetUrl()
            }
        }

        importDialog.onHelpCallback = {
            ARouter.getInstance().build("/app/HOWGETURLHELP").navigation()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ImportEvent) {
        //弹出链接导入框
        showImportDialog()

    }



    /**
     * Receives the file written by the dedup dialog and puts it in place of the clip at dupIndex.
     * The frame and duration are read off the main thread, and the same 500 ms, 436×576 cover is
     * used as for downloaded clips.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userRefreshEvent(event: RemoveDupEvent) {
                // 更新view
                val clipBean = ClipInfoBean()
                // The clip at dupIndex is taken when the event arrives, not when extraction finishes.
                val target = materialList.getOrNull(dupIndex)
                GlobalScope.launch(Dispatchers.IO) {
                    val bitmap = VideoUtils.ExtractFrame(event.path, 500, 436, 576)
                    clipBean.path = event.path
                    clipBean.image = bitmap
                    clipBean.time = VideoUtils.GetDuration(event.path) / 1000
                    // The cleaned file replaces the entry in place at the current position of
                    // the clip taken above, so the order and length of the list are kept.
                    withContext(Dispatchers.Main) {
                        // The clip is matched by identity, so a different bean with equal content
                        // at that position is not replaced.
                        val index = materialList.indexOfFirst { it === target }
                        // If the clip was deleted or replaced while extraction ran, no position
                        // matches and the cleaned file is dropped.
                        if (index < 0) return@withContext
                        materialList[index] = clipBean
                        materialAdapter.notifyItemChanged(index)
                        binding.tvMix.text = "素材总时长：" + getAllDuration()
                    }

                }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // The loader cannot be dismissed by the user; only the download, URL and failure paths
        // hide it.
        mmloadDialog = MMLoading.Builder(this)
            .setMessage("请等待")
            .setCancelable(false)
            .setCancelOutside(false)
            .create()

        // Export needs at least one clip; an empty list only shows a toast and the popup is not
        // opened.
        binding.createVideo.setOnClickListener {
            if (materialList.isEmpty()) {
                ToastUtil.show("视频列表为空")
                return@setOnClickListener
            }
            showPopupWindow(binding.createVideo)
        }

        binding.tvAdd.setOnClickListener {
            if (materialLibDialog == null) {
                materialLibDialog = MaterialLibDialog(this@ClipWorkDetailActivity)
            }
            //设置回调，添加到当前视频状态
            materialLibDialog?.setOnConfirmCallback(fun(bean) {
                // Here the library pick is appended, and only the new last row is inserted in the
                // adapter.
                materialList.add(bean)
                materialAdapter.notifyItemInserted(materialList.lastIndex)
                binding.tvMix.text = "素材总时长：" + getAllDuration()
            })?.show()
        }

        // The adapter shares materialList, so adding to or removing from the list and then
        // notifying is enough to update the grid. After a drag, onDragEnd points materialList at
        // the adapter's data so that later index-based edits and the export follow the new order.
        materialAdapter = ClipMaterialAdapter(materialList)
        //设置回调，去重当前
        materialAdapter.onItemRemoveDup = {
            removeDuplicateDialog = RemoveDuplicateDialog(this@ClipWorkDetailActivity).also { it.show() }
             this.dupIndex = it
            removeDuplicateDialog?.setFilePath(materialList[it].path)
        }

        //设置回调，切换当前
        materialAdapter.onItemReplace = {
            if (materialLibDialog == null) {
                materialLibDialog = MaterialLibDialog(this@ClipWorkDetailActivity)
            }
            materialLibDialog?.setOnConfirmCallback(fun(bean) {
                materialList[it] = bean
                materialAdapter.notifyItemChanged(it)
                binding.tvMix.text = "素材总时长：" + getAllDuration()
            })?.show()
        }
        //设置回调，删除当前
        materialAdapter.onItemDelete = {
            val commonBottomDialog = CommonBottomDialog(this@ClipWorkDetailActivity)
            commonBottomDialog.setOnDialogClickLister(object : CommonBottomDialog.OnDialogClickLister {
                override fun onAllowClick() {
                    // The clip is removed only after the user confirms; cancelling leaves the list
                    // unchanged.
                    materialList.removeAt(it)
                    materialAdapter.setList(materialList)
                    binding.tvMix.text = "素材总时长：" + getAllDuration()
                }

                override fun onCancelClick() {
                }
            })
            commonBottomDialog.show("是否删除素材", "确定删除", "取消")
            commonBottomDialog.setBackground(R.drawable.white_corner_24)
            val colorYes = R.color.main_blue_color
            val colorNo = R.color.black
            val colorSub = R.color.main_blue_color

            commonBottomDialog.setColor(colorYes, colorNo, colorSub)

            commonBottomDialog.setButtonBackground(R.drawable.white_corner_24)
        }


        //回调移动
        materialAdapter.onDragEnd = {
            materialList = materialAdapter.data as ArrayList<ClipInfoBean>
        }

        binding.rcvMaterial.adapter = materialAdapter
        // Three columns with 8 dp gaps; the false flag is passed through to
        // GridSpacingItemDecoration.
        binding.rcvMaterial.layoutManager = GridLayoutManager(this@ClipWorkDetailActivity,3)
        binding.rcvMaterial.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtils.dpToPx(this@ClipWorkDetailActivity, 8f),
                false
            )
        )

        binding.tvAdd2.setOnClickListener {
            // This button fills the second grid, rcvMaterial2, with per-second thumbnails of a
            // picked video.
            selectVideo(1)
        }
        val path = this.intent.getStringExtra("file_path")
        lifecycleScope.launch {
        }


        val audioResult = materilaViewModel.getAudioByUrlResult

        // A non-empty address starts the download and keeps the loader showing. A null result or
        // an empty address hides the loader and shows the link-help tip.
        audioResult.observe(this) {
            val fileUrl = it?.url ?: ""
            if (!TextUtils.isEmpty(fileUrl)) {
                download(fileUrl)
            } else {
                mmloadDialog?.hide()
                showFaileGetUrl()
            }
        }



        //更换视频
        binding.tvChange.setOnClickListener {

        }


        binding.pageCloseImg.setOnClickListener {
            finish()
        }
    }
}
