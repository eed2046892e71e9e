/*
 * Waits 100 ms, then checks every 100 ms until the editor is ready and the timeline has a nonzero
 * duration, then starts playback once.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import kotlinx.coroutines.delay

internal class PreviewPlayCoroutine(private val owner: VideoDouYinPreviewFragment) {
    suspend fun play() {
        delay(100L)
        // No timeout; only readiness or cancellation at a delay ends the loop.
        while (true) {
            if (owner.editor.isReadyPlay && owner.editor.getTimeLine().getDuration() > 0) {
                owner.isFirstInit = false
                owner.startPlayVideo()
                return
            }
            delay(100L)
        }
    }
}
