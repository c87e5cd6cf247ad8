/*
 * Shows and controls one RGB light, or a group, through a 24-character hex status string that the
 * fragment edits in place and publishes through SmartHomeManager. The switch, the five preset
 * colours and the end of a quick brightness drag each build and send a new status at once. During
 * a drag, and while the colour picker is touched, sending is left to a 400 ms ticker running on
 * its own thread, so each move is not sent. svrDevControl reports for this device replace the
 * stored device status, and updateUI redraws the switch icon, colour preview and brightness from
 * it. The ticker is started in init and shut down in onDestroyView, and every path reads mDevice,
 * which setTitle loads from the arguments.
 */
package com.evtenor.smt.ui.fragment.cctrgb;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.evtenor.smt.ui.view.ColorPickView;
import com.evtenor.smt.utils.ColorUtil;
import com.evtenor.smt.utils.DeviceUtils;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.SupportFragment;

@BindEventBus
public class CCTRGB2Fragment extends ABaseTaskSupportFragment {

    @BindView(R.id.view_color)
    View view_color;

    @BindView(R.id.txt_color)
    TextView txtColor;
    @BindView(R.id.color_picker_view_1)
    ColorPickView colorPickerView;

    @BindView(R.id.cbSwtich)
    ImageButton cbSwtichState;
    @BindView(R.id.swLayout)
    ConstraintLayout swLayout;
    @BindView(R.id.swClick)
    LinearLayout swClick;

    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.sbBrightness)
    SeekBar sbBrightness;


    @BindView(R.id.tvWhiteLevel)
    TextView tvWhiteLevel;
    @BindView(R.id.sbWhiteBrightness)
    SeekBar sbWhiteBrightness;


    @BindView(R.id.colorLayout)
    FrameLayout colorLayout;
    @BindView(R.id.barLayout)
    LinearLayout barLayout;

    @BindView(R.id.effect1)
    LinearLayout effect1;
    @BindView(R.id.effect2)
    LinearLayout effect2;
    @BindView(R.id.effect3)
    LinearLayout effect3;
    @BindView(R.id.effect4)
    LinearLayout effect4;
    @BindView(R.id.effect5)
    LinearLayout effect5;
    private final String INDEX = "02";

    /**
     * Time of the drag start or of the last ticker pass during a drag; onStopTrackingTouch
     * compares against it to catch drags the ticker missed.
     */
    private Long startTime;
    /**
     * Seek bar progress last seen by the ticker or at drag start; a tick sends only when the
     * progress differs from it.
     */
    private Integer oldPosition;
    /**
     * True while the user drags the brightness bar; it switches the ticker to brightness and makes
     * the control callback ignore reports, so the bar is not moved under the finger.
     */
    private Boolean isOpt;

    /**
     * Read from the isOne argument; with 2 the title is empty, no More button is added, the
     * gateway check is skipped and updateDevice and unboundDevice results are ignored.
     */
    private int isOne = 1;  //普通 1 ，群组 2

    @Override
    protected int getContentView() {
        return R.layout.fragment_cct_rgb_3;
    }

    @Override
    public String setTitle() {
        // Loads the device from the Device argument and pops the page if DeviceUtils rejects it,
        // returning an empty title in that case.
        if (getArguments() != null) {
            this.mDevice = (Device) getArguments().getSerializable("Device");
            if (!DeviceUtils.getInstance().isDevice(mDevice)) {
                pop();
                return "";
            }
            isOne = getArguments().getInt("isOne");
            showLog("isOne:" + isOne);
            if (isOne == 2) { //群组
                return "";
            }

            setTopRightButton("更多", new ABaseTaskSupportFragment.OnClickListener() {
                @Override
                public void onClick() {
                    if (getArguments() != null) {
                        // A devId starting with qw_group opens the group info page, reusing one
                        // already on the stack, and also passes on the group_bind argument.
                        if (mDevice.getDevId().startsWith("qw_group")) {  //群组
                            SupportFragment fragment = findFragment(DeviceInfoGroupFragment.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("Device", mDevice);
                            bundle.putSerializable("group_bind", getArguments().getSerializable("group_bind"));
                            if (fragment == null) {
                                fragment = new DeviceInfoGroupFragment();
                            }
                            fragment.setArguments(bundle);
                            start(fragment, 2);
                        } else {    //普通
                            clickMoreToDeviceInfoFragment(mDevice);
                        }
                    }
                }
            });

            return mDevice.getDevName();
        }
        return "";
    }


    /**
     * Colour most recently chosen by the picker, a preset or a device report; the ticker compares
     * it with oldColor to tell whether a picker change is still unsent.
     */
    private int mColor = 0xFFFFFF;
    private int oldColor = 0xFFFFFF;

    /**
     * Working copy of the device status: 24 hex chars where, as the code reads them, chars 8-10
     * are the switch flag (01 on, 00 off), 10-16 the RGB colour and 16-18 the brightness from 1 to
     * 100. Every edit here writes 02 into the last two chars, and any other length blocks all
     * sends and redraws.
     */
    private String status;

    /**
     * True while status still rests on the default applied in init, until a report for this
     * device arrives.
     */
    private boolean isDefaultStatus;

    /**
     * Single-thread ticker created by loopOperation; its thread reads the seek bar and writes
     * status, the same field the click and seek bar handlers write.
     */
    private ScheduledExecutorService scheduledExecutorService;

    /**
     * True while a finger is on the colour picker; the ticker sends colour only in that state and
     * only when the bar is not being dragged.
     */
    private Boolean isTouch;
    /**
     * Publishes the current status. It drops a status that is not 24 chars long, or one still
     * built on the default from init whose colour field reads ffffff, so the default status from
     * init is never sent.
     */
    private void svrDevParameterSet() {
        try {
            if (status == null || status.length() != 24 || (isDefaultStatus && status.substring(10, 16).equals("ffffff"))) {
                return;
            }
            setControlCountDown();
            showLog("rgb---svrDevParameterSet status:" + status);
            // The status goes out as the payload of the request that request.svrDevParameterSet
            // builds for this devId, serialised to JSON by Gson.
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), status)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void init() {
        // setTitle has already popped a page without a device.
        if (null == mDevice) {
            return;
        }
        initView();

        if (isOne != 2) {   //不是群组就要。查串口状态了
            DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);   //检查串口网关状态
        }
        // Only the device receives the default below, so status itself stays invalid and nothing
        // can be sent until updateUI copies the device status back into it.
        status = mDevice.getDevStatus();
        if (status == null || status.length() != 24) {
            // Read back by updateUI, this default gives switch off (chars 8-10 are 00), colour
            // ffffff and brightness 0x64 = 100, so the bar sits at progress 99.
            mDevice.setDevStatus("0032326400ffffff64006402");
            isDefaultStatus = true;
        }
        isOpt = false;
        isTouch = false;
        startTime = 0L;
        oldPosition = 0;
        // The ticker starts only after the flags above are set, because its first pass runs
        // immediately and reads them.
        loopOperation();

        // Progress 0 to 99 stands for brightness 1 to 100, so every label and every sent value
        // adds one.
        sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    isOpt = true;
                    tvLevel.setText(String.format(Locale.getDefault(), "%d%%", (progress + 1)));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isOpt = true;
                startTime = System.currentTimeMillis();
                showLog("-------onStartTrackingTouch-----" + seekBar.getProgress());
                oldPosition = seekBar.getProgress();
                // Touching the bar shows the switch as on, since every brightness send sets the
                // flag to 01.
                cbSwtichState.setImageResource(R.mipmap.ic_ac_open);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isOpt = false;
                int over = seekBar.getProgress();
                showLog("--结束****onStopTrackingTouch-----over" + over + "\toldPositionFromCold:" + String.valueOf(oldPosition));
                // A drag shorter than one 400 ms tick can end before the ticker sees it. If it
                // moved since then, it is sent once here. Example: 10 to 30 within 200 ms
                // sends brightness 31, "1f".
                if (System.currentTimeMillis() - startTime < 400) {  //操作太快
                    showLog("操作太快小于400ms");
                    if (over != oldPosition && status != null && status.length() == 24) {    //操作太快
                        showLog("############");
                        // Unlike the ticker, this keeps the first two status chars as they are.
                        status = status.substring(0, 8) + "01" + status.substring(10, 16) + String.format(Locale.getDefault(), "%02x", over + 1) + status.substring(18, 22) + "02";
                        svrDevParameterSet();
                    }
                }

            }
        });
    }
    /**
     * Runs every 400 ms from the start. During a drag it sends brightness; otherwise, while the
     * picker is touched, it sends colour, so a burst of moves costs at most one send per tick.
     * Example: a one-second drag yields at most three sends.
     */
    private void loopOperation() {
        scheduledExecutorService = Executors.newScheduledThreadPool(1);
        scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isOpt) {
                        if (status == null || status.length() != 24) {
                            return;
                        }
                        int light = sbBrightness.getProgress();
                        if (light != oldPosition) {
                            showLog("发送请求······\tcurrent:\t" + System.currentTimeMillis() + "\t" + Thread.currentThread().getName());
                            // Brightness is written as two hex digits of progress+1 and the switch
                            // flag as 01; e.g. progress 49 gives 50, written 32.
                            status = "00" + status.substring(2, 8) + "01" + status.substring(10, 16) + String.format(Locale.getDefault(), "%02x", light + 1) + status.substring(18, 22) + "02";
                            svrDevParameterSet();
                        }
                        // oldPosition moves even when nothing was sent, and startTime marks this
                        // tick for onStopTrackingTouch.
                        oldPosition = light;
                        startTime = System.currentTimeMillis();
                    } else {
                        if (isTouch) {
                            if (status == null || status.length() != 24) {
                                return;
                            }
                            if (mColor != oldColor) {
                                showLog("-mColor hex---" + ColorUtil.int2Hex(mColor));
                                // This runs on the ticker thread, so the preview change is posted
                                // to the main thread.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        view_color.setBackgroundColor(Color.parseColor(ColorUtil.int2Hex(mColor)));
                                    }
                                });
                                // Chars 10-16 take the colour's hex text without its first
                                // character; if what remains is not six characters, status is no
                                // longer 24 long and svrDevParameterSet drops it.
                                status = "00" + status.substring(2, 8) + "01" + ColorUtil.int2Hex(mColor).substring(1) + status.substring(16, 22) + "02";
                                svrDevParameterSet();
                            }
                            // Recording oldColor after every pass means the ticker never sends the
                            // same picker colour twice in a row.
                            oldColor = mColor;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 0, 400, TimeUnit.MILLISECONDS);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the ticker along with the view, so no pass keeps reading the seek bar or posting
        // preview changes after the view is gone.
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdownNow();
        }
    }

    private void initView() {
        // Max 99 gives 100 positions, which the +1 turns into brightness 1 to 100.
        sbBrightness.setMax(99);
        colorPickerView.setOnColorChangedListener(new ColorPickView.OnColorChangedListener() {

            @Override
            public void onColorChange(int color, boolean isUp) {
                try {
                    // This value is skipped as a colour: mColor stays as it was and touching ends
                    // after the same 400 ms delay as a release.
                    if (color == 0x40FFFFFF) { //无效颜色
                        colorPickerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isTouch = false; //延迟下解决 与  发送冲突
                            }
                        }, 400);
                        return;
                    }

                    mColor = color;

                    // On release, isTouch stays true for one more 400 ms ticker period, so the
                    // last colour can still be picked up and sent before sending stops.
                    if (isUp) {
                        colorPickerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isTouch = false; //延迟下解决 与  发送冲突
                            }
                        }, 400);
                    } else {
                        isTouch = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.swClick, R.id.cbSwtich, R.id.effect1, R.id.effect2, R.id.effect3, R.id.effect4, R.id.effect5})
    void onClick(View v) {
        // The switch and its row flip chars 8-10 between 01 and 00, update the icon to match and
        // send at once; e.g. a status with 01 there becomes 00 and shows the off icon.
        if (v.getId() == R.id.swClick || v.getId() == R.id.cbSwtich) {
            if (status != null && status.length() == 24) {

                if (status.substring(8, 10).equals("01")) {
                    cbSwtichState.setImageResource(R.mipmap.ic_ac_off_d);
                    status = "00" + status.substring(2, 8) + "00" + status.substring(10, 22) + "02";
                } else {
                    cbSwtichState.setImageResource(R.mipmap.ic_ac_open);
                    status = "00" + status.substring(2, 8) + "01" + status.substring(10, 22) + "02";
                }

                svrDevParameterSet();
            }
        } else if (v.getId() == R.id.effect1) { //热情红
            clickSceneColor(getString(R.string.rgb_hot_red));
        } else if (v.getId() == R.id.effect2) { //活力橙
            clickSceneColor(getString(R.string.rgb_active_orange));
        } else if (v.getId() == R.id.effect3) { //沉静蓝
            clickSceneColor(getString(R.string.rgb_calm_blue));
        } else if (v.getId() == R.id.effect4) { //清新绿
            clickSceneColor(getString(R.string.rgb_deserted_green));
        } else if (v.getId() == R.id.effect5) { //温情粉
            clickSceneColor(getString(R.string.rgb_warm_pink));
        }
    }

    /**
     * Parses a preset colour from a string resource and, only when it differs from mColor, sends
     * it with the switch flag 01. Only a #RRGGBB string keeps status 24 chars long; a string
     * Color.parseColor rejects throws and is caught below.
     */
    private void clickSceneColor(String colorString) {
        try {
            if (status == null || status.length() != 24) {
                return;
            }

            int color = Color.parseColor(colorString);
            // The icon shows on even when the colour already matches and nothing is sent.
            cbSwtichState.setImageResource(R.mipmap.ic_ac_open);
            if (mColor != color) {
                mColor = color;
                view_color.setBackgroundColor(color);

                status = "00" + status.substring(2, 8) + "01" + colorString.substring(1) + status.substring(16, 22) + "02";
                svrDevParameterSet();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        showLog("rgb---onSupportVisible");
        // Redraws from the stored device status whenever the page becomes visible; this is also
        // what first copies that status into the status field.
        updateUI();
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String tid,
                                                  int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, tid, code, msg, data);
        try {
            if ("svrDevControl".equals(api)) {
                if (isOpt) {    //滑动过程中 禁止刷新界面
                    return;
                }
                showLog("rgb ---svrDevControl result code:" + code + ", data:" + data);
                if (code == 1) {
                    JSONObject jsonObject = JSONObject.parseObject(data);
                    if (jsonObject != null) {
                        String devId = jsonObject.getString("devId");
                        String devStatus = jsonObject.getString("devStatus");
                        // Only a report for this page's devId is applied: it becomes the device
                        // status, ends the default-status guard and triggers a redraw.
                        if (devId != null && devStatus != null && devId.equals(mDevice.getDevId())) {
                            //更新显示
                            mDevice.setDevStatus(devStatus);
                            isDefaultStatus = false;
                            updateUI();
                        }
                    }
                }
            } else if ("updateDevice".equals(api)) {
                if (code == 1) {
                    if (isOne == 2) {    //群组不需要刷新名称栏
                        return;
                    }

                    Device device = GsonUtils.fromJson(data, Device.class);
                    if (device != null && device.getDevId() != null && mDevice.getDevId().equals(device.getDevId())) {
                        // The page keeps a clone of the updated device and shows its new name.
                        this.mDevice = device.clone();
                        this.mTitleView.setText(device.getDevName());
                    }
                }
            } else if ("unboundDevice".equals(api)) {//解绑设备
                if (isOne == 2) {    //群组不需要
                    return;
                }
                unboundDevice(code, data, mDevice);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        try {
            // Copies the device status into status, so any local edit the device has not yet
            // reported back is replaced.
            status = mDevice.getDevStatus();
            if (status != null && status.length() == 24) {

                if (status.substring(8, 10).equals("01")) {
                    cbSwtichState.setImageResource(R.mipmap.ic_ac_open);
                } else {
                    cbSwtichState.setImageResource(R.mipmap.ic_ac_off_d);
                }

                // Chars 10-16 are read as red, green and blue, two hex digits each; e.g. ff8000
                // gives 255, 128, 0.
                int r = Integer.parseInt(status.substring(10, 12), 16);
                int g = Integer.parseInt(status.substring(12, 14), 16);
                int b = Integer.parseInt(status.substring(14, 16), 16);
                int[] trgb = new int[3];
                trgb[0] = r;
                trgb[1] = g;
                trgb[2] = b;
                int tColor = ColorUtil.rgb2Int(trgb);
                // The preview changes only when the colour differs, and mColor is brought in line
                // so later comparisons start from the device's colour.
                if (tColor != mColor) {
                    mColor = tColor;
                    view_color.setBackgroundColor(tColor);
                }

                //亮度值
                int light = Integer.parseInt(status.substring(16, 18), 16);
                // Brightness 1 to 100 maps to progress 0 to 99; e.g. 32 hex is 50, shown as 50%
                // with the bar at progress 49.
                tvLevel.setText(String.format(Locale.getDefault(), "%d%%", light));
                sbBrightness.setProgress(light - 1);
            }
        } catch (Exception e) {
            // A non-hex field makes parseInt throw; that is only logged and the rest of the redraw
            // is skipped.
            showLog("rgb----" + e.getMessage());
        }
    }


}
