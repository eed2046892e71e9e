/*
 * Success callback for adding to the showcase: ignores its argument, lets AddShowcaseSuccessDialog
 * choose between dialog and toast, and logs an uploaded tracking event.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.ui.AddShowcaseSuccessDialog
import com.bradevel.chuangzuoxiu.utils.TrackUtil

class ShowcaseSuccessAction(private val activity: VideoCreationActivity) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        AddShowcaseSuccessDialog.checkShowOrToast()
        TrackUtil.trackEvent(activity,"num_dystore_add_success", isUpload = true)
    }
}
