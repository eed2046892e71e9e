/*
 * Sends a byte body as an HTTP POST to a fixed attribution endpoint and returns the reply as UTF-8
 * JSON bytes. A 200 reply whose declared length is under the cap is read, unzipped when the server
 * marks it as gzip, and passed through JSONObject. Any other status returns a small JSON object
 * holding the status code and message, and an oversized 200 reply returns null. The connection is
 * disconnected in the finally block on every path.
 */
package com.bytedance.plugin.attribution

import com.bytedance.applog.log.LoggerImpl
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.GZIPInputStream
import org.json.JSONObject

object AttributionHttp {

    /**
     * Network I/O runs on the calling thread, with 60-second connect and read timeouts. A null
     * body still sends a POST, just with no payload. A 200 reply that is not a JSON object makes
     * JSONObject throw out of this method.
     */
    @JvmStatic
    fun post(body: ByteArray?): ByteArray? {
        LoggerImpl.global().debug("Start attribution request http url: {}", ENDPOINT)
        val connection = URL(ENDPOINT).openConnection() as HttpURLConnection
        try {
        connection.doOutput = true
        connection.requestMethod = "POST"
        connection.connectTimeout = 60000
        connection.readTimeout = 60000
        connection.setRequestProperty("Accept-Encoding", "gzip")
        body?.let { b ->
            DataOutputStream(connection.outputStream).use { stream ->
                stream.write(b)
                stream.flush()
            }
        }
        val responseCode = connection.responseCode
        LoggerImpl.global().debug("attribution http response:{} message:{}", responseCode, connection.responseMessage)
        if (responseCode == HttpURLConnection.HTTP_OK) {
            // The check uses the declared, possibly compressed, length. It is -1 when the server
            // sends no length, which passes; a declared 12000 bytes exceeds the 10240-byte cap, so
            // the method falls through to return null.
            if (connection.contentLength < MAX_CONTENT_SIZE) {
                val inputStream = if ("gzip".equals(connection.contentEncoding, ignoreCase = true)) {
                    GZIPInputStream(connection.inputStream)
                } else {
                    connection.inputStream
                }
                val responseBody = BufferedReader(InputStreamReader(inputStream)).use { it.readText() }
                LoggerImpl.global().debug("attribution http responseBody: {}", responseBody.length)
                // Parsing and re-serializing rejects non-object text instead of passing it on
                // unchanged.
                return JSONObject(responseBody).toString().toByteArray(Charsets.UTF_8)
            } else {
                LoggerImpl.global().error("attribution contentLength large than max")
            }
        } else {
            LoggerImpl.global().error(11, "attribution http response:{} message:{}", responseCode, connection.responseMessage)
            val jsonObject = JSONObject()
            // The code is read again from the connection, so it is the same value logged above.
            jsonObject.put("ResponseCode", connection.responseCode)
            jsonObject.put("ResponseMsg", connection.responseMessage)
            return jsonObject.toString().toByteArray(Charsets.UTF_8)
        }
        return null
        } finally {
            connection.disconnect()
        }
    }

    private const val MAX_CONTENT_SIZE = 10 * 1024
    private const val ENDPOINT = "https://99uri.com/service/2/attribution_data"
}
