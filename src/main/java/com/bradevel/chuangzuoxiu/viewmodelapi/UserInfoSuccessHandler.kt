/*
 * Merges freshly fetched user info into the stored LoginBean, saves it, registers it with
 * UserManager, then reports it to the caller.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.LoginBean
import com.bradevel.chuangzuoxiu.beans.UserBean
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.UserManager

/**
 * 封装成功回调
 */
class UserInfoSuccessHandler(private val onSuccess: (LoginBean?) -> Unit) : (UserBean?) -> Unit {
    override fun invoke(userBean: UserBean?) {
        val login = MMKVUtil.getLogin()
        login?.user = userBean
        MMKVUtil.login(login)

        //用户登录
        UserManager.login(login)
        // This runs last, so the callback gets the updated and saved LoginBean, or null when
        // MMKVUtil.getLogin returned null.
        onSuccess(login)
    }
}
