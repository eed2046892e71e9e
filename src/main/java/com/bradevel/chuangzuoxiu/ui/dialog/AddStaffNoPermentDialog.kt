/*
 * Shows a centered add-staff prompt whose confirm button only goes ahead when the current user has
 * a WeChat openid; otherwise it opens a CommonBottomDialog asking the user to bind WeChat first.
 * The host wires behaviour through three callbacks, set with the chaining setters or the public
 * bindWechatCallback field. The callbacks are read at click time, so setting them after
 * construction but before a tap still takes effect. The openid is checked twice: once while
 * building the view, to decide whether the underlined bind link shows, and again on each confirm
 * tap.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ruffian.library.widget.RTextView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.ui.dialog.video.CommonBottomDialog
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.UserManager

/**
 * 添加员工弹框，未绑定微信时先引导绑定
 */
class AddStaffNoPermentDialog(context: Context) : Dialog(context, R.style.full_screen_b_t_t) {
    private var onCloseCallback: (() -> Unit)? = null
    private var onConfirmCallback: (() -> Unit)? = null
    var bindWechatCallback: (() -> Unit)? = null

    init {
        window?.setBackgroundDrawable(ColorDrawable())
        setContentView(R.layout.dialog_vip_add_staff_no_perment)

        window!!.run {
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(false)

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
            onCloseCallback?.invoke()
        }
        findViewById<RTextView>(R.id.btn_confirm).setOnClickListener {
            // A null user and an empty openid both count as unbound, and in that case this dialog
            // stays open beneath the bind prompt instead of dismissing.
            if (UserManager.currentUser?.weixinOpenid.isNullOrEmpty()) {
                val dialog = CommonBottomDialog(context)
                dialog.setOnDialogClickLister(object : CommonBottomDialog.OnDialogClickLister {
                    override fun onAllowClick() {
                        // Binding is only attempted when WeChat is installed; otherwise a toast
                        // explains why and bindWechatCallback is skipped.
                        if (!OtherUtils.hasWx()) {
                            ToastUtil.show("当前手机未安装微信")
                            return
                        }
                        bindWechatCallback?.invoke()
                    }

                    override fun onCancelClick() {
                    }
                })
                dialog.show("请先绑定微信", "绑定", "取消")
                dialog.setBackground(R.drawable.white_corner_24)
                dialog.setColor(R.color.main_blue_color, R.color.black, R.color.main_blue_color)
                dialog.setButtonBackground(R.drawable.white_corner_24)
            } else {
                dismiss()
                onConfirmCallback?.invoke()
            }
        }

        val tv_bind_wechat = findViewById<TextView>(R.id.tv_bind_wechat)
        // This is evaluated once at construction, so binding while the dialog is open leaves the
        // link visible; when already bound, INVISIBLE still keeps the link's layout space.
        if (UserManager.currentUser?.weixinOpenid.isNullOrEmpty()) {
            tv_bind_wechat.visibility = View.VISIBLE
            tv_bind_wechat.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            tv_bind_wechat.setOnClickListener {
                bindWechatCallback?.invoke()
            }
        } else {
            tv_bind_wechat.visibility = View.INVISIBLE
        }
    }

    /**
     * Each setter stores its callback and returns this dialog so calls can be chained.
     */
    fun setOnCloseCallback(callback: () -> Unit) = apply {
        onCloseCallback = callback
    }

    fun setOnConfirmCallback(callback: () -> Unit) = apply {
        onConfirmCallback = callback
    }

    fun setBindWechat(callback: () -> Unit) = apply {
        bindWechatCallback = callback
    }
}
