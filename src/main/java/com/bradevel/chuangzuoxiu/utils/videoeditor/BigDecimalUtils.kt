package com.bradevel.chuangzuoxiu.utils.videoeditor

import java.math.BigDecimal
import java.math.RoundingMode

object BigDecimalUtils {

    /**
     * v1 * v2 in decimal arithmetic (no binary float error), rounded half up to scale decimal
     * places: mul2(80, 0.01, 1) = 0.8.
     */
    fun mul2(v1: Number, v2: Number, scale: Int): Double {
        require(scale >= 0) { "scale must be >= 0" }
        return BigDecimal(v1.toString())
            .multiply(BigDecimal(v2.toString()))
            .setScale(scale, RoundingMode.HALF_UP)
            .toDouble()
    }
}
