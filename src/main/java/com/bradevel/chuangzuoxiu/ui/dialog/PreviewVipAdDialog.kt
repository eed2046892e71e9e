/*
 * Shows a centered, full-width image ad dialog that the user can leave only through its close icon
 * or by tapping the image itself. Setup happens in the constructor, so the builder-style setters
 * can run before show(); they return the same dialog for chaining. A tap dismisses the dialog and
 * then runs the matching callback if one was set.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView

import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

class PreviewVipAdDialog(context: Context) : Dialog(context, R.style.full_screen_alpha) {

    private var onConfirmCallback: (() -> Unit)? = null
    private var onCloseCallback: (() -> Unit)? = null
    init {
        window?.setBackgroundDrawable(ColorDrawable())
        setContentView(R.layout.dialog_preview_vip_ad)
        window!!.let {
            it.setGravity(Gravity.CENTER)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(false)
        // With back press and outside taps both disabled, the close icon and the image are the
        // only exits the user has.
        setCancelable(false)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
            if (onCloseCallback!=null) {
                onCloseCallback!!.invoke()
            }
        }
        findViewById<ImageView>(R.id.iv_bg).setOnClickListener {
            dismiss()
            if (onConfirmCallback!=null) {
                onConfirmCallback!!.invoke()
            }
        }

    }

    fun setUrl(url: String):PreviewVipAdDialog {
        MultiDownloadUtil.GlideFdlAction(findViewById<ImageView>(R.id.iv_bg), url)
        return this
    }

    fun setOnConfirmCallback(callback: () -> Unit):PreviewVipAdDialog {
        onConfirmCallback = callback
        return this
    }
    fun setOnCloseCallback(callback: () -> Unit):PreviewVipAdDialog {
        onCloseCallback = callback
        return this
    }
}
