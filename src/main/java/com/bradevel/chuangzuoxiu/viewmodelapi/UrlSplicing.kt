/*
 * Passes the URL as given, with no encoding, to the service's videoStitching call.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.net.RetrofitUtil

suspend fun urlSplicing(
    url: String,
) = RetrofitUtil.apiService.videoStitching(url)
