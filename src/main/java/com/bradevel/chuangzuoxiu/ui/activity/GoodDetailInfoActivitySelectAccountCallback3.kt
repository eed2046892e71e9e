/*
 * Opens a SelectDouyinAccountDialog filled with the given user list. Confirming an account runs
 * addCommodity through GoodDetailInfoActivityAddCommodity3, the copy action copies the promotion
 * link, and the add action calls jumpDouyin. The title type is fixed at 0.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean
import com.bradevel.chuangzuoxiu.ui.dialog.SelectDouyinAccountDialog

internal class GoodDetailInfoActivitySelectAccountCallback3(private val activity: GoodDetailInfoActivity) : (DouyinUserListBean) -> Unit {
    override fun invoke(userList: DouyinUserListBean) {
        SelectDouyinAccountDialog(activity).setData(userList)
            .setOnConfirmCallback(GoodDetailInfoActivityAddCommodity3(activity, userList))
            .setOnCopymCallback(GoodDetailInfoActivityCopyLinkCallback3(activity))
            .setOnAdd(GoodDetailInfoActivityAddCallback3(activity))
            .setTitleType(0)
            .show()
    }
}
