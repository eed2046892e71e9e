/*
 * Maps play-control clicks onto the owner's editor: play resumes the timeline and pause stops it,
 * while mute and full-screen clicks do nothing.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import android.util.Log
import com.bradevel.chuangzuoxiu.ui.views.video.PreviewPlayControlView

class PlayControlListener(
    private val owner: VideoDouYinPreviewFragment
) : PreviewPlayControlView.OnPlayControlClickListener {
    // 播放按钮点击
    override fun onPlayStateChange(isPlay: Boolean) {
        Log.e(owner.TAG, "onPlayStateChange: $isPlay", )
        if (isPlay) {
            // Plays from the current time to the end, so playback resumes where it paused.
            owner.editor.playTimeLine(owner.editor.timeLine.currentTime, owner.editor.timeLine.endTime)
        } else {
            owner.editor.pauseTimeLine()
        }
    }

    override fun onVoiceStateChange(isMute: Boolean) {
    }

    override fun onFullScreenClick() {
    }
}
