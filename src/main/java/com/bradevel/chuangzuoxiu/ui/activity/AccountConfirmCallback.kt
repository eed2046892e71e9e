/*
 * Takes the openId of the account picked in the dialog and asks the user view model to add the
 * current material's goods to that account's showcase. It hands ShowcaseSuccessAction and
 * ShowcaseFailAction the outcomes.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean

class AccountConfirmCallback(
    private val activity: VideoCreationActivity,
    private val userList: DouyinUserListBean
) : (String) -> Unit {
    override fun invoke(openId: String) {
        // A null material or goods id sends no request.
        activity.materiDataBean?.dktGoodsId?.let {
            activity.userViewModel.addCommodity(
                it,
                openId,
                ShowcaseSuccessAction(activity),
                ShowcaseFailAction(activity, userList, openId)
            )
        }
    }
}
