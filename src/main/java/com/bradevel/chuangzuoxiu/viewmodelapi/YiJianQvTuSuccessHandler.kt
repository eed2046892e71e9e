/*
 * Adapts a callback that needs a non-null YijianGetPictureBean into a nullable-bean callback that
 * silently ignores null results.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.YijianGetPictureBean

/**
 * Being a function type, an instance can stand in wherever (YijianGetPictureBean?) -> Unit is
 * expected.
 */
class YiJianQvTuSuccessHandler(private val onSuccess: (YijianGetPictureBean) -> Unit) : (YijianGetPictureBean?) -> Unit {
    override fun invoke(bean: YijianGetPictureBean?) {
        // 检查 bean 是否不为空，然后调用 onSuccess
        bean?.let {
            onSuccess(it)
        }
    }
}
