/*
 * A full-screen dialog with two tabs: the first shows a text whose clickable span copies `url` to
 * the clipboard, and the second shows a QR image taken from a WebView that loads `url`. After each
 * page finishes loading (other than two mobile hosts), a script is injected that runs every
 * second. It clicks an expired marker if one is present; otherwise it hands the `qr` element's
 * base64 src to `MyJavaScriptInterface`, which decodes it into `imageView` on the UI thread.
 * `show` builds a 60-second countdown that blurs the image and disables confirm when it runs out,
 * and refresh actions reload the page and restart it. `show` registers with EventBus and `dismiss`
 * unregisters, so the two calls must be paired.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide

import com.angcyo.dsladapter.gone
import com.angcyo.dsladapter.invisible
import com.angcyo.dsladapter.visible
import com.google.android.material.tabs.TabLayout
import com.ruffian.library.widget.RTextView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.beans.events.CloseWebEvent
import com.bradevel.chuangzuoxiu.beans.events.RefreshWebEvent
import com.bradevel.chuangzuoxiu.ui.views.blur.ShapeBlurView
import com.bradevel.chuangzuoxiu.utils.MyUtil
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.jsBrige.JsFunKt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 保存抖音二维码的弹窗
 */

@SuppressLint("ClickableViewAccessibility")
class SaveDouyinQRCodeDialog(context: Context,var url:String) :
    Dialog(context, R.style.full_screen_alpha) {
    /**
     * Created in show and set to null in dismiss, so every `countDownTimer?.start()` made before
     * show or after dismiss does nothing.
     */
    private var countDownTimer: CountDownTimer? = null
    var imageView:ImageView
    var blur:ShapeBlurView
    private var webview: WebView? = null
    private val countdown: TextView
    private val opdouyin: TextView
    private val refreshQrcode: ImageView
    private val confirm: TextView
    /**
     * Toggled by the opdouyin text and passed as the second argument of the confirm callback;
     * dismiss does not reset it, so it carries over to the next showing.
     */
    private var clickAutoDouyin: Boolean = false

    private lateinit var llCopyLink:LinearLayout
    private lateinit var llQrcode:LinearLayout
    private lateinit var tvcopyUrl:TextView
    private var onConfirmCallback: ((Int, Boolean) -> Unit)? = null
    private var onCloseCallback: (() -> Unit)? = null

    private lateinit var tab: TabLayout
    /**
     * 0 is the copy-link tab and 1 is the QR tab; a null tab in the listener falls back to 0.
     */
    private var currentPos:Int = 0
    /**
     * Limits the timer start to the first switch to the QR tab in each showing; dismiss sets it
     * back to true.
     */
    private var firstLoadWeb:Boolean = true

    init {
        // A no-argument ColorDrawable has color 0, which makes the window background fully
        // transparent.
        window?.setBackgroundDrawable(ColorDrawable());
        setContentView(R.layout.dialog_save_douyin_qr)
        // The window exists once setContentView has run; the !! would throw if it did not.
        val window = window!!
        window.setGravity(Gravity.CENTER)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Only this close button calls onCloseCallback; dismissals from confirm or CloseWebEvent
        // do not.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
            onCloseCallback?.let { it() }
        }
        webview = findViewById(R.id.webView)
        imageView = findViewById(R.id.iv_qrcode)
        countdown = findViewById(R.id.tv_count_down)
        opdouyin = findViewById(R.id.tv_open_douyin)
        refreshQrcode = findViewById(R.id.iv_qrcode_refresh)
        blur = findViewById(R.id.blur)
        blur.setBlurTargetView(imageView)
        opdouyin.setOnClickListener {
            clickAutoDouyin = !clickAutoDouyin
            refreshBottomUi()
        }
        refreshQrcode.setOnClickListener {
            // Loading a blank page first forces a full reload even when the WebView already shows
            // `url`.
            webview?.loadUrl("about:blank");
            webview?.loadUrl(url)
            countDownTimer?.start()

        }
        confirm =  findViewById<RTextView>(R.id.btn_confirm)
        confirm.setOnClickListener {
            // The callback fires on both tabs, but only tab 0 closes the dialog; on the QR tab it
            // stays open after saving.
            onConfirmCallback?.invoke(currentPos,clickAutoDouyin)

            if(currentPos == 0 ){
                this.dismiss()
            }

        }

        llCopyLink = findViewById(R.id.ll_go_copy)
        llQrcode = findViewById(R.id.ll_qr_code)
        tab = findViewById(R.id.tab)

        val tabNames = listOf("网页授权", "二维码授权")

        // getTabAt returns null for a tab the layout does not define, and the null-safe calls then
        // skip that name.
        for (i in tabNames.indices) {
            val tab = tab.getTabAt(i)
            tab?.let {
                val customView = LayoutInflater.from(context).inflate(R.layout.custom_tab, null)
                tab.customView = customView
            }
            val customView = tab?.customView
            val titleTextView = customView?.findViewById<TextView>(R.id.custom_tab_text)
            titleTextView?.text = tabNames[i]
        }

        tvcopyUrl = findViewById(R.id.tv_copy_url)
        // The span range 23..28 indexes into the layout's own text; setSpan throws if that text is
        // shorter than 28 characters.
        val text = tvcopyUrl.text.toString()
        val builder = SpannableStringBuilder(text)
        builder.setSpan(object : ClickableSpan() { override fun onClick(widget: View) {
            MyUtil().copyToClipboard(context,url,"url")
            ToastUtil.show("链接复制成功")
        } }, 23, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#00BBFF")),23,28,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvcopyUrl.text = builder
        // ClickableSpan only receives taps with LinkMovementMethod set, and the transparent
        // highlight hides the pressed background.
        tvcopyUrl.movementMethod = LinkMovementMethod.getInstance()
        tvcopyUrl.highlightColor = ContextCompat.getColor(tvcopyUrl.context, android.R.color.transparent)

        // The starting state matches tab 0, because onTabSelected does not run for the tab that is
        // already selected.
        llCopyLink.visible()
        llQrcode.invisible()
        imageView.invisible()
        confirm.text = "去授权"
        opdouyin.invisible()

        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                currentPos = tab?.position ?: 0

                if (currentPos == 0 ) {
                    llCopyLink.visible()
                    llQrcode.invisible()
                    imageView.invisible()
                    confirm.text = "去授权"
                    opdouyin.invisible()
                }else{
                    llCopyLink.invisible()
                    llQrcode.visible()
                    imageView.visible()
                    confirm.text = "保存授权二维码"
                    opdouyin.visible()
                    // The countdown is already running from show, so this second start only
                    // happens on the first visit to the QR tab in a showing.
                    if(firstLoadWeb){
                        countDownTimer?.start()
                        firstLoadWeb = false
                    }

                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })



        // The cookie settings, including third-party cookies, apply before the first load so the
        // page can keep its session across reloads.
        webview?.let {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(it, true)


            it.settings.useWideViewPort = true
            it.settings.domStorageEnabled = true
            it.settings.javaScriptEnabled = true
            it.settings.pluginState = WebSettings.PluginState.ON

            // Casting context to BaseActivity throws ClassCastException for any other context; the
            // injected script calls the separate "AndroidInterface" bridge.
            it.addJavascriptInterface(JsFunKt(context as BaseActivity<*>), "Android")
            it.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            it.settings.allowUniversalAccessFromFileURLs = false
            it.settings.allowFileAccessFromFileURLs = false

            Log.e("ua string", it.settings.userAgentString)
            // The first load uses a desktop Chrome user agent; onPageFinished switches it only for
            // the pages it matches.
            it.settings.userAgentString = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36"


            it.addJavascriptInterface(MyJavaScriptInterface(), "AndroidInterface")
            it.loadUrl(url)


        }


        webview?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.e("aaaaaaaafinish",url.toString())
                // && binds tighter than ||, so each startsWith has its own null check. For these
                // two hosts a mobile user agent is set, which affects later loads but not the page
                // already shown, and no script is injected.
                if (url != null && url.startsWith("https://t.m.demo-site.example") || url != null && url.startsWith("https://m.demo-site.example")) {
                    webview?.settings?.userAgentString =
                        "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/99.0.4844.88 Mobile Safari/537.36"
                } else {
                    // Each polling step, every 1000 ms: if a 'qr-expired' element exists, click
                    // the first one to renew the code; otherwise send the first 'qr' element's src
                    // to receiveElementContent, so the image updates once per second.
                    webview?.evaluateJavascript(
                        """setInterval(function() {
        if (document.getElementsByClassName('qr-expired').length >0) {
                document.getElementsByClassName('qr-expired')[0].click();
        } else {
                if (document.getElementsByClassName('qr').length > 0) {
                        AndroidInterface.receiveElementContent(document.getElementsByClassName('qr')[0].attributes.src.value)
                }
        }
}, 1000)""", null
                    )

                    // Restores the desktop user agent in case a mobile host set it earlier.
                    webview?.settings?.userAgentString =
                        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36"

                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                // The page holds the app's bridges, so it follows only https links.
                return url?.startsWith("https://") != true
            }
        }

    }


    @SuppressLint("WrongThread")
    override fun dismiss() {
        // Order of cleanup: stop the timer, blank the page so the polling script stops with its
        // document, re-arm firstLoadWeb, then drop the EventBus subscription.
        super.dismiss()
        countDownTimer?.cancel()
        webview?.loadUrl("about:blank")
        firstLoadWeb = true
        countDownTimer = null
        EventBus.getDefault().unregister(this)

    }

    @SuppressLint("CheckResult")
    override fun show() {
        super.show()
        // A new timer is built on every show with a 60 s duration and a 1 s tick.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                //播报倒计时
                val num = millisUntilFinished / 1000

                countdown.text = num.toString() + "秒后过期"

                if (num < 1) {
                    confirm.isEnabled = false
                    countdown.invisible()
                    refreshQrcode.visible()
                    blur.visible()
                } else {
                    confirm.isEnabled = true
                    // Undoes any change to the image's alpha while the code is still valid.
                    imageView.alpha = 1f
                    countdown.visible()
                    refreshQrcode.invisible()
                    blur.gone()
                }
            }

            override fun onFinish() {
                countdown.invisible()
                refreshQrcode.visible()
                blur.visible()
                confirm.isEnabled = false
            }
        }
        countDownTimer?.start()
        // dismiss leaves the WebView on about:blank, so a reopened dialog reloads `url`; the first
        // showing relies on the load started in init.
        if (webview?.url == "about:blank") webview?.loadUrl(url)
        // EventBus rejects registering the same subscriber twice, so show must not be called again
        // without a dismiss in between.
        EventBus.getDefault().register(this)

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPreviewEvent(event: CloseWebEvent) {
        this.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshWebEvent) {
        // Clearing cache and history before the reload makes the page fetch a fresh code; cancel
        // followed by start restarts the countdown from 60.
        webview?.clearCache(true)
        webview?.clearHistory()
        webview?.loadUrl("about:blank");
        webview?.loadUrl(url)
        countDownTimer?.cancel()
        countDownTimer?.start()

    }

    /**
     * Swaps the checkbox icon to match clickAutoDouyin; setBounds is required because
     * setCompoundDrawables draws with the bounds as given.
     */
    private fun refreshBottomUi() {
        if (clickAutoDouyin) {
            var drawable = confirm.resources.getDrawable(R.drawable.check_auto);
            drawable.setBounds(
                0, 0, drawable.minimumWidth,
                drawable.minimumHeight
            );
            opdouyin.setCompoundDrawables(drawable, null, null, null)
        } else {
            var drawable = context.resources.getDrawable(R.drawable.ic_btn_check_false);
            drawable.setBounds(
                0, 0, drawable.minimumWidth,
                drawable.minimumHeight
            );
            opdouyin.setCompoundDrawables(drawable, null, null, null)
        }

    }

    /**
     * The dialog for a QR code given as a picture: the confirm button reports "save" on the QR-code
     * tab and "head" (authorise) on the other.
     */
    constructor(context: Context, onFlag: (String) -> Unit) : this(context, "") {
        // Type 1 is the QR tab, so it maps to "save"; every other position maps to "head".
        setOnConfirmCallback { type, _ -> onFlag(if (type == 1) "save" else "head") }
    }

    /**
     * Shows the dialog on its QR-code tab.
     */
    fun showlayout() {
        show()
        // Selecting tab 1 runs the tab listener, which switches the views and may start the timer;
        // if tab 1 is already selected the listener is not called.
        tab.getTabAt(1)?.select()
    }

    /**
     * Loads the QR-code picture at [qrcodeUrl] into the image that is saved.
     */
    fun downLoadQrcodeToImage(qrcodeUrl: String) {
        Glide.with(context).load(qrcodeUrl).into(imageView)
    }

    /**
     * Returns the dialog so the setters can be chained.
     */
    fun setOnCloseCallback(callback: () -> Unit): SaveDouyinQRCodeDialog {
        onCloseCallback = callback
        return this
    }


    fun setOnConfirmCallback(callback: (Int, Boolean) -> Unit): SaveDouyinQRCodeDialog {
        onConfirmCallback = callback
        return this
    }


    /**
     * JavaScript bridge methods run on a WebView background thread, so the bitmap is set through
     * imageView.post.
     */
    inner class MyJavaScriptInterface {
        @JavascriptInterface
        fun receiveElementContent(content: String) {
            Log.d("ElementContent", "Element content: $content")
            // Only the PNG data-URL prefix is stripped. Base64.decode throws
            // IllegalArgumentException on malformed input, and decodeByteArray returns null for
            // bytes it cannot read, which clears the image.
            val base64Data = content.replace("data:image/png;base64,", "")
            val decodedBytes = Base64.decode(base64Data, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            imageView.post {
                imageView.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Decodes and posts the image in the same way as MyJavaScriptInterface.
     */
    inner class TestJavaScriptInterface {
        @JavascriptInterface
        fun receiveElementContent(content: String) {
            Log.d("ElementContent", "Element content: $content")
            val base64Data = content.replace("data:image/png;base64,", "")
            val decodedBytes = Base64.decode(base64Data, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            imageView.post {
                imageView.setImageBitmap(bitmap)
            }
        }
    }



}
