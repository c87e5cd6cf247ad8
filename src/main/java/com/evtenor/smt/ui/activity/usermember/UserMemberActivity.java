package com.evtenor.smt.ui.activity.usermember;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.google.zxing.activity.CaptureActivity;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;

/**
 * Invites a member into the selected home (administrators only). The member's account is typed
 * in or read from the member's own QR code ("my code" shows the account), and the invitation goes
 * out as sendAddMemberMsg; the member joins by agreeing in the message centre.
 */
@BindEventBus
public class UserMemberActivity extends ABaseSupportActivity {

    /**
     * Request code of the QR scan; the scanner returns the text under "qr_scan_result".
     */
    private static final int REQUEST_SCAN_MEMBER = 11003;

    @BindView(R.id.etMemberName)
    EditText etMemberName;

    @Override
    protected int getContentView() {
        return R.layout.activity_user_member;
    }

    @Override
    public String setTitle() {
        return getString(R.string.member_add);
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }

    @OnClick({R.id.btnScan, R.id.btnInvite})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnScan) {
            launcherForResult(new Intent(context, CaptureActivity.class), REQUEST_SCAN_MEMBER);
        } else if (id == R.id.btnInvite) {
            String name = etMemberName.getText().toString().trim();
            // An empty account is refused before anything is sent.
            if (name.length() == 0) {
                showShortToast(getString(R.string.member_account_empty));
                return;
            }
            if (!DeviceUtils.getInstance().judgeNetwork()) {
                showShortToast(getString(R.string.str_network_error));
                return;
            }
            showLoadingDialog("加载中");
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().sendAddMemberMsg(name, SPUtils.getInstance().getSelectHouseId())));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN_MEMBER && resultCode == Activity.RESULT_OK && data != null) {
            String scanResult = data.getStringExtra("qr_scan_result");
            if (!TextUtils.isEmpty(scanResult)) {
                etMemberName.setText(scanResult.trim());
            }
        }
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("sendAddMemberMsg".equals(api)) {
            // Only the reply to this client's own invitation is handled.
            if (!DeviceUtils.getInstance().isSelfOpt(clientId)) {
                return;
            }
            dismissLoadingDialog();
            if (code == 1) {
                showShortToast(getString(R.string.member_invite_sent));
                finish();
            } else if (code == 12) {
                showShortToast(getString(R.string.str_user_notexist));
            } else {
                showShortToast(getString(R.string.member_invite_failed));
            }
        }
    }
}
