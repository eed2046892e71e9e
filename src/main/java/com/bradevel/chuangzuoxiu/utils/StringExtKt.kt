/*
 * Adds two String extensions: an MD5 digest written as 32 lowercase hex characters, and insertion
 * of text at a character index.
 */
package com.bradevel.chuangzuoxiu.utils

import java.security.MessageDigest

fun String.md5(): String {
    val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())
    return bytes.joinToString("") { "%02x".format(it) }
}

fun String.insert(text: String, index: Int): String {
    // 下标越界时原样返回
    if (index < 0 || index > this.length) return this
    // "abc".insert("X", 3) gives "abcX", because an index equal to the length appends.
    return this.substring(0, index) + text + this.substring(index)
}
