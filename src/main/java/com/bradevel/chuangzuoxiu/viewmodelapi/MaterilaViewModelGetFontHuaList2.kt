/*
 * Error handler that logs the failure message at error level and ignores the code.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import android.util.Log

internal object MaterilaViewModelGetFontHuaList2 :Function2<Int,String,Unit>{
    override fun invoke(code: Int, msg: String) {
        Log.e("TAG", "getFontHuaList: $msg")
    }
}
