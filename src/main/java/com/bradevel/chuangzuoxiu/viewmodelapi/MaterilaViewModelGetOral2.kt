/*
 * Fetches the oral bean for one goods id from the shared API service and returns its wrapped
 * response unchanged.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.beans.OralBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

/** 獲取口播文案
 * @param goodId 商品Id
 */
suspend fun materilaViewModelGetOral2(goodId: String): BaseResponse<OralBean> {
    // No try/catch here, so anything the call throws reaches the calling coroutine.
    return RetrofitUtil.apiService.getOral(goodId)
}
