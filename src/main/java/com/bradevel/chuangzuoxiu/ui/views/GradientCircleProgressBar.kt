/*
 * Draws a circular progress ring: a grey full circle as the track, then an arc clockwise from 12
 * o'clock stroked with a two-colour sweep gradient. The arc's length is progress divided by
 * maxProgress. Both setters only store the value and invalidate.
 */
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
 * 创作秀自定义圆形进度条
 */
class GradientCircleProgressBar(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 20f
    }
    private val rectF = RectF()
    private var progress = 0
    private var maxProgress = 100
    private val gradient: SweepGradient
    private val shaderMatrix = Matrix()

    init {
        // 设置梯度颜色
        val colors = intArrayOf(0xFFE91E63.toInt(), 0xFF2196F3.toInt())
        // The gradient is built around the origin; onDraw moves it to the view centre through its
        // local matrix, so the colours sweep around the ring.
        gradient = SweepGradient(0f, 0f, colors, floatArrayOf(0f, 1f))
        paint.shader = gradient
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cx = width / 2f
        val cy = height / 2f
        // Insets by half the 20 px stroke so the ring stays inside the view; a 200×200 view gives
        // radius 90.
        val radius = min(cx, cy) - paint.strokeWidth / 2

        rectF.set(cx - radius, cy - radius, cx + radius, cy + radius)
        shaderMatrix.setTranslate(cx, cy)
        gradient.setLocalMatrix(shaderMatrix)

        // 绘制背景圆
        paint.shader = null
        paint.color = 0xFFBDBDBD.toInt()
        canvas.drawCircle(cx, cy, radius, paint)

        // 绘制进度
        val sweepAngle = 360f * progress / maxProgress
        paint.shader = gradient
        paint.color = 0xFFFFFFFF.toInt()
        canvas.drawArc(rectF, -90f, sweepAngle, false, paint)
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    fun setMaxProgress(maxProgress: Int) {
        this.maxProgress = maxProgress
        invalidate()
    }
}
