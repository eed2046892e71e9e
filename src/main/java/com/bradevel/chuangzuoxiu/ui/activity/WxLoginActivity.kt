/*
 * Login screen built around WeChat login. The WeChat button calls OtherUtils.wxLogin once the
 * agreement checkbox is ticked or the user confirms in a dialog. The code that comes back arrives
 * as a WeChatLoginEvent on the main thread. It is exchanged through UserViewModel for a user,
 * stored with UserManager.login, and then the screen routes to /app/main and finishes. A
 * phone-login entry appears only when the app config allows it, a ClosePageEvent finishes the
 * screen, and resetBottomTx turns the agreement text into styled links to the user agreement and
 * privacy policy pages.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.base.IView
import com.bradevel.chuangzuoxiu.beans.events.ClosePageEvent
import com.bradevel.chuangzuoxiu.beans.events.WeChatLoginEvent
import com.bradevel.chuangzuoxiu.databinding.ActivityWxLoginBinding
import com.bradevel.chuangzuoxiu.ui.dialog.AgreeToPrivateConfirmationDialog
import com.bradevel.chuangzuoxiu.ui.views.NoLineCllikcSpan
import com.bradevel.chuangzuoxiu.utils.ClickUtil
import com.bradevel.chuangzuoxiu.utils.Global
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WxLoginActivity:BaseActivity<ActivityWxLoginBinding>() {
    /**
     * Created on first use, with a factory that is given this activity as its IView.
     */
    val userViewModel : UserViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this as IView))[UserViewModel::class.java]
    }

    /**
     * Set only when the user confirms the agreement dialog, and copied into the checkbox.
     */
    var clickReadXy = false
    /**
     * EventBus delivers to subscribers with higher priority first, so this handler runs ahead of
     * lower-priority WeChatLoginEvent subscribers.
     */
    @Subscribe(priority = 11, threadMode = ThreadMode.MAIN)
    fun onEvent(event: WeChatLoginEvent) {
        // An empty code makes no request, and the screen stays open.
        if (event.code.isNotEmpty()) {
            userViewModel.loginWechatCode(event.code, onSuccess = {
                UserManager.login(it)
                ARouter.getInstance().build("/app/main").navigation()
                finish()
            }, onFailed = { code: Int, msg: String? ->
                ToastUtil.showFailed(msg ?: "请求失败")
            })
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ClosePageEvent) {
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        resetBottomTx()
        val appConfig = MMKVUtil.getAppConfigData()
        // Phone login is shown when appQtdl is "1", or when huaWeiPassExamine is 1 and the channel
        // is "3"; either one is enough. With a null config neither matches, so the layout's own
        // visibility stays.
        if("1" == appConfig?.version?.appQtdl) {
            binding.lienarPhoneLogin.visibility = View.VISIBLE
        }
        if (appConfig?.version?.huaWeiPassExamine == 1 && MyApplication.channelInt == "3") {
            binding.lienarPhoneLogin.visibility = View.VISIBLE
        }
        binding.lienarWxLogin.setOnClickListener {
            // ClickUtil.canClick drops repeated taps so login is not started twice.
            if (!ClickUtil.canClick()) return@setOnClickListener
            if (!binding.cbLogin.isChecked) {
                // If the box is unticked, login waits for the dialog; confirming ticks the box and
                // starts login, while leaving the dialog starts nothing.
                AgreeToPrivateConfirmationDialog(this@WxLoginActivity).setBtnText("确认同意")
                    .setOnConfirmCallback {
                        clickReadXy = true
                        binding.cbLogin.isChecked = clickReadXy
                        OtherUtils.wxLogin()
                    }.show()
            } else{
                OtherUtils.wxLogin()
            }
        }

        binding.activityLoginImgClose.setOnClickListener {
           finish()
        }

        binding.activityLoginXyTx.setOnClickListener {

        }

        binding.lienarPhoneLogin.setOnClickListener {
            if (!ClickUtil.canClick()) return@setOnClickListener
            UserManager.toPhoneLogin(this@WxLoginActivity)
        }

        binding.txHelpFeedback.setOnClickListener {
            OtherUtils.goToWxKefu(this@WxLoginActivity)
        }
    }

    /**
     * 重置底部协议外观
     */
    private fun resetBottomTx() {
        // Every span below uses fixed character offsets into the layout's text: 0–7 is a grey
        // lead-in, 7–13 is the user-agreement link and 14–20 is the privacy link, so character 13
        // stays unstyled. If that text changes, these offsets must change too, and any end beyond
        // the text length makes setSpan throw IndexOutOfBoundsException.
        val wxkefuString = binding.activityLoginXyTx.text.toString()
        @Suppress("DEPRECATION")
        val textToSpan = SpannableStringBuilder(wxkefuString)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.toThis(Global.USER_AGREEMENT_URL)
            }
        }
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
               WebActivity.toThis(Global.PRIVACY_POLICY_URL)
            }
        }
        // A clickable span with an empty onClick on the lead-in, so a tap there is taken by the
        // link handling but does nothing.
        textToSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {

            }
        }, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textToSpan.setSpan(
            NoLineCllikcSpan(), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Grey for the lead-in; the two links below use normal_deep_grey instead.
        textToSpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#BEBFC2")),
            0,
            7,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textToSpan.setSpan(
            clickableSpan,
            7,
            13,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textToSpan.setSpan(
            NoLineCllikcSpan(), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textToSpan.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.normal_deep_grey)),
            7,
            13,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textToSpan.setSpan(
            clickableSpan2,
            14,
            20,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textToSpan.setSpan(
            NoLineCllikcSpan(), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textToSpan.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.normal_deep_grey)),
            14,
            20,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.activityLoginXyTx.text = textToSpan
        // Without LinkMovementMethod the ClickableSpan onClick calls never fire; the transparent
        // highlight stops a colored background from showing when a link is pressed.
        binding.activityLoginXyTx.movementMethod = LinkMovementMethod.getInstance()
        binding.activityLoginXyTx.highlightColor = ContextCompat.getColor(
            binding.activityLoginXyTx.context,
            android.R.color.transparent
        )
    }

}
