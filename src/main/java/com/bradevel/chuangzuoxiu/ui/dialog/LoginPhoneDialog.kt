/*
 * Shows a bottom dialog with a phone login row and a close icon; each one closes the dialog and
 * then runs its callback. Only the confirm callback can be set from outside. Outside taps also
 * close the dialog, without a callback. hideNavigationBar runs right after setContentView and asks
 * the window to hide the system bars in immersive mode.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.bradevel.chuangzuoxiu.R

class LoginPhoneDialog (context: Context) : Dialog(context) {

    private var onCloseCallback:(() -> Unit)? = null
    private var onConfirmCallback:(() -> Unit)? = null
    init {
        window?.setBackgroundDrawable(ColorDrawable())
        setContentView(R.layout.dialog_login_phone)
        hideNavigationBar()
        window!!.setGravity(Gravity.BOTTOM) //设置弹出框位置
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        setCanceledOnTouchOutside(true)
        // The dialog closes first, and then onCloseCallback runs if one is set.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
            onCloseCallback?.invoke()

        }
        // The phone row closes the dialog before it runs the callback set through
        // setOnConfirmCallback.
        findViewById<LinearLayout>(R.id.ll_phone).setOnClickListener {
            dismiss()
            onConfirmCallback?.invoke()
        }
    }
    fun setOnConfirmCallback(callback: () -> Unit): LoginPhoneDialog {
        onConfirmCallback = callback
        return this
    }
    /**
     * SYSTEM_UI_FLAG_IMMERSIVE keeps the status and navigation bars hidden until the user swipes
     * in from an edge. The LAYOUT_STABLE and LAYOUT_HIDE_NAVIGATION flags size the content as if
     * the bars were gone, so the layout does not jump when they reappear.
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
