/*
 * Shows which background permissions the app already holds and lets the user request the missing
 * ones or open help pages, adapting to the phone vendor. initData reads the vendor string once
 * into mobileType, shows the help link only for five known vendors, and marks the notification and
 * floating-window rows as enabled when those permissions are already granted. Clicks on any row
 * reach onViewClicked, which sends them to a help page, a permission request, or the system
 * app-details screen. The two boolean flags record which rows are already enabled, so a later tap
 * only repaints that row instead of asking again.
 */
package com.evtenor.open_door.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.permissions.MPermissionUtils;
import com.permissions.MyPermissions;
import com.evtenor.open_door.MyApplication;
import com.evtenor.open_door.R;
import com.evtenor.open_door.coomBase.BaseNetActivity;
import com.evtenor.open_door.utils.MobileInfoUtils;
import com.evtenor.open_door.utils.MutilClick;

public class SetPermissionActivity extends BaseNetActivity {


    @BindView(R.id.set_permission_activity_notification)
    TextView activityNotication;
    @BindView(R.id.set_permission_activity_notification_set)
    TextView activityNotificationSet;
    @BindView(R.id.set_permission_activity_suspend)
    TextView activitySuspend;
    @BindView(R.id.set_permission_activity_suspend_set)
    TextView activitySuspendSet;
    @BindView(R.id.set_permission_activity_self_starting)
    TextView activitySelfStart;
    @BindView(R.id.set_permission_activity_self_starting_set)
    TextView activitySelfStartSet;
    @BindView(R.id.set_permission_activity_mode_title_set)
    TextView activityModeTitleSet;
    @BindView(R.id.set_permission_activity_notification_layout)
    LinearLayout setPermissionActivityNotificationLayout;
    @BindView(R.id.set_permission_activity_suspend_layout)
    LinearLayout setPermissionActivitySuspendLayout;
    @BindView(R.id.set_permission_activity_self_starting_layout)
    LinearLayout setpermissionActivitySelfStartingLayout;


    /**自启动项的分隔线*/
    @BindView(R.id.set_permission_activity_self_starting_layout_line)
    View setPermissionStartingLayoutLine;
    @BindView(R.id.set_permission_activity_rb_one_line)
    View setPermissionStartingOneLine;

    /**手机厂商名称，如huawei、xiaomi*/
    private String mobileType;
    /**
     * Set only by showNotification; once true, tapping the notification row repaints it instead of
     * starting a new request.
     */
    private boolean isNotificationState = false;
    /**
     * Same rule as isNotificationState, for the floating-window row; set only by
     * showSuspensionWindow.
     */
    private boolean isSuspensionWindowState = false;

    @Override
    protected int getProvideContentViewResID() {
        return R.layout.activity_set_permission;
    }

    @Override
    protected void initViews() {
        // Binding must come before initData, which writes to activityModeTitleSet and the row
        // layouts and would hit null fields otherwise.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void initData() {
        mobileType = MobileInfoUtils.getMobileType();
        // The comparisons are exact and case-sensitive, so a vendor string such as "Huawei" leaves
        // the help link hidden.
        if (mobileType.equals("huawei") || mobileType.equals("honor")
                || mobileType.equals("xiaomi") || mobileType.equals("oppo")
                || mobileType.equals("vivo")) {
            activityModeTitleSet.setVisibility(View.VISIBLE);
        }
        // A permission already granted at start-up marks its row as enabled right away; otherwise
        // the row keeps its layout defaults until the user taps it.
        if (MPermissionUtils.isGrantedPermissions(mContext, "android.permission.NOTIFICATION_SERVICE")) {
            showNotification();
        }
        if (MPermissionUtils.isGrantedPermissions(mContext, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            showSuspensionWindow();
        }
        showMobileTypeInitView();
        // setFlags replaces the whole flag set of the paint, so the underline is left as its only
        // flag rather than being added to the existing ones.
        activityModeTitleSet.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

    }
    private void showMobileTypeInitView() {

    }

    /** 通知权限,悬浮窗权限,自启动*/
    @OnClick({R.id.iv_back, R.id.set_permission_activity_notification_set, R.id.set_permission_activity_self_starting
            , R.id.set_permission_activity_suspend, R.id.set_permission_activity_mode_title_set
            , R.id.set_permission_activity_self_starting_set, R.id.set_permission_activity_notification,R.id.set_permission_activity_suspend_set})
    public void onViewClicked(View view) {
        // Each label and its matching "set" text share one case, so tapping either view of a row
        // does the same thing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.set_permission_activity_mode_title_set:
                settingMethod();//入口
                break;
            case R.id.set_permission_activity_notification:
            case R.id.set_permission_activity_notification_set:
                showNotificationInfo();//通知权限信息显示
                break;
            case R.id.set_permission_activity_suspend:
            case R.id.set_permission_activity_suspend_set:
                showActivitySuspend();
                break;

            case R.id.set_permission_activity_self_starting:
            case R.id.set_permission_activity_self_starting_set:
                selfSartPermission();//自启动
                break;

        }
    }

