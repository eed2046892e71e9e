/*
 * Runs an account cancellation screen whose button stays disabled during a countdown, then asks
 * for confirmation before cancelling through UserViewModel. A CountDownTimer started in initView
 * relabels the button each second. When it finishes, it sets time to 0 and re-enables the button,
 * and the click handler checks that same value. After a successful cancellation it routes to the
 * main screen and closes.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.necer.ndialog.ConfirmDialog
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.databinding.ActivityCancelAccountBinding
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel

class CancelAccountActivity : BaseActivity<ActivityCancelAccountBinding>() {

    val userViewModel: UserViewModel by lazy { ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this))[UserViewModel::class.java] }
    //冷静期时间
    var time: Int = 20000

    private var countDownTimer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.pageClose.setOnClickListener { finish() }
        // 申请提交
        binding.activityCancelBtn.setOnClickListener {
            if (time <= 0){
                // 确认 注销
                val dialog = ConfirmDialog(this,true)
                dialog.setMessage("是否确认注销此账号?")
                dialog.setMessageSize(18f)
                dialog.setMessageTypeface(Typeface.DEFAULT_BOLD)
                dialog.setPositiveButton("确认"){_,_->
                    userViewModel.cancelAccount{
                        ToastUtil.showSuccess("注销成功")
                        ARouter.getInstance().build("/app/main").navigation()
                        finish()
                    }
                }
                dialog.setNegativeButton("取消"){_,_->

                }
                dialog.setNegativeButtonColor(Color.parseColor("#000000"))
                dialog.create().show()
            }
        }
        countDownTimer = object : CountDownTimer(time.toLong(),1000){
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 15400 ms left shows 15s.
                binding.activityCancelBtn.text = "申请注销 ("+(millisUntilFinished/1000)+"s)"
            }

            override fun onFinish() {
                time = 0
                refreshBtnUi()
                binding.activityCancelBtn.text = "申请注销"
            }
        }.start()
        // Runs while time is still 20000, so the button starts disabled.
        refreshBtnUi()
    }

    private fun refreshBtnUi(){
        binding.activityCancelBtn.isEnabled = time <= 0
    }

    override fun onDestroy() {
        // Stops pending ticks from updating the binding after destruction.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
