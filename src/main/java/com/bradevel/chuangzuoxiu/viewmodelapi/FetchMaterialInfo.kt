package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

/**
 * Forwards id unchecked, so zero or negative ids reach the service as given.
 */
suspend fun fetchMaterialInfo(id: Int): BaseResponse<MaterialBean> {
    return RetrofitUtil.apiService.getMaterialInfo(id)
}
