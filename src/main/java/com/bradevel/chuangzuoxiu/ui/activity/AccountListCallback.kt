/*
 * Opens the account selection dialog for a fetched account list, with the showcase callbacks wired
 * to its confirm, copy and add actions.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean
import com.bradevel.chuangzuoxiu.ui.dialog.SelectDouyinAccountDialog

class AccountListCallback(private val activity: VideoCreationActivity) :
    (DouyinUserListBean) -> Unit {
    override fun invoke(userList: DouyinUserListBean) {
        // Title type 0 sets this dialog apart from the one SelectListCallback builds, which passes
        // 1.
        SelectDouyinAccountDialog(activity)
            .setData(userList)
            .setOnConfirmCallback(AccountConfirmCallback(activity, userList))
            .setOnCopymCallback(AccountCopyCallback(activity))
            .setOnAdd(AccountAddCallback(activity))
            .setTitleType(0)
            .show()
    }
}
