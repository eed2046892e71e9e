/*
 * Zero-argument callback that only calls the activity's jumpDouyinDetail.
 */
package com.bradevel.chuangzuoxiu.ui.activity

class JumpDouyinDetailAction(private val activity: VideoCreationActivity) : () -> Unit {
    override fun invoke() {
        activity.jumpDouyinDetail()
    }
}
