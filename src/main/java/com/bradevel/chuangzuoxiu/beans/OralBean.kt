package com.bradevel.chuangzuoxiu.beans

import com.google.gson.annotations.SerializedName

/**
 * A product's voice-over script; null or empty when the server has none.
 */
data class OralBean(
    @SerializedName("oral_copy")
    var oralCopy: String? = null
)
