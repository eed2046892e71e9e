/*
 * Centered dialog that collects a link, either typed or pasted from the clipboard, and passes the
 * non-blank text to onSubmitListener when confirm is pressed. Callers assign the three listener
 * properties. Cancel calls onCancelListener and then closes the dialog, while the get button only
 * fires onJumpDyListener. The views are bound in onCreate, so link stays null until the dialog is
 * first shown.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.utils.ToastUtil

class AISameCopyDialog(private val context: Context) : Dialog(context, R.style.full_screen_b_t_t) {
    var onSubmitListener: ((String) -> Unit)? = null
    var onCancelListener: (() -> Unit)? = null
    var onJumpDyListener: (() -> Unit)? = null
    var link: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adjust-resize makes the window resize instead of being covered when the paste button
        // opens the soft keyboard.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_copy_title_success, null)
        // 确保背景是透明的
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 设置对话框内容为布局文件
        setContentView(view)
        window!!.run {
            // 设置Dialog居中显示
            setGravity(Gravity.CENTER)
            // 设置Dialog宽高
            setLayout(
                WindowManager.LayoutParams.WRAP_CONTENT, // 宽度
                WindowManager.LayoutParams.WRAP_CONTENT // 高度
            )
        }
        link = view.findViewById(R.id.et_link)


        view.findViewById<View>(R.id.confirm_tv).setOnClickListener {
            // Blank input, whether empty or only whitespace, shows a toast instead. On success the
            // dialog itself stays open, so closing it is up to onSubmitListener.
            if (link != null && !link?.text.isNullOrBlank()) {
                onSubmitListener?.invoke(link?.text.toString())
                return@setOnClickListener
            }

            ToastUtil.show("链接不能为空")
        }
        view.findViewById<View>(R.id.cancel_tv).setOnClickListener {
            onCancelListener?.invoke()
            dismiss()
        }
        view.findViewById<View>(R.id.activity_btn_paste).setOnClickListener {
            val clipBoard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // With no primary clip nothing happens and no toast is shown. Only the text of the
            // first clip item is used.
            if (clipBoard.hasPrimaryClip()) {
                val item = clipBoard.primaryClip?.getItemAt(0)
                val pasteData = item?.text

                if (!pasteData.isNullOrBlank()) {

                    link?.requestFocus()
                    // 弹出键盘
                    val imm =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(link, InputMethodManager.SHOW_IMPLICIT)
                    // setText replaces anything already typed. Setting the selection to
                    // pasteData.length puts the cursor after the last character, for example at
                    // index 20 for a 20-character link.
                    link?.setText(pasteData)
                    //光标定位最后
                    link?.setSelection(pasteData.length)
                } else {
                    ToastUtil.show("剪贴板暂无数据")
                }
            }
        }
        //点此获取
        view.findViewById<View>(R.id.activity_btn_get).setOnClickListener {
            // Unlike cancel, this does not dismiss the dialog.
            onJumpDyListener?.invoke()
        }
    }
}
