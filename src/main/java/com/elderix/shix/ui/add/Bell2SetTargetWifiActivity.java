/*
 * Collects the Wi-Fi network name and password the device should join, then opens the start-up
 * step. Values saved earlier in the "app_config" preferences fill the form first. onResume then
 * replaces the name with the phone's current Wi-Fi network and clears the password when the
 * network has changed. Reading the network name may need location turned on, so a dialog offers
 * the location settings when that is off on API 28 and above. The next button checks the name and
 * password in a fixed order and saves both before going on.
 */
package com.elderix.shix.ui.add;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elderix.shix.R;
import com.elderix.shix.base.ConnectUtil;
import com.elderix.shix.dialog.Bell2OneButtonDialog;
import com.elderix.shix.ui.video.DeviceMainActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;
import com.evtenor.lib.ui.dialog.TwoBtnDialog;

public class Bell2SetTargetWifiActivity extends BaseActivity implements View.OnClickListener, TitleBar.ITitleBarClickListener {
    @BindView(R.id.tb_set_target_wifi)
    TitleBar mTitleBar;
    @BindView(R.id.img_confirm_state)
    ImageView mImgState;
    @BindView(R.id.txt_wifi_name)
    TextView mTxtWifiName;
    @BindView(R.id.img_password_see)
    ImageView mImgPwdSee;
    @BindView(R.id.edt_wifi_pwd)
    EditText mEtWifiPwd;
    @BindView(R.id.btn_set_wifi_next)
    Button mBtnNext;
    @BindView(R.id.img_wifi_refresh)
    ImageView mImgRefresh;

    /**
     * Name without surrounding quotes; it may be empty when nothing was saved and no network could
     * be read.
     */
    private String mWifiName;
    private String mWifiPwd;
    private boolean mIsShowPwd = false;
    private boolean mNextEnable = false;
    private Bell2OneButtonDialog mWifiHintDialog;
    private TwoBtnDialog mPwdHintDialog;

    @Override
    public Object setLayout() {
        return R.layout.activity_set_target_wifi;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Reads the values stored by a previous successful next tap, so returning users see the
        // last network and password.
        mWifiName = SPUtils.getInstance("app_config").getString("wifi_target_name", "");
        mWifiPwd = SPUtils.getInstance("app_config").getString("wifi_target_pwd", "");
        // With no saved name, the location prompt is offered at once, because onResume may not be
        // able to read the network name otherwise.
        if (TextUtils.isEmpty(mWifiName)) setLocationEnable();
        if (!TextUtils.isEmpty(mWifiName)) mTxtWifiName.setText(mWifiName);
        if (!TextUtils.isEmpty(mWifiPwd)) mEtWifiPwd.setText(mWifiPwd);
        mTitleBar.setClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String currWifi = ConnectUtil.getConnectedWifiName();
        // If the phone gives no usable network name, the saved or typed values are left as they
        // are.
        if (TextUtils.isEmpty(currWifi) || ConnectUtil.isUnknownSSID(currWifi)) return;
        // Quotes are stripped and case ignored before comparing: saved Home against connected
        // "home" keeps the password, but against "Office" clears it, since the old password
        // belongs to another network.
        if (!TextUtils.isEmpty(mWifiName) && !mWifiName.equalsIgnoreCase(currWifi.replace("\"", ""))) {
            mEtWifiPwd.setText("");
            mWifiPwd = "";
        }
        mWifiName = currWifi.replace("\"", "");
        mTxtWifiName.setText(mWifiName);
    }

