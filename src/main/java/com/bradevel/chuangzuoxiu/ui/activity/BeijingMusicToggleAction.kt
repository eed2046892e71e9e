/*
 * Toggles preview of a background-music item: a playing item is stopped through the shared
 * AudioPlayer, otherwise its local file or download URL is played; then the list is refreshed and
 * the bean recorded as current audio.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.BgMusicBean
import com.bradevel.chuangzuoxiu.utils.videoeditor.AudioPlayer

class BeijingMusicToggleAction(private val activity: VideoCreationActivity) : (BgMusicBean?, Int) -> Unit {
    override fun invoke(bean: BgMusicBean?, i: Int) {
        if (bean != null && bean.isPlay) {
            AudioPlayer.getInstance(activity).stop()
            bean.isPlay = false
        } else {
            val path = if (bean != null && bean.downloadProgress != null && bean.downloadProgress == 100) {
                bean.localPath ?: ""
            } else {
                bean?.downUrl ?: ""
            }
            activity.playAudio(path)
            bean?.isPlay = true
        }
        activity.beiJingMusicAdapter?.notifyDataSetChanged()
        activity.curSelectAudioBean = bean
    }
}
