// Stand-in for the Honor advertising identifier SDK (not served here): no Honor identifier service, so no id.
package com.hihonor.ads.identifier;

import android.content.Context;

public final class AdvertisingIdClient {
    /** An advertising id and whether ad tracking is limited. */
    public static final class Info {
        public final String id;
        public final boolean isLimit;

        public Info(String id, boolean isLimit) {
            this.id = id;
            this.isLimit = isLimit;
        }
    }

    private AdvertisingIdClient() {}

    /** Null: this device has no Honor identifier service. */
    public static Info getAdvertisingIdInfo(Context context) {
        return null;
    }
}
