package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.beans.MaterilaTabBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

/**
 * Calls the V4 category endpoint and returns its response without any checks.
 */
suspend fun fetchMaterialCategoryList(): BaseResponse<ArrayList<MaterilaTabBean>> {
    return RetrofitUtil.apiService.getMaterialCategoryListV4()
}
