/*
 * Adapts a callback that needs a non-null YiJianChengPianBean into a nullable-bean callback that
 * drops null results.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.YiJianChengPianBean

/**
 * Being a function type, an instance can be passed straight to any caller expecting
 * (YiJianChengPianBean?) -> Unit.
 */
class YiJianChengPianSuccessHandler(private val onSuccess: (YiJianChengPianBean) -> Unit) : (YiJianChengPianBean?) -> Unit {
    override fun invoke(bean: YiJianChengPianBean?) {
        // 检查 bean 是否不为空，然后调用 onSuccess
        bean?.let {
            onSuccess(it)
        }
    }
}
