/*
 * Fetches category text from the API service and always passes 0.5f as the fourth argument.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.net.RetrofitUtil

suspend fun categoryTextRequest(goodId: String, text: String, timbreId: String) =
    RetrofitUtil.apiService.getCategoryText(goodId, text, timbreId, 0.5f)
