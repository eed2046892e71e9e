/*
 * Lets the user pick a source video for duplicate removal, either from a pasted link or from the
 * device gallery, while a bundled demo clip loops on screen. A link goes to
 * MaterilaViewModel.upUrlGetAudio, and its LiveData result is observed in initView. A non-empty
 * url is downloaded, its audio is extracted, and only a positive extraction result routes to
 * "/app/videoRemoveDuplicatesBeta" with the file path. A gallery pick first requests
 * READ_MEDIA_VIDEO, then routes the chosen file's real path straight to the same screen. One
 * shared loading dialog, created in initView, is shown when a link is submitted and hidden on each
 * failure path and after extraction.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.MediaController
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huawei.hms.videoeditor.materials.HVEDownloadMaterialListener
import com.huawei.hms.videoeditor.materials.HVEDownloadMaterialRequest
import com.huawei.hms.videoeditor.materials.HVEMaterialsManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.mumu.loading.MMLoading
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.databinding.ActivityVideoRemoveDuplicatesSelectBinding
import com.bradevel.chuangzuoxiu.ui.dialog.UrlImportDialog
import com.bradevel.chuangzuoxiu.ui.dialog.UrlTipsDialog
import com.bradevel.chuangzuoxiu.utils.AudioExtractor
import com.bradevel.chuangzuoxiu.utils.GlideEngine
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel

class VideoRemoveDuplicatesSelectActivity :
    BaseActivity<ActivityVideoRemoveDuplicatesSelectBinding>() {

    private var currentPosition: Int = 0//保存播放位置
    /**
     * Restores the position saved in onPause and resumes playback; on the first resume
     * currentPosition is still 0, so the clip starts from the beginning.
     */
    override fun onResume() {
        super.onResume()
        //将存储的位置赋值给当前的视频控件
        binding.videoView.seekTo(currentPosition)
        binding.videoView.start()
    }

    override fun onPause() {
        super.onPause()
        // The position is saved only while playing; if the video was already paused, the earlier
        // saved value is kept.
        if (binding.videoView.isPlaying) {
            //如果播放则暂停播放
            binding.videoView.pause()
            //并将当前的播放位置保存
            currentPosition = binding.videoView.currentPosition
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the VideoView's playback when the activity is destroyed.
        binding.videoView.stopPlayback()
    }


    /**
     * Lazy, so the ViewModel is first created by the observe call in initView; the factory
     * receives this activity.
     */
    val materilaViewModel: MaterilaViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this)).get(
            MaterilaViewModel::class.java
        )
    }

    /**
     * Assigned only by autoCreateLoading; every caller uses ?., so a call made before creation
     * does nothing.
     */
    var mmloadDialog: MMLoading? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.pageClose.setOnClickListener {
            this.finish()
        }

        startVideo()
        binding.urlImportVideo.setOnClickListener {
            TrackUtil.trackEvent(this, "quchong_touch_link")
            // When clickTiyanAction returns true, the click is consumed and the import dialog does
            // not open; the gallery button passes a different key.
            if (UserManager.clickTiyanAction(this, "spqc_link")) return@setOnClickListener
            showImportDialog()
        }
        binding.xiangceImportVideo.setOnClickListener {
            TrackUtil.trackEvent(this, "quchong_touch_local")
            if (UserManager.clickTiyanAction(this, "spqc_gal")) return@setOnClickListener
            removeDuplicates()

        }

        // Runs before any link can be submitted, so the show and hide calls in the import and
        // observer paths find a dialog.
        autoCreateLoading("解析链接中...")

        //url解析视频的结果
        materilaViewModel.getAudioByUrlResult.observe(this) {
            // A null result and a null url both become "", and either one falls into the failure
            // branch.
            var path = it?.url ?: ""
            if (!TextUtils.isEmpty(path)) {
                dowloadFile(path)
            } else {
                mmloadDialog?.hide()
                showFaileGetUrl()
            }

        }

        // Requests a material download by a fixed id; all four listener callbacks are empty, so
        // the outcome does not change this screen.
        HVEMaterialsManager.downloadMaterialById(
            HVEDownloadMaterialRequest(
                "387511071394504218_maskMB002"
            ),
            object : HVEDownloadMaterialListener {
                override fun onProgress(progress: Int) {
                }

                override fun onSuccess(file: String) {
                }

                override fun onFailed(exception: Exception) {
                }

                override fun onAlreadyDownload(file: String) {
                }

            }
        )
    }

    private fun showImportDialog() {
        val dialog = UrlImportDialog()
        dialog.show(supportFragmentManager, "UrlImportDialog")

        // The loading dialog is shown before the request. Success arrives through the
        // getAudioByUrlResult observer, while onFailed here hides the dialog and shows the tips
        // dialog.
        dialog.onConfirmCallback = { url ->
            mmloadDialog?.show()
            materilaViewModel.upUrlGetAudio(url,onFailed = { _, _ ->
                mmloadDialog?.hide()
                showFaileGetUrl()
            })
        }

        dialog.onHelpCallback = {
            ARouter.getInstance().build("/app/HOWGETURLHELP").navigation()
        }
    }


    /**
     * The agree action of this dialog leads to the same help route as the import dialog's help
     * button.
     */
    fun showFaileGetUrl() {
        val dialog = UrlTipsDialog(this)

        dialog.onAgreeListener = {
            ARouter.getInstance().build("/app/HOWGETURLHELP").navigation()
        }
        dialog.show()
    }

    private fun dowloadFile(url: String) {
        // The save path is fetched before the download starts and joined directly to
        // "fangliang.mp3" to form the audio output path.
        val savePath = MultiDownloadUtil.initCzxMaterialPath()
        MultiDownloadUtil.downloadSingleFile(url, object : MultiDownloadUtil.SingleDownloadListener {
            override fun onTaskStart() {

            }

            override fun onProgress(progress: Int) {
            }

            override fun onSuccess(filePath: String) {
                Log.e(TAG, "onSuccess: $filePath")
                val progress = AudioExtractor.extractAudio(filePath, savePath + "fangliang.mp3")
                mmloadDialog?.hide()
                // Navigation happens only when extractAudio returns more than zero; otherwise the
                // dialog is hidden and the user stays here without any message.
                if (progress > 0){
                    ARouter.getInstance().build("/app/videoRemoveDuplicatesBeta")
                        .withString("file_path", filePath)
                        .navigation()
                }


            }

            // A download failure only hides the loading dialog; no tips dialog is shown.
            override fun onFailed(errorMsg: String) {
                mmloadDialog?.hide()
            }
        })
    }

    private fun startVideo() {

        // Builds an android.resource URI from the package name and the raw resource id, so the
        // demo clip plays directly from the app's resources.
        val videoUri = Uri.parse("android.resource://" + packageName + "/" + R.raw.video_qvchong)
        binding.videoView.setVideoURI(videoUri)
        // 创建MediaController对象
        val mediaController = MediaController(this)
        //将VideoView与MediaController关联
        mediaController.setAnchorView(binding.videoView)
        //控制器关联须要播放的视频控件（VideoView）
        binding.videoView.setMediaController(mediaController)
        // The controller is attached but hidden, so no playback controls appear over the demo.
        mediaController.visibility = View.GONE
        //监听系统播放结束时间
        binding.videoView.setOnCompletionListener { //从头开始播放
            // Seeking back to 0 on completion makes the demo loop until onPause stops it.
            binding.videoView.seekTo(0)
            binding.videoView.start()
        }
    }

    private fun removeDuplicates() {

        XXPermissions.with(this@VideoRemoveDuplicatesSelectActivity)
            //请求读取视频权限
            .permission(Permission.READ_MEDIA_VIDEO)
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: List<String>,
                    all: Boolean
                ) {
                    // all is false when some requested permission was not granted; in that case
                    // the picker is not opened.
                    if (!all) {
                        return
                    }

                    selectPic()
                }

                override fun onDenied(
                    permissions: List<String>,
                    never: Boolean
                ) {
                    if (never) {
                        ToastUtil.showFailed("授权失败")
                    } else {
                        ToastUtil.showFailed("授权失败")
                    }
                }
            })
    }

    private fun selectPic() {
        val selectorStyle = PictureSelectorStyle()
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.isCompleteCountTips = false
        bottomNavBarStyle.bottomPreviewSelectText = ""
        // Opens a video-only gallery in single-select mode with no camera entry, using Glide to
        // load thumbnails.
        PictureSelector.create(this@VideoRemoveDuplicatesSelectActivity)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(false)
            .setSelectorUIStyle(selectorStyle)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    //获取选择的视频
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    // Only the first item is read, matching SINGLE selection mode.
                    Log.e(TAG, "onResult: ${result[0].realPath}")

                    // Unlike the link path, no audio extraction runs before navigating.
                    ARouter.getInstance().build("/app/videoRemoveDuplicatesBeta")
                        .withString("file_path", result[0].realPath)
                        .navigation()
                }

                override fun onCancel() {}
            })
        selectorStyle.bottomBarStyle = bottomNavBarStyle


    }

    /**
     * The dialog can be neither cancelled nor dismissed by an outside touch, so only code can hide
     * it.
     */
    private fun autoCreateLoading(msg: String) {
        // Any earlier loading dialog is dismissed before the reference is replaced.
        mmloadDialog?.dismiss()
        mmloadDialog =
            MMLoading.Builder(this)
                .setMessage(msg)
                .setCancelable(false)
                .setCancelOutside(false)
                .create()
    }
}
