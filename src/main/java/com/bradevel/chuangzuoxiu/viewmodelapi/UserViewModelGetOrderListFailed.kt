/*
 * Order-list failure adapter: hands code and message to onFailed and discards any
 * DouyinOrderListBean attached to the failure.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.videos.DouyinOrderListBean

internal class UserViewModelGetOrderListFailed(private val onFailed: (Int, String?) -> Unit) :
    (Int, String?, DouyinOrderListBean?) -> Unit {
    override fun invoke(code: Int, message: String?, bean: DouyinOrderListBean?) {
        onFailed(code,message)
    }
}
