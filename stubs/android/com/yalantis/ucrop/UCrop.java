// Stand-in for the uCrop library (not served here, served 2.2.0 is support-lib): crops the source image to the ratio and size asked and returns the destination Uri as an activity result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * UCrop.of(source, destination)...start(context, fragment, requestCode): there is no crop screen;
 * the image is centre-cropped to the aspect ratio, scaled down to the max size, written to the
 * destination, and the fragment gets onActivityResult(requestCode, RESULT_OK, data) with the
 * destination under EXTRA_OUTPUT_URI (UCrop.getOutput), or RESULT_ERROR with EXTRA_ERROR.
 */
public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    private static final String PREFIX = "com.yalantis.ucrop";
    public static final String EXTRA_OUTPUT_URI = PREFIX + ".OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = PREFIX + ".CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = PREFIX + ".ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = PREFIX + ".ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = PREFIX + ".OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = PREFIX + ".OffsetY";
    public static final String EXTRA_ERROR = PREFIX + ".Error";

    /** Crop settings; the circle dim layer only concerns the (absent) crop screen. */
    public static class Options {
        boolean circleDimmedLayer;

        public void setCircleDimmedLayer(boolean isCircle) {
            circleDimmedLayer = isCircle;
        }
    }

    private final Uri source;
    private final Uri destination;
    private float ratioX, ratioY;
    private int maxWidth, maxHeight;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        ratioX = x;
        ratioY = y;
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /** The cropped image's Uri from a result Intent. */
    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** Crops, then delivers the result to the fragment (posted, like an activity result). */
    public void start(Context context, Fragment fragment, int requestCode) {
        // No activity is started and the result is handed to the fragment's onActivityResult
        // directly, so it is lost when the fragment is no longer added, unlike uCrop, which
        // launches its crop activity with startActivityForResult.
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent data = new Intent();
            int resultCode;
            try {
                int[] size = crop(context.getContentResolver());
                data.putExtra(EXTRA_OUTPUT_URI, destination)
                        .putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, size[0] / (float) size[1])
                        .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, size[0])
                        .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, size[1])
                        .putExtra(EXTRA_OUTPUT_OFFSET_X, size[2])
                        .putExtra(EXTRA_OUTPUT_OFFSET_Y, size[3]);
                resultCode = Activity.RESULT_OK;
            } catch (IOException | RuntimeException e) {
                data.putExtra(EXTRA_ERROR, e);
                resultCode = RESULT_ERROR;
            }
            if (fragment.isAdded()) fragment.onActivityResult(requestCode, resultCode, data);
        });
    }

    /** Writes the crop; returns {width, height, offsetX, offsetY} (offsets in the source image). */
    private int[] crop(ContentResolver resolver) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(resolver)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("cannot decode " + source);
        int rotation = 0;
        try (InputStream in = open(resolver)) {
            int o = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            rotation = o == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : o == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : o == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException | RuntimeException ignored) {
        }
        // decode at no more than twice the largest size asked for
        int limit = Math.max(maxWidth, maxHeight) > 0 ? 2 * Math.max(maxWidth, maxHeight) : 4096;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (Math.min(bounds.outWidth, bounds.outHeight) / (opts.inSampleSize * 2) >= limit) opts.inSampleSize *= 2;
        Bitmap bitmap;
        try (InputStream in = open(resolver)) {
            bitmap = BitmapFactory.decodeStream(in, null, opts);
        }
        if (bitmap == null) throw new IOException("cannot decode " + source);
        if (rotation != 0) {
            Matrix m = new Matrix();
            m.postRotate(rotation);
            Bitmap r = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            if (r != bitmap) bitmap.recycle();
            bitmap = r;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int cw = w, ch = h;
        if (ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            if (w / (float) h > ratio) cw = Math.max(1, Math.round(h * ratio)); else ch = Math.max(1, Math.round(w / ratio));
        }
        int x = (w - cw) / 2, y = (h - ch) / 2;
        float scale = 1f;
        if (maxWidth > 0 && cw > maxWidth) scale = Math.min(scale, maxWidth / (float) cw);
        if (maxHeight > 0 && ch > maxHeight) scale = Math.min(scale, maxHeight / (float) ch);
        int outW = Math.max(1, Math.round(cw * scale)), outH = Math.max(1, Math.round(ch * scale));
        Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, cw, ch);
        Bitmap out = Bitmap.createScaledBitmap(cropped, outW, outH, true);
        // The output format comes from the destination's file extension in this stub, unlike
        // uCrop, which uses the compression format set in its Options and JPEG by default.
        String path = String.valueOf(destination.getLastPathSegment()).toLowerCase(java.util.Locale.ROOT);
        Bitmap.CompressFormat format = path.endsWith(".png") ? Bitmap.CompressFormat.PNG
                : path.endsWith(".webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
        OutputStream stream;
        if ("file".equals(destination.getScheme()) && destination.getPath() != null) {
            java.io.File file = new java.io.File(destination.getPath());
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            stream = new java.io.FileOutputStream(file);
        } else {
            stream = resolver.openOutputStream(destination);
        }
        try (OutputStream os = stream) {
            if (os == null || !out.compress(format, 90, os)) throw new IOException("cannot write " + destination);
        }
        int sample = opts.inSampleSize;
        return new int[]{outW, outH, x * sample, y * sample};
    }

    private InputStream open(ContentResolver resolver) throws IOException {
        InputStream in = "file".equals(source.getScheme()) || source.getScheme() == null
                ? new java.io.FileInputStream(source.getPath()) : resolver.openInputStream(source);
        if (in == null) throw new IOException("cannot open " + source);
        return in;
    }
}
