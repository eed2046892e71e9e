/*
 * Suspends while the shared Retrofit service fetches one page of browsing history, returning the
 * BaseResponse unopened.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.beans.HistoryListBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

internal suspend fun userViewModelGetHistoryRequest(page: Int): BaseResponse<HistoryListBean> =
    RetrofitUtil.apiService.getBrowsingHistory(page)
