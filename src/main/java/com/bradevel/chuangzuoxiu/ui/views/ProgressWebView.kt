package com.bradevel.chuangzuoxiu.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.util.AttributeSet
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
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

        // File choosing, page dialogs and permission requests go to the screen's own client too.
        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?) =
            outerChromeClient?.onShowFileChooser(webView, filePathCallback, fileChooserParams) ?: false

        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?) =
            outerChromeClient?.onJsAlert(view, url, message, result) ?: false

        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?) =
            outerChromeClient?.onJsConfirm(view, url, message, result) ?: false

        override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?) =
            outerChromeClient?.onJsPrompt(view, url, message, defaultValue, result) ?: false

        override fun onPermissionRequest(request: PermissionRequest?) {
            outerChromeClient?.onPermissionRequest(request) ?: super.onPermissionRequest(request)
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
