/*
 * Lays out every adapter item in one pass. Each child is measured and packed into lines along the
 * main axis until the next one would pass the padded main size. Each line is then shifted by the
 * justify rule and stacked along the cross axis. The summed cross extent of the lines becomes
 * contentLength. scrollOffset is kept between 0 and contentLength minus the visible cross length:
 * it is subtracted from each line's cross position at layout and applied later by shifting the
 * attached children. All items stay attached after layout, so scrolling only moves views and never
 * adds or recycles them.
 */
package com.bradevel.chuangzuoxiu.ui.views.flex

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A flow layout for RecyclerView: items are placed side by side in the main direction and wrap
 * to a new line when the line is full; the list scrolls across the lines.
 * flexDirection: 0 row (lines are rows, vertical scroll), 2 column (lines are columns, horizontal
 * scroll); 1 and 3 reverse the order inside a line. justifyContent: 0 start, 1 end, 2 center,
 * 3 space between, 4 space around.
 */
class FlexboxLayoutManager(private val context: Context) : RecyclerView.LayoutManager() {

    private var flexDirection = 0
    private var justifyContent = 0
    /**
     * How far the content is scrolled along the cross axis, in px; scrollBy keeps it in range and
     * the end of onLayoutChildren clamps it again.
     */
    private var scrollOffset = 0
    /**
     * Sum of the tallest cross size of each line, set at layout; it bounds scrolling and is the
     * scrollbar range.
     */
    private var contentLength = 0

    fun setFlexDirection(flexDirection: Int) {
        if (this.flexDirection != flexDirection) {
            this.flexDirection = flexDirection
            // The old offset was along the other axis, so it has no meaning after the switch.
            scrollOffset = 0
            requestLayout()
        }
    }

    fun getFlexDirection(): Int = flexDirection

    fun setJustifyContent(justifyContent: Int) {
        if (this.justifyContent != justifyContent) {
            this.justifyContent = justifyContent
            requestLayout()
        }
    }

    fun getJustifyContent(): Int = justifyContent

    private val isRow get() = flexDirection == 0 || flexDirection == 1
    private val isReverse get() = flexDirection == 1 || flexDirection == 3

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun canScrollVertically(): Boolean = isRow

    override fun canScrollHorizontally(): Boolean = !isRow

