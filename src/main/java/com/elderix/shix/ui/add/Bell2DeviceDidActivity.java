/*
 * First step of the new-device flow: the user chooses how to supply the device's DID, which is
 * stored in the static Constants.ADD_DEVICE_DID before Bell2DeviceQrCodeActivity opens. Scanning
 * launches ScanQRCodeActivity, and the result comes back through an ON_SCAN callback registered
 * with CallbackManager in initView and removed in onDestroy. Manual entry checks and normalises
 * the typed DID, and skipping stores an empty string. The right title button jumps to
 * DeviceMainActivity and closes this screen.
 */
package com.elderix.shix.ui.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elderix.shix.R;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.dialog.OneInputDialog;
import com.elderix.shix.ui.video.DeviceMainActivity;
import com.elderix.shix.util.BellHelper;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;
import com.evtenor.lib.util.callback.CallbackManager;
import com.evtenor.lib.util.callback.CallbackType;
import com.evtenor.lib.util.callback.IGlobalCallback;

public class Bell2DeviceDidActivity extends BaseActivity implements View.OnClickListener, TitleBar.ITitleBarClickListener {

    @BindView(3513)
    TitleBar mTitleBar;

    private OneInputDialog mInputDialog;

    @Override
    public Object setLayout() {
        return R.layout.activity_device_did;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitleBar.setClickListener(this);

        // Registered for the lifetime of this activity. Whatever later fires ON_SCAN with a DID
        // sets the target DID and moves on to the QR step. That DID is stored as received, without
        // the checkDid and normalDid steps used for manual entry.
        CallbackManager.getInstance()
                .addCallback(CallbackType.ON_SCAN, new IGlobalCallback<String>() {
                    @Override
                    public void executeCallback(@Nullable String did) {
                        Constants.ADD_DEVICE_DID = did;
                        startActivity(new Intent(Bell2DeviceDidActivity.this, Bell2DeviceQrCodeActivity.class));
                    }
                });
    }

    @OnClick({R.id.ll_device_did_scan, R.id.ll_device_did_manual, R.id.ll_device_did_skip, R.id.btn_device_did_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only opens the scanner. The result arrives through the ON_SCAN callback above, not
            // through an activity result.
            case R.id.ll_device_did_scan: {
                startActivity(new Intent(this, ScanQRCodeActivity.class));
                return;
            }

            case R.id.ll_device_did_manual: {
                showInputDidDialog();
                return;
            }

            case R.id.ll_device_did_skip: {
                // An empty DID makes Bell2DeviceQrCodeActivity accept the first device it finds,
                // because it treats an empty target as matching any DID.
                Constants.ADD_DEVICE_DID = "";
                startActivity(new Intent(this, Bell2DeviceQrCodeActivity.class));
                return;
            }

            case R.id.btn_device_did_help: {

            }
        }
    }

    private void showInputDidDialog() {
        // The dialog is created on first use and the same instance is shown on later clicks.
        if( null == mInputDialog ) {
            mInputDialog = OneInputDialog.create(this, EvteNor.getString(R.string.device_did_manual),
                            EvteNor.getString(R.string.device_did_title), EvteNor.getString(R.string.str_cancel), EvteNor.getString(R.string.str_confirm),
                            new OneInputDialog.IClickListener() {
                        @Override
                        public void onLeftBtnClick(OneInputDialog dialog) {
                            if( null != dialog ) {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onRightBtnClick(OneInputDialog dialog, EditText inputBox) {
                            // The trimmed input must pass BellHelper.checkDid. Only then is its
                            // normalDid form stored and the dialog closed; otherwise a toast is
                            // shown and the dialog stays open so the DID can be corrected.
                            String did = inputBox.getText().toString().trim();
                            if( BellHelper.checkDid(did) ) {
                                dialog.dismiss();
                                Constants.ADD_DEVICE_DID = BellHelper.normalDid(did);
                                startActivity(new Intent(Bell2DeviceDidActivity.this, Bell2DeviceQrCodeActivity.class));
                            } else {
                                ToastUtils.showShort(R.string.add_camer_invi);
                            }
                        }
                                            })
                            .setClickBackClose(false);
        }
        mInputDialog.show();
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

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the ON_SCAN callback by type. The anonymous callback holds a reference to this
        // activity, and removing it here stops it from outliving the activity.
        CallbackManager.getInstance().removeCallback(CallbackType.ON_SCAN);
    }
}
