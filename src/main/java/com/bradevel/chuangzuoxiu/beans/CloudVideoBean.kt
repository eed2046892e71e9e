/*
 * Describes one cloud video by download path, start time and duration, defaulting to empty or
 * zero.
 */
package com.bradevel.chuangzuoxiu.beans

data class CloudVideoBean (
    var downloadPath: String = "",
    var startTime: Long = 0,
    var duration: Long = 0
)