    private class Placed(val view: View, val main: Int, val cross: Int, val mainSize: Int, val crossSize: Int)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        /**
         * Every child is scrapped and laid out again on each pass, so positions depend only on
         * scrollOffset and the settings held here.
         */
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) {
            scrollOffset = 0
            contentLength = 0
            return
        }
        /**
         * Before the view has a size this can be 0 or less; the wrap check below then never
         * breaks, leaving all items on one line.
         */
        val mainLimit = if (isRow) width - paddingLeft - paddingRight else height - paddingTop - paddingBottom
        val lines = ArrayList<MutableList<Placed>>()
        var line = ArrayList<Placed>()
        var lineMain = 0
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view) + margins(view, true)
            val h = getDecoratedMeasuredHeight(view) + margins(view, false)
            val mainSize = if (isRow) w else h
            val crossSize = if (isRow) h else w
            // A non-empty line breaks when this item would pass the limit, so an item larger than
            // the limit still gets a line of its own. Example: limit 300 and sizes 120, 120, 120
            // give 120+120=240, then 240+120=360>300, so the third item starts a new line.
            if (line.isNotEmpty() && mainLimit > 0 && lineMain + mainSize > mainLimit) {
                lines.add(line)
                line = ArrayList()
                lineMain = 0
            }
            line.add(Placed(view, lineMain, 0, mainSize, crossSize))
            lineMain += mainSize
        }
        if (line.isNotEmpty()) lines.add(line)

        var crossPos = 0
        for (l in lines) {
            val used = l.sumOf { it.mainSize }
            // Clamped to 0, so an overfull line starts at 0 with no gaps.
            val free = (mainLimit - used).coerceAtLeast(0)
            val n = l.size
            // Example with free 90 and n 3: end gives start 90; center gives 45; space between
            // gives gap 45; space around gives start 15 and gap 30. Integer division drops any
            // remainder.
            val (start, gap) = when (justifyContent) {
                1 -> free to 0
                2 -> free / 2 to 0
                3 -> 0 to (if (n > 1) free / (n - 1) else 0)
                4 -> (free / (2 * n)) to (free / n)
                else -> 0 to 0
            }
            // Only the order is reversed; start and gap stay the same, so justify end still pushes
            // the items to the far end.
            val ordered = if (isReverse) l.reversed() else l
            var mainPos = start
            val lineCross = l.maxOf { it.crossSize }
            for (p in ordered) {
                // Subtracting the current offset keeps the scroll position through a relayout.
                layoutItem(p.view, mainPos, crossPos - scrollOffset)
                mainPos += p.mainSize + gap
            }
            crossPos += lineCross
        }
        contentLength = crossPos
        /**
         * If the content shrank, the offset is pulled back to the new maximum. Children already
         * placed with the old offset are moved by the difference. Example: offset 500 and max 300
         * give back 200, and every child moves 200 px toward the end.
         */
        val maxOffset = (contentLength - visibleCrossLength()).coerceAtLeast(0)
        if (scrollOffset > maxOffset) {
            val back = scrollOffset - maxOffset
            scrollOffset = maxOffset
            offsetAll(back)
        }
    }

    /**
     * Margins are counted into the main and cross sizes, so they take part in wrapping and in line
     * spacing.
     */
    private fun margins(view: View, horizontal: Boolean): Int {
        val lp = view.layoutParams as RecyclerView.LayoutParams
        return if (horizontal) lp.leftMargin + lp.rightMargin else lp.topMargin + lp.bottomMargin
    }

    /**
     * main and cross are measured from the padded start; the leading margin is added here because
     * the sizes in Placed include margins but the decorated box does not.
     */
    private fun layoutItem(view: View, main: Int, cross: Int) {
        val lp = view.layoutParams as RecyclerView.LayoutParams
        val w = getDecoratedMeasuredWidth(view)
        val h = getDecoratedMeasuredHeight(view)
        val left: Int
        val top: Int
        if (isRow) {
            left = paddingLeft + main + lp.leftMargin
            top = paddingTop + cross + lp.topMargin
        } else {
            left = paddingLeft + cross + lp.leftMargin
            top = paddingTop + main + lp.topMargin
        }
        layoutDecorated(view, left, top, left + w, top + h)
    }

    private fun visibleCrossLength(): Int =
        if (isRow) height - paddingTop - paddingBottom else width - paddingLeft - paddingRight

    private fun offsetAll(delta: Int) {
        if (isRow) offsetChildrenVertical(delta) else offsetChildrenHorizontal(delta)
    }

    /**
     * Clamps the request to the room left and returns only the part used, which tells RecyclerView
     * when an edge was hit. Example: offset 280, max 300 and delta 50 give target 300; 20 is
     * consumed and the children move by -20.
     */
    private fun scrollBy(delta: Int): Int {
        val maxOffset = (contentLength - visibleCrossLength()).coerceAtLeast(0)
        val target = (scrollOffset + delta).coerceIn(0, maxOffset)
        val consumed = target - scrollOffset
        scrollOffset = target
        offsetAll(-consumed)
        return consumed
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        if (isRow) scrollBy(dy) else 0

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        if (!isRow) scrollBy(dx) else 0

    /**
     * Scrollbar values are reported only on the axis that scrolls; the other axis reports 0.
     */
    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int = if (isRow) scrollOffset else 0
    override fun computeVerticalScrollRange(state: RecyclerView.State): Int = if (isRow) contentLength else 0
    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int = if (isRow) visibleCrossLength() else 0
    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int = if (!isRow) scrollOffset else 0
    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int = if (!isRow) contentLength else 0
    override fun computeHorizontalScrollExtent(state: RecyclerView.State): Int = if (!isRow) visibleCrossLength() else 0
}
