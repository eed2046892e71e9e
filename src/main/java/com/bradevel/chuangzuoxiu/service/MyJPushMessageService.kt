/*
 * Handles taps on JPush notifications. The opened notification's extras are parsed as JSON, the
 * "local" value is passed to initMyNoti, and the app routes to "/app/main". Parsing or routing
 * failures are swallowed, so the tapped notification is always cleared afterwards.
 */
package com.bradevel.chuangzuoxiu.service

import android.content.Context
import android.text.TextUtils
import android.util.Log

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService

import com.alibaba.android.arouter.launcher.ARouter

import org.json.JSONObject

class MyJPushMessageService : JPushMessageService() {
    private val TAG = "MyJPushMessageService"

    override fun onNotifyMessageOpened(
        context: Context,
        message: NotificationMessage
    ) {
        super.onNotifyMessageOpened(context, message)

        try {
            val strings: String? = message.notificationExtras
            val jsonObject = JSONObject(strings)
            Log.e(TAG, "initMyNoti2: " + jsonObject )
            // getString throws JSONException when the key is absent, so the code below only runs
            // when "local" exists.
            val local = jsonObject.getString("local")!!
            initMyNoti(context,message,local)
            ARouter.getInstance().build("/app/main").navigation()
        } catch (e: Exception) {

        }

        // Runs after the try block whether or not it failed, and removes the tapped notification
        // by its id.
        JPushInterface.clearNotificationById(context, message.notificationId)
    }

   private fun initMyNoti(context: Context,message: NotificationMessage,local:String) {
       Log.e(TAG, "initMyNoti: " + local )

       if (TextUtils.isEmpty(local)){

       }

    }
}
