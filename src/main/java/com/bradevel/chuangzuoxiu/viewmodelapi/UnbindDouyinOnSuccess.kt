/*
 * Invokes the wrapped callback only when response data is non-null; null results are ignored.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

class UnbindDouyinOnSuccess(private val onSuccess: (data: Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        onSuccess.let { fn -> data?.apply { fn.invoke(this) } }
    }
}
