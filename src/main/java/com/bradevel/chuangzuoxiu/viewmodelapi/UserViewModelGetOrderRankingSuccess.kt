/*
 * Ranking success adapter: invokes onSuccess only when a non-null DouyinOrderListBean arrives; a
 * null result is dropped without any call.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.videos.DouyinOrderListBean

internal class UserViewModelGetOrderRankingSuccess(private val onSuccess: (DouyinOrderListBean) -> Unit) :
    (DouyinOrderListBean?) -> Unit {
    override fun invoke(bean: DouyinOrderListBean?) {
        if (bean!=null){
            onSuccess(bean)
        }
    }
}
