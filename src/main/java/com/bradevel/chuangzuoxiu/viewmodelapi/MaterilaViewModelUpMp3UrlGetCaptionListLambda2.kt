/*
 * Forwards caption group data to onSuccess exactly as received.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.CaptionTxGroupBean

class MaterilaViewModelUpMp3UrlGetCaptionListLambda2(private val onSuccess: (it: ArrayList<CaptionTxGroupBean>?) -> Unit) : (ArrayList<CaptionTxGroupBean>?) -> Unit {
    override fun invoke(data: ArrayList<CaptionTxGroupBean>?) {
        // Null is passed through unchecked, so onSuccess must handle a missing list.
        onSuccess(data)
    }
}
