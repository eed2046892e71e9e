/*
 * Order-list success adapter: calls onSuccess only with a non-null DouyinOrderListBean and ignores
 * a null result.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.videos.DouyinOrderListBean

internal class UserViewModelGetOrderListSuccess(private val onSuccess: (DouyinOrderListBean) -> Unit) :
    (DouyinOrderListBean?) -> Unit {
    override fun invoke(bean: DouyinOrderListBean?) {
        if (bean!=null){
            onSuccess(bean)
        }
    }
}
