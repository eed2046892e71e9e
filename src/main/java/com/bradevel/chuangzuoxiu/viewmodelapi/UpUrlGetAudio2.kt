/*
 * Same request as upUrlGetAudio: form-encodes the URL and calls the service's upUrlGetAudio.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.net.RetrofitUtil
import java.net.URLEncoder

suspend fun upUrlGetAudio2(url : String) = RetrofitUtil.apiService.upUrlGetAudio(URLEncoder.encode(url))
