/*
 * Builds a failure handler that passes the code and message on and drops the result.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

fun bindUserGetCodeOnFailed(callback: (Int, String) -> Unit) = fun(code: Int, msg: String, result: Any?) {
    callback(code, msg)
}
