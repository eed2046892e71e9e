/*
 * Suspends on the getDouyinUserAddress request for the given douyinId and returns whatever that
 * call yields.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.net.RetrofitUtil

internal suspend fun userViewModelGetDouyinUserAddress1(douyinId: String) =
    RetrofitUtil.apiService.getDouyinUserAddress(douyinId)
