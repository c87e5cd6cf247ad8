package com.evtenor.smt.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.evtenor.smt.base.BaseApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks runtime permissions, by permission or by group ("android.permission-group.STORAGE",
 * "...CAMERA", "...PHONE" stand for their permissions). request() reports which are granted and
 * which are not; while some are missing and a rationale listener is set, it is asked first and
 * ShouldRequest.again(true) checks again.
 */
public final class PermissionUtils {

    public interface OnRationaleListener {
        void rationale(ShouldRequest shouldRequest);

        interface ShouldRequest {
            void again(boolean again);
        }
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    private final List<String> permissions;
    private OnRationaleListener rationaleListener;
    private FullCallback callback;

    private PermissionUtils(List<String> permissions) {
        this.permissions = permissions;
    }

    public static boolean isGranted(String... permissions) {
        for (String permission : expand(permissions)) {
            if (!granted(permission)) {
                return false;
            }
        }
        return true;
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(expand(permissions));
    }

    public PermissionUtils rationale(OnRationaleListener listener) {
        this.rationaleListener = listener;
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!granted(permission)) {
                denied.add(permission);
            }
        }
        if (!denied.isEmpty() && rationaleListener != null) {
            OnRationaleListener listener = rationaleListener;
            rationaleListener = null;
            listener.rationale(again -> {
                if (again) {
                    request();
                } else {
                    report();
                }
            });
            return;
        }
        report();
    }

    private void report() {
        if (callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (granted(permission) ? granted : denied).add(permission);
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted);
        } else {
            callback.onDenied(new ArrayList<String>(), denied);
        }
    }

    private static boolean granted(String permission) {
        Context context = BaseApplication.getAppContext();
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static List<String> expand(String... names) {
        List<String> list = new ArrayList<>();
        for (String name : names) {
            switch (name) {
                case "android.permission-group.STORAGE":
                    list.addAll(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
                    break;
                case "android.permission-group.CAMERA":
                    list.add(Manifest.permission.CAMERA);
                    break;
                case "android.permission-group.PHONE":
                    list.add(Manifest.permission.READ_PHONE_STATE);
                    break;
                default:
                    list.add(name);
                    break;
            }
        }
        return list;
    }
}
