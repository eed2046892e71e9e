/*
 * Wraps a (code, message) failure callback as a function object that passes both arguments through
 * unchanged.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

class UpUrlGetAudio2Failed(private val onFailed: (code: Int, msg: String) -> Unit) :
    (Int, String) -> Unit {

    override fun invoke(code: Int, msg: String) {
        return onFailed(code,msg)
    }
}
