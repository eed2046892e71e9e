/*
 * Ignores the given url and only shows a toast saying the feedback was submitted.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.utils.ToastUtil

object ImportFeedbackCallback : (String) -> Unit {
    override fun invoke(url: String) {
        ToastUtil.showSuccess("您的反馈已提交")
    }

}
