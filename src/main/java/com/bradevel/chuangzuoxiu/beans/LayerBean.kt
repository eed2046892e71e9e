/*
 * Holds a layer's url and text, both starting as empty strings.
 */
package com.bradevel.chuangzuoxiu.beans

import android.net.Uri

class LayerBean {
    var url: String = ""
    val uri: Uri? = null
    var text: String = ""
}
