// Stand-in for the RWidgetHelper library's RLinearLayout (not served here): a LinearLayout with state backgrounds, borders and corners.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.ruffian.library.widget.helper.RBaseHelper;

/**
 * A LinearLayout that hands its layout attributes to an RBaseHelper and notifies it on every
 * drawable-state change.
 */
public class RLinearLayout extends LinearLayout {
    private RBaseHelper<LinearLayout> helper;

    public RLinearLayout(Context context) {
        this(context, null);
    }

    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new RBaseHelper<>(context, this, attrs);
    }

    public RLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RBaseHelper<>(context, this, attrs);
    }

    public RBaseHelper<LinearLayout> getHelper() {
        return helper;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (helper != null) helper.onStateChanged();
    }
}
