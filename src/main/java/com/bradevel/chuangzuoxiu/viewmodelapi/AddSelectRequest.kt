/*
 * Suspends on apiService.addSelection with the goods and open IDs, and returns the response
 * unchanged.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

suspend fun addSelectRequest(goodId: String, openId: String): BaseResponse<Any> {
    return RetrofitUtil.apiService.addSelection(goodId, openId)
}
