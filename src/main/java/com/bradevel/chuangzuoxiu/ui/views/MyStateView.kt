package com.bradevel.chuangzuoxiu.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The state of a page's content: loading (a spinner), retry (a failure text that can be tapped)
 * or content (this view hides itself so the content shows).
 */
class MyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val progressBar = ProgressBar(context)
    private val retryText = TextView(context).apply {
        text = "加载失败，点击重试"
        setTextColor(Color.parseColor("#999999"))
        gravity = Gravity.CENTER
    }
    private var onRetryClickListener: (() -> Unit)? = null

    init {
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(retryText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        retryText.setOnClickListener {
            onRetryClickListener?.let {
                showLoading()
                it.invoke()
            }
        }
        showContent()
    }

    fun setOnRetryClickListener(listener: (() -> Unit)?) {
        onRetryClickListener = listener
    }

    fun showLoading() {
        visibility = VISIBLE
        progressBar.visibility = VISIBLE
        retryText.visibility = GONE
    }

    fun showRetry() {
        visibility = VISIBLE
        progressBar.visibility = GONE
        retryText.visibility = VISIBLE
    }

    fun showContent() {
        visibility = GONE
    }
}
