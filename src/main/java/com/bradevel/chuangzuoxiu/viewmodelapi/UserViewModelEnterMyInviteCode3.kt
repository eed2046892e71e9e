package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.InviteInfoBean

/**
 * Adapts a three-argument failure callback down to the two-argument onFailed.
 */
internal class UserViewModelEnterMyInviteCode3(private val onFailed: (code: Int, msg: String) -> Unit) :
    (Int, String, InviteInfoBean?) -> Unit {

    // The response body is ignored on failure; only code and message are passed on.
    override fun invoke(p1: Int, p2: String, p3: InviteInfoBean?) {
        onFailed.invoke(p1, p2)
    }
}
