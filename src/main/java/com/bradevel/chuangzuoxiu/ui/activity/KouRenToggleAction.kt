/*
 * Toggles preview of a narrator-voice item: a playing item is stopped via the shared AudioPlayer,
 * otherwise its szUrl is played; the list then refreshes and the bean becomes current audio.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.KouBoBean
import com.bradevel.chuangzuoxiu.utils.videoeditor.AudioPlayer

class KouRenToggleAction(private val activity: VideoCreationActivity) : (KouBoBean?, Int) -> Unit {
    override fun invoke(bean: KouBoBean?, i: Int) {
        if (bean != null && bean.isPlay) {
            AudioPlayer.getInstance(activity).stop()
            bean.isPlay = false
        } else {
            activity.playAudio(bean?.szUrl ?: "")
            bean?.isPlay = true
        }
        activity.kouReBoAdapter?.notifyDataSetChanged()
        activity.curSelectAudioBean = bean
    }
}
