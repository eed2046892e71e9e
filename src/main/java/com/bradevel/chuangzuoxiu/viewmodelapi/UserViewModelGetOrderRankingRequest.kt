/*
 * Suspends while the shared Retrofit service fetches one page of order ranking, filtered by time
 * type, type, sort and date range.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.beans.videos.DouyinOrderListBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

internal suspend fun userViewModelGetOrderRankingRequest(
    timeType: Int,
    type: String?,
    sort: String?,
    perPage: Int,
    currentPage: Int,
    startTime: String?,
    endTime: String?
): BaseResponse<DouyinOrderListBean> {
    // Positional order matters here; same-typed arguments would still compile if swapped.
    return RetrofitUtil.apiService.getOrderRanking(
        timeType, type, sort, perPage, currentPage, startTime, endTime
    )
}
