/*
 * Copies the intent extras into VideoDuplicatesExportViewModel, which holds the whole export job
 * while this screen only shows progress and results. The view model's progress and savedPath
 * LiveData drive the loading dialog and the toasts; a non-empty saved path marks the video as
 * saved and reveals the open-Douyin panel. Playback is a looping ExoPlayer without controls, built
 * by initPlay, paused in onPause and released in onDestroy. from_export chooses which of the two
 * bottom button groups is shown.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.angcyo.dsladapter.gone
import com.angcyo.dsladapter.visible
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.beans.BgMusicBean
import com.bradevel.chuangzuoxiu.beans.BlackLineConfig
import com.bradevel.chuangzuoxiu.beans.SelectBean
import com.bradevel.chuangzuoxiu.databinding.ActivityDuplicatesResultBinding
import com.bradevel.chuangzuoxiu.ui.dialog.ExportVideoRemoveDuplicatesDialog
import com.bradevel.chuangzuoxiu.utils.MyUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.viewmodel.VideoDuplicatesExportViewModel
import kotlinx.coroutines.launch

/**
 * Result of the de-duplication: previews the source video with the chosen black lines drawn over
 * it; saving applies the chosen options (VideoDuplicatesExportViewModel) and stores the video in the
 * gallery.
 */
class VideoDuplicatesResultActivity : BaseActivity<ActivityDuplicatesResultBinding>() {

    lateinit var exportViewModel: VideoDuplicatesExportViewModel
    lateinit var loadingDialog: ExportVideoRemoveDuplicatesDialog
    var blackLineConfig: BlackLineConfig? = null
    /**
     * Becomes true once a non-empty saved path arrives.
     */
    var isRepeatSave = false
    private var exoPlayer: ExoPlayer? = null
    private var filePath = ""
    private var videoTitle = ""
    private var fromExport = false

    override fun initView(savedInstanceState: Bundle?) {
        setToolbar2(true, R.color.transparent, false)
        filePath = intent.getStringExtra("file_path") ?: ""
        videoTitle = intent.getStringExtra("video_title") ?: ""
        fromExport = intent.getBooleanExtra("from_export", false)
        // A null config skips the overlay below and is passed on to the view model as null.
        blackLineConfig = intent.getParcelableExtra("black_config")

        // ViewModelProvider can hand back the same view model after a configuration change, but
        // initView overwrites these fields from the intent every time.
        exportViewModel = ViewModelProvider(this)[VideoDuplicatesExportViewModel::class.java]
        exportViewModel.filePath = filePath
        exportViewModel.selectList = intent.getParcelableArrayListExtra<SelectBean>("list_set") ?: ArrayList()
        exportViewModel.stickerPath = intent.getStringExtra("sticker_path") ?: ""
        exportViewModel.framePath = intent.getStringExtra("frame_path") ?: ""
        // Only the music bean's local path is kept; a missing bean gives an empty path.
        exportViewModel.musicPath = intent.getParcelableExtra<BgMusicBean>("random_music")?.localPath ?: ""
        exportViewModel.blackLineConfig = blackLineConfig
        exportViewModel.filterPath = intent.getStringExtra("filter_path") ?: ""
        exportViewModel.maskPath = intent.getStringExtra("mask_path") ?: ""
        exportViewModel.effectPath = intent.getStringExtra("texiao_path") ?: ""
        exportViewModel.effectRange = intent.getIntExtra("effect_range", 0)
        exportViewModel.onExportResult = VideoDuplicatesExportResultCallback(this)

        loadingDialog = ExportVideoRemoveDuplicatesDialog(this)
        // The casts assume progress values are Ints and saved paths are Strings.
        exportViewModel.progress.observe(this, VideoDuplicatesResultObserverAdapter {
            loadingDialog.setProgress(it as Int)
        })
        exportViewModel.savedPath.observe(this, VideoDuplicatesResultObserverAdapter {
            // An empty path counts as a failed save.
            if ((it as String).isNotEmpty()) {
                isRepeatSave = true
                ToastUtil.showSuccess("保存到相册成功!")
                binding.ctCheckDouyin.visible()
            } else {
                ToastUtil.showFailed("保存失败")
            }
        })

        blackLineConfig?.let { binding.blackPreviewView.updateConfig(it.lines) }
        binding.tvIntro.text = videoTitle
        if (fromExport) {
            binding.bottomGroup.gone()
            binding.bottomGroupFromPreview.visible()
        } else {
            binding.bottomGroup.visible()
            binding.bottomGroupFromPreview.gone()
        }

        binding.pageCloseImg.setOnClickListener { finish() }
        binding.activityBtnSaveVideo.setOnClickListener { save() }
        binding.btnSaveVideoFromPreview.setOnClickListener { save() }
        // Sharing reuses a file that is already saved; when there is no saved path yet, or it is
        // empty, the button starts a save instead.
        binding.shareDouyinFromPreview.setOnClickListener {
            exportViewModel.savedPath.value?.takeIf { it.isNotEmpty() }?.let {
                OtherUtils.shareDouYin(this, it, videoTitle)
            } ?: save()
        }
        binding.tvCopy.setOnClickListener {
            MyUtil().copyToClipboard(this, videoTitle, "video_title")
            ToastUtil.showSuccess("复制成功")
        }
        binding.tvOpen.setOnClickListener { OtherUtils.jumpDouyinSplash(this) }
        binding.ivCloseDouyin.setOnClickListener { binding.ctCheckDouyin.gone() }
        binding.activityPlayStatusImg.setOnClickListener {
            // Toggles playWhenReady, and does nothing before initPlay has built the player.
            exoPlayer?.let { it.playWhenReady = !it.playWhenReady }
        }

        // lifecycleScope is cancelled with the activity's lifecycle, so a pending start does not
        // outlive the screen.
        lifecycleScope.launch { initPlayAfterDelay() }
    }

    private fun save() {
        // Progress is reset to 0 before showing, because the same dialog is reused for every save.
        loadingDialog.setProgress(0)
        loadingDialog.show()
        saveVideoInner()
    }

    fun initPlay() {
        // With no file path no player is made, so exoPlayer stays null and the play button,
        // onPause and onDestroy do nothing.
        if (filePath.isEmpty()) return
        val player = ExoPlayer.Builder(this).build()
        exoPlayer = player
        val playerView = PlayerView(this)
        playerView.useController = false
        playerView.player = player
        // Index 0 places the video beneath the other children of rlPreview.
        binding.rlPreview.addView(playerView, 0)
        player.setMediaItem(MediaItem.fromUri(Uri.parse(filePath)))
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.prepare()
        player.playWhenReady = true
    }

    override fun onPause() {
        super.onPause()
        exoPlayer?.pause()
    }

    override fun onDestroy() {
        // Released after super.onDestroy; onPause will already have paused it.
        super.onDestroy()
        exoPlayer?.release()
    }
}
