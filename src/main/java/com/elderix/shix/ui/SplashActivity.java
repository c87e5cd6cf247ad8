/*
 * Launch screen that prepares the app and routes the user onward. On a fresh process, onCreate
 * configures EvteNor and the database and seeds login values in preferences. Each onResume runs a
 * chain: permissionRequest, which may first ask for location services; then queryAllDevice, which
 * fills Constants.DEVICE_LIST from saved devices; then handleSplashPage, which after 400 ms opens
 * the login, device search or device main screen and finishes this one. A refused permission or an
 * open dialog halts the chain until a dialog button or the next onResume starts it again.
 */
package com.elderix.shix.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.R;
import com.elderix.shix.base.AddBaseUrlInterceptor;
import com.elderix.shix.base.ConnectUtil;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.database.DatabaseManager;
import com.elderix.shix.database.DeviceRecords;
import com.elderix.shix.database.DeviceRecordsDBHelper;
import com.elderix.shix.ui.user.LoginNewActivity;
import com.elderix.shix.ui.video.DeviceMainActivity;
import com.elderix.shix.util.PermissionHelper;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.log.ByoneLogger;
import com.evtenor.lib.ui.dialog.OneBtnDialog;
import com.evtenor.lib.ui.dialog.TwoBtnDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import common.base.api.ApiGlobalURL;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Locale;

public class SplashActivity extends BaseActivity {
    public final String TAG = this.getClass().getSimpleName();

