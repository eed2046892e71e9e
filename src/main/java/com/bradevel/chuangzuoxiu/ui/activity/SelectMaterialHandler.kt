/*
 * Handles an effect material choice for the list item at the stored position. Path "0" clears the
 * random material path, unmarks the item and closes the effect dialog. It then posts a
 * PreViewEditEvent with editType 1 and that empty path. Any other path starts the material
 * download and marks the item.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.bradevel.chuangzuoxiu.beans.EffectIfoBean
import com.bradevel.chuangzuoxiu.beans.SelectBean
import com.bradevel.chuangzuoxiu.beans.events.PreViewEditEvent
import org.greenrobot.eventbus.EventBus

internal class SelectMaterialHandler(
    private val activity: CckPreDouYinViewActivity,
    private val position: Int,
    private val adapter: BaseQuickAdapter<*, *>
) : (EffectIfoBean, Int) -> Unit {
    override fun invoke(it: EffectIfoBean, position: Int) {
        if (it.path == "0") {
            activity.txRandomMaterialPath = ""
            (activity.selectItemTypeList[this.position] as SelectBean).isSelect = false
            activity.effectDialog?.dismiss()
            val event = PreViewEditEvent()
            event.editType = 1
            event.effectPath = activity.txRandomMaterialPath
            EventBus.getDefault().post(event)
        } else {
            // Passes the position argument given to invoke, not the stored row position, to the
            // download.
            activity.initHwMaterialDown(it.path, position)
            (activity.selectItemTypeList[this.position] as SelectBean).isSelect = true
        }
        // Runs for both branches so the count and the adapter row show the updated selection.
        activity.refreshNumber()
        adapter.notifyItemChanged(this.position)
    }
}
