/*
 * Success adapter that ignores the response data and just runs onSuccess.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

internal class UserViewModelGetLoginCodeSuccess(private val onSuccess: () -> Unit) :
    (Any?) -> Unit {
    override fun invoke(data: Any?) = onSuccess()
}
