/*
 * Forwards a search highlight list to the wrapped callback only when it is non-null; a null list
 * triggers nothing.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.SearchHighLightBean

class SearchThinkOnSuccess(private val onSuccess: (data: List<SearchHighLightBean>) -> Unit) : (List<SearchHighLightBean>?) -> Unit {
    override fun invoke(data: List<SearchHighLightBean>?) {
        onSuccess.let { fn -> data?.apply { fn.invoke(this) } }
    }
}
