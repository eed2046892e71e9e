/*
 * Handles the QR-code dialog's confirm action: type 1 hands the image save to the permission
 * helper, and any other type opens the bean's url with ACTION_VIEW.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.content.Intent
import android.net.Uri
import com.bradevel.chuangzuoxiu.beans.DouyinAddressBean
import com.bradevel.chuangzuoxiu.utils.XXPermissionsIntercepUtil

internal class AddressConfirmCallback(
    private val activity: ShowcaseManageActivity,
    private val bean: DouyinAddressBean
) : (Int, Boolean) -> Unit {

    override fun invoke(type: Int, auto: Boolean) {
        if (type == 1) {
            XXPermissionsIntercepUtil.picSavePermission(activity, SaveImageAfterPermission(activity, auto))
        } else {
            val uri = Uri.parse(bean.url.toString())
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // authing is set before the launch, and result code 1000 is set after it.
            activity.authing = true
            activity.startActivity(intent)
            activity.setResult(1000)
        }
    }
}
