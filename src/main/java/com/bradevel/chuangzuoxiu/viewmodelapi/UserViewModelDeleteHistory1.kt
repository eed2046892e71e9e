/*
 * Suspends on the API service's deleteHistory request and returns whatever that call yields.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.net.RetrofitUtil

internal suspend fun userViewModelDeleteHistory1() = RetrofitUtil.apiService.deleteHistory()
