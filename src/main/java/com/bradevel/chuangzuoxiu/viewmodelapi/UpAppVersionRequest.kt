/*
 * Runs the app-version check as a suspend function over a CoroutineScope, returning the service's
 * BaseResponse of VersionBean.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.beans.VersionBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil
import kotlinx.coroutines.CoroutineScope

/**
 * 检测app新版本
 */
class UpAppVersionRequest(private val appType: String?, private val channel: String?) : suspend (CoroutineScope) -> BaseResponse<VersionBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<VersionBean> {
        // App type and channel are both nullable and forwarded as given; the scope is unused.
        return RetrofitUtil.apiService.upAppVersion(appType, channel)
    }
}
