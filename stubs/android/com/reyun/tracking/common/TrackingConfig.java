// Stand-in for the Reyun tracking SDK's TrackingConfig (not served here).
package com.reyun.tracking.common;

public final class TrackingConfig {
    /** Whether the SDK logs debug details. */
    public static boolean isDebug;

    private TrackingConfig() {}
}
