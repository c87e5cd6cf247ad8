package com.evtenor.smt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.utils.SPUtils;
import com.evtenor.smt.utils.SharedPreferencesUtils;

/**
 * Settings of the smart home: the account shown at the top, the version, and log out. Logging out
 * drops the push token and the MQTT session, clears the stored login and opens the host's login
 * screen in a fresh task, so Back cannot return to the smart home.
 */
public class SettingsActivity extends ABaseSupportActivity {

    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    private ConfirmDialog logoutDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_settings;
    }

    @Override
    public String setTitle() {
        return getString(R.string.settings);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (BaseApplication.getLoginInfo() != null) {
            tvAccount.setText(BaseApplication.getLoginInfo().getUsername());
        }
        tvVersion.setText(AppUtils.getAppVersionName());
    }

    @OnClick({R.id.btnLogout})
    void onClick(View view) {
        if (view.getId() == R.id.btnLogout) {
            if (logoutDialog == null) {
                logoutDialog = new ConfirmDialog(context, getString(R.string.logout), getString(R.string.logout_content), new ConfirmDialog.OnClickDlgListener() {
                    @Override
                    public void onClick(BaseDialog dlg, boolean which) {
                        dlg.dismiss();
                        if (which) {
                            logout();
                        }
                    }
                });
            }
            if (!logoutDialog.isShowing()) {
                logoutDialog.show();
            }
        }
    }

    private void logout() {
        try {
            // The token delete goes out before the disconnect, on the still-open connection.
            String pushToken = (String) SharedPreferencesUtils.getParam(context, "push_token", "");
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().deleteMsgToken(pushToken)));
            if (SmartHomeManager.getInstance().getSmartHomeService() != null) {
                SmartHomeManager.getInstance().getSmartHomeService().disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SPUtils.getInstance().setLoginInfo("");
        SPUtils.getInstance().setLoginType(3);
        SharedPreferencesUtils.setParam(context, "user_name", "");
        SPUtils.getInstance().setParam("LoginMarker", false);
        BaseApplication.selectGateway = null;
        try {
            org.linphone.SharedPreferencesUtils.setParam(context, "build_login_type", "exit");
            Intent intent = new Intent(context, Class.forName("com.evtenor.open_door.activity.LoginActivity"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }
}
