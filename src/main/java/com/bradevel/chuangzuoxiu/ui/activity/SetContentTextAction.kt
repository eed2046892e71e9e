/*
 * Puts a non-empty string into the content field; an empty string leaves the current text as it
 * is.
 */
package com.bradevel.chuangzuoxiu.ui.activity

class SetContentTextAction(private val activity: VideoCreationActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.isNotEmpty()) {
            activity.binding.etVideoCreationContent.setText(it)
        }
    }
}
