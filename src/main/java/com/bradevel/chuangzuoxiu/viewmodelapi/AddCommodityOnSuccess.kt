/*
 * Builds a success handler that passes a non-null result to the callback and silently skips null.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

fun addCommodityOnSuccess(callback: (Any) -> Unit) = fun(result: Any?) {
    result?.let { callback(it) }
}
