// Stand-in for the recyclerviewext library's RecyclerView extensions (not served here): layout managers, dividers, pull-to-refresh, load-more, empty layout, data.
@file:JvmName("RecyclerViewExtKt")

package com.zl.recyclerviewext

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap
import kotlin.math.max
import kotlin.math.min

/** Per-RecyclerView state: paging, listeners and the refresh indicator. */
internal class RvState(val rv: RecyclerView) : RecyclerView.ItemDecoration(), RecyclerView.OnItemTouchListener {
    var refreshEnabled = false
    var loadMoreEnabled = false
    var onRefresh: (() -> Unit)? = null
    var onLoadMore: ((RecyclerView, Int, Int) -> Unit)? = null
    var page = 1
    var pendingPage = 1
    var refreshing = false
    var loading = false
    var hasMore = true
    var emptyLayout = 0
    var emptyCallback: ((View) -> Unit)? = null
    var itemClick: ((View, Any?, Int) -> Unit)? = null

    private val density = Resources.getSystem().displayMetrics.density
    private val threshold = 64 * density
    private val touchSlop = ViewConfiguration.get(rv.context).scaledTouchSlop
    private var downY = 0f
    private var pulling = false
    private var pull = 0f
    private var angle = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = 3 * density; color = Color.parseColor("#00BBFF")
    }
    private val oval = RectF()

    init {
        rv.addItemDecoration(this)
        rv.addOnItemTouchListener(this)
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = checkLoadMore()
        })
    }

    fun startRefresh() {
        val action = onRefresh ?: return
        refreshing = true
        loading = false
        hasMore = true
        pendingPage = 1
        rv.invalidate()
        action()
    }

    fun checkLoadMore() {
        val action = onLoadMore ?: return
        if (!loadMoreEnabled || loading || refreshing || !hasMore) return
        val count = rv.adapter?.itemCount ?: 0
        val lm = rv.layoutManager as? LinearLayoutManager ?: return
        if (count == 0 || lm.findLastVisibleItemPosition() < count - 1) return
        if ((rv.adapter as? BaseRvMultipleDataBindingAdapter)?.data?.isEmpty() == true) return
        loading = true
        pendingPage = page + 1
        action(rv, pendingPage, count)
    }

    fun finish(success: Boolean, more: Boolean) {
        if (success && (refreshing || loading)) page = pendingPage
        refreshing = false
        loading = false
        hasMore = more
        pull = 0f
        rv.invalidate()
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downY = e.y; pulling = false }
            MotionEvent.ACTION_MOVE -> if (refreshEnabled && !refreshing && onRefresh != null &&
                !rv.canScrollVertically(-1) && e.y - downY > touchSlop) pulling = true
        }
        return pulling
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> { pull = max(0f, min((e.y - downY) / 2, threshold * 1.5f)); rv.invalidate() }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pulling = false
                val go = pull >= threshold && e.actionMasked == MotionEvent.ACTION_UP
                pull = 0f
                if (go) startRefresh() else rv.invalidate()
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    /** Draws the pull progress, or a turning arc while refreshing, at the top centre. */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!refreshing && pull <= 0f) return
        val r = 10 * density
        val cx = parent.width / 2f
        val cy = (if (refreshing) threshold / 2 else pull / 2) + r
        oval.set(cx - r, cy - r, cx + r, cy + r)
        if (refreshing) {
            angle = (angle + 12) % 360
            c.drawArc(oval, angle, 270f, false, paint)
            parent.postInvalidateOnAnimation()
        } else {
            c.drawArc(oval, -90f, 360f * min(1f, pull / threshold), false, paint)
        }
    }
}

private val states = WeakHashMap<RecyclerView, RvState>()

internal fun stateOf(rv: RecyclerView): RvState = states.getOrPut(rv) { RvState(rv) }

/** Vertical list, or a vertical grid of [spanCount] columns. */
@JvmOverloads
fun RecyclerView.vertical(spanCount: Int = 1): RecyclerView {
    layoutManager = if (spanCount > 1) GridLayoutManager(context, spanCount) else LinearLayoutManager(context)
    stateOf(this)
    return this
}

/** Horizontal list, or a horizontal grid of [spanCount] rows. */
@JvmOverloads
fun RecyclerView.horizontal(spanCount: Int = 1): RecyclerView {
    layoutManager = if (spanCount > 1) GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false)
    else LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    stateOf(this)
    return this
}

