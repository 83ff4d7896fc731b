// Stand-in for the XXPermissions library: the hooks around a request. The defaults do the work
// (ask Android through the activity, hand the result to the callback), so an interceptor that
// overrides one calls super to keep it.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {

    default void requestPermissions(Activity activity, OnPermissionCallback callback,
            List<String> allPermissions) {
        XXPermissions.beginRequest(activity, allPermissions, this, callback);
    }

    default void grantedPermissions(Activity activity, List<String> allPermissions,
            List<String> grantedPermissions, boolean all, OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onGranted(grantedPermissions, all);
    }

    default void deniedPermissions(Activity activity, List<String> allPermissions,
            List<String> deniedPermissions, boolean never, OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onDenied(deniedPermissions, never);
    }
}
