/*
 * Sends the URL as given, with no encoding, to the service's urlGetWord call, always passing 2 as
 * the second argument.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.net.RetrofitUtil

suspend fun urlGetWord(
    url: String,
) = RetrofitUtil.apiService.urlGetWord(url, 2)
