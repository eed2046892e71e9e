/*
 * Fades the title bar in as the page scrolls. Below imvBannerHeight, the bar background (white)
 * and the title text (black) become more opaque in proportion to scrollY. At or past that height,
 * both are fully opaque. Each scroll event also sets the title text to materialBean's dktTitle,
 * which may be null.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.graphics.Color
import android.util.Log
import android.view.View
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.databinding.ActivityGoodDetailInfoBinding

class GoodDetailInfoActivityScrollListener(private val imvBannerHeight: Int, private val activity: GoodDetailInfoActivity) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // This check fails once scrollY reaches imvBannerHeight, so the else branch fixes both
        // colors at full opacity.
        if (imvBannerHeight > scrollY) {
            // Alpha grows linearly with scroll. With imvBannerHeight 600 and scrollY 150, 150/600
            // = 0.25, and 255 × 0.25 = 63.75 truncates to 63. Float division keeps the ratio from
            // truncating to 0.
            val alpha = (255 * (scrollY / imvBannerHeight.toFloat())).toInt()
            Log.e(activity.TAG, "onScrollChange:$alpha ==  $scrollY == $oldScrollY")
            val color = Color.argb(alpha, 255, 255, 255)
            val colorText = Color.argb(alpha, 0, 0, 0)
            (activity.binding as ActivityGoodDetailInfoBinding).titleGroupRela.setBackgroundColor(color)
            (activity.binding as ActivityGoodDetailInfoBinding).titleTx.setTextColor(colorText)
        } else {
            (activity.binding as ActivityGoodDetailInfoBinding).titleGroupRela.setBackgroundColor(activity.resources.getColor(R.color.white))
            val colorText = Color.argb(255, 0, 0, 0)
            (activity.binding as ActivityGoodDetailInfoBinding).titleTx.setTextColor(colorText)
        }
        (activity.binding as ActivityGoodDetailInfoBinding).titleTx.text = activity.materialBean?.dktTitle


    }
}
