/*
 * Handles a filter choice for the list item at the stored position. Path "0" clears the random
 * filter path and unmarks the item. It then posts a PreViewEditEvent with editType 2 carrying that
 * empty path and closes the filter dialog. Any other path starts the activity's filter download
 * for this row and marks the item. Either branch then refreshes the selected count and the item's
 * adapter row.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.bradevel.chuangzuoxiu.beans.EffectIfoBean
import com.bradevel.chuangzuoxiu.beans.SelectBean
import com.bradevel.chuangzuoxiu.beans.events.PreViewEditEvent
import org.greenrobot.eventbus.EventBus

internal class SelectFilterHandler(
    private val activity: CckPreDouYinViewActivity,
    private val position: Int,
    private val adapter: BaseQuickAdapter<*, *>
) : (EffectIfoBean, Int) -> Unit {
    override fun invoke(it: EffectIfoBean, position: Int) {
        if (it.path == "0") {
            activity.txRandomFilterPath = ""
            (activity.selectItemTypeList[this.position] as SelectBean).isSelect = false
            val event = PreViewEditEvent()
            event.editType = 2
            event.effectPath = activity.txRandomFilterPath
            EventBus.getDefault().post(event)
            activity.filterDialog?.dismiss()
        } else {
            activity.initHwFilterDownload(it.path, this.position)
            (activity.selectItemTypeList[this.position] as SelectBean).isSelect = true
        }
        activity.refreshNumber()
        adapter.notifyItemChanged(this.position)
    }
}
