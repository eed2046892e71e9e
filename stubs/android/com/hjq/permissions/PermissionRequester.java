// Stand-in for the XXPermissions library (not served here): the system request behind the interceptor.
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for permissions through Activity.requestPermissions (via the activity's result registry for
 * a ComponentActivity, whose onRequestPermissionsResult delivers the answer) and reports the answer.
 */
final class PermissionRequester {
    private static final AtomicInteger NEXT = new AtomicInteger();

    private PermissionRequester() {}

    static boolean granted(Activity activity, String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    static void request(Activity activity, List<String> all, IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        String[] asked = all.toArray(new String[0]);
        if (activity instanceof ComponentActivity) {
            final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
            holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "xxpermissions#" + NEXT.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        holder[0].unregister();
                        report(activity, all, interceptor, callback);
                    });
            holder[0].launch(asked);
        } else {
            // A plain Activity gives no answer back to us: report what is granted now.
            activity.requestPermissions(asked, 0x5850);
            report(activity, all, interceptor, callback);
        }
    }

    /** Splits the permissions by their current grant state and hands them to the interceptor. */
    static void report(Activity activity, List<String> all, IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : all) (granted(activity, p) ? granted : denied).add(p);
        if (denied.isEmpty()) {
            interceptor.grantedPermissions(activity, all, granted, true, callback);
            return;
        }
        if (!granted.isEmpty()) interceptor.grantedPermissions(activity, all, granted, false, callback);
        boolean never = false;
        for (String p : denied) never |= !activity.shouldShowRequestPermissionRationale(p);
        interceptor.deniedPermissions(activity, all, denied, never, callback);
    }
}
