package com.bradevel.chuangzuoxiu.utils

import android.content.Context
import android.content.res.Resources

/**
 * dp to px, rounded to the nearest pixel. Without a context the system display metrics are used.
 */
object DensityUtils {

    fun dpToPx(dp: Float): Int = dpToPx(null, dp)

    fun dpToPx(context: Context?, dp: Float): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
