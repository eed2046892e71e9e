/*
 * Handles a frame sticker pick for the list item at the stored position. Url "0" unmarks the item,
 * closes the frame dialog and posts a PreViewEditEvent with editType 4 and path "0". Any other url
 * downloads the sticker with the extra flag set to true and marks the item.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.bradevel.chuangzuoxiu.beans.SelectBean
import com.bradevel.chuangzuoxiu.beans.StickBean
import com.bradevel.chuangzuoxiu.beans.events.PreViewEditEvent
import org.greenrobot.eventbus.EventBus

internal class SelectStickerItemHandler(
    private val activity: CckPreDouYinViewActivity,
    private val position: Int,
    private val adapter: BaseQuickAdapter<*, *>
) : (StickBean, Int) -> Unit {
    override fun invoke(it: StickBean, position: Int) {
        if (it.url == "0") {
            (activity.selectItemTypeList[this.position] as SelectBean).isSelect = false
            activity.frameDialog?.dismiss()
            // 发送贴图取消
            val event = PreViewEditEvent()
            event.editType = 4
            event.effectPath = "0"
            EventBus.getDefault().post(event)
        } else {
            activity.downloadSticker(it, true)
            (activity.selectItemTypeList[this.position] as SelectBean).isSelect = true
        }
        // Runs after either branch so the selected count and this item's row reflect the new mark.
        activity.refreshNumber()
        adapter.notifyItemChanged(this.position)
    }
}
