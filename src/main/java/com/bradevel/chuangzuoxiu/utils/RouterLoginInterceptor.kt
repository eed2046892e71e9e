/*
 * ARouter interceptor that gates navigation on login. Routes listed in
 * RouterPath.UnnecessaryLoginRouters always continue, and any other route continues only when
 * UserManager.isLogin() is true.
 */
package com.bradevel.chuangzuoxiu.utils

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

@Interceptor(priority = 8, name="登录判断")
class RouterLoginInterceptor : IInterceptor {

    override fun init(context: Context?) {

    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // Otherwise UserManager.toLogin is called and navigation is interrupted. Each branch calls
        // exactly one callback method, which ARouter needs to end the interception.
        if (!UserManager.isLogin() && !RouterPath.UnnecessaryLoginRouters.contains(postcard.path)) {
            val context = postcard.context
            UserManager.toLogin(context)
            callback.onInterrupt(Throwable())
        } else {
            callback.onContinue(postcard)
        }
    }
}
