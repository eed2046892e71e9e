// Stand-in for the GuideView library's Guide (not served here): a dark mask with a hole over the target and the components around it.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays no enter or exit animation, unlike the library's Guide, whose builder can set animations
 * for showing and dismissing.
 */
public class Guide {
    private final GuideBuilder config;
    private MaskView mask;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    public void show(Activity activity) {
        show(activity, null);
    }

    /** Covers [overlay] (the window's decor view when null) with the guide. */
    public void show(Activity activity, ViewGroup overlay) {
        if (mask != null || activity.isFinishing()) return;
        ViewGroup parent = overlay != null ? overlay : (ViewGroup) activity.getWindow().getDecorView();
        mask = new MaskView(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component c : config.components) {
            View v = c.getView(inflater);
            mask.components.add(c);
            mask.addView(v);
        }
        parent.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mask.post(() -> {
            if (config.listener != null) config.listener.onShown();
        });
    }

    /** Removes the guide and reports onDismiss. */
    public void dismiss() {
        // The stub reports onDismiss right away. The library's Guide can first run an exit
        // animation set on its builder.
        if (remove() && config.listener != null) config.listener.onDismiss();
    }

    private boolean remove() {
        if (mask == null) return false;
        if (mask.getParent() instanceof ViewGroup) ((ViewGroup) mask.getParent()).removeView(mask);
        mask = null;
        return true;
    }

    private class MaskView extends ViewGroup {
        final List<Component> components = new ArrayList<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF target = new RectF();
        private final float density;

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            density = context.getResources().getDisplayMetrics().density;
            paint.setColor(Color.argb(config.alpha, 0, 0, 0));
        }

        /** The target's bounds in this view's coordinates (empty when it is not shown). */
        private RectF targetRect() {
            target.setEmpty();
            View t = config.targetView;
            if (t != null && t.isAttachedToWindow() && t.getWidth() > 0) {
                int[] a = new int[2], b = new int[2];
                t.getLocationInWindow(a);
                getLocationInWindow(b);
                target.set(a[0] - b[0], a[1] - b[1], a[0] - b[0] + t.getWidth(), a[1] - b[1] + t.getHeight());
            }
            return target;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(w, h);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                LayoutParams lp = child.getLayoutParams();
                child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST), 0, lp.width),
                        getChildMeasureSpec(MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST), 0, lp.height));
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            RectF rect = targetRect();
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                Component c = components.get(i);
                int w = v.getMeasuredWidth(), h = v.getMeasuredHeight();
                float x, y;
                int anchor = c.getAnchor(), fit = c.getFitPosition();
                if (anchor == Component.ANCHOR_LEFT || anchor == Component.ANCHOR_RIGHT) {
                    x = anchor == Component.ANCHOR_LEFT ? rect.left - w : rect.right;
                    y = fit == Component.FIT_START ? rect.top : fit == Component.FIT_END ? rect.bottom - h : rect.centerY() - h / 2f;
                } else {
                    y = anchor == Component.ANCHOR_TOP ? rect.top - h : anchor == Component.ANCHOR_BOTTOM ? rect.bottom : rect.centerY() - h / 2f;
                    x = fit == Component.FIT_START ? rect.left : fit == Component.FIT_END ? rect.right - w : rect.centerX() - w / 2f;
                }
                x += c.getXOffset() * density;
                y += c.getYOffset() * density;
                int left = Math.round(Math.max(0, Math.min(x, getWidth() - w)));
                int top = Math.round(Math.max(0, Math.min(y, getHeight() - h)));
                v.layout(left, top, left + w, top + h);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            RectF rect = targetRect();
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!rect.isEmpty()) path.addRoundRect(rect, config.corner, config.corner, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() != MotionEvent.ACTION_UP) return true;
            if (targetRect().contains(event.getX(), event.getY())) {
                remove();
                if (config.listener != null) config.listener.ClickLightView();
            } else if (config.autoDismiss) {
                dismiss();
            }
            return true;
        }
    }
}
