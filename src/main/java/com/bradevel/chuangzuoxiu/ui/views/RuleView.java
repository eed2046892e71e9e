/*
 * Draws a horizontal ruler that the user drags or flings under a fixed center indicator, and
 * reports the value it settles on. Values are kept as integer tenths, so a value of 50.0 is the
 * number 500. The scroll position is a pixel distance from the minimum tick, one gradationGap for
 * each mNumberUnit. Drags and Scroller steps move mCurrentDistance and go through calculateValue,
 * which reports unsettled values. A slow release, a cancel or a finished scroll goes through
 * scrollToGradation, which snaps and reports a settled value. onDraw only reads this state,
 * drawing the ticks near the center and labelling every numberPerCount-th tick.
 */
package com.bradevel.chuangzuoxiu.ui.views;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.bradevel.chuangzuoxiu.R;

public class RuleView extends View {

    /**
     * Called with isSettled false on each step of a drag or scroll, and with true when the ruler
     * settles or setValue replaces the range.
     */
    public interface OnValueChangedListener {
        void onValueChanged(float value, boolean isSettled);
    }

    private static final boolean LOG_ENABLE = false;

    /**
     * Integer tenths of minValue, maxValue, currentValue and gradationUnit, truncated by the int
     * casts in convertValue2Number. mNumberUnit must be non-zero because distances divide by it,
     * so gradationUnit needs to be at least 0.1.
     */
    private int mMinNumber;
    private int mMaxNumber;
    private int mCurrentNumber;
    private int mNumberUnit;
    /**
     * Number of tenths spanned by the view's width, used by drawGradation to decide how far right
     * to draw; e.g. 1080 px wide with a 30 px gap and unit 1 gives 36.
     */
    private int mWidthRangeNumber;

    /**
     * Pixel offset of the tick under the indicator from the minimum tick. calculateValue keeps it
     * within 0..mNumberRangeDistance, and mNumberRangeDistance is the offset of the maximum tick.
     */
    private float mCurrentDistance;
    private float mNumberRangeDistance;

    private int mWidth;
    private int mHeight;
    private int mHalfWidth;

    /**
     * mDownX anchors the touch-slop check and isMoved records that the gesture has become a
     * horizontal drag. lastLineX and scrollLastX advance only after the finger or the Scroller has
     * moved at least one gradationGap from them.
     */
    private int mDownX;
    private float lastLineX = 0;
    private boolean isMoved;
    private int scrollLastX = 0;

    /**
     * Coordinates of the previous touch event, so each move's dx and dy are measured from the last
     * event rather than from the down point.
     */
    private int mLastX;
    private int mLastY;
    private final int TOUCH_SLOP;
    private final int MIN_FLING_VELOCITY;
    private final int MAX_FLING_VELOCITY;

    private VelocityTracker mVelocityTracker;
    private Scroller mScroller;
    private Paint mPaint;
    private TextPaint mTextPaint;

    private OnValueChangedListener mValueChangedListener;

    /***********************************attribute************************************/
    private float minValue;
    private float maxValue;
    private float currentValue;
    /**
     * Unsnapped value under the indicator, used only to size and colour the labels; currentValue
     * is the value after snapping to a multiple of 5.0.
     */
    private float realCurrentValue;
    private float gradationUnit;
    private float gradationGap;
    private int numberPerCount;
    private float gradationNumberGap;

    private int bgColor;
    private int gradationColor;
    private float shortLineWidth;
    private float shortGradationLen;
    private float longLineWidth;
    private float longGradationLen;


    private int textColor;
    private float textSize;
    private int indicatorLineColor;
    private float indicatorLineWidth;
    private float indicatorLineLen;

    public RuleView(Context context) {
        this(context, null);
    }

