/*
 * Defers a call to the activity's saveAsImage, passing the stored auto flag.
 */
package com.bradevel.chuangzuoxiu.ui.activity

internal class SaveImageOnEvent(
    private val activity: ShowcaseManageActivity,
    private val auto: Boolean
) : () -> Unit {

    override fun invoke() {
        activity.saveAsImage(auto)
    }
}
