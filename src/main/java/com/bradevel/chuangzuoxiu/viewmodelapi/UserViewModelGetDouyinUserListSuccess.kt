/*
 * Adapts a nullable user-list result to a non-null success callback; a null bean is dropped
 * without any call.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean

internal class UserViewModelGetDouyinUserListSuccess(private val onSuccess: (DouyinUserListBean) -> Unit) :
    (DouyinUserListBean?) -> Unit {
    override fun invoke(bean: DouyinUserListBean?) {
        if (bean != null) {
            onSuccess(bean)
        }
    }
}
