/*
 * Acts on the QR code dialog's choice. Code 1 saves the code image through the permission check in
 * XXPermissionsIntercepUtil, passing the auto flag along.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.content.Intent
import android.net.Uri
import com.bradevel.chuangzuoxiu.beans.DouyinAddressBean
import com.bradevel.chuangzuoxiu.utils.XXPermissionsIntercepUtil

class QrCodePermissionCallback(
    private val activity: VideoCreationActivity,
    private val address: DouyinAddressBean
) : (Int, Boolean) -> Unit {
    override fun invoke(code: Int, auto: Boolean) {
        if (code == 1) {
            XXPermissionsIntercepUtil.picSavePermission(
                activity,
                SaveImageCallback(activity, auto)
            )
        } else {
            // Every other code opens the address url with a view intent and sets result 1000 on
            // the activity.
            val uri = Uri.parse(address.url.toString())
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(intent)
            activity.setResult(1000)
        }
    }
}
