/*
 * Runs a curtain motor's control screen. It picks a vertical or a horizontal layout from the
 * device's icon type and stored style, and shows the motor position on sliders and curtain views.
 * It sends commands of the form "05" plus a two-digit hex percentage, and "0200" for pause. The
 * position lives in curPer on a 0..MAX scale, where 0 matches status percentage 100 and MAX
 * matches 0. updateUI turns incoming status into curPer, and the slider callbacks turn curPer back
 * into a command. Open and close start a self-reposting Runnable that steps curPer while the
 * Handler repaints the views from it.
 */
package com.evtenor.smt.ui.activity.otherdevice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseActivity;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.params.CurtainParams;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.device.DeviceInfosActivity;
import com.evtenor.smt.ui.view.CusCurtainView;
import com.evtenor.smt.ui.view.ScrollableSeekBar;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.DeviceUtils;

@BindEventBus
public class CurtainMotorActivity extends ABaseActivity {

    @BindView(R.id.btnCOpen)
    ImageButton btnCOpen;
    @BindView(R.id.btnCClose)
    ImageButton btnCClose;
    @BindView(R.id.curtainLayout)
    ConstraintLayout curtainLayout;
    @BindView(R.id.sbLayout)
    ConstraintLayout sbLayout;
    @BindView(R.id.sbLeft)
    ScrollableSeekBar sbLeft;
    @BindView(R.id.sbRight)
    ScrollableSeekBar sbRight;
    @BindView(R.id.up)
    ScrollableSeekBar up;
    @BindView(R.id.vertical_distance)
    TextView vertical_distance;
    @BindView(R.id.curtainLeft)
    CusCurtainView curtainLeft;
    @BindView(R.id.curtainRight)
    CusCurtainView curtainRight;
    @BindView(R.id.up_c)
    ConstraintLayout up_c;

    /**
     * Current position in slider units, 0..MAX, where 0 is status percentage 100 (what the open
     * button sends) and MAX is 0. It is shared by the slider listeners, updateUI, the stepping
     * runnable and the handler that repaints from it.
     */
    private int curPer = 50;

    /**
     * Must be true for the runnable to step curPer. The open and close buttons and every slider
     * release set it, and nothing here clears it.
     */
    private boolean flag = false;

    /**
     * Scale of slider positions. Every conversion divides by it, so progress 25 is half way (per
     * 0.5).
     */
    public final int MAX = 50;

    /**
     * Horizontal curtain style set by getCurtainType. "01" shows only the left curtain and "02"
     * only the right. Any other value, including null, shows both with linked sliders.
     */
    private String params;

    /**
     * Chosen in initCur from the icon type. It selects which set of views updateUI and the handler
     * write to.
     */
    private boolean isVerticalCurtain = false;

    @Override
    public void init(Bundle saveInstanceState) {
        showLog("init status:" + mDevice.getDevStatus() + "\ndevIconType:" + mDevice.getDevIconType());
        showLog("init params:" + mDevice.getParams());
        DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);
        // Chooses the layout and paints the stored status before the slider listeners below are
        // attached.
        initCur();
        showVertical();
        showNormal();

        // 右边帘子从左到右上升
        curtainRight.setEvert(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The runnable reposts itself every 200 ms, so it has to be removed here or it keeps
        // running after the activity is destroyed.
        handler.removeCallbacks(runnable);
        params = null;
    }

