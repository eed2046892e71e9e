/*
 * Adapts a success callback that needs a non-null group list into one that accepts a nullable
 * list.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.KouBoTypeGropBean

class MaterilaViewModelGetTimberTypeListLambda2(private val onSuccess: (it: ArrayList<KouBoTypeGropBean>) -> Unit) : (ArrayList<KouBoTypeGropBean>?) -> Unit {
    override fun invoke(list: ArrayList<KouBoTypeGropBean>?) {
        // Only null is skipped; an empty list still reaches onSuccess.
        list?.let { onSuccess.invoke(it) }
    }
}
