/*
 * Runs remote matching for one air-conditioner device. It publishes a start-match request through
 * SmartHomeManager as soon as it opens, and reports progress with a spinner and a status text.
 * Match replies set that text to success or failure, and a status reply for the same device with a
 * 16-character status closes the screen. Leaving by the back key or by the top-left button first
 * publishes the stop command.
 */
package com.evtenor.smt.ui.activity.aircondition;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceStatus;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;

/**
 * 空调遥控器
 */
@BindEventBus
public class AirConditionRemoteActivity extends ABaseSupportActivity {
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvAdd)
    TextView tvAdd;

    /**
     * Device being matched, taken from the launching Intent's "Device" extra.
     */
    private Device mDevice;

    @Override
    public void init(Bundle saveInstanceState) {
        mDevice = (Device) getIntent().getSerializableExtra("Device");
        // With no device, or an empty device id, the activity closes without sending anything.
        if (mDevice == null || mDevice.getDevId().isEmpty()) {
            finishSelf();
            return;
        }

        svrMatchAC("01");
    }

    @OnClick({R.id.tvAdd})
    void onClick(View view) {
        if (view.getId() == R.id.tvAdd) {
            // The spinner doubles as a busy flag: while it is visible, a match is pending and
            // further taps send nothing.
            if (loading.getVisibility() == View.GONE) {
                loading.setVisibility(View.VISIBLE);
                tvAdd.setText("正在匹配中...");
                svrMatchAC("01");
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_aircondition_remote;
    }

    //发送配对命令："01" 开始，"00" 停止
    private void svrMatchAC(String cmd) {
        // Request builds the match message from the device id and the command; it is turned into
        // JSON with Gson and published.
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().svrMatchAC(mDevice.getDevId(), cmd)));
    }

    /**
     * 设备回调
     */
    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("svrMatchAC".equals(api)) {
            // Every branch hides the spinner. Only code 1 shows success; codes 10, 12 and 20 each
            // toast their own string resource, and any other code toasts a generic failure.
            try {
                if (code == 1) {
                    loading.setVisibility(View.GONE);
                    tvAdd.setText("匹配成功");
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                    loading.setVisibility(View.GONE);
                    tvAdd.setText("匹配失败");
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                    loading.setVisibility(View.GONE);
                    tvAdd.setText("匹配失败");
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                    loading.setVisibility(View.GONE);
                    tvAdd.setText("匹配失败");
                } else {
                    showShortToast("匹配失败");
                    loading.setVisibility(View.GONE);
                    tvAdd.setText("匹配失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if ("svrDevControl".equals(api)) {
            if (code == 1) {
                //返回空调状态
                try {
                    showLog("svrDevControl:" + json);
                    DeviceStatus deviceStatus = GsonUtils.fromJson(data, DeviceStatus.class);
                    // The status must belong to this device and be exactly 16 characters long;
                    // anything else is ignored and the screen stays open.
                    if (deviceStatus != null && deviceStatus.getDevId() != null
                            && deviceStatus.getDevId().equals(mDevice.getDevId())
                            && deviceStatus.getDevStatus() != null
                            && deviceStatus.getDevStatus().length() == 16) {
                        //空调状态返回到匹配成功
                        finishSelf();
                    }
                } catch (Exception e) {
                    // Parse errors are only logged, and the screen stays open.
                    showLog("svrDevControl error:" + e.getMessage());
                }
            }
        }
    }

    @Override
    public String setTitle() {
        // The top-left arrow stops matching before closing, the same way the back key does.
        setTopLeftButton(R.mipmap.icon_left, new OnClickListener() {
            @Override
            public void onClick() {
                svrMatchAC("00");
                finishSelf();
            }
        });
        return "添加遥控器";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            svrMatchAC("00");
            finishSelf();
            // Returning true keeps the default back handling from running as well.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
