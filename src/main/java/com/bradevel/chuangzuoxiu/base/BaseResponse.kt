package com.bradevel.chuangzuoxiu.base

/**
 * The backend's envelope {code, msg, data}; data may be null even on success.
 */
class BaseResponse<T>(var code: Int = 0, var msg: String? = null, var data: T? = null) {

    fun isCodeSuccess(): Boolean = code == ResponseCode.SUCCESS.code

    enum class ResponseCode(val code: Int) {
        SUCCESS(200)
    }
}
