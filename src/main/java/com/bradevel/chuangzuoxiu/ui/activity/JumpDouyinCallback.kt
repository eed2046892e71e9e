/*
 * Puts the chosen account's openid into the uid payload inside a Douyin address URL and then shows
 * a QR code dialog for that URL. The rewritten URL is stored back on the bean.
 * QrCodePermissionCallback, which the dialog's confirm calls, therefore saves or opens that same
 * link.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.net.Uri
import com.bradevel.chuangzuoxiu.beans.DouyinAddressBean
import com.bradevel.chuangzuoxiu.ui.dialog.SaveDouyinQRCodeDialog
import com.bradevel.chuangzuoxiu.utils.UserManager
import java.net.URLEncoder
import java.util.HashMap

class JumpDouyinCallback(
    private val openId: String,
    private val activity: VideoCreationActivity
) : (DouyinAddressBean) -> Unit {
    override fun invoke(address: DouyinAddressBean) {
        // Both checks reject a null or empty url, and then nothing is shown.
        if (!address.url.isNullOrEmpty() && address.url?.isNotEmpty() == true) {
            val data = HashMap<String, String>()
            data["uid"] = UserManager.getCurrentUser()?.id.toString()
            data["openid"] = openId


            // For example, uid 12 and openid abc turn {"uid":12} into {"uid":12,"openid":"abc"}.
            // With no current user, both strings hold null for the uid.
            val newData = "{\"uid\":${UserManager.getCurrentUser()?.id},\"openid\":\"${openId}\"}"
            val needReplace = "{\"uid\":${UserManager.getCurrentUser()?.id}}"

            // An empty openId keeps the URL as received.
            if (openId.isNotEmpty()) {
                // Add the chosen account's openid to the uid payload, as written or percent-encoded
                val afUrl = address.url!!.replace(needReplace, newData)
                    .replace(URLEncoder.encode(needReplace, "UTF-8"), URLEncoder.encode(newData, "UTF-8"))
                val url = Uri.parse(afUrl)
                // Writing the new URL back lets QrCodePermissionCallback open the same rewritten
                // link.
                address.url = afUrl
            } else {
                val uri = Uri.parse(address.url.toString())
            }
            if (address.url?.isNotEmpty() == true) {
                activity.qrCodeDialog =
                    SaveDouyinQRCodeDialog(activity, address.url.toString())
                activity.qrCodeDialog
                    ?.setOnConfirmCallback(QrCodePermissionCallback(activity, address))
                    ?.show()
            }
        }
    }
}
