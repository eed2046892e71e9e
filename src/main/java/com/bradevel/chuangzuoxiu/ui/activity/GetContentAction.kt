/*
 * Forwards the string callback argument to the activity's getContent.
 */
package com.bradevel.chuangzuoxiu.ui.activity

class GetContentAction(private val activity: VideoCreationActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.getContent(it)
    }
}
