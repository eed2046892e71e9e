/*
 * Gives Glide image requests a Referer header read from the stored app config, empty when no
 * config is stored.
 */
package com.bradevel.chuangzuoxiu.utils

import android.util.Log
import com.bumptech.glide.load.model.Headers

class FdlUrl : Headers {
    override fun getHeaders(): MutableMap<String, String> {
        val headers = mutableMapOf<String, String>()
        val referer = MMKVUtil.getAppConfigData()?.referer ?: ""

        Log.d("TAG", "getHeaders=========: $referer")
        // 添加 Referer 头
        headers["Referer"] = referer

        return headers
    }
}
