package com.bradevel.chuangzuoxiu.utils.videoeditor

import android.content.res.Resources

/** dp to px with the display's density, rounded to the nearest pixel. */
object ScreenUtil {

    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())
}
