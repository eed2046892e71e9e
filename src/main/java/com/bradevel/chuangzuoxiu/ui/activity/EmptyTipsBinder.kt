/*
 * Fills the empty_tips_tv view of an inflated empty-state layout with a fixed placeholder text.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.view.View
import android.widget.TextView
import com.bradevel.chuangzuoxiu.R

internal object EmptyTipsBinder : (View) -> Unit {
    override fun invoke(v: View) {
        val tv = v.findViewById<TextView>(R.id.empty_tips_tv)
        tv.text = "暂无数据"
    }
}
