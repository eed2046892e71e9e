package com.bradevel.chuangzuoxiu.beans

import com.google.gson.annotations.SerializedName

/**
 * 功能描述：带有分页信息的 T类型数据
 */
data class PageBaseBean<out T>(
    @SerializedName("total")
    val total: Int? = 0,
    @SerializedName("page")
    val page: Int? = 0,
    @SerializedName("limit")
    val limit: Int? = 0,
    @SerializedName("pages")
    val pages: Int? = 0,
    @SerializedName("list")
    val list: T? = null,
)
