/*
 * Fetches invite info through the shared Retrofit service with no arguments, returning the raw
 * BaseResponse.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.beans.InviteInfoBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

internal suspend fun userViewModelGetMyInviteCodeRequest(): BaseResponse<InviteInfoBean> =
    RetrofitUtil.apiService.myInviteCode()
