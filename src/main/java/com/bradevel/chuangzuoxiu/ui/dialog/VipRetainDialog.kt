/*
 * Shows a centred, full-width retention dialog that the back key and outside taps cannot close,
 * offering close, confirm, bind-WeChat and get-chance actions. Callers chain the setters to store
 * callbacks, and the click listeners read those fields only when tapped, so callbacks set after
 * construction still fire. Whether WeChat is bound comes from the current user's weixinOpenid: it
 * is read once at construction to show or hide the bind link, and again on every get-chance tap to
 * choose between opening the tutor mini-program and prompting to bind first.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.angcyo.dsladapter.gone
import com.ruffian.library.widget.RTextView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.ui.dialog.video.CommonBottomDialog
import com.bradevel.chuangzuoxiu.utils.ClickUtil
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.UserManager

class VipRetainDialog(context: Context) : Dialog(context, R.style.full_screen_alpha) {
    
    /**
     * Each callback stays null until its setter runs and is called with ?., so a button whose
     * callback was never set just closes the dialog.
     */
    private var onCloseCallback: (() -> Unit)? = null
    private var onConfirmCallback: (() -> Unit)? = null
    private var bindWechatCallback: (() -> Unit)? = null
    private var getChanceCallback: (() -> Unit)? = null
    
    init {
        // The window background becomes a ColorDrawable with its default colour, so the layout's
        // own background is what shows.
        window?.setBackgroundDrawable(ColorDrawable())
        setContentView(R.layout.dialog_retain_vip)
        // The !! makes construction throw if the dialog has no window.
        window!!.apply {
            setGravity(Gravity.CENTER)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        // With both outside taps and the back key disabled, the dialog's own buttons are the
        // user's only way to close it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        
        // 关闭按钮
        findViewById<ImageView>(R.id.btn_cancel).setOnClickListener {
            // Closing happens before the callback, so the callback runs with the dialog already
            // gone.
            dismiss()
            onCloseCallback?.invoke()
        }
        
        // 确认按钮
        findViewById<RTextView>(R.id.btn_confirm).setOnClickListener {
            // A tap refused by ClickUtil.canClick() does nothing and leaves the dialog open.
            if(!ClickUtil.canClick()) return@setOnClickListener
            dismiss()
            onConfirmCallback?.invoke()
        }

        // Slides iv_light 400 px to the right over 1000 ms, once, since repeatCount is 0, and
        // leaves it at the end position.
        var animator: ObjectAnimator? = ObjectAnimator.ofFloat(
            findViewById<ImageView>(R.id.iv_light),
            "translationX",
            0f,
            400f)
        animator?.let {
            it.duration = 1000
            it.repeatCount = 0
            it.start()
        }

        //微信
        val btnBindWechat = findViewById<TextView>(R.id.tv_bind_wechat)
        var user = UserManager.getCurrentUser()
        // isNullOrEmpty is also true when there is no current user, so the bind link shows in that
        // case too.
        if(user?.weixinOpenid.isNullOrEmpty()){
            btnBindWechat.visibility = View.VISIBLE
            btnBindWechat.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            btnBindWechat.setOnClickListener {
                if(!OtherUtils.hasWx()){
                    ToastUtil.show("当前手机未安装微信")
                }else{
                    dismiss()
                    bindWechatCallback?.invoke()
                }
            }
        }else{
            // INVISIBLE rather than GONE keeps the link's space, so the rest of the layout does
            // not shift.
            btnBindWechat.visibility = View.INVISIBLE
        }
        
        //获取机会
        findViewById<RTextView>(R.id.tv_get_chance).setOnClickListener {
            // 已绑定微信时跳转，否则提示先绑定微信
            var user = UserManager.getCurrentUser()
            // The user is read again here, so this reflects the binding state at tap time rather
            // than at construction.
            if(!user?.weixinOpenid.isNullOrEmpty()) {
                if(!OtherUtils.hasWx()){
                    ToastUtil.show("当前手机未安装微信")
                }else{
                    // Here the callback runs before dismiss, unlike the other buttons.
                    getChanceCallback?.invoke()
                    dismiss()
                    // 跳转小程序添加导师
                    val appConfig = MMKVUtil.getAppConfigData()
                    // When the app config or its tutor entry is missing, empty strings are passed
                    // on.
                    val orgId = appConfig?.app_weapp_tutor_v2_config?.userName ?: ""
                    val path = appConfig?.app_weapp_tutor_v2_config?.path ?: ""
                    OtherUtils.goStaffForCondition(context, orgId, path)
                }
            }else{
                // For an unbound user a second dialog asks them to bind first; its bind button
                // closes this dialog and fires bindWechatCallback, while its cancel leaves this
                // dialog open.
                val dialog = CommonBottomDialog(context)
                dialog.setOnDialogClickLister(object : CommonBottomDialog.OnDialogClickLister{
                    override fun onAllowClick() {
                        if(!OtherUtils.hasWx()){
                            ToastUtil.show("当前手机未安装微信")
                        }else{
                            dismiss()
                            bindWechatCallback?.invoke()
                        }
                    }

                    override fun onCancelClick() {
                    }
                })
                dialog.show("请先绑定微信", "绑定","取消")
                dialog.setBackground(R.drawable.white_corner_24)
                dialog.setColor(R.color.main_blue_color, R.color.black, R.color.main_blue_color)
                dialog.setButtonBackground(R.drawable.white_corner_24)
            }
        }
    }
    
    /**
     * Collapses the free-chance section and both chain images; returns this so it can be chained
     * with the setters.
     */
    fun setStaffGone(): VipRetainDialog {
        findViewById<View>(R.id.layout_get_free).gone()
        findViewById<View>(R.id.iv_chain_left).gone()
        findViewById<View>(R.id.iv_chain_right).gone()
        return this
    }

    /**
     * Returns Unit, so unlike the other setters it cannot be chained, and it hides the link with
     * INVISIBLE, keeping its space.
     */
    fun setWechatGone(){
        findViewById<TextView>(R.id.tv_bind_wechat).visibility = View.INVISIBLE
    }
    
    /**
     * Each setter only stores its callback and returns this; it can be called before or after show
     * because the value is read when the click happens.
     */
    fun setOnCloseCallback(callback: () -> Unit): VipRetainDialog {
        this.onCloseCallback = callback
        return this
    }
    
    fun setOnConfirmCallback(callback: () -> Unit): VipRetainDialog {
        this.onConfirmCallback = callback
        return this
    }
    
    fun setBindWechatCallback(callback: () -> Unit): VipRetainDialog {
        this.bindWechatCallback = callback
        return this
    }
    
    fun setGetChanceCallback(callback: () -> Unit): VipRetainDialog {
        this.getChanceCallback = callback
        return this
    }
}
