/*
 * Requests audio creation for a material id and time from the shared Retrofit service, sending the
 * integer id as text and returning the wrapped list.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.beans.AutoCreateAudioBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

internal suspend fun createAudio(mId: Int, time: String): BaseResponse<java.util.ArrayList<AutoCreateAudioBean>> {
    val api = RetrofitUtil.apiService
    return api.createAudio(mId.toString(), time)
}
