/*
 * Failure adapter that forwards the code and message to onFailed and discards the response data.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

internal class UserViewModelGetLoginCodeFailed(private val onFailed: (Int, String?) -> Unit) :
    (Int, String?, Any?) -> Unit {
    override fun invoke(code: Int, message: String?, data: Any?) {
        onFailed(code,message)
    }
}
