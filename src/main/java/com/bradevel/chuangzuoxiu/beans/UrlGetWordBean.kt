/*
 * Wraps the single JSON "msg" string that Gson reads from a response.
 */
package com.bradevel.chuangzuoxiu.beans

import com.google.gson.annotations.SerializedName

data class UrlGetWordBean(
        //msg里的字符就是想要的结果
        @SerializedName("msg") var msg:String? = null
)
