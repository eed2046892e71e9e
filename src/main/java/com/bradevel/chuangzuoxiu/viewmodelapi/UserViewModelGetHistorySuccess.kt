/*
 * Wraps a history callback so it fires only for a non-null HistoryListBean; a null result is
 * ignored.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.HistoryListBean

internal class UserViewModelGetHistorySuccess(private val onSuccess: (HistoryListBean) -> Unit) :
    (HistoryListBean?) -> Unit {
    override fun invoke(bean: HistoryListBean?) {
        if (bean != null) {
            onSuccess(bean)
        }
    }
}
