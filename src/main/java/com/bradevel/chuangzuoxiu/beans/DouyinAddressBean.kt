/*
 * Gson model holding one optional url read from the JSON key url.
 */
package com.bradevel.chuangzuoxiu.beans

import com.google.gson.annotations.SerializedName

data class DouyinAddressBean(
    @SerializedName("url") var url: String? = null,
)
