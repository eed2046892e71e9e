/*
 * Builds a centered permission tips dialog in its constructor, with a cancel button and a confirm
 * button. Each button dismisses the dialog first and then runs its optional callback. The callback
 * is read at click time, so it may be assigned any time before a tap.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.bradevel.chuangzuoxiu.R

/**
 * @description 图文权限tips弹窗
 **/
class PicturePermissionDialog(context: Context) : Dialog(context, R.style.full_screen_b_t_t) {
    var onConfirmCallback: (() -> Unit)? = null
    var onCloseCallback: (() -> Unit)? = null
    init {
        window?.setBackgroundDrawable(ColorDrawable())
        setContentView(R.layout.dialog_picture_permission)
        window!!.let {
            it.setGravity(Gravity.CENTER)
            it.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Outside taps are ignored, so the user closes it with the buttons or a back press.
        setCanceledOnTouchOutside(false)

        findViewById<View>(R.id.btn_cancel).setOnClickListener {
            dismiss()
            if (onCloseCallback!=null) {
                onCloseCallback!!.invoke()
            }
        }
        findViewById<View>(R.id.btn_ok).setOnClickListener {
            dismiss()
            if (onConfirmCallback!=null) {
                onConfirmCallback!!.invoke()
            }
        }
    }


}
