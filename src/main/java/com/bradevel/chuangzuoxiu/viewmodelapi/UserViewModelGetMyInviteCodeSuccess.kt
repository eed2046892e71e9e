/*
 * Unlike the other success adapters, this one passes the bean through even when it is null, so
 * onSuccess must handle null.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.InviteInfoBean

internal class UserViewModelGetMyInviteCodeSuccess(private val onSuccess: (InviteInfoBean?) -> Unit) :
    (InviteInfoBean?) -> Unit {
    override fun invoke(bean: InviteInfoBean?) {
        onSuccess(bean)
    }
}
