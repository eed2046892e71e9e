/*
 * Takes a Douyin user list and shows a SelectDouyinAccountDialog filled with it, wiring its
 * confirm, copy and add actions to callbacks on one activity.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean
import com.bradevel.chuangzuoxiu.ui.dialog.SelectDouyinAccountDialog

class DouyinAccountListCallback(private val activity: MaterialDownloadInfoActivity) :
    Function1<DouyinUserListBean, Unit> {
    override fun invoke(userList: DouyinUserListBean) {
        // A new dialog is built and shown on every invocation.
        SelectDouyinAccountDialog(activity).setData(userList)
            .setOnConfirmCallback(SelectCommodityCallback(activity, userList))
            .setOnCopymCallback(SelectCopyUrlAction(activity))
            .setOnAdd(AddDouyinAccountCallback(activity))
            .setTitleType(1)
            .show()
    }
}
