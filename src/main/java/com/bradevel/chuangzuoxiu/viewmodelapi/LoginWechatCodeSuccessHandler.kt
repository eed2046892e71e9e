/*
 * Forwards the WeChat login result, null included, to the supplied callback unchanged.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.LoginBean

/**
 * 封装成功回调
 */
class LoginWechatCodeSuccessHandler(private val onSuccess: (LoginBean?) -> Unit) :
    (LoginBean?) -> Unit {
    override fun invoke(userBean: LoginBean?) {
        onSuccess.invoke(userBean)
    }

}
