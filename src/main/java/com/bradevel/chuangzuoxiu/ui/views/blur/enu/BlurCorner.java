/*
 * Int constants for the four corners, numbered clockwise from top-left, in an annotation type kept
 * only in source.
 */
package com.bradevel.chuangzuoxiu.ui.views.blur.enu;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BlurCorner {
    int TOP_LEFT = 0;
    int TOP_RIGHT = 1;
    int BOTTOM_RIGHT = 2;
    int BOTTOM_LEFT = 3;
}
