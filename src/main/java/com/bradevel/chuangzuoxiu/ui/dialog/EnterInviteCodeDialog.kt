/*
 * Shows a centered dialog with close and confirm buttons. Each button first closes the dialog and
 * then runs its optional callback. The setters return the dialog, so calls can be chained after
 * construction. The views already exist once init has called setContentView.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import com.ruffian.library.widget.RTextView
import com.bradevel.chuangzuoxiu.R

/**
 * 输入邀请码的对话框
 */
class EnterInviteCodeDialog(context: Context) :
    Dialog(context, R.style.full_screen_b_t_t) {

    private var onCloseCallback: (() -> Unit)? = null

    private var onConfirmCallback: (() -> Unit)? = null

    init {
        window?.setBackgroundDrawable(ColorDrawable())
        setContentView(R.layout.dialog_bind_mobile)
        window!!.setGravity(Gravity.CENTER) //设置弹出框位置
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Outside taps do not close the dialog. Cancelling with the back key is not turned off
        // here.
        setCanceledOnTouchOutside(false)


        findViewById<RTextView>(R.id.btn_close).setOnClickListener {
            dismiss()
            onCloseCallback?.invoke()
        }
        findViewById<RTextView>(R.id.btn_confirm).setOnClickListener {
            dismiss()
            onConfirmCallback?.invoke()
        }
    }

    /**
     * Changes only the confirm button's label and returns the dialog for chaining.
     */
    fun setBtnText(text:String):EnterInviteCodeDialog{
        findViewById<RTextView>(R.id.btn_confirm).text = text
        return this
    }
    fun setOnCloseCallback(callback: () -> Unit): EnterInviteCodeDialog {
        onCloseCallback = callback
        return this
    }


    fun setOnConfirmCallback(callback: () -> Unit): EnterInviteCodeDialog {
        onConfirmCallback = callback
        return this
    }


}
