package com.bradevel.chuangzuoxiu.utils

import android.util.Log

/**
 * App log lines: e for general errors, http for request/response traces. Long messages (whole
 * response bodies) are split into pieces, because logcat drops what goes past about 4000 chars.
 */
object LogUtil {

    private const val TAG = "chuangzuoxiu"
    private const val TAG_HTTP = "chuangzuoxiu-http"
    private const val MAX_LEN = 3000

    fun e(msg: String?) = print(TAG, msg)

    fun http(msg: String?) = print(TAG_HTTP, msg)

    private fun print(tag: String, msg: String?) {
        val text = msg ?: "null"
        var start = 0
        do {
            val end = minOf(start + MAX_LEN, text.length)
            Log.e(tag, text.substring(start, end))
            start = end
        } while (start < text.length)
    }
}
