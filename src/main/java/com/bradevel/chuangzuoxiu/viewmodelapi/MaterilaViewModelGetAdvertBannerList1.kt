/*
 * Suspending call that asks the shared Retrofit service for the banner list of an ad location and
 * type, returning its wrapped response unchanged.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.beans.AdvertBannerBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

internal suspend fun getAdvertBannerList(adLocal: String, type: String): BaseResponse<ArrayList<AdvertBannerBean>> {
    val apiService = RetrofitUtil.apiService
    return apiService.getAdvertBanner(adLocal, type)
}
