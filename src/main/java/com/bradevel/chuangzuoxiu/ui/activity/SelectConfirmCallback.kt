/*
 * Asks the user view model to add the material's goods to the chosen account's selection car.
 * Failures are reported through VideoCreationSelectFailCallback.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean

class SelectConfirmCallback(
    private val activity: VideoCreationActivity,
    private val userList: DouyinUserListBean
) : (String) -> Unit {
    override fun invoke(openId: String) {
        // A null material or goods id sends no request and leaves the fail tips untouched.
        activity.materiDataBean?.dktGoodsId?.let {
            activity.userViewModel.addSelect(
                it,
                openId, SelectSuccessCallback,
                VideoCreationSelectFailCallback(activity, userList, openId)
            )
            // Set right after the request call, on the same dialog VideoCreationSelectFailCallback shows.
            activity.addShowcaseFail.setFailTips("添加选品车失败，建议调整后重试")
        }
    }
}
