/*
 * Copies the promotion URL to the clipboard, then shows a success toast.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import com.bradevel.chuangzuoxiu.utils.ToastUtil

internal class CopyCallback(
    private val owner: VideoDouYinPreviewFragment
) : () -> Unit {
    override fun invoke() {
        // A missing bean or URL copies an empty string.
        owner.copyToClipboard(
            owner.requireContext(),
            owner.materialBean?.dktPromotionUrl ?: "",
            "Copy Label"
        )
        ToastUtil.showSuccess("复制成功")
    }
}
