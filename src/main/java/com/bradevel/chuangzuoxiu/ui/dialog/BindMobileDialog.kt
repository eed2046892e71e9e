/*
 * Shows a centered, full-width dialog with two message lines and close and confirm buttons, all
 * configured through chainable setters. The layout and button listeners are set in init, so every
 * setter works right after construction. Each button dismisses the dialog first and then calls its
 * callback if one was set. A tap outside the dialog does not close it.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.angcyo.dsladapter.gone
import com.ruffian.library.widget.RTextView
import com.bradevel.chuangzuoxiu.R

@Deprecated(message = "版本更新成仅微信，不需要手机号")
class BindMobileDialog(context: Context) : Dialog(context, R.style.full_screen_b_t_t) {


    private var onConfirmCallback: (() -> Unit)? = null
    private var onCloseCallback: (() -> Unit)? = null

    init {
        val window = this.window
        if (null != window) {
            window.setBackgroundDrawable(ColorDrawable())
        }
        // The content must be set before the findViewById calls below, because each of them needs
        // the inflated layout.
        setContentView(R.layout.dialog_bind_mobile)
        this.window!!.apply {
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(false)
        findViewById<RTextView>(R.id.btn_close).setOnClickListener {
            this.dismiss()
            onCloseCallback?.invoke()
        }
        findViewById<RTextView>(R.id.btn_confirm).setOnClickListener {
            this.dismiss()
            onConfirmCallback?.invoke()
        }

    }

    /**
     * Despite its name, this sets the content_tx message text, not a button label.
     */
    fun setBtnText(text: String): BindMobileDialog {
        findViewById<TextView>(R.id.content_tx).text = text
        return this
    }

    fun  setBtnText2(text: String):BindMobileDialog{
        findViewById<TextView>(R.id.content_tx2).text = text
        return this
    }

    /**
     * Hides content_tx2 through the dsladapter gone() extension.
     */
    fun  setBtnText2Gone():BindMobileDialog{
        findViewById<View>(R.id.content_tx2).gone()
        return this
    }

    /**
     * Sets the close button's label; the confirm button keeps the label from the layout.
     */
    fun setCloseText(text: String): BindMobileDialog {
        findViewById<TextView>(R.id.btn_close).text = text
        return this
    }
    fun setOnCloseCallback(callback: () -> Unit): BindMobileDialog {
        this.onCloseCallback = callback
        return this
    }

    /**
     * Replaces any earlier callback and returns this, so it can be chained with the text setters.
     */
    fun setOnConfirmCallback(callback: () -> Unit): BindMobileDialog {
        this.onConfirmCallback = callback
        return this
    }
}
