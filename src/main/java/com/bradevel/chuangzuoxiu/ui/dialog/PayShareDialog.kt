/*
 * Shows a dialog with a close icon and a confirm image loaded by Glide from a raw resource.
 * Tapping the image runs the confirm callback and then dismisses; the close icon only dismisses.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bradevel.chuangzuoxiu.R

class PayShareDialog(context: Context) : Dialog(context, R.style.full_screen_b_t_t) {

    private var onConfirmCallback: (() -> Unit)? = null

    init {
        this.window?.setBackgroundDrawable(ColorDrawable())
        this.setContentView(R.layout.dialog_pay_share_layout)
        val button = findViewById<ImageView>(R.id.dialog_btn_ok)
        findViewById<ImageView>(R.id.iv_dialog_close).setOnClickListener {
            this.dismiss()
        }
        // The image comes from R.raw rather than a drawable, so it is loaded through Glide instead
        // of being set directly.
        Glide.with(context).load( R.raw.btn_share_hongbao).into(button)
        button.setOnClickListener {
            onConfirmCallback?.invoke()
            this@PayShareDialog.dismiss()
        }
    }
    /**
     * Returns this for chaining after construction.
     */
    fun setOnConfirmCallback(callback: () -> Unit): PayShareDialog {
        this.onConfirmCallback = callback
        return this
    }
}
