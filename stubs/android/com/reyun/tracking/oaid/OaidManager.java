// Stand-in for the Reyun tracking SDK's OaidManager (not served here): holds the OAID results that HonorOaidThread reports.
package com.reyun.tracking.oaid;

import android.content.Context;

public class OaidManager {
    public final Context context;
    /** Whether the Huawei (HMS) OAID lookup has finished. */
    public volatile boolean hmsOaidFinished;
    private volatile String honorOaid;
    private volatile boolean honorLimitTracking;
    private volatile boolean honorFinished;

    public OaidManager(Context context) {
        this.context = context;
    }

    /** Keeps a successfully read Honor OAID. */
    public void saveHonorOaid(String oaid, boolean isLimitTracking) {
        honorOaid = oaid;
        honorLimitTracking = isLimitTracking;
    }

    /** The Honor lookup ended, with "unknown" when it failed. */
    public void onHonorOaidFinished(String oaid, boolean isLimitTracking) {
        if (honorOaid == null && oaid != null && !"unknown".equals(oaid)) saveHonorOaid(oaid, isLimitTracking);
        honorFinished = true;
    }
}
