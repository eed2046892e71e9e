package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.IDownloadInterface
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.VideoUtils
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import java.io.File

/**
 * Saves the materials selected on MaterialManageActivity to the phone: downloads each one and
 * hands every finished file to the gallery; onSuccess runs once all have finished.
 */
class VideoManage {

    fun makeVideoCoverToLocal(activity: MaterialManageActivity, materialId: String, onSuccess: () -> Unit) {
        val list = arrayListOf<IDownloadInterface>()
        list.addAll(activity.arrSelectMaterialList)
        activity.showLoading("下载素材...")
        MultiDownloadUtil.initCzxMaterialInfoDownloadPath()
        MultiDownloadUtil.download(list, object : MultiDownloadUtil.MultiDownloadListener {
            override fun onProgress(taskIndex: Int, progress: Int) {
            }

            override fun onSuccess(taskIndex: Int, filePath: String) {
                VideoUtils.videoSaveToNotifyGalleryToRefreshWhenVersionGreaterQ(activity, File(filePath))
            }

            override fun onFailed(taskIndex: Int, errorMsg: String) {
                activity.hideLoading()
            }

            override fun onAllTasksCompleted() {
                activity.hideLoading()
                ToastUtil.showSuccess("下载成功")
                onSuccess()
            }
        }, null, true)
    }
}
