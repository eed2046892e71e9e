/*
 * Error handler for the typeface list request that discards both code and message.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

internal object MaterilaViewModelGetFontTypefaceList2 :Function2<Int,String,Unit>{
    // 失败时不做处理
    override fun invoke(code: Int, msg: String) {
    }

}
