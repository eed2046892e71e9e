package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.beans.KouBoTypeGropBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

/**
 * 获取类型分组列表
 */
suspend fun materilaViewModelGetTimberTypeList(): BaseResponse<ArrayList<KouBoTypeGropBean>> =
    RetrofitUtil.apiService.getTimberTypeList()
