/*
 * Suspends while the shared Retrofit service fetches a page of orders filtered by account type,
 * status, time type and date range.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.beans.videos.DouyinOrderListBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

internal suspend fun userViewModelGetOrderListRequest(
    accountType: String?,
    orderStatus: Int,
    timeType: Int,
    perPage: Int,
    currentPage: Int,
    startTime: String?,
    endTime: String?
): BaseResponse<DouyinOrderListBean> {
    // Arguments go positionally in this order; swapping two of the Int or two of the String?
    // parameters would still compile.
    return RetrofitUtil.apiService.getOrderList(
        accountType, orderStatus, timeType, perPage, currentPage, startTime, endTime
    )
}
