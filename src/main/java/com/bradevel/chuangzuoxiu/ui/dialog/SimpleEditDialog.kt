/*
 * Shows a centered editor with a single field, prefilled with msg, plus close and confirm buttons.
 * Confirm checks the trimmed text, and only when it passes does it dismiss and hand the trimmed
 * value to the confirm lambda. Close dismisses, hides the keyboard and runs the close lambda. A
 * delayed post moves the cursor, focuses the field and raises the soft keyboard after the dialog
 * is set up.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import com.ruffian.library.widget.RTextView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.utils.KeyboardUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil

class SimpleEditDialog(context: Context,msg:String) : Dialog(context, R.style.full_screen_b_t_t) {

    private var onCloseCallback: (() -> Unit)? = null

    private var onConfirmCallback: ((String) -> Unit)? = null


    init {
        window?.setBackgroundDrawable(ColorDrawable())
        setContentView(R.layout.dialog_simple_edit)

        window!!.run {
            setGravity(Gravity.CENTER)
            setLayout(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        }
        setCanceledOnTouchOutside(false)

        val edtName = findViewById<EditText>(R.id.tv_content1)
        edtName.setText(msg)

        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
            // The keyboard is hidden explicitly, because dismissing the dialog alone is not relied
            // on to close it.
            KeyboardUtils.hideKeyboard(context,edtName)
            onCloseCallback?.invoke()
        }

        findViewById<RTextView>(R.id.btn_confirm).setOnClickListener {
            val contentText = edtName.text.toString()
            // Whitespace-only input counts as empty. A failure toast is shown and the dialog stays
            // open.
            if (contentText.trim().isEmpty()) {
                ToastUtil.showFailed("输入内容不能为空")
                return@setOnClickListener
            }
            // Length is measured after trimming. For example, "  abcdefghijk " is 11 characters
            // once trimmed and is rejected, while ten characters plus padding pass.
            if (contentText.trim().length>10) {
                ToastUtil.showFailed("名称长度不能超过10个字符")
                return@setOnClickListener
            }
            dismiss()
            // The lambda receives the trimmed text, not the raw field content.
            onConfirmCallback?.invoke(contentText.trim())
        }

        // The 200 ms delay lets the dialog come up before focus and the keyboard are requested.
        // setSelection(msg.length) puts the cursor after the prefilled text.
        edtName.postDelayed( {
            edtName.setSelection(msg.length)
            edtName.hint = " "
            edtName.requestFocus()
            KeyboardUtils.showKeyboard(context,edtName)
        }, 200)

    }

    fun setBtnText(text:String):SimpleEditDialog{
        findViewById<RTextView>(R.id.btn_confirm).text=text
        return this
    }


    fun setOnCloseCallback(callback: () -> Unit):SimpleEditDialog{
        onCloseCallback=callback
        return this
    }

    fun setOnConfirmCallback(callback: (String) -> Unit):SimpleEditDialog{
        onConfirmCallback=callback
        return this
    }


}
