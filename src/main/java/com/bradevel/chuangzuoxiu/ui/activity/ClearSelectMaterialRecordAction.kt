/*
 * Callback that ignores its string argument and resets the activity's selected-material record to
 * an empty string.
 */
package com.bradevel.chuangzuoxiu.ui.activity

class ClearSelectMaterialRecordAction(
    private val activity: MaterialDownloadInfoActivity
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        activity.arrSelectMaterialRecord = ""
    }
}
