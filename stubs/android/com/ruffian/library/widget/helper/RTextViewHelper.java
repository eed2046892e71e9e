// Stand-in for the RWidgetHelper library (not served here): the text-view helper (state icons, text colours).
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Adds to RBaseHelper the compound icons per state (normal / checked, left-top-right-bottom) and
 * state text colours. A side with no icon for the current state shows the other state's icon.
 */
public class RTextViewHelper extends RBaseHelper<TextView> {
    /**
     * Reads normal and checked icons for each side, with selected as the fallback, and builds a
     * text ColorStateList only when a normal text colour is given. On each state change it picks
     * each side's icon for the current state, falling back to the other state's icon, and resets
     * the compound drawables only when one differs.
     */
    private static final String[] SIDES = {"left", "top", "right", "bottom"};
    private final Drawable[] normal = new Drawable[4];
    private final Drawable[] checked = new Drawable[4];
    private boolean iconsManaged;

    public RTextViewHelper(Context context, TextView view, AttributeSet attrs) {
        super(context, view, attrs);
        for (int i = 0; i < 4; i++) {
            normal[i] = RAttrs.drawable(context, attrs, "icon_normal_" + SIDES[i]);
            checked[i] = RAttrs.drawable(context, attrs, "icon_checked_" + SIDES[i]);
            if (checked[i] == null) checked[i] = RAttrs.drawable(context, attrs, "icon_selected_" + SIDES[i]);
            iconsManaged |= normal[i] != null || checked[i] != null;
        }
        Integer tn = RAttrs.color(context, attrs, "text_color_normal");
        Integer tp = RAttrs.color(context, attrs, "text_color_pressed");
        Integer tc = RAttrs.color(context, attrs, "text_color_checked");
        if (tc == null) tc = RAttrs.color(context, attrs, "text_color_selected");
        Integer tu = RAttrs.color(context, attrs, "text_color_unable");
        if (tn != null) {
            java.util.List<int[]> states = new java.util.ArrayList<>();
            java.util.List<Integer> colors = new java.util.ArrayList<>();
            if (tu != null) { states.add(new int[]{-android.R.attr.state_enabled}); colors.add(tu); }
            if (tp != null) { states.add(new int[]{android.R.attr.state_pressed}); colors.add(tp); }
            if (tc != null) {
                states.add(new int[]{android.R.attr.state_checked}); colors.add(tc);
                states.add(new int[]{android.R.attr.state_selected}); colors.add(tc);
            }
            states.add(new int[]{}); colors.add(tn);
            int[] cs = new int[colors.size()];
            for (int i = 0; i < cs.length; i++) cs[i] = colors.get(i);
            view.setTextColor(new ColorStateList(states.toArray(new int[0][]), cs));
        }
        if (iconsManaged) updateIcons();
    }

    public Drawable getIconCheckedRight() { return checked[2]; }
    public void setIconCheckedRight(Drawable d) { checked[2] = d; changed(); }
    public Drawable getIconCheckedLeft() { return checked[0]; }
    public void setIconCheckedLeft(Drawable d) { checked[0] = d; changed(); }
    public Drawable getIconNormalRight() { return normal[2]; }
    public void setIconNormalRight(Drawable d) { normal[2] = d; changed(); }

    private void changed() {
        iconsManaged = true;
        updateIcons();
    }

    private void updateIcons() {
        boolean isChecked = isCheckedState();
        Drawable[] shown = new Drawable[4];
        for (int i = 0; i < 4; i++) {
            Drawable first = isChecked ? checked[i] : normal[i];
            Drawable d = first != null ? first : (isChecked ? normal[i] : checked[i]);
            if (d != null && d.getBounds().isEmpty()) d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            shown[i] = d;
        }
        Drawable[] current = view.getCompoundDrawables();
        boolean same = true;
        for (int i = 0; i < 4; i++) same &= current[i] == shown[i];
        if (!same) view.setCompoundDrawables(shown[0], shown[1], shown[2], shown[3]);
    }

    @Override
    public void onStateChanged() {
        if (iconsManaged) updateIcons();
    }
}
