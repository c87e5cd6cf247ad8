/*
 * Treats a scanned QR code as a doorbell ID, then either hands it to a waiting caller or adds the
 * device itself. After a beep, BellHelper validates and normalizes the ID. If an ON_SCAN callback
 * is registered, it receives the ID and the scanner closes; otherwise a DeviceRecords row is
 * inserted through an Rx call. A true insert result also adds the record to Constants.DEVICE_LIST,
 * marks it as the added and changed device, and registers it with DeviceApi. DeviceMainActivity
 * opens next whether the result is true or false.
 */
package com.elderix.shix.ui.add;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elderix.shix.R;
import com.elderix.shix.api.DeviceApi;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.database.DeviceRecords;
import com.elderix.shix.database.DeviceRecordsDBHelper;
import com.elderix.shix.ui.video.DeviceMainActivity;
import com.elderix.shix.util.BellHelper;
import com.elderix.shix.util.MediaPlayHelper;
import com.evtenor.lib.ui.scanner.BaseScannerActivity;
import com.evtenor.lib.util.callback.CallbackManager;
import com.evtenor.lib.util.callback.CallbackType;
import com.evtenor.lib.util.callback.IGlobalCallback;

import io.reactivex.functions.Consumer;

import me.dm7.barcodescanner.zbar.Result;

public class ScanQRCodeActivity extends BaseScannerActivity {


    @Override
    public void handleResult(Result result) {
        MediaPlayHelper.getInstance().play(R.raw.beep_one);
        String did = result.getContents();
        if (BellHelper.checkDid(did)) {
            did = BellHelper.normalDid(did);
            String user = SPUtils.getInstance("user_info").getString("user_name", null);
            // A registered callback takes precedence. The caller then handles the device, and no
            // database row is written here.
            IGlobalCallback callback = CallbackManager.getInstance().getCallback(CallbackType.ON_SCAN);
            if (null != callback) {
                callback.executeCallback(did);
                finish();
            } else {
                handlerAddDevice(did, "IKBELL", user, "123456");
            }
        } else {
            // An invalid code closes the scanner instead of letting it scan again.
            ToastUtils.showShort(R.string.add_camer_invi);
            finish();
        }
    }

    @SuppressLint("CheckResult")
    public void handlerAddDevice(final String did, final String deviceName, final String user, final String pwd) {
        final DeviceRecords records = new DeviceRecords();
        records.setDid(did);
        records.setUser(user);
        records.setPassword(pwd);
        records.setName(deviceName);
        DeviceRecordsDBHelper.insert(records).subscribe(
                new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isSuccess) throws Exception {
                        if (isSuccess) {
                            Constants.DEVICE_LIST.add(records);

                            Constants.ADD_DEVICE_DID = records.getDid();
                            Constants.IS_CHANGE_DEVICE = true;
                            // 绑定到账号 on the doorbell server
                            DeviceApi.addDevice(ScanQRCodeActivity.this, user, user, did, Constants.ADD_DEVICE_TYPE, null);
                        }

                        // Runs whether isSuccess is true or false. Only an error in the insert
                        // stream skips navigation, leaving the scanner open with a failure toast.
                        startActivity(new Intent(ScanQRCodeActivity.this, DeviceMainActivity.class));
                        ScanQRCodeActivity.this.finish();
                        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(R.string.fail_text);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the beep, or anything else the shared player is still playing, once the scanner is
        // destroyed.
        MediaPlayHelper.getInstance().stop();
    }
}
