/*
 * Forwards timbre_id and kbMsg unchanged, in that order, to the service's yiJianChengPianV2 call.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.net.RetrofitUtil

suspend fun yiJianChengPian(timbre_id: String,kbMsg : String) = RetrofitUtil.apiService.yiJianChengPianV2(timbre_id,kbMsg)
