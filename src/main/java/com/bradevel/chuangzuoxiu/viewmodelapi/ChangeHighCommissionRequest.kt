/*
 * Sends the isHigh flag to the API service's changeHighCommission call.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.net.RetrofitUtil

suspend fun changeHighCommissionRequest(isHigh: Int) =
    RetrofitUtil.apiService.changeHighCommission(isHigh)
