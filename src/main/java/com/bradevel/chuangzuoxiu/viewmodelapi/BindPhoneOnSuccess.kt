/*
 * Unlike the other success handlers here, this one forwards the result even when it is null.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

fun bindPhoneOnSuccess(callback: (Any?) -> Unit) = fun(result: Any?) {
    callback(result)
}
