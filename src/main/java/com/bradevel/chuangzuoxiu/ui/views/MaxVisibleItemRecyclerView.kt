package com.bradevel.chuangzuoxiu.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView whose height stops growing once maxVisibleItemCount items are shown; more items
 * scroll. A count of 0 or less sets no limit.
 */
class MaxVisibleItemRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var maxVisibleItemCount: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        if (maxVisibleItemCount <= 0 || childCount == 0) return
        val child = getChildAt(0)
        val lp = child.layoutParams as? MarginLayoutParams
        val itemHeight = child.measuredHeight + (lp?.topMargin ?: 0) + (lp?.bottomMargin ?: 0)
        val maxHeight = itemHeight * maxVisibleItemCount + paddingTop + paddingBottom
        if (measuredHeight > maxHeight) {
            setMeasuredDimension(measuredWidth, maxHeight)
        }
    }
}
