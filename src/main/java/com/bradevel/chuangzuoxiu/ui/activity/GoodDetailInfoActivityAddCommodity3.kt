/*
 * Takes the account open ID picked in the dialog and asks userViewModel.addCommodity to add the
 * activity's current dktGoodsId for it; nothing happens when materialBean or dktGoodsId is null.
 * Results go to the Showcase3 success and failure handlers.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean

internal class GoodDetailInfoActivityAddCommodity3(private val activity: GoodDetailInfoActivity, private val userList: DouyinUserListBean) : (String) -> Unit {
    override fun invoke(openId: String) {
        activity.materialBean?.dktGoodsId?.let {
            activity.userViewModel.addCommodity(
                it, openId,
                GoodDetailInfoActivityAddShowcaseSuccess3(activity),
                GoodDetailInfoActivityAddShowcaseFailed3(activity, userList, openId)
            )
        }
    }
}
