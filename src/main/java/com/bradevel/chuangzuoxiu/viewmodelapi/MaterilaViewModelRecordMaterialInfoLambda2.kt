/*
 * Forwards response data to onSuccess, and skips the call when the data is null.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

class MaterilaViewModelRecordMaterialInfoLambda2(private val onSuccess: (it: Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
       data?.let { onSuccess(it) }
    }
}
