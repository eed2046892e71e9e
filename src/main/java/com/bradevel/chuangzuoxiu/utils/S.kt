package com.bradevel.chuangzuoxiu.utils

import com.bradevel.chuangzuoxiu.net.Global

/** Fixed images the backend serves. */
object S {
    /** The QR code of the private-domain Douyin account that SaveDouyinQRCodeDialog saves. */
    val PRIVATE_DOUYIN_QRCODE = Global.hostUrl("/media/blue.png")
}
