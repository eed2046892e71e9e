/*
 * Download listener that extracts the downloaded file's audio to an mp3 under savePath and passes
 * it to the activity for upload; on any failure it hides the loading indicator and shows a toast.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.util.Log
import com.bradevel.chuangzuoxiu.utils.AudioExtractor
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

class VideoCreationDownloadListener(private val savePath: String, private val activity: VideoCreationActivity) : MultiDownloadUtil.SingleDownloadListener {
    override fun onTaskStart() {

    }

    override fun onProgress(progress: Int) {
        Log.e("TAG", "onProgress: $progress")
    }

    override fun onSuccess(filePath: String) {
        // The millisecond timestamp keeps successive extractions from overwriting one another.
        val path = savePath + System.currentTimeMillis() + "audio.mp3"
        val abc = AudioExtractor.extractAudio(filePath, path)
        // Only a positive result from extractAudio counts as success and goes to upAudioToOss
        // along with the path.
        if (abc > 0) {
            activity.upAudioToOss(path,abc)
        } else {
            activity.hideLoading()
            ToastUtil.show("解析失败")
        }
    }

    override fun onFailed(errorMsg: String) {
        activity.hideLoading()
        ToastUtil.show("下载失败")
    }
}
