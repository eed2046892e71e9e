// Stand-in for the RWidgetHelper library's RConstraintLayout (not served here): a ConstraintLayout with state backgrounds, borders and corners.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ruffian.library.widget.helper.RBaseHelper;

/**
 * A ConstraintLayout that hands its layout attributes to an RBaseHelper and notifies it on every
 * drawable-state change.
 */
public class RConstraintLayout extends ConstraintLayout {
    private RBaseHelper<ConstraintLayout> helper;

    public RConstraintLayout(Context context) {
        this(context, null);
    }

    public RConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new RBaseHelper<>(context, this, attrs);
    }

    public RConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RBaseHelper<>(context, this, attrs);
    }

    public RBaseHelper<ConstraintLayout> getHelper() {
        return helper;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (helper != null) helper.onStateChanged();
    }
}