    private void setLocationEnable() {
        // All three must hold: connected to Wi-Fi, API level 28 or higher, and both location
        // providers off.
        if (NetworkUtils.isWifiConnected() && Build.VERSION.SDK_INT >= 28 && !isLocationEnable()) {
            Bell2OneButtonDialog.create(
                    this,
                    EvteNor.getString(R.string.location_wifi_hint),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                // If the settings screen cannot be opened, the exception is
                                // dropped and nothing else happens.
                                startActivityForResult(locationIntent, 256);
                            } catch (Exception e) {
                            }
                        }
                    }).show();
        }
    }

    /**
     * True when either the network or the GPS provider is on; false if the location service cannot
     * be obtained.
     */
    public final boolean isLocationEnable() {
        LocationManager locationManager = (LocationManager) EvteNor.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) return false;
        boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return networkProvider || gpsProvider;
    }

    @Override
    public void leftTitleBarClick() {
        finish();
    }

    @Override
    public void rightTitleBarClick() {
        startActivity(new Intent(this, DeviceMainActivity.class));
        finish();
    }

    private void showPwdEmptyHintDialog() {
        // Built once; the listener reads mWifiName and the password field when tapped, so it saves
        // the current values rather than those present when the dialog was created.
        if (mPwdHintDialog == null) {

            mPwdHintDialog = TwoBtnDialog.create(this,
                    EvteNor.getString(R.string.wifi_pwd_empty_hint),
                    new TwoBtnDialog.SimpleClickListener() {
                        @Override
                        public void onRightBtnClick(View v) {
                            // Confirming an empty password saves the name with an empty password
                            // and continues as the normal next path does.
                            SPUtils.getInstance("app_config").put("wifi_target_name", mWifiName);
                            SPUtils.getInstance("app_config").put("wifi_target_pwd", mEtWifiPwd.getText().toString().trim());
                            startActivity(new Intent(Bell2SetTargetWifiActivity.this, Bell2StartUpActivity.class));
                        }
                    });
        }
        mPwdHintDialog.show();
    }

    private void showConnectWifiHintDialog() {
        if (mWifiHintDialog == null) {
            mWifiHintDialog = Bell2OneButtonDialog.create(this,
                    EvteNor.getString(R.string.wifi_connect_setting_hint),
                    EvteNor.getString(R.string.str_ok));
        }
        mWifiHintDialog.show();
    }

    @OnClick({R.id.txt_wifi_name, R.id.img_password_see, R.id.btn_set_wifi_next, R.id.img_wifi_refresh, R.id.img_confirm_state, R.id.txt_confirm_hint})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.txt_wifi_name) {
            // Tapping the network name does nothing; the name comes only from the current
            // connection.
            return;
        }
        if (id == R.id.img_confirm_state || id == R.id.txt_confirm_hint) {
            mNextEnable = !mNextEnable;
            mImgState.setImageResource(mNextEnable ? R.drawable.icon_box_selected_bell2 : R.drawable.icon_box_unselected_bell2);
            mBtnNext.setEnabled(mNextEnable);
        } else if (id == R.id.img_wifi_refresh) {
            // Refresh overwrites the stored name even with an empty or unknown value, which the
            // next button then rejects.
            mWifiName = ConnectUtil.getConnectedWifiName();
            if (!TextUtils.isEmpty(mWifiName) && !mWifiName.contains("<unknown ssid>")) {
                mWifiName = mWifiName.replace("\"", "");
                mTxtWifiName.setText(mWifiName);
                // The password is cleared on every successful refresh, even when the network has
                // not changed.
                mEtWifiPwd.setText("");
            } else if (TextUtils.isEmpty(mWifiName) || mWifiName.contains("<unknown ssid>")) {
                setLocationEnable();
            }
        } else if (id == R.id.img_password_see) {
            mIsShowPwd = !mIsShowPwd;
            mImgPwdSee.setImageResource(mIsShowPwd ? R.drawable.icon_password_open : R.drawable.icon_password_close);
            TransformationMethod method = mIsShowPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance();
            mEtWifiPwd.setTransformationMethod(method);
            // Changing the transformation resets the cursor, so it is put back at the end of the
            // text.
            mEtWifiPwd.setSelection(mEtWifiPwd.getText().toString().length());
        } else if (id == R.id.btn_set_wifi_next) {
            // Checks run in order: missing name or one that ConnectUtil.isDeviceWifi matches, then
            // unknown network, then empty password; only a name and password that pass all three
            // are saved without a prompt.
            if (TextUtils.isEmpty(mWifiName) || ConnectUtil.isDeviceWifi(mWifiName)) {
                showConnectWifiHintDialog();
            } else if (mWifiName.contains("<unknown ssid>")) {
                ToastUtils.showLong(EvteNor.getString(R.string.location_wifi_hint));
            } else if (TextUtils.isEmpty(mEtWifiPwd.getText().toString().trim())) {
                showPwdEmptyHintDialog();
            } else {
                // Saved so a later visit prefills the form; the password is trimmed, so leading
                // and trailing spaces are never kept.
                SPUtils.getInstance("app_config").put("wifi_target_name", mWifiName);
                SPUtils.getInstance("app_config").put("wifi_target_pwd", mEtWifiPwd.getText().toString().trim());
                startActivity(new Intent(this, Bell2StartUpActivity.class));
            }
        }
    }
}
