/*
 * Suspends on apiService.writeHistory for a single goods ID and returns its response unchanged.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

suspend fun addHistoryRequest(goodId: String): BaseResponse<Any> {
    return RetrofitUtil.apiService.writeHistory(goodId)
}
