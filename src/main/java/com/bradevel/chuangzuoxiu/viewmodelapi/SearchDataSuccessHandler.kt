/*
 * Lets a callback that needs non-null DouyinSearchData accept the nullable result; a null result
 * never reaches onSuccess.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.videos.DouyinSearchData

/**
 * 封装成功回调
 */
class SearchDataSuccessHandler(private val onSuccess: (DouyinSearchData) -> Unit):
    (DouyinSearchData?) -> Unit {
    override fun invoke(searchData: DouyinSearchData?) {
        searchData?.let {
            onSuccess(searchData)
        }
    }
}
