/*
 * Shows a bottom-anchored, full-width dialog with the system bars hidden. A tap on the ll_wechat
 * row dismisses the dialog and then runs the confirm callback. Only the confirm callback has a
 * setter, and nothing in the dialog reads onCloseCallback.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout

import com.bradevel.chuangzuoxiu.R

class PayVideoDialog(context: Context) : Dialog(context) {

    private var onCloseCallback: (() -> Unit)? = null
    private var onConfirmCallback: (() -> Unit)? = null

    init {
        this.window?.setBackgroundDrawable(ColorDrawable())
        this.setContentView(R.layout.dialog_login_type)
        // Runs once after the content is set, before the window is moved to the bottom.
        hideNavigationBar()
        this.window!!.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(true)
        findViewById<LinearLayout>(R.id.ll_wechat).setOnClickListener {
            this@PayVideoDialog.dismiss()
            onConfirmCallback?.invoke()
        }
    }

    fun setOnConfirmCallback(callback: () -> Unit): PayVideoDialog {
        this.onConfirmCallback = callback
        return this
    }

    /**
     * Uses the non-sticky immersive flag: once a user swipe brings the bars back, they stay until
     * these flags are set again, and they are set only from init. The layout flags keep content
     * from shifting when the bars hide.
     */
    fun hideNavigationBar() {
        this.window?.let {
            val decorView = it.decorView
            decorView?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE //布局稳定
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION //隐藏导航栏
                        or View.SYSTEM_UI_FLAG_FULLSCREEN //全屏
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //隐藏导航栏
                        or View.SYSTEM_UI_FLAG_IMMERSIVE) //沉浸
        }
    }
}
