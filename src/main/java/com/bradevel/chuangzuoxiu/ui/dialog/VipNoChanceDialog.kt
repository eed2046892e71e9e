/*
 * Centered membership reminder dialog whose close and confirm buttons run optional callbacks. The
 * confirm button also routes to the purchase page. The layout is set in init, so the chainable
 * setters, including setBtnText, can reach views right after construction and before show.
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
import kotlin.Unit

/**
 * 会员开通提醒弹窗
 */
class VipNoChanceDialog(context: Context) : Dialog(context, R.style.full_screen_b_t_t) {

	/**
	 * This value is sent as order_entry when confirm is tapped, and it stays empty unless setType
	 * is called.
	 */
	private var type = ""
    
    // 可选回调函数
    private var onCloseCallback: (() -> Unit)? = null
    private var onConfirmCallback: (() -> Unit)? = null

    init {

        // 窗体背景设为透明
        window?.setBackgroundDrawable(ColorDrawable())

        // 设置布局
        setContentView(R.layout.dialog_fuck_shiyong)

        // 处理一些定制化
        window!!.apply {
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Outside taps no longer close the dialog. The back key still cancels it without running
        // onCloseCallback, because the dialog stays cancelable.
        setCanceledOnTouchOutside(false)

        // 设置事件
        findViewById<View>(R.id.dialog_cha).setOnClickListener {
            dismiss()
            onCloseCallback?.invoke()
        }

        findViewById<View>(R.id.dialog_btn_ok).setOnClickListener {
            // type is read at click time, so setType may be called any time before the tap. Each
            // callback runs after dismiss.
            ARouter.getInstance().build("/app/home_purchasing").withString("order_entry", type).navigation()
            dismiss()
            onConfirmCallback?.invoke()
        }
    }

	fun setType(type: String): VipNoChanceDialog {
		this.type = type
		return this
	}

    fun setBtnText(text: String): VipNoChanceDialog {
        this.findViewById<RTextView>(R.id.btn_confirm).text = text
        return this
    }

    // 链式调用方法
    fun setOnCloseCallback(callback: () -> Unit): VipNoChanceDialog {
        onCloseCallback = callback
        return this
    }

    fun setOnConfirmCallback(callback: () -> Unit): VipNoChanceDialog {
        onConfirmCallback = callback
        return this
    }
}
