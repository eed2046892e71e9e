/*
 * Calls the wrapped success handler with the data only when it is non-null; null data does
 * nothing.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.CloudUrlBean

class UrlSplicingSuccess(private val onSuccess: (data: CloudUrlBean) -> Unit) :
    (CloudUrlBean?) -> Unit {

    override fun invoke(data: CloudUrlBean?) {
        data?.let {
            return onSuccess(data)
        }
    }

}
