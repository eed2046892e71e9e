// Stand-in for the RWidgetHelper library's RImageView (not served here): an ImageView clipped to rounded corners or a circle.
package com.ruffian.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;
import com.ruffian.library.widget.helper.RBaseHelper;

/**
 * Clips drawing to a circle inscribed in the smaller side, or to a rounded rectangle of the
 * helper's radius; with neither, it draws as a plain ImageView.
 */
public class RImageView extends ImageView {
    private RBaseHelper<ImageView> helper;
    private final Path clip = new Path();
    private final RectF rect = new RectF();

    public RImageView(Context context) {
        this(context, null);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new RBaseHelper<>(context, this, attrs);
    }

    public RImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RBaseHelper<>(context, this, attrs);
    }

    public RBaseHelper<ImageView> getHelper() {
        return helper;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = helper == null ? 0 : helper.getCornerRadius();
        boolean circle = helper != null && helper.isCircle();
        if (r <= 0 && !circle) {
            super.onDraw(canvas);
            return;
        }
        rect.set(0, 0, getWidth(), getHeight());
        clip.reset();
        if (circle) {
            clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            clip.addRoundRect(rect, r, r, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (helper != null) helper.onStateChanged();
    }
}
