/*
 * Shows a centered guide dialog that loops a bundled raw video through ExoPlayer. It also offers a
 * confirm button and a remind-next-time toggle that is persisted through MMKVUtil. onCreate builds
 * the view, wires the toggle, and creates, prepares and starts the player. onStart and onStop
 * resume and pause playback, and dismiss releases the player. Because exoPlayer is lateinit, those
 * three overrides depend on onCreate having run first.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.ruffian.library.widget.RTextView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import kotlin.Unit

class VideoDialogGuideDialog(
    private val context: Context
) : AlertDialog(context, R.style.full_screen_b_t_t) {

    var onAgreeListener: (() -> Unit)? = null

    var onCancelListener: (() -> Unit)? = null

    private lateinit var mVideoView: PlayerView
    private lateinit var exoPlayer: ExoPlayer


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_video_download_guide, null)


        //窗体背景设为透明
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        //设置布局
        setContentView(view)

        //处理一些定制化
        window!!.apply {
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        //设置事件
        view.findViewById<RTextView>(R.id.dialog_btn_ok).apply {
            setOnClickListener {
                onAgreeListener?.invoke()
                dismiss()
            }
        }


        // The stored remind flag is written false before it is read, so each creation starts from
        // the value this write leaves. After that, each tap flips the local copy, persists it and
        // redraws the icon.
        MMKVUtil.upRemindLinkDownloadGuide(false)
        var nextRemindFlag = MMKVUtil.nextRemindLinkDownloadGuide()   //true = 勾选
        val nextRemindTx = view.findViewById<TextView>(R.id.tips_reminber_tx).apply {
            setCheckUi(this, nextRemindFlag)
        }
        nextRemindTx.setOnClickListener {
            nextRemindFlag = !nextRemindFlag
            MMKVUtil.upRemindLinkDownloadGuide(nextRemindFlag)
            setCheckUi(nextRemindTx, nextRemindFlag)
        }



        //视频播放
        mVideoView = view.findViewById(R.id.video_view)
        // The android.resource URI is built from the package name and the raw resource id, so the
        // bundled file plays without a file path.
        val videoUri = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.jiantongkuan)
        // 初始化 ExoPlayer
        exoPlayer = ExoPlayer.Builder(context).build()
        // 绑定播放器
        mVideoView.player = exoPlayer
        // 设置视频 URI
        val mediaItem = MediaItem.fromUri(videoUri)
        exoPlayer.setMediaItem(mediaItem)
        // prepare loads the media asynchronously, and playWhenReady below starts playback once it
        // is ready. REPEAT_MODE_ALL restarts the single item when it ends.
        exoPlayer.prepare()
        // 设置循环播放
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
// 开始播放
        exoPlayer.playWhenReady = true
        // 创建 MediaController
        val mediaController = MediaController(context)
        mediaController.setAnchorView(mVideoView)
    }

    override fun onStart() {
        super.onStart()
        exoPlayer.playWhenReady = true
    }

    override fun onStop() {
        super.onStop()
        exoPlayer.playWhenReady = false
    }

    /**
     * Releasing the player is tied to dismiss rather than onStop, so moving to the background only
     * pauses playback.
     */
    override fun dismiss() {
        super.dismiss()
        exoPlayer.release()
    }

    /**
     * Sets the checked or unchecked icon as the left compound drawable. setBounds is required
     * because setCompoundDrawables uses each drawable's bounds exactly as given.
     */
    private fun setCheckUi(nextRemindTx: TextView, flag: Boolean) {
        val drawable = ContextCompat.getDrawable(context, if (flag) R.drawable.icon_select_zheng else R.drawable.icon_select_zheng_kong)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        nextRemindTx.setCompoundDrawables(drawable, null, null, null)
    }

}
