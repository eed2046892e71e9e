/*
 * Handles a mask choice for the list item at the stored position. Path "0" clears the random mask
 * path, posts a PreViewEditEvent with editType 3 and unmarks the item. Any other path starts the
 * activity's mask download and marks the item.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.bradevel.chuangzuoxiu.beans.EffectIfoBean
import com.bradevel.chuangzuoxiu.beans.SelectBean
import com.bradevel.chuangzuoxiu.beans.events.PreViewEditEvent
import org.greenrobot.eventbus.EventBus

internal class SelectMaskHandler(
    private val activity: CckPreDouYinViewActivity,
    private val position: Int,
    private val adapter: BaseQuickAdapter<*, *>
) : (EffectIfoBean, Int) -> Unit {
    override fun invoke(it: EffectIfoBean, position: Int) {
        if (it.path == "0") {
            activity.txRandomMaskPath = ""
            val event = PreViewEditEvent()
            event.editType = 3
            // The path is read back from the field cleared just above, so the event always carries
            // an empty path here.
            event.effectPath = activity.txRandomMaskPath
            EventBus.getDefault().post(event)
            (activity.selectItemTypeList[this.position] as SelectBean).isSelect =
                false
        } else {
            activity.initHwMaskDownload(it.path, this.position)
            (activity.selectItemTypeList[this.position] as SelectBean).isSelect =
                true
        }
        // Both branches end here, so the selected count and the item's row always match the new
        // mark.
        activity.refreshNumber()
        adapter.notifyItemChanged(this.position)
    }
}
