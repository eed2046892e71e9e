/*
 * Wraps a (code, message) callback as a failure handler that discards the result argument.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

fun addSelectOnFailed(callback: (Int, String) -> Unit) = fun(code: Int, msg: String, result: Any?) {
    callback(code, msg)
}
