package com.bradevel.chuangzuoxiu.ui.activity

import android.net.Uri
import com.bradevel.chuangzuoxiu.beans.DouyinAddressBean
import com.bradevel.chuangzuoxiu.ui.dialog.SaveDouyinQRCodeDialog
import com.bradevel.chuangzuoxiu.utils.UserManager
import java.net.URLEncoder

internal class AddressClickAction(
    private val activity: ShowcaseManageActivity,
) : (DouyinAddressBean) -> Unit {

    /**
     * Builds the QR-code dialog for an address and keeps it in activity.qrCodeDialog. A null or
     * empty URL shows nothing.
     */
    override fun invoke(address: DouyinAddressBean) {
        var uri: Uri? = null
        if (address.url?.length ?: 0 > 0) {
            val realOpenId = "{\"uid\":${UserManager.currentUser?.id},\"openid\":\"${activity.selectDouyinAccount?.dyOpenId}\"}"
            val replaceOpenId = "{\"uid\":${UserManager.currentUser?.id}}"
            // Put the selected account's openid into the uid payload of the URL
            if (!activity.selectDouyinAccount?.dyOpenId?.toString().isNullOrEmpty()) {
                // The uid payload is matched both as written and in its percent-encoded form,
                // leaving the rest of the URL as it is. The new URL is written back into address,
                // so both the dialog and the confirm callback use it.
                val newUrl = address.url!!.replace(replaceOpenId, realOpenId)
                    .replace(URLEncoder.encode(replaceOpenId, "UTF-8"), URLEncoder.encode(realOpenId, "UTF-8"))
                uri = Uri.parse(newUrl)
                address.url = newUrl
            } else {
                uri = Uri.parse(address.url.toString())
            }
            if (address.url?.length ?: 0 > 0) {
                activity.qrCodeDialog = SaveDouyinQRCodeDialog(activity, address.url.toString())
                activity.qrCodeDialog?.setOnConfirmCallback(AddressConfirmCallback(activity, address))?.show()
            }
        }
    }
}
