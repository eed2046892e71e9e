/*
 * Failure callback for adding to the showcase: shows the addShowcaseFail dialog, gives it the
 * code, a fixed tip and any error message, and wires its confirm button to ShowcaseConfirmAction
 * with the same code.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean
import com.bradevel.chuangzuoxiu.utils.TrackUtil

class ShowcaseFailAction(
    private val activity: VideoCreationActivity,
    private val userList: DouyinUserListBean,
    private val openId: String
) : (Int, String?) -> Unit {
    override fun invoke(i: Int, s: String?) {
        activity.addShowcaseFail.show(activity.supportFragmentManager, "")
        activity.addShowcaseFail.setCode(i)
        activity.addShowcaseFail.setFailTips("添加橱窗失败，建议调整后重试")
        if (s != null) {
            activity.addShowcaseFail.setErrorMsg(s)
            TrackUtil.trackEvent(activity,"num_dystore_add_failed", eventMsg = s)
        }
        // For code 3 the dialog gets the Douyin user whose dyOpenId matches openId, or null when
        // none matches or the list is null.
        if (i == 3) {
            activity.addShowcaseFail.setBindUser(
                userList.douyinUserList?.firstOrNull { it.dyOpenId == openId })
        }
        activity.addShowcaseFail.setOnConfirmCallback(ShowcaseConfirmAction(i, activity, openId))
    }
}
