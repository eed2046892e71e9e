/*
 * Bottom dialog shown after a showcase is added. It offers to turn on high commission, or to hide
 * the prompt for the rest of the day, and falls back to a plain success toast otherwise.
 */
package com.bradevel.chuangzuoxiu.ui

import android.view.Gravity

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.SPUtils
import com.bradevel.chuangzuoxiu.base.BaseViewBindingDialog
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.databinding.DialogAddShowcaseSuccessBinding
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AddShowcaseSuccessDialog : BaseViewBindingDialog<DialogAddShowcaseSuccessBinding>() {

    companion object {
        private const val LAST_NOT_NOTIFICATION_TIME_KEY = "LAST_NOT_NOTIFICATION_TIME"
        /**
         * Shows the dialog or a toast, never both. The dialog path returns early.
         */
        fun checkShowOrToast() {

            val duration = SPUtils.getInstance().getLong(LAST_NOT_NOTIFICATION_TIME_KEY).toDuration(DurationUnit.MILLISECONDS).inWholeDays
            val duration1 = System.currentTimeMillis().toDuration(DurationUnit.MILLISECONDS).inWholeDays
            // Compares whole days since the epoch in UTC. Stored 1,000 ms gives day 0 and now
            // 86,400,000 ms gives day 1, so 1 > 0 and the dialog may show. The same day leads to
            // the toast instead.
            if (duration1 > duration) {
                    // A null user also passes this check, because null != 1.
                    if (UserManager.currentUser?.changeHighCommission != 1) {
                        AddShowcaseSuccessDialog().apply { showNow() }
                        return
                }

            }
            ToastUtil.show("添加成功")

        }
    }

    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this,BaseViewModel.BaseViewModelFactor(this))
            .get(UserViewModel::class.java)
    }

    override fun initView() {
        mBinding.closeIv.setOnClickListener {
            dismissAllowingStateLoss()
        }

        mBinding.confirmTv.setOnClickListener {
            // Setting the local flag after the server call succeeds makes later checkShowOrToast
            // calls go straight to the toast.
            userViewModel.changeHighCommission(1) {
                UserManager.currentUser?.changeHighCommission = 1
                dismissAllowingStateLoss()
            }

        }

        mBinding.notNotificationTv.setOnClickListener {
            // Saves the current time, which suppresses the dialog until the next UTC day.
            SPUtils.getInstance().put(LAST_NOT_NOTIFICATION_TIME_KEY,System.currentTimeMillis())
            dismissAllowingStateLoss()
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Ratio 1 makes the dialog span the full width.
     */
    override fun getWidthRatio(): Float {
        return 1f
    }
}
