/*
 * Posts a goods id and returns the unbuffered HTTP response, so callers read the body as it
 * arrives and must close it.
 */
package com.bradevel.chuangzuoxiu.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Streaming

interface StreamApi {
    @Streaming
    @FormUrlEncoded

    @POST("api/v1/create-show/new/deepseek-think")
    suspend fun deepSeekStream(
        @Field("goods_id") goods_id:String
    ):Response<ResponseBody>
}
