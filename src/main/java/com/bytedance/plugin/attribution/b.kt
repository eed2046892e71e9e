/*
 * Sends the request part of an attribution JSON on the supplied executor and retries until the
 * reply's message field is success. Each failed attempt, whether a non-success reply or a thrown
 * error, calls b(JSONObject). That method bumps an instance counter and resubmits while the
 * counter stays below 3, so one instance makes at most three attempts in all.
 */
package com.bytedance.plugin.attribution

import com.bytedance.applog.log.LoggerImpl
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONObject

class b(@JvmField val a: ExecutorService) {

    fun b(attributionDataObj: JSONObject) {
        // The counter is never reset. A second payload sent through the same instance only gets
        // whatever retries remain.
        b++
        if (b < 3) {
            LoggerImpl.global().debug("AttributionSend retry count: $b")
            a(attributionDataObj)
        } else {
            LoggerImpl.global().debug("AttributionSend cloud not retry, count: $b")
        }
    }

    fun a(attributionDataObj: JSONObject) {
        a.execute { a(attributionDataObj, this) }
    }

    @JvmField
    var b = 0

    companion object {

        @JvmField
        val c: ExecutorService = Executors.newCachedThreadPool()

        private fun a(attributionDataObj: JSONObject, attributionSender: b) {
            try {
                // Only the nested request object is sent. A missing key throws and lands in the
                // catch, which retries.
                val body = attributionDataObj.getJSONObject("request").toString()
                val result = AttributionHttp.post(body.toByteArray(Charsets.UTF_8))
                // A null result becomes empty text, which JSONObject rejects, so that case also
                // ends in the catch and a retry.
                val resultString = String(result ?: ByteArray(0), Charsets.UTF_8)
                val jsonResult = JSONObject(resultString)
                val message = jsonResult.optString("message", "")
                LoggerImpl.global().debug("AttributionSend finish jsonResult = $jsonResult")
                if ("success" == message) {
                    LoggerImpl.global().debug("AttributionSend finish success")
                } else {
                    attributionSender.b(attributionDataObj)
                }
                // Returning here keeps a non-success reply from being counted twice by the retry
                // call after the catch.
                return
            } catch (t: Throwable) {
                LoggerImpl.global().error("AttributionSend parse failed", t)
            }
            attributionSender.b(attributionDataObj)
        }
    }
}
