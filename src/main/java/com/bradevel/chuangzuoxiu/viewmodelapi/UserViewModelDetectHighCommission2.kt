/*
 * Adapts a DetectCommissionBean success callback so it can accept a nullable value, and forwards
 * only non-null beans.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.DetectCommissionBean

internal class UserViewModelDetectHighCommission2(private val onSuccess: (DetectCommissionBean) -> Unit) :
    (DetectCommissionBean?) -> Unit {

    override fun invoke(p1: DetectCommissionBean?) {
        // A null bean ends the call here, and no callback fires at all.
        p1?.let { it ->
            onSuccess.invoke(it)
        }
    }
}
