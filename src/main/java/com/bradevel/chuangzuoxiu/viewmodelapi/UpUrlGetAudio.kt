/*
 * Form-encodes the given URL with URLEncoder and sends it through the service's upUrlGetAudio
 * call.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.net.RetrofitUtil
import java.net.URLEncoder

suspend fun upUrlGetAudio(url : String) = RetrofitUtil.apiService.upUrlGetAudio(URLEncoder.encode(url))
