/*
 * Shared success callback for an add request that shows a success toast.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import com.bradevel.chuangzuoxiu.utils.ToastUtil

internal val AddSelectSuccessCallback: (Any?) -> Unit = {
    ToastUtil.show("添加成功")
}
