/*
 * Fills the content field with a chosen oral script, ignoring null or empty scripts.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.OralBean

class OralCopyAction(private val activity: VideoCreationActivity) : (OralBean) -> Unit {
    override fun invoke(oral: OralBean) {
        val oralCopy = oral.oralCopy
        if (!oralCopy.isNullOrEmpty()) {
            activity.binding.etVideoCreationContent.setText(oral.oralCopy)
            // The length hint updates only when a voice with a characters-per-second rate is
            // selected, using length / rate + 5.
            val sec = activity.curKouBoBean?.everySecondTextNumber
            if (sec != null) {
                val sb = String.format("%.0f", oral.oralCopy!!.length / sec.toFloat() + 5)
                activity.binding.curVideoTime.text = "提示：大约会生成时长为${sb}秒的视频"
            }
        }
    }
}
