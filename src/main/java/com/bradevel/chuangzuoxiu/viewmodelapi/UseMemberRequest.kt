/*
 * Calls the use-member service with no parameters from a suspend function over a CoroutineScope,
 * returning its BaseResponse; the scope is unused.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.net.RetrofitUtil
import kotlinx.coroutines.CoroutineScope

/**
 * 使用会员
 */
class UseMemberRequest : suspend (CoroutineScope) -> BaseResponse<Any> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<Any> {
        return RetrofitUtil.apiService.useMember()
    }
}
