/*
 * Forwards the URL and the share details to the service's urlGetWordAndRecord call in the order
 * declared here.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.net.RetrofitUtil

suspend fun urlGetWordAndRecord(
    url: String,
    goodId: String,
    coverUrl: String,
    shareUrl: String,
    sharLinkDesc: String,
    title: String,
) = RetrofitUtil.apiService.urlGetWordAndRecord(url, 2, goodId, coverUrl, shareUrl, sharLinkDesc, title)
