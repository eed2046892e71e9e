/*
 * Keeps touch gestures in this list by stopping ancestors from intercepting on down and on
 * horizontal moves, and lets them intercept on vertical moves only until a horizontal move has
 * been seen in the gesture. On up after a horizontal gesture, it walks up to the nearest ViewPager
 * ancestor and runs an empty fake drag on it.
 */
package com.bradevel.chuangzuoxiu.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

class SlidingConflictRecyclerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    RecyclerView(context, attributeSet) {

    private var startX = 0f
    private var startY = 0f
    /**
     * Latches true once any move in the gesture is more horizontal than vertical, and is reset
     * only on the next down.
     */
    private var isHorizontalScrolling = false
    private var flag = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                isHorizontalScrolling = false
                // 拦截事件处理
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x
                val moveY = ev.y
                // Distances are measured from the down point, not from the previous move, so dx 30
                // and dy 10 counts as horizontal.
                val dx = Math.abs(moveX - startX)
                val dy = Math.abs(moveY - startY)
                if (dx > dy) {
                    // 横向滑动的情况
                    isHorizontalScrolling = true
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    // 纵向滑动的情况
                    if (!isHorizontalScrolling) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                if (isHorizontalScrolling) {
                    disableViewPagerScroll()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 禁用 ViewPager 的滚动
     */
    private fun disableViewPagerScroll() {
        var parent: ViewParent? = parent
        while (parent != null) {
            if (parent is ViewPager) {
                parent.beginFakeDrag()
                parent.endFakeDrag()
                break
            }
            parent = parent.parent
        }
    }


}
