/*
 * Shows a centered, wrap-content tips dialog on a transparent window and reports which of its two
 * buttons was tapped. Callers assign onAgreeListener or onCancelListener before a click. Each
 * button runs its listener, if one is set, and then dismisses the dialog.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import com.bradevel.chuangzuoxiu.R
import kotlin.Unit

class UrlTipsDialog(
    private val context: Context
) : AlertDialog(context, R.style.full_screen_b_t_t) {

    var onAgreeListener: (() -> Unit)? = null

    var onCancelListener: (() -> Unit)? = null

    private var mVideoView: VideoView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view is inflated with a null parent, so the root's own layout params are dropped.
        // The window size therefore comes from setLayout below.
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_url_tips, null)


        //窗体背景设为透明
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        //设置布局
        setContentView(view)

        //处理一些定制化
        window!!.apply {
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        //设置事件
        val btnOk: View = view.findViewById(R.id.btn_ok)
        // The listener runs before dismiss, so it executes while the dialog is still showing.
        btnOk.setOnClickListener {
            onAgreeListener?.invoke()
            dismiss()
        }

        val btnClose: View = view.findViewById(R.id.btn_close)
        // The back key still cancels the dialog without running either listener, because the
        // dialog stays cancelable.
        btnClose.setOnClickListener {
            onCancelListener?.invoke()
            dismiss()
        }

    }

}
