/*
 * Gives every RecyclerView item equal left and right insets. On each draw pass it shrinks items by
 * how far their horizontal center lies from the list's center, changing the child views' scale
 * rather than drawing on the canvas.
 */
package com.bradevel.chuangzuoxiu.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScaleItemDecoration extends RecyclerView.ItemDecoration {
    private final float mScaleFactor;
    private final int mItemHeight;
    private final int mHorizontalOffset;

    public ScaleItemDecoration(Context context, float scaleFactor, int itemHeight, int horizontalOffset) {
        mScaleFactor = scaleFactor;
        mItemHeight = itemHeight;
        mHorizontalOffset = horizontalOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = mHorizontalOffset;
        outRect.right = mHorizontalOffset;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int centerX = parent.getWidth() / 2;
        int centerY = parent.getHeight() / 2;

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int childCenterX = (child.getLeft() + child.getRight()) / 2;
            int childCenterY = (child.getTop() + child.getBottom()) / 2;

            // 离中心越远缩放越小,最小 0.6
            float scale = Math.max(0.6f, 1 - (Math.abs(childCenterX - centerX) * mScaleFactor / parent.getWidth()));

            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
