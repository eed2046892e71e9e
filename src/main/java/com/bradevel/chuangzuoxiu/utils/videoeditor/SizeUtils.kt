package com.bradevel.chuangzuoxiu.utils.videoeditor

import android.content.Context
import android.content.res.Resources

object SizeUtils {

    /** dp to px with the context's density (the system's without one), rounded. */
    fun dp2Px(context: Context?, dp: Float): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
