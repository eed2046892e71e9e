/*
 * Wraps a (code, message) callback as a three-argument failure handler that ignores the result.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

fun addCommodityOnFailed(callback: (Int, String) -> Unit) = fun(code: Int, msg: String, result: Any?) {
    callback(code, msg)
}
