/*
 * Gson-mapped advert banner record; JSON keys are snake_case.
 */
package com.bradevel.chuangzuoxiu.beans

import com.google.gson.annotations.SerializedName

/**
 * Unset fields stay null, except needLogin, which defaults to 0.
 */
data class AdvertBannerBean(
    @SerializedName("ad_img")
    var adImg: String? = null,
    @SerializedName("ad_local")
    var adLocal: Int? = null,
    @SerializedName("jump_type")
    var jumpType: Int? = null,
    @SerializedName("jump_url")
    var jumpUrl: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("need_login")
    var needLogin:Int = 0

)
