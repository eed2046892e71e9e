package com.bradevel.chuangzuoxiu.beans

import com.google.gson.annotations.SerializedName

/**
 * 音色分类
 */
data class GetClassifyGroup(
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("get_timbre")
    var getTimbre: KouBoBean? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("sort")
    var sort: Int? = null,
    @SerializedName("timbre_classify_id")
    var timbreClassifyId: Int? = null,
    @SerializedName("timbre_id")
    var timbreId: Int? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null
)
