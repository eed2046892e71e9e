// Stand-in for the RWidgetHelper library (not served here): background, border and corner helper of the R* views.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * Draws the view's background as a rounded shape whose fill and border follow the view state
 * (normal, pressed, checked/selected, disabled). Until a background colour, border or corner is
 * given (by layout attribute or setter), the view keeps its own android:background.
 */
public class RBaseHelper<T extends View> {
    protected final Context context;
    protected final T view;
    // fill colours per state: normal, pressed, checked, unable
    private final Integer[] bg = new Integer[4];
    private final Drawable[] bgDrawable = new Drawable[4];
    private final Integer[] border = new Integer[4];
    private float borderWidth;
    private float radius;
    private final float[] corners = {-1, -1, -1, -1}; // top-left, top-right, bottom-right, bottom-left
    private boolean managed;
    private final boolean circle;

    public RBaseHelper(Context context, T view, AttributeSet attrs) {
        this.context = context;
        this.view = view;
        String[] states = {"normal", "pressed", "checked", "unable"};
        for (int i = 0; i < 4; i++) {
            Drawable d = RAttrs.drawable(context, attrs, "background_" + states[i]);
            Integer c = RAttrs.color(context, attrs, "background_" + states[i]);
            if (c != null) bg[i] = c; else bgDrawable[i] = d;
            border[i] = RAttrs.color(context, attrs, "border_color_" + states[i]);
            managed |= bg[i] != null || bgDrawable[i] != null || border[i] != null;
        }
        if (bg[2] == null && bgDrawable[2] == null) {
            bg[2] = RAttrs.color(context, attrs, "background_selected");
            managed |= bg[2] != null;
        }
        borderWidth = RAttrs.dimen(context, attrs, "border_width_normal", 0);
        radius = RAttrs.dimen(context, attrs, "corner_radius", 0);
        circle = RAttrs.bool(attrs, "is_circle", false);
        String[] sides = {"top_left", "top_right", "bottom_right", "bottom_left"};
        for (int i = 0; i < 4; i++) corners[i] = RAttrs.dimen(context, attrs, "corner_radius_" + sides[i], -1);
        if (managed) apply();
    }

    public int getBackgroundColorNormal() {
        return bg[0] == null ? 0 : bg[0];
    }

    public void setBackgroundColorNormal(int color) {
        bg[0] = color;
        bgDrawable[0] = null;
        managed = true;
        apply();
    }

    public void setBorderColorNormal(int color) {
        border[0] = color;
        if (borderWidth <= 0) borderWidth = context.getResources().getDisplayMetrics().density;
        managed = true;
        apply();
    }

    /** Corner radius in pixels, used by RImageView to clip its content. */
    public float getCornerRadius() {
        return radius;
    }

    /** Whether the layout asked for a circular view (RImageView clips to a circle). */
    public boolean isCircle() {
        return circle;
    }

    /** True when the view is in the library's "checked" state: checked if checkable, else selected. */
    public boolean isCheckedState() {
        return (view instanceof Checkable && ((Checkable) view).isChecked()) || view.isSelected();
    }

    private Drawable shape(int state) {
        if (bgDrawable[state] != null && border[state] == null && border[0] == null) return bgDrawable[state];
        Integer fill = bg[state] != null ? bg[state] : bg[0];
        Integer stroke = border[state] != null ? border[state] : border[0];
        GradientDrawable g = new GradientDrawable();
        g.setShape(GradientDrawable.RECTANGLE);
        g.setColor(fill == null ? 0 : fill);
        if (stroke != null && borderWidth > 0) g.setStroke(Math.round(borderWidth), stroke);
        boolean anyCorner = false;
        for (float c : corners) anyCorner |= c >= 0;
        if (anyCorner) {
            float[] r = new float[8];
            for (int i = 0; i < 4; i++) r[2 * i] = r[2 * i + 1] = corners[i] >= 0 ? corners[i] : radius;
            g.setCornerRadii(r);
        } else {
            g.setCornerRadius(radius);
        }
        return g;
    }

    private boolean has(int state) {
        return bg[state] != null || bgDrawable[state] != null || border[state] != null;
    }

    /** Rebuilds the background from the current values. */
    protected void apply() {
        if (!managed) return;
        StateListDrawable sl = new StateListDrawable();
        if (has(3)) sl.addState(new int[]{-android.R.attr.state_enabled}, shape(3));
        if (has(1)) sl.addState(new int[]{android.R.attr.state_pressed}, shape(1));
        if (has(2)) {
            sl.addState(new int[]{android.R.attr.state_checked}, shape(2));
            sl.addState(new int[]{android.R.attr.state_selected}, shape(2));
        }
        sl.addState(new int[]{}, shape(0));
        int l = view.getPaddingLeft(), t = view.getPaddingTop(), r = view.getPaddingRight(), b = view.getPaddingBottom();
        view.setBackground(sl);
        view.setPadding(l, t, r, b);
    }

    /** Called by the views when their drawable state changes. */
    public void onStateChanged() {
    }
}
