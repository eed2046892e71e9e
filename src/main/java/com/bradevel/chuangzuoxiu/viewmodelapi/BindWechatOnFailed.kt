/*
 * Adapts a code-and-message failure callback to a three-argument function and ignores the
 * WechatBindBean argument.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.WechatBindBean

class BindWechatOnFailed(private val onFailed: (code: Int, message: String) -> Unit) :
    Function3<Int, String, WechatBindBean?, Unit> {
    override fun invoke(code: Int, message: String, data: WechatBindBean?) {
        onFailed(code, message)
    }
}
