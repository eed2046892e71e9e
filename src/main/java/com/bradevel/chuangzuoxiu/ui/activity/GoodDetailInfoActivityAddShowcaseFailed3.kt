/*
 * Failure handler for addCommodity that opens the addShowcaseFail dialog, sets the error code and
 * a fixed tip, and wires a GoodDetailInfoActivityConfirm3Callback for that code. It matches
 * AddSelectFailed4 except for the tip text and the tracking of failures.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean
import com.bradevel.chuangzuoxiu.utils.TrackUtil

internal class GoodDetailInfoActivityAddShowcaseFailed3(private val activity: GoodDetailInfoActivity, private val userList: DouyinUserListBean, private val openId: String) : (Int, String?) -> Unit {
    override fun invoke(code: Int, errorMsg: String?) {
        activity.addShowcaseFail.show(activity.supportFragmentManager, "")
        activity.addShowcaseFail.setCode(code)
        activity.addShowcaseFail.setFailTips("添加橱窗失败，建议调整后重试")

        if (errorMsg != null) {
            activity.addShowcaseFail.setErrorMsg(errorMsg)
            // The failure event is recorded only when a message exists, so failures with a null
            // message are not tracked.
            TrackUtil.trackEvent(activity, "num_dystore_add_failed", errorMsg = errorMsg)
        }

        if (code == 3) {
            activity.addShowcaseFail.setBindUser(userList.douyinUserList?.firstOrNull { it.dyOpenId == openId })
        }

        activity.addShowcaseFail.setOnConfirmCallback(GoodDetailInfoActivityConfirm3Callback(code, activity, openId))
    }
}
