/*
 * Draws a white outlined rectangle inset 20 px from its own edges and pins four 50x50 icons to its
 * corners, then lets the user drag it with one finger and pinch to scale it. Each touch event goes
 * first to a ScaleGestureDetector, whose listener updates scaleFactor and the view's pivot, scale
 * and translation. The same event then reaches a drag handler that moves the view with layout
 * offsets. After each scale step the listener requests a layout pass, and onLayout places the
 * icons again from the view's unscaled width and height.
 */
package com.bradevel.chuangzuoxiu.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bradevel.chuangzuoxiu.R;

public class ZoomableRectangleView extends FrameLayout {

    /**
     * Cumulative pinch scale, starting at 1 (unscaled); the listener keeps it between 0.1 and 10.
     */
    private float scaleFactor = 1.0f;
    private Paint paint;
    /**
     * Reused on every draw so onDraw allocates nothing.
     */
    private RectF rect;
    private ScaleGestureDetector scaleDetector;
    /**
     * Raw screen coordinates of the last handled pointer position; view-relative coordinates would
     * shift as the view itself moves under the finger.
     */
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL; ACTION_MOVE moves the view
     * only while this is true.
     */
    private boolean isDragging = false;

    private ImageView topLeftIcon;
    private ImageView topRightIcon;
    private ImageView bottomLeftIcon;
    private ImageView bottomRightIcon;

    public ZoomableRectangleView(Context context) {
        super(context);
        init(context);
    }

    public ZoomableRectangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomableRectangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // ViewGroups skip onDraw by default; without this call the rectangle would never be drawn.
        setWillNotDraw(false);
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        rect = new RectF();

        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        topLeftIcon = createIconImageView(context, R.drawable.icon_close_text);
        topRightIcon = createIconImageView(context, R.drawable.icon_rotate_text);
        bottomLeftIcon = createIconImageView(context, R.drawable.icon_copy_text);
        bottomRightIcon = createIconImageView(context, R.drawable.icon_copy_text);
        addView(topLeftIcon);
        addView(topRightIcon);
        addView(bottomLeftIcon);
        addView(bottomRightIcon);
    }

    private ImageView createIconImageView(Context context, int iconResId) {
        ImageView iconImageView = new ImageView(context);
        iconImageView.setImageResource(iconResId);
        // LayoutParams here is FrameLayout's, giving 50x50 px; onLayout reads this measured size
        // to place every icon.
        iconImageView.setLayoutParams(new LayoutParams(50, 50));
        return iconImageView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Recomputed on every draw, so the outline follows size changes; for example, a 300x200
        // view gives (20, 20, 280, 180).
        rect.left = 20;
        rect.top = 20;
        rect.right = getWidth() - 20;
        rect.bottom = getHeight() - 20;
        canvas.drawRect(rect, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event before the drag logic. During a pinch, ACTION_MOVE still
        // offsets the view, using the raw position of the first pointer.
        scaleDetector.onTouchEvent(event);
        // getAction() keeps the pointer-index bits, so a second finger's POINTER_DOWN or
        // POINTER_UP matches no case and leaves the drag state unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                isDragging = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    float dx = event.getRawX() - lastTouchX;
                    float dy = event.getRawY() - lastTouchY;
                    // Casting truncates, and lastTouch takes the full raw value, so a move of 2.7
                    // px shifts the view by 2 px and the 0.7 is dropped.
                    offsetLeftAndRight((int) dx);
                    offsetTopAndBottom((int) dy);
                    lastTouchX = event.getRawX();
                    lastTouchY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                break;
        }
        // Consuming every event keeps the later MOVE and UP events of the gesture coming to this
        // view.
        return true;
    }

    /**
     * Applies pinch steps to the view's own scale properties rather than to the drawn rectangle.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float oldScaleFactor = scaleFactor;
            // The factor multiplies cumulatively: 2.0 times a step of 1.5 gives 3.0, and 8.0 times
            // 2.0 gives 16, which is clamped to 10.
            scaleFactor *= detector.getScaleFactor();

            // 限制缩放范围
            scaleFactor = Math.max(0.1f, Math.min(scaleFactor, 10.0f));

            // 以双指的中点为缩放中心
            float scaleFocusX = detector.getFocusX();
            float scaleFocusY = detector.getFocusY();
            float scale = scaleFactor / oldScaleFactor;

            float oldPivotX = getPivotX();
            float oldPivotY = getPivotY();
            // Moving the pivot to the gesture focus makes the scale grow around the point between
            // the fingers.
            setPivotX(scaleFocusX);
            setPivotY(scaleFocusY);
            setScaleX(scaleFactor);
            setScaleY(scaleFactor);

            float translationX = getTranslationX();
            float translationY = getTranslationY();
            float newTranslationX = translationX + (oldPivotX - getPivotX()) * (1 - oldScaleFactor);
            float newTranslationY = translationY + (oldPivotY - getPivotY()) * (1 - oldScaleFactor);
            setTranslationX(newTranslationX);
            setTranslationY(newTranslationY);

            // Redraws the rectangle after the scale change.
            invalidate();
            // This relayout makes onLayout place the corner icons again.
            requestLayout();
            return true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout places the children first, then the icon positions below override that
        // placement.
        super.onLayout(changed, left, top, right, bottom);

        // All four icons are created at the same size, so the top-left icon's measured size serves
        // for every corner.
        int iconWidth = topLeftIcon.getMeasuredWidth();
        int iconHeight = topLeftIcon.getMeasuredHeight();

        // 调整图标位置
        int topLeftLeft = (int) (0 * getScaleX());
        int topLeftTop = (int) (0 * getScaleY());
        int topLeftRight = topLeftLeft + iconWidth;
        int topLeftBottom = topLeftTop + iconHeight;
        topLeftIcon.layout(topLeftLeft, topLeftTop, topLeftRight, topLeftBottom);

        // getWidth and getHeight are the unscaled layout size, so the icons scale together with
        // the view. With 300x200 and 50 px icons, top-right is (250, 0, 300, 50) and bottom-right
        // is (250, 150, 300, 200).
        int topRightLeft = getWidth() - iconWidth;
        int topRightTop = topLeftTop;
        int topRightRight = getWidth();
        int topRightBottom = topLeftBottom;
        topRightIcon.layout(topRightLeft, topRightTop, topRightRight, topRightBottom);

        int bottomLeftLeft = 0;
        int bottomLeftTop = getHeight() - iconHeight;
        int bottomLeftRight = iconWidth;
        int bottomLeftBottom = getHeight();
        bottomLeftIcon.layout(bottomLeftLeft, bottomLeftTop, bottomLeftRight, bottomLeftBottom);

        int bottomRightLeft = topRightLeft;
        int bottomRightTop = bottomLeftTop;
        int bottomRightRight = topRightRight;
        int bottomRightBottom = bottomLeftBottom;
        bottomRightIcon.layout(bottomRightLeft, bottomRightTop, bottomRightRight, bottomRightBottom);
    }
}
