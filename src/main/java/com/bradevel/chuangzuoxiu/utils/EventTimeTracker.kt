/*
 * Lets an event through only when more than 500 ms have passed since the last accepted one,
 * app-wide.
 */
package com.bradevel.chuangzuoxiu.utils

object EventTimeTracker {
    private var lastEventTime: Long = 0

    fun shouldHandleEvent(): Boolean {
        val currentTime = System.currentTimeMillis()
        return if (currentTime - lastEventTime > 500) {
            lastEventTime = currentTime
            true
        } else {
            false
        }
    }
}
