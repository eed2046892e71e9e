/*
 * Shows a centered notice dialog that cannot be dismissed by the back key or by an outside touch.
 * That leaves its confirm button as the only exit the dialog provides. Confirm dismisses the
 * dialog first and then runs the stored confirm lambda. The setters chain, and setBtnText replaces
 * the body text.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import com.ruffian.library.widget.RTextView
import com.bradevel.chuangzuoxiu.R

class SystemNotificationDialog(context: Context) : Dialog(context, R.style.full_screen_b_t_t) {

    private var onCloseCallback: (() -> Unit)? = null

    private var onConfirmCallback: (() -> Unit)? = null


    init {
        window?.setBackgroundDrawable(ColorDrawable())
        setContentView(R.layout.dialog_system_notification)

        window!!.run {
            setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(false)
            // setCancelable(false) also blocks back-key dismissal, not just outside touches.
            setCancelable(false)
            setLayout(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        }
        setCanceledOnTouchOutside(false)

        findViewById<RTextView>(R.id.btn_confirm).setOnClickListener {
            dismiss()
            onConfirmCallback?.invoke()
        }

    }

    /**
     * Despite its name, this writes to the content_tx text view, not to the confirm button's
     * label.
     */
    fun setBtnText(text:String):SystemNotificationDialog{
        findViewById<TextView>(R.id.content_tx).text=text
        return this
    }


    fun setOnCloseCallback(callback: () -> Unit):SystemNotificationDialog{
        onCloseCallback=callback
        return this
    }

    fun setOnConfirmCallback(callback: () -> Unit):SystemNotificationDialog{
        onConfirmCallback=callback
        return this
    }


}
