/*
 * Gathers three system-settings shortcuts: auto-start, notification permission and battery
 * optimisation, each opened by a row tap in onItemClick. The auto-start and battery pages are
 * started with request codes, so onActivityResult can show a success toast when they return
 * RESULT_OK. The notification page has no result handling. Below API 23 the battery row is hidden,
 * because ignoring battery optimisation does not exist there.
 */
package com.elderix.shix.ui.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.elderix.shix.R;
import com.elderix.shix.R2;
import com.elderix.shix.util.BatteryUtil;
import com.elderix.shix.util.OpenAutoStartUtil;
import com.elderix.shix.util.PermissionPageUtil;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.log.ByoneLogger;
import com.evtenor.lib.ui.TitleBar;

public class AppSettingActivity extends BaseActivity implements TitleBar.ITitleBarClickListener, SettingItemView.IClickListener {

    @BindView(R2.id.tb_setting)
    TitleBar        mTitleBar;
    @BindView(R2.id.sti_setting_bootstrap)
    SettingItemView mStiBootstrap;
    @BindView(R2.id.sti_setting_authority)
    SettingItemView mStiAuthority;
    @BindView(R2.id.sti_setting_battery)
    SettingItemView mStiBattery;

    /**
     * These codes link a returned result to the page that was opened. They must stay distinct,
     * since onActivityResult tells the pages apart only by this value.
     */
    private final int BOOTSTRAP_REQUEST_CODE = 0X0001;
    private final int BATTERY_REQUEST_CODE = 0X0002;

    @Override
    public Object setLayout() {
        return R.layout.activity_app_setting_bell;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            // GONE also stops the row from taking space; its click listener is still set below but
            // cannot fire.
            mStiBattery.setVisibility(View.GONE);
        }
        mTitleBar.setClickListener(this);
        mStiBootstrap.setClickListener(this);
        mStiAuthority.setClickListener(this);
        mStiBattery.setClickListener(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // This only logs; nothing on the screen is refreshed when a settings page returns.
        ByoneLogger.e(TAG,"AppSettingActivity: onRestart**************");
    }

    @Override
    public void onItemClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.sti_setting_bootstrap) {
            //打开手机的自启动页面
            OpenAutoStartUtil.jumpStartInterface(AppSettingActivity.this, BOOTSTRAP_REQUEST_CODE);

        } else if (viewId == R.id.sti_setting_authority) {
            //打开app的通知设置页面
            PermissionPageUtil permissionPageUtil = new PermissionPageUtil(this);
            permissionPageUtil.gotoNotificationSetting();

        } else if (viewId == R.id.sti_setting_battery) {
            //设置app后台运行不受手机电池管理策略影响
            if(!BatteryUtil.isIgnoringBatteryOptimizations(AppSettingActivity.this)){
                BatteryUtil.jumpSettingIgnoringBatteryOptimizations(AppSettingActivity.this, BATTERY_REQUEST_CODE);
            }else {
                ToastUtils.showShort(R.string.battery_ignored_success);
            }

        }
    }

    @Override
    public void leftTitleBarClick() {
        finish();
        // The out and in animations make the screen slide back to the right on close.
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    @Override
    public void rightTitleBarClick() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, for example RESULT_CANCELED after the user presses back, shows
        // nothing.
        if(resultCode == RESULT_OK && requestCode == BATTERY_REQUEST_CODE){
            ToastUtils.showShort(R.string.battery_ignored_success);
        }else if(resultCode == RESULT_OK && requestCode == BOOTSTRAP_REQUEST_CODE){
            ToastUtils.showShort(R.string.setting_setup_success);
        }
    }

}
