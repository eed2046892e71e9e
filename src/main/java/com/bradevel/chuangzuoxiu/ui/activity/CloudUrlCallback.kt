/*
 * Replaces the activity's download list with the received bean and starts a cloud download.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.CloudUrlBean

internal class CloudUrlCallback(private val activity: OneClickMakeVideoActivity) :(CloudUrlBean) -> Unit{
    override fun invoke(model:CloudUrlBean) {
        // A null list skips clear and add, then the !! below throws.
        activity.arrayListDowloa?.clear()
        activity.arrayListDowloa?.add(0, model)
        activity.downLoadFile(
            activity.arrayListDowloa!!,
            isCloud = true
        )
    }
}
