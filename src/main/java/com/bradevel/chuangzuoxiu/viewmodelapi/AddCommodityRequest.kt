/*
 * Suspends on apiService.addCommodity with the given goods and open IDs, and returns its
 * BaseResponse unchanged.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

suspend fun addCommodityRequest(goodId: String, openId: String): BaseResponse<Any> {
    return RetrofitUtil.apiService.addCommodity(goodId, openId)
}
