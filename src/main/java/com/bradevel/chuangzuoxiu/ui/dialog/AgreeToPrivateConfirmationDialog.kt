/*
 * Shows a centered confirmation whose body text gets two tappable ranges that open the user
 * agreement and privacy policy URLs in WebActivity. The body text comes from the layout and is
 * copied into a SpannableStringBuilder. Each range then receives a ClickableSpan plus an
 * UnderlineSpan subclass that recolours it. Confirm and close buttons each dismiss first, then run
 * their optional callback.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.text.TextPaint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ruffian.library.widget.RTextView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.ui.activity.WebActivity
import com.bradevel.chuangzuoxiu.utils.Global

/**
 * 隐私确认弹框，正文中带用户协议与隐私政策链接
 */
class AgreeToPrivateConfirmationDialog(context: Context) : Dialog(context, R.style.full_screen_b_t_t) {
    private var onCloseCallback: (() -> Unit)? = null
    private var onConfirmCallback: (() -> Unit)? = null
    /**
     * These are character offsets into the layout's content text, with the end excluded: the first
     * link covers [16, 23) and the second [24, 31), seven characters each. They are read only
     * inside init, so assigning them after construction does not move the links.
     */
    var firstEnd: Int = 23
    var firstStart: Int = 16
    var secondEnd: Int = 31
    var secondStart: Int = 24
    init {
        window?.setBackgroundDrawable(ColorDrawable())
        setContentView(R.layout.dialog_agree_to_private_confirmation_layout)

        window!!.run {
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(false)

        findViewById<RTextView>(R.id.btn_close).setOnClickListener {
            dismiss()
            onCloseCallback?.invoke()
        }
        findViewById<RTextView>(R.id.btn_confirm).setOnClickListener {
            dismiss()
            onConfirmCallback?.invoke()
        }
        val tv = findViewById<TextView>(R.id.content_tx)

        // Spans are laid over whatever text the layout supplies, so that text must be at least 31
        // characters long or setSpan throws; changing the text means updating these offsets too.
        val text = tv.text.toString()
        val ss = SpannableStringBuilder(text)
       val   firstClickableSpan: ClickableSpan =   object :ClickableSpan(){
            override fun onClick(widget: View) {
                WebActivity.toThis(Global.USER_AGREEMENT_URL)
            }
        }
       val  secondClickableSpan: ClickableSpan =   object :ClickableSpan(){
            override fun onClick(widget: View) {
                WebActivity.toThis(Global.PRIVACY_POLICY_URL)
            }
        }
        ss.setSpan(firstClickableSpan,firstStart,firstEnd,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Draws the range in main_blue_color with the underline turned off.
        ss.setSpan(object :UnderlineSpan() {
            override fun updateDrawState(dp: TextPaint) {
                super.updateDrawState(dp)
                dp.color = context.resources.getColor(R.color.main_blue_color)
                dp.isUnderlineText = false
            }
        },firstStart,firstEnd,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(secondClickableSpan,secondStart,secondEnd,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ss.setSpan(object :UnderlineSpan(){
            override fun updateDrawState(dp: TextPaint) {
                super.updateDrawState(dp)
                dp.color = context.resources.getColor(R.color.main_blue_color)
                dp.isUnderlineText =false
            }
        },secondStart,secondEnd,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tv.text = ss
        // LinkMovementMethod is what delivers taps to the ClickableSpans, and the transparent
        // highlight hides the tint shown while a link is pressed.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = ContextCompat.getColor(tv.context,android.R.color.transparent)

    }

    /**
     * Relabels only the confirm button and returns this dialog for chaining, like the callback
     * setters.
     */
    fun setBtnText(text: String) = apply {
        findViewById<RTextView>(R.id.btn_confirm).text = text
    }

    fun setOnCloseCallback(callback: () -> Unit) = apply {
        onCloseCallback = callback
    }

    fun setOnConfirmCallback(callback: () -> Unit) = apply {
        onConfirmCallback = callback
    }
   }
