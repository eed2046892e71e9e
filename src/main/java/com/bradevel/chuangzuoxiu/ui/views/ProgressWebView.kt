package com.bradevel.chuangzuoxiu.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * A WebView with a thin loading bar along its top edge that follows the page's load progress
 * and disappears at 100%. Setting another WebChromeClient keeps the bar working.
 */
class ProgressWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private val barPaint = Paint().apply { color = 0xFF00BBFF.toInt() }
    private val barHeight = 2f * resources.displayMetrics.density
    private var loadProgress = 0
    private var outerChromeClient: WebChromeClient? = null

    private val progressChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            loadProgress = newProgress
            invalidate()
            outerChromeClient?.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            outerChromeClient?.onReceivedTitle(view, title)
        }
    }

    init {
        super.setWebChromeClient(progressChromeClient)
    }

    override fun setWebChromeClient(client: WebChromeClient?) {
        outerChromeClient = client
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (loadProgress in 1..99) {
            val left = scrollX.toFloat()
            val top = scrollY.toFloat()
            canvas.drawRect(left, top, left + width * loadProgress / 100f, top + barHeight, barPaint)
        }
    }
}
