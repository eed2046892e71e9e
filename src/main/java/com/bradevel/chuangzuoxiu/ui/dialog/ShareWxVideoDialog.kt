/*
 * Shows a bottom-aligned, full-width AlertDialog with a confirm image and a close image. Each
 * image calls its public listener and then dismisses. The layout is inflated and wired in
 * onCreate, so the views exist only after show() has run. Listeners assigned at any time before a
 * click are honored because they are read when the click happens.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import com.bradevel.chuangzuoxiu.R

class ShareWxVideoDialog(context: Context) : AlertDialog(context, R.style.full_screen_b_t_t) {
    private val hostContext = context

    var onAgreeListener: (() -> Unit)? = null
    var onCancelListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(hostContext).inflate(R.layout.dialog_share_wx_video, null)
        // A transparent window background lets the inflated layout's own shape show against the
        // screen.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(view)//加载dialog的布局视图
        window!!.run {
            setGravity(Gravity.BOTTOM)
            setLayout(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ) //设置宽高
        }
        // The listener runs before dismiss, so it still sees the dialog showing.
        view.findViewById<ImageView>(R.id.dialog_ok_btn).setOnClickListener {
            onAgreeListener?.invoke()
            dismiss()
        }

        view.findViewById<ImageView>(R.id.dialog_close_btn).setOnClickListener {
            onCancelListener?.invoke()
            dismiss()
        }

    }
}
