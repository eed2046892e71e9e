/*
 * Reports analytics events to MobclickAgent together with an attribute map built from optional
 * parameters. Each parameter's default means absent: productId 0, type -1, empty strings and null
 * flags are left out of the map, while is_vip is always added. MMKV keeps a persistent flag for
 * each event, so calls made with isOnce report only the first time across app launches.
 */
package com.bradevel.chuangzuoxiu.utils

import android.content.Context
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent

object TrackUtil {

    fun trackEvent(
        context: Context?,
        eventId: String,
        productId: Int = 0,
        type: Int = -1,
        voiceName: String = "",
        name: String = "",
        noAttri: Boolean = false,
        from: String = "", categoryName: String = "", errorMsg: String = "", eventMsg: String = "",
        isSuccess: Boolean? = null, isUpload: Boolean? = null, hasDuoId: Boolean? = null,
        pageEnd: String = "",
        isOnce: Boolean = false
    ) {
        // isOnce: the event is reported the first time only
        if (isOnce && MMKV.defaultMMKV().decodeBool("track_once_$eventId", false)) return
        // The key track_once_<eventId> is written as true here and nothing in this code resets it.
        if (isOnce) MMKV.defaultMMKV().encode("track_once_$eventId", true)
        context?.let {
            val map = HashMap<String, String>()

            map["is_vip"] = UserManager.isVip().toString()
            if (productId > 0) {
                map["product_id"] = productId.toString()
            }
            if (type > -1) {
                map["type"] = type.toString()
            }
            if (voiceName.isNotEmpty()) {
                map["voicename"] = voiceName
            }
            if (name.isNotEmpty()) {
                map["name"] = name
            }
            // For example, from="home" with isSuccess=false adds from=home and is_success=false;
            // the booleans are sent as the strings true or false.
            listOf("from" to from, "category_name" to categoryName, "error_msg" to errorMsg, "event_msg" to eventMsg)
                .forEach { (key, value) -> if (value.isNotEmpty()) map[key] = value }
            listOf("is_success" to isSuccess, "is_upload" to isUpload, "has_duo_id" to hasDuoId)
                .forEach { (key, value) -> if (value != null) map[key] = value.toString() }
            if (pageEnd.isNotEmpty()) {
                map["page_end"] = pageEnd
            }

            // noAttri drops the whole map, including is_vip.
            if (noAttri) {
                MobclickAgent.onEvent(it, eventId)
            } else {
                MobclickAgent.onEvent(it, eventId, map)
            }
        }
    }
}
