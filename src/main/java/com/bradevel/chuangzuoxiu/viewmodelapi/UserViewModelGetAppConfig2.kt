/*
 * Passes a non-null AppConfigBean directly to the wrapped success callback, with no filtering or
 * change.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.AppConfigBean

internal class UserViewModelGetAppConfig2(private val onSuccess: (AppConfigBean) -> Unit) :
    (AppConfigBean) -> Unit {
    override fun invoke(p1: AppConfigBean) {
        onSuccess.invoke(p1)
    }
}
