package com.permissions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the local permission helper (com.permissions): asks for permissions and reports the
 * granted ones to the callback (all = every one asked for was granted). Permissions already granted
 * are reported at once; the system prompt is not available off a device, so others are reported as
 * they stand.
 */
public class MyPermissions {
    public interface OnPermissionCallback {
        void onGranted(List<String> permissions, boolean all);
    }

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private MyPermissions(Activity activity) {
        this.activity = activity;
    }

    public static MyPermissions with(Activity activity) {
        return new MyPermissions(activity);
    }

    public MyPermissions permission(String... names) {
        for (String name : names) {
            permissions.add(name);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        for (String permission : permissions) {
            if (MPermissionUtils.isGrantedPermissions(activity, permission)) {
                granted.add(permission);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, granted.size() == permissions.size());
        }
    }
}
