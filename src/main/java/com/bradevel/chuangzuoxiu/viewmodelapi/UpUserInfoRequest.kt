/*
 * Sends the profile edit as a map of string fields from a suspend function; the CoroutineScope
 * argument is unused.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.net.RetrofitUtil
import kotlinx.coroutines.CoroutineScope

/**
 *  编辑个人资料
 */
class UpUserInfoRequest(private val data: Map<String, String>) : suspend (CoroutineScope) -> BaseResponse<Any> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<Any> {
        return RetrofitUtil.apiService.upUserInfo(data)
    }
}
