/*
 * Builds a success handler in which a null result never reaches the callback.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

fun addHistoryOnSuccess(callback: (Any) -> Unit) = fun(result: Any?) {
    result?.let { callback(it) }
}
