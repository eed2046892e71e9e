/*
 * Shows the activity's shared add-fail dialog when adding to the selection car fails. It then
 * fills in the dialog's code, its message and its confirm action.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean

class VideoCreationSelectFailCallback(
    private val activity: VideoCreationActivity,
    private val userList: DouyinUserListBean,
    private val openId: String
) : (Int, String?) -> Unit {
    override fun invoke(code: Int, errorMsg: String?) {
        with(activity) {
            addShowcaseFail.show(supportFragmentManager, "")
            addShowcaseFail.setCode(code)
            // A null message leaves whatever message the dialog already held.
            errorMsg?.let {
                addShowcaseFail.setErrorMsg(it)
            }
            // Only for code 3, the dialog gets the listed account whose dyOpenId matches, or null
            // if none does.
            if (code == 3) {
                addShowcaseFail.setBindUser(
                    userList.douyinUserList?.find { it.dyOpenId == openId }
                )
            }
            addShowcaseFail.setOnConfirmCallback(
                ShowcaseFailConfirmCallback(
                    code,
                    activity,
                    openId
                )
            )
        }
    }
}
