package com.bradevel.chuangzuoxiu.ui.activity

import android.net.Uri

import com.bradevel.chuangzuoxiu.beans.DouyinAddressBean
import com.bradevel.chuangzuoxiu.ui.dialog.SaveDouyinQRCodeDialog
import com.bradevel.chuangzuoxiu.utils.UserManager

import java.net.URLEncoder
import java.util.HashMap

class DouyinAddressCallback(private val openId: String, private val activity: MaterialDownloadInfoActivity) : Function1<DouyinAddressBean, Unit> {
    override fun invoke(address: DouyinAddressBean) {
        // A null or empty url shows no dialog.
        if (!address.url.isNullOrEmpty())
        {
            val p = HashMap<String, String?>()
            p.put("uid", UserManager.currentUser?.id.toString())
            p.put("openid", openId)

            // With uid 5 and openId "ab", emptP is {"uid":5} and json is {"uid":5,"openid":"ab"}.
            // A missing user prints null as the uid.
            val json = "{\"uid\":" + UserManager.currentUser?.id + ",\"openid\":\"" + openId + "\"}"
            val emptP = "{\"uid\":" + UserManager.currentUser?.id + "}"

            var uri:Uri
            // With an empty openId the url stays as received.
            if (openId.length>0)
            {
                // Add the openid to the uid-only JSON in the URL, as written or percent-encoded
                // This matches only an exact, space-free emptP. Otherwise the url is unchanged.
                address?.url = address.url!!.replace(emptP, json)
                    .replace(URLEncoder.encode(emptP, "UTF-8"), URLEncoder.encode(json, "UTF-8"))
                uri = Uri.parse(address?.url)
            }else
            {
                uri = Uri.parse(address.url.toString())
            }

            if (!address.url.isNullOrEmpty())
            {

                activity.qrCodeDialog = SaveDouyinQRCodeDialog(activity, address.url.toString())
                activity.qrCodeDialog?.setOnConfirmCallback(DouyinOpenCallback(activity, address))?.show()
            }
        }

    }
}
