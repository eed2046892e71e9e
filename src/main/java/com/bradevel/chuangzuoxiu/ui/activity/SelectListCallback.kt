/*
 * Opens the account selection dialog with selection car actions wired to confirm, copy and add.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean
import com.bradevel.chuangzuoxiu.ui.dialog.SelectDouyinAccountDialog

class SelectListCallback(private val activity: VideoCreationActivity) :
    (DouyinUserListBean) -> Unit {
    override fun invoke(userList: DouyinUserListBean) {
        // Title type 1 is what sets this dialog apart from AccountListCallback, which builds the
        // same dialog with 0.
        SelectDouyinAccountDialog(activity)
            .setData(userList)
            .setOnConfirmCallback(SelectConfirmCallback(activity, userList))
            .setOnCopymCallback(SelectCopyCallback(activity))
            .setOnAdd(SelectAddCallback(activity))
            .setTitleType(1)
            .show()
    }
}
