/*
 * Shows a bottom dialog with one login row. Tapping it closes the dialog and runs the confirm
 * callback set through the chaining setter. hideNavigationBar runs right after setContentView and
 * asks the window to hide the status and navigation bars in immersive mode.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bradevel.chuangzuoxiu.R

class LoginDialog (context: Context) : Dialog(context) {

    private var onCloseCallback:(() -> Unit)? = null
    private var onConfirmCallback:(() -> Unit)? = null
    init {
        window?.setBackgroundDrawable(ColorDrawable())
        setContentView(R.layout.dialog_login_type)
        hideNavigationBar()
        window!!.setGravity(Gravity.BOTTOM) //设置弹出框位置
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)


        // An outside tap closes the dialog without running any callback.
        setCanceledOnTouchOutside(true)

        // The dialog closes first and the callback runs after, so the callback sees it already
        // dismissed.
        findViewById<LinearLayout>(R.id.ll_wechat).setOnClickListener {
            dismiss()
            onConfirmCallback?.invoke()
        }
    }

    fun setOnConfirmCallback(callback: () -> Unit): LoginDialog {
        onConfirmCallback = callback
        return this
    }
    /**
     * SYSTEM_UI_FLAG_IMMERSIVE keeps the bars hidden until the user swipes in from an edge. The
     * LAYOUT flags lay the content out as if the bars were hidden, so it does not move when they
     * appear.
     */
    fun hideNavigationBar() {
        if (window != null) {
            val decorView = window!!.decorView
            if (decorView != null) {
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_IMMERSIVE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        }
    }

}
