/*
 * Wraps a success callback for a CategoryTextBean list.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.CategoryTextBean

class CategoryTextOnSuccess(
    private val onSuccess: (data: java.util.ArrayList<CategoryTextBean>) -> Unit
) :
    Function1<java.util.ArrayList<CategoryTextBean>?, Unit> {
    /**
     * A null list is dropped silently, so onSuccess runs only when a list arrives.
     */
    override fun invoke(p1: java.util.ArrayList<CategoryTextBean>?) {
        p1?.let { data ->
            onSuccess(data)
        }
    }
}
