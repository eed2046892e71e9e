// Stand-in for the CalendarView library's CalendarView (not served here): a month grid where taps pick a date range.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows one month (6 rows in fix mode) under a week bar. The first tap starts a range, the next
 * tap on the same or a later day ends it (an earlier day restarts it); days outside setRange are
 * refused. scrollToPre / scrollToNext change the month within the range.
 */
public class CalendarView extends View {
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        /**
         * Never called by this stub, which sets no limit on the length of a range; the library
         * calls it when a range breaks the minimum or maximum length given to setSelectRange.
         */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    private static final String[] WEEK_SUN = {"日", "一", "二", "三", "四", "五", "六"};
    private final Calendar today;
    private Calendar min = new Calendar(1971, 1, 1);
    private Calendar max = new Calendar(2055, 12, 31);
    private int year, month;
    private boolean fixMode;
    private boolean weekStartMon;
    private Calendar start, end;
    private OnMonthChangeListener monthListener;
    private OnCalendarRangeSelectListener rangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to View and none of the calendar's own are read, so colours, sizes
     * and text come from the fixed values below; the library takes them from its CalendarView XML
     * attributes.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        year = today.getYear();
        month = today.getMonth();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getCurYear() { return today.getYear(); }
    public int getCurMonth() { return today.getMonth(); }
    public int getCurDay() { return today.getDay(); }

    /** Always six rows. */
    public void setFixMode() {
        fixMode = true;
        requestLayout();
        invalidate();
    }

    public void setWeekStarWithMon() {
        weekStartMon = true;
        invalidate();
    }

    /** The selectable days, both ends included. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = new Calendar(minYear, minMonth, minDay);
        max = new Calendar(maxYear, maxMonth, maxDay);
        int ym = year * 12 + month - 1;
        int lo = minYear * 12 + minMonth - 1, hi = maxYear * 12 + maxMonth - 1;
        if (ym < lo || ym > hi) showMonth(Math.max(lo, Math.min(ym, hi)));
        invalidate();
    }

    /** Selects the range (no callbacks) and shows the month of its end. */
    public void setSelectCalendarRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        Calendar s = new Calendar(startYear, startMonth, startDay), e = new Calendar(endYear, endMonth, endDay);
        if (s.compareTo(e) > 0) return;
        start = s;
        end = e;
        showMonth(endYear * 12 + endMonth - 1);
        invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener l) {
        monthListener = l;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener l) {
        rangeListener = l;
    }

    /**
     * Months change only through these two calls, setRange and setSelectCalendarRange; the library
     * also pages between months when the user swipes.
     */
    public void scrollToPre() {
        int ym = year * 12 + month - 2;
        if (ym >= min.getYear() * 12 + min.getMonth() - 1) showMonth(ym);
    }

    public void scrollToNext() {
        int ym = year * 12 + month;
        if (ym <= max.getYear() * 12 + max.getMonth() - 1) showMonth(ym);
    }

    private void showMonth(int yearMonth) {
        int y = yearMonth / 12, m = yearMonth % 12 + 1;
        if (y == year && m == month) return;
        year = y;
        month = m;
        requestLayout();
        invalidate();
        if (monthListener != null) monthListener.onMonthChange(year, month);
    }

    private int daysIn(int y, int m) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Blank cells before day 1 of the shown month. */
    private int offset() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int dow = c.get(java.util.Calendar.DAY_OF_WEEK) - 1; // 0 = Sunday
        return weekStartMon ? (dow + 6) % 7 : dow;
    }

    private int rows() {
        return fixMode ? 6 : (offset() + daysIn(year, month) + 6) / 7;
    }

    private float barHeight() { return 32 * density; }
    private float rowHeight() { return 44 * density; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) w = Math.round(7 * 44 * density);
        int h = Math.round(barHeight() + rows() * rowHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(w, resolveSize(h, heightMeasureSpec));
    }

    private boolean selectable(Calendar c) {
        return c.compareTo(min) >= 0 && c.compareTo(max) <= 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float top = getPaddingTop();
        paint.setTextSize(13 * density);
        paint.setColor(Color.parseColor("#999999"));
        for (int i = 0; i < 7; i++) {
            String label = WEEK_SUN[weekStartMon ? (i + 1) % 7 : i];
            canvas.drawText(label, getPaddingLeft() + cellW * (i + 0.5f), top + barHeight() / 2 + 5 * density, paint);
        }
        int off = offset(), days = daysIn(year, month);
        float rh = rowHeight(), radius = Math.min(cellW, rh) / 2 - 3 * density;
        paint.setTextSize(15 * density);
        // Only days of the shown month are drawn and can be tapped, and the cells around them stay
        // blank; in its default mode the library also fills them with greyed days of the months
        // before and after.
        for (int d = 1; d <= days; d++) {
            int cell = off + d - 1;
            float cx = getPaddingLeft() + cellW * (cell % 7 + 0.5f);
            float cy = top + barHeight() + rh * (cell / 7 + 0.5f);
            Calendar c = new Calendar(year, month, d);
            boolean isEdge = c.equals(start) || c.equals(end);
            boolean inside = start != null && end != null && c.compareTo(start) > 0 && c.compareTo(end) < 0;
            if (inside || (isEdge && end != null && !start.equals(end))) {
                paint.setColor(Color.parseColor("#E5F8FF"));
                float l = c.equals(start) ? cx : cx - cellW / 2, r = c.equals(end) ? cx : cx + cellW / 2;
                canvas.drawRect(l, cy - radius, r, cy + radius, paint);
            }
            if (isEdge) {
                paint.setColor(Color.parseColor("#00BBFF"));
                canvas.drawCircle(cx, cy, radius, paint);
            }
            paint.setColor(isEdge ? Color.WHITE : !selectable(c) ? Color.parseColor("#CCCCCC")
                    : c.equals(today) ? Color.parseColor("#00BBFF") : Color.parseColor("#333333"));
            canvas.drawText(String.valueOf(d), cx, cy + 5 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        float cellW = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float y = event.getY() - getPaddingTop() - barHeight();
        if (y < 0 || cellW <= 0) return true;
        int col = (int) ((event.getX() - getPaddingLeft()) / cellW), row = (int) (y / rowHeight());
        int d = row * 7 + col - offset() + 1;
        if (col < 0 || col > 6 || d < 1 || d > daysIn(year, month)) return true;
        select(new Calendar(year, month, d));
        return true;
    }

    private void select(Calendar c) {
        if (!selectable(c)) {
            if (rangeListener != null) rangeListener.onCalendarSelectOutOfRange(c);
            return;
        }
        boolean isEnd = start != null && end == null && c.compareTo(start) >= 0;
        if (isEnd) {
            end = c;
        } else {
            start = c;
            end = null;
        }
        invalidate();
        if (rangeListener != null) rangeListener.onCalendarRangeSelect(c, isEnd);
    }
}
