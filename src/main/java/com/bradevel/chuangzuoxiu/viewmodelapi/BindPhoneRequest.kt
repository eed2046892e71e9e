/*
 * Suspends on apiService.bindMobile with the phone number and code, and returns its response
 * unchanged.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

suspend fun bindPhoneRequest(phone: String, code: String): BaseResponse<Any> {
    return RetrofitUtil.apiService.bindMobile(phone, code)
}
