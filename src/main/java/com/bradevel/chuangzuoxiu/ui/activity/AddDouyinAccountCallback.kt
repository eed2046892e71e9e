/*
 * Zero-argument callback that forwards to the activity's jumpDouyin.
 */
package com.bradevel.chuangzuoxiu.ui.activity

class AddDouyinAccountCallback(private val activity: MaterialDownloadInfoActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.jumpDouyin()
    }
}
