/*
 * Adapts a two-argument failure callback to a three-argument one and discards the data argument.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.CaptionTxGroupBean

class MaterilaViewModelUpMp3UrlGetCaptionListLambda3(private val onFailed: (errorCode: Int, errorMsg: String) -> Unit) : (Int, String?, ArrayList<CaptionTxGroupBean>?) -> Unit {
    override fun invoke(errorCode: Int, errorMsg: String?, data: ArrayList<CaptionTxGroupBean>?) {
        // A null message becomes an empty string, so onFailed always gets a non-null String.
        onFailed(errorCode, errorMsg ?: "")
    }
}
