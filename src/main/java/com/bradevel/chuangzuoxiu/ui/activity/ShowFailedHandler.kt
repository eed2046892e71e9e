/*
 * Shows msg as a failure toast, falling back to a default text when msg is null; code is ignored.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.utils.ToastUtil

private object ShowFailedHandler : (Int, String?) -> Unit {
    override fun invoke(code: Int, msg: String?) {
        ToastUtil.showFailed(msg ?: "请求失败")
    }
}
