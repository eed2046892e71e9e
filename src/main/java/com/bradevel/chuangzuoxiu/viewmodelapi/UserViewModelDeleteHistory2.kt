/*
 * Wraps a success callback so it runs only for non-null results; a null result is dropped without
 * any callback.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

internal class UserViewModelDeleteHistory2(private val onSuccess: (Any) -> Unit) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        p1?.let { it -> onSuccess.invoke(it) }
    }
}