    @Override
    public Object setLayout() {
        return R.layout.activity_splash_bell;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Skipped once EvteNor reports itself initialized, and run before super.onCreate so the
        // base setup already finds EvteNor and the database ready.
        if (!EvteNor.isInit()) {
            EvteNor.init(this)
                    .withApiHost(ApiGlobalURL.BASE_URL_RELEASE)
                    .withInterceptor(new AddBaseUrlInterceptor())
                    .configure();
            // init 数据库
            DatabaseManager.getInstance().init(this);

            // Inside the same guard, the session is marked logged in and user_name is copied from
            // the share_date preferences into user_info; handleSplashPage later reads is_login
            // from there.
            SPUtils.getInstance("user_info").put("is_login", true);
            SPUtils.getInstance("user_info").put("user_name", SPUtils.getInstance("share_date").getString("user_name"));
            SPUtils.getInstance("user_info").put("password", SPUtils.getInstance("share_date").getString("user_name"));
        }
        App.setStatusCurrent(1);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            ByoneLogger.e(TAG, "getDataString： %s", getIntent().getDataString());
            Bundle data = getIntent().getExtras();
            if (data != null) {
                ByoneLogger.e(TAG, "data： %s", data.toString());
            }
        }
    }

    @BindView(R.id.txt_version)
    TextView mTxtVersion;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        String version = String.format(Locale.getDefault(), "V%s", AppUtils.getAppVersionName());
        mTxtVersion.setText(version);
    }

    /**
     * Empty so the back key cannot leave before routing finishes; each route calls finish itself.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    protected void onResume() {
        super.onResume();
        ByoneLogger.e(TAG, "onResume");
        // Runtime permissions exist only from API level M, so older devices go straight to loading
        // devices, while newer ones wait 400 ms and then request them. Because this runs on every
        // resume, coming back from the location settings screen starts the chain again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            EvteNor.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    permissionRequest();
                }
            }, 400);
        } else {
            queryAllDevice();
        }
    }

    @SuppressLint("CheckResult")
    public void queryAllDevice() {
        // Devices already in memory are reused; otherwise the database result replaces the list,
        // clears DEVICE_SESSION and sets IS_CHANGE_DEVICE. An empty result leaves the list empty,
        // so the next call queries again.
        if (!Constants.DEVICE_LIST.isEmpty()) {
            handleSplashPage();
        } else {
            DeviceRecordsDBHelper
                    .queryBell2AllDevice()
                    .subscribe(new Consumer<List<DeviceRecords>>() {
                        @Override
                        public void accept(List<DeviceRecords> deviceRecords) {
                            Constants.DEVICE_LIST.clear();
                            Constants.DEVICE_SESSION.clear();
                            Constants.DEVICE_LIST.addAll(deviceRecords);
                            Constants.IS_CHANGE_DEVICE = true;
                            handleSplashPage();
                        }
                    });
        }
    }

    private void handleSplashPage() {
        int delayedTime = 400;
        EvteNor.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // is_login defaults to false when it was never stored, which sends the user to
                // login.
                boolean is_login = SPUtils.getInstance("user_info").getBoolean("is_login", false);
                if (!is_login) {
                    //未登录
                    startActivity(new Intent(SplashActivity.this, LoginNewActivity.class));
                    finish();
                } else {
                    //已登录
                    if (ConnectUtil.isDeviceWifi()) {
                        Constants.IS_HOST_POT = true;
                        startActivity(new Intent(SplashActivity.this, SearchDeviceActivity.class));
                        finish();
                    } else {
                        // 手机已连接wifi
                        startActivity(new Intent(SplashActivity.this, DeviceMainActivity.class));
                        finish();
                    }
                }
            }
        }, delayedTime);
    }

    /**
     * 权限申请
     */
    private void permissionRequest() {
        // A false return means the location dialog is showing; its buttons either restart the
        // request or open settings, after which onResume restarts it.
        if (!setLocationEnable()) {
            return;
        }

        PermissionRequest permission;
        // Below API 27 the location group is left out; from 27 it is requested along with storage,
        // microphone and camera.
        if (Build.VERSION.SDK_INT < 27) {
            permission = AndPermission.with(this)
                    .runtime()
                    .permission(Permission.Group.STORAGE, Permission.Group.MICROPHONE, Permission.Group.CAMERA);
        } else {
            permission = AndPermission.with(this)
                    .runtime()
                    .permission(Permission.Group.STORAGE, Permission.Group.LOCATION, Permission.Group.MICROPHONE, Permission.Group.CAMERA);
        }

        permission.rationale(new Rationale<List<String>>() {
            @Override
            public void showRationale(Context context, List<String> data, RequestExecutor executor) {
                // 这里的对话框可以自定义，只要调用executor.execute()或executor.cancel()就可以了。

                ByoneLogger.e("permissionRequest", "showRationale，拒绝后再次请求权限");
                // No explanation is shown; the request is simply repeated.
                executor.execute();
            }
        }).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                // 全部允许
                queryAllDevice();
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                // The denied list is checked again, and if every permission in it is held by now,
                // loading continues as if all had been granted.
                if (data != null && data.size() > 0) {
                    String[] permissionArr = new String[data.size()];
                    if (AndPermission.hasPermissions(SplashActivity.this, data.toArray(permissionArr))) {
                        // 部分允许
                        ByoneLogger.e("onDenied", "走到权限被拒绝的回调，再次判断权限已经拥有了");
                        queryAllDevice();
                        return;
                    }
                }

                // 被拒绝了
                dialogHint();
            }
        }).start();
    }

    private OneBtnDialog mDialog;

    private void dialogHint() {
        // Built once and reused; its only button dismisses it and calls permissionRequest again,
        // so each press asks once more.
        if (mDialog == null) {
            mDialog = new OneBtnDialog(this);
            mDialog.setMessage(EvteNor.getString(R.string.accent))
                    .setBtnName(EvteNor.getString(R.string.str_ok))
                    .setTouchOutClose(false)
                    .setClickBackClose(true)
                    .setClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                            permissionRequest();
                        }
                    });
        }
        mDialog.show();
    }

    private TwoBtnDialog mLocationDialog;

    /**
     * 安卓8.1以上打开位置信息
     */
    private boolean setLocationEnable() {
        // location_permission_wifi starts true and turns false once location is found on or either
        // dialog button is pressed, so the prompt stops after the user answers it once.
        boolean isOpenLocation = SPUtils.getInstance("app_config").getBoolean("location_permission_wifi", true);
        // Below API P, or once the flag is false, the location check is skipped and the request
        // proceeds.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !isOpenLocation) {
            return true;
        }
        if (PermissionHelper.isLocationEnable()) {
            SPUtils.getInstance("app_config").put("location_permission_wifi", false);
            return true;
        } else {
            if (mLocationDialog != null) {
                mLocationDialog.show();
            } else {
                // The left button continues with the permission request; the right one opens
                // location settings, and the next onResume checks again. Both clear the flag, so
                // the prompt is not repeated.
                mLocationDialog = TwoBtnDialog.create(this,
                        EvteNor.getString(R.string.location_wifi_hint),
                        new TwoBtnDialog.SimpleClickListener() {
                            @Override
                            public void onLeftBtnClick(View view) {
                                SPUtils.getInstance("app_config").put("location_permission_wifi", false);
                                permissionRequest();
                            }

                            @Override
                            public void onRightBtnClick(View view) {
                                SPUtils.getInstance("app_config").put("location_permission_wifi", false);
                                PermissionHelper.setLocationEnable(SplashActivity.this);
                            }
                        });
                mLocationDialog.setTouchOutClose(false);
                mLocationDialog.mTxtMessage.setGravity(Gravity.START);
                mLocationDialog.setClickBackClose(false);
                mLocationDialog.show();
            }
            return false;
        }
    }
}
