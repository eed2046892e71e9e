/*
 * Builds a success handler that passes on only non-null results.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

fun addSelectOnSuccess(callback: (Any) -> Unit) = fun(result: Any?) {
    result?.let { callback(it) }
}
