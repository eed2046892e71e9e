/*
 * Shows a success dialog anchored to the bottom at full width, built on BaseViewBindingDialog. It
 * overrides the gravity, width-ratio and initView hooks and uses the inherited mBinding for its
 * views.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.view.Gravity
import com.bradevel.chuangzuoxiu.base.BaseViewBindingDialog
import com.bradevel.chuangzuoxiu.databinding.DialogOpenAutoUpCommissionSuccessBinding

class AutoUpCommissionSuccessDialog : BaseViewBindingDialog<DialogOpenAutoUpCommissionSuccessBinding>() {

    override fun getGravity(): Int
        = Gravity.BOTTOM

    override fun getWidthRatio(): Float
        = 1f

    override fun initView() {
        mBinding.closeIv.setOnClickListener {
            // dismissAllowingStateLoss avoids an IllegalStateException if the host's state has
            // already been saved. The close icon and the confirm button behave the same way.
            dismissAllowingStateLoss()
        }
        mBinding.confirmTv.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun show(){
            AutoUpCommissionSuccessDialog().showNow()
        }
    }
}
