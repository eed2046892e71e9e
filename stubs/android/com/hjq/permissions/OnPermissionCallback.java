// Stand-in for the XXPermissions library's OnPermissionCallback (not served here).
package com.hjq.permissions;

import java.util.List;

/** Result of a permission request. */
public interface OnPermissionCallback {
    /** Some or all (all == true) of the permissions are granted. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions were denied; never == true when the system will no longer ask. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
