/*
 * Hosts a membership purchase web page in a WebView and runs the payment and post-payment steps
 * around it. Callers open it through the companion launchers, which put the page URL (with the
 * login token and extra query fields appended) and optional material data into ARouter extras. The
 * page's script reaches this activity through the JsFun bridge registered as "Android". payOrder
 * and payOrderAndSign record the pay type and ask UserViewModel for an order, and the LiveData
 * observers turn that result into an Alipay or WeChat payment. A successful Alipay callback or a
 * PayStatusEvent leads to getUserInfo, which reloads the page and may forward to video preview or
 * show the staff dialog.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.AutoCreateAudioBean
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.beans.events.PayStatusEvent
import com.bradevel.chuangzuoxiu.beans.events.ShowShareStatusEvent
import com.bradevel.chuangzuoxiu.beans.events.WeChatLoginEvent
import com.bradevel.chuangzuoxiu.databinding.ActivityMembercenterBinding
import com.bradevel.chuangzuoxiu.ui.dialog.AddStaffDialog
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.utils.jsBrige.JsFun
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/membercenter")
class MembercenterActivity : BaseActivity<ActivityMembercenterBinding>() {
    companion object {
        /**
         * Adds the token and order_entry with a leading "?", so url is expected to carry no query
         * string yet; a null token or orderEntry is written as the text null. order_entry is also
         * passed as its own extra so initView can keep it for order requests.
         */
        fun toThis(context: Context, url: String?, title: String? = null,orderEntry:String?=null) {
            ARouter.getInstance()
                .build("/app/membercenter")
                .withTransition(
                    R.anim.ac_push_bottom_in,
                    R.anim.ac_push_bottom_out_no
                )
                .withString("url", "${url}?token=${UserManager.loginBean?.token}"+"&order_entry="+orderEntry)
                .withString("title", title)
                .withString("order_entry", orderEntry)
                .navigation(context)
        }

        /**
         * Launch used from a material flow: from_type, the material, the support name and the
         * audio list ride along so getUserInfo can hand them to video preview after payment.
         * goodName goes into the name parameter, and no order_entry extra is set.
         */
        fun toThis2(context: Context, url: String?, title: String? = null,materiMangeBean:MaterialBean?,supportName:String?,arrrAudio: ArrayList<AutoCreateAudioBean>?,goodName:String,fromType: Int) {
            ARouter.getInstance()
                .build("/app/membercenter")
                .withTransition(
                    R.anim.ac_push_bottom_in,
                    R.anim.ac_push_bottom_out_no
                )
                .withInt("from_type", fromType)
                .withString("url", "${url}?token=${UserManager.loginBean?.token}"+"&name="+goodName)
                .withString("title", title)
                .withParcelable("material_manage", materiMangeBean)
                .withString("material_support", supportName)
                .withParcelableArrayList("audio_bean_list", arrrAudio)
                .navigation(context)
        }
    }

    /**
     * Copy of the from_type extra; any nonzero value makes getUserInfo forward to video preview
     * after each refresh.
     */
    private var intExtraType:Int = 0
    /**
     * Built on first need and then reused, so a later refresh re-registers its callbacks on the
     * same dialog instance.
     */
    private var staffDialog: AddStaffDialog? = null
    val userViewModel by lazy {
        ViewModelProvider(
            this, BaseViewModel.BaseViewModelFactor(this)
        ).get(UserViewModel::class.java)
    }
    /**
     * Pay channel of the latest order request: "2" makes the observers use Alipay, any other value
     * WeChat. It is set before the order call because the observers read it only when the result
     * arrives.
     */
    private var payType = "1"
    private var orderEntry:String = "unknown"

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayStatusEvent) {
        // A finished payment refreshes user data so the page and follow-up steps see the new
        // membership.
        getUserInfo()
    }

    /**
     * Priority 10 delivers the event here before lower-priority main-thread subscribers. An empty
     * code is ignored; on a successful bind the stored user gets the openid and the tutor mini
     * program matching the permanent or non-permanent VIP state opens.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun onEvent(event: WeChatLoginEvent) {
        if (event.code.isNotEmpty()) {
            userViewModel.bindWechat(
                event.code,
                onSuccess = {
                    UserManager.getCurrentUser()?.weixinOpenid = it?.weixinOpenid
                    ToastUtil.showSuccess("绑定成功")
                    val appConfig = MMKVUtil.getAppConfigData()
                    if(UserManager.isPermanentVip()){
                        OtherUtils.goMiniProgram(
                            this,
                            originalId = appConfig?.app_weapp_tutor_forever_config?.userName ?: "",
                            url = appConfig?.app_weapp_tutor_forever_config?.path ?: ""
                        )
                    }else{
                        OtherUtils.goMiniProgram(
                            this,
                            originalId = appConfig?.app_weapp_tutor_impermanent_config?.userName ?: "",
                            url = appConfig?.app_weapp_tutor_impermanent_config?.path ?: ""
                        )
                    }

                },
                onFailed = { code, msg -> ToastUtil.showFailed(msg ?: "请求失败") })
        }

    }

    private fun getUserInfo() {
        // Everything below runs only once the refreshed user info has arrived.
        userViewModel.getUserInfo {
            binding.webview.let{
                it.reload()
            }

            // Forwards the three material extras unchanged to video preview, for example when the
            // page was opened with fromType 1.
            if(intExtraType != 0){
                val supportName = intent.getStringExtra("material_support")
                val materMangeBean = intent.getParcelableExtra<MaterialBean>("material_manage")
                val autoCreateAudioBeanArray = intent.getParcelableArrayListExtra<AutoCreateAudioBean>("audio_bean_list")
                ARouter.getInstance()
                    .build("/app/videoPreviewDouyin")
                    .withParcelable("material_manage", materMangeBean)
                    .withString("material_support", supportName)
                    .withParcelableArrayList("audio_bean_list", autoCreateAudioBeanArray)
                    .navigation()
            }
            val appConfig = MMKVUtil.getAppConfigData()
            if (UserManager.needShowStaff()) {
                // Kotlin's String?.equals returns false for a null receiver, so a missing config
                // counts as "not 0" and the dialog path is still taken.
                if(!appConfig?.appPrivateShowAfter.equals("0")){
                    if (staffDialog == null) {
                        staffDialog = AddStaffDialog(this)
                    }
                    staffDialog?.setOnConfirmCallback {
                        if(UserManager.isPermanentVip()){
                            OtherUtils.goMiniProgram(
                                this,
                                originalId = appConfig?.app_weapp_tutor_forever_config?.userName ?: "",
                                url = appConfig?.app_weapp_tutor_forever_config?.path ?: ""
                            )
                        }else{
                            OtherUtils.goMiniProgram(
                                this,
                                originalId = appConfig?.app_weapp_tutor_impermanent_config?.userName ?: "",
                                url = appConfig?.app_weapp_tutor_impermanent_config?.path ?: ""
                            )
                        }
                    }?.setOnCloseCallback {
                        // Closing the dialog also closes this page.
                        finish()
                    }?.setBindWechat{
                        OtherUtils.wxLogin()
                    }
                    // With appfenxiaoFx "1" the dialog stays hidden, and the activity instead
                    // finishes and posts ShowShareStatusEvent; any other value, a null config
                    // included, shows the dialog.
                    if (!appConfig?.appfenxiaoFx.equals("1")) {
                        staffDialog?.show()
                    }
                    if(UserManager.isPermanentVip()){
                        // Switches the text for permanent VIPs after show has been called.
                        staffDialog?.setLongVipContent()
                    }
                    if (appConfig?.appfenxiaoFx.equals("1")){
                        finish()
                        EventBus.getDefault().post(ShowShareStatusEvent())
                    }
                }

            }

        }
    }

    private fun isSafeUrl(url: String): Boolean {
        return url.startsWith("https://")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Non-VIP users get the purchase-shown state updated each time this page opens.
        if (!UserManager.isVip()) {
            MMKVUtil.updateShowPurchase()
        }

        binding.webview.addJavascriptInterface(JsFun(this), "Android")
        // Blocks http subresources inside https pages.
        binding.webview.settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW
        val url = intent.getStringExtra("url")
        binding.webview.webViewClient = object : WebViewClient() {
            // Every in-page navigation is cancelled and the launch URL loaded again, so the
            // WebView stays on the starting page; the link argument is not used.
            override fun shouldOverrideUrlLoading(webView: WebView?, link: String?): Boolean {
                // 页面内跳转时重新加载初始地址
                if (url != null && isSafeUrl(url)) {
                    binding.webview.loadUrl(url)
                } else {
                    ToastUtil.show("链接不安全")
                }
                return true // 表示拦截跳转
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // The platform default forwards to the String overload above, so request-based
                // navigations take the same path.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        intExtraType = intent.getIntExtra("from_type", 0)
        // toString on a null String? gives the text "null", which then replaces the "unknown"
        // default.
        orderEntry = (intent.getStringExtra("order_entry") as String?).toString()
        url?.let {
            Log.e("TAG", "toThis: " + it)
            binding.webview.loadUrl(it)
        }


        // One-shot pay results: Alipay runs its SDK and refreshes on status "9000", and any other
        // type starts WeChat pay with resWechat.
        userViewModel.orderPayResult.observe(this) { bean ->
            if (payType == "2") {
                OtherUtils.aliPay(this, bean?.res!!) { status, msg ->
                    if (status == "9000") {
                        // 支付成功
                        getUserInfo()
                    } else {
                        ToastUtil.show(msg)
                    }
                }
            } else {
                OtherUtils.wxPay(bean?.resWechat!!, false)
            }
        }
        // Sign-and-pay results are acted on only for Alipay; for other types this observer does
        // nothing.
        userViewModel.orderSignResult.observe(this) { bean ->
            if (payType == "2") {
                OtherUtils.aliPay(this, bean?.res!!) { status, msg ->
                    if (status == "9000") {
                        // 支付成功
                        getUserInfo()
                    } else {
                        ToastUtil.show(msg)
                    }
                }
            }
        }
    }

    fun payOrder(orderId: String, type: String) {
        // Stored before the request so the observer that fires later reads the matching channel.
        payType = type
        userViewModel.createOrderPay(
            type,
            orderId,
            orderEntry
        ) { _, msg -> ToastUtil.showFailed(msg ?: "网络异常") }
    }

    fun payOrderAndSign(orderId: String, type: String) {
        // Same ordering rule as payOrder: set payType first, then request.
        payType = type
        userViewModel.createOrderPayAndSign(
            type,
            orderId,
            orderEntry
        ) { _, msg -> ToastUtil.showFailed(msg ?: "网络异常") }
    }

    fun ToXyUrl(url:String){
    }

    fun toWeb(url: String, title: String) {
        // Posts the launch to the main thread, whichever thread the caller is on.
        runOnUiThread {
            WebActivity.toThis(url, title)
        }

    }

    fun goBack() {
        finish()
    }

    /**
     * Opens the general mini program from miniConfig, passing empty strings when the config or its
     * fields are missing.
     */
    fun toAddWx() {
        val appConfig = MMKVUtil.getAppConfigData()
        OtherUtils.goMiniProgram(
            this,
            originalId = appConfig?.miniConfig?.userName ?: "",
            url = appConfig?.miniConfig?.path ?: ""
        )
    }
}