    private void settingMethod() {
        // Returns early when MutilClick reports a fast repeat tap, so a double tap does not open
        // two help pages.
        if (MutilClick.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(SetPermissionActivity.this, PolicyActivity.class);
        // Picks the help page for the vendor and passes it as the "permission_url" extra; two
        // vendor strings share one page. For any other vendor no extra is added, but
        // PolicyActivity is still started.
        switch (mobileType) {
            case "huawei":
            case "honor":
                intent.putExtra("permission_url", "http://cloud.vendor.example/help/whitelist/whitelist_huawei.html");
                break;
            case "xiaomi":
                intent.putExtra("permission_url", " http://cloud.vendor.example/help/whitelist/whitelist_xiaomi.html");
                break;
            case "oppo":
                intent.putExtra("permission_url", " http://cloud.vendor.example/help/whitelist/whitelist_oppo.html");
                break;
            case "vivo":
                intent.putExtra("permission_url", " http://cloud.vendor.example/help/whitelist/whitelist_vivo.html");
                break;

        }
        startActivity(intent);
    }

    /**
     * 设置通知权限
     */
    private void disposeNotification() {
        // The callback calls showNotification without checking its arguments, so the row is shown
        // as enabled whenever the library runs the callback.
        MyPermissions.with(this)
                .permission("android.permission.NOTIFICATION_SERVICE")
                .request((permissions, all) -> showNotification());
    }
    private void showNotification() {
        // Shared by the start-up check and the request callback, so both leave the flag, the text
        // and the background in the same state.
        isNotificationState = true;
        activityNotificationSet.setText(MyApplication.getAppContext().getString(R.string.permission_enabled_hint));
        setPermissionActivityNotificationLayout.setBackgroundResource(R.color.white_one);

    }

    /**
     * 设置悬浮窗权限
     */
    private void disposeSuspensionWindow() {
        // Same pattern as disposeNotification, for SYSTEM_ALERT_WINDOW; the callback also ignores
        // its arguments.
        MyPermissions.with(this)
                .permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                .request((permissions, all) -> showSuspensionWindow());
    }
    private void showSuspensionWindow() {
        isSuspensionWindowState = true;
        activitySuspendSet.setText(MyApplication.getAppContext().getString(R.string.permission_enabled_hint));
        setPermissionActivitySuspendLayout.setBackgroundResource(R.color.white_one);
    }

    /**
     * 设置自启动：打开应用详情设置页
     */
    private void selfSartPermission() {

        // Only the five vendor strings that initData recognises open the settings screen; on other
        // phones the tap does nothing.
        switch (mobileType) {
            case "huawei":
            case "honor":
            case "xiaomi":
            case "oppo":
            case "vivo":
                clickOtherNotication();
                break;
        }

    }

    private void clickOtherNotication() {
        Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Uri.fromParts builds a "package:" URI from this app's package name, which the
                // app-details settings action needs to open this app's own page.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
    }

    private void showNotificationInfo() {
        // Once enabled, the row is only repainted and no new request is made; otherwise the
        // request flow runs.
        if (isNotificationState) {
            setPermissionActivityNotificationLayout.setBackgroundResource(R.color.white_one);
            activityNotificationSet.setText(MyApplication.getAppContext().getString(R.string.permission_enabled_hint));
            return;
        }
        disposeNotification();
    }
    private void showActivitySuspend() {
        // Same rule as showNotificationInfo, for the floating-window row.
        if (isSuspensionWindowState) {
            setPermissionActivitySuspendLayout.setBackgroundResource(R.color.white_one);
            activitySuspendSet.setText(MyApplication.getAppContext().getString(R.string.permission_enabled_hint));
            return;
        }
        disposeSuspensionWindow();
    }
}
