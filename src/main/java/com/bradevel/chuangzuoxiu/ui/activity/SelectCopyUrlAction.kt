/*
 * Copies the current material's promotion URL to the clipboard, then confirms with a success
 * toast.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.utils.MyUtil
import com.bradevel.chuangzuoxiu.utils.ToastUtil

class SelectCopyUrlAction(
    private val activity: MaterialDownloadInfoActivity
) : () -> Unit {
    override fun invoke() {
        val util = MyUtil()
        // If the material or URL is missing, an empty string is used, and it is still copied and
        // toasted.
        val sales_url = activity.materialBean?.dktPromotionUrl ?: ""
        util.copyToClipboard(activity, sales_url, "Copy Label")
        ToastUtil.showSuccess("复制成功")
    }
}
