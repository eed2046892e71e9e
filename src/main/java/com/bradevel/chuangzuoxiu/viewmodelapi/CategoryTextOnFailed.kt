/*
 * Adapts a code-and-message failure callback to a three-argument function and ignores any
 * CategoryTextBean list passed with the failure.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.CategoryTextBean

class CategoryTextOnFailed(private val onFailed: (code: Int, message: String) -> Unit) :
    Function3<Int, String, java.util.ArrayList<CategoryTextBean>?, Unit> {
    override fun invoke(code: Int, message: String, data: java.util.ArrayList<CategoryTextBean>?) {
        onFailed(code, message)
    }
}
