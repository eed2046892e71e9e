/*
 * Failure adapter for the invite-code call: forwards code and message, dropping any InviteInfoBean
 * that came with the error.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.InviteInfoBean

internal class UserViewModelGetMyInviteCodeFailed(private val onFailed: (Int, String?) -> Unit) :
    (Int, String?, InviteInfoBean?) -> Unit {
    override fun invoke(code: Int, message: String?, bean: InviteInfoBean?) {
        onFailed(code,message)
    }
}
