/*
 * Error callback that hides the activity's loading dialog and toasts the message, ignoring the
 * code.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.utils.ToastUtil

internal class VideoCreationUploadErrorCallback(
    private val activity: VideoCreationActivity
) : (Int, String) -> Unit {
    
    override fun invoke(code: Int, msg: String) {
        activity.hideLoading()
        ToastUtil.show(msg)
    }
}
