package com.bradevel.chuangzuoxiu.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class MyUtil {

    /** Puts text on the system clipboard under label. */
    fun copyToClipboard(context: Context?, text: String?, label: String) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text ?: ""))
    }

    /**
     * Sales count for display: below 10000 as it is, otherwise whole 万 (truncated), so 25800
     * gives "2万".
     */
    fun showResolve(sales: Int): String =
        if (sales < 10000) sales.toString() else "${sales / 10000}万"

    /**
     * The extension of the file a URL names, with its dot (".mp4"), ignoring any query or
     * fragment; "" when the last path segment has none.
     */
    fun getFileExtension(url: String): String {
        val path = url.substringBefore('#').substringBefore('?')
        val name = path.substringAfterLast('/')
        val dot = name.lastIndexOf('.')
        return if (dot >= 0 && dot < name.length - 1) name.substring(dot) else ""
    }
}
