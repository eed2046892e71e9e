/*
 * Runs a phone-number sign-in screen that also serves as a bind-phone screen, chosen by the "type"
 * intent extra read in initView. The user enters a phone number and requests an SMS code through
 * UserViewModel. On success a 60-second CountDownTimer relabels the send button, and isSendCode
 * blocks repeat requests until it ends. The OK button goes through loginAction to either code
 * login or phone binding, and onEvent exchanges a WeChat authorization code for a session. Login
 * and WeChat sign-in go ahead only once the agreement checkbox is checked, or the user confirms
 * the consent dialog, which checks it.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.dsladapter.invisible
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.events.ClosePageEvent
import com.bradevel.chuangzuoxiu.beans.events.LoginAccountTiYanBean
import com.bradevel.chuangzuoxiu.beans.events.WeChatLoginEvent
import com.bradevel.chuangzuoxiu.databinding.ActivityLoginBinding
import com.bradevel.chuangzuoxiu.ui.dialog.AgreeToPrivateConfirmationDialog
import com.bradevel.chuangzuoxiu.ui.dialog.LoginDialog
import com.bradevel.chuangzuoxiu.ui.views.NoLineCllikcSpan
import com.bradevel.chuangzuoxiu.utils.Global
import com.bradevel.chuangzuoxiu.utils.KeyboardUtils
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Created lazily on first access with a factory that receives this activity; ViewModelProvider
     * hands back the same instance on later calls from this activity.
     */
    val userViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this)).get(
            UserViewModel::class.java
        )
    }

    /**
     * Read from the "advert_login" extra. After login it decides whether LoginAccountTiYanBean is
     * posted; after binding it decides whether the user is sent on to a mini program or WeChat
     * customer service.
     */
    var advertLogin = false
    /**
     * Set in onPause and consumed once in onResume, so the keyboard is reopened only when
     * returning to the screen; the first display is handled by the delayed call in initView.
     */
    private var needKeyBoard = false
    /**
     * True while a code request is pending or the countdown is running. The send button ignores
     * taps while it is set, and resetSendTextUi shows seconds only while it is set.
     */
    var isSendCode = false
    private var entryType = 0 //进入途径 0：登录 1：绑定手机号


    private var allDownTime: Long = 60 * 1000L
    /**
     * Built during field initialization, so allDownTime must be declared above it to already hold
     * 60000 here. start() is called only from the send-code success callbacks.
     */
    var countDownTimer = object : CountDownTimer(allDownTime, 1000L) {
        override fun onFinish() {
            // The flag is cleared before resetSendTextUi so the button shows the prompt text
            // rather than "0".
            isSendCode = false
            resetSendTextUi(0)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, e.g. 42500 ms left gives 42.
            val second = millisUntilFinished / 1000L
            isSendCode = true
            resetSendTextUi(second)
        }
    }


    /**
     * Runs on the main thread, so the view model call and the navigation happen there. An empty
     * code is ignored with no message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(weChatLoginEvent: WeChatLoginEvent) {

        if (weChatLoginEvent.code.isNotEmpty()) {
            // On success it saves the user, routes to the main page and finishes; unlike code
            // login, it posts no ClosePageEvent or trial event.
            userViewModel.loginWechatCode(weChatLoginEvent.code, onSuccess = {
                //保存登陆信息
                UserManager.login(it)
                ARouter.getInstance().build("/app/main").navigation()
                finish()
            }, onFailed = { code, msg ->
                ToastUtil.showFailed(msg ?: "请求失败")
            })

        }

    }


    override fun initView(savedInstanceState: Bundle?) {
        advertLogin = intent.getBooleanExtra("advert_login", false)
        entryType = intent.getIntExtra("type", 0)

        //绑定手机号界面
        if (entryType == 1) {
            // Bind mode relabels the title and button. It pre-accepts the agreement (clickReadXy
            // and the checkbox both true), so the OK button skips the consent dialog, and it hides
            // the agreement text, the WeChat entry and the checkbox.
            binding.tvLoginTitle.text = "绑定手机号"
            binding.activityLoginBtnOk.text = "立即绑定"
            clickReadXy = true
            binding.cbLogin.isChecked = true
            binding.activityLoginXyTx.visibility = View.INVISIBLE
            binding.llWechat.visibility = View.INVISIBLE
            binding.tvLoginOther.visibility = View.INVISIBLE
            binding.cbLogin.invisible()
        }

        // Hidden whatever entryType is.
        binding.tvLoginOther.visibility = View.INVISIBLE

        // Posted on the root view's queue, so the phone field is focused and the keyboard
        // requested 500 ms after initView runs.
        binding.root.postDelayed({
            showKeyBoard(binding.activityLoginInputAccountEdit)
        }, 500)
        resetBottomTx()
        binding.tvLoginOther.setOnClickListener {
            // After LoginDialog is confirmed, an unchecked box first shows the consent dialog,
            // whose confirm marks the agreement accepted and checks the box before
            // OtherUtils.wxLogin is called.
            LoginDialog(this).setOnConfirmCallback {

                if (!binding.cbLogin.isChecked) {
                    AgreeToPrivateConfirmationDialog(this)
                        .setBtnText("确认同意")
                        .setOnConfirmCallback {
                            clickReadXy = true
                            binding.cbLogin.isChecked = clickReadXy
                            OtherUtils.wxLogin()
                        }
                        .show()
                } else {
                    OtherUtils.wxLogin()
                }

            }.show()
        }
        binding.activityLoginImgClose.setOnClickListener {
            finish()
        }
        binding.vSpace.setOnClickListener {
            // Tapping the spacer area dismisses the keyboard from the phone field.
            KeyboardUtils.hideKeyboard(this, binding.activityLoginInputAccountEdit)
        }
        binding.activityLoginSendCodeBtn.setOnClickListener {
            // Needs a number that KeyboardUtils.isPhone accepts and no pending request or running
            // countdown; otherwise the tap does nothing and shows no message.
            if (KeyboardUtils.isPhone(binding.activityLoginInputAccountEdit.text.toString()) && !isSendCode) {
                showKeyBoard(binding.activityLoginAuthCodeEdit)
                // Set before the request goes out so repeated taps during the network call are
                // ignored.
                isSendCode = true
                if (entryType == 1) {
                    // On success, isSendCode stays set and the button shows the full countdown
                    // before start(). On failure, isSendCode is cleared and no timer starts, so
                    // the user can request again at once.
                    userViewModel.bindUserGetCode(
                        binding.activityLoginInputAccountEdit.text.toString(),
                        onSuccess = {
                            isSendCode = true
                            resetSendTextUi(allDownTime / 1000L)
                            countDownTimer.start()
                        },
                        onFailed = { code, msg ->
                            isSendCode = false
                            ToastUtil.showFailed(msg ?: "请求失败")
                        })
                } else {
                    // Login mode asks for a login code; its callbacks match the bind branch, so a
                    // failure re-enables the button at once.
                    userViewModel.getLoginCode(binding.activityLoginInputAccountEdit.text.toString(),
                        onSuccess = {
                            isSendCode = true
                            resetSendTextUi(allDownTime / 1000L)
                            countDownTimer.start()
                        }, onFailed = { code, msg ->
                            isSendCode = false
                            ToastUtil.showFailed(msg ?: "请求失败")
                        })
                }
            }
        }

        binding.llWechat.setOnClickListener {
        }
        binding.activityLoginInputAccountEdit.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear button is visible only when the field has text; a null Editable counts as
            // length 0.
            override fun afterTextChanged(s: Editable?) {
                binding.activityLoginInputAccountBtnClear.let {
                    val text = s?.length ?: 0
                    it.visibility = if (s != null && text != 0) View.VISIBLE
                    else View.INVISIBLE
                }
            }
        })
        binding.activityLoginInputAccountBtnClear.setOnClickListener {
            binding.activityLoginInputAccountEdit.setText("")
        }

        binding.activityLoginBtnOk.setOnClickListener {
            // An unchecked box routes through the consent dialog, which checks the box and then
            // calls loginAction; in bind mode the box is already checked, so loginAction runs
            // directly.
            if (!binding.cbLogin.isChecked) {
                AgreeToPrivateConfirmationDialog(this)
                    .setBtnText("确认同意")
                    .setOnConfirmCallback {
                        clickReadXy = true
                        binding.cbLogin.isChecked = clickReadXy
                        loginAction()
                    }
                    .show()
            } else {
                loginAction()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Reopens the keyboard 200 ms after returning from a pause; the flag is reset either way,
        // so the next resume without a pause does nothing.
        if (needKeyBoard) {
            binding.root.postDelayed({
                showKeyBoard(binding.activityLoginInputAccountEdit)
            }, 200)
        }
        needKeyBoard = false
    }

    override fun onPause() {
        super.onPause()
        needKeyBoard = true
    }

    /**
     * Checks the trimmed phone (not empty, valid format) and then the trimmed code (not empty),
     * stopping at the first failure with a toast. entryType 0 logs in with the code; any other
     * value binds the phone.
     */
    private fun loginAction() {
        val phone = binding.activityLoginInputAccountEdit.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showFailed("手机号码不能为空")
            return
        }
        if (!KeyboardUtils.isPhone(phone)) {
            ToastUtil.showFailed("请输入正确的手机号码")
            return
        }
        val authCode = binding.activityLoginAuthCodeEdit.text.toString().trim()
        if (TextUtils.isEmpty(authCode)) {
            ToastUtil.showFailed("验证码不能为空")
            return
        }

        if (entryType == 0) {
            // On success it stores the login, routes to the main page, may post the trial event,
            // posts ClosePageEvent and finishes this screen.
            userViewModel.loginAuthCode(phone, authCode, onSuccess = {
                //保存登陆信息
                UserManager.login(it)
                ARouter.getInstance().build("/app/main").navigation()

                if (UserManager.isTiYan() && advertLogin) {
                    // Posted only when UserManager reports a trial account and the screen was
                    // opened from the advert path.
                    EventBus.getDefault().post(LoginAccountTiYanBean())
                }


                EventBus.getDefault().post(ClosePageEvent())
                finish()
            }, onFailed = { code, msg ->
                ToastUtil.showFailed(msg ?: "请求失败")
            })
        } else {
            //绑定手机号
            userViewModel.bindPhone(phone, authCode, onSuccess = {
                //广告入口绑定手机号后跳转小程序或者微信客服

                UserManager.loginBean?.user?.mobile = phone

                finish()

                if (advertLogin) {
                    // Runs after finish(), still using this activity as context. A jump type of
                    // "1" opens the mini program with the configured user name and path, using
                    // empty strings when those are missing. A null config compares as not equal to
                    // "1", so it falls through to WeChat customer service like any other value.
                    val appConfigData = MMKVUtil.getAppConfigData()
                    if (appConfigData?.appIndexBottomJumpType == "1") {
                        OtherUtils.goMiniProgram(
                            this,
                            appConfigData?.miniConfig?.userName ?: "",
                            appConfigData?.miniConfig?.path ?: ""
                        )
                    } else {
                        OtherUtils.goToWxKefu(this)
                    }
                }
            }, onFailed = { code, msg ->
                ToastUtil.showFailed(msg ?: "请求失败")
            })

        }


    }


    /**
     * With isSendCode false the button shows the prompt text; with it true it shows only the
     * number, e.g. "42".
     */
    private fun resetSendTextUi(seconds: Long) {
        if (!isSendCode) {
            binding.activityLoginSendCodeBtn.text = "获取验证码"
        } else {
            binding.activityLoginSendCodeBtn.text = "$seconds"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from reaching the binding after the activity is
        // destroyed.
        countDownTimer.cancel()
    }

    /**
     * Records agreement acceptance. It is set true by either consent dialog and by bind mode, and
     * refreshBottomUi picks its icon from it.
     */
    var clickReadXy = false
    private fun showKeyBoard(edit: EditText) {
        edit.requestFocus()
        KeyboardUtils.showKeyboard(this, edit)
    }

    /**
     * Applies spans to the existing agreement text at fixed offsets: characters 0–12 grey with a
     * do-nothing click, 13–17 the user agreement link and 18–21 the privacy policy link, all
     * end-exclusive. The text must be at least 22 characters long or setSpan throws
     * IndexOutOfBoundsException.
     */
    private fun resetBottomTx() {
        val spannableString = binding.activityLoginXyTx.text.toString()
        val spanBuilder = SpannableStringBuilder(spannableString)
        // 用户协议 的 ClickableSpan
        val cxSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the user agreement page in WebActivity.
                WebActivity.toThis(Global.USER_AGREEMENT_URL)
            }
        }

        // 隐私政策 的 ClickableSpan
        val ylSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.toThis(Global.PRIVACY_POLICY_URL)
            }
        }

        // 设置 SpannableString
        spanBuilder.setSpan(
            object : ClickableSpan() {
                // The click span on the leading text does nothing when tapped.
                override fun onClick(widget: View) {
                    //前半段文字点击不做处理
                }
            },
            0,
            13,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanBuilder.setSpan(NoLineCllikcSpan(), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 设置字体颜色
        spanBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#999999")),
            0,
            13,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置第一个 ClickableSpan
        spanBuilder.setSpan(cxSpan, 13, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(NoLineCllikcSpan(), 13, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 设置字体颜色
        spanBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.main_blue_color)),
            13,
            18,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置第二个 ClickableSpan
        spanBuilder.setSpan(ylSpan, 18, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(NoLineCllikcSpan(), 18, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 设置字体颜色
        spanBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.main_blue_color)),
            18,
            22,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 设置 TextView
        binding.activityLoginXyTx.setText(spanBuilder)
        // Without LinkMovementMethod the ClickableSpan onClick handlers would never fire. The
        // highlight color is then made transparent so no tint shows after a tap.
        binding.activityLoginXyTx.movementMethod = LinkMovementMethod.getInstance()
        // 取消点击后的高亮颜色
        binding.activityLoginXyTx.setHighlightColor(
            ContextCompat.getColor(
                binding.activityLoginXyTx.context,
                android.R.color.transparent
            )
        )
    }


    /**
     * Chooses the checked or unchecked icon from clickReadXy. setBounds is required because
     * setCompoundDrawables uses the drawable's current bounds as they are, here its minimum width
     * and height.
     */
    private fun refreshBottomUi() {
        if (clickReadXy) {
            val drawable: Drawable = resources.getDrawable(R.drawable.ic_btn_check_true)
            drawable.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            ) // 可以根据需要调整图标大小
            binding.activityLoginXyTx.setCompoundDrawables(drawable, null, null, null)
        } else {
            val drawable: Drawable = resources.getDrawable(R.drawable.ic_btn_check_false)
            drawable.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            ) // 可以根据需要调整图标大小
            binding.activityLoginXyTx.setCompoundDrawables(drawable, null, null, null)
        }
    }








}
