package com.bradevel.chuangzuoxiu.ui.dialog.video

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.databinding.DialogCommonUtilsBinding

/**
 * A confirm sheet at the bottom of the screen: a title, an allow button and a cancel button.
 * Either button closes the sheet, then tells the listener.
 */
class CommonBottomDialog(context: Context) : Dialog(context, R.style.full_screen_b_t_t) {

    interface OnDialogClickLister {
        fun onAllowClick()
        fun onCancelClick()
    }

    private val binding = DialogCommonUtilsBinding.inflate(LayoutInflater.from(context))
    private var onDialogClickLister: OnDialogClickLister? = null

    init {
        setContentView(binding.root)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.tvAllow.setOnClickListener {
            dismiss()
            onDialogClickLister?.onAllowClick()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
            onDialogClickLister?.onCancelClick()
        }
    }

    fun setOnDialogClickLister(listener: OnDialogClickLister?) {
        onDialogClickLister = listener
    }

    /** Sets the title and the two button texts, then shows the sheet. */
    fun show(title: String?, allowText: String?, cancelText: String?) {
        binding.tvTitleHint.text = title
        binding.tvAllow.text = allowText
        binding.tvCancel.text = cancelText
        show()
    }

    /** Background drawable of the whole sheet. */
    fun setBackground(drawableRes: Int) {
        binding.clParent.setBackgroundResource(drawableRes)
    }

    /** Text colours (colour resources) of the allow button, the cancel button and the title. */
    fun setColor(allowColor: Int, cancelColor: Int, titleColor: Int) {
        binding.tvAllow.setTextColor(ContextCompat.getColor(context, allowColor))
        binding.tvCancel.setTextColor(ContextCompat.getColor(context, cancelColor))
        binding.tvTitleHint.setTextColor(ContextCompat.getColor(context, titleColor))
    }

    /** Background drawable of both buttons. */
    fun setButtonBackground(drawableRes: Int) {
        binding.tvAllow.setBackgroundResource(drawableRes)
        binding.tvCancel.setBackgroundResource(drawableRes)
    }
}
