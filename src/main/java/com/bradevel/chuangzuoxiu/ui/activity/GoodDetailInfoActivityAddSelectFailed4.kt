/*
 * Failure handler for addSelect that shows the activity's addShowcaseFail dialog and fills it. It
 * sets the error code, a fixed tip, the server message when there is one, and a confirm action
 * built from the same code and open ID. The dialog is shown before its fields are set.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean

internal class GoodDetailInfoActivityAddSelectFailed4(private val activity: GoodDetailInfoActivity, private val userList: DouyinUserListBean, private val openId: String) : (Int, String?) -> Unit {
    override fun invoke(code: Int, errorMsg: String?) {
        activity.addShowcaseFail.show(activity.supportFragmentManager, "")
        activity.addShowcaseFail.setCode(code)
        activity.addShowcaseFail.setFailTips("添加选品车失败，建议调整后重试")

        if (errorMsg != null) {
            activity.addShowcaseFail.setErrorMsg(errorMsg)
        }

        // For code 3, attaches the account whose dyOpenId matches openId. It passes null when the
        // list is null or nothing matches.
        if (code == 3) {
            activity.addShowcaseFail.setBindUser(userList.douyinUserList?.firstOrNull { it.dyOpenId == openId })
        }

        activity.addShowcaseFail.setOnConfirmCallback(GoodDetailInfoActivityConfirm4Callback(code, activity, openId))
    }
}
