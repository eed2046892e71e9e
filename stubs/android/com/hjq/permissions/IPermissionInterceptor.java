// Stand-in for the XXPermissions library's IPermissionInterceptor (not served here): the request and result steps.
package com.hjq.permissions;

import android.app.Activity;
import java.util.List;

/**
 * Steps of a request, each overridable. The default request asks the system through the Activity
 * and hands the answer to grantedPermissions / deniedPermissions of this same interceptor.
 */
public interface IPermissionInterceptor {

    default void requestPermissions(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionRequester.request(activity, allPermissions, this, callback);
    }

    default void grantedPermissions(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                    boolean all, OnPermissionCallback callback) {
        if (callback != null) callback.onGranted(grantedPermissions, all);
    }

    default void deniedPermissions(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                   boolean never, OnPermissionCallback callback) {
        if (callback != null) callback.onDenied(deniedPermissions, never);
    }
}
