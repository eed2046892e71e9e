/*
 * Stateless success handler for addSelect that ignores the result and shows a toast.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.utils.ToastUtil

internal object GoodDetailInfoActivityAddSelectSuccess4 : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        ToastUtil.show("添加成功")
    }
}
