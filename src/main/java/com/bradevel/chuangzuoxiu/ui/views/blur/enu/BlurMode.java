/*
 * Int constants selecting a rectangle, circle or oval shape, in an annotation kept only in source.
 */
package com.bradevel.chuangzuoxiu.ui.views.blur.enu;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BlurMode {
    int MODE_RECTANGLE = 0;
    int MODE_CIRCLE = 1;
    int MODE_OVAL = 2;
}
