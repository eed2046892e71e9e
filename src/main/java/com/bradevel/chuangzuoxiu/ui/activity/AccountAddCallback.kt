/*
 * Runs the activity's jumpDouyin with no arguments when the add action fires.
 */
package com.bradevel.chuangzuoxiu.ui.activity

class AccountAddCallback(private val activity: VideoCreationActivity) : () -> Unit {
    override fun invoke() {
        activity.jumpDouyin()
    }
}
