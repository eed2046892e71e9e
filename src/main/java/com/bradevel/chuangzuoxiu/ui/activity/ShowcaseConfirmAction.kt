/*
 * Confirm handler for the showcase-failure dialog: code 3 calls jumpDouyin with the open id, and
 * any other code opens WeChat customer service, throttled by ClickUtil.canClick.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.utils.ClickUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils

class ShowcaseConfirmAction(
    private val code: Int,
    private val activity: VideoCreationActivity,
    private val openId: String
) : () -> Unit {
    override fun invoke() {
        if (code == 3) {
            activity.jumpDouyin(openId)
        } else {
            if (!ClickUtil.canClick()) return
            OtherUtils.goToWxKefu(activity)
        }
    }
}
