/*
 * Singleton failure callback for the user-info request; it looks only at the error code.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.UserBean
import com.bradevel.chuangzuoxiu.utils.UserManager

/**
 * 封装失败回调
 */
object UserInfoFailureHandler : (Int, String?, UserBean?) -> Unit {
    /**
     * Codes other than 2, such as 1 or 500, lead to no action.
     */
    override fun invoke(errorCode: Int, message: String?, userBean: UserBean?) {
        //错误码为2时退出登录
        if (errorCode == 2) {
            UserManager.signOut()
        }
    }
}
