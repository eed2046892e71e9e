/*
 * Success handler for banner lists. A null list is ignored. A non-null list is first stored
 * through MMKVUtil under the given local value, then passed to onSuccess.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.AdvertBannerBean
import com.bradevel.chuangzuoxiu.utils.MMKVUtil

internal class MaterilaViewModelGetAdvertBannerList2(private val local: String,private val onSuccess: (ArrayList<AdvertBannerBean>)->Unit):
    Function1<ArrayList<AdvertBannerBean>?, Unit> {
    override fun invoke(it: ArrayList<AdvertBannerBean>?) {
        if (it != null) {
            // 缓存到本地后再回调
            MMKVUtil.saveLocalAdvertBannerData(it,local)
            onSuccess(it)
        }
    }
}
