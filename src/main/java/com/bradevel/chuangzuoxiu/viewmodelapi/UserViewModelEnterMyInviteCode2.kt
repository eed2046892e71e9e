/*
 * Forwards an InviteInfoBean straight to the wrapped success callback; the input type is non-null,
 * so no null check is needed.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.InviteInfoBean

internal class UserViewModelEnterMyInviteCode2(private val onSuccess: (InviteInfoBean) -> Unit) :
    (InviteInfoBean) -> Unit {
    override fun invoke(p1: InviteInfoBean) {
        onSuccess.invoke(p1)
    }
}
