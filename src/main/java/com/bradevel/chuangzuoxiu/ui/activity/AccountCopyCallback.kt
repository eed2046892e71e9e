/*
 * Copies the material's promotion link to the clipboard and then shows a success toast.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.utils.ToastUtil

class AccountCopyCallback(private val activity: VideoCreationActivity) : () -> Unit {
    override fun invoke() {

        // A missing material or link copies an empty string, and the toast still shows.
        val link = activity.materiDataBean?.dktPromotionUrl ?: ""
        activity.copyToClipboard(
            activity,
            link,
            "Copy Label"
        )
        ToastUtil.showSuccess("复制成功")

    }
}
