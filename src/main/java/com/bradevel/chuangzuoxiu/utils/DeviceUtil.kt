package com.bradevel.chuangzuoxiu.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * A stable id for this install, sent with every request: ANDROID_ID when the system gives a usable
 * one, otherwise a random UUID made once and kept in SharedPreferences.
 */
object DeviceUtil {

    private const val PREFS = "device_util"
    private const val KEY_ID = "device_id"
    // The value a well-known batch of old devices all report.
    private const val BROKEN_ANDROID_ID = "9774d56d682e549c"

    @Volatile
    private var cached: String? = null

    @SuppressLint("HardwareIds")
    @Synchronized
    fun getDeviceId(context: Context): String {
        cached?.let { return it }
        val androidId = try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            null
        }
        val id = if (!androidId.isNullOrBlank() && androidId != BROKEN_ANDROID_ID) {
            androidId
        } else {
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            prefs.getString(KEY_ID, null) ?: UUID.randomUUID().toString().also {
                prefs.edit().putString(KEY_ID, it).apply()
            }
        }
        cached = id
        return id
    }
}
