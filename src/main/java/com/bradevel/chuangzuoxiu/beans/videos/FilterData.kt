package com.bradevel.chuangzuoxiu.beans.videos

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect

/**
 * A filter applied to the timeline: its name, package path and id, the effect on the lane, its
 * time range and strength.
 */
data class FilterData(
    var name: String,
    var path: String,
    var id: String,
    var effect: HVEEffect,
    var startTime: Long,
    var endTime: Long,
    var strength: Float
)
