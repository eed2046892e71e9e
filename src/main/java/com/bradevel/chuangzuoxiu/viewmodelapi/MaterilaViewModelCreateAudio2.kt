/*
 * Success adapter for the audio request that drops a null list and passes a non-null one to
 * onSuccess, so the callback never receives null.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.AutoCreateAudioBean

internal class MaterilaViewModelCreateAudio2(private val onSuccess: (java.util.ArrayList<AutoCreateAudioBean>)->Unit):
    Function1<java.util.ArrayList<AutoCreateAudioBean>?, Unit> {
    override fun invoke(data: java.util.ArrayList<AutoCreateAudioBean>?) {
        if (data != null)onSuccess(data)
    }
}
