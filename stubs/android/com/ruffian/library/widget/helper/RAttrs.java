// Stand-in for the RWidgetHelper library (not served here): reads its layout attributes by name.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import androidx.core.content.ContextCompat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Attribute lookup by name (app namespace), so layouts may style the views without a styleable. */
final class RAttrs {
    private static final Pattern DIMEN = Pattern.compile("(-?[0-9.]+)\\s*(dip|dp|sp|px|pt|in|mm)?");

    private RAttrs() {}

    /**
     * Only attributes written on the view's own tag are found, matched by bare name in any
     * namespace, so values from a style or a theme are not seen, unlike the library, which reads
     * its attributes through obtainStyledAttributes.
     */
    static int index(AttributeSet attrs, String name) {
        if (attrs == null) return -1;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return i;
        }
        return -1;
    }

    private static int res(AttributeSet attrs, int i) {
        try { return attrs.getAttributeResourceValue(i, 0); } catch (RuntimeException e) { return 0; }
    }

    /** A colour value, or null when absent or not a colour. */
    static Integer color(Context c, AttributeSet attrs, String name) {
        int i = index(attrs, name);
        if (i < 0) return null;
        int r = res(attrs, i);
        try {
            if (r != 0) {
                return "color".equals(c.getResources().getResourceTypeName(r)) ? ContextCompat.getColor(c, r) : null;
            }
            String v = attrs.getAttributeValue(i);
            return v != null && v.startsWith("#") ? Color.parseColor(v) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A drawable (or a colour as a ColorDrawable), or null. */
    static Drawable drawable(Context c, AttributeSet attrs, String name) {
        int i = index(attrs, name);
        if (i < 0) return null;
        int r = res(attrs, i);
        try {
            if (r != 0) return ContextCompat.getDrawable(c, r);
            Integer col = color(c, attrs, name);
            return col == null ? null : new ColorDrawable(col);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A dimension in pixels, or def. */
    static float dimen(Context c, AttributeSet attrs, String name, float def) {
        int i = index(attrs, name);
        if (i < 0) return def;
        int r = res(attrs, i);
        try {
            if (r != 0) return c.getResources().getDimension(r);
            Matcher m = DIMEN.matcher(String.valueOf(attrs.getAttributeValue(i)).trim());
            if (!m.matches()) return def;
            float v = Float.parseFloat(m.group(1));
            String u = m.group(2) == null ? "px" : m.group(2);
            int unit = u.startsWith("d") ? TypedValue.COMPLEX_UNIT_DIP : u.equals("sp") ? TypedValue.COMPLEX_UNIT_SP
                    : u.equals("pt") ? TypedValue.COMPLEX_UNIT_PT : u.equals("in") ? TypedValue.COMPLEX_UNIT_IN
                    : u.equals("mm") ? TypedValue.COMPLEX_UNIT_MM : TypedValue.COMPLEX_UNIT_PX;
            return TypedValue.applyDimension(unit, v, c.getResources().getDisplayMetrics());
        } catch (RuntimeException e) {
            return def;
        }
    }

    static boolean bool(AttributeSet attrs, String name, boolean def) {
        int i = index(attrs, name);
        return i < 0 ? def : attrs.getAttributeBooleanValue(i, def);
    }
}