    public RuleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read first because convertValue2Number needs the values and the gap, and
        // init needs the line width and text size.
        initAttrs(context, attrs);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        TOUCH_SLOP = configuration.getScaledTouchSlop();
        MIN_FLING_VELOCITY = configuration.getScaledMinimumFlingVelocity();
        MAX_FLING_VELOCITY = configuration.getScaledMaximumFlingVelocity();

        // With the defaults (0 to 100, current 50, unit 0.1) this yields the numbers 0, 1000 and
        // 500 with a unit of 1. mWidth is still 0 at this point, so mWidthRangeNumber is set later
        // by onMeasure.
        convertValue2Number();

        init(context);
    }


    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RuleView);

        bgColor = typedArray.getColor(R.styleable.RuleView_zjun_bgColor, Color.parseColor("#f5f8f5"));
        gradationColor = typedArray.getColor(R.styleable.RuleView_zjun_gradationColor, Color.LTGRAY);
        shortLineWidth = typedArray.getDimension(R.styleable.RuleView_gv_shortLineWidth, dp2px(1));
        shortGradationLen = typedArray.getDimension(R.styleable.RuleView_gv_shortGradationLen, dp2px(16));
        // The long tick's length and width default to twice the short ones, so they follow any
        // custom short values.
        longGradationLen = typedArray.getDimension(R.styleable.RuleView_gv_longGradationLen, shortGradationLen * 2);
        longLineWidth = typedArray.getDimension(R.styleable.RuleView_gv_longLineWidth, shortLineWidth * 2);

        textColor = typedArray.getColor(R.styleable.RuleView_zjun_textColor, Color.BLACK);
        textSize = typedArray.getDimension(R.styleable.RuleView_zjun_textSize, sp2px(14));
        indicatorLineColor = typedArray.getColor(R.styleable.RuleView_zjun_indicatorLineColor, Color.parseColor("#48b975"));
        indicatorLineWidth = typedArray.getDimension(R.styleable.RuleView_zjun_indicatorLineWidth, dp2px(3));
        indicatorLineLen = typedArray.getDimension(R.styleable.RuleView_gv_indicatorLineLen, dp2px(35));
        minValue = typedArray.getFloat(R.styleable.RuleView_gv_minValue, 0f);
        maxValue = typedArray.getFloat(R.styleable.RuleView_gv_maxValue, 100f);
        currentValue = typedArray.getFloat(R.styleable.RuleView_gv_currentValue, 50f);
        // Both fields read the same attribute, so the label highlight starts on the initial value.
        realCurrentValue = typedArray.getFloat(R.styleable.RuleView_gv_currentValue, 50f);
        gradationUnit = typedArray.getFloat(R.styleable.RuleView_gv_gradationUnit, 0.1f);
        numberPerCount = typedArray.getInt(R.styleable.RuleView_gv_numberPerCount, 10);
        gradationGap = typedArray.getDimension(R.styleable.RuleView_gv_gradationGap, dp2px(10));
        gradationNumberGap = typedArray.getDimension(R.styleable.RuleView_gv_gradationNumberGap, dp2px(8));

        typedArray.recycle();
    }

    private void init(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(shortLineWidth);
        mPaint.setPathEffect(new CornerPathEffect(shortLineWidth / 2));

        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setColor(textColor);

        mScroller = new Scroller(context);
    }

    private void convertValue2Number() {
        this.mMinNumber = (int) (minValue * 10);
        this.mMaxNumber = (int) (maxValue * 10);
        this.mCurrentNumber = (int) (currentValue * 10);
        this.mNumberUnit = (int) (gradationUnit * 10);

        // The integer division by mNumberUnit happens before the multiplication by the gap, so a
        // number between ticks is truncated to the tick below. E.g. number 500 with unit 1 and a
        // 30 px gap gives 15000 px.
        this.mCurrentDistance = (mCurrentNumber - mMinNumber) / mNumberUnit * gradationGap;
        this.mNumberRangeDistance = (mMaxNumber - mMinNumber) / mNumberUnit * gradationGap;
        if (0 != mWidth) {
            this.mWidthRangeNumber = (int) (mWidth / gradationGap * mNumberUnit);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mWidth = calculateSize(true, widthMeasureSpec);
        mHeight = calculateSize(false, heightMeasureSpec);
        mHalfWidth = mWidth >> 1;

        // Recomputed on every measure, so the visible span follows the current width.
        if (0 != mWidth) {
            mWidthRangeNumber = (int) (mWidth / gradationGap * mNumberUnit);
        }

        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * onMeasure的辅助方法,用来计算view的最终大小
     */
    private int calculateSize(boolean isWidth, int pointSize) {
        // Height under wrap_content never exceeds 100dp, even when more space is offered. An
        // UNSPECIFIED spec yields its raw size.
        int resultSize;
        int specMode = MeasureSpec.getMode(pointSize);    //测量模式
        int specSize = MeasureSpec.getSize(pointSize);    //测量大小

        if (specMode == MeasureSpec.AT_MOST && !isWidth) {
            //wrap_content 仅在 不是view得宽度时候才限定大小
            resultSize = Math.min(specSize, dp2px(100));
        } else {
            //MeasureSpec.UNSPECIFIED  没有任何限制.  一般用在自定义view,可以选择自定义区域大小
            //match_parent和具体数值 都以测量大小为最终大小
            resultSize = specSize;
        }

        logD("isWidth=%b, mode=%d, size=%d, realSize=%d", isWidth, specMode, specSize, resultSize);
        return resultSize;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int eve_x = (int) event.getX();
        int eve_y = (int) event.getY();

        logD("onTouchEvent: action=%d", action);

        // The tracker is obtained lazily and fed every event. It is recycled and nulled on up or
        // cancel, so the next gesture starts with a fresh one.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Touching stops any running fling or animated scroll, so the ruler stays under
                // the finger.
                mScroller.forceFinished(true);
                mDownX = eve_x;
                isMoved = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int dx = eve_x - mLastX;
                if (!isMoved) {
                    int dy = eve_y - mLastY;

                    // Until the gesture counts as horizontal, moves that are more vertical than
                    // horizontal, or that stay within the touch slop of the down point, are
                    // consumed without scrolling. The last position is stored here because the
                    // early return skips the update at the end.
                    if (Math.abs(dx) < Math.abs(dy)
                            || Math.abs(eve_x - mDownX) < TOUCH_SLOP) {
                        mLastX = eve_x;
                        mLastY = eve_y;
                        return true;
                    }
                    isMoved = true;
                }

                // Dragging right (positive dx) lowers the distance, so the ruler follows the
                // finger and the value decreases; calculateValue then clamps the distance to the
                // range.
                mCurrentDistance += -dx;
                calculateValue(Math.abs(eve_x - lastLineX));
                if (Math.abs(eve_x - lastLineX) > gradationGap) {
                    lastLineX = eve_x;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Velocity is in pixels per second, capped at the system maximum. It is negated
                // for the fling because distance grows as the finger moves left, and the fling is
                // bounded by 0 and mNumberRangeDistance.
                mVelocityTracker.computeCurrentVelocity(1000, MAX_FLING_VELOCITY);
                int xVelocity = (int) mVelocityTracker.getXVelocity();

                if (Math.abs(xVelocity) >= MIN_FLING_VELOCITY) {
                    mScroller.fling((int) mCurrentDistance, 0, -xVelocity, 0, 0, (int) mNumberRangeDistance, 0, 0);
                    invalidate();
                } else {
                    // A slow release snaps at once; a fling snaps later, when computeScroll sees
                    // the Scroller reach its final X.
                    scrollToGradation();
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                scrollToGradation();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
            }
        }

        mLastX = eve_x;
        mLastY = eve_y;

        return true;
    }

    private void calculateValue(float dX) {
        // Clamping first keeps the derived number within min and max even when a drag overshoots
        // either end.
        mCurrentDistance = Math.max(mCurrentDistance, 0);
        mCurrentDistance = Math.min(mCurrentDistance, mNumberRangeDistance);

        // Truncates to the tick at or left of the distance, unlike scrollToGradation, which
        // rounds. E.g. 16140 px with a 30 px gap, unit 1 and min 0 gives 538.
        mCurrentNumber = mMinNumber + (int) (mCurrentDistance / gradationGap) * mNumberUnit;
        int remainder = mCurrentNumber % 10;
        realCurrentValue = mCurrentNumber / 10f;
        // 对齐到最近的 5 的整数倍
        if (mCurrentNumber % 50 != 0) {
            // A number more than 25 past a multiple of 50 rounds up and the rest round down, so
            // 538 becomes 550 while 525 becomes 500; realCurrentValue keeps the unsnapped 53.8.
            mCurrentNumber = mCurrentNumber / 50 * 50 + (mCurrentNumber % 50 > 25 ? 50 : 0);
        }
        currentValue = mCurrentNumber / 10f;

        logD("calculateValue: mCurrentDistance=%f, mCurrentNumber=%d, currentValue=%f", mCurrentDistance, mCurrentNumber, currentValue);

        if (mValueChangedListener != null) {
            mValueChangedListener.onValueChanged(currentValue, false);
        }
        // Redrawing here also makes computeScroll run again on the next frame while the Scroller
        // is active.
        invalidate();
    }

    /**
     * 校准刻度线位置 , 让刻度线稳定在屏幕中心
     */
    private void scrollToGradation() {
        // Rounds to the nearest tick, snaps to a multiple of 50 the same way calculateValue does,
        // then clamps, because snapping can step past max or below min. E.g. with a max of 1005
        // (100.5), a snapped 1050 is clamped back to 1005.
        mCurrentNumber = mMinNumber + Math.round(mCurrentDistance / gradationGap) * mNumberUnit;
        if (mCurrentNumber % 50 != 0) {
            mCurrentNumber = mCurrentNumber / 50 * 50 + (mCurrentNumber % 50 > 25 ? 50 : 0);
        }
        mCurrentNumber = Math.min(Math.max(mCurrentNumber, mMinNumber), mMaxNumber);
        // Rebuilding the distance from the number puts a tick exactly under the indicator; e.g.
        // 550 with unit 1 and a 30 px gap gives 16500 px.
        mCurrentDistance = (mCurrentNumber - mMinNumber) / mNumberUnit * gradationGap;

        currentValue = mCurrentNumber / 10f;
        logD("scrollToGradation: mCurrentDistance=%f, mCurrentNumber=%d, currentValue=%f", mCurrentDistance, mCurrentNumber, currentValue);

        if (mValueChangedListener != null) {
            mValueChangedListener.onValueChanged(currentValue, true);
        }
        // Matching realCurrentValue to the snapped value makes that label the highlighted one on
        // the next draw.
        realCurrentValue = currentValue;
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Runs on each draw while a fling or a setCurrentValue scroll is active. Each intermediate
        // position is reported through calculateValue, and the step that lands on the final X
        // settles through scrollToGradation instead.
        if (mScroller.computeScrollOffset()) {
            if (mScroller.getCurrX() != mScroller.getFinalX()) {
                mCurrentDistance = mScroller.getCurrX();
                calculateValue(Math.abs(mScroller.getCurrX() - scrollLastX));
                if (Math.abs(mScroller.getCurrX() - scrollLastX) >= gradationGap) {
                    scrollLastX = mScroller.getCurrX();
                }
            } else {
                scrollToGradation();
            }
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(bgColor);

        drawGradation(canvas);
        drawIndicator(canvas);
    }

    private void drawGradation(Canvas canvas) {
        mPaint.setColor(gradationColor);
        mPaint.setStrokeWidth(shortLineWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        // Distance of the view's left edge from the minimum tick. With a half width of 540,
        // distance 15000, a 30 px gap, unit 1 and min 0, this is 14460, and the first visible tick
        // index is 482.
        int offsetCurDistance = (int) mCurrentDistance - mHalfWidth;
        int beginScaleIndex = offsetCurDistance / (int) gradationGap;

        // Starts two ticks left of the edge, 480 in the example, and clamps to min near the start.
        // rightNum adds two ticks of margin on each side plus the width span, 480 + 2 + 36 + 2 =
        // 520, capped at max.
        int numberBefore = beginScaleIndex * mNumberUnit + mMinNumber - (mNumberUnit << 1);
        int startNum = (int) (numberBefore < mMinNumber ? mMinNumber : numberBefore);
        int rightNum = Math.min((startNum + (mNumberUnit << 1) + mWidthRangeNumber + (mNumberUnit << 1)), mMaxNumber);

        // X of the first drawn tick, measured back from the center: 540 - (15000 - 14400) = -60,
        // which is off-screen to the left.
        float linePosX = mHalfWidth - (mCurrentDistance - ((startNum - mMinNumber) / mNumberUnit * gradationGap));
        // A label and a long line appear every perUnitCount tenths; with unit 1 and the default of
        // 10 that is every whole value.
        int perUnitCount = mNumberUnit * numberPerCount;

        logD("drawGradation: startNum=%d, rightNum=%d, perUnitCount=%d", startNum, rightNum, perUnitCount);

        while (startNum <= rightNum) {
            if (startNum % (perUnitCount) == 0) { //每结束一个整刻度画一条长线
                float number = startNum / 10f;
                //draw text
                String text = Float.toString(number);
                logD("drawGradation: text=%s  , realCurrentValue=%s", text, realCurrentValue);
                // Float.toString of a whole number ends in .0, which is stripped so 50.0 is shown
                // as 50.
                if (text.endsWith(".0")) {
                    text = text.substring(0, text.length() - 2);
                }

                // Exact float equality with the unsnapped value picks the full-size label. Labels
                // within 5.0 of it blend size and colour by closeness: a distance of 2 gives a
                // fraction of 0.6, so 28dp + 0.6 × 20dp = 40dp, with a colour 60% of the way to
                // the indicator colour.
                if (number == realCurrentValue) {
                    mTextPaint.setTextSize(dp2px(48));
                    mTextPaint.setColor(indicatorLineColor);
                } else {
                    float v = Math.abs(number - realCurrentValue);
                    if (v < 5) {
                        float currentFraction = (5 - Math.abs(number - realCurrentValue)) / 5; //0最小 1最大
                        int transitionColor = calculateTransitionColor(textColor, indicatorLineColor, currentFraction);
                        mTextPaint.setColor(transitionColor);
                        float transitionTextSize = calculateTransitionSize(dp2px(28), dp2px(48), currentFraction);
                        mTextPaint.setTextSize(transitionTextSize);
                    } else {
                        mTextPaint.setTextSize(dp2px(28));
                        mTextPaint.setColor(textColor);
                    }
                }
                float textWidth = mTextPaint.measureText(text);
                float startX = linePosX - 0.5f * textWidth;
                // The label baseline is fixed at 48dp, and the label is centred on its tick by
                // subtracting half the measured width.
                canvas.drawText(text, startX, dp2px(48), mTextPaint);

                // Compared with the snapped currentValue, so the % sign follows the settled value;
                // it is drawn right after the label in the label's current colour.
                if (number == currentValue) {
                    mTextPaint.setTextSize(dp2px(15));
                    canvas.drawText("%", startX + textWidth, dp2px(48), mTextPaint);
                }

                mPaint.setStrokeWidth(longLineWidth);
                // Ticks hang down from textSize + 48dp, the same top the indicator uses, so the
                // two line up.
                canvas.drawLine(linePosX, textSize + dp2px(48), linePosX, textSize + dp2px(48) + longGradationLen, mPaint);
            } else {
                mPaint.setStrokeWidth(shortLineWidth);
                canvas.drawLine(linePosX, textSize + dp2px(48), linePosX, textSize + dp2px(48) + shortGradationLen, mPaint);
            }

            startNum += mNumberUnit;
            linePosX += gradationGap;
        }
    }

    /**
     * ArgbEvaluator interpolates each ARGB channel separately; fraction 0 returns startColor and
     * fraction 1 returns endColor.
     */
    private static int calculateTransitionColor(int startColor, int endColor, float fraction) {
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        return (int) argbEvaluator.evaluate(fraction, startColor, endColor);
    }

    /**
     * Linear interpolation; e.g. 28 to 48 at fraction 0.5 gives 38.
     */
    public static float calculateTransitionSize(float start, float end, float fraction) {
        return start + (end - start) * fraction;
    }

    /**
     * Drawn after the ticks so it sits on top, at the horizontal center from which
     * mCurrentDistance is measured.
     */
    private void drawIndicator(Canvas canvas) {
        mPaint.setColor(indicatorLineColor);
        mPaint.setStrokeWidth(indicatorLineWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        canvas.drawLine(mHalfWidth, dp2px(48) + textSize, mHalfWidth, textSize + dp2px(48) + indicatorLineLen, mPaint);
    }

    /**
     * The result is truncated to whole pixels.
     */
    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private int sp2px(float sp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    private void logD(String format, Object... args) {
    }
/************************************External Method (导出方法)************************************/

    public void setCurrentValue(float value) {
        // The range is checked against the float bounds before the value is turned into tenths.
        if (value < minValue || value > maxValue) {
            throw new IllegalArgumentException(String.format("The currentValue of %f is out of range: [%f, %f]", value, minValue, maxValue));
        }

        if (!mScroller.isFinished()) {
            mScroller.forceFinished(true);
        }

        currentValue = value;
        mCurrentNumber = (int) (currentValue * 10);
        float distance = (mCurrentNumber - mMinNumber) / mNumberUnit * gradationGap;
        int dX = (int) (distance - mCurrentDistance);
        // The target distance uses the same truncating formula as convertValue2Number. The
        // duration is proportional to the distance, and a full-range move takes 2000 ms; e.g. 3000
        // px of a 30000 px range gives 200 ms.
        int duration = dX * 2000 / (int) mNumberRangeDistance;

        // currentValue changes at once, but listeners hear the intermediate values from
        // computeScroll. The final snap to a multiple of 5.0 happens in scrollToGradation when the
        // scroll ends.
        mScroller.startScroll((int) mCurrentDistance, 0, dX, duration);
        postInvalidate();
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getCurrentValue() {
        return currentValue;
    }

    public void setValue(float min, float max, float current, float gradationUnit, int numberPerCount) {
        // min may equal max, and current must lie between them; otherwise nothing changes and an
        // IllegalArgumentException is thrown.
        if (min <= max && current >= min && current <= max) {
            if (!mScroller.isFinished()) {
                mScroller.forceFinished(true);
            }

            this.minValue = min;
            this.maxValue = max;
            this.currentValue = current;
            this.realCurrentValue = current;
            this.gradationUnit = gradationUnit;
            this.numberPerCount = numberPerCount;

            // Recomputing jumps mCurrentDistance straight to the new value with no animation, and
            // refreshes the visible span if the view has been measured.
            convertValue2Number();
            if (mValueChangedListener != null) {
                this.mValueChangedListener.onValueChanged(currentValue, true);
            }
            postInvalidate();
            return;
        }
        throw new IllegalArgumentException(String.format("The given values are invalid, check firstly: minValue=%f, maxValue=%f, curValue=%s", min, max, current));
    }

    /**
     * 返回刻度变化监听
     */
    public void setOnValueChangedListener(OnValueChangedListener valueChangedListener) {
        mValueChangedListener = valueChangedListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Frees a tracker left behind by a gesture that never received up or cancel.
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

}
