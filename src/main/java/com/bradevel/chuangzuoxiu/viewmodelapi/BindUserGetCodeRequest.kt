/*
 * Suspends on apiService.bindUserGetCode for the given phone number and returns its response
 * unchanged.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

suspend fun bindUserGetCodeRequest(phone: String): BaseResponse<Any> {
    return RetrofitUtil.apiService.bindUserGetCode(phone)
}
