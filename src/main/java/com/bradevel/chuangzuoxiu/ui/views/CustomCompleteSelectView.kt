package com.bradevel.chuangzuoxiu.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bradevel.chuangzuoxiu.R
import com.luck.picture.lib.widget.CompleteSelectView

/**
 * The picture selector's "complete" button drawn from this app's layout
 * (ps_custom_complete_selected_layout, which holds the library's ps_tv_complete and
 * ps_tv_select_num); the library keeps driving its texts and state.
 */
class CustomCompleteSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CompleteSelectView(context, attrs, defStyleAttr) {

    override fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.ps_custom_complete_selected_layout, this)
    }
}
