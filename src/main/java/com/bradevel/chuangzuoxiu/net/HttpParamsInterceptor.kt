package com.bradevel.chuangzuoxiu.net

import com.bradevel.chuangzuoxiu.utils.UserManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every request (SignUtil's headers) and carries the login token, by which the backend knows
 * the user.
 */
class HttpParamsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = SignUtil.sign(chain.request())
        val login = UserManager.loginBean
        if (!login?.token.isNullOrEmpty()) {
            request = request.newBuilder()
                .header("Authorization", "${login?.tokenType ?: "Bearer"} ${login?.token}")
                .build()
        }
        return chain.proceed(request)
    }
}
