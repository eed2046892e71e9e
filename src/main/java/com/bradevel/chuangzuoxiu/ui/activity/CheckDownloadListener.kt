/*
 * Reacts to a multi-file download for the owning activity. Each file that saves is logged and
 * passed to the gallery helper, progress updates are ignored, and the activity's loading dialog is
 * hidden when a task fails or when all tasks are reported complete.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.util.Log

import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.VideoUtils
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

import java.io.File

class CheckDownloadListener(
    private val activity: MaterialDownloadInfoActivity
) : MultiDownloadUtil.MultiDownloadListener {
    override fun onProgress(taskIndex: Int, progress: Int) {
    }

    override fun onSuccess(taskIndex: Int, filePath: String) {
        Log.e(activity.TAG, "onSuccess: $filePath")
        // The activity serves as the context, and the returned path is wrapped in a File for the
        // gallery helper.
        VideoUtils.videoSaveToNotifyGalleryToRefreshWhenVersionGreaterQ(activity,File(filePath))
    }

    override fun onFailed(taskIndex: Int, errorMsg: String) {
        // A failed task only hides the dialog; this listener shows no message and does not stop
        // the other tasks.
        activity.mmloadDialog?.hide()
    }

    override fun onAllTasksCompleted() {
        activity.mmloadDialog?.hide()
        // The success toast comes after the dialog is hidden.
        ToastUtil.showSuccess("下载成功")
    }

}
