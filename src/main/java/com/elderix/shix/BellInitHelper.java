/*
 * Starts up the EvteNor library and the device database, copies login details from the
 * "share_date" store into "user_info", loads doorbell devices into static caches in Constants, and
 * asks for runtime permissions. init must run before the network and database calls, and repeated
 * calls do nothing. queryAllBellDevice and permissionRequest report their results through the
 * callback they are given. The device query shares Constants.DEVICE_LIST, DEVICE_SESSION and
 * IS_CHANGE_DEVICE with the rest of the app.
 */
package com.elderix.shix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.base.AddBaseUrlInterceptor;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.database.DatabaseManager;
import com.elderix.shix.database.DeviceRecords;
import com.elderix.shix.database.DeviceRecordsDBHelper;
import com.elderix.shix.listener.ISuccessCallBack;
import com.elderix.shix.listener.ResultCallbackImpl;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.ByoneLogger;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import common.base.api.ApiGlobalURL;

import io.reactivex.functions.Consumer;

import java.util.List;

public class BellInitHelper {

    public static void init(Context context) {
        // The early return makes init idempotent, so DatabaseManager is also initialised only on
        // the first call.
        if (EvteNor.isInit()) {
            return;
        }

        // The release host and the interceptor are set before configure() is called, and the
        // database is started only after EvteNor is configured.
        EvteNor.init(context)
                .withApiHost(ApiGlobalURL.BASE_URL_RELEASE)
                .withInterceptor(new AddBaseUrlInterceptor())
                .configure();

        DatabaseManager.getInstance().init(context);
    }

    /**
     * 同步登录用户信息到 user_info
     */
    public static void syncUserInfo() {
        //1.标记已登录
        SPUtils.getInstance("user_info").put("is_login", true);
        //2.mses注册账号一样
        SPUtils.getInstance("user_info").put("user_name", SPUtils.getInstance("share_date").getString("user_name"));
        // The password key gets the same "share_date" user_name value as the user_name key, so
        // after this both entries hold the same string.
        SPUtils.getInstance("user_info").put("password", SPUtils.getInstance("share_date").getString("user_name"));
    }

    /**
     * 查询所有门铃设备
     */
    @SuppressLint("CheckResult")
    public static void queryAllBellDevice(ISuccessCallBack<List<DeviceRecords>> callBack) {
        // On a cache hit the cached list is returned at once and the database is not read. A null
        // callback always skips this check, so passing null forces a reload from the database.
        if (callBack != null && !Constants.DEVICE_LIST.isEmpty()) {
            callBack.onSuccess(Constants.DEVICE_LIST);
            return;
        }

        //1、查询所有设备
        DeviceRecordsDBHelper.queryBell2AllDevice()
                .subscribe(new Consumer<List<DeviceRecords>>() {
                    @Override
                    public void accept(List<DeviceRecords> deviceRecords) {
                        // Every reload empties DEVICE_SESSION along with the list, so any session
                        // entries have to be rebuilt after this runs.
                        Constants.DEVICE_LIST.clear();
                        Constants.DEVICE_SESSION.clear();

                        Constants.DEVICE_LIST.addAll(deviceRecords);
                        Constants.IS_CHANGE_DEVICE = true;

                        if (callBack != null) {
                            // The callback receives the shared static list itself, so a caller
                            // that changes it also changes the cache.
                            callBack.onSuccess(Constants.DEVICE_LIST);
                        }
                    }
                });
    }

    public static void permissionRequest(Context context, ResultCallbackImpl<Boolean> callback) {
        PermissionRequest permission;
        // Below API level 27 the location group is not requested; from 27 onward it is requested
        // with storage, microphone and camera.
        if (Build.VERSION.SDK_INT < 27) {
            permission = AndPermission.with(context)
                    .runtime()
                    .permission(Permission.Group.STORAGE, Permission.Group.MICROPHONE, Permission.Group.CAMERA);
        } else {
            permission = AndPermission.with(context)
                    .runtime()
                    .permission(Permission.Group.STORAGE, Permission.Group.LOCATION, Permission.Group.MICROPHONE, Permission.Group.CAMERA);
        }

        permission.rationale(new Rationale<List<String>>() {
            @Override
            public void showRationale(Context context, List<String> data, final RequestExecutor executor) {
                ByoneLogger.e("permissionRequest", "showRationale，拒绝后再次请求权限");
                // The request is repeated at once with no rationale UI; the message is only
                // logged.
                executor.execute();
            }
        }).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                if (callback != null) {
                    callback.onSuccess(true);
                }
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                //至少判断一下权限数组为空，让后判断权限集合，因部分手机会出现问题
                if (permissions != null && permissions.size() > 0) {
                    String[] perArray = new String[permissions.size()];
                    // Some devices report a denial even when the permissions are held, so they are
                    // checked again. If all of them are held, the result counts as granted.
                    if (AndPermission.hasPermissions(context, permissions.toArray(perArray))) {
                        ByoneLogger.e("onDenied", "走到权限被拒绝的回调，再次判断权限已经拥有了");
                        if (callback != null) {
                            callback.onSuccess(true);
                        }
                        return;
                    }
                }

                if (callback != null) {
                    // Reaching this point means the list was empty or at least one permission is
                    // still missing; the error text comes from R.string.accent.
                    callback.onError(EvteNor.getString(R.string.accent));
                }
            }
        }).start();
    }
}
