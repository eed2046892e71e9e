/*
 * Draws a row of voiceprint bars that the user can drag horizontally, with each bar sw pixels
 * wide. Bars before curPosition are painted blue over their grey base. setVoicePrintList supplies
 * the bars and the scroll limit, and setAudioCurDur moves the blue progress. onTouchEvent turns
 * drags into scrollOffset, which onDraw subtracts from every bar's x. While dragging,
 * onScrollOffset receives the index of the first visible bar; on release that index is stored in
 * startPosition and passed to onScrollEnd.
 */
package com.bradevel.chuangzuoxiu.ui.views.video

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.bradevel.chuangzuoxiu.beans.CckVoicePrintBean
import com.bradevel.chuangzuoxiu.utils.DensityUtils

class TouchScrollSoundWaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    private val bluePaint = Paint().apply {
        color = Color.parseColor("#627AF4")
    }
    private val greyPaint = Paint().apply {
        color = Color.parseColor("#E1E3E5")
    }

    private var totalWidth = 0
    /**
     * Width of one bar in pixels, set to 1dp in init; it is also the step that converts between
     * scrollOffset and bar indices.
     */
    private var sw = 1
    /**
     * Full bar height in pixels (38dp); each bar is centered vertically within it.
     */
    private var maxHeight = 1
    private val voicePrintList = mutableListOf<CckVoicePrintBean>()
    private var animator: ValueAnimator? = null
    var onScrollOffset: ((Int) -> Unit)? = null
    var onScrollEnd: ((Int) -> Unit)? = null
    private var lastTouchX = 0f
    /**
     * Horizontal pixel shift applied to all bars, kept within 0..maxScrollOffset by onTouchEvent.
     */
    private var scrollOffset = 0f
    private var maxScrollOffset = 0f
    private var isScrollFlag = false
    var startPosition = 0

    init {
        sw = DensityUtils.dpToPx(context, 1f)
        maxHeight = DensityUtils.dpToPx(context, 38f)
        onScrollOffset?.invoke(0)
    }
    var curPosition = 0
    var curDur = 0
    var maxPositionCount = 0
    var selectCount = 100
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 动态数据：每个长方形的高度比例
        for (i in 0 until voicePrintList.size) {
            val voicePrintBean = voicePrintList[i]
            // percent is divided by 100, so a value of 50 with a 114px maxHeight gives a 57px bar
            // whose top is (114-57)/2 = 28; values above 100 would extend beyond maxHeight.
            val height = (DensityUtils.dpToPx(context, 38f) * (voicePrintBean.percent / 100.0f)).toInt()
            val top = (maxHeight - height) / 2
            // Bar i sits at i*sw minus scrollOffset, so with sw=3 and scrollOffset 30, bar 10 is
            // drawn at x 0 and earlier bars fall off the left edge.
            val left = i * sw.toFloat() - scrollOffset
            canvas.drawRect(
                left,
                top.toFloat(),
                left + sw,
                (top + height).toFloat(),
                greyPaint
            ) // 绘制

            // Blue is drawn on top of the grey bar for every index before curPosition, marking
            // played progress.
            if (i < curPosition) {
                canvas.drawRect(
                    left,
                    top.toFloat(),
                    left + sw,
                    (top + height).toFloat(),
                    bluePaint
                ) // 绘制

            }
        }
    }

    private fun drawAnimatedBlueLine(canvas: Canvas, startX: Float, endX: Float, endY: Float) {
        if (animator != null) {
            if (animator!!.isRunning)
                animator?.cancel()
        }
        animator = ValueAnimator.ofFloat(startX, endX)
        animator?.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Float
            canvas.drawRect(
                animatedValue,
                endY - maxHeight / 2,
                animatedValue + sw,
                endY + maxHeight / 2,
                bluePaint
            )
            invalidate()
        }
        animator?.setDuration(500)//每个点添加动画
        animator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        totalWidth = w
    }
    fun setAllowScroll(allowScroll: Boolean) {
        this.allowScroll = allowScroll
    }
    private var allowScroll = true
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!allowScroll)return false
        // A negative limit means there is no scrollable range, so touches are not consumed.
        if (maxScrollOffset < 0) {
            return false
        }
        val touchX = event.x

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = touchX
                //保存按下的x坐标，作为判断拖动的起始点。
            }

            MotionEvent.ACTION_MOVE -> {
                isScrollFlag = true
                // Dragging left makes deltaX positive and increases scrollOffset, which moves the
                // bars left.
                val deltaX = lastTouchX - touchX
                scrollOffset += deltaX
                scrollOffset = scrollOffset.coerceIn(0f, maxScrollOffset)
                // Truncates to the whole bar at the left edge; with sw=3, a scrollOffset of 100
                // gives index 33.
                val startIndex = (scrollOffset / sw).toInt()
                onScrollOffset?.invoke(startIndex)
                invalidate()
                lastTouchX = touchX
            }

            MotionEvent.ACTION_CANCEL -> {
                isScrollFlag = false
            }

            MotionEvent.ACTION_UP -> {
                isScrollFlag = false
                // Only release commits the start position; ACTION_CANCEL leaves startPosition
                // unchanged.
                startPosition = (scrollOffset / sw).toInt()
                onScrollEnd?.invoke(startPosition)
            }
        }
        return true
    }

    fun setVoicePrintList(list: List<CckVoicePrintBean>, maxPositionCount: Int, selectCount: Int) {
        this.selectCount = selectCount
        this.maxPositionCount = maxPositionCount
        // The limit equals maxPositionCount bar widths, so the largest start index that can be
        // reported is maxPositionCount.
        maxScrollOffset = (maxPositionCount * sw).toFloat()
        voicePrintList.clear()
        voicePrintList.addAll(list)
        invalidate()
    }

    fun setAudioCurDur(curDur: Int, curPosition: Int) {
        this.curDur = curDur
        this.curPosition = curPosition
        invalidate()
    }
}
