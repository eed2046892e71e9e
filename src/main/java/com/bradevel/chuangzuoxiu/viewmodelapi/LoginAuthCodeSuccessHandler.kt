/*
 * Passes the auth-code login result, null included, straight to the supplied callback without any
 * checks.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.LoginBean

/**
 * 封装成功回调
 */
class LoginAuthCodeSuccessHandler(private val onSuccess: (LoginBean?) -> Unit) :
    (LoginBean?) -> Unit {
    override fun invoke(tbUser: LoginBean?) {
        onSuccess.invoke(tbUser)
    }

}
