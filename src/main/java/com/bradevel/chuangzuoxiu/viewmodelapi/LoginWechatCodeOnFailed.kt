/*
 * Adapts a (code, message) failure callback to the three-argument form that also carries a
 * LoginBean, which is discarded before forwarding.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.LoginBean

/**
 * 微信登录 失败回调
 */
class LoginWechatCodeOnFailed(private val reason: (code: Int, msg: String?) -> Unit) :
    (Int, String?, LoginBean?) -> Unit {
    override fun invoke(errorCode: Int, failed: String?, data: LoginBean?) {
        reason.invoke(errorCode, failed)
    }
}
