/*
 * Shows a copied link in a scrollable text view inside a full-width dialog, centered on screen and
 * sized to its content, with close and confirm buttons. The setters return the dialog so calls can
 * be chained. Each button dismisses the dialog first, then runs its callback if one was set.
 * Tapping outside the dialog does not close it.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bradevel.chuangzuoxiu.R

public class CopyLinkSuccessDialog(context: Context) : Dialog(context, R.style.full_screen_b_t_t) {

    private var onCloseCallback: (() -> Unit)? = null
    private var onConfirmCallback: (() -> Unit)? = null

    init {
        // Replaces the window background from the theme with a plain ColorDrawable, so only the
        // layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable())
        setContentView(R.layout.dialog_copy_success)
        val dialogWindow = window
        dialogWindow!!.setGravity(Gravity.CENTER)
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)

        // If no callback was set, this button only dismisses the dialog.
        findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            dismiss()
            onCloseCallback?.invoke()
        }

        findViewById<ImageView>(R.id.confirm_tv).setOnClickListener {
            dismiss()
            onConfirmCallback?.invoke()
        }
    }

    public fun setUrlText(text: String): CopyLinkSuccessDialog {
        findViewById<TextView>(R.id.tv_link).text = text
        // Lets a link too long for the view scroll inside it.
        findViewById<TextView>(R.id.tv_link).movementMethod = ScrollingMovementMethod()
        return this
    }

    public fun setOnCloseCallback(callback: () -> Unit): CopyLinkSuccessDialog {
        // Replaces any callback set earlier; only one is kept.
        this.onCloseCallback = callback
        return this
    }

    public fun setOnConfirmCallback(callback: () -> Unit): CopyLinkSuccessDialog {
        this.onConfirmCallback = callback
        return this
    }
}
