/*
 * Takes the open id chosen in a dialog and asks the activity's user view model to add the current
 * material's goods to the selection, passing the shared success toast and a failure handler bound
 * to this account.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean

class SelectCommodityCallback(
    private val activity: MaterialDownloadInfoActivity,
    private val userList: DouyinUserListBean
) : (String) -> Unit {
    override fun invoke(openId: String) {
        // Nothing is requested when the material or its goods id is null.
        activity.materialBean?.dktGoodsId?.let { dktGoodsId ->
            activity.userViewModel.addSelect(
                dktGoodsId,
                openId,
                SelectSuccessCallback,
                SelectFailCallback(activity, userList, openId)
            )
        }
    }
}
