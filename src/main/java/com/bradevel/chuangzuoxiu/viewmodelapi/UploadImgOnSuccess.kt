/*
 * Pulls the path and url strings from the upload response JSON and hands both to the callback.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.google.gson.JsonObject

//上传图片
class UploadImgOnSuccess(private val reason: (imgPath: String, imgUrl: String) -> Unit) : (JsonObject?) -> Unit {
    override fun invoke(data: JsonObject?) {
        reason.let { fn ->
            val path = data?.get("path")?.asString
            val url = data?.get("url")?.asString
            // Only a non-empty url fires the callback; a missing path becomes an empty string.
            if (!url.isNullOrEmpty())
                fn.invoke(path ?: "", url)
        }
    }
}
