package com.bradevel.chuangzuoxiu.base

/**
 * The backend's envelope {code, msg, data}; data may be null even on success. Read-only and
 * covariant, so a response of a bean also serves where a response of Any is expected.
 */
class BaseResponse<out T>(val code: Int = 0, val msg: String? = null, val data: T? = null) {

    fun isCodeSuccess(): Boolean = code == ResponseCode.SUCCESS.code

    enum class ResponseCode(val code: Int) {
        SUCCESS(200)
    }
}
