/*
 * Shows a centered privacy consent dialog whose body text gets two clickable, blue, non-underlined
 * ranges linking to the privacy policy and user agreement pages. The ranges come from the four
 * index fields and are applied in onCreate, so they can be changed before the dialog is first
 * shown. The agree and cancel buttons each run their optional listener before dismissing.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.ruffian.library.widget.RTextView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.ui.activity.WebActivity
import com.bradevel.chuangzuoxiu.utils.Global

class PrivacyAgreementDialog(context: Context) : AlertDialog(context, R.style.full_screen_b_t_t) {
    /**
     * Holds the constructor's context; onCreate inflates the layout and reads color resources
     * through it.
     */
    private val context: Context
    //两个协议链接在文案中的字符位置
    var firstStart = 82
    var firstEnd = 88
    var secondStart = 89
    var secondEnd = 95
    //同意按钮
    var onAgreeListener: (()-> Unit)? = null
    //取消按钮
    var onCancelListener: (()-> Unit)? = null
    init {
        this.context=context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_agreement_layout, null)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(view)
        window!!.let {
            it.setGravity(Gravity.CENTER)
            it.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        }
        setCanceledOnTouchOutside(false)
        view.findViewById<RTextView>(R.id.dialog_privacy_agreement_btn_ok).setOnClickListener {
            onAgreeListener?.invoke()
            dismiss()

        }

        view.findViewById<TextView>(R.id.dialog_privacy_agreement_btn_cancel).setOnClickListener {
            onCancelListener?.invoke()
            dismiss()
        }

        val textView = view.findViewById<TextView>(R.id.dialog_privacy_agreement_content_tx)
        // The layout text is copied as a plain string, so any styling already on it is dropped and
        // the spans below are laid over that text alone.
        val content = textView.text.toString()
        val style = SpannableStringBuilder(content)
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
               WebActivity.toThis(Global.PRIVACY_POLICY_URL)
            }
        }
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.toThis(Global.USER_AGREEMENT_URL)
            }
        }
        style.setSpan(clickableSpan1, firstStart, firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // This span only recolors the range with main_blue_color and turns underlining off, which
        // gives the link its look.
        style.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(R.color.main_blue_color)
                ds.isUnderlineText = false //设置无下划线


            }
        }, firstStart, firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(clickableSpan2, secondStart, secondEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(R.color.main_blue_color)
                ds.isUnderlineText = false //设置无下划线
            }
        }, secondStart, secondEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = style
        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpans, and the
        // transparent highlight color hides the selection background a tap would otherwise leave.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = ContextCompat.getColor(textView.context, android.R.color.transparent)
    }

}
