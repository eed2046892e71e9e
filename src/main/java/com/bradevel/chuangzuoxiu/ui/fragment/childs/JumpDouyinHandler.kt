/*
 * When a Douyin address bean has a url, adds the openId to the url's parameter object, writes the
 * new url back into the bean, and shows a QR-code dialog for it. The dialog is stored in
 * fragment.qrCodeDialog, and its confirm button goes to DouyinDialogCallback with the same bean.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import android.net.Uri
import com.bradevel.chuangzuoxiu.beans.DouyinAddressBean
import com.bradevel.chuangzuoxiu.ui.dialog.SaveDouyinQRCodeDialog
import com.bradevel.chuangzuoxiu.utils.UserManager
import java.net.URLEncoder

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
            // This uid-and-openid JSON text replaces the uid-only text built below. With no
            // current user, append writes the text null in place of the id.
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
            // Example with uid 42 and openId "ab": the url's {"uid":42}, as written or
            // percent-encoded, becomes {"uid":42,"openid":"ab"}. Without it the url is unchanged.
            if (openId.isNotEmpty()) {
                // openid 有值时，把 url 里只带 uid 的参数替换成带 openid 的参数
                val replace = it.url!!.replace(paramPreIsFull, paramPre)
                    .replace(URLEncoder.encode(paramPreIsFull, "UTF-8"), URLEncoder.encode(paramPre, "UTF-8"))
                val parseUrl = Uri.parse(replace)
                // Writing back into the bean means the dialog and DouyinDialogCallback both use
                // the url that carries the openid.
                it.url = replace
            } else {
                val parseUrl = Uri.parse("${it.url}")
            }
            if (it.url != null && it.url!!.isNotEmpty()) {
                // 生成二维码弹窗
                fragment.qrCodeDialog = fragment.context?.let { c ->
                    SaveDouyinQRCodeDialog(c, "${it.url}")
                }
                // If the fragment has no context, the dialog is null and the safe calls skip both
                // the callback setup and show.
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
