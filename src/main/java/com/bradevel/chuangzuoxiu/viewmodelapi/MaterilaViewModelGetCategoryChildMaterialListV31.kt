/*
 * Suspending call that passes a map of request parameters as given to getCategoryChildMateriaEs on
 * the shared Retrofit service. It returns that service's paged material list response unchanged.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.beans.PageBaseBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

internal suspend fun getCategoryChildMaterialListV3(map: HashMap<String,String>): BaseResponse<PageBaseBean<ArrayList<MaterialBean>>> {
    val apiService = RetrofitUtil.apiService
    return apiService.getCategoryChildMateriaEs(map)
}
