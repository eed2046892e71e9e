/*
 * Passes non-null response data to the callback; a null result triggers nothing.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

class UpdateProductOnSuccess(private val reason: (data: Any) -> Unit) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        reason.let { fn -> data?.apply { fn.invoke(this) } }

    }
}
