package com.bradevel.chuangzuoxiu.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import java.util.List;

/**
 * The home page's scroll view. The first mWaiHeight px of scrolling belong to the head: onScroll
 * reports the scroll within them (scrollY capped at mWaiHeight, and mWaiHeight as the maximum; nothing while it is 0).
 * Past them the head is sticky: the listener hears mHeadView2 as the sticky view (null again when
 * scrolled back). Descendants tagged "sticky" are pinned as in NestedScrollLayout.
 */
public class NestedScrollLayout2 extends NestedScrollView {

    public interface OnStickyChangeListener {
        void onStickyChanged(@Nullable View oldStickyView, @Nullable View newStickyView);

        void onScroll(int scrollY, int maxScrollY);
    }

    private OnStickyChangeListener onStickyChangeListener;
    private int mWaiHeight;
    private View mHeadView2;
    private View currentSticky;

    public NestedScrollLayout2(Context context) {
        this(context, null);
    }

    public NestedScrollLayout2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollLayout2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmWaiHeight(int waiHeight) {
        mWaiHeight = waiHeight;
        update(getScrollY());
    }

    public void setmHeadView2(View headView2) {
        mHeadView2 = headView2;
    }

    public void setOnStickyChangeListener(OnStickyChangeListener listener) {
        onStickyChangeListener = listener;
    }

    /** Scrolls so that child's top reaches the top of this view. */
    public void scrollToChild(View child) {
        smoothScrollTo(0, NestedScrollLayout.childScrollY(this, child));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        update(t);
    }

    private void update(int scrollY) {
        List<View> tagged = NestedScrollLayout.findStickyViews(this);
        View pinned = NestedScrollLayout.pinStickyViews(this, scrollY, tagged);
        View newSticky = pinned;
        if (newSticky == null && mWaiHeight > 0 && scrollY >= mWaiHeight) {
            newSticky = mHeadView2;
        }
        if (onStickyChangeListener != null && mWaiHeight > 0) {
            onStickyChangeListener.onScroll(Math.min(scrollY, mWaiHeight), mWaiHeight);
        }
        if (newSticky != currentSticky) {
            View old = currentSticky;
            currentSticky = newSticky;
            if (onStickyChangeListener != null) {
                onStickyChangeListener.onStickyChanged(old, newSticky);
            }
        }
    }
}
