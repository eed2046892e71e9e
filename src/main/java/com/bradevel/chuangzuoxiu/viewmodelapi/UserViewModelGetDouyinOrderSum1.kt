/*
 * Suspends on the getOrderSummary request, forwarding the time type and the start and end strings
 * unchanged, and returns the result.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.net.RetrofitUtil

internal suspend fun userViewModelGetDouyinOrderSum1(
    timeType: Int,
    startTime: String,
    endTime: String
) =
    RetrofitUtil.apiService.getOrderSummary(timeType, startTime, endTime)
