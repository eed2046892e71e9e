/*
 * Posts a pay order with payType, goodId and entryOrder from the caller, the channel from
 * MyApplication.channelInt, and fixed strings for the rest.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

suspend fun createOrderPayRequest(payType: String, goodId: String, entryOrder: String) =
    RetrofitUtil.apiService.postCreatePayOrder(
        "2",
        "1.3.9",
        MyApplication.channelInt.toString(),
        payType,
        goodId,
        "1",
        entryOrder
    )
