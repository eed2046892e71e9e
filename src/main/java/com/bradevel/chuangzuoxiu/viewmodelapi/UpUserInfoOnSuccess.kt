/*
 * Calls the no-argument callback on every success, even when data is null.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

class UpUserInfoOnSuccess(private val onSuccess: () -> Unit) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        onSuccess.invoke()
    }
}
