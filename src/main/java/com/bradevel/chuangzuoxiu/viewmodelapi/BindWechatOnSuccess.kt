/*
 * Wraps a success callback as a Function1 and passes the WechatBindBean through unchanged.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.WechatBindBean

class BindWechatOnSuccess(private val onSuccess: (data: WechatBindBean) -> Unit) :
    Function1<WechatBindBean, Unit> {
    override fun invoke(p1: WechatBindBean) {
        onSuccess(p1)
    }
}
