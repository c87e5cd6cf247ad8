/*
 * Shows the latest human-presence reading of one device; for type "0404" it also sends a
 * reporting-interval request to the device every 30 seconds. setTitle loads mDevice from the
 * arguments. init starts the background loop, relabels the rows for type "0404" and calls
 * updateUI, which parses mDevice's status string into the views. svrDevControl replies replace the
 * stored status and redraw, updateDevice replies replace the device and retitle, and
 * svrDevAttributeSet replies replace mDevice with a clone of the returned device. The loop runs
 * while isExecuteTask is true, and onDestroyView clears it.
 */
package com.evtenor.smt.ui.fragment.body;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceStatus;
import com.evtenor.smt.model.params.BodyExistUploadingTimeParams;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.utils.DeviceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@BindEventBus
public class BodyMonitorFragment extends ABaseTaskSupportFragment {
    @BindView(R.id.body_iv)
    ImageView body_iv;
    @BindView(R.id.body_tv)
    TextView body_tv;
    @BindView(R.id.body_time)
    TextView body_time;

    @BindView(R.id.sensor)
    TextView sensor;
    @BindView(R.id.sensor_status)
    TextView sensor_status;

    @BindView(R.id.action)
    TextView action;
    @BindView(R.id.action_status)
    TextView action_status;

    @BindView(R.id.direction)
    TextView direction;
    @BindView(R.id.direction_status)
    TextView direction_status;

    @BindView(R.id.move)
    TextView move;
    @BindView(R.id.move_status)
    TextView move_status;

    private SimpleDateFormat simpleDateFormat;

    /**
     * Loop flag for the background thread. The loop checks for null as well as false because
     * onDestroyView sets both.
     */
    private Boolean isExecuteTask;

    @Override
    protected int getContentView() {
        return R.layout.activity_body_monitor;
    }


    @Override
    public String setTitle() {
        // Loads the device, adds a "更多" button that opens the device info page, and titles the
        // page with the device name. Without arguments the generic name is used.
        if (getArguments() != null) {
            mDevice = (Device) getArguments().getSerializable("Device");
            if (!DeviceUtils.getInstance().isDevice(mDevice)) {
                this.pop();
                return "";
            }

            //右上角菜单扩展标题栏
            setTopRightButton("更多", new ABaseTaskSupportFragment.OnClickListener() {
                @Override
                public void onClick() {
                    clickMoreToDeviceInfoFragment(mDevice);
                }
            });
            return mDevice.getDevName();
        }
        return getString(R.string.body_name);
    }

    @Override
    protected void init() {
        isExecuteTask = true;
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // A single-thread executor runs the loop off the UI thread. Each round calls uploadingTime
        // and then sleeps 30000 ms, so the first request goes out right away.
        ExecutorService uploading = Executors.newSingleThreadExecutor();
        uploading.execute(new Runnable() {
            @Override
            public void run() {
                while (isExecuteTask != null && isExecuteTask) {
                    try {
                        showLog("-name--" + Thread.currentThread().getName());
                        uploadingTime();
                        Thread.sleep(30000);
                    } catch (InterruptedException e) {
                        // An interrupt only logs; the loop then re-checks the flag and keeps going
                        // if it is still true.
                        showLog("--" + e.getMessage());
                    }
                }
            }
        });

        showLog("ControlType:" + mDevice.getControlType());
        showLog("status:" + mDevice.getDevStatus());

        // Type "0404" reports energy, speed, distance and direction, so the row labels are swapped
        // and the values start at "0" until updateUI fills them.
        if (mDevice.getDevType().equals("0404")) {
            sensor.setText(getString(R.string.body_energy_tv));
            sensor_status.setText("0");
            action.setText(getString(R.string.body_speed_tv));
            action_status.setText("0");
            direction.setText(getString(R.string.body_distance_tv));
            direction_status.setText("0");
            move.setText(getString(R.string.body_direction_tv));
            move_status.setText(getString(R.string.body_direction_status));
        }

        updateUI();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This ends the loop at its next flag check, which can come up to 30 seconds after the
        // view is gone.
        isExecuteTask = false;
        isExecuteTask = null;
        simpleDateFormat = null;
    }

