/*
 * Shows a non-cancelable dialog at 0.7 of the width. Confirming asks UserViewModel to set
 * changeHighCommission to 1 and records 1 on the cached current user when the request's callback
 * runs. It then closes the dialog and its host activity.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bradevel.chuangzuoxiu.base.BaseViewBindingDialog
import com.bradevel.chuangzuoxiu.base.BaseViewModel.BaseViewModelFactor
import com.bradevel.chuangzuoxiu.databinding.DialogReplaceCommissionBinding
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel

class UpCommissionSuccessDialog: BaseViewBindingDialog<DialogReplaceCommissionBinding>() {
    override fun getWidthRatio(): Float {
        return 0.7f
    }

    override fun isCancelable(): Boolean {
        return false
    }

    val userViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactor(this)).get(UserViewModel::class.java)
    }

    override fun initView() {
        // Dismiss and finish run right after the request is issued, not from its callback.
        mBinding.btnConfirm.setOnClickListener{
            userViewModel.changeHighCommission(1){
                UserManager.currentUser?.changeHighCommission = 1
            }
            dismissAllowingStateLoss()
            activity?.finish()
        }
        mBinding.closeIv.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // currentUser must be non-null here or !! throws; the tip shows only while the flag is 0
        // or below.
        if (UserManager.currentUser?.changeHighCommission!! > 0) {
            mBinding.tipsTv.visibility = View.INVISIBLE
        } else {
            mBinding.tipsTv.visibility = View.VISIBLE
        }
    }
}
