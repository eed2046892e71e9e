/*
 * Handles a tap on a narrator-voice item: selects it in the adapter, plays its szUrl sample,
 * resets background-music playback and records it as current audio and voice. It also refreshes
 * the estimated video length and stores the voice's musicChannel.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.view.View
import com.bradevel.chuangzuoxiu.beans.KouBoBean
import com.bradevel.chuangzuoxiu.utils.TrackUtil

class KouRenClickAction(private val activity: VideoCreationActivity, private val kouRenHeadView: View) :
    (KouBoBean?, Int) -> Unit {
    override fun invoke(bean: KouBoBean?, i: Int) {
        activity.clickItemKouRen(activity.kouReBoAdapter!!, bean, i, kouRenHeadView)
        activity.playAudio(bean?.szUrl ?: "")
        activity.initBjMusicPlay()
        bean?.isPlay = true
        activity.kouReBoAdapter?.notifyDataSetChanged()
        activity.curSelectAudioBean = bean
        activity.curKouBoBean = bean
        val sec = activity.curKouBoBean?.everySecondTextNumber
        if (sec != null) {
            if (!activity.binding.etVideoCreationContent.text.isNullOrEmpty()) {
                // Estimate is text length divided by characters per second, plus 5, rounded to
                // whole seconds; e.g. 100 characters at 4 per second gives 30.
                val sb = String.format(
                    "%.0f",
                    activity.binding.etVideoCreationContent.text!!.length / sec.toFloat() + 5
                )
                activity.binding.curVideoTime.text = "提示：大约会生成时长为${sb}秒的视频"
            }
        }
        // A null bean stores the string "null" here.
        activity.musicChannel = bean?.musicChannel.toString()
        TrackUtil.trackEvent(activity,"ychj_touch_voice", voiceName = activity.curKouBoBean?.name.toString())
    }
}
