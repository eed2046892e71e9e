// Stand-in for the DslTabLayout library (not served here): a horizontally scrolling tab strip with selection listeners.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/** Selection listeners of a DslTabLayout. */
open class DslSelectorConfig {
    internal var viewChangeAction: ((View?, List<View>, Boolean, Boolean) -> Unit)? = null
    internal var indexChangeAction: ((Int, List<Int>, Boolean, Boolean) -> Unit)? = null

    /** Called with the previously selected view (null on first selection or reselect), the selected views, reselect, fromUser. */
    fun setOnSelectViewChange(action: (fromView: View?, selectViewList: List<View>, reselect: Boolean, fromUser: Boolean) -> Unit) {
        viewChangeAction = action
    }

    /** Called with the previous index (-1 if none), the selected indexes, reselect, fromUser. */
    fun setOnSelectIndexChange(action: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit) {
        indexChangeAction = action
    }
}

class DslTabLayoutConfig : DslSelectorConfig()

/** Selection holder; its config is the tab layout's config. */
class DslSelector(val dslSelectorConfig: DslSelectorConfig)

/** Moves a pager when a tab is selected. */
interface ViewPagerDelegate {
    fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean)
}

open class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    val tabLayoutConfig = DslTabLayoutConfig()
    val dslSelector = DslSelector(tabLayoutConfig)
    var viewPagerDelegate: ViewPagerDelegate? = null

    /** Index of the selected tab, -1 when none. */
    var currentItemIndex = -1
        private set

    /** Children share the width equally instead of wrapping (layout attribute tab_item_is_equ_width). */
    var itemIsEquWidth: Boolean = attrs?.let { a ->
        (0 until a.attributeCount).firstOrNull { a.getAttributeName(it) == "tab_item_is_equ_width" }
            ?.let { a.getAttributeBooleanValue(it, false) }
    } ?: false

    private val scroller = OverScroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var velocityTracker: VelocityTracker? = null
    private var lastX = 0f
    private var downX = 0f
    private var dragging = false
    private var contentWidth = 0

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig.config()
    }

    /** Selects the tab at [index]; listeners and the pager delegate are told when [notify]. */
    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index < 0) return
        val from = currentItemIndex
        val reselect = from == index && getChildAt(index)?.isSelected == true
        currentItemIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        val target = getChildAt(index) ?: return
        post { scrollToChild(target) }
        if (!notify) return
        val fromView = if (from != index) getChildAt(from) else null
        tabLayoutConfig.viewChangeAction?.invoke(fromView, listOf(target), reselect, fromUser)
        tabLayoutConfig.indexChangeAction?.invoke(from, listOf(index), reselect, fromUser)
        if (!reselect) viewPagerDelegate?.onSetCurrentItem(from, index, reselect, fromUser)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (currentItemIndex < 0) currentItemIndex = 0
        child.isSelected = indexOfChild(child) == currentItemIndex
        child.setOnClickListener { setCurrentItem(indexOfChild(it), true, true) }
    }

    override fun removeAllViews() {
        super.removeAllViews()
        currentItemIndex = -1
        scrollTo(0, 0)
    }

    private fun scrollToChild(child: View) {
        if (child.parent !== this || width == 0) return
        val center = (child.left + child.right) / 2 - width / 2
        val target = max(0, min(center, maxScroll()))
        scroller.forceFinished(true)
        scroller.startScroll(scrollX, 0, target - scrollX, 0)
        postInvalidateOnAnimation()
    }

    private fun maxScroll() = max(0, contentWidth - (width - paddingLeft - paddingRight))

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val visible = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != GONE }
        val available = widthSize - paddingLeft - paddingRight
        var total = 0
        var maxHeight = 0
        for (child in visible) {
            val lp = child.layoutParams as MarginLayoutParams
            val margins = lp.leftMargin + lp.rightMargin
            val childWidthSpec = when {
                (itemIsEquWidth || lp.width == LayoutParams.MATCH_PARENT) && widthMode != MeasureSpec.UNSPECIFIED ->
                    MeasureSpec.makeMeasureSpec(max(0, available / visible.size - margins), MeasureSpec.EXACTLY)
                lp.width >= 0 -> MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                else -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            }
            val childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin, lp.height)
            child.measure(childWidthSpec, childHeightSpec)
            total += child.measuredWidth + margins
            maxHeight = max(maxHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
        contentWidth = total
        val w = if (widthMode == MeasureSpec.EXACTLY) widthSize else
            resolveSize(total + paddingLeft + paddingRight, widthMeasureSpec)
        val h = resolveSize(max(maxHeight + paddingTop + paddingBottom, suggestedMinimumHeight), heightMeasureSpec)
        setMeasuredDimension(w, h)
        // children asking for the full height get the final height
        for (child in visible) {
            val lp = child.layoutParams as MarginLayoutParams
            if (lp.height == LayoutParams.MATCH_PARENT && child.measuredHeight != h - paddingTop - paddingBottom - lp.topMargin - lp.bottomMargin) {
                child.measure(MeasureSpec.makeMeasureSpec(child.measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(max(0, h - paddingTop - paddingBottom - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY))
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = paddingLeft
        val innerHeight = b - t - paddingTop - paddingBottom
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            x += lp.leftMargin
            val y = paddingTop + lp.topMargin + max(0, (innerHeight - lp.topMargin - lp.bottomMargin - child.measuredHeight) / 2)
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + lp.rightMargin
        }
        if (scrollX > maxScroll()) scrollTo(maxScroll(), 0)
        getChildAt(currentItemIndex)?.let { if (changed) scrollToChild(it) }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x; lastX = ev.x; dragging = false
                if (!scroller.isFinished) scroller.abortAnimation()
            }
            MotionEvent.ACTION_MOVE -> if (!dragging && maxScroll() > 0 && abs(ev.x - downX) > touchSlop) {
                dragging = true
                lastX = ev.x
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = event.x; lastX = event.x }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(event.x - downX) > touchSlop) dragging = true
                if (dragging) {
                    val dx = (lastX - event.x).toInt()
                    scrollTo(max(0, min(scrollX + dx, maxScroll())), 0)
                    lastX = event.x
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    tracker.computeCurrentVelocity(1000)
                    scroller.fling(scrollX, 0, -tracker.xVelocity.toInt(), 0, 0, maxScroll(), 0, 0)
                    postInvalidateOnAnimation()
                }
                dragging = false
                tracker.recycle()
                velocityTracker = null
            }
        }
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams = LayoutParams(context, attrs)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams = LayoutParams(p)

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    /** Tab layout params: margins around each tab. */
    class LayoutParams : MarginLayoutParams {
        constructor(width: Int, height: Int) : super(width, height)
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(source: ViewGroup.LayoutParams) : super(source)

        companion object {
            const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT
            const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}
