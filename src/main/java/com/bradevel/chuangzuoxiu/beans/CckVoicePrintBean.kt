package com.bradevel.chuangzuoxiu.beans

/**
 * 音谱
 */
data class CckVoicePrintBean(var value: Float = 0f,var percent:Int = 0,var check: Boolean = false)
