/*
 * Forwards response data, including null, straight to the callback.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

class UseMemberOnSuccess(private val reason: (data: Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        reason.invoke(data)
    }
}
