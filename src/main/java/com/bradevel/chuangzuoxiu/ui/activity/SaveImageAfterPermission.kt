/*
 * Runs the activity's saveAsImage with the auto flag captured at construction.
 */
package com.bradevel.chuangzuoxiu.ui.activity

internal class SaveImageAfterPermission(
    private val activity: ShowcaseManageActivity,
    private val auto: Boolean
) : () -> Unit {

    override fun invoke() {
        activity.saveAsImage(auto)
    }
}
