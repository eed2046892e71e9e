/*
 * Binds a command string now, so a later call can fetch a YijianGetPictureBean response for it.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.beans.YijianGetPictureBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

class YiJianQvTuRequest(private val command: String) {
    /**
     * Suspends, so it must run in a coroutine; any exception from the API call reaches the caller
     * unchanged.
     */
    suspend operator fun invoke(): BaseResponse<YijianGetPictureBean> {
        return RetrofitUtil.apiService.yiJianGetPicture(command)
    }

}
