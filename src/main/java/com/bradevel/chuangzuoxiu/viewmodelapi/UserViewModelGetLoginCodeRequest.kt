/*
 * Requests a login code for the phone via the shared Retrofit service; a null phone is passed
 * along unchanged.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

internal suspend fun userViewModelGetLoginCodeRequest(phone: String?): BaseResponse<Any?> =
    RetrofitUtil.apiService.getLoginCode(phone)
