/*
 * Acts on the failure dialog's confirm: code 3 jumps to Douyin for that openId, and other codes
 * call OtherUtils.goToWxKefu only when ClickUtil.canClick returns true.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import com.bradevel.chuangzuoxiu.utils.ClickUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils

internal class ShowcaseFailConfirmCallback(
    private val code: Int,
    private val owner: VideoDouYinPreviewFragment,
    private val openId: String
) : () -> Unit {
    override fun invoke() {
        if (code == 3) {
            owner.jumpDouyin(openId)
        } else {
            if (ClickUtil.canClick()) {
                OtherUtils.goToWxKefu(owner.requireContext())
            }
        }
    }
}
