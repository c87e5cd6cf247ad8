package com.evtenor.smt.base;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.evtenor.smt.R;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.utils.CountDownTimer;

/**
 * 设备页面基类: a page that shows and controls one device (mDevice, which the page reads from
 * its Intent). After a control command the page calls setControlCountDown; when the device's new
 * state (svrDevControl) does not come within CONTROL_TIMEOUT, the page shows the last reported
 * state again (updateUI) and says the device did not answer.
 */
public abstract class ABaseActivity extends ABaseSupportActivity {
    /** 设备最大响应时间 */
    private static final long CONTROL_TIMEOUT = 5000;

    protected Device mDevice;
    protected Request request = new Request();
    private CountDownTimer controlCountDown;

    /**
     * Draws mDevice's state; pages override it and call it after each new state.
     */
    public void updateUI() {
    }

    /**
     * 设置最大响应时间: starts (again) the wait for the device's answer to a command.
     */
    protected void setControlCountDown() {
        cancelControlCountDown();
        controlCountDown = new CountDownTimer(CONTROL_TIMEOUT, 1000) {
            @Override
            public void onBegin(long total) {
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                controlCountDown = null;
                if (!isFinishing()) {
                    showShortToast(getString(R.string.smt_control_timeout));
                    updateUI();
                }
            }
        };
        controlCountDown.start();
    }

    private void cancelControlCountDown() {
        if (controlCountDown != null) {
            controlCountDown.cancel(false);
            controlCountDown = null;
        }
    }

    /**
     * A state report of this page's device ends the wait for its answer.
     */
    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("svrDevControl".equals(api) && mDevice != null && !TextUtils.isEmpty(data)) {
            try {
                JSONObject report = JSONObject.parseObject(data);
                if (report != null && mDevice.getDevId() != null && mDevice.getDevId().equals(report.getString("devId"))) {
                    cancelControlCountDown();
                }
            } catch (Exception e) {
                showLog("svrDevControl: " + e.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        cancelControlCountDown();
        super.onDestroy();
    }
}
