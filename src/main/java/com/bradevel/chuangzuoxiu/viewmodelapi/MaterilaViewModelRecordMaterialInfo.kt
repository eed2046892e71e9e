package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

/**
 *  記錄素材信息
 */
suspend fun materilaViewModelRecordMaterialInfo(
    id: String, content: String
): BaseResponse<Any> =
    RetrofitUtil.apiService.materialRecords(id, content)
