/*
 * Add action for the dialog that calls the activity's jumpDouyin without an account id.
 */
package com.bradevel.chuangzuoxiu.ui.activity

class ShowcaseAddAction(
    private val activity: MaterialDownloadInfoActivity
) : () -> Unit {
    override fun invoke() {
        activity.jumpDouyin()
    }
}
