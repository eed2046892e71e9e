/*
 * Shows a web page in a WebView, loaded from a URL in the intent extras by GET, or by POST when a
 * body is supplied, and links that page to native features. initView sets up the WebView and sends
 * non-http schemes to other apps. It switches the state view between loading, content and retry,
 * and installs a chrome client whose file-chooser hooks store the page's callback in
 * mUploadMessage. That callback is answered by the image picker in selectPic2, by the system
 * chooser result in onActivityResult, or with null on cancel or denial, and is then cleared. Pause
 * and resume are paired through needRefresh so the page's refresh() runs when the screen comes
 * back.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.OpenAuthTask
import com.angcyo.dsladapter.gone
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.AppConfigBean
import com.bradevel.chuangzuoxiu.beans.AuthResult
import com.bradevel.chuangzuoxiu.beans.WechatBindBean
import com.bradevel.chuangzuoxiu.beans.events.WeChatLoginEvent
import com.bradevel.chuangzuoxiu.databinding.ActivityWebBinding
import com.bradevel.chuangzuoxiu.utils.FileTuUtils
import com.bradevel.chuangzuoxiu.utils.GlideEngine
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.utils.jsBrige.JsFunKt
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel
import java.io.File
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebActivity : BaseActivity<ActivityWebBinding>() {

    var interceptBack = false
    /**
     * Base address from the "url" extra; the auth handlers append "&alicode=..." to it, so that
     * parameter joins an existing query string.
     */
    private var url = ""

    /**
     * Read from the "post_type" extra; toThisYjFk passes 1001 and every other caller leaves the
     * default 0.
     */
    private var postType: Int = 0

    /**
     * Lazy, so the ViewModel is created only when onEvent first needs it to bind an account.
     */
    val userViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModel.BaseViewModelFactor(this)
        ).get(UserViewModel::class.java)
    }

    private val SDK_AUTH_FLAG = 2;
    /**
     * A Handler built with no Looper binds to the thread that constructs the activity, the main
     * thread, so handleMessage may touch binding directly.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_AUTH_FLAG -> {
                    // msg.obj must be a Map of result fields; the cast is unchecked, and any other
                    // type throws ClassCastException here.
                    var authResult = AuthResult(msg.obj as Map<String?, String?>, true)
                    val resultStatus = authResult.resultStatus
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            authResult.resultCode, "200"
                        )
                    ) { // 授权成功
                        var c = url + "&alicode=" + authResult.authCode
                        binding.webView.loadUrl(c)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        var webConfig = binding.webView.settings
        webConfig.useWideViewPort = true
        webConfig.javaScriptEnabled = true
        webConfig.domStorageEnabled = true
        webConfig.loadWithOverviewMode = true
        binding.pageClose.setOnClickListener {
            finish()
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                try {
                    if (!url.startsWith("https://") && !url.startsWith("http://")) {
                        if (url.startsWith("weixin://") && binding.webView.canGoBack()) {
                            binding.webView.goBack()
                        }
                        // 系统拦截处理
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // NEW_TASK is set because the intent is started from the view's context
                        // rather than through the activity's own startActivity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        view!!.context.startActivity(intent)
                        return true// true表示此事件在此处被处理，不需要再广播

                    }
                } catch (e: Exception) {
                    // startActivity throws when no installed app handles the scheme; returning
                    // false then lets the WebView try to load the URL itself.
                    return false
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Reads the content attribute of the element with id "lzd" and passes it to
                // callbackMeta on the object registered as "Android" below.
                binding.webView.loadUrl("javascript:var element = document.getElementById(\"lzd\");window.Android.callbackMeta(element.getAttribute(\"content\"))")
                // error is set by onReceivedError and cleared in onPageStarted, so a failed load
                // keeps the retry view instead of switching to content.
                if (!error) {
                    binding.stateView.showContent()
                }
                val getTitle = view?.title
                // A page title containing "http" or "/" is not shown; the title from the extra
                // stays in place.
                if (getTitle != null && (getTitle.contains("http") || getTitle.contains("/"))) return
                binding.titleName.text = getTitle
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Reset at the start of every load, so a failure on an earlier page cannot hide a
                // later page that loads correctly.
                this@WebActivity.error = false
                binding.webView.visibility = View.VISIBLE
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                Log.d("errorResponse", errorCode.toString())
                // The range -8..-1 covers the WebViewClient codes from ERROR_TIMEOUT to
                // ERROR_UNKNOWN; other codes only get logged and keep the current view.
                if (errorCode >= -8 && errorCode < 0) {
                    this@WebActivity.error = true
                    // INVISIBLE rather than GONE keeps the WebView's layout space while the retry
                    // view is shown.
                    binding.webView.visibility = View.INVISIBLE
                    ToastUtil.show("页面加载失败")
                    binding.stateView.showRetry()
                }
            }
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.pluginState = WebSettings.PluginState.ON
        binding.webView.settings.mixedContentMode = 0
        binding.stateView.showLoading()
        // A retry reload passes through onPageStarted again, which clears error before the next
        // result.
        binding.stateView.setOnRetryClickListener { binding.webView.reload() }
        // Registered before the first loadUrl or postUrl below, so the first page already sees
        // window.Android.
        binding.webView.addJavascriptInterface(JsFunKt(this), "Android")
        // A non-empty "data_str" makes the first load a POST whose body is the string's bytes;
        // otherwise a plain GET of url.
        val dataStr = intent.getStringExtra("data_str") ?: ""
        postType = intent.getIntExtra("post_type", 0)
        url = intent.getStringExtra("url") ?: ""
        val title = intent.getStringExtra("title")
        // "show_title" defaults to true; only an explicit false hides the title bar.
        if (!intent.getBooleanExtra("show_title", true)) {
            binding.rlTitle.gone()
        }
        binding.titleName.text = title
        if (!TextUtils.isEmpty(dataStr)) {
            binding.webView.postUrl(url, dataStr.toByteArray())
        } else {
            binding.webView.loadUrl(url)
        }

        binding.webView.setWebChromeClient(object : WebChromeClient() {
            // These overloads carry no override modifier; of the hooks in this client, only
            // onShowFileChooser replaces a framework method.
            fun openFileChooser(uploadMsg: ValueCallback<Array<Uri>>) {
                XXPermissions.with(this@WebActivity)
                    .permission(Manifest.permission.CAMERA)
                    .permission(Manifest.permission.READ_MEDIA_IMAGES)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // If only part of the permissions is granted, nothing is launched and
                            // uploadMsg is not stored.
                            if (!all) return
                            // Any callback still pending is answered with null before being
                            // replaced, so an earlier file input is not left waiting.
                            if (mUploadMessage != null) {
                                mUploadMessage!!.onReceiveValue(null)
                            }
                            mUploadMessage = uploadMsg;
                            val i = Intent(Intent.ACTION_GET_CONTENT)
                            i.addCategory(Intent.CATEGORY_OPENABLE)
                            i.type = "*/*"
                            // Request code 10001 is matched in onActivityResult, which answers
                            // mUploadMessage with the chosen file.
                            startActivityForResult(
                                Intent.createChooser(i, "File Chooser"),
                                10001
                            )
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        }
                    })
            }

            fun openFileChooser(uploadMsg: ValueCallback<Array<Uri>>, acceptType: String) {
                if (mUploadMessage != null) {
                    mUploadMessage!!.onReceiveValue(null)
                }
                mUploadMessage = uploadMsg;
                selectPic()
            }

            // android.webkit's WebChromeClient has a hidden method of this JVM signature
            @JvmName("openFileChooserFiles")
            fun openFileChooser(
                uploadMsg: ValueCallback<Array<Uri>>,
                acceptType: String,
                capture: String
            ) {
                if (mUploadMessage != null) {
                    mUploadMessage!!.onReceiveValue(null)
                }
                mUploadMessage = uploadMsg;
                selectPic()
            }

            // Returning true tells the WebView that filePathCallback is now owned here and will be
            // answered later by selectPic's chain.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                if (mUploadMessage != null) {
                    mUploadMessage!!.onReceiveValue(null)
                }
                mUploadMessage = filePathCallback;
                selectPic()
                return true
            }
        })
    }

    /**
     * Shared between the WebViewClient's callbacks to carry the failure state of the current load.
     */
    var error: Boolean = false

    fun goBack() {
        finish()
    }

    companion object {
        fun toThis(url: String, title: String? = null, showTitle: Boolean = true) {
            var urlStr = url
            if (url.isNotEmpty()) {
                val bean = UserManager.loginBean
                if (bean != null) {
                    urlStr = if (url.contains("?")) {
                        urlStr + "&token=" + bean.token
                    } else {
                        urlStr + "?token=" + bean.token
                    }
                }
            }

            // The route "/app/web" opens this activity; the extra keys must match those read in
            // initView.
            val build = ARouter.getInstance().build("/app/web")
                .withString("url", urlStr)
                .withString("title", title)
                .withBoolean("show_title", showTitle)

            build.navigation()
        }

        /**
         * Sends no token; the "data_str" body makes initView load url with postUrl.
         */
        fun toThisYjFk(url: String, data: String, title: String? = null) {
            ARouter.getInstance().build("/app/web")
                .withString("url", url)
                .withString("data_str", data)
                .withInt("post_type", 1001)
                .withString("title", title)
                .navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        // needRefresh is only set in onPause, so the first resume after creation skips this, and
        // each later resume calls the page's global refresh(), ignoring its result.
        if (needRefresh) {
            binding.webView.evaluateJavascript("refresh()", ValueCallback {

            })
        }
        needRefresh = false
    }

    private var needRefresh = false

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
        needRefresh = true
    }

    private var jumpWechat = false
    /**
     * Requests camera and image-read permissions before opening the picker; a denial answers the
     * pending callback with null so the page's file input is released.
     */
    private fun selectPic() {
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .permission(Manifest.permission.READ_MEDIA_IMAGES)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) return
                    selectPic2()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    mUploadMessage?.onReceiveValue(null)
                    mUploadMessage = null
                }
            })
    }

    /**
     * EventBus delivers WeChatLoginEvent on the main thread, and priority 10 places this
     * subscriber ahead of those with lower priority.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun onEvent(event: WeChatLoginEvent) {
        Log.d("微信回调", "=====>web")
        // An empty code is ignored; otherwise the code is bound to the account, the returned
        // openid is stored on the current user, and the configured staff target is opened.
        if (event.code.length > 0) {
            userViewModel.bindWechat(event.code, onSuccess = { t: WechatBindBean? ->
                UserManager.getCurrentUser()?.weixinOpenid = t?.weixinOpenid
                ToastUtil.showSuccess("绑定成功")
                val config: AppConfigBean? = MMKVUtil.getAppConfigData()
                OtherUtils.goStaffForCondition(
                    this,
                    config?.app_weapp_tutor_live_config?.userName ?: "",
                    config?.app_weapp_tutor_live_config?.path ?: ""
                )
            }, onFailed = { _: Int, msg: String? ->
                ToastUtil.showFailed(msg ?: "请求失败")
            })
        }
    }

    /**
     * Starts Alipay account authorization; on status 9000 with result_code "SUCCESS", the page
     * reloads url with the auth code appended as alicode.
     */
    fun openAuthScheme() {
        val map: MutableMap<String, String> = HashMap()
        map["url"] =
            "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init"
        // The callback checks this weak reference so the reload is skipped once the activity has
        // been collected.
        val weakReference = WeakReference(this)

        val authTask = OpenAuthTask(this)
        authTask.execute(
            "alipaysdk",
            OpenAuthTask.BizType.AccountAuth,
            map,
            { i, s, bundle ->
                if (weakReference.get() != null && i == 9000) {
                    // The bundle is assumed non-null whenever the status is 9000; a null bundle
                    // there throws.
                    val resultCode = bundle!!["result_code"]
                    if (resultCode != null && resultCode == "SUCCESS") {
                        val authCode = bundle["auth_code"]
                        binding.webView.loadUrl(url + "&alicode=" + authCode)
                    }
                }
            },
            true
        )
    }

    /**
     * Formats each key as "key=>value" on its own line; a null bundle yields the text "null".
     */
    private fun bundleToString(bundle: Bundle?): String {
        if (bundle == null) {
            return "null"
        }
        val sb = java.lang.StringBuilder()
        for (key in bundle.keySet()) {
            sb.append(key).append("=>").append(bundle[key]).append("\n")
        }
        return sb.toString()
    }

    /**
     * Opens the gallery for one image, with a camera tile, and answers mUploadMessage with a file
     * URI built from the first result's realPath.
     */
    private fun selectPic2() {
        val mSelectorStyle = PictureSelectorStyle()
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.isCompleteCountTips = false
        bottomNavBarStyle.bottomPreviewSelectText = ""
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(true)
            .setSelectorUIStyle(mSelectorStyle)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // An empty or null result is treated like a cancel: the page receives null.
                    if (result.isNullOrEmpty()) {
                        mUploadMessage?.onReceiveValue(null)
                        mUploadMessage = null
                        return
                    }
                    val fileUri = Uri.fromFile(File(result[0]?.realPath))
                    if (fileUri != null) {
                        if (mUploadMessage != null) {
                            mUploadMessage!!.onReceiveValue(arrayOf(fileUri))
                        }
                        mUploadMessage = null;
                    }
                }

                override fun onCancel() {
                    mUploadMessage?.onReceiveValue(null)
                    mUploadMessage = null
                }
            })
        mSelectorStyle.bottomBarStyle = bottomNavBarStyle
    }

    /**
     * The title extra given at launch, the same value shown in the title bar before any page title
     * replaces it.
     */
    override fun getPageTitle(): String? {
        return intent.getStringExtra("title")
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back walks the WebView's history first and leaves the activity only when there is no
        // earlier page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When request code 1 returns result 88, the page's window.refresh() is run.
        if (requestCode == 1 && resultCode == 88) {
            binding.webView.loadUrl("javascript:window.refresh();")
        }
        when (requestCode) {
            10001 -> {
                // With no pending callback there is nothing to answer, so the result is dropped.
                if (mUploadMessage == null) return
                var result: Uri? = null
                // A cancelled chooser or one returning no data yields null, which the page
                // receives as "no file".
                result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
                if (result == null) {
                    if (mUploadMessage != null) {
                        mUploadMessage!!.onReceiveValue(null)
                    }
                    mUploadMessage = null
                    return
                }
                // The content URI is resolved to a file path; when no path is found, the page
                // receives null instead of a file.
                val filePath = FileTuUtils.getPath(this, result)
                if (TextUtils.isEmpty(filePath)) {
                    if (mUploadMessage != null) {
                        mUploadMessage!!.onReceiveValue(null)
                    }
                    mUploadMessage = null
                    return
                }
                val fileUri = Uri.fromFile(File(filePath))
                if (mUploadMessage != null) {
                    mUploadMessage!!.onReceiveValue(arrayOf(fileUri))
                }
                mUploadMessage = null;
            }
        }
    }

    /**
     * The WebView's pending file-chooser callback; each chooser hook sets it, and every answer
     * path sets it back to null.
     */
    var mUploadMessage // 表单的数据信息
            : ValueCallback<Array<Uri>>? = null
}
