/*
 * Shows a bottom dialog with a text field filled in from the given caption. Submitting text that
 * is not blank passes the untrimmed text to onSubmitClick and closes the dialog. Blank text only
 * shows a toast.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.view.Gravity
import com.bradevel.chuangzuoxiu.base.BaseViewBindingDialog
import com.bradevel.chuangzuoxiu.databinding.DialogEditCaptionBinding
import com.bradevel.chuangzuoxiu.utils.ToastUtil

class EditCaptionDialog : BaseViewBindingDialog<DialogEditCaptionBinding>() {

    companion object {

        /**
         * Assigns the text and the callback and then always shows the dialog. No condition is
         * checked here.
         */
        fun checkShowOrToast(
            text: String?,
            clickCallback: ((String) -> Unit)? = null
        ) {
            val dialog = EditCaptionDialog()
            dialog.text=text
            dialog.onSubmitClick=clickCallback
            dialog.showNow()

        }
    }

    private var text: String?=null
    var onSubmitClick: ((String) -> Unit)?=null

    override fun initView() {
        with(mBinding) {
            etCap.setText(text)
            tvSubmit.setOnClickListener {
                // Text made only of whitespace counts as empty. The trim applies only to this
                // check, not to the text that is passed on.
                if (etCap.text.trim().isEmpty()) {
                    ToastUtil.show("请输入正确字幕")
                } else {
                    onSubmitClick?.invoke(etCap.text.toString())
                    dismissNow()
                }
            }
        }
    }

    override fun getGravity() = Gravity.BOTTOM

    override fun getWidthRatio() = 1f
}
