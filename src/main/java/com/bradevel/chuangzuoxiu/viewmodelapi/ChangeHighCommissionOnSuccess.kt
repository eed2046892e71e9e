/*
 * Forwards a non-null response to onSuccess; a null response triggers no callback.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

class ChangeHighCommissionOnSuccess(
    private val onSuccess: (data: Any) -> Unit
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        p1?.let { data ->
            onSuccess(data)
        }
    }
}
