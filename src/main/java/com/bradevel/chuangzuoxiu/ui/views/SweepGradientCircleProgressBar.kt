package com.bradevel.chuangzuoxiu.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * A ring progress bar (0..max) whose arc is painted with a sweep gradient from the top.
 */
class SweepGradientCircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokeWidth = 6f * resources.displayMetrics.density
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@SweepGradientCircleProgressBar.strokeWidth
        color = 0xFFE5E5E5.toInt()
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@SweepGradientCircleProgressBar.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }
    private val rectF = RectF()
    private var progress = 0
    private var max = 100

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, max)
        invalidate()
    }

    fun getProgress(): Int = progress

    fun setMax(max: Int) {
        this.max = if (max <= 0) 100 else max
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val def = (64 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(def, widthMeasureSpec), resolveSize(def, heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val cx = w / 2f
        val cy = h / 2f
        val gradient = SweepGradient(cx, cy, intArrayOf(0xFF00BBFF.toInt(), 0xFF7B61FF.toInt(), 0xFF00BBFF.toInt()), null)
        // Starts the gradient at the top, where the arc starts.
        gradient.setLocalMatrix(Matrix().apply { setRotate(-90f, cx, cy) })
        arcPaint.shader = gradient
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val radius = min(cx, cy) - strokeWidth / 2
        if (radius <= 0) return
        rectF.set(cx - radius, cy - radius, cx + radius, cy + radius)
        canvas.drawCircle(cx, cy, radius, bgPaint)
        canvas.drawArc(rectF, -90f, 360f * progress / max, false, arcPaint)
    }
}
