package com.bradevel.chuangzuoxiu.ui.fragment.childs

import android.net.Uri
import com.bradevel.chuangzuoxiu.beans.DouyinAddressBean
import com.bradevel.chuangzuoxiu.ui.dialog.SaveDouyinQRCodeDialog
import com.bradevel.chuangzuoxiu.utils.UserManager
import java.net.URLDecoder

internal class JumpDouyinHandler(
    private val openId: String,
    private val fragment: VideoDouYinPreviewFragment
) : (DouyinAddressBean) -> Unit {

    override fun invoke(it: DouyinAddressBean) {
        // A null or empty url does nothing, and no dialog is built.
        if (it.url != null && it.url!!.isNotEmpty()) {
            val params = HashMap<String, String>()
            params["uid"] = "${UserManager.getCurrentUser()?.id}"
            params["openid"] = openId
            val paramPre = StringBuilder()
                .append("{\"uid\":")
                .append(UserManager.getCurrentUser()?.id)
                .append(",")
                .append("\"openid\":")
                .append("\"$openId\"")
                .append("}")
                .toString()
            val paramPreIsFull = StringBuilder()
                .append("{\"uid\":")
                .append(UserManager.getCurrentUser()?.id)
                .append("}")
                .toString()
            // Example with uid 42 and openId "ab": the decoded url's {"uid":42} becomes
            // {"uid":42,"openid":"ab"}. Without that text, only decoding changes the url.
            if (openId.isNotEmpty()) {
                // openid 有值时，把 url 里只带 uid 的参数替换成带 openid 的参数
                val urlDecoder = URLDecoder.decode(it.url!!)
                val replace = urlDecoder.replace(paramPreIsFull, paramPre)
                val parseUrl = Uri.parse(replace)
                it.url = replace
            } else {
                val parseUrl = Uri.parse("${it.url}")
            }
            if (it.url != null && it.url!!.isNotEmpty()) {
                // 生成二维码弹窗
                fragment.qrCodeDialog = fragment.context?.let { c ->
                    SaveDouyinQRCodeDialog(c, "${it.url}")
                }
                fragment.qrCodeDialog?.setOnConfirmCallback(
                    DouyinDialogCallback(
                        fragment,
                        it
                    )
                )?.show()
            }
        }
    }
}
