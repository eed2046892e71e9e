/*
 * Adapts a code-and-message failure callback to Function2 and forwards both arguments unchanged.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

class CreateOrderPayOnFailed(private val onFailed: (code: Int, message: String) -> Unit) :
    Function2<Int, String, Unit> {
    override fun invoke(code: Int, message: String) {
        onFailed(code, message)
    }
}
