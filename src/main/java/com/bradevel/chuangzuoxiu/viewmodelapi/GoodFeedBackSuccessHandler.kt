/*
 * Wraps onSuccess so that it runs only for a non-null result; a null result is dropped without any
 * call.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

/**
 * 封装成功回调
 */
class GoodFeedBackSuccessHandler(private val onSuccess: (Any) -> Unit) :
    (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        obj?.let {
            onSuccess(obj)
        }
    }
}
