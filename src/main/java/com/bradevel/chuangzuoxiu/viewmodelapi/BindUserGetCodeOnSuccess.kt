/*
 * Builds a success handler that ignores the result and just invokes the no-argument callback.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

fun bindUserGetCodeOnSuccess(callback: () -> Unit) = fun(result: Any?) {
    callback()
}
