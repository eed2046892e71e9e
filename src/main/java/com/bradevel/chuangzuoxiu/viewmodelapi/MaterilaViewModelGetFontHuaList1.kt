/*
 * Suspending call with no parameters that fetches the HuaFontBean list from the shared Retrofit
 * service and returns its wrapped response.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.beans.HuaFontBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

internal suspend fun getFontHuaList(): BaseResponse<ArrayList<HuaFontBean>> {
    val api = RetrofitUtil.apiService
    return api.getFontHuaList()
}
