package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.UrlGetWordBean

/**
 * Runs the wrapped success callback only when data is non-null; null data is silently ignored.
 */
class UrlGetWordSuccess(private val onSuccess: (data: UrlGetWordBean) -> Unit) :
    (UrlGetWordBean?) -> Unit {

    override fun invoke(data: UrlGetWordBean?) {
        data?.let {
            return onSuccess(data)
        }
    }

}
