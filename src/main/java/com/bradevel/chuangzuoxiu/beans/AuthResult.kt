package com.bradevel.chuangzuoxiu.beans

/**
 * Alipay's auth answer. rawResult holds resultStatus, result and memo; result is a
 * "key=value&key=value" string that carries result_code and auth_code. With removeBrackets the
 * quotes around those values are dropped.
 */
class AuthResult(rawResult: Map<String?, String?>?, removeBrackets: Boolean) {
    var resultStatus: String? = null
    var resultCode: String? = null
    var authCode: String? = null

    init {
        resultStatus = rawResult?.get("resultStatus")
        rawResult?.get("result")?.split("&")?.forEach { pair ->
            val key = pair.substringBefore("=")
            var value = pair.substringAfter("=", "")
            if (removeBrackets && value.length >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length - 1)
            }
            when (key) {
                "result_code" -> resultCode = value
                "auth_code" -> authCode = value
            }
        }
    }
}
