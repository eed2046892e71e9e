package com.bradevel.chuangzuoxiu.utils

import android.os.SystemClock

/**
 * Debounce for taps: canClick() is true for the first tap and then false until MIN_INTERVAL has
 * passed since the last accepted tap, so a double tap opens a page or sends a request only once.
 */
object ClickUtil {

    private const val MIN_INTERVAL = 500L

    // -1 means no tap accepted yet, so the very first tap always passes.
    private var lastClickTime = -1L

    @Synchronized
    fun canClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime >= 0 && now - lastClickTime < MIN_INTERVAL) {
            return false
        }
        lastClickTime = now
        return true
    }
}
