/*
 * Suspending call that asks the shared Retrofit service for the default timbre group of a parent
 * material id, returning the wrapped response.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.beans.KouBoGroupBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

internal suspend fun getDefaultTimbre(parentMaterialId: String): BaseResponse<KouBoGroupBean> {
    val api = RetrofitUtil.apiService

    return api.getDefaultTimbre(parentMaterialId)
}
