/*
 * Reduces the three-argument failure shape to a (code, message) callback, ignoring the data and
 * mapping a null message to "".
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.CloudUrlBean

class UrlSplicingFailed(private val onFailed: (code: Int, msg: String) -> Unit) :
    (Int, String?, CloudUrlBean?) -> Unit {

    override fun invoke(code: Int, msg: String?, data: CloudUrlBean?) {
        return onFailed(code, msg ?: "")
    }
}
