/*
 * Shows a commission-check prompt built on BaseViewBindingDialog and opened through the
 * companion's show(). As soon as initView runs, it records the check through
 * MMKVUtil.updateCheckCommission, whichever button is pressed afterwards. Confirm dismisses the
 * dialog and navigates to the /app/checkresult route through ARouter.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import com.alibaba.android.arouter.launcher.ARouter
import com.bradevel.chuangzuoxiu.base.BaseViewBindingDialog
import com.bradevel.chuangzuoxiu.databinding.DialogCheckCommissionBinding
import com.bradevel.chuangzuoxiu.utils.MMKVUtil

class UpCommissionCheckDialog : BaseViewBindingDialog<DialogCheckCommissionBinding>() {

    companion object {
        fun show() {
            UpCommissionCheckDialog().showNow()
        }
    }

    override fun initView() {
        mBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // This runs at setup rather than on confirm, so even closing the dialog counts as having
        // seen the check.
        MMKVUtil.updateCheckCommission()
        mBinding.btnConfirm.setOnClickListener {
            dismissAllowingStateLoss()
            ARouter.getInstance().build("/app/checkresult").navigation()
        }
    }

    override fun getWidthRatio() = 0.71f
}
