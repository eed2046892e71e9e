/*
 * Shows the activity's failure dialog when adding goods to the selection fails. It fills in the
 * dialog's code and tips, records a failure event when a message is present, and sets the confirm
 * action according to the code.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean
import com.bradevel.chuangzuoxiu.utils.TrackUtil

class SelectFailCallback(
    private val activity: MaterialDownloadInfoActivity,
    private val userList: DouyinUserListBean,
    private val openId: String
) : (Int, String?) -> Unit {
    override fun invoke(code: Int, msg: String?) {
        // The dialog instance belongs to the activity and is reused, so each failure overwrites
        // its code, tips and confirm action; the error message and bound user are only set in
        // their own cases below.
        activity.addShowcaseFail.show(activity.supportFragmentManager, "")
        activity.addShowcaseFail.setCode(code)
        activity.addShowcaseFail.setFailTips("添加选品车失败，建议调整后重试")
        msg?.let {
            activity.addShowcaseFail.setErrorMsg(msg)
            TrackUtil.trackEvent(
                activity,
                "num_dystore_add_failed",
                errorMsg = msg
            )
        }
        // For code 3, the dialog gets the account whose open id matches, or null if the list is
        // null or has no match.
        if (code == 3) {
            activity.addShowcaseFail.setBindUser(
                userList.douyinUserList?.firstOrNull { it.dyOpenId == openId })
        }
        activity.addShowcaseFail.setOnConfirmCallback(
            SelectFailConfirmAction(code, activity, openId))
    }
}
