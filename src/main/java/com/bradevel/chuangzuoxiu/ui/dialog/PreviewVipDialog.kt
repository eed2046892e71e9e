/*
 * Shows a centered, full-width dialog with a text area, a close icon and a confirm button, built
 * entirely in the constructor. Chaining setters fill the text and store callbacks. Each tap
 * dismisses the dialog before the matching callback runs, and both back press and outside taps are
 * disabled.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ruffian.library.widget.RTextView
import com.bradevel.chuangzuoxiu.R

class PreviewVipDialog(context: Context) : Dialog(context, R.style.full_screen_alpha) {

    private var onConfirmCallback: (() -> Unit)? = null
    private var onCloseCallback: (() -> Unit)? = null
    init {
        window?.setBackgroundDrawable(ColorDrawable())
        setContentView(R.layout.dialog_preview_vip)
        window!!.let {
            it.setGravity(Gravity.CENTER)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
            if (onCloseCallback!=null) {
                onCloseCallback!!.invoke()
            }
        }
        // The confirm view is looked up as the library's RTextView type, so the layout must
        // declare it with that class.
        findViewById<RTextView>(R.id.btn_confirm).setOnClickListener {
            dismiss()
            if (onConfirmCallback!=null) {
                onConfirmCallback!!.invoke()
            }
        }

    }

    /**
     * Writes into the content_tx view. Because the layout is set in init, this works before
     * show(), and it returns the same dialog for chaining.
     */
    fun setBtnText(text: String):PreviewVipDialog {
        findViewById<TextView>(R.id.content_tx).setText(text)
        return this
    }

    fun setOnCloseCallback(callback: () -> Unit):PreviewVipDialog {
        onCloseCallback = callback
        return this
    }
    fun setOnConfirmCallback(callback: () -> Unit):PreviewVipDialog {
        onConfirmCallback = callback
        return this
    }
}
