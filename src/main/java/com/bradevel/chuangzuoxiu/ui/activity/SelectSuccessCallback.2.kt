package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.utils.ToastUtil

object SelectSuccessCallback : (Any) -> Unit {
    /**
     * The result value is ignored; only a toast is shown.
     */
    override fun invoke(p1: Any) {
        ToastUtil.show("添加成功")
    }
}
