/*
 * Draws one stroked circle centred in the view that grows from half to the full half-size of the
 * shorter side and fades as it grows, restarting every 1.5 s; the animator starts after layout, is
 * cancelled on detach and restarts on reattach.
 */
package com.bradevel.chuangzuoxiu.ui.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class RippleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 10f
        color = 0xFF00BBFF.toInt()
    }
    private var rippleRadius = 0f
    private var maxRadius = 0f
    private var startRadius = 0f
    private var animator: ValueAnimator? = null

    init {
        // Size is only known after layout
        post {
            // For a 200x300 view, maxRadius is 100 and startRadius is 50.
            maxRadius = (minOf(width, height) / 2).toFloat()
            startRadius = maxRadius / 2
            startRipple()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(width / 2f, height / 2f, rippleRadius, paint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // maxRadius > 0 means the posted sizing block has already run; before that, the posted
        // block starts the ripple itself.
        if (animator == null && maxRadius > 0f) startRipple()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }

    private fun startRipple() {
        animator = ValueAnimator.ofFloat(startRadius, maxRadius).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener {
                rippleRadius = it.animatedValue as Float
                // Alpha falls linearly from 255 at startRadius to 0 at maxRadius; at radius 75 in
                // a 50..100 range it is 127.
                paint.alpha = (255 * (1 - (rippleRadius - startRadius) / (maxRadius - startRadius)))
                    .toInt()
                invalidate()
            }
            start()
        }
    }
}
