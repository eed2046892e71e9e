/*
 * Signs each outgoing request. The query parameters of a GET, or the fields of a form body, are
 * encoded, sorted by name and joined. The current time in seconds and the stored app key are then
 * appended, and the result is hashed with MD5. The hex digest and that same timestamp are sent as
 * headers, together with device, app and channel details.
 */
package com.bradevel.chuangzuoxiu.net

import android.os.Build
import com.bytedance.applog.AppLog
import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.utils.DeviceUtil
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import java.net.URLEncoder
import java.security.MessageDigest
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.Request

object SignUtil {
    private const val TAG = "SignUtil"
    private var key = Global.appSignKey

    /**
     * Percent-encodes with URLEncoder, then rewrites the form-style result: "a b*~" becomes
     * "a+b*%7E" and then "a%20b%2A~". A literal plus is already %2B at that point, so the first
     * replace only touches spaces.
     */
    fun encode(string: String?): String? {
        return URLEncoder.encode(string)
            .replace("\\+".toRegex(), "%20")
            .replace("\\*".toRegex(), "%2A")
            .replace("%7E".toRegex(), "~")
    }

    fun sign(request: Request): Request {
        val paramsMap = mutableMapOf<String, String>()
        // Non-GET requests are signed only when they carry a form body. Any other body, or no
        // body, leaves the map empty, so the signature then covers just the timestamp and the key.
        if (request.method == "GET") {
            for (i in 0 until request.url.querySize) {
                val key: String = request.url.queryParameterName(i)
                val value: String? = request.url.queryParameterValue(i)
                val encodeValue: String? = encode(value?.trim { it <= ' ' } ?: "")
                // A repeated name keeps one map entry whose value grows with each extra pair. For
                // example, a=1&a=2 stores "1&a=2" under a, so the joined string reads a=1&a=2 in
                // arrival order.
                if (paramsMap.containsKey(key)) {
                    var valueList = paramsMap[key]
                    valueList += "&" + encode(key) + "=" + encodeValue
                    paramsMap[key] = valueList!!
                } else {
                    paramsMap[key] = encodeValue!!
                }
            }
        } else if (request.body is FormBody) {
            val body: FormBody = request.body as FormBody
            for (i in 0 until body.size) {
                val key: String = body.name(i)
                if (paramsMap.containsKey(key)) {
                    var valueList = paramsMap[key]
                    valueList += "&" + encode(key) + "=" + encode(body.value(i).trim { it <= ' ' })
                    paramsMap[key] = valueList!!
                } else {
                    paramsMap[key] = encode(body.value(i).trim { it <= ' ' })!!
                }
            }
        }
        // Keys are sorted by their raw, unencoded names in String order. Values in the map are
        // already encoded, and names are encoded only while joining.
        val paramKeySets: MutableList<String> = paramsMap.keys.toMutableList()
        paramKeySets.sort()
        var paramStr: String = ""
        for (i in paramKeySets.indices) {
            val keyStr: String = encode(paramKeySets[i])!!
            val valStr: String = paramsMap[paramKeySets[i]]!!
            paramStr += "$keyStr=$valStr&"
        }
        // The timestamp is in seconds, and the timestamp header reuses this same value, so the
        // server sees the time that was hashed.
        val timestamp = System.currentTimeMillis() / 1000
        paramStr = paramStr.removeSuffix("&")
        paramStr += timestamp.toString()
        paramStr += key
        val m: MessageDigest = MessageDigest.getInstance("MD5")
        m.update(paramStr.toByteArray(Charsets.UTF_8))
        val bytes: ByteArray = m.digest()
        val sb = StringBuffer()
        for (item in bytes) {
            // Masks each signed byte to 0..255 and pads it to two digits, giving a 32-character
            // lowercase hex digest.
            var tmp: String = Integer.toHexString(255 and item.toInt())
            if (tmp.length < 2) {
                tmp = "0$tmp"
            }
            sb.append(tmp)
        }
        val aConfigData = MMKVUtil.getAppConfigData()


        // add appends, so a header of the same name already on the request stays alongside these.
        // Referer is sent empty when no config is stored.
        val newHeader: Headers?
        newHeader = request.headers.newBuilder()
            .add("device-language", "zh_cn")
            .add("device-type", "2")
            .add("device-version", Build.VERSION.SDK_INT.toString())


            .add("Referer", aConfigData?.referer ?: "")

            .add("device-band", Build.BRAND)
            .add("device-model", Build.MODEL)
            .add("device-uuid", DeviceUtil.getDeviceId(MyApplication.application))
            .add("device-oaid", DeviceUtil.getDeviceId(MyApplication.application))
            .add("csj-bd-did", AppLog.getDid()) // 头条设备id，头条插件功能
            .add("app-version", "1.3.9")
            .add("app-version_code", "139")
            .add("channel", MyApplication.channelInt)


            .add("sign", sb.toString())
            .add("timestamp", timestamp.toString())



            .add("device-name", "android")
            .build()
        return request.newBuilder().headers(newHeader).build()
    }
}
