/*
 * Previews a list of BlackLine entries as full-width bars that blink on timed cycles. Time comes
 * in through advanceTime, which counts only while setPlaying(true) is in effect, or is set
 * directly by setCurrentTime. Each change invalidates, and onDraw checks elapsedTime against every
 * line's cycle to decide whether to draw it.
 */
package com.bradevel.chuangzuoxiu.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.bradevel.chuangzuoxiu.beans.BlackLine

class BlackLinePreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 更新参数
    var lineColor: Int = 0xFF000000.toInt()
    var lineY: Float = 0.5f
    var showLine: Boolean = true
    private var lines: List<BlackLine> = emptyList()

    private var elapsedTime = 0f
    private var isPlaying = false

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val bgColor = Color.parseColor("#00EEEEEE")

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawColor(bgColor)

        // 绘制配置
        lines.forEach { line ->
            val cycleTime = line.getTotalCycle()
            // Position inside this line's cycle. With a 3-unit cycle and showDuration 1,
            // elapsedTime 7 gives 1, so the bar stays hidden until 9.
            val currentCycleTime = elapsedTime % cycleTime

            if (currentCycleTime < line.showDuration) {
                // 计算透明度颜色（使用alpha通道）
                val alpha = (line.opacity * 255).toInt() shl 24
                // Only the alpha byte is set, so the bar is drawn black at the line's opacity;
                // opacity 0.5 gives alpha 127.
                paint.color = alpha

                // Centres the bar on yPositionPercent of the height, then clamps it so the whole
                // bar fits; height 200, percent 0.5 and lineHeight 10 give a top of 95.
                val yPos = (height * line.yPositionPercent - line.lineHeight / 2f)
                    .coerceIn(0f, (height - line.lineHeight).toFloat())

                canvas.drawRect(
                    0f, yPos,
                    width.toFloat(), yPos + line.lineHeight,
                    paint
                )
            }
        }
    }

    /**
     * 更新黑线配置
     */
    fun updateConfig(lines: List<BlackLine>) {
        this.lines = lines
        invalidate()
    }

    /**
     * 推进时间
     */
    fun advanceTime(delta: Float) {
        if (isPlaying) {
            elapsedTime += delta
            invalidate()
        }
    }

    /**
     * 重置时间
     */
    fun resetTime() {
        elapsedTime = 0f
        invalidate()
    }

    /**
     * 设置播放状态
     */
    fun setPlaying(playing: Boolean) {
        isPlaying = playing
        // 当开始播放时重置时间
        if (playing && elapsedTime == 0f) {
            resetTime()
        }
        invalidate()
    }

    /**
     * 设置当前时间（用于精确控制）
     */
    fun setCurrentTime(time: Float) {
        elapsedTime = time
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
