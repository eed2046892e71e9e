package com.bradevel.chuangzuoxiu.utils.videoeditor

import android.graphics.Bitmap

object BitmapUtils {

    /**
     * A square thumbnail edgeLength px wide: the bitmap is scaled so its short side is edgeLength,
     * then the middle is cut out. Null for a non-positive edgeLength.
     */
    fun centerSquareScaleBitmap(bitmap: Bitmap?, edgeLength: Int): Bitmap? {
        if (bitmap == null || edgeLength <= 0) return null
        val width = bitmap.width
        val height = bitmap.height
        if (width <= 0 || height <= 0) return null
        val shortSide = minOf(width, height)
        val scaledWidth = maxOf(edgeLength, (width.toLong() * edgeLength / shortSide).toInt())
        val scaledHeight = maxOf(edgeLength, (height.toLong() * edgeLength / shortSide).toInt())
        val scaled = if (scaledWidth == width && scaledHeight == height) {
            bitmap
        } else {
            Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
        }
        val x = (scaledWidth - edgeLength) / 2
        val y = (scaledHeight - edgeLength) / 2
        return Bitmap.createBitmap(scaled, x, y, edgeLength, edgeLength)
    }
}
