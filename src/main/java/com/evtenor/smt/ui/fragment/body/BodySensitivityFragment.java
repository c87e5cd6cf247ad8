/*
 * Lets the user view and change a device's sensitivity with a seek bar and saves it as a device
 * attribute. setTitle reads the device and adds a "保存" button. init loads the current value from
 * the device's params JSON into the bar and label, and the bar listener keeps the sensitivity
 * field and label in step. Saving sends the label's number as hex through SmartHomeManager, and a
 * success reply shows a toast and closes the page.
 */
package com.evtenor.smt.ui.fragment.body;

import android.text.TextUtils;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.params.AirSwitchParams;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.utils.DeviceUtils;

@BindEventBus
public class BodySensitivityFragment extends ABaseTaskSupportFragment {
    @BindView(R.id.sbTemperature)
    SeekBar sbTemperature;

    @BindView(R.id.num_body)
    TextView num_body;
    /**
     * Fallback value shown when the device's params hold no sensitivity.
     */
    private int sensitivity = 9;

    @Override
    protected int getContentView() {
        return R.layout.activity_body_sensitivity_aty;
    }

    @Override
    public String setTitle() {
        if (getArguments() != null) {
            mDevice = (Device) getArguments().getSerializable("Device");
            if (!DeviceUtils.getInstance().isDevice(mDevice)) {
                this.pop();
                return "";
            }
            setTopRightButton("保存", new ABaseTaskSupportFragment.OnClickListener() {
                @Override
                public void onClick() {

                    if (mDevice != null) {
                        saveSensitivity();
                    }
                }
            });

            // With an empty device name the generic sensitivity title is used.
            if (!TextUtils.isEmpty(mDevice.getDevName())) {
                return mDevice.getDevName();
            }

        }
        return getString(R.string.body_sensitivity);
    }

    @Override
    protected void init() {
        getCurrentSensitivity();

        sbTemperature.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showLog("onProgressChanged---progress:" + progress);
                // Fires on every change, including drags, so the label follows the thumb;
                // onStopTrackingTouch sets the same value once more.
                sensitivity = progress;
                num_body.setText(String.valueOf(sensitivity));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                showLog("onStartTrackingTouch");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                sensitivity = seekBar.getProgress();
                num_body.setText(String.valueOf(sensitivity));
            }
        });

    }

    /**
     * 获取现在的灵敏度
     */
    private void getCurrentSensitivity() {
        try {
            String params = mDevice.getParams();
            AirSwitchParams airSwitchParams = GsonUtils.fromJson(params, AirSwitchParams.class);
            String humanSensitive = airSwitchParams.getHumanSensitive();
            if (null != humanSensitive && humanSensitive.length() > 0) {
                // The stored value is hex, so "0c" becomes 12. A missing or empty value keeps the
                // default 9.
                sensitivity = Integer.parseInt(humanSensitive, 16);
            }
            // The label is set directly because the seek bar listener is only attached after this
            // method returns.
            num_body.setText(String.valueOf(sensitivity));
            sbTemperature.setProgress(sensitivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存灵敏度
     */
    private void saveSensitivity() {
        try {
            // The value is read back from the label, which tracks the progress, and re-encoded as
            // two hex digits: 12 becomes "0c".
            String sensitivity = num_body.getText().toString();
            AirSwitchParams deviceParam = new AirSwitchParams();
            deviceParam.setUniqueId(getString(R.string.property_body_monitor_sensitivity));
            deviceParam.setHumanSensitive(String.format("%02x", Integer.parseInt(sensitivity)));
            showLoadingDialog(getString(R.string.loading_common));
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().svrDevAttributeSet(mDevice.getDevId(), Common.PARAMS_TYPE_TWE, deviceParam)));

        } catch (Exception e) {
            showLog("saveSensitivity--" + e.getMessage());
        }
    }


    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code,
            String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);

        if (api.equals("svrDevAttributeSet")) {
            dismissLoadingDialog();

            // A success reply shows the toast and pops without comparing device ids.
            if (code == 0x01) {
                showShortToast("修改成功");
                pop();
            } else if (code == 10) {
                showShortToast(getString(R.string.str_param_null));
            } else if (code == 12) {
                showShortToast(getString(R.string.str_user_notexist));
            } else if (code == 20) {
                showShortToast(getString(R.string.str_user_noperm));
            } else {
                showShortToast("修改失败");
            }

        } else if ("unboundDevice".equals(api)) {
            //删除设备
            if (code == 0x01) {
                Device device = GsonUtils.fromJson(data, Device.class);
                if (device == null) return;
                // Devices are matched by MAC, and a missing MAC on either side leaves the page
                // open.
                if (device.getDevMac() == null || mDevice.getDevMac() == null) return;
                if (mDevice.getDevMac().equals(device.getDevMac())) {
                    showShortToast("此设备已被删除");
                    pop();
                }
            }
        }
    }
}
