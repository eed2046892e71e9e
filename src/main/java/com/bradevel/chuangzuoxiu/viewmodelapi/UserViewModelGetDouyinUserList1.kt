/*
 * Suspends on the API service's getDouyinUserList request and returns whatever that call yields.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.net.RetrofitUtil

internal suspend fun userViewModelGetDouyinUserList1() = RetrofitUtil.apiService.getDouyinUserList()
