/*
 * Export result callback that dismisses the activity's loading dialog whether or not the export
 * succeeded.
 */
package com.bradevel.chuangzuoxiu.ui.activity

internal class VideoDuplicatesExportResultCallback(
    private val activity: VideoDuplicatesResultActivity
) : (Boolean) -> Unit {
    
    override fun invoke(success: Boolean) {
        activity.loadingDialog.dismiss()
    }
}