/** A gap of [size] px between items, painted in [color] (0 = transparent). */
fun RecyclerView.divider(color: Int, size: Int): RecyclerView {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        private val paint = Paint().apply { this.color = color }

        private fun vertical(parent: RecyclerView) =
            (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL

        private fun spans(parent: RecyclerView) = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val pos = parent.getChildAdapterPosition(view)
            val count = parent.adapter?.itemCount ?: 0
            if (pos < 0) return
            val spans = spans(parent)
            val lastLine = pos / spans == (count - 1) / spans
            val lastInLine = spans > 1 && pos % spans == spans - 1
            if (vertical(parent)) {
                if (!lastLine) outRect.bottom = size
                if (spans > 1 && !lastInLine) outRect.right = size
            } else {
                if (!lastLine) outRect.right = size
                if (spans > 1 && !lastInLine) outRect.bottom = size
            }
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            if (color == 0 || size <= 0) return
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (vertical(parent)) {
                    c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + size).toFloat(), paint)
                } else {
                    c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
                }
            }
        }
    })
    return this
}

/** Turns pulling down at the top into a refresh (listenerRefresh). */
fun RecyclerView.enablePullToRefresh(enable: Boolean = true): RecyclerView {
    stateOf(this).refreshEnabled = enable
    return this
}

/** Turns reaching the last item into a load of the next page (listenerLoadMore). */
fun RecyclerView.enableLoadMore(enable: Boolean = true): RecyclerView {
    stateOf(this).loadMoreEnabled = enable
    return this
}

/** Called on refresh: page 1 is being loaded. */
fun RecyclerView.listenerRefresh(listener: () -> Unit): RecyclerView {
    stateOf(this).onRefresh = listener
    return this
}

/** Called with (recyclerView, page to load, current item count) when the list end is reached. */
fun RecyclerView.listenerLoadMore(listener: (recyclerView: RecyclerView, page: Int, itemCount: Int) -> Unit): RecyclerView {
    stateOf(this).onLoadMore = listener
    enableLoadMore(true)
    return this
}

/** Starts a refresh as if pulled: shows the indicator and calls the refresh listener. */
fun RecyclerView.autoRefresh() {
    stateOf(this).startRefresh()
}

/**
 * Ends the running refresh or page load. When [success] the page number moves to the page
 * loaded; [hasMore] false stops further load-more until the next refresh.
 */
@JvmOverloads
fun RecyclerView.finishRefreshOrLoadMore(success: Boolean = true, hasMore: Boolean = true) {
    stateOf(this).finish(success, hasMore)
}

/** Shows [layoutRes] in [recyclerView] when its data is empty; [callback] gets the inflated view. */
@JvmOverloads
fun registerEmptyLayout(recyclerView: RecyclerView, layoutRes: Int, callback: ((emptyView: View) -> Unit)? = null) {
    val state = stateOf(recyclerView)
    state.emptyLayout = layoutRes
    state.emptyCallback = callback
    recyclerView.adapter?.notifyDataSetChanged()
}

/** Replaces the adapter's data with [list], or appends it when [isLoadMore]. */
@JvmOverloads
fun <T> RecyclerView.refreshData(list: List<T>?, isLoadMore: Boolean = false) {
    val adapter = adapter as? BaseRvMultipleDataBindingAdapter
        ?: throw IllegalStateException("refreshData needs a BaseRvMultipleDataBindingAdapter")
    val items = ArrayList<Any?>(list ?: emptyList<Any?>())
    if (!isLoadMore) adapter.data.clear()
    adapter.data.addAll(items)
    adapter.loaded = true
    adapter.onItemClick = stateOf(this).itemClick
    adapter.notifyDataSetChanged()
}

/** Rebinds the item at [position]. */
fun RecyclerView.refreshItem(position: Int) {
    adapter?.notifyItemChanged(position)
}

/** Rebinds the row showing [item]. */
fun RecyclerView.refreshItem(item: Any?) {
    val adapter = adapter ?: return
    val data = (adapter as? BaseRvMultipleDataBindingAdapter)?.data
    if (data == null) {
        adapter.notifyDataSetChanged()
        return
    }
    var index = data.indexOfFirst { it === item }
    if (index < 0) index = data.indexOf(item)
    if (index >= 0) adapter.notifyItemChanged(index)
}

/** Called with (item view, item, position) when an item is tapped. */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.itemClickListener(listener: (view: View, data: T, position: Int) -> Unit) {
    val click: (View, Any?, Int) -> Unit = { v, d, i -> listener(v, d as T, i) }
    stateOf(this).itemClick = click
    (adapter as? BaseRvMultipleDataBindingAdapter)?.onItemClick = click
}
