/*
 * Converts durations between milliseconds and text: it formats milliseconds as an mm:ss label and
 * parses a seconds string into milliseconds.
 */
package com.bradevel.chuangzuoxiu.utils

object TimeUtils {

    fun formatMillisecondsToTime(milliseconds: Long): String {
        val seconds = milliseconds / 1000
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        // Minutes are not wrapped into hours, so 3,725,000 ms gives 3725 s, which is 62 min 5 s,
        // shown as "62:05".
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    fun getTotalResolve(time: String?): Long {
        try {
            // "1.5" gives 1500 and null gives 0; text that cannot be parsed falls to the catch and
            // also gives 0.
            val value = time?.toFloat() ?: 0.0f
            val timeLong = (value * 1000).toLong()
            return timeLong
        } catch (e: Exception) {
            return 0
        }
    }
}
