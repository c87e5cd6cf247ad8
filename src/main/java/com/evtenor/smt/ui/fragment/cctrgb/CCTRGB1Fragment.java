/*
 * Controls one colour-temperature light through two vertical sliders, an on/off button and a grid
 * of four preset scenes. Each action rebuilds the 24-character hex string in status and publishes
 * it through SmartHomeManager. While a slider is held, a 400 ms scheduled task sends the slider
 * positions whenever they changed. A quick release that the task has not covered is sent from
 * onStopTrackingTouch. status, isOpt, startTime and the old positions are shared between the UI
 * thread and the task's thread. Incoming svrDevControl messages for this device move the controls
 * unless a drag is in progress.
 */
package com.evtenor.smt.ui.fragment.cctrgb;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.evtenor.smt.ui.view.VerticalSeekBar;
import com.evtenor.smt.utils.DeviceUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 色温+彩灯设备 - 场景
 */
@BindEventBus
public class CCTRGB1Fragment extends ABaseTaskSupportFragment {
    //*************************************************************************
    //  Members of private.
    //*************************************************************************
    private Device mDevice;
    /**
     * Command string built here: chars 0–2 on/off, 2–4 the second slider and 4–6 its complement to
     * 100, 6–8 the first slider plus one, 8–10 written "00", 10–22 carried over, and every command
     * built here ends in "01".
     */
    private String status;
    /**
     * Leading pair of status that updateUI shows as on; onClick swaps it with "00".
     */
    private final String INDEX = "01";
    /**
     * When 2, the page has no More button, skips the gateway status query and ignores updateDevice
     * and unboundDevice callbacks.
     */
    private int isOne;
    /**
     * Last slider positions seen, used to decide whether a drag moved since and must be sent.
     */
    private Integer oldPositionFromLight, oldPositionFromCold;
    /**
     * Runs the 400 ms send loop; it is shut down in onDestroy.
     */
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * Time of the drag start or of the last loop tick during a drag; onStopTrackingTouch measures
     * its 400 ms window from it.
     */
    private Long startTime;
    /**
     * True while a slider is touched; it gates the loop and makes incoming svrDevControl updates
     * be skipped.
     */
    private Boolean isOpt;

    @Override
    protected int getContentView() {
        return R.layout.fragment_cct_rgb1;
    }

    @Override
    public String setTitle() {
        // Device and mode are read here, before init runs; a device that DeviceUtils rejects pops
        // the page and leaves the title empty.
        if (getArguments() != null) {
            mDevice = (Device) getArguments().getSerializable("Device");
            isOne = getArguments().getInt("isOne");
            if (!DeviceUtils.getInstance().isDevice(mDevice)) {
                pop();
                return "";
            }
            // Mode 2 gets a null title and no More button.
            if (isOne == 2) {
                return null;
            }
            setTopRightButton("更多", new OnClickListener() {
                @Override
                public void onClick() {
                    // A devId starting with qw_group opens the group info page, reusing an
                    // existing instance and starting it as SINGLETASK.
                    if (mDevice.getDevId().startsWith("qw_group")) {
                        DeviceInfoGroupFragment deviceInfoGroupFragment = findFragment(DeviceInfoGroupFragment.class);
                        Bundle bundle = new Bundle();// 创建Bundle对象
                        bundle.putSerializable("Device", mDevice);
                        // group_bind is passed on from this page's own arguments as it came.
                        bundle.putSerializable("group_bind", getArguments().getSerializable("group_bind"));
                        if (deviceInfoGroupFragment == null) {
                            deviceInfoGroupFragment = new DeviceInfoGroupFragment();
                        }
                        deviceInfoGroupFragment.setArguments(bundle);
                        start(deviceInfoGroupFragment, ISupportFragment.SINGLETASK);
                    } else {
                        clickMoreToDeviceInfoFragment(mDevice);
                    }
                }
            });
            return mDevice.getDevName();
        }
        return "";
    }

