/*
 * Opens the account picker for a fetched user list. Confirm adds the goods for the chosen account,
 * copy copies the promotion link, and add jumps to Douyin.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean
import com.bradevel.chuangzuoxiu.ui.dialog.SelectDouyinAccountDialog

internal class SelectAccountCallback(
    private val owner: VideoDouYinPreviewFragment
) : (DouyinUserListBean) -> Unit {
    override fun invoke(userList: DouyinUserListBean) {
        val douyinDialog = SelectDouyinAccountDialog(owner.requireContext())
        douyinDialog.setData(userList)
            .setOnConfirmCallback(SelectAccountConfirmCallback(owner, userList))
            .setOnCopymCallback(CopyCallback(owner))
            .setOnAdd(AddAccountCallback(owner))
            .setTitleType(1).show()
    }
}
