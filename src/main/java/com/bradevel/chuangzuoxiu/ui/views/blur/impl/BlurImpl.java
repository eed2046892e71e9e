/*
 * Declares a blur backend: prepare with a bitmap and radius, returning success, then blur one
 * bitmap into another, then release.
 */
package com.bradevel.chuangzuoxiu.ui.views.blur.impl;

import android.content.Context;
import android.graphics.Bitmap;

public interface BlurImpl {
    boolean prepare(Context context, Bitmap inBitmap, float radius);

    void release();

    void blur(Bitmap inBitmap, Bitmap outBitmap);

}