    /**
     * 每30s 去设置上报间隔
     */
    private void uploadingTime() {
        try {
            showLog("---uploadingTime--");
            // Types "0402" and "0403" get no request, and neither does any type other than "0404".
            if (mDevice.getDevType().equals("0402") || mDevice.getDevType().equals("0403")) {
                // 这两种类型不设置上报间隔
            } else if (mDevice.getDevType().equals("0404")) {
                BodyExistUploadingTimeParams params = new BodyExistUploadingTimeParams();
                params.setUniqueId(getString(R.string.property_body_monitor_uploading));
                // The interval 30 is sent as four hex digits, "001e".
                params.setDataReportTime(String.format("%04x", 30));

                // Uses PARAMS_TYPE_ONE, while the settings pages use PARAMS_TYPE_TWE. No loading
                // dialog is shown, and the reply lands in the svrDevAttributeSet branch of the
                // callback.
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().svrDevAttributeSet(mDevice.getDevId(), Common.PARAMS_TYPE_ONE, params)));
            }


        } catch (Exception e) {
            showLog("saveSensitivity--" + e.getMessage());
        }
    }


    @Override
    public void updateUI() {
        super.updateUI();
        try {
            // The status is "<epoch millis>;<hex payload>". The part before the first ';' is
            // formatted as the report time and the rest is decoded by device type; a status
            // without ';' is only logged.
            String status = mDevice.getDevStatus();
            if (null != status && status.contains(";")) {
                String time = status.substring(0, status.indexOf(";"));
                body_time.setText(simpleDateFormat.format(new Date(Long.parseLong(time))));
                String real_status = status.substring(status.indexOf(";") + 1);
                showLog("real_status:" + real_status);
                if (mDevice.getDevType().equals("0402") || mDevice.getDevType().equals("0403")) {
                    // An 8-character payload is four 2-character fields. For example, "f1010205"
                    // shows presence, active, moving away and a move value of 5. Payloads of any
                    // other length leave the views unchanged.
                    if (real_status.length() == 8) {
                        String haveMen = real_status.substring(0, 2);
                        // Any first field other than "f1" counts as no presence.
                        if (haveMen.equals("f1")) {
                            //有人体的回复
                            body_tv.setText(getString(R.string.body_have_men));
                            sensor_status.setText(getString(R.string.body_have_men));
                            body_iv.setImageResource(R.mipmap.body_monitor_yes);
                        } else {
                            //无人体的回复
                            body_tv.setText(getString(R.string.body_no_men));
                            sensor_status.setText(getString(R.string.body_no_men));
                            body_iv.setImageResource(R.mipmap.body_monitor_no);
                        }
                        String action = real_status.substring(2, 4);
                        if (action.equals("01")) {
                            //主动
                            action_status.setText(getString(R.string.body_action_active));
                        } else {
                            //静止
                            action_status.setText(getString(R.string.body_action_quiet));
                        }
                        String direction = real_status.substring(4, 6);
                        // Only "01" and "02" have their own text; any other value shows the
                        // unknown-direction string.
                        if (direction.equals("01")) {
                            //靠近
                            direction_status.setText(getString(R.string.body_direction_approaching));
                        } else if (direction.equals("02")) {
                            //远离
                            direction_status.setText(getString(R.string.body_direction_away_from));
                        } else {
                            //未知
                            direction_status.setText(getString(R.string.body_direction_status));
                        }
                        String move = real_status.substring(6);
                        move_status.setText(String.valueOf(Integer.parseInt(move, 16)));
                    }
                } else if (mDevice.getDevType().equals("0404")) {
                    // A 36-character payload is read as presence (chars 0-2), energy (2-10), speed
                    // (10-18), distance (18-26) and a direction byte (26-28). Chars 28-36 are not
                    // read.
                    if (real_status.length() == 36) {
                        String haveMen = real_status.substring(0, 2);
                        // This type also accepts "01" as presence, unlike the 8-character format.
                        if (haveMen.equals("f1") || haveMen.equals("01")) {
                            //有人体的回复
                            body_tv.setText(getString(R.string.body_have_men));
                            body_iv.setImageResource(R.mipmap.body_monitor_yes);
                        } else {
                            //无人体的回复
                            body_tv.setText(getString(R.string.body_no_men));
                            body_iv.setImageResource(R.mipmap.body_monitor_no);
                        }
                        String energy = real_status.substring(2, 10);
                        // Each 8-hex-digit field goes through DeviceUtils.hexToFloat and is shown
                        // with one decimal place and its unit: "dbm", "m/s" or "m".
                        sensor_status.setText(String.format(Locale.getDefault(), "%.1fdbm", DeviceUtils.getInstance().hexToFloat(energy)));
                        String speed = real_status.substring(10, 18);
                        action_status.setText(String.format(Locale.getDefault(), "%.1fm/s", DeviceUtils.getInstance().hexToFloat(speed)));

                        String distance = real_status.substring(18, 26);
                        direction_status.setText(String.format(Locale.getDefault(), "%.1fm", DeviceUtils.getInstance().hexToFloat(distance)));
                        String directionStr = real_status.substring(26, 28);
                        // The direction byte is shown as its decimal value, so "0a" shows 10.
                        move_status.setText(String.valueOf(Integer.parseInt(directionStr,16)));

                    }
                }

            } else {
                showLog("设备的状态值不正确");
            }
        } catch (Exception e) {
            // A parse error, such as a non-numeric time, is only logged, and views already set in
            // this pass keep their new values.
            showLog("updateStatus---" + e.getMessage());
        }
    }


    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code,
            String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);

        if ("svrDevControl".equals(api)) {
            //控制设备

            if (code == 0x01) {
                try {
                    DeviceStatus deviceStatus = GsonUtils.fromJson(data, DeviceStatus.class);
                    if (deviceStatus == null) return;
                    String devId = deviceStatus.getDevId();
                    String status = deviceStatus.getDevStatus();
                    if (TextUtils.isEmpty(devId) || TextUtils.isEmpty(status)) return;
                    // Only status for this device id is applied. The status is stored in mDevice
                    // before redrawing so that later redraws use it too.
                    if (devId.equals(mDevice.getDevId())) {
                        mDevice.setDevStatus(status);
                        updateUI();
                    }
                } catch (Exception e) {
                    showLog(e.getMessage() + "----");
                }

            }
        } else if ("updateDevice".equals(api)) {

            //更新设备  重命名
            if (code == 0x01) {
                Device device = GsonUtils.fromJson(data, Device.class);
                if (device == null) return;

                if (device.getDevId() == null) return;
                if (mDevice.getDevId().equals(device.getDevId())) {
                    // The whole device is replaced, not just its name, so later status parsing
                    // uses the returned device.
                    mDevice = device;
                    mTitleView.setText(device.getDevName());
                }
            }
        } else if ("unboundDevice".equals(api)) {
            //删除设备
            unboundDevice(code, data, mDevice);
        } else if (api.equals("svrDevAttributeSet")) {

            if (code == 0x01) {
                Device device = GsonUtils.fromJson(data, Device.class);
                if (device == null) return;
                if (device.getDevId() == null) return;
                if (mDevice.getDevId().equals(device.getDevId())) {
                    showLog("svrDevAttributeSet");
                    // Stores a clone of the returned device without redrawing the views.
                    mDevice = device.clone();
                }
            }

        }
    }
}
