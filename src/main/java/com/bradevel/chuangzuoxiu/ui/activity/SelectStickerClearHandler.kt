/*
 * Handles a sticker pick for the list item at the stored position. An empty url only unmarks the
 * item. Any other url starts the sticker download through the activity and marks the item. The
 * selected count and that adapter row are refreshed afterwards in both cases.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.bradevel.chuangzuoxiu.beans.SelectBean
import com.bradevel.chuangzuoxiu.beans.StickBean

internal class SelectStickerClearHandler(
    private val activity: CckPreDouYinViewActivity,
    private val position: Int,
    private val adapter: BaseQuickAdapter<*, *>
) : (StickBean, Int) -> Unit {
    override fun invoke(it: StickBean, position: Int) {
        if (it.url == "") {
            (activity.selectItemTypeList[this.position] as SelectBean).isSelect = false
        } else {
            activity.downloadSticker(it)
            (activity.selectItemTypeList[this.position] as SelectBean).isSelect = true
        }
        activity.refreshNumber()
        adapter.notifyItemChanged(this.position)
    }
}
