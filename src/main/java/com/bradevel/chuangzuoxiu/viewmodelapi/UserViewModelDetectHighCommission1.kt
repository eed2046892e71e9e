/*
 * Suspends on the API service's detectingHighCommission request and returns whatever that call
 * yields.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.net.RetrofitUtil

internal suspend fun userViewModelDetectHighCommission1() =
    RetrofitUtil.apiService.detectingHighCommission()
