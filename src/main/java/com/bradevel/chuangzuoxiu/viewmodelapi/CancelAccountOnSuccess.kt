/*
 * Wraps a success callback so that UserManager signs out before the result, which may be null, is
 * forwarded.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.utils.UserManager

class CancelAccountOnSuccess(private val onSuccess: (data: Any?) -> Unit) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        UserManager.signOut()
        onSuccess(p1)
    }
}
