package com.bradevel.chuangzuoxiu.utils.videoeditor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException

object BitmapDecodeUtils {

    /** The image file at path, decoded at full size. Throws IOException when it can't be decoded. */
    fun decodeFile(path: String?): Bitmap {
        if (path.isNullOrEmpty()) throw IOException("no image path")
        return BitmapFactory.decodeFile(path) ?: throw IOException("cannot decode image: $path")
    }
}
