package com.bradevel.chuangzuoxiu.ui.views.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bradevel.chuangzuoxiu.databinding.DefaultPlayControlViewLayoutBinding

/**
 * The play controls shown over a video on the de-duplication and edit screens (its layout:
 * default_play_control_view_layout). No screen calls into it; it only shows the controls.
 */
class DefaultPlayControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        DefaultPlayControlViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
