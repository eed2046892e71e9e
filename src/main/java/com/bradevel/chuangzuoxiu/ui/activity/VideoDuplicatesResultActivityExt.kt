/*
 * Extension helpers for VideoDuplicatesResultActivity. One suspends the caller for 500 ms, then
 * launches initPlay on the main dispatcher in lifecycleScope, logging and toasting any exception.
 * The other picks the export path from the black-line config.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.util.Log
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 延迟初始化播放器
 */
internal suspend fun VideoDuplicatesResultActivity.initPlayAfterDelay() {
    delay(500)
    lifecycleScope.launch(Dispatchers.Main) {
        try {
            initPlay()
        } catch (e: Exception) {
            Log.e("VideoDuplicatesResult", "initPlay failed", e)
            ToastUtil.showFailed(e.localizedMessage ?: e.toString())
        }
    }
}

/**
 * 内部保存视频逻辑
 */
internal fun VideoDuplicatesResultActivity.saveVideoInner() {
    // Falls back to exportVideo with the activity whenever the left side yields null, which covers
    // a null config, null lines or an empty list.
    blackLineConfig?.lines?.takeUnless { it.isEmpty() }?.let {
        //有黑线配置时走内部导出
        exportViewModel.exportVideoInner(isRepeatSave)
    } ?: exportViewModel.exportVideo(isRepeatSave,this)
}
