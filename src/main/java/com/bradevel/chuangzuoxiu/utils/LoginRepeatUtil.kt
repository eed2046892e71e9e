package com.bradevel.chuangzuoxiu.utils

import android.os.SystemClock

/**
 * Several requests can answer "log in again" at once. isRepeat() is true for the first of them and
 * false for the rest within WINDOW, so the user is sent to the login page (and toasted) only once.
 */
class LoginRepeatUtil private constructor() {

    // -1 means never, so the first answer always passes.
    private var lastTime = -1L

    @Synchronized
    fun isRepeat(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastTime >= 0 && now - lastTime < WINDOW) {
            return false
        }
        lastTime = now
        return true
    }

    companion object {
        private const val WINDOW = 3000L

        private val instance by lazy { LoginRepeatUtil() }

        fun getLoginRepeatUtil(): LoginRepeatUtil = instance
    }
}
