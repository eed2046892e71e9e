package com.bradevel.chuangzuoxiu.ui.views.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevel.chuangzuoxiu.ui.views.blur.enu.BlurMode;
import com.bradevel.chuangzuoxiu.ui.views.blur.impl.BlurImpl;

/**
 * Draws a blurred copy of its target view (what lies under this view's bounds) inside its own
 * bounds, clipped to a rectangle, circle or oval, with a light overlay colour on top. The blur is
 * a box blur of a downscaled copy.
 */
public class ShapeBlurView extends View implements BlurImpl {

    private static final int DOWNSAMPLE = 8;

    private View blurTargetView;
    private float blurRadius = 12f;
    private int blurMode = BlurMode.MODE_RECTANGLE;
    private int overlayColor = Color.argb(0x66, 0xFF, 0xFF, 0xFF);
    private int boxRadius = 2;
    private Bitmap smallBitmap;
    private Bitmap blurredBitmap;
    private boolean rendering;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect srcRect = new Rect();
    private final RectF dstRect = new RectF();
    private final Path clipPath = new Path();
    private final int[] targetLocation = new int[2];
    private final int[] selfLocation = new int[2];

    public ShapeBlurView(Context context) {
        this(context, null);
    }

    public ShapeBlurView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeBlurView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The view whose content is blurred; it is redrawn here on every frame this view draws. */
    public void setBlurTargetView(View view) {
        blurTargetView = view;
        invalidate();
    }

    public void setBlurRadius(float radius) {
        blurRadius = radius;
        invalidate();
    }

    public void setBlurMode(int mode) {
        blurMode = mode;
        invalidate();
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
    }

    @Override
    public boolean prepare(Context context, Bitmap inBitmap, float radius) {
        // The radius is given at full size; the bitmap is downscaled, so the box shrinks with it.
        boxRadius = Math.max(1, Math.round(radius / DOWNSAMPLE));
        return inBitmap != null && !inBitmap.isRecycled();
    }

    @Override
    public void release() {
        if (smallBitmap != null) {
            smallBitmap.recycle();
            smallBitmap = null;
        }
        if (blurredBitmap != null) {
            blurredBitmap.recycle();
            blurredBitmap = null;
        }
    }

    @Override
    public void blur(Bitmap inBitmap, Bitmap outBitmap) {
        int w = inBitmap.getWidth();
        int h = inBitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] temp = new int[w * h];
        inBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Two horizontal and vertical passes of a box blur come close to a gaussian blur.
        for (int pass = 0; pass < 2; pass++) {
            boxBlurHorizontal(pixels, temp, w, h, boxRadius);
            boxBlurVertical(temp, pixels, w, h, boxRadius);
        }
        outBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static void boxBlurHorizontal(int[] in, int[] out, int w, int h, int r) {
        for (int y = 0; y < h; y++) {
            int row = y * w;
            for (int x = 0; x < w; x++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, x - r); k <= Math.min(w - 1, x + r); k++) {
                    int c = in[row + k];
                    a += c >>> 24; red += (c >> 16) & 0xFF; g += (c >> 8) & 0xFF; b += c & 0xFF;
                    n++;
                }
                out[row + x] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }

    private static void boxBlurVertical(int[] in, int[] out, int w, int h, int r) {
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, y - r); k <= Math.min(h - 1, y + r); k++) {
                    int c = in[k * w + x];
                    a += c >>> 24; red += (c >> 16) & 0xFF; g += (c >> 8) & 0xFF; b += c & 0xFF;
                    n++;
                }
                out[y * w + x] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0 || rendering) {
            return;
        }
        int save = canvas.save();
        clipToShape(canvas, w, h);
        if (blurTargetView != null && blurTargetView.getWidth() > 0 && blurTargetView.getHeight() > 0) {
            drawBlurredTarget(canvas, w, h);
        }
        overlayPaint.setColor(overlayColor);
        canvas.drawRect(0, 0, w, h, overlayPaint);
        canvas.restoreToCount(save);
    }

    private void clipToShape(Canvas canvas, int w, int h) {
        clipPath.reset();
        if (blurMode == BlurMode.MODE_CIRCLE) {
            clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else if (blurMode == BlurMode.MODE_OVAL) {
            clipPath.addOval(new RectF(0, 0, w, h), Path.Direction.CW);
        } else {
            clipPath.addRect(0, 0, w, h, Path.Direction.CW);
        }
        canvas.clipPath(clipPath);
    }

    private void drawBlurredTarget(Canvas canvas, int w, int h) {
        int sw = Math.max(1, w / DOWNSAMPLE);
        int sh = Math.max(1, h / DOWNSAMPLE);
        if (smallBitmap == null || smallBitmap.getWidth() != sw || smallBitmap.getHeight() != sh) {
            release();
            smallBitmap = Bitmap.createBitmap(sw, sh, Bitmap.Config.ARGB_8888);
            blurredBitmap = Bitmap.createBitmap(sw, sh, Bitmap.Config.ARGB_8888);
        }
        smallBitmap.eraseColor(Color.TRANSPARENT);
        blurTargetView.getLocationInWindow(targetLocation);
        getLocationInWindow(selfLocation);
        Canvas small = new Canvas(smallBitmap);
        small.scale(sw / (float) w, sh / (float) h);
        // Moves the target so the part of it under this view lands on the small bitmap.
        small.translate(targetLocation[0] - selfLocation[0], targetLocation[1] - selfLocation[1]);
        // A target that contains this view would draw this view again: that inner draw is skipped.
        rendering = true;
        try {
            blurTargetView.draw(small);
        } finally {
            rendering = false;
        }
        if (prepare(getContext(), smallBitmap, blurRadius)) {
            blur(smallBitmap, blurredBitmap);
            srcRect.set(0, 0, sw, sh);
            dstRect.set(0, 0, w, h);
            canvas.drawBitmap(blurredBitmap, srcRect, dstRect, bitmapPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }
}
