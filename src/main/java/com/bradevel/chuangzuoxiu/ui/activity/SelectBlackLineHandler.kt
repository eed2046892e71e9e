/*
 * Applies a chosen black-line config in the preview activity. It updates the preview view's lines
 * and saves the config through MMKVUtil. It marks the list item at the stored position as selected
 * only when the config has lines. It then refreshes the selected count and that adapter row.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.bradevel.chuangzuoxiu.beans.BlackLineConfig
import com.bradevel.chuangzuoxiu.beans.SelectBean
import com.bradevel.chuangzuoxiu.utils.MMKVUtil

internal class SelectBlackLineHandler(
    private val activity: CckPreDouYinViewActivity,
    private val position: Int,
    private val adapter: BaseQuickAdapter<*, *>
) : (BlackLineConfig) -> Unit {
    override fun invoke(it: BlackLineConfig) {
        activity.binding.blackPreviewView.updateConfig(it.lines)
        MMKVUtil.saveBlackConfig(it)
        (activity.selectItemTypeList[this.position] as SelectBean).isSelect = it.lines.isNotEmpty()
        activity.refreshNumber()
        adapter.notifyItemChanged(this.position)
    }
}
