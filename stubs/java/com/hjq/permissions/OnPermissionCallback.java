// Stand-in for the XXPermissions library: the result of a request, with the granted permissions
// (all = every one asked for) or the denied ones (never = denied for good).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
