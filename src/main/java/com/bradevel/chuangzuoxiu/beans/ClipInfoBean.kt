/*
 * Holds one clip's in-memory Bitmap with its path, url, index, three boolean flags and a Long
 * time.
 */
package com.bradevel.chuangzuoxiu.beans

import android.graphics.Bitmap

data class ClipInfoBean(
    var image: Bitmap? = null,
    var path: String = "",
    var url: String = "",
    var index: String? = "",
    var reserve: Boolean = false,
    var hide: Boolean = false,
    var check: Boolean = false,
    var time: Long = 0
)
