/*
 * Builds a success handler that calls back only when the result is non-null.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

fun allHighReplaceCommissionOnSuccess(callback: (Any) -> Unit) = fun(result: Any?) {
    result?.let { callback(it) }
}
