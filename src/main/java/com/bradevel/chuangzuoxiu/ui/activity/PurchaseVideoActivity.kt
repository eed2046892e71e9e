/*
 * Plays a looping intro video in a rounded preview and offers a button whose action depends on
 * whether the current user has a WeChat openid. Without one, a bottom dialog starts a WeChat
 * login. With one, it passes the user name and path from stored app config to
 * OtherUtils.goStaffForCondition. The single ExoPlayer built in initView is paused in onPause,
 * resumed in onResume through the isPause flag, and released in onDestroy. The login result
 * arrives later as a WeChatLoginEvent; a successful bind stores the openid, runs the same handoff
 * and closes the screen.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.graphics.Outline
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider

import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.angcyo.dsladapter.gone
import com.angcyo.dsladapter.visible
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.events.WeChatLoginEvent
import com.bradevel.chuangzuoxiu.databinding.ActivityPayVideoBinding
import com.bradevel.chuangzuoxiu.ui.dialog.video.CommonBottomDialog
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.utils.videoeditor.ScreenUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PurchaseVideoActivity : BaseActivity<ActivityPayVideoBinding>() {
    /**
     * Null until initVideoInfo runs from initView; released in onDestroy.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Set only by onPause, so the first onResume after creation does not re-prepare a player that
     * initVideoInfo already started.
     */
    private var isPause: Boolean = false

    /**
     * Lazy, so the ViewModel is only obtained when onEvent needs it to bind WeChat.
     */
    val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this)).get(UserViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initVideoInfo("https://video.example/app_introduce_video/intro.mp4")
        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.tvGetChance.setOnClickListener {
            TrackUtil.trackEvent(this@PurchaseVideoActivity, "num_zhifuwanhui_tapSy")
            // Read at click time, so after a successful bind later taps take the else branch; a
            // missing current user also counts as unbound.
            if (UserManager.currentUser?.weixinOpenid.isNullOrEmpty()) {
                val dialog = CommonBottomDialog(this)
                dialog.setOnDialogClickLister(object : CommonBottomDialog.OnDialogClickLister {
                    override fun onAllowClick() {
                        // Login is only attempted when WeChat is installed; the result comes back
                        // asynchronously through onEvent, not here.
                        if (!OtherUtils.hasWx()) {
                            ToastUtil.show("当前手机未安装微信")
                            return
                        }
                        OtherUtils.wxLogin()
                    }
                    override fun onCancelClick() {

                    }
                })
                dialog.show("请先绑定微信", "绑定", "取消")
                dialog.setBackground(R.drawable.white_corner_24)
                dialog.setColor(
                    R.color.main_blue_color,
                    R.color.black,
                    R.color.main_blue_color,
                )
                dialog.setButtonBackground(R.drawable.white_corner_24)
            } else {
                if (!OtherUtils.hasWx()) {
                    ToastUtil.show("当前手机未安装微信")
                } else {
                    // Missing config or fields become empty strings and are passed on unchanged.
                    val appConfigData = MMKVUtil.getAppConfigData()
                    val userName = appConfigData?.app_weapp_tutor_v2_config?.userName ?: ""
                    val path = appConfigData?.app_weapp_tutor_v2_config?.path ?: ""
                    OtherUtils.goStaffForCondition(this,userName,path)
                }
            }
        }
        // Decided once at startup; onEvent hides the link again after a successful bind.
        if(UserManager.currentUser?.weixinOpenid.isNullOrEmpty()){
            binding.tvBindWechat.visible()
        }else{
            binding.tvBindWechat.gone()
        }
        binding.tvBindWechat.setOnClickListener {
            OtherUtils.wxLogin()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        exoPlayer?.release()
    }

    /**
     * The player is attached to previewLayout, given its media item and prepared before
     * playWhenReady is set, so playback starts as soon as it is ready and repeats the single item
     * indefinitely.
     */
    private fun initVideoInfo(videoUrl: String) {
        val uri = Uri.parse(videoUrl)
        exoPlayer = ExoPlayer.Builder(this).build()
        binding.previewLayout.visible()
        // The 15.5 dp radius is converted to pixels, and the outline only clips content because
        // clipToOutline is enabled below.
        binding.previewLayout.outlineProvider = RoundedOutlineProvider(ScreenUtil.dp2px(15.5f).toFloat())
        binding.previewLayout.clipToOutline = true // 启用裁剪
        binding.previewLayout.player = exoPlayer
        val mediaItem = MediaItem.fromUri(uri)
        exoPlayer?.setMediaItem(mediaItem)
        exoPlayer?.prepare()
        exoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer?.playWhenReady = true
    }


    override fun onResume() {
        super.onResume()
        // prepare is called again before playing so a player that has gone idle can reload its
        // media item.
        if (isPause) {
            exoPlayer?.prepare()
            exoPlayer?.playWhenReady = true
            exoPlayer?.play()
            isPause = false
        }
    }

    override fun onPause() {
        super.onPause()
        exoPlayer?.playWhenReady = false
        exoPlayer?.pause()
        isPause = true
    }


    /**
     * Delivered on the main thread so the callbacks can update views and finish the activity; the
     * higher priority lets this subscriber receive the event before lower-priority subscribers.
     */
    @Subscribe(priority = 11, threadMode = ThreadMode.MAIN)
    fun onEvent(event: WeChatLoginEvent) {
        // A null or empty code is ignored silently, with no message to the user.
        if (!event.code.isNullOrEmpty()) {
            userViewModel.bindWechat(
                event.code,
                {
                    // Updating the cached user makes later openid checks treat the account as
                    // bound.
                    UserManager.currentUser?.weixinOpenid = it?.weixinOpenid
                    ToastUtil.showSuccess("绑定成功")
                    val appConfigData = MMKVUtil.getAppConfigData()
                    val userName = appConfigData?.app_weapp_tutor_v2_config?.userName ?: ""
                    val path = appConfigData?.app_weapp_tutor_v2_config?.path ?: ""
                    OtherUtils.goStaffForCondition(this@PurchaseVideoActivity,userName,path)
                    binding.tvBindWechat.gone()
                    finish()
                },
                { errorCode, errorMsg ->
                    ToastUtil.showFailed(errorMsg ?: "请求失败")
                })
        }
    }


    override fun finish() {
        super.finish()
        // Passing 0 for both animations removes the exit transition.
        overridePendingTransition(0, 0)
    }

    /**
     * The radius is in pixels; the outline is recomputed from the view's current size each time,
     * so it follows layout changes.
     */
    class RoundedOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
}
