/*
 * After a showcase add succeeds, lets AddShowcaseSuccessDialog choose between a dialog and a
 * toast, then records a success event with the activity.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.ui.AddShowcaseSuccessDialog
import com.bradevel.chuangzuoxiu.utils.TrackUtil

class ShowcaseAddSuccessCallback(
    private val activity: MaterialDownloadInfoActivity
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        AddShowcaseSuccessDialog.checkShowOrToast()
        TrackUtil.trackEvent(activity, "num_dystore_add_success", isSuccess = true)
    }
}
