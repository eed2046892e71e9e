/*
 * Starts Alipay account authorization in one of two ways. openAuthScheme passes an auth URL to
 * OpenAuthTask and reads the outcome in a callback. auth2 builds a key=value parameter string,
 * runs AuthTask.authV2 on a new thread and posts the returned map to mHandler with what set to
 * SDK_AUTH_FLAG. mHandler wraps that map in AuthResult and checks its status and result codes.
 * bundleToString only formats callback bundles for logging, and initView sets nothing up.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.OpenAuthTask
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.beans.AuthResult
import com.bradevel.chuangzuoxiu.databinding.ActivityWithdrawBinding
import java.lang.ref.WeakReference
import java.util.HashMap

class WithdrawActivity : BaseActivity<ActivityWithdrawBinding>() {
    /**
     * Message tag shared by the sender in auth2 and the matching branch in mHandler; both sides
     * must use the same value or the result is ignored.
     */
    private  val SDK_AUTH_FLAG = 2

    private fun openAuthScheme() {
        val bizParams: MutableMap<String, String> = HashMap<String, String>()
        bizParams["url"] =
            "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init"
        // The SDK callback holds only a weak reference, so it does not keep the activity alive; if
        // the activity has been collected, the let below skips all handling.
        val authContext = WeakReference(this)

        val openAuthTask = OpenAuthTask(this)
        openAuthTask.execute(
            "alipaysdk",
            OpenAuthTask.BizType.AccountAuth,
            bizParams,
            { code, msg, bundle ->
                val authContextObj = authContext.get()
                authContextObj?.let {
                    val result = String.format(
                        "结果码: %s\n结果信息: %s\n结果数据: %s", code, msg,
                        bundleToString(bundle)
                    )
                    Log.e("alipay result", result)
                    // Only status 9000 leads to reading result_code, and auth_code is read only
                    // when result_code equals "SUCCESS".
                    if (code == 9000) {
                        val resultCode = bundle.get("result_code")
                        if (resultCode != null && resultCode.equals("SUCCESS")) {
                            val authCode = bundle.get("auth_code")
                            //authCode就是授权码
                        }
                    }
                }
            }, true
        )
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_AUTH_FLAG -> {
                    // Unchecked cast; obj is the map that auth2 got back from authV2.
                    val authResult = msg.obj as Map<String,String>
                    @Suppress("UNCHECKED_CAST")
                    val result = AuthResult(authResult as Map<String?, String?>?, true)
                    val resultStatus = result.resultStatus

                    // 判断resultStatus 为“9000”且result_code 为“200”
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            result.resultCode,
                            "200"
                        )
                    ) {
                        Log.e("authcode", "auth code received")
                    }
                }
            }
        }
    }

    private fun auth2(){
        val appId="YOUR_ALIPAY_APP_ID"
        val pid="YOUR_ALIPAY_PID"
        // Parameters joined with "&"; target_id is "2024" followed by the current millis, so each
        // call sends a different value, e.g. millis 123 gives target_id=2024123.
        val auth_flag = "apiname=com.alipay.account.auth" +
                "&app_id=${appId}" +
                "&app_name=mc" +
                "&auth_type=AUTHACCOUNT" +
                "&biz_type=openservice" +
                "&method=alipay.open.auth.sdk.code.get" +
                "&pid=${pid}" +
                "&product_id=APP_FAST_LOGIN" +
                "&scope=auth_user" +
                "&sign_type=RSA2" +
                "&target_id=2024" + System.currentTimeMillis();

        // authV2 blocks, so it runs on a separate thread, and the result goes back through
        // mHandler rather than being handled on the worker.
        val authRunnable = Runnable {
            val authTask = AuthTask(this)
            val authResult = authTask.authV2(auth_flag, true)
            val msg = Message()
            msg.what = SDK_AUTH_FLAG
            msg.obj = authResult
            mHandler.sendMessage(msg)
        }
        // 在子线程中授权，结果通过 mHandler 回传
        Thread(authRunnable).start()
    }

    private fun bundleToString(bundle: Bundle?): String {
        // Returns the text "null" so the log line still has something to print.
        if (bundle == null) {
            return "null"
        }
        val sb = StringBuilder()
        for (key in bundle.keySet()) {
            // One "key=>value" line per key, in keySet order.
            sb.append(key).append("=>").append(bundle[key]).append("\n")
        }
        return sb.toString()
    }
}
