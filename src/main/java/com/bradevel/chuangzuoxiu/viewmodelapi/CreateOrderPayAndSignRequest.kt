/*
 * Posts a pay-and-sign order; apart from goodId, entryOrder and the channel from
 * MyApplication.channelInt, every argument is a fixed string.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

suspend fun createOrderPayAndSignRequest(goodId: String, entryOrder: String) =
    RetrofitUtil.apiService.postCreatePayOrderSign(
        "2",
        "1.3.9",
        MyApplication.channelInt.toString(),
        "2",
        goodId,
        "1",
        entryOrder
    )
