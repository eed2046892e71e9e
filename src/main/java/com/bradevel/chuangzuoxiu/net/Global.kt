package com.bradevel.chuangzuoxiu.net

/**
 * Where the app finds its backend. The setting backend.url (a system property) points it at this
 * machine; paths that start with "/" resolve from the host root, the others under this path.
 */
object Global {
    val baseUrl: String = System.getProperty("backend.url") ?: "http://127.0.0.1:8765/svc/"

    /** Appended to the signed parameter string by SignUtil. */
    val appSignKey: String = System.getProperty("backend.signKey") ?: ""

    /** The live backend (not a sandbox one). */
    val onlineFlag = true

    /** A page or file the backend serves, by its path from the host root. */
    fun hostUrl(path: String): String = java.net.URI(baseUrl).resolve(path).toString()
}
