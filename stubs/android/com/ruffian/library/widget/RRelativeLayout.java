// Stand-in for the RWidgetHelper library's RRelativeLayout (not served here): a RelativeLayout with state backgrounds, borders and corners.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import com.ruffian.library.widget.helper.RBaseHelper;

/**
 * A RelativeLayout that hands its layout attributes to an RBaseHelper and notifies it on every
 * drawable-state change.
 */
public class RRelativeLayout extends RelativeLayout {
    private RBaseHelper<RelativeLayout> helper;

    public RRelativeLayout(Context context) {
        this(context, null);
    }

    public RRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new RBaseHelper<>(context, this, attrs);
    }

    public RRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RBaseHelper<>(context, this, attrs);
    }

    public RBaseHelper<RelativeLayout> getHelper() {
        return helper;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (helper != null) helper.onStateChanged();
    }
}
