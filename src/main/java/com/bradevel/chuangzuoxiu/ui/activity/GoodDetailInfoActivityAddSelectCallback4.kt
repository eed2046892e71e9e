/*
 * Takes a picked account open ID and asks userViewModel.addSelect to add the activity's current
 * dktGoodsId; nothing happens when materialBean or dktGoodsId is null. Success goes to the shared
 * AddSelectSuccess4 object and failure goes to AddSelectFailed4, which is given the user list and
 * open ID.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean

internal class GoodDetailInfoActivityAddSelectCallback4(private val activity: GoodDetailInfoActivity, private val userList: DouyinUserListBean) : (String) -> Unit {
    override fun invoke(openId: String) {
        activity.materialBean?.dktGoodsId?.let {
            activity.userViewModel.addSelect(
                it, openId,
                GoodDetailInfoActivityAddSelectSuccess4,
                GoodDetailInfoActivityAddSelectFailed4(activity, userList, openId)
            )
        }
    }
}
