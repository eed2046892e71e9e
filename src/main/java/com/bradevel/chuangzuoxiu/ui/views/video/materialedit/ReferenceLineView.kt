/*
 * Draws up to two guide lines through the centre of the view; callers switch them with setLines or
 * hideLines, and onDraw reads the two flags on the next pass.
 */
package com.bradevel.chuangzuoxiu.ui.views.video.materialedit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Guide lines over the edit preview while a material is moved: the vertical and/or horizontal
 * centre line, each drawn only while it is switched on.
 */
class ReferenceLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Stroke width is one dp in pixels, so the line is one dp thick whatever the screen density.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF00BBFF.toInt()
        strokeWidth = resources.displayMetrics.density
    }
    private var showVertical = false
    private var showHorizontal = false

    fun setLines(vertical: Boolean, horizontal: Boolean) {
        // Redraws only when a flag really changes, so calling this on each move event causes no
        // redraw while the state stays the same.
        if (vertical != showVertical || horizontal != showHorizontal) {
            showVertical = vertical
            showHorizontal = horizontal
            invalidate()
        }
    }

    fun hideLines() = setLines(vertical = false, horizontal = false)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showVertical) {
            canvas.drawLine(width / 2f, 0f, width / 2f, height.toFloat(), paint)
        }
        if (showHorizontal) {
            canvas.drawLine(0f, height / 2f, width.toFloat(), height / 2f, paint)
        }
    }
}
