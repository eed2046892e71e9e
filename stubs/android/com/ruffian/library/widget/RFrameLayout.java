// Stand-in for the RWidgetHelper library's RFrameLayout (not served here): a FrameLayout with state backgrounds, borders and corners.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.ruffian.library.widget.helper.RBaseHelper;

/**
 * A FrameLayout that hands its layout attributes to an RBaseHelper and notifies it on every
 * drawable-state change.
 */
public class RFrameLayout extends FrameLayout {
    private RBaseHelper<FrameLayout> helper;

    public RFrameLayout(Context context) {
        this(context, null);
    }

    public RFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new RBaseHelper<>(context, this, attrs);
    }

    public RFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RBaseHelper<>(context, this, attrs);
    }

    public RBaseHelper<FrameLayout> getHelper() {
        return helper;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (helper != null) helper.onStateChanged();
    }
}
