/*
 * Shared stateless success callback that ignores its result and shows a toast.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.utils.ToastUtil

object SelectSuccessCallback : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        ToastUtil.show("添加成功")
    }
}
