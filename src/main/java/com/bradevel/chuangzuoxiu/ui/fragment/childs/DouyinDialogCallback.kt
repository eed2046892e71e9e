/*
 * Handles the confirm callback of the Douyin QR-code dialog: position 1 asks for the storage
 * permission and then saves the image, and any other position opens the bean's url with a view
 * intent.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import android.content.Intent
import android.net.Uri
import com.bradevel.chuangzuoxiu.beans.DouyinAddressBean
import com.bradevel.chuangzuoxiu.utils.XXPermissionsIntercepUtil

internal class DouyinDialogCallback(
    private val fragment: VideoDouYinPreviewFragment,
    private val bean: DouyinAddressBean
) : (Int, Boolean) -> Unit {

    override fun invoke(position: Int, isConfirm: Boolean) {
        // isConfirm is handed on as the auto flag of the fragment's saveAsImage.
        if (position == 1) {
            // 用户确认授权存储权限
            XXPermissionsIntercepUtil.picSavePermission(
                fragment.requireActivity(),
                SaveAsImageAction(fragment, isConfirm)
            )
        } else {
            // 跳转
            //跳转到抖音app跟h5 标签是外部跳转
            fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse("${bean.url}")))
        }
    }
}
