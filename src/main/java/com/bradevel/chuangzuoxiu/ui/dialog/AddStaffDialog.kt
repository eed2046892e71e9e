/*
 * Full-width centered dialog whose confirm action needs a bound WeChat account. It is built
 * entirely in init, so its views can be adjusted as soon as it is constructed. At click time,
 * confirm checks the current user's openid: if there is none it opens a CommonBottomDialog that
 * prompts to bind, otherwise it dismisses and runs the confirm callback. The chained setters only
 * store callbacks, which the listeners read when clicked, so they can be called before or after
 * show.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.ruffian.library.widget.RTextView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.ui.dialog.video.CommonBottomDialog
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.UserManager

class AddStaffDialog(context: Context) : Dialog(context, R.style.full_screen_b_t_t) {
    private var onCloseCallback: (() -> Unit)? = null
    private var onConfirmCallback: (() -> Unit)? = null
    internal var bindWechatCallback: (() -> Unit)? = null

    init {
        // 确保背景是透明的
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 设置对话框内容为布局文件
        setContentView(R.layout.dialog_vip_add_staff)
        window!!.run {
            // 设置Dialog居中显示
            setGravity(Gravity.CENTER)
            // 设置Dialog宽高
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, // 宽度
                WindowManager.LayoutParams.WRAP_CONTENT // 高度
            )
        }
        // Taps outside do not close it; only the close icon and the actions below do.
        setCanceledOnTouchOutside(false)

        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            // Dismisses before calling onCloseCallback.
            dismiss()
            onCloseCallback?.invoke()
        }


        findViewById<RTextView>(R.id.btn_confirm)?.setOnClickListener {
            if (UserManager.getCurrentUser()?.weixinOpenid.isNullOrEmpty()) {
                val dialog = CommonBottomDialog(context);
                dialog.setOnDialogClickLister(object : CommonBottomDialog.OnDialogClickLister {
                    override fun onAllowClick() {
                        // Without WeChat installed the toast is shown and both dialogs stay as
                        // they are. Otherwise this dialog closes and bindWechatCallback runs.
                        if (!OtherUtils.hasWx()) {
                            ToastUtil.show("当前手机未安装微信")
                            return;
                        }
                        dismiss()
                        bindWechatCallback?.invoke()
                    }

                    // The handler is empty, so cancelling the prompt leaves this dialog open.
                    override fun onCancelClick() {
                    }
                })
                dialog.show("请先绑定微信", "绑定", "取消");
                dialog.setBackground(R.drawable.white_corner_24)
                dialog.setColor(R.color.main_blue_color,R.color.black,R.color.main_blue_color)
                dialog.setButtonBackground(R.drawable.white_corner_24)
            } else {
                dismiss()
                onConfirmCallback?.invoke()
            }
        }

        val bindWechat = findViewById<TextView>(R.id.tv_bind_wechat)
        // Checked once at construction, unlike the confirm check, so binding WeChat while the
        // dialog is open does not update the link.
        if (UserManager.getCurrentUser()?.weixinOpenid.isNullOrEmpty()) {
            bindWechat.visibility = View.VISIBLE;
            bindWechat.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            bindWechat.setOnClickListener {
                dismiss()
                bindWechatCallback?.invoke()
            }
        } else {
            // INVISIBLE rather than GONE keeps the link's space in the layout.
            bindWechat.visibility = View.INVISIBLE
        }

        // By default the three permanent lines are hidden and content_tx3 is shown;
        // setLongVipContent swaps them.
        findViewById<TextView>(R.id.content_permanent1)?.visibility = View.GONE;
        findViewById<TextView>(R.id.content_permanent2)?.visibility = View.GONE;
        findViewById<TextView>(R.id.content_permanent3)?.visibility = View.GONE;
        findViewById<TextView>(R.id.content_tx3)?.visibility = View.VISIBLE;
    }

    fun setOnCloseCallback(callback: () -> Unit): AddStaffDialog {
        onCloseCallback = callback
        return this
    }

    public fun setLongVipContent(): AddStaffDialog {
        findViewById<TextView>(R.id.content_tx3)?.visibility = View.GONE;
        findViewById<TextView>(R.id.content_permanent1)?.visibility = View.VISIBLE;
        findViewById<TextView>(R.id.content_permanent2)?.visibility = View.VISIBLE;
        findViewById<TextView>(R.id.content_permanent3)?.visibility = View.VISIBLE;
        return this
    }

    fun setOnConfirmCallback(callback: () -> Unit): AddStaffDialog {
        onConfirmCallback = callback
        return this
    }

    /**
     * Sets the same field as the internal bindWechatCallback, which both the link and the prompt's
     * allow button use.
     */
    fun setBindWechat(callback: () -> Unit): AddStaffDialog {
        bindWechatCallback = callback
        return this
    }

}
