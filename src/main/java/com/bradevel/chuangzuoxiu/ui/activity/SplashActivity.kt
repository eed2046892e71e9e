/*
 * Shows a looping splash video, gates startup on the privacy dialog, and then schedules navigation
 * to the main route. initView sets up the player and either shows the dialog or calls initD
 * directly. initD runs the startup calls and posts a delayed navigation runnable, which onDestroy
 * cancels. onPause and onResume toggle playback on the single ExoPlayer, which onDestroy releases.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.dsladapter.visible
import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.databinding.ActivitySplashBinding
import com.bradevel.chuangzuoxiu.ui.dialog.PrivacyAgreementDialog
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel

/**
 * 欢迎页界面
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Built in initView and released in onDestroy.
     */
    private lateinit var exoPlayer: ExoPlayer

    /**
     * Held so that onDestroy can remove the pending navigation; it stays null until initD runs.
     */
    private var navigateRunnable: Runnable? = null

    val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this)).get(UserViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Addresses the bundled raw video by its resource id.
        val videoUrl = Uri.parse("android.resource://${packageName}/${R.raw.splash}")
        exoPlayer = ExoPlayer.Builder(this).build()
        binding.videoSplash.player = exoPlayer
        exoPlayer.addListener(object : Player.Listener {
            // The listener stays attached, so the view is shown again whenever the player returns
            // to ready, for example after buffering.
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                if (playbackState == Player.STATE_READY) {// 视频准备就绪
                    binding.videoSplash.visible()// 显示 PlayerView
                }
            }
        })
        val mediaItem = MediaItem.fromUri(videoUrl)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        // Looping keeps the video running for as long as the dialog or the 2000 ms delay lasts.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.playWhenReady = true
        // When the flag is set, startup waits for the user's agreement, and cancelling the dialog
        // by either path finishes the activity.
        if (MMKVUtil.getPrivateDialogShowFlag()) {
            val privacyAgreementDialog = PrivacyAgreementDialog(this)
            privacyAgreementDialog.onAgreeListener = { initD() }
            privacyAgreementDialog.setOnCancelListener { finish() }
            privacyAgreementDialog.onCancelListener = { finish() }
            privacyAgreementDialog.show()
        } else {
            initD()
        }
    }

    override fun onDestroy() {
        // Removing the posted runnable first stops navigation and finish from running after the
        // screen is gone.
        navigateRunnable?.let { binding.root.removeCallbacks(it) }
        super.onDestroy()
        exoPlayer.release()
    }

    override fun onResume() {
        super.onResume()
        exoPlayer.playWhenReady = true
    }

    override fun onPause() {
        super.onPause()
        // onResume sets playWhenReady back, so playback continues after returning.
        exoPlayer.playWhenReady = false
    }

    /**
     * Runs only after agreement or when no dialog is needed. It marks the dialog as shown, fetches
     * and stores the app config, and starts the delayed jump to the main route.
     */
    private fun initD() {
        UserManager.init()
        //保存到MMKV,下次打开app不在提示
        MMKVUtil.upPrivateDialogShowFlag()
        userViewModel.getAppConfig { MMKVUtil.saveAppConfigData(it) }

        (application as MyApplication).initThreeAction(this)

        UserManager.checkEnvAvailable()

        // Posted on the root view with a 2000 ms delay, so it runs on the main thread after at
        // least that long.
        val runnable = Runnable {
            ARouter.getInstance().build("/app/main").navigation(this, object : NavigationCallback {
                override fun onFound(postcard: Postcard?) {
                }

                override fun onLost(postcard: Postcard?) {
                }

                override fun onArrival(postcard: Postcard?) {
                    //正在到达,关闭当前页面
                    finish()//销毁Splash页面
                }

                // An interrupted navigation is only logged, so the splash screen stays open.
                override fun onInterrupt(postcard: Postcard?) {
                    Log.e(TAG, "onInterrupt: ")
                }
            })
        }
        navigateRunnable = runnable
        (binding).root.postDelayed(runnable, 2000)
    }
}
