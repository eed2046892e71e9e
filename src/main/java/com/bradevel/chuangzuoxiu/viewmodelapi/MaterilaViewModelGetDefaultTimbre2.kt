/*
 * Success adapter for the default timbre request that ignores a null group and passes a non-null
 * one to onSuccess.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.KouBoGroupBean

internal class MaterilaViewModelGetDefaultTimbre2(private val onSuccess: (KouBoGroupBean)->Unit):Function1<KouBoGroupBean?,Unit> {
    override fun invoke(it: KouBoGroupBean?) {
        if (it != null) {
            onSuccess(it)
        }
    }
}
