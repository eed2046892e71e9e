/*
 * Shows a settings screen with an account-cancellation link and a notification switch. Tapping the
 * switch opens the system notification settings. Each time the screen resumes, it syncs the switch
 * with the system notification state and stops or resumes JPush to match.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.databinding.ActivityMoreBinding
import com.bradevel.chuangzuoxiu.utils.UserManager

class SettingMoreActivity : BaseActivity<ActivityMoreBinding>() {
  override fun initView(savedInstanceState: Bundle?) {
    binding.mtoolbar.setNavigationOnClickListener { finish() }
    binding.activityCancelAccount.setOnClickListener {
      ARouter.getInstance().build("/app/cancelAccount").navigation()
    }
    binding.stNotify.setOnClickListener {
      var intent = Intent()
      // If the app-notification settings screen cannot be started, the catch opens the app's
      // details screen instead.
      try {
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
        intent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)

        startActivity(intent)

      } catch (e: Exception) {
        intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)

      }
    }
  }

  /**
   * Re-checked on every resume, so coming back from system settings updates both the switch and
   * the push state.
   */
  override fun onResume() {
    super.onResume()
    checkNotifySetting()
  }

  /**
   * 监听app通知
   */
  private fun checkNotifySetting() {
    //检测通知状态
    val managerCompat = NotificationManagerCompat.from(this)
    val notificationsEnabled = managerCompat.areNotificationsEnabled()
    binding.stNotify.isChecked = notificationsEnabled
    //如果没打开通知，删除别名并停止推送
    if (notificationsEnabled) {
      // Push is resumed and the alias set again only when push is stopped, so an already running
      // push is not re-registered on each resume.
      if (JPushInterface.isPushStopped(MyApplication.application)) { // 当前是停止推送状态

        JPushInterface.resumePush(MyApplication.application)
        //恢复极光的setAlias
        JPushInterface.setAlias(
          MyApplication.application,
          1,
          UserManager.getCurrentUser()?.id.toString()
        )


      }

    } else {

      // The alias is deleted before push stops, so this device is unlinked from the user's alias.
      JPushInterface.deleteAlias(MyApplication.application, 1)
      JPushInterface.stopPush(MyApplication.application)

    }

  }
}
