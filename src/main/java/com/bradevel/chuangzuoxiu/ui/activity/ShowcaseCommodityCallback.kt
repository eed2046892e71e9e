/*
 * Takes the open id chosen in the account dialog and requests, through the user view model, that
 * the current material's goods be added to that account's showcase, with success and failure
 * handlers bound to this activity.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean

class ShowcaseCommodityCallback(
    private val activity: MaterialDownloadInfoActivity,
    private val userList: DouyinUserListBean
) : (String) -> Unit {
    override fun invoke(openId: String) {
        // Skipped silently when the material or its goods id is null.
        activity.materialBean?.dktGoodsId?.let { dktGoodsId ->
            activity.userViewModel.addCommodity(
                dktGoodsId,
                openId,
                ShowcaseAddSuccessCallback(activity),
                ShowcaseFailCallback(activity, userList, openId)
            )
        }
    }
}
