/*
 * Ranking failure adapter: forwards code and message to onFailed, discarding the
 * DouyinOrderListBean the failure may carry.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.videos.DouyinOrderListBean

internal class UserViewModelGetOrderRankingFailed(private val onFailed: (Int, String?) -> Unit) :
    (Int, String?, DouyinOrderListBean?) -> Unit {
    override fun invoke(code: Int, message: String?, bean: DouyinOrderListBean?) {
        onFailed(code,message)
    }
}
