package com.bradevel.chuangzuoxiu.utils.videoeditor

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.MediaController

class NoShowMediaController : MediaController {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    // Consumes every touch so the controller is never shown by tapping.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }
}
