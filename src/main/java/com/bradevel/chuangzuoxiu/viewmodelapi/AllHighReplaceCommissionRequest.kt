/*
 * Suspends on apiService.allHighCommissionReplace, which takes no arguments, and returns its
 * response unchanged.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

suspend fun allHighReplaceCommissionRequest(): BaseResponse<Any> {
    return RetrofitUtil.apiService.allHighCommissionReplace()
}
