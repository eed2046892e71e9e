/*
 * Adapts a DouyinOrderSum success callback so it can accept a nullable value.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.videos.DouyinOrderSum

internal class UserViewModelGetDouyinOrderSum2(private val onSuccess: (DouyinOrderSum) -> Unit) :
    (DouyinOrderSum?) -> Unit {

    override fun invoke(p1: DouyinOrderSum?) {
        // A null summary is ignored, so onSuccess runs only when the summary is non-null.
        p1?.let {
            onSuccess.invoke(it)
        }
    }
}
