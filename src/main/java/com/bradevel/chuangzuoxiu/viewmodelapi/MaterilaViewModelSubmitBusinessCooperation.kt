package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

/**
 * 提交合作意向
 */
suspend fun materilaViewModelSubmitBusinessCooperation(
    name: String,
    companyName: String,
    phone: String,
    wechat: String,
    cooperationIntention: String
): BaseResponse<Any> =
    RetrofitUtil.apiService.submitBusinessCooperation(
        name,
        companyName, phone, wechat, cooperationIntention
    )
