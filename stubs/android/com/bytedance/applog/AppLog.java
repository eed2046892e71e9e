// Stand-in for the Bytedance AppLog SDK (not served here): no analytics; no device id is assigned.
package com.bytedance.applog;

public final class AppLog {
    private AppLog() {}

    /** The analytics device id; empty, as before the SDK has registered a device. */
    public static String getDid() {
        return "";
    }
}
