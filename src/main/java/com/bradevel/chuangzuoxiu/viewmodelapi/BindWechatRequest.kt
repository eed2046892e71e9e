/*
 * Runs the shared API service's bindWechat call with the given code.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.net.RetrofitUtil

suspend fun bindWechatRequest(code: String) = RetrofitUtil.apiService.bindWechat(code)
