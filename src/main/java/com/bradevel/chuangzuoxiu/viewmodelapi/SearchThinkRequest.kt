/*
 * Wraps the search-suggestion call as a suspend function of a CoroutineScope, so a caller can run
 * it and receive the raw BaseResponse.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.beans.SearchHighLightBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil
import kotlinx.coroutines.CoroutineScope

/**
 * 搜索联想
 */
class SearchThinkRequest(private val data: String?) : suspend (CoroutineScope) -> BaseResponse<List<SearchHighLightBean>> {
    /**
     * The scope argument is unused, and the query string is passed to the service as given.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<List<SearchHighLightBean>> {
        return RetrofitUtil.apiService.getSearchHighLight(data)
    }
}
