/*
 * Copies the material's promotion link to the clipboard, or an empty string when there is none,
 * and toasts success.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.utils.ToastUtil

class SelectCopyCallback(private val activity: VideoCreationActivity) : () -> Unit {

    override fun invoke() {
        val link = activity.materiDataBean?.dktPromotionUrl ?: ""
        activity.copyToClipboard(
            activity,
            link,
            "Copy Label"
        )
        ToastUtil.showSuccess("复制成功")
    }
}
