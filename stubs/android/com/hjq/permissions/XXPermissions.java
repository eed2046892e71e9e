// Stand-in for the XXPermissions library (not served here): builds a runtime permission request for an Activity.
package com.hjq.permissions;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;

/** XXPermissions.with(activity).permission(...).request(callback). */
public final class XXPermissions {
    private static IPermissionInterceptor interceptor;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    /** Sets the interceptor used by every later request. */
    public static void setInterceptor(IPermissionInterceptor permissionInterceptor) {
        interceptor = permissionInterceptor;
    }

    static IPermissionInterceptor getInterceptor() {
        if (interceptor == null) interceptor = new IPermissionInterceptor() {};
        return interceptor;
    }

    public XXPermissions permission(String... names) {
        for (String n : names) if (n != null && !permissions.contains(n)) permissions.add(n);
        return this;
    }

    /**
     * Reports at once when every permission is already granted; otherwise hands the request to
     * the interceptor, whose default asks the system.
     */
    public void request(OnPermissionCallback callback) {
        if (activity == null || activity.isFinishing() || permissions.isEmpty()) return;
        IPermissionInterceptor current = getInterceptor();
        List<String> all = new ArrayList<>(permissions);
        boolean allGranted = true;
        for (String p : all) allGranted &= PermissionRequester.granted(activity, p);
        if (allGranted) {
            current.grantedPermissions(activity, all, new ArrayList<>(all), true, callback);
        } else {
            current.requestPermissions(activity, all, callback);
        }
    }
}
