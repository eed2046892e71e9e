/*
 * Plays one video from the video_url intent extra in a looping ExoPlayer attached to the preview
 * layout. The toolbar's navigation closes the screen with a slide-out animation, and the player is
 * released when the activity is destroyed.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.databinding.ActivityVideoPreviewMaterialBinding

class PlayVideoActivity : BaseActivity<ActivityVideoPreviewMaterialBinding>() {
    /**
     * Assigned only in initVideoInfo, so it stays uninitialized when no video_url is supplied.
     */
    private lateinit var exoPlayer: ExoPlayer

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        intent.getStringExtra("video_url")?.let {
            initVideoInfo(it)
        }
    }

    /**
     * 初始化视频相关的数据和库(ExoPlayer)
     */
    private fun initVideoInfo(videoUrl:String) {
        val uri = Uri.parse(videoUrl)
        // With REPEAT_MODE_ALL and a single item, the video restarts when it ends. playWhenReady
        // starts playback once preparation completes.
        exoPlayer = ExoPlayer.Builder(this).build()

        binding.previewLayout.player = exoPlayer
        exoPlayer.apply {
            val mediaItem = MediaItem.fromUri(uri)
            setMediaItem(mediaItem)
            prepare()
            repeatMode = Player.REPEAT_MODE_ALL
            playWhenReady = true
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The player only exists when a video url was passed in
        if (::exoPlayer.isInitialized) {
            exoPlayer.release()
        }
    }

    override fun finish() {
        super.finish()
        // Set after super.finish(), so this exit animation replaces the default transition
        // whenever the screen closes through finish().
        overridePendingTransition(R.anim.ac_push_bottom_out_no,R.anim.ac_push_bottom_out)
    }
}
