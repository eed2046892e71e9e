/*
 * Keeps the signed-in user in memory, mirrored from the login record that MMKVUtil stores. init
 * restores that record at startup, login replaces or clears it and posts UpUserEvent, and signOut
 * saves the outgoing record before clearing it. The status checks (VIP, permanent VIP, experience
 * offer, staff prompt) are worked out on each call from currentUser's date strings and flags, so
 * they change as soon as login swaps the user. The remaining methods open login, binding or
 * experience screens through ARouter routes or dialogs.
 */
package com.bradevel.chuangzuoxiu.utils

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.LoginBean
import com.bradevel.chuangzuoxiu.beans.UserBean
import com.bradevel.chuangzuoxiu.beans.events.UpUserEvent
import com.bradevel.chuangzuoxiu.ui.dialog.AdvertVipNoTiYanDialog
import com.bradevel.chuangzuoxiu.ui.dialog.BindMobileDialog
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus

object UserManager {
    /**
     * A property named currentUser gets a JVM getter called getCurrentUser, which would clash with
     * the explicit getCurrentUser function below, so the getter and setter are renamed for the
     * JVM.
     */
    @get:JvmName("currentUser") @set:JvmName("currentUser")
    var currentUser: UserBean? = null
    /**
     * The persisted login record; currentUser is always taken from its user field, and both are
     * set together in init and login.
     */
    var loginBean: LoginBean? = null

    /** Callers use both this and the property. */
    fun getCurrentUser(): UserBean? = currentUser


    /**
     * Until this runs, currentUser stays null, so isLogin and every status check treat the app as
     * logged out.
     */
    fun init() {
        loginBean = MMKVUtil.getLogin()
        currentUser = loginBean?.user
    }

    /**
     * Passing null clears both fields and forwards null to MMKVUtil.login; UpUserEvent is posted
     * in both cases so subscribers can refresh.
     */
    fun login(loginBean: LoginBean?) {
        this.loginBean = loginBean
        this.currentUser = loginBean?.user

        MMKVUtil.login(loginBean)
        EventBus.getDefault().post(UpUserEvent())
    }

    private fun initJiGuang() {
        JPushInterface.setAlias(MyApplication.getApplication(), 1, currentUser?.id.toString())
        if (JPushInterface.isPushStopped(MyApplication.getApplication())){
            JPushInterface.resumePush(MyApplication.getApplication())
        }
    }

    /**
     * True only when roleType is "2" and expireAt, parsed as "yyyy-MM-dd HH:mm:ss", is later than
     * now; for example, roleType "1" with expiry a year ahead returns false.
     */
    fun isVip(): Boolean {

        if (isLogin()) {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val time = currentUser?.expireAt;
            if (time != null && time.isNotEmpty()) {
                val date = simpleDateFormat.parse(time)
                if (date != null && currentUser?.roleType != null) {
                    return currentUser?.roleType == "2" && date.time > System.currentTimeMillis()
                }
            }
        }
        return false
    }

    /**
     * Defaults to true; it returns false only when a logged-in user's privateDomainTime is still
     * in the future.
     */
    fun needShowStaff(): Boolean {
        if (isLogin()) {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val time = currentUser?.privateDomainTime;
            if (time != null && time.isNotEmpty()) {
                val date = simpleDateFormat.parse(time)
                if (date != null) {
                    return date.time < System.currentTimeMillis()
                }
            }
        }
        return true
    }    
    
    /**
     * Here "permanent" means an expiry at least 50 years after now, with no roleType check: an
     * expiry 60 years ahead counts, 10 years ahead does not.
     */
    fun isPermanentVip(): Boolean {
        if (isLogin()) {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val time = currentUser?.expireAt;
            if (time != null && time.isNotEmpty()) {
                val date = simpleDateFormat.parse(time)
                if (date != null) {
                    var cal = Calendar.getInstance()
                    cal.timeInMillis = System.currentTimeMillis()
                    cal.add(Calendar.YEAR, 50)
                    return date.time >= cal.timeInMillis
                }
            }
        }
        return false
    }

    /**
     * A current VIP never qualifies; otherwise the user needs hasExperienceVipChance equal to 1.
     */
    fun isTiYan(): Boolean {
        return if (!isVip()) {
            currentUser?.let {
                it.hasExperienceVipChance == 1
            } ?: false
        } else {
            false
        }
    }

    /**
     * True while a logged-in non-VIP user's experience expiry is still ahead; a missing,
     * unparseable or null-parsed date (treated as 0) gives false.
     */
    fun notTiYanGuoqi(): Boolean {
        val time = currentUser?.expireExperienceVipAt
        return if (isLogin() && !isVip() && !TextUtils.isEmpty(time) && time != null) {
            try {
                val date = MyDateUtil().getSdf().parse(time)
                val timeMillis = date?.time ?: 0
                timeMillis > Date().time
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }


    fun isLogin(): Boolean {
        return currentUser != null;
    }

    fun loadAvatar(view: ImageView) {
        MultiDownloadUtil.GlideHeadAction(view, currentUser?.img, R.drawable.head)
    }

    fun toLogin(context: Context) {
        ARouter.getInstance().build("/app/wxLogin").navigation()
    }

    fun toPhoneLogin(context: Context, type: Int = 0, adver: Boolean = false) {
        ARouter.getInstance().build("/app/login").withInt("type", type).withBoolean("advert_login", adver).navigation()
    }

    /**
     * Acts only when the user has no mobile number; type picks the dialog's second button text,
     * and a type outside 0–6 leaves it empty.
     */
    fun toBind(context: Context, type: Int = 0) {
        if (currentUser?.mobile.isNullOrEmpty()) {
            //弹出绑定对话框
            var b2Text = ""
            when (type) {
                0 -> {
                    b2Text = "获得剪同款能力"
                }
                1 -> {
                    b2Text = "获得剪视频能力"
                }
                2 -> {
                    b2Text = "获得分销商权益"
                }
                3 -> {
                    b2Text = "获得下载素材能力"
                }
                4 -> {
                    b2Text = "获得视频去重能力"
                }
                5 -> {
                    b2Text = "获得文案提取能力"
                }
                6 -> {
                    b2Text = "获得一键取图能力"
                }
            }
            BindMobileDialog(context)
                    .setBtnText2(b2Text)
                    .setOnConfirmCallback {
                        ARouter.getInstance().build("/app/login").withInt("type", 1).navigation()
                    }
                    .show()
        }
    }

    /**
     * Returns true only when the experience dialog is shown. It is suppressed for channel "3"
     * while huaWeiPassExamine is 1, and while the user's experience period has not expired.
     */
    fun clickTiyanAction(context: Context, type: String = ""): Boolean {
        if (isLogin() && !isVip()) {
            //渠道3且华为审核开关为1时不弹体验对话框
            val passR = MMKVUtil.getAppConfigData()?.version?.huaWeiPassExamine
            val s = MyApplication.getChannelInt()
            if (s == "3" && passR != null && passR == 1) {
                return false
            }
            if (notTiYanGuoqi()) {
                return false
            }
            AdvertVipNoTiYanDialog(context)
                    .setType(type)
                    .show()
            return true
        }
        return false
    }

    fun toAdvertLogin() {
        ARouter.getInstance().build("/app/login").withBoolean("advert_login", true).navigation()
    }

    fun checkEnvAvailable() {
    }

    /**
     * The last user must be saved before login(null) clears loginBean.
     */
    fun signOut() {
        MMKVUtil.setLastUser(loginBean)
        login(null)
        checkEnvAvailable()
    }

}
