/*
 * Passes non-null response data to onSuccess; null data means the callback is not invoked.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

class MaterilaViewModelSubmitBusinessCooperationLambda2(private val onSuccess: (it: Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        data?.let { onSuccess(it) }
    }
}
