package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.net.RetrofitUtil

/**
 * 封装网络请求参数
 */
suspend fun goodFeedBackRequest(params: Map<String, String?>) =
    RetrofitUtil.apiService.goodFeedBack(params)
