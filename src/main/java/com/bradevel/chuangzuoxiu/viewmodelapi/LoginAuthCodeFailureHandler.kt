/*
 * Adapts a three-argument failure callback to a two-argument one. It forwards the error code and
 * message and drops the LoginBean.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.LoginBean

/**
 * 封装失败回调
 */
class LoginAuthCodeFailureHandler(private val onFailed: (Int, String?) -> Unit) :
    (Int, String?, LoginBean?) -> Unit {
    override operator fun invoke(errorCode: Int, message: String?, tbUser: LoginBean?) {
        onFailed.invoke(errorCode, message)
    }
}
