/*
 * Deferred call to the activity's saveAsImage with the auto flag set at construction.
 */
package com.bradevel.chuangzuoxiu.ui.activity

class SaveAsImageCallback(
    private val activity: MaterialDownloadInfoActivity,
    private val auto: Boolean
) : Function0<Unit> {
    override fun invoke() {
        activity.saveAsImage(auto)
    }
}
