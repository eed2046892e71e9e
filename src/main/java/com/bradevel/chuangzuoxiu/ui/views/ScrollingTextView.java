/*
 * Animates a list of strings on a Handler timer, where each tick redraws, schedules the next tick
 * after interval ms, then advances the state. The first ticks reveal up to three lines; each new
 * line appears at the vertical center and pushes earlier ones up by lineHeight. After that, the
 * three-line window slides down the list one line per tick. Whenever the window's first line
 * reaches a multiple of 3, the angle drops by 90 degrees and the bottom line is drawn 1.5 times
 * larger. A list must be set and startScrolling called; stopScrolling or detaching removes pending
 * ticks.
 */
package com.bradevel.chuangzuoxiu.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class ScrollingTextView extends View {
    private List<String> textList;
    private int currentLine;
    private int lineHeight;
    private int displayedLineCount;
    private Paint paint;
    private float textSize;
    private Handler handler;
    private Runnable drawRunnable;
    private long interval;
    private float rotationAngle;
    private boolean shouldScaleText;

    public ScrollingTextView(Context context) {
        super(context);
        init();
    }

    public ScrollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        textSize = 50; // 默认文字大小
        paint.setTextSize(textSize);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);

        lineHeight = 60; // 默认行高
        currentLine = 0;
        displayedLineCount = 0;
        interval = 500; // 默认间隔时间
        rotationAngle = 0;
        shouldScaleText = false;

        // The no-argument Handler uses the Looper of the thread that constructs the view, so the
        // ticks run on that thread.
        handler = new Handler();
        drawRunnable = new Runnable() {
            @Override
            public void run() {
                invalidate();
                // Scheduling the next tick before updateTextState runs lets updateTextState cancel
                // that pending tick once the list is exhausted.
                handler.postDelayed(this, interval);
                // State advances only on the timer's ticks.
                if (textList != null && !textList.isEmpty()) {
                    updateTextState();
                }
            }
        };
    }

    public void setTextList(List<String> textList) {
        this.textList = textList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (textList == null || textList.isEmpty()) {
            return;
        }

        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;

        for (int i = currentLine; i < currentLine + displayedLineCount && i < textList.size(); i++) {
            int y = centerY - (displayedLineCount - 1 - (i - currentLine)) * lineHeight;

            // Only lines whose index leaves remainder 2 when divided by 3 are rotated, each about
            // its own anchor point; save and restore keep the rotation off the other lines.
            if (i % 3 == 2) {
                canvas.save();
                canvas.rotate(rotationAngle, centerX, y); // 根据当前角度旋转文字
            }

            if (shouldScaleText && i == currentLine + displayedLineCount - 1) {
                paint.setTextSize(textSize * 1.5f); // 放大文字
            } else {
                paint.setTextSize(textSize); // 恢复正常文字大小
            }

            canvas.drawText(textList.get(i), centerX, y, paint);

            if (i % 3 == 2) {
                canvas.restore();
            }
        }

    }

    private void updateTextState() {
        // E.g. with five lines, the ticks give counts 1, 2 and 3, then currentLine 1, 2, 3 and
        // onward; at currentLine 3 the angle becomes -90 and scaling turns on.
        displayedLineCount++;

        if (displayedLineCount > 3) {
            displayedLineCount = 3;
            currentLine++;

            if (currentLine % 3 == 0) {
                rotationAngle -= 90; // 每隔3行减少90度旋转角度
                shouldScaleText = true; // 放大文字
            } else {
                shouldScaleText = false; // 不放大文字
            }
        }

        // Once the window starts past the end, onDraw's loop draws nothing and the timer stops.
        if (currentLine >= textList.size()) {
            handler.removeCallbacks(drawRunnable); // 文本动画结束
        }
    }

    public void startScrolling() {
        handler.post(drawRunnable);
    }

    public void stopScrolling() {
        handler.removeCallbacks(drawRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(drawRunnable);
        super.onDetachedFromWindow();
    }
}
