/*
 * Adapts a DouyinAddressBean success callback so it can accept a nullable value, and forwards only
 * non-null results.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.DouyinAddressBean

internal class UserViewModelGetDouyinUserAddress2(private val onSuccess: (DouyinAddressBean) -> Unit) :
    (DouyinAddressBean?) -> Unit {

    override fun invoke(p1: DouyinAddressBean?) {
        // A null address is dropped here, and onSuccess is not called.
        p1?.let { it ->
            onSuccess.invoke(it)
        }
    }
}
