/*
 * Adapts the three-argument failure shape to a simpler (code, message) callback by dropping the
 * data and turning a null message into an empty string.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.UrlGetWordBean

class UrlGetWordAndRecordFailed(private val onFailed: (code: Int, msg: String) -> Unit) :
    (Int, String?, UrlGetWordBean?) -> Unit {

    override fun invoke(code: Int, msg: String?, data: UrlGetWordBean?) {
        return onFailed(code, msg ?: "")
    }
}
