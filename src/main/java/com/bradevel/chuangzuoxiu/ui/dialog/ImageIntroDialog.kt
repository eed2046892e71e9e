/*
 * Shows a centered, full-width dialog whose only action is closing when the close icon is tapped.
 * It uses dismissAllowingStateLoss so it can still close after the host's state has been saved.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.view.Gravity
import com.bradevel.chuangzuoxiu.base.BaseViewBindingDialog
import com.bradevel.chuangzuoxiu.databinding.DialogImgIntroBinding

class ImageIntroDialog : BaseViewBindingDialog<DialogImgIntroBinding>() {



    override fun initView() {
        mBinding.ivClose.setOnClickListener {
           dismissAllowingStateLoss()
        }
    }

    override fun getGravity() = Gravity.CENTER

    override fun getWidthRatio() = 1f
}
