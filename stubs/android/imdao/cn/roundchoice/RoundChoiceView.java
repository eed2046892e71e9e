// Stand-in for the RoundChoiceView library (not served here): a round check mark that toggles on tap and can show a number.
package imdao.cn.roundchoice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unchecked: a white ring on a light dim disc. Checked: a filled blue disc with the number
 * (when above 0) or a tick. A tap toggles it and reports to the listener.
 */
public class RoundChoiceView extends View {
    /** Told when a tap changes the checked state. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(RoundChoiceView view, boolean isChecked);
    }

    private boolean mChecked;
    private int mNumber;
    private OnCheckedChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();

    public RoundChoiceView(Context context) {
        this(context, null);
    }

    public RoundChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            mChecked = !mChecked;
            invalidate();
            if (listener != null) listener.onCheckedChanged(this, mChecked);
        });
    }

    public void setmChecked(boolean checked) {
        mChecked = checked;
        invalidate();
    }


    public void setmNumber(int number) {
        mNumber = number;
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener l) {
        listener = l;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int def = Math.round(22 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(def, widthMeasureSpec), resolveSize(def, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float stroke = Math.max(2f, getResources().getDisplayMetrics().density * 1.5f);
        float r = Math.min(cx, cy) - stroke;
        if (r <= 0) return;
        paint.setStyle(Paint.Style.FILL);
        if (mChecked) {
            paint.setColor(Color.parseColor("#00BBFF"));
            canvas.drawCircle(cx, cy, r, paint);
            paint.setColor(Color.WHITE);
            if (mNumber > 0) {
                paint.setTextSize(r * 1.1f);
                paint.setTextAlign(Paint.Align.CENTER);
                Paint.FontMetrics fm = paint.getFontMetrics();
                canvas.drawText(String.valueOf(mNumber), cx, cy - (fm.ascent + fm.descent) / 2, paint);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                tick.reset();
                tick.moveTo(cx - r * 0.45f, cy);
                tick.lineTo(cx - r * 0.1f, cy + r * 0.35f);
                tick.lineTo(cx + r * 0.5f, cy - r * 0.3f);
                canvas.drawPath(tick, paint);
            }
        } else {
            paint.setColor(0x33000000);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, r, paint);
        }
    }
}