    /**
     * Wires the vertical slider: dragging resizes the vertical_distance bar live, and releasing
     * sends the chosen position to the device.
     */
    private void showVertical() {
        up.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showLog("progress:" + progress);

                // Only user drags write curPer, because setProgress calls from updateUI and the
                // handler are already driven by curPer.
                if (fromUser) {
                    curPer = progress;
                }
                changeCurtainHeight(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // Converts slider units to the inverted device percentage. Progress 20 gives per
                // 0.4 and perc 60, hex "3c", so the command is "053c". Progress 50 gives perc 0.
                float per = progress / ((float) MAX);
                int perc = 100 - (int) (100 * per);
                String perHex = Integer.toHexString(perc);
                // perc is 0..100, at most hex "64", so padding single digits keeps exactly two
                // digits after "05": 0 becomes "00" and 5 becomes "05".
                if (perHex.length() < 2) {
                    perHex = "0" + perHex;
                }
                // Stops any open/close animation so it does not keep moving curPer away from the
                // position just released.
                handler.removeCallbacks(runnable);
                flag = true;
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), "05" + perHex)));
            }
        });
    }

    /**
     * Wires the two horizontal sliders with the same release conversion as the vertical one, and
     * each slider drives its own curtain view's wave height.
     */
    private void showNormal() {
        sbLeft.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    curPer = progress;
                }
                // With both curtains shown the two sliders move together. For style "01" or "02"
                // one slider is hidden, so no mirroring is done.
                if (!"01".equals(params) && !"02".equals(params)) {
                    sbRight.setProgress(progress);
                }
                // Wave height is the fraction of MAX, from 0.0 to 1.0.
                float per = progress / ((float) MAX);
                curtainLeft.setWaveHeight(per);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Same conversion as the other sliders, so releasing either bar sends a single
                // position for the whole motor.
                int progress = seekBar.getProgress();
                float per = progress / ((float) MAX);
                int perc = 100 - (int) (100 * per);
                String perHex = Integer.toHexString(perc);
                if (perHex.length() < 2) {
                    perHex = "0" + perHex;
                }
                handler.removeCallbacks(runnable);
                flag = true;
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), "05" + perHex)));
            }
        });
        sbRight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    curPer = progress;
                }
                if (!"01".equals(params) && !"02".equals(params)) {
                    sbLeft.setProgress(progress);
                }
                float per = progress / ((float) MAX);
                curtainRight.setWaveHeight(per);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                float per = progress / ((float) MAX);
                int perc = 100 - (int) (100 * per);
                String perHex = Integer.toHexString(perc);
                if (perHex.length() < 2) {
                    perHex = "0" + perHex;
                }
                handler.removeCallbacks(runnable);
                flag = true;
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), "05" + perHex)));
            }
        });
    }


    /**
     * Sets the vertical bar's height to height/50 of 280 dp converted to pixels, so 25 gives 140
     * dp. A value of 0 is treated as 1, which gives 5.6 dp instead of zero height.
     */
    private void changeCurtainHeight(int height) {
        if (height == 0) height = 1;

        float heightRatio = height / 50f;
        int totalHeight = DensityUtil.dp2px(this, 280);
        ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) vertical_distance.getLayoutParams();
        linearParams.height = (int) (totalHeight * heightRatio);

        vertical_distance.setLayoutParams(linearParams);
    }

    /**
     * A string longer than two characters is parsed as JSON, and its curtainStyle is kept only
     * when it is "00", "01" or "02". A string of exactly two characters is used as is, and a
     * shorter one only logs. In those other cases params keeps its previous value.
     */
    private void getCurtainType(String _params) {
        try {
            if (_params.length() > 2) {
                CurtainParams curtainParams = GsonUtils.fromJson(_params, CurtainParams.class);
                String style = curtainParams.getCurtainStyle();
                showLog("style:" + style);
                if (style != null) {
                    if (style.equals("00")) {
                        params = "00";
                    } else if (style.equals("01")) {
                        params = "01";
                    } else if (style.equals("02")) {
                        params = "02";
                    }
                }
            } else if (_params.length() == 2) {
                params = _params;
            } else {
                showLog("-------" + _params);
            }
        } catch (Exception e) {
            // A null string makes length() throw, and bad JSON throws too. Both fall back to style
            // "00".
            params = "00";
            showLog("getCurtainType--" + e.getMessage());
        }

    }

    /**
     * Swaps between the vertical slider group and the horizontal curtain group. INVISIBLE rather
     * than GONE keeps the hidden group's space in the layout.
     */
    private void showVerticalCurtain(boolean show) {
        if (show) {
            up_c.setVisibility(View.VISIBLE);
            up.setVisibility(View.VISIBLE);
            curtainLayout.setVisibility(View.INVISIBLE);
            sbLayout.setVisibility(View.INVISIBLE);

            btnCOpen.setBackgroundResource(R.drawable.btn_curtain_v_open);
            btnCClose.setBackgroundResource(R.drawable.btn_curtain_v_close_bg);
        } else {
            up_c.setVisibility(View.INVISIBLE);
            up.setVisibility(View.INVISIBLE);
            curtainLayout.setVisibility(View.VISIBLE);
            sbLayout.setVisibility(View.VISIBLE);

            btnCOpen.setBackgroundResource(R.drawable.btn_curtain_open_bg);
            btnCClose.setBackgroundResource(R.drawable.btn_curtain_close_bg);
        }
    }


    /**
     * Which way the runnable steps curPer: 1 is open (counts down), 2 is close (counts up), and 0
     * is paused.
     */
    private int controlType = 0;

    /**
     * Rebuilds the layout from the current mDevice and repaints it. The device-update callback
     * also runs it, so the mode can change while the screen is open.
     */
    private void initCur() {

        String iconType = mDevice.getDevIconType();
        showLog("initCur iconType:" + iconType);
        // An icon type starting with "a" marks a vertical curtain, and in that case the style
        // params are not read at all.
        if (iconType != null && iconType.startsWith("a")) {
            isVerticalCurtain = true;
            showVerticalCurtain(true);
        } else {
            isVerticalCurtain = false;
            showVerticalCurtain(false);
            getCurtainType(mDevice.getParams());
            // Style "01" shows only the left curtain and slider, and "02" only the right, both
            // with direction 2. The two-curtain case gives direction 0 to the left curtain and 1
            // to the right.
            if ("01".equals(params)) {
                sbLeft.setVisibility(View.VISIBLE);
                sbRight.setVisibility(View.GONE);
                curtainLeft.setVisibility(View.VISIBLE);
                curtainRight.setVisibility(View.GONE);
                curtainLeft.setDirection(2);
            } else if ("02".equals(params)) {
                sbLeft.setVisibility(View.GONE);
                sbRight.setVisibility(View.VISIBLE);
                curtainLeft.setVisibility(View.GONE);
                curtainRight.setVisibility(View.VISIBLE);
                curtainRight.setDirection(2);
            } else {
                sbLeft.setVisibility(View.VISIBLE);
                sbRight.setVisibility(View.VISIBLE);
                curtainLeft.setVisibility(View.VISIBLE);
                curtainRight.setVisibility(View.VISIBLE);
                curtainLeft.setDirection(0);
                curtainRight.setDirection(1);
            }
        }
        // A missing status, or one that is not a "05" position report, is replaced with "0564"
        // (percentage 100), which updateUI shows as curPer 0.
        if (mDevice.getDevStatus() == null || !mDevice.getDevStatus().startsWith("05"))
        {
            mDevice.setDevStatus("0564");
        }
        updateUI();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_curtain;
    }

    @Override
    public String setTitle() {
        // mDevice is read from the launching intent here. If it fails the DeviceUtils check, the
        // screen finishes and the title is empty.
        mDevice = (Device) getIntent().getSerializableExtra("Device");

        if (!DeviceUtils.getInstance().isDevice(mDevice)) {
            finishSelf();
            return "";
        }

        // The top-right button opens the device info screen with the same Device object.
        setTopRightButton("更多", new OnClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(context, DeviceInfosActivity.class);
                intent.putExtra("Device", mDevice);
                launcher(intent);
            }
        });
        // Falls back to a fixed title when the device has no name.
        if (mDevice.getDevName() != null) {
            return mDevice.getDevName();
        }
        return "窗帘电机";
    }

    /**
     * Open sends "0564" and close sends "0500", and each restarts the stepping runnable so the
     * views animate toward that end. Pause sends "0200" and stops the animation without sending a
     * position.
     */
    @OnClick({R.id.btnCOpen, R.id.btnCPause, R.id.btnCClose})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btnCOpen) { // 开
            controlType = 1;
            flag = true;
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), "0564")));
            // Removing before posting keeps only one copy of the runnable queued, even after
            // repeated taps.
            handler.removeCallbacks(runnable);
            handler.post(runnable);
        } else if (id == R.id.btnCPause) { // 暂停
            controlType = 0;
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), "0200")));
            handler.removeCallbacks(runnable);
        } else if (id == R.id.btnCClose) { // 关
            flag = true;
            controlType = 2;
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), "0500")));
            handler.removeCallbacks(runnable);
            handler.post(runnable);
        }
    }

    /**
     * Reads a four-character status "05" plus hex and maps it as curPer = MAX - percentage/100*50.
     * "053c" is 60, so curPer is 20, which is the same slider value that sends "053c".
     */
    @Override
    public void updateUI() {
        super.updateUI();

        try {
            if (mDevice != null && mDevice.getDevStatus() != null && mDevice.getDevStatus().length() == 4) {
                if (mDevice.getDevStatus().startsWith("05")) {
                    int percentage = Integer.parseInt(mDevice.getDevStatus().substring(2), 16);
                    curPer = MAX - (int) (percentage / 100.0f * 50);
                    showLog("devStatus:" + mDevice.getDevStatus() + ", percentage:" + percentage + ", curPer:" + curPer);
                    if (isVerticalCurtain) {
                        up.setProgress(curPer);
                        changeCurtainHeight(curPer);
                    } else {
                        sbLeft.setProgress(curPer);
                        sbRight.setProgress(curPer);

                        float per = curPer / ((float) MAX);
                        curtainLeft.setWaveHeight(per);
                        curtainRight.setWaveHeight(per);
                    }
                 }
            }
        } catch (Exception e) {
            // Bad hex digits throw NumberFormatException before curPer is touched, so the
            // exception is printed and the views stay as they were.
            e.printStackTrace();
        }
    }

    /**
     * While flag is set, open counts curPer down by 2 as long as it is at least 2, and close
     * counts it up by 2 while it is below MAX. Each step asks the handler to repaint. The runnable
     * reposts every 200 ms even when no step is made, until pause, a slider release or onDestroy
     * removes it.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (controlType == 1 && flag) {
                int i = 2;
                if (curPer >= i) {
                    curPer = curPer - i;
                    handler.sendEmptyMessage(0);
                }
            } else if (controlType == 2 && flag) {
                if (curPer < MAX) {
                    int i = 2;
                    curPer = curPer + i;
                    handler.sendEmptyMessage(0);
                }
            }
            handler.postDelayed(this, 200);
        }
    };


    /**
     * Handler(Callback) binds to the looper of the thread that constructs the activity, so the
     * runnable's messages repaint views on that thread. It copies curPer into the sliders and
     * views of the current mode.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                float per = curPer / ((float) MAX);
                if (isVerticalCurtain) {
                    if (up != null)
                        up.setProgress(curPer);
                    if (vertical_distance != null)
                        changeCurtainHeight(curPer);
                } else {
                    if (curtainLeft != null) {
                        curtainLeft.setWaveHeight(per);
                    }
                    if (curtainRight != null) {
                        curtainRight.setWaveHeight(per);
                    }
                    if (sbLeft != null) {
                        sbLeft.setProgress(curPer);
                    }
                    if (sbRight != null) {
                        sbRight.setProgress(curPer);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning false lets Handler's own handleMessage run as well, which this plain
            // Handler leaves empty.
            return false;
        }
    });


    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);

        // Control replies carry devId and devStatus in data. A reply for this device stores the
        // status and redraws.
        if ("svrDevControl".equals(api)) {
            if (code == 1) {
                JSONObject jsonObject = JSONObject.parseObject(data);
                if (jsonObject != null) {
                    String devId = jsonObject.getString("devId");
                    String devStatus = jsonObject.getString("devStatus");
                    if (devId != null && devStatus != null && mDevice.getDevId() != null && mDevice.getDevId().equals(devId)) {
                        mDevice.setDevStatus(devStatus);
                        updateUI();
                    }
                }
            }
        } else if ("updateDevice".equals(api) || "svrDevAttributeSet".equals(api)) {
            // A device update replaces mDevice and reruns initCur, so a change of name, icon type
            // or style takes effect on the open screen.
            if (code == 1) {
                Device device = GsonUtils.fromJson(data, Device.class);
                if (device != null && device.getDevId() != null && mDevice.getDevId() != null) {
                    if (mDevice.getDevId().equals(device.getDevId())) {
                        mTitleView.setText(device.getDevName());
                        mDevice = device;
                        initCur();
                    }
                }
            }
        } else if ("unboundDevice".equals(api)) {
            if (code == 1) {
                Device device = GsonUtils.fromJson(data, Device.class);
                // Unbinding is matched by MAC rather than devId, and a match closes the screen.
                if (device != null && device.getDevMac() != null && mDevice.getDevMac() != null) {
                    if (mDevice.getDevMac().equals(device.getDevMac())) {
                        finishSelf();
                    }
                }
            }
        }
    }

}
