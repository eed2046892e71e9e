/*
 * Runs the activity's jumpDouyin with no arguments for the selection dialog's add action.
 */
package com.bradevel.chuangzuoxiu.ui.activity

class SelectAddCallback(private val activity: VideoCreationActivity) : () -> Unit {
    override fun invoke() {
        activity.jumpDouyin()
    }
}
