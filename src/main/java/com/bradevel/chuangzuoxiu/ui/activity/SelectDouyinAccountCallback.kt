/*
 * Once the account list arrives, opens a new account-picker dialog wired to the showcase flow.
 * Confirm adds the goods to the chosen account's showcase, copy copies the promotion link, and add
 * calls jumpDouyin without an account.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean
import com.bradevel.chuangzuoxiu.ui.dialog.SelectDouyinAccountDialog

class SelectDouyinAccountCallback(
    private val activity: MaterialDownloadInfoActivity
) : (DouyinUserListBean) -> Unit {
    override fun invoke(it: DouyinUserListBean) {
        SelectDouyinAccountDialog(activity).setData(it)
            .setOnConfirmCallback(ShowcaseCommodityCallback(activity, it))
            .setOnCopymCallback(ShowcaseCopyUrlAction(activity))
            .setOnAdd(ShowcaseAddAction(activity))
            .setTitleType(0)
            .show()
    }
}
