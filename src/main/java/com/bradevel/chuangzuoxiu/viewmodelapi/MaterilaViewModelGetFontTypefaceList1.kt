/*
 * Suspending call with no parameters that fetches the typeface list from the shared Retrofit
 * service and returns its wrapped response unchanged.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.base.FontTypefaceBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

internal suspend fun getFontTypefaceList(): BaseResponse<ArrayList<FontTypefaceBean>> {
    val apiService = RetrofitUtil.apiService
    return apiService.getFontTypefaceList()
}
