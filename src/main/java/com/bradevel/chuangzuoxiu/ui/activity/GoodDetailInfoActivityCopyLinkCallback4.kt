/*
 * Copies materialBean's dktPromotionUrl, or an empty string when absent, to the clipboard and
 * always toasts success.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.utils.ToastUtil

internal class GoodDetailInfoActivityCopyLinkCallback4(private val activity: GoodDetailInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.copyToClipboard(activity, activity.materialBean?.dktPromotionUrl ?: "", "Copy Label")
        ToastUtil.showSuccess("复制成功")
    }
}
