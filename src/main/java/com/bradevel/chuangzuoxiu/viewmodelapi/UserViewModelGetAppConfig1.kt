/*
 * Suspends on the API service's getAppConfig request and returns whatever that call yields.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.net.RetrofitUtil

internal suspend fun userViewModelGetAppConfig1() = RetrofitUtil.apiService.getAppConfig()
