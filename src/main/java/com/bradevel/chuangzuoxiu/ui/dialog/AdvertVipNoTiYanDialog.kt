/*
 * Shows a centered, wrap-sized prompt whose confirm button uses ARouter to open the purchasing
 * page, passing the value from setType as the order_entry extra, then dismisses and runs the
 * confirm callback. The close icon only dismisses and runs the close callback, and outside taps do
 * not cancel.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.ruffian.library.widget.RTextView
import com.bradevel.chuangzuoxiu.R

/**
 * 广告 VIP 无体验弹框，确认后跳转购买页
 */
class AdvertVipNoTiYanDialog(context: Context) : Dialog(context, R.style.full_screen_b_t_t) {
    private var onCloseCallback: (() -> Unit)? = null
    private var onConfirmCallback: (() -> Unit)? = null
    /**
     * Defaults to an empty string, which is what gets sent as order_entry if setType is never
     * called before the confirm tap.
     */
    private var type = ""

    init {
        window?.setBackgroundDrawable(ColorDrawable())
        setContentView(R.layout.dialog_advert_vip_no_ti_yan)

        window!!.run {
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(false)

        findViewById<View>(R.id.dialog_cha).setOnClickListener {
            dismiss()
            onCloseCallback?.invoke()
        }
        findViewById<View>(R.id.dialog_btn_ok).setOnClickListener {
            // Navigation starts before dismiss, and type is read at tap time, so setType may be
            // called at any point before the tap.
            ARouter.getInstance().build("/app/home_purchasing").withString(
                "order_entry",
                type
            ).navigation()
            dismiss()
            onConfirmCallback?.invoke()
        }

    }

    fun setType(type: String) = apply {
        this.type = type
    }
    fun setBtnText(text: String) = apply {
        findViewById<RTextView>(R.id.btn_confirm).text = text
    }

    fun setOnCloseCallback(callback: () -> Unit) = apply {
        onCloseCallback = callback
    }

    fun setOnConfirmCallback(callback: () -> Unit) = apply {
        onConfirmCallback = callback
    }
}
