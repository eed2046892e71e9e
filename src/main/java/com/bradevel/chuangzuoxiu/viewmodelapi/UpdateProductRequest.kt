/*
 * Wraps the product update as a suspend function over a CoroutineScope, forwarding the nullable
 * string to upDateUserNumber on the service.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.net.RetrofitUtil
import kotlinx.coroutines.CoroutineScope

/**
 * 更新商品信息
 */
class UpdateProductRequest(private val data: String?) : suspend (CoroutineScope) -> BaseResponse<Any> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<Any> {
        return RetrofitUtil.apiService.upDateUserNumber(data)
    }
}