    @Override
    protected void init() {
        showLog("init");
        // setTitle has already popped a page without a device.
        if (null == mDevice) {
            return;
        }
        initView();
        // Mode 2 skips the gateway online-status query.
        if (isOne != 2) {
            DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);
        }
        status = mDevice.getDevStatus();
        // An invalid status is replaced on the device, not in the field; updateUI loads it into
        // status when the page becomes visible.
        if (status == null || status.length() != 24) {
            mDevice.setDevStatus("0032323200ffffff32003201");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDevice = null;
        status = null;
        oldPositionFromLight = null;
        oldPositionFromCold = null;
        startTime = null;
        isOpt = null;
        if (scheduledExecutorService != null) {
            // Stops the loop so it does not keep reading fields that were just set to null.
            scheduledExecutorService.shutdownNow();
        }
    }

    @BindView(R.id.seekBar1)
    VerticalSeekBar seekBar1;
    @BindView(R.id.seekBar2)
    VerticalSeekBar seekBar2;
    @BindView(R.id.sceRecyclerView)
    RecyclerView sceRecyclerView;
    @BindView(R.id.swClick)
    LinearLayout swClick;
    @BindView(R.id.cbSwtich)
    ImageButton cbSwtichState;
    @BindView(R.id.coverClick1)
    FrameLayout coverClick1;
    @BindView(R.id.coverClick)
    FrameLayout coverClick;

