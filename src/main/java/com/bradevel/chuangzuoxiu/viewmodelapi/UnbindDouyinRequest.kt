/*
 * Packages the unbind request for one openid as a suspend function over a CoroutineScope,
 * returning the service's BaseResponse unchanged.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.net.RetrofitUtil
import kotlinx.coroutines.CoroutineScope

/**
 * 解绑抖音的openid
 */
class UnbindDouyinRequest(private val dataOpenId: String?) : suspend (CoroutineScope) -> BaseResponse<Any> {
    /**
     * The scope is not used here.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<Any> {
        return RetrofitUtil.apiService.unbindDy(dataOpenId)
    }
}
