/*
 * Controls a dimmable light from one screen, with the status field as the shared state: a
 * 24-character string that updateUI reads into the switch image, seek bar and percent label. The
 * switch button, a seek bar release and a 400 ms poller each rewrite that string before
 * svrDevParameterSet publishes it. While a drag is in progress isOpt is true, so the poller sends
 * each new level it sees and incoming svrDevControl results are ignored rather than moving the bar
 * under the finger. init and every send rely on mDevice, which setTitle loads from the arguments.
 */
package com.evtenor.smt.ui.fragment.device;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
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
import com.evtenor.smt.ui.fragment.others.DeviceInfoGroupFragment;
import com.evtenor.smt.utils.DeviceUtils;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * @ClassName: BrightnessModuleFragment
 * @Description: 调光灯模块
 * 状态串共24位：第18-20位为开关（01开，00关），第20-22位为亮度（十六进制），末尾为03。
 */
@BindEventBus
public class BrightnessModuleFragment extends ABaseTaskSupportFragment {

    /**
     * Passes the bundle through as arguments; setTitle expects a Serializable Device under
     * "Device" and, for group devices, also reads "group_bind" from it.
     */
    public static BrightnessModuleFragment newInstance(Bundle bundle) {
        BrightnessModuleFragment fragment = new BrightnessModuleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @BindView(R.id.cbSwtich)
    ImageButton cbSwtich;
    @BindView(R.id.sbWhiteBrightness)
    SeekBar sbWhiteBrightness;
    @BindView(R.id.tvWhiteLevel)
    TextView tvWhiteLevel;
    private Device mDevice;
    private String status;
    /**
     * True while the user is touching the seek bar; the poller sends only when it is set, and
     * svrDevControl results are skipped while it is set.
     */
    private Boolean isOpt;
    /**
     * Last 1-based level seen by the poller or present at drag start, so unchanged levels are not
     * sent twice.
     */
    private Integer oldPosition;
    /**
     * Time of the drag start or of the latest poll during the drag, compared on release against
     * the 400 ms poll period.
     */
    private Long startTime;
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * Written into the last two characters of every status string this screen builds.
     */
    private final String INDEX = "03";

    @Override
    protected int getContentView() {
        return R.layout.fragment_module_brightness;
    }

    @Override
    public String setTitle() {
        showLog("setTitle");
        if (getArguments() != null) {
            mDevice = (Device) getArguments().getSerializable("Device");
            // A device that fails the DeviceUtils check closes the screen and leaves the title
            // empty.
            if (!DeviceUtils.getInstance().isDevice(mDevice)) {
                pop();
                return "";
            }
            setTopRightButton("更多", new OnClickListener() {
                @Override
                public void onClick() {
                    // Ids starting with qw_group open the group info page, reusing an instance
                    // already on the stack if one exists and passing the group binding along;
                    // other devices go to the ordinary device info page.
                    if (mDevice.getDevId().startsWith("qw_group")) {
                        SupportFragment supportFragment = findFragment(DeviceInfoGroupFragment.class);
                        Bundle args = new Bundle();
                        args.putSerializable("Device", mDevice);
                        args.putSerializable("group_bind", getArguments().getSerializable("group_bind"));
                        if (supportFragment == null) {
                            supportFragment = new DeviceInfoGroupFragment();
                        }
                        supportFragment.setArguments(args);
                        start(supportFragment, 2);
                    } else {
                        clickMoreToDeviceInfoFragment(mDevice);
                    }
                }
            });
            return mDevice.getDevName();
        }
        return "";
    }

    /**
     * 初始化
     */
    protected void init() {
        // Per-open state is reset here because onDestroy nulls these boxed fields, and the poller
        // and listeners below read them.
        isOpt = false;
        oldPosition = 0;
        startTime = 0L;
        //添加断网识别标志
        DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);
        status = mDevice.getDevStatus();
        // A missing or wrong-length status is replaced on the device with a default 24-character
        // string; the status field keeps its old value until updateUI at the end reloads it, and
        // until then every sender skips it because each one checks for length 24.
        if (status == null || status.length() != 24) {
            mDevice.setDevStatus("0032323200ffffff32006403");
        }
        // 开始轮询操作
        loopOperation();
        // 白光亮度事件
        sbWhiteBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar is 0-based but levels are 1-based, so progress 49 is shown as 50%.
                if (fromUser) {
                    tvWhiteLevel.setText(String.format(Locale.getDefault(), "%d%%", (progress + 1)));
                    isOpt = true;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isOpt = true;
                // The start time and the level before the drag feed the quick-release check in
                // onStopTrackingTouch.
                startTime = System.currentTimeMillis();
                oldPosition = seekBar.getProgress() + 1;
                // Any drag shows the switch as on, matching the "01" that every brightness send
                // writes.
                cbSwtich.setImageResource(R.drawable.bg_bri_m_o);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isOpt = false;
                int over = seekBar.getProgress() + 1;
                showLog("--结束-----onStopTrackingTouch-----over" + over + "\toldPosition:" + String.valueOf(oldPosition));
                // A drag shorter than one 400 ms poll period may never be seen by the poller. In
                // that case the level is sent once on release, but only if it differs from the
                // last level sent.
                if (System.currentTimeMillis() - startTime < 400) {
                    showLog("操作太快小于400ms");
                    if (over != oldPosition) {
                        if (status != null && status.length() == 24) {
                            // Example: releasing at progress 49 gives over 50, formatted as hex
                            // "32", so status becomes its first 18 characters + "01" + "32" +
                            // "03", which also forces the switch on.
                            status = status.substring(0, 18)
                                    + "01"
                                    + String.format(Locale.getDefault(), "%02x", over)
                                    + INDEX;
                            showLog("vvvvvvv");
                            svrDevParameterSet();
                        }
                    }
                }
            }
        });
        updateUI();
    }

    /**
     * 开始轮询操作
     */
    private void loopOperation() {
        // A single-thread scheduler starts polling at once and repeats every 400 ms until
        // onDestroy shuts it down.
        scheduledExecutorService = Executors.newScheduledThreadPool(1);
        scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {
                    // Sends at most one command per period, carrying the latest bar level, so a
                    // long drag produces a throttled stream of updates rather than one per
                    // progress change.
                    if (isOpt && status != null && status.length() == 24) {
                        int current = sbWhiteBrightness.getProgress() + 1;
                        if (current != oldPosition) {
                            showLog("发送请求······\tcurrent:\t" + System.currentTimeMillis() + "\t" + Thread.currentThread().getName());
                            status = status.substring(0, 18)
                                    + "01"
                                    + String.format(Locale.getDefault(), "%02x", current)
                                    + INDEX;
                            svrDevParameterSet();
                        }
                        // Updated on every poll during a drag, even when nothing was sent, so a
                        // later quick release compares against the latest polled level and poll
                        // time.
                        oldPosition = current;
                        startTime = System.currentTimeMillis();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 0, 400, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDevice = null;
        status = null;
        isOpt = null;
        startTime = null;
        oldPosition = null;
        if (scheduledExecutorService != null) {
            // Stops the poller so it does not keep publishing after the screen is gone.
            scheduledExecutorService.shutdownNow();
        }
    }

    @OnClick(R.id.cbSwtich)
    void onClick(View view) {
        if (view.getId() == R.id.cbSwtich) {
            if (status != null && status.length() == 24) {
                // Toggles characters 18-20 between "01" and "00", keeps the brightness pair at
                // 20-22 and ends with "03"; the image changes before any reply arrives.
                if (status.substring(18, 20).equals("01")) {
                    cbSwtich.setImageResource(R.drawable.bg_bri_m_c);
                    status = status.substring(0, 18) + "00" + status.substring(20, 22) + INDEX;
                } else {
                    cbSwtich.setImageResource(R.drawable.bg_bri_m_o);
                    status = status.substring(0, 18) + "01" + status.substring(20, 22) + INDEX;
                }
                svrDevParameterSet();
            }
        }
    }

    /**
     * 操作模块
     */
    private void svrDevParameterSet() {
        try {
            // A malformed status is skipped without sending; otherwise setControlCountDown runs
            // before each publish, and the inherited request builds the message, which is
            // serialized with Gson and published through SmartHomeManager.
            if (status != null && status.length() == 24) {
            	showLog("svrDevParameterSet cmd:"+status);
                setControlCountDown();
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), status)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新界面
     */
    @Override
    public void updateUI() {
        super.updateUI();
        try {
            // Reloads status from the device, so a locally built string is replaced by the
            // device's copy each time the screen redraws.
            status = mDevice.getDevStatus();
            if (status != null && status.length() == 24) {
                if (status.substring(18, 20).equals("01")) {
                    cbSwtich.setImageResource(R.drawable.bg_bri_m_o);
                } else {
                    cbSwtich.setImageResource(R.drawable.bg_bri_m_c);
                }
                // Brightness is two hex digits: "32" parses to 50, which is shown as 50% and set
                // as progress 49; a non-hex pair throws and is caught below.
                int level = Integer.parseInt(status.substring(20, 22), 16);
                tvWhiteLevel.setText(String.format(Locale.getDefault(), "%d%%", level));
                sbWhiteBrightness.setProgress(level - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("svrDevControl".equals(api)) {
            // Status pushes are applied only outside a drag, only with code 1 and only for this
            // device id; the pushed status replaces the device's copy and the screen redraws from
            // it.
            if (!isOpt && code == 1) {
                try {
                    JSONObject jsonObject = JSONObject.parseObject(data);
                    if (jsonObject != null) {
                        String devId = jsonObject.getString("devId");
                        String devStatus = jsonObject.getString("devStatus");
                        if (devId != null && devStatus != null) {
                            if (devId.equals(mDevice.getDevId())) {
                                mDevice.setDevStatus(devStatus);
                                updateUI();
                            }
                        }
                    }
                } catch (Exception e) {
                	e.printStackTrace();
                }
            }
        } else if ("updateDevice".equals(api)) {
            //不判断是否自己发起
            if (code == 1) {
                try {
                    // A device record with the same id replaces mDevice with a clone and refreshes
                    // the title, whoever made the change.
                    Device newDevice = GsonUtils.fromJson(data, Device.class);
                    if (newDevice != null && newDevice.getDevId() != null
                            && mDevice != null && mDevice.getDevId() != null) {
                        if (mDevice.getDevId().equals(newDevice.getDevId())) {
                            mDevice = newDevice.clone();
                            mTitleView.setText(newDevice.getDevName());
                        }
                    }
                } catch (Exception e) {
                	e.printStackTrace();
                }
            }
        } else if ("unboundDevice".equals(api)) {
            // Unbinding is delegated to the base class with this screen's device.
            unboundDevice(code, data, mDevice);
        }
    }

}
