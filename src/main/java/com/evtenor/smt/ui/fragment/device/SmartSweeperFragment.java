package com.evtenor.smt.ui.fragment.device;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.utils.DeviceUtils;

/**
 * 扫地机 (1203): start cleaning ("01"), pause ("00") and back to the dock ("02"). The status
 * the device reports is shown; the buttons wait for it instead of assuming the command worked.
 */
@BindEventBus
public class SmartSweeperFragment extends ABaseTaskSupportFragment {
    @BindView(R.id.btnClean)
    ImageButton btnClean;
    @BindView(R.id.btnPause)
    ImageButton btnPause;
    @BindView(R.id.btnDock)
    ImageButton btnDock;
    @BindView(R.id.tvSweeperState)
    TextView tvSweeperState;

    private Device mDevice;

    @Override
    protected int getContentView() {
        return R.layout.fragment_smart_sweeper;
    }

    @Override
    public String setTitle() {
        if (getArguments() != null) {
            mDevice = (Device) getArguments().getSerializable("Device");
            if (!DeviceUtils.getInstance().isDevice(mDevice)) {
                pop();
                return "";
            }
            setTopRightButton("更多", new OnClickListener() {
                @Override
                public void onClick() {
                    clickMoreToDeviceInfoFragment(mDevice);
                }
            });
            return mDevice.getDevName();
        }
        return "";
    }

    @Override
    protected void init() {
        DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);
        updateUI();
    }

    @OnClick({R.id.btnClean, R.id.btnPause, R.id.btnDock})
    void onClick(View v) {
        String cmd;
        if (v.getId() == R.id.btnClean) {
            cmd = "01";
        } else if (v.getId() == R.id.btnDock) {
            cmd = "02";
        } else {
            cmd = "00";
        }
        setControlCountDown();
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevControl(mDevice.getDevId(), cmd)));
    }

    @Override
    public void updateUI() {
        super.updateUI();
        if (mDevice == null || tvSweeperState == null) return;
        String status = mDevice.getDevStatus();
        int text;
        if ("01".equals(status)) {
            text = R.string.sweeper_cleaning;
        } else if ("02".equals(status)) {
            text = R.string.sweeper_docking;
        } else {
            text = R.string.sweeper_standby;
        }
        tvSweeperState.setText(text);
        btnClean.setSelected("01".equals(status));
        btnPause.setSelected(!"01".equals(status) && !"02".equals(status));
        btnDock.setSelected("02".equals(status));
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("svrDevControl".equals(api)) {
            if (code != 1) return;
            try {
                JSONObject jsonObject = JSONObject.parseObject(data);
                if (jsonObject != null) {
                    String devId = jsonObject.getString("devId");
                    String devStatus = jsonObject.getString("devStatus");
                    if (devId != null && devStatus != null && devId.equals(mDevice.getDevId())) {
                        mDevice.setDevStatus(devStatus);
                        updateUI();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("unboundDevice".equals(api)) {
            unboundDevice(code, data, mDevice);
        }
    }
}
