/*
 * Wraps a success callback so it can take a nullable bean; a null bean never reaches it.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.OralBean

class MaterilaViewModelGetOral2Lambda2(private val onSuccess: (bean: OralBean) -> Unit) : (OralBean?) -> Unit {
    override fun invoke(bean: OralBean?) {
        bean?.let { onSuccess.invoke(it) }
    }
}
