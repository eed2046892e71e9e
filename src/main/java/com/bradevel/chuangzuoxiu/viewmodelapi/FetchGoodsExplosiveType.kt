package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.beans.ExplosiveTypeResultBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

/**
 * Takes no arguments and returns the service response wrapper unchanged.
 */
suspend fun fetchGoodsExplosiveType(): BaseResponse<ExplosiveTypeResultBean> {
    return RetrofitUtil.apiService.getGoodsExplosiveType()
}
