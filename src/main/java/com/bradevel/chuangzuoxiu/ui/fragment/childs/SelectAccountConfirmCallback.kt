/*
 * Receives the chosen account's openId and requests adding the material's goods to that account.
 * Success shows a toast, and failure opens the failure dialog.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean

internal class SelectAccountConfirmCallback(
    private val owner: VideoDouYinPreviewFragment,
    private val userList: DouyinUserListBean
) : (String) -> Unit {
    override fun invoke(openId: String) {
        owner.materialBean?.let { materialBean ->
            val dktGoodsId = materialBean.dktGoodsId
            // Nothing is requested when materialBean or dktGoodsId is null.
            dktGoodsId?.let { goodsId ->
                owner.userViewModel.addSelect(
                    goodsId, openId,
                    AddSelectSuccessCallback,
                    AddSelectFailCallback(owner, userList, openId)
                )
            }
        }
    }
}
