/*
 * Bridges calls from a web page into the native app: postAction is exposed to JavaScript through
 * @JavascriptInterface, receives an array whose first element names an action, and dispatches it
 * to navigation, dialogs, toasts, EventBus events or methods on the hosting activity. Several
 * actions only work when the host is a MembercenterActivity or a WebActivity and do nothing on any
 * other host. Action names that no branch matches produce only the log line. The remaining array
 * elements are positional arguments whose meaning depends on the action.
 */
package com.bradevel.chuangzuoxiu.utils.jsBrige

import android.util.Log
import android.webkit.JavascriptInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.beans.events.CloseWebEvent
import com.bradevel.chuangzuoxiu.beans.events.RefreshWebEvent
import com.bradevel.chuangzuoxiu.ui.activity.MembercenterActivity
import com.bradevel.chuangzuoxiu.ui.activity.WebActivity
import com.bradevel.chuangzuoxiu.ui.dialog.video.CommonBottomDialog
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.utils.UserManager

import org.greenrobot.eventbus.EventBus

/**
 * The hosting activity is kept for the bridge's lifetime, and every action either uses it as a
 * context or casts it to a concrete screen type.
 */
class JsFunKt(private val activity: BaseActivity<*>) {
    private val TAG = "JsFunKt"

    /**
     * Called from the web page; strings[0] names the action, the rest are its arguments.
     */
    @JavascriptInterface
    fun postAction(strings: Array<String>) {
        // The whole argument array is logged, so the exact strings the page sent can be seen in
        // logcat.
        Log.e(TAG, "postAction: ${strings.contentToString()}")
        when (strings[0]) {
            "toIndexWeb" -> {

            }
            "goBack" -> {
                //返回
                if (activity is MembercenterActivity) {
                    activity.goBack()
                }
                if (activity is WebActivity) {
                    activity.goBack()
                }
            }
            "toLive" -> {
                val config = MMKVUtil.getAppConfigData()
                // A non-empty weixinOpenid on the current user counts as bound, and the live-tutor
                // username and path come from the cached app config, falling back to empty strings
                // when the config or its field is null.
                if (!UserManager.getCurrentUser()?.weixinOpenid.isNullOrEmpty()) {
                    OtherUtils.goStaffForCondition(
                        activity,
                        config?.app_weapp_tutor_live_config?.userName ?: "",
                        config?.app_weapp_tutor_live_config?.path ?: ""
                    )
                } else {
                    // For a user who is not bound, a bottom dialog asks them to bind first, and
                    // its confirm button starts OtherUtils.wxLogin.
                    val dialog = CommonBottomDialog(activity)
                    dialog.setOnDialogClickLister(object : CommonBottomDialog.OnDialogClickLister {
                        override fun onAllowClick() {
                            OtherUtils.wxLogin()
                        }

                        override fun onCancelClick() {
                        }
                    })
                    dialog.show("请先绑定微信", "确定", "取消")
                    dialog.setBackground(R.drawable.white_corner_24)
                    dialog.setColor(R.color.main_blue_color, R.color.black, R.color.main_blue_color)
                    dialog.setButtonBackground(R.drawable.white_corner_24)
                }
                // The tap is tracked in both branches, whether or not the user is bound.
                TrackUtil.trackEvent(activity, "num_sy_TapYuyue")
            }
            "toInvite" -> {
                //邀请有礼
                ARouter.getInstance().build("/app/inviteFriend").navigation()
            }
            "toMember" -> {
                //会员中心
                MembercenterActivity.toThis(
                    activity, "https://h5.app.example/member", "会员中心")
            }
            "toWebUrl" -> {
                // Arguments are [1] the URL, [2] a flag and optionally [3]. For example,
                // ["toWebUrl", url, "1"] opens with false as the third argument, ["toWebUrl", url,
                // "0", "2"] opens with true and then finishes the current activity, and a
                // two-element array opens with true.
                if (strings.size >= 3) {
                    if (strings[2] == "1") {
                        WebActivity.toThis(strings[1], "", false)
                    } else {
                        WebActivity.toThis(strings[1], "", true)
                    }
                    if (strings.size > 3 && strings[3] == "2") {
                        activity.finish()
                    }
                } else {
                    WebActivity.toThis(strings[1], "", true)
                }
            }
            "toAddWx" -> {
                //加微信
                if (activity is MembercenterActivity) {
                    activity.toAddWx()
                }
            }
            "withdraw" -> {
                if (activity is WebActivity) {

                }
            }
            "toOrder" -> {
                //下单
                if (activity is MembercenterActivity) {
                    // strings[1] and strings[2] go straight to the pay method, and an optional
                    // JSON strings[3] picks the flow. For example, {"android_only_pay_type":1}
                    // calls payOrderAndSign, while 0 or a missing fourth element calls payOrder.
                    if (strings.size > 3) {
                        Log.e("toOrder", strings[3])
                        val jsonObject = JSONObject.parseObject(strings[3])
                        val type = jsonObject.getInteger("android_only_pay_type")
                        if (type > 0) {
                            activity.payOrderAndSign(strings[1], strings[2])
                        } else {
                            activity.payOrder(strings[1], strings[2])
                        }
                    } else {
                        activity.payOrder(strings[1], strings[2])
                    }
                }
            }
            "toProtocol" -> {
                //签约协议
                if (activity is MembercenterActivity) {
                    activity.toWeb(strings[1], "")
                }
            }
            "douyinAuth" -> {
                // A strings[1] of "0" means failure: the toast shows strings[2] when present,
                // otherwise a fixed message, and a RefreshWebEvent is posted. Any other value
                // posts a CloseWebEvent and shows a success toast.
                if (strings[1] == "0") {
                    if (strings.size > 2) {
                        ToastUtil.show("" + strings[2])
                    } else {
                        ToastUtil.show("授权失败")
                    }
                    EventBus.getDefault().post(RefreshWebEvent())
                } else {
                    EventBus.getDefault().post(CloseWebEvent())
                    ToastUtil.show("授权成功")
                }

            }
        }
    }

}
