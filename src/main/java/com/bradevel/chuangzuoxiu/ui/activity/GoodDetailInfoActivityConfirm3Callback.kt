/*
 * Confirm action for the showcase failure dialog. Error code 3 calls jumpDouyin with the failed
 * open ID. Any other code calls goToWxKefu, unless ClickUtil.canClick() rejects the click.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.utils.ClickUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils

internal class GoodDetailInfoActivityConfirm3Callback(private val code: Int, private val activity: GoodDetailInfoActivity, private val openId: String) : () -> Unit {
    override fun invoke() {
        if (code == 3) {
            activity.jumpDouyin(openId)
        } else {
            if (!ClickUtil.canClick()) {
                return
            }
            OtherUtils.goToWxKefu(activity)
        }
    }
}
