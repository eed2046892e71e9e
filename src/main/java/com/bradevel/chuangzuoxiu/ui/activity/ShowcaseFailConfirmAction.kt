/*
 * Runs when the showcase-failure dialog is confirmed. Code 3 opens Douyin for the given account;
 * every other code calls OtherUtils.goToWxKefu.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.utils.ClickUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils

class ShowcaseFailConfirmAction(
    private val code: Int,
    private val activity: MaterialDownloadInfoActivity,
    private val openId: String
) : () -> Unit {
    override fun invoke() {
        if (code == 3) {
            // code 3: open Douyin for the chosen account
            activity.jumpDouyin(openId)
        } else {
            // Only the non-3 branch is throttled by ClickUtil, and a rejected click returns
            // without doing anything.
            if (!ClickUtil.canClick()) {
                return
            }
            OtherUtils.goToWxKefu(activity)
        }
    }
}
