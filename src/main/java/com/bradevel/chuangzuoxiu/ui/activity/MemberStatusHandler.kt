/*
 * Ignores its argument and sets the current user's oneMemberStatus to 3, only when a current user
 * exists.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.utils.UserManager

private object MemberStatusHandler : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        UserManager.getCurrentUser()?.oneMemberStatus = 3
    }
}
