/*
 * Sets up the network library with the release API host and a base-URL interceptor, then
 * initializes the database manager. It also watches app foreground/background switches and
 * activity creation. Each switch is written to Constants.APP_ON_FOREGROUND, which
 * NetworkBroadReceiver reads, and is posted on EventBus as a Bell2ForegroundBean. Returning to the
 * foreground while on a device's Wi-Fi restarts at SplashActivity unless one of the listed viewing
 * screens is on top. STATUS_CURRENT starts at STATUS_FORCE_KILLED, so every activity created while
 * it stays there also launches SplashActivity.
 */
package com.elderix.shix.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.elderix.shix.base.AddBaseUrlInterceptor;
import com.elderix.shix.base.ConnectUtil;
import com.elderix.shix.bean.Bell2ForegroundBean;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.database.DatabaseManager;
import com.elderix.shix.ui.add.Bell2WifiDescActivity;
import com.elderix.shix.ui.add.WifiUsedHelpActivity;
import com.elderix.shix.ui.record.LocalRecordActivity;
import com.elderix.shix.ui.record.RecordFileGridActivity;
import com.elderix.shix.ui.setting.AppSettingActivity;
import com.elderix.shix.ui.support.SupportActivity;
import com.elderix.shix.ui.video.Bell2ListeningActivity;
import com.elderix.shix.ui.video.Bell2ListeningPlayActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.ByoneLogger;

import common.base.api.ApiGlobalURL;

import org.greenrobot.eventbus.EventBus;

public class App extends Application implements Utils.OnAppStatusChangedListener, Application.ActivityLifecycleCallbacks {
    public final String TAG = getClass().getSimpleName();

    //app启动的状态------------------
    public final static int STATUS_FORCE_KILLED = -1;//app被回收了，或者app冷启动时
    public final static int STATUS_NORMAL = 1;
    /**
     * Static, so a new process always starts at STATUS_FORCE_KILLED; until
     * setStatusCurrent(STATUS_NORMAL) is called, onActivityCreated keeps redirecting to the splash
     * screen.
     */
    public static int STATUS_CURRENT = -1;

    public static int getStatusCurrent() {
        return STATUS_CURRENT;
    }

    public static void setStatusCurrent(int statusCurrent) {
        STATUS_CURRENT = statusCurrent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EvteNor.init(this).withApiHost(ApiGlobalURL.BASE_URL_RELEASE).withInterceptor(new AddBaseUrlInterceptor()).configure(); //正式服

        ByoneLogger.e("App", "App  onCreate -----");
        // Registering this listener is what makes onForeground and onBackground run; without it
        // the foreground flag and EventBus posts never update.
        AppUtils.registerAppStatusChangedListener(this);

        // Done before the lifecycle callbacks are registered, so the database is ready by the time
        // any activity is created.
        DatabaseManager.getInstance().init(this);

        //--activity生命周期监听--
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so classes from secondary dex files
        // can load when onCreate initializes the libraries.
        MultiDex.install(this);
    }

    @Override
    public void onForeground(Activity activity) {
        ByoneLogger.e(TAG, "onForeground**************");
        Constants.APP_ON_FOREGROUND = true;
        EventBus.getDefault().post(new Bell2ForegroundBean(true));//把监听到的应用程序的显示或隐藏，广播出去

        String connectWifiName = ConnectUtil.getConnectedWifiName();
        final Activity topActivity = ActivityUtils.getTopActivity();
        // On a device network the app restarts at SplashActivity, except when the top screen is
        // settings, record files, support, listening or local records; those keep their state.
        if (ConnectUtil.isDeviceWifi(connectWifiName)) {
            if (!(topActivity instanceof AppSettingActivity)
                    && !(topActivity instanceof RecordFileGridActivity)
                    && !(topActivity instanceof SupportActivity)
                    && !(topActivity instanceof Bell2ListeningPlayActivity)
                    && !(topActivity instanceof LocalRecordActivity)
                    && !(topActivity instanceof Bell2ListeningActivity)) {
                ActivityUtils.startActivity(SplashActivity.class);
            }
        } else if (!TextUtils.isEmpty(connectWifiName)
                && connectWifiName.contains("<unknown ssid>")
                && (topActivity instanceof Bell2WifiDescActivity || topActivity instanceof WifiUsedHelpActivity)) {
            // Android reports "<unknown ssid>" when the name cannot be read; if that happens on a
            // Wi-Fi setup help screen, the search opens in add mode ("add_device_search" true), so
            // its back button only finishes instead of opening DeviceMainActivity.
            Intent intent = new Intent(topActivity, SearchDeviceActivity.class);
            intent.putExtra("add_device_search", true);
            ActivityUtils.startActivity(intent);
        }
    }

    @Override
    public void onBackground(Activity activity) {
        Constants.APP_ON_FOREGROUND = false;
        EventBus.getDefault().post(new Bell2ForegroundBean(false));//把监听到的应用程序的显示或隐藏，广播出去
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // Example: after the process is recreated, STATUS_CURRENT is -1, so restoring any activity
        // also starts SplashActivity on top of it.
        if (STATUS_CURRENT == STATUS_FORCE_KILLED) {
            ByoneLogger.e(TAG, "app 被回收，重新从启动页启动 ********");
            activity.startActivity(new Intent(activity, SplashActivity.class));
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
