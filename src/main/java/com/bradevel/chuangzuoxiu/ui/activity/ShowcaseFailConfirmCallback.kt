/*
 * Picks the fail dialog's confirm action from the error code the callback was built with.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.utils.ClickUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils

class ShowcaseFailConfirmCallback(
    private val code: Int,
    private val activity: VideoCreationActivity,
    private val openId: String
) : () -> Unit {
    override fun invoke() {
        // Code 3 repeats the Douyin jump for the same openId. Other codes call
        // OtherUtils.goToWxKefu, but only if ClickUtil.canClick returns true.
        if (code == 3) {
            activity.jumpDouyin(openId)
        } else {
            if (!ClickUtil.canClick()) return
            OtherUtils.goToWxKefu(activity)
        }
    }
}
