/*
 * When invoked, passes the dialog's auto flag on to the activity's saveAsImage.
 */
package com.bradevel.chuangzuoxiu.ui.activity

class SaveImageCallback(private val activity: VideoCreationActivity, private val auto: Boolean) :
    () -> Unit {
    override fun invoke() {
        activity.saveAsImage(auto)
    }
}
