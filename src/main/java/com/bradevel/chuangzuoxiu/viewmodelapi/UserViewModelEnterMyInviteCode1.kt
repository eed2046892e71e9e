/*
 * Suspends on the enterInviteCode request, passing the code through unchanged, and returns
 * whatever that call yields.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.net.RetrofitUtil

internal suspend fun userViewModelEnterMyInviteCode1(code: String) =
    RetrofitUtil.apiService.enterInviteCode(code)
