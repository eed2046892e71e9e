// Stand-in for the GuideView library's DimenUtil (not served here).
package com.binioter.guideview;

import android.content.Context;

public final class DimenUtil {
    private DimenUtil() {}

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
