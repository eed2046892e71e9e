/*
 * Handles a tap on a background-music item: selects it in the adapter, plays its audio, resets
 * voice playback via initKouBoPlay, marks it playing and records it as both current audio and
 * selected background music.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.util.Log
import com.bradevel.chuangzuoxiu.beans.BgMusicBean
import com.bradevel.chuangzuoxiu.utils.TrackUtil

class BeijingMusicClickAction(private val activity: VideoCreationActivity) : (BgMusicBean?, Int) -> Unit {
    override fun invoke(bean: BgMusicBean?, i: Int) {
        Log.e(activity.TAG, "initView: $bean")
        activity.clickItemBeijingMusic(activity.beiJingMusicAdapter!!, bean, i, activity.bjMusicHeadView)
        // Plays the local file only when downloadProgress is exactly 100; otherwise it streams
        // downUrl, and a null bean gives an empty path.
        val path = if (bean != null && bean.downloadProgress != null && bean.downloadProgress == 100) {
            bean.localPath ?: ""
        } else {
            bean?.downUrl ?: ""
        }
        activity.playAudio(path)
        activity.initKouBoPlay()
        bean?.isPlay = true
        activity.beiJingMusicAdapter?.notifyDataSetChanged()
        activity.curSelectAudioBean = bean
        activity.mSelectBgMusicBean = bean
        TrackUtil.trackEvent(activity,"ychj_touch_bgm")
    }
}
