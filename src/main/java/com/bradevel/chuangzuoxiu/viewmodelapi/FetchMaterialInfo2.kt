package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

/**
 * Same signature as fetchMaterialInfo but calls getMaterialInfo2, so keep the two apart.
 */
suspend fun fetchMaterialInfo2(id: Int): BaseResponse<MaterialBean> {
    return RetrofitUtil.apiService.getMaterialInfo2(id)
}
