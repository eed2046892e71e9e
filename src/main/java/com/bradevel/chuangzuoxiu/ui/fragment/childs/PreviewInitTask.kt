/*
 * Suspend task that sets the preview's play control listener and, for the page at position 0 on
 * its first init, starts playback.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

internal class PreviewInitTask(
    private val fragment: VideoDouYinPreviewFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        with(fragment) {
            binding.previewPlayControlview.setOnPlayControlListener(
                PlayControlListener(
                    this
                )
            )
            if (position == 0 && fragment.isFirstInit) {
                // Runs in the fragment's lifecycleScope on the IO dispatcher, so playback stays
                // off the main thread and is cancelled when the fragment's lifecycle ends.
                lifecycleScope.launch(Dispatchers.IO) { PreviewPlayCoroutine(fragment).play() }
            }
        }
    }
}
