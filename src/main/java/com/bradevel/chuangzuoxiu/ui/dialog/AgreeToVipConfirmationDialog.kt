/*
 * Builds a centered, full-width confirmation dialog whose content text has tappable ranges that
 * open web pages through WebActivity. The constructor inflates the layout, wires both buttons and
 * styles fixed character ranges of the layout's text, so the setters can be chained right after
 * construction. Each button dismisses the dialog first and then runs whichever callback was set;
 * if no callback was set, the tap only dismisses.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ruffian.library.widget.RTextView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.ui.activity.WebActivity
import com.bradevel.chuangzuoxiu.ui.views.NoLineCllikcSpan
import com.bradevel.chuangzuoxiu.utils.Global

class AgreeToVipConfirmationDialog(context: Context) : Dialog(context, R.style.full_screen_b_t_t) {


    /**
     * Stays null unless setOnConfirmCallback is called, and then the confirm tap only dismisses
     * the dialog.
     */
    private var onConfirmCallback: (() -> Unit)? = null
    private var onCloseCallback: (() -> Unit)? = null

    var firstStart = 16
    var firstEnd = 22
    var secondStart = 23
    var secondEnd = 31

    init {
        val window = this.window
        if (null != window) {
            window.setBackgroundDrawable(ColorDrawable())
        }
        setContentView(R.layout.dialog_agree_to_vip_confirmation_layout)
        this.window!!.apply {
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Only the two buttons close the dialog; a tap outside it does nothing.
        setCanceledOnTouchOutside(false)
        findViewById<RTextView>(R.id.btn_confirm).setOnClickListener {
            this.dismiss()
            onConfirmCallback?.invoke()
        }
        findViewById<RTextView>(R.id.btn_cancel).setOnClickListener {
            this.dismiss()
            onCloseCallback?.invoke()
        }

        //注册协议、隐私政策点击事件
        val commentTv = findViewById<TextView>(R.id.content_tx)
        // Every span below uses hard-coded character offsets into this layout string, so rewording
        // the text in the layout shifts which words are clickable. A string shorter than 25
        // characters makes setSpan throw IndexOutOfBoundsException.
        var text = commentTv.text.toString()
        var textSpan = SpannableStringBuilder(text)
        val click1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.toThis(Global.USER_RENEAL_URL)
            }
        }
        val click2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.toThis(Global.USER_AGREEMENT_URL)
            }
        }
        val click3: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.toThis(Global.PRIVACY_POLICY_URL)
            }
        }
        textSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {

            }
        }, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textSpan.setSpan(NoLineCllikcSpan(), 0, 7,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textSpan.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // End offsets are exclusive: characters 7 to 12 open Global.USER_RENEAL_URL, 13 to 20 the
        // user agreement and 21 to 24 the privacy policy. Each range also gets a NoLineCllikcSpan
        // and a foreground color.
        textSpan.setSpan(click1, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textSpan.setSpan(NoLineCllikcSpan(), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textSpan.setSpan(ForegroundColorSpan(Color.parseColor("#222222")), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textSpan.setSpan(click2, 13, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textSpan.setSpan(NoLineCllikcSpan(), 13, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textSpan.setSpan(ForegroundColorSpan(Color.parseColor("#222222")), 13, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textSpan.setSpan(click3, 21, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textSpan.setSpan(NoLineCllikcSpan(), 21, 25,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textSpan.setSpan(ForegroundColorSpan(Color.parseColor("#222222")), 21, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        commentTv.text = textSpan
        // Without LinkMovementMethod the TextView never passes taps on to the ClickableSpans.
        commentTv.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight keeps the tapped range from showing a selection background.
        commentTv.highlightColor =
            ContextCompat.getColor(commentTv.context, android.R.color.transparent)




    }

    /**
     * Works at any time after construction because init has already set the content view; it
     * returns this so calls can be chained.
     */
    fun setBtnText(text: String): AgreeToVipConfirmationDialog {
        findViewById<RTextView>(R.id.btn_confirm).text = text
        return this
    }

    /**
     * Replaces any earlier callback, so only the last one set runs.
     */
    fun setOnConfirmCallback(callback: () -> Unit): AgreeToVipConfirmationDialog {
        this.onConfirmCallback = callback
        return this
    }
    fun setOnCloseCallback(callback: () -> Unit): AgreeToVipConfirmationDialog {
        this.onCloseCallback = callback
        return this
    }
}
