package com.bradevel.chuangzuoxiu.beans

import com.google.gson.annotations.SerializedName

/**
 * 单个音色实体类
 */
data class GetTimbre(
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("demo_url")
    var demoUrl: String? = null,
    @SerializedName("describe")
    var describe: String? = null,
    @SerializedName("every_second_text_number")
    var everySecondTextNumber: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("img_url")
    var imgUrl: String? = null,
    @SerializedName("is_default")
    var isDefault: Int? = null,
    @SerializedName("is_show")
    var isShow: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("sort")
    var sort: Int? = null,
    @SerializedName("sz_url")
    var szUrl: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("text_count")
    var textCount: Int? = null,
    @SerializedName("time")
    var time: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    @SerializedName("url")
    var url: String? = null
)
