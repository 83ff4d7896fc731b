// Stand-in for the XXPermissions library: checks permissions with Android's own
// checkSelfPermission and asks for the missing ones with Android's permission request, through the
// activity's ActivityResultRegistry (RequestMultiplePermissions). When the answer comes back
// (Activity.onRequestPermissionsResult), each permission is checked again and the interceptor
// gets the granted and the denied lists. A denial counts as "never" when the activity would show
// no rationale for a denied permission.
// Under Robolectric: grant with ShadowApplication.grantPermissions; a request still open is in
// ShadowActivity.getLastRequestedPermission() and is answered by calling
// activity.onRequestPermissionsResult(requestCode, permissions, grantResults).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";
    private static final AtomicInteger REQUEST_SEQ = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) {
            permission(group);
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor hooks = interceptor != null ? interceptor : new IPermissionInterceptor() { };
        Activity activity = findActivity(context);
        List<String> all = new ArrayList<>(permissions);
        if (isGranted(context, all)) {
            hooks.grantedPermissions(activity, all, all, true, callback);
            return;
        }
        // No manifest check is made before asking. The library, in a debuggable app, throws when a
        // requested permission is not declared in the manifest.
        hooks.requestPermissions(activity, callback, all);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, String[]... groups) {
        List<String> all = new ArrayList<>();
        for (String[] group : groups) {
            all.addAll(Arrays.asList(group));
        }
        return isGranted(context, all);
    }

    private static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        activity.startActivity(settingsIntent(activity, permissions));
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions, int requestCode) {
        activity.startActivityForResult(settingsIntent(activity, permissions), requestCode);
    }

    /** The app's notification settings for the notification permission, else its details page. */
    private static Intent settingsIntent(Context context, List<String> permissions) {
        // Only the notification permission gets its own settings page here, and every other list
        // opens the app details page. The library picks a page for each special permission.
        if (permissions != null && permissions.contains(NOTIFICATION_SERVICE)) {
            return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }

    /** Asks Android for the permissions and hands the answer to the interceptor's hooks. */
    static void beginRequest(Activity activity, List<String> permissions,
            IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        if (!(activity instanceof ComponentActivity)) {
            throw new IllegalArgumentException("XXPermissions needs a ComponentActivity to request permissions");
        }
        List<String> all = new ArrayList<>(permissions);
        String key = "XXPermissions#" + REQUEST_SEQ.incrementAndGet();
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get(0).unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    for (String permission : all) {
                        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                            granted.add(permission);
                        } else {
                            denied.add(permission);
                        }
                    }
                    if (denied.isEmpty()) {
                        interceptor.grantedPermissions(activity, all, granted, true, callback);
                        return;
                    }
                    interceptor.deniedPermissions(activity, all, denied, isPermanentDenied(activity, denied), callback);
                    if (!granted.isEmpty()) {
                        interceptor.grantedPermissions(activity, all, granted, false, callback);
                    }
                }));
        launcher.get(0).launch(all.toArray(new String[0]));
    }

    private static boolean isPermanentDenied(Activity activity, List<String> denied) {
        for (String permission : denied) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    private static Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
