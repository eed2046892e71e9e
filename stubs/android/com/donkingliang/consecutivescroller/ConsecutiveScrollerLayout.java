// Stand-in for the ConsecutiveScroller library's ConsecutiveScrollerLayout (not served here): children stacked vertically and scrolled as one.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

/**
 * A vertical LinearLayout whose children take their full height (lists show all their rows) and
 * which scrolls its content by dragging.
 */
public class ConsecutiveScrollerLayout extends LinearLayout {
    private final OverScroller scroller;
    private final int touchSlop;
    private VelocityTracker tracker;
    private float downY, lastY;
    private boolean dragging;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    /**
     * No attributes of the library's own are read, so layout_isSticky and similar settings have no
     * effect here; the library pins sticky children at its top.
     */
    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with unbounded height, so a list lays out all of its rows at once
        // and only this layout scrolls; the library instead keeps a scrollable child no taller
        // than the layout and scrolls it inside.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int content = getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(), MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? content : resolveSize(content, heightMeasureSpec));
        contentHeight = content;
    }

    private int contentHeight;

    private int maxScroll() {
        return Math.max(0, contentHeight - getHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                if (!scroller.isFinished()) scroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && maxScroll() > 0 && Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                    lastY = ev.getY();
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (tracker == null) tracker = VelocityTracker.obtain();
        tracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getY() - downY) > touchSlop) dragging = true;
                if (dragging) {
                    scrollTo(0, Math.max(0, Math.min(getScrollY() + (int) (lastY - ev.getY()), maxScroll())));
                    lastY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    tracker.computeCurrentVelocity(1000);
                    scroller.fling(0, getScrollY(), 0, (int) -tracker.getYVelocity(), 0, 0, 0, maxScroll());
                    postInvalidateOnAnimation();
                }
                dragging = false;
                tracker.recycle();
                tracker = null;
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? getScrollY() > 0 : getScrollY() < maxScroll();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getScrollY() > maxScroll()) scrollTo(0, maxScroll());
    }
}
