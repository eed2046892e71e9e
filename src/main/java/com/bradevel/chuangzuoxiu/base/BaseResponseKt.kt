/*
 * Chainable response handlers that each run their callback depending on whether code equals the
 * SUCCESS code, then return the same response.
 */
@file:JvmName("BaseResponseKt")

package com.bradevel.chuangzuoxiu.base

fun <T> BaseResponse<T>.onSuccess(onSuccess: (result: T?) -> Unit): BaseResponse<T> {
    if (code == BaseResponse.ResponseCode.SUCCESS.code) {
        // data is passed even when it is null.
        onSuccess(data)
    }
    // Returning the response allows chaining, for example onSuccess{...}.onFailed{...}.
    return this
}

fun <T> BaseResponse<T>.onFailed(onFailed: (code: Int, msg: String?) -> Unit): BaseResponse<T> {
    if (code != BaseResponse.ResponseCode.SUCCESS.code) {
        onFailed(code, msg)
    }
    return this
}

suspend fun <T> BaseResponse<T>.onSuccessSuspend(onSuccess: suspend (result: T?) -> Unit): BaseResponse<T> {
    if (code == BaseResponse.ResponseCode.SUCCESS.code) {
        onSuccess(data)
    }
    return this
}
