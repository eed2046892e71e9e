package com.bradevel.chuangzuoxiu.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A NestedScrollView with sticky views: a descendant tagged "sticky" (android:tag="sticky") stays
 * pinned at the top once it has scrolled up to it, until the next sticky view takes its place.
 * The listener hears each change of the pinned view (null: none).
 */
public class NestedScrollLayout extends NestedScrollView {

    public static final String STICKY_TAG = "sticky";

    public interface OnStickyChangeListener {
        void onStickyChanged(@Nullable View oldStickyView, @Nullable View newStickyView);
    }

    private OnStickyChangeListener onStickyChangeListener;
    private View currentSticky;

    public NestedScrollLayout(Context context) {
        this(context, null);
    }

    public NestedScrollLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnStickyChangeListener(OnStickyChangeListener listener) {
        onStickyChangeListener = listener;
    }

    /** Scrolls so that child's top reaches the top of this view. */
    public void scrollToChild(View child) {
        smoothScrollTo(0, childScrollY(this, child));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateSticky(t);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateSticky(getScrollY());
    }

    private void updateSticky(int scrollY) {
        View newSticky = pinStickyViews(this, scrollY, findStickyViews(this));
        if (newSticky != currentSticky) {
            View old = currentSticky;
            currentSticky = newSticky;
            if (onStickyChangeListener != null) {
                onStickyChangeListener.onStickyChanged(old, newSticky);
            }
        }
    }

    /** The scrollY at which child's top is at the top of scrollView. */
    static int childScrollY(NestedScrollView scrollView, View child) {
        int[] childLoc = new int[2];
        int[] selfLoc = new int[2];
        child.getLocationInWindow(childLoc);
        scrollView.getLocationInWindow(selfLoc);
        // Undo the pinning offset so the child's own place in the content counts.
        int target = scrollView.getScrollY() + childLoc[1] - selfLoc[1] - (int) child.getTranslationY();
        int max = 0;
        if (scrollView.getChildCount() > 0) {
            max = Math.max(0, scrollView.getChildAt(0).getHeight() - scrollView.getHeight()
                    + scrollView.getPaddingTop() + scrollView.getPaddingBottom());
        }
        return Math.max(0, Math.min(target, max));
    }

    /** Top of view inside the scrolled content (without any pinning offset). */
    static int contentTop(ViewGroup root, View view) {
        int top = 0;
        View v = view;
        while (v != null && v != root) {
            top += v.getTop();
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return top;
    }

    static List<View> findStickyViews(ViewGroup root) {
        List<View> out = new ArrayList<>();
        collectSticky(root, out);
        return out;
    }

    private static void collectSticky(ViewGroup group, List<View> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (STICKY_TAG.equals(child.getTag())) {
                out.add(child);
            }
            if (child instanceof ViewGroup) {
                collectSticky((ViewGroup) child, out);
            }
        }
    }

    /**
     * Pins the last sticky view whose top has scrolled past scrollY (translating it down by the
     * overshoot) and releases the others; returns the pinned view or null.
     */
    static View pinStickyViews(ViewGroup root, int scrollY, List<View> stickyViews) {
        View pinned = null;
        int pinnedTop = 0;
        for (View v : stickyViews) {
            int top = contentTop(root, v);
            if (top <= scrollY && (pinned == null || top >= pinnedTop)) {
                pinned = v;
                pinnedTop = top;
            }
        }
        for (View v : stickyViews) {
            v.setTranslationY(v == pinned ? scrollY - pinnedTop : 0f);
        }
        return pinned;
    }
}
