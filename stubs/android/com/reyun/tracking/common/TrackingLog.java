// Stand-in for the Reyun tracking SDK's TrackingLog (not served here): logcat output.
package com.reyun.tracking.common;

import android.util.Log;

public final class TrackingLog {
    private TrackingLog() {}

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void debug(String tag, String message) {
        if (TrackingConfig.isDebug) Log.d(tag, message);
    }
}
