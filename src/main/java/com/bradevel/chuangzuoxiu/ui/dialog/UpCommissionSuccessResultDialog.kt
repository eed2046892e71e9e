/*
 * Centered dialog that offers the commission change. Confirm asks UserViewModel to set
 * changeHighCommission to 1, but only when the cached user's flag is still 0, and it copies the 1
 * to the cached user only when the request's callback runs. Both confirm and close dismiss the
 * dialog.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bradevel.chuangzuoxiu.base.BaseViewBindingDialog
import com.bradevel.chuangzuoxiu.base.BaseViewModel.BaseViewModelFactor
import com.bradevel.chuangzuoxiu.databinding.DialogUpCommissionSuccessResultBinding
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel

class UpCommissionSuccessResultDialog: BaseViewBindingDialog<DialogUpCommissionSuccessResultBinding>() {
    companion object {
        fun show() {
            UpCommissionSuccessResultDialog().showNow()
        }
    }

    val userViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactor(this)).get(UserViewModel::class.java)
    }

    override fun initView() {
        mBinding.closeIv.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.tvConfirm.setOnClickListener {
            // A flag already above 0 skips the request, so confirming sends nothing; !! throws if
            // no user is cached.
            if (UserManager.currentUser?.changeHighCommission!! == 0 ) {
                userViewModel.changeHighCommission(1) {
                    UserManager.currentUser?.changeHighCommission = 1
                }
            }
            dismissAllowingStateLoss()
        }

        // The tip stays visible only while the flag is 0 or below.
        if (UserManager.currentUser?.changeHighCommission!! > 0) {
            mBinding.tipsTv.visibility = View.INVISIBLE
        } else {
            mBinding.tipsTv.visibility = View.VISIBLE
        }
    }

    override fun getGravity(): Int = Gravity.CENTER
}