    private void initView() {
        // These must be non-null before the loop starts, since its first tick unboxes isOpt and
        // compares the old positions.
        oldPositionFromCold = oldPositionFromLight = 0;
        startTime = 0L;
        isOpt = false;
        loopOperation();
        seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user moves count; the setProgress calls in updateUI and the scene handler
                // pass fromUser false.
                if (fromUser) {
                    isOpt = true;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isOpt = true;
                startTime = System.currentTimeMillis();
                showLog("-------onStartTrackingTouch-----" + seekBar.getProgress());
                // Stored as the raw progress, the same scale the loop records.
                oldPositionFromLight = seekBar.getProgress();
                cbSwtichState.setImageResource(R.mipmap.ic_ac_open);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isOpt = false;
                // Offset by one like the loop's light + 1; for example progress 49 gives over 50,
                // sent as "32".
                int over = seekBar.getProgress() + 1;
                showLog("--结束-----onStopTrackingTouch-----over" + over + "\toldPositionFromLight:" + String.valueOf(oldPositionFromLight));
                // A release within 400 ms of the start or of the last loop tick may not have been
                // sent by the loop. It is sent here if the thumb moved since then.
                if (System.currentTimeMillis() - startTime < 400) {
                    showLog("操作太快小于400ms");
                    if (over - 1 != oldPositionFromLight) {
                        if (status == null || status.length() != 24) {
                            return;
                        }
                        showLog("---" + String.format(Locale.getDefault(), "%02x", over));
                        // Keeps chars 2–6 (second slider and complement) and replaces only chars
                        // 6–8 with the first slider's value.
                        status = INDEX + status.substring(2, 6) + String.format(Locale.getDefault(), "%02x", over) + "00" + status.substring(10, 22) + "01";
                        showLog("+++++++++++++++++++++++++");
                        svrDevParameterSet();
                    }
                }

            }
        });
        seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    isOpt = true;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isOpt = true;
                startTime = System.currentTimeMillis();
                showLog("-------onStartTrackingTouch-----" + seekBar.getProgress());
                oldPositionFromCold = seekBar.getProgress();
                cbSwtichState.setImageResource(R.mipmap.ic_ac_open);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isOpt = false;
                // The second slider is sent without offset: progress 30 gives "1e" and its
                // complement 70 gives "46".
                int over = seekBar.getProgress();
                showLog("--结束****onStopTrackingTouch-----over" + over + "\toldPositionFromCold:" + String.valueOf(oldPositionFromCold));
                if (System.currentTimeMillis() - startTime < 400) {
                    showLog("操作太快小于400ms");
                    // Compares raw progress with the value stored at drag start or at the last
                    // loop tick.
                    if (over != oldPositionFromCold) {
                        if (status == null || status.length() != 24) {
                            return;
                        }
                        showLog("############");
                        status = INDEX + String.format(Locale.getDefault(), "%02x", over)
                                + String.format(Locale.getDefault(), "%02x", 100 - over)
                                + status.substring(6, 8) + "00" + status.substring(10, 22) + "01";
                        svrDevParameterSet();
                    }
                }
            }
        });

        // Fixed scene ids; convert and the click handler map each id to the same image, label and
        // command.
        List<Integer> sceneList = Arrays.asList(new Integer[]{1, 2, 3, 4});
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        sceRecyclerView.setLayoutManager(gridLayoutManager);
        final CommonAdapter<Integer> commonAdapter = new CommonAdapter<Integer>(context, R.layout.item_tl_scene, sceneList) {
            @Override
            protected void convert(ViewHolder holder, Integer integer, int position) {
                switch (integer) {
                    case 1:
                        holder.setImageResource(R.id.ivPic, R.drawable.tl_scene1);
                        holder.setText(R.id.tvName, "清冷");
                        break;
                    case 2:
                        holder.setImageResource(R.id.ivPic, R.drawable.tl_scene2);
                        holder.setText(R.id.tvName, "自然");
                        break;
                    case 3:
                        holder.setImageResource(R.id.ivPic, R.drawable.tl_scene3);
                        holder.setText(R.id.tvName, "温暖");
                        break;
                    case 4:
                        holder.setImageResource(R.id.ivPic, R.drawable.tl_scene4);
                        holder.setText(R.id.tvName, "起床");
                        break;
                }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    int tid = sceneList.get(position);
                    switch (tid) {
                        case 1:
                            if (status == null || status.length() != 24) {
                                return;
                            }
                            // Scene 1: "0164006400" holds 0x64 = 100 in chars 2–4 and 6–8, so the
                            // second slider goes to 100 and the first to 100 − 1 = 99.
                            seekBar1.setProgress(99);
                            seekBar2.setProgress(100);
                            status = "0164006400" + status.substring(10, 22) + "01";
                            svrDevParameterSet();
                            break;
                        case 2:
                            if (status == null || status.length() != 24) {
                                return;
                            }
                            seekBar1.setProgress(69);
                            seekBar2.setProgress(50);
                            // Scene 2: 0x32 = 50 for the second slider and 0x46 = 70 for the
                            // first, shown as 69.
                            status = "0132324600" + status.substring(10, 22) + "01";
                            svrDevParameterSet();
                            break;
                        case 3:
                            if (status == null || status.length() != 24) {
                                return;
                            }
                            seekBar1.setProgress(99);
                            seekBar2.setProgress(0);
                            // Scene 3: second slider at 0 with complement 0x64 = 100, first at
                            // 0x64 − 1 = 99.
                            status = "0100646400" + status.substring(10, 22) + "01";
                            svrDevParameterSet();
                            break;
                        case 4:
                            if (status == null || status.length() != 24) {
                                return;
                            }
                            seekBar1.setProgress(29);
                            seekBar2.setProgress(20);
                            // Scene 4: 0x14 = 20 and complement 0x50 = 80, first slider 0x1e = 30
                            // shown as 29.
                            status = "0114501e00" + status.substring(10, 22) + "01";
                            svrDevParameterSet();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes the long press with no action.
                return true;
            }
        });
        sceRecyclerView.setAdapter(commonAdapter);

    }

    private void loopOperation() {
        // One thread, so ticks never overlap each other.
        scheduledExecutorService = Executors.newScheduledThreadPool(1);
        // Every 400 ms, send the slider positions while the user is dragging
        scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {
                    // Ticks outside a drag do nothing.
                    if (isOpt) {
                        if (status == null || status.length() != 24) {
                            return;
                        }
                        int light = seekBar1.getProgress();
                        int cold = seekBar2.getProgress();
                        // Sends only if a slider moved since the drag start or the previous tick.
                        if (light != oldPositionFromLight || cold != oldPositionFromCold) {
                            showLog("发送请求·······\tcurrent:\t" + System.currentTimeMillis() + "\t" + Thread.currentThread().getName());
                            // Example: first slider 49 and second 30 give "01" + "1e" + "46" +
                            // "32" + "00", then chars 10–22 and "01".
                            status = INDEX + String.format(Locale.getDefault(), "%02x", cold)
                                    + String.format(Locale.getDefault(), "%02x", 100 - cold)
                                    + String.format(Locale.getDefault(), "%02x", light + 1)
                                    + "00" + status.substring(10, 22) + "01";
                            svrDevParameterSet();
                        }
                        // Refreshed on every tick during a drag, sent or not, so
                        // onStopTrackingTouch compares against the newest sample.
                        oldPositionFromLight = light;
                        oldPositionFromCold = cold;
                        startTime = System.currentTimeMillis();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 0, 400, TimeUnit.MILLISECONDS);
    }

    //*********************************************************************************************
    //  网络操作
    //*********************************************************************************************
    private void svrDevParameterSet() {
        try {
            // Strings of the wrong length are never published; any exception from the request or
            // publish is printed and dropped.
            if (status != null && status.length() == 24) {
                showLog("svrDevParameterSet cmd:" + status);
                // setControlCountDown is called before each command is published.
                setControlCountDown();
                // The request is built from the device id and the whole status string, then
                // serialised to JSON and published.
                SmartHomeManager.getInstance().publish(
                        GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), status)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.swClick, R.id.cbSwtich})
    void onClick(View v) {
        if (v.getId() == R.id.swClick || v.getId() == R.id.cbSwtich) {
            if (status == null || status.length() != 24) {
                return;
            }
            // Toggle example: "01" + chars 2–8 becomes "00" + the same chars 2–8 and back; chars
            // 8–10 are reset to "00" and the tail to "01".
            if (status.substring(0, 2).equals(INDEX)) {
                status = "00" + status.substring(2, 8) + "00" + status.substring(10, 22) + "01";
                cbSwtichState.setImageResource(R.mipmap.ic_ac_off_d);
            } else {
                status = INDEX + status.substring(2, 8) + "00" + status.substring(10, 22) + "01";
                cbSwtichState.setImageResource(R.mipmap.ic_ac_open);
            }
            svrDevParameterSet();
        }
    }

    //*********************************************************************************************
    //  指令、生命周期回调
    //*********************************************************************************************
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        showLog("-色温-onSupportVisible--");
        // Reloads the controls from the device each time the page becomes visible.
        updateUI();
    }

    @Override
    public void updateUI() {
        super.updateUI();
        try {
            showLog("updateUI");
            // Takes the device's current status, dropping any local string not yet confirmed.
            status = mDevice.getDevStatus();
            if (status == null || status.length() != 24) {
                return;
            }
            if (status.substring(0, 2).equals(INDEX)) {
                cbSwtichState.setImageResource(R.mipmap.ic_ac_open);
            } else {
                cbSwtichState.setImageResource(R.mipmap.ic_ac_off_d);
            }
            // Reverses the send offset: chars 6–8 "32" give 50, shown as progress 49.
            int light = Integer.parseInt(status.substring(6, 8), 16);
            seekBar1.setProgress(light - 1);
            // Chars 2–4 hold the second slider's progress directly; chars 4–6 are not read.
            int cold = Integer.parseInt(status.substring(2, 4), 16);
            seekBar2.setProgress(cold);
        } catch (Exception e) {
            showLog("==changeStatus===" + e.getMessage());
        }
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("svrDevControl".equals(api)) {
            // Updates are skipped while a slider is held so they cannot move the thumb under the
            // finger; only code 1 is applied.
            if (isOpt || code != 1) return;
            try {
                // Messages that isSelfOpt matches to this client are not applied again.
                if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                    return;
                }
                JSONObject jsonObject = JSONObject.parseObject(data);
                if (null != jsonObject) {
                    String devId = jsonObject.getString("devId");
                    String devStatus = jsonObject.getString("devStatus");
                    // Only a message for this device with a non-null status replaces the device
                    // status.
                    if (null != devId && null != devStatus && devId.equals(mDevice.getDevId())) {
                        mDevice.setDevStatus(devStatus);
                        updateUI();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("updateDevice".equals(api)) {
            // Mode 2 keeps its device as received and ignores renames.
            if (code != 1 || isOne == 2) return;
            Device device = GsonUtils.fromJson(data, Device.class);
            if (null == device || null == device.getDevId()) return;
            if (mDevice.getDevId().equals(device.getDevId())) {
                // A clone of the received device replaces mDevice, and only the title is refreshed
                // from it.
                mDevice = device.clone();
                mTitleView.setText(device.getDevName());
            }
        } else if ("unboundDevice".equals(api)) {
            if (isOne == 2) return;
            // Mode 2 ignores unbind notices; otherwise unboundDevice handles them for the current
            // device.
            unboundDevice(code, data, mDevice);
        }
    }
}
