/*
 * Shows a remote control for one air conditioner device and sends each change the user makes back
 * through the smart home service. The device state arrives as a 16-character hex status string,
 * which is decoded into the shared 8-byte array dataStatus: byte 0 holds power, byte 1 fan speed,
 * byte 3 sweep, byte 4 temperature, byte 5 mode and byte 6 the timer. Every control changes its
 * own byte, writes a value into byte 7 that differs from control to control, and then calls
 * svrDevParameterSet to publish the whole array. A matching "svrDevControl" reply replaces the
 * device status and redraws every control through updateUI. The two grids, the seek bar, the sweep
 * box, the power buttons and the timer popup all read and write dataStatus, so that array must be
 * decoded before any of them can send.
 */
package com.evtenor.smt.ui.activity.aircondition;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.aircondition.ACData;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.view.CustomRadioButton;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.TripleDesHelper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Fragment bound to the event bus through its annotation; it takes its Device from the "Device"
 * argument and reacts to service callbacks for that device's id only.
 */
@BindEventBus
public class Fra_AC_Remote_New extends ABaseTaskSupportFragment {

    public final int MAX = 16;
    /**
     * Decoded 8-byte status; null until updateUI parses a valid status, and each sending path
     * first checks that it holds exactly 8 bytes.
     */
    private byte[] dataStatus;
    private CommonAdapter<ACData> modeAdapter;
    private CommonAdapter<ACData> windyAdapter;
    /**
     * Fan-speed grid items in display order: auto, high, medium, low. The order matters because
     * indexes are mapped to status values in updateWindyUI and in the click handler.
     */
    private List<ACData> windyList;
    /**
     * Mode grid items in display order: auto, cold, hot, humid, windy. Indexes are mapped to
     * status byte 5 values in updateModeUI and in the click handler.
     */
    private List<ACData> modeList;
    /**
     * Texts joined by setShowMsg into the "mode | sweep | speed" summary line.
     */
    private String scanWindyString;
    private String windyString;
    private String modeString;
    /**
     * Mirror of status byte 0; 1 means on, and every control except the power buttons and the
     * timer refuses to send while it is 0.
     */
    private int mSwitch;
    /**
     * Timer value shown in the popup, kept within 1 to 10 by the plus and minus buttons; it is
     * sent as twice its value in byte 6.
     */
    private int delayTime;
    /**
     * True while status byte 6 reports an active timer; it decides whether the popup's confirm
     * button starts or stops the timer.
     */
    private boolean acIsDelay;

    @BindView(R.id.controlLayout)
    LinearLayout controlLayout;
    @BindView(R.id.ivTimer)
    ImageView ivTimer;
    @BindView(R.id.sbTemperature)
    SeekBar sbTemperature;
    @BindView(R.id.tvACTemperature)
    TextView tvACTemperature;
    @BindView(R.id.windy_recycler)
    RecyclerView windy_recycler;
    @BindView(R.id.mode_recycler)
    RecyclerView mode_recycler;
    @BindView(R.id.acMsgLayout)
    LinearLayout acMsgLayout;
    @BindView(R.id.tvACMsg)
    TextView tvACMsg;
    @BindView(R.id.cbSweep)
    CheckBox cbSweep;
    @BindView(R.id.addRemote)
    ConstraintLayout addRemote;
    @BindView(R.id.addTimer)
    ConstraintLayout addTimer;
    @BindView(R.id.noRemoteLayout)
    RelativeLayout noRemoteLayout;
    @BindView(R.id.rbtnACOn)
    CustomRadioButton rbtnACOn;
    @BindView(R.id.rbtnACOff)
    CustomRadioButton rbtnACOff;

    private TextView btnTimerMsg;
    private PopupWindow delayDialog;
    private EditText tvAcTime;
    private Button btnConfirm;
    private ImageButton btnPlusTime, btnMinusTime;
    /**
     * Set true by initView and cleared by the first valid status callback, so that callback
     * switches from the empty layout to the control layout only once.
     */
    private boolean showLayout;

    /**
     * Temperature in the range the seek bar maps to: its progress plus 16.
     */
    private int temperature;


    @Override
    protected int getContentView() {
        return R.layout.fragment__ac__remote__new;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    protected void init() {

        if (getArguments() == null) {
            showLog("getArguments() == null");
            return;
        }

        mDevice = (Device) getArguments().getSerializable("Device");

        if (mDevice == null || mDevice.getDevId() == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }

        DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);

        initView();

    }

    /**
     * Closes the timer popup when the fragment is hidden, so it does not stay on screen over
     * another page.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        showLog("------onSupportInvisible-------");
        if (delayDialog != null && delayDialog.isShowing()) {
            delayDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        windyAdapter = null;
        windyList = null;
        modeAdapter = null;
        modeList = null;
        scanWindyString = null;
        dataStatus = null;
        modeString = null;
        windyString = null;

        if (delayDialog != null && delayDialog.isShowing()) {
            delayDialog.dismiss();
        }
        delayDialog = null;
        tvAcTime = null;
        btnTimerMsg = null;
        btnConfirm = null;
        btnPlusTime = null;
        btnMinusTime = null;
    }

    /**
     * Builds the two item lists with every entry unchecked. It must run before the adapters are
     * created, because they are handed these same list objects.
     */
    private void initData() {
        windyList = new ArrayList<>();

        windyList.add(new ACData(getString(R.string.air_auto), R.mipmap.ic_ac_wa_d, false));
        windyList.add(new ACData(getString(R.string.tv_speed_high), R.mipmap.ic_ac_wh_d, false));
        windyList.add(new ACData(getString(R.string.tv_speed_m), R.mipmap.ic_ac_wm_d, false));
        windyList.add(new ACData(getString(R.string.tv_speed_l), R.mipmap.ic_ac_wl_d, false));

        modeList = new ArrayList<>();

        modeList.add(new ACData(getString(R.string.air_auto), R.mipmap.ic_ac_ma_d, false));
        modeList.add(new ACData(getString(R.string.mode_cold), R.mipmap.ic_ac_mc_d, false));
        modeList.add(new ACData(getString(R.string.mode_hot), R.mipmap.ic_ac_mh_d, false));
        modeList.add(new ACData(getString(R.string.mode_humid), R.mipmap.ic_ac_md_d, false));
        modeList.add(new ACData(getString(R.string.mode_windy), R.mipmap.ic_ac_wing_d, false));
    }

    private void initView() {

        showLog("init devId:" + mDevice.getDevId() + "\tinit device devStatus:" + mDevice.getDevStatus());

        showLayout = true;

        initData();

        initWindyRecyclerView();
        initModeRecyclerView();


        setTemperature();

        setScanWindy();

        // Only a 16-character status can decode into the 8 bytes the controls need. Any other
        // status shows the empty layout until a valid callback arrives.
        if (mDevice.getDevStatus() == null || mDevice.getDevStatus().length() != 16) {
            showControlLayout(false);
        } else {
            showControlLayout(true);
            updateUI();
        }
    }

    private void setTemperature() {
        sbTemperature.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Updates only the label while dragging. For example, progress 10 shows 26;
                // nothing is sent until the touch ends.
                temperature = progress + 16;
                tvACTemperature.setText(String.valueOf(temperature));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sends only on release, and only while the unit is on. Byte 4 gets progress plus
                // 16 (progress 8 sends 24), and byte 7 gets 0x05. Any exception, such as one from
                // status bytes not yet decoded, is caught and printed.
                try {
                    if (mSwitch == 0) {
                        return;
                    }
                    dataStatus[4] = (byte) (seekBar.getProgress() + 16);
                    dataStatus[7] = 0x05;

                    svrDevParameterSet();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setScanWindy() {
        cbSweep.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // isPressed() filters out the setChecked calls made by updateUI, so only a real
                // tap sends a sweep change; redrawing from a callback does not echo a command
                // back.
                if (buttonView.isPressed()) {
                    if (isChecked) {

                        //扫风加开
                        if (dataStatus == null || dataStatus.length != 8) {
                            return;
                        }

                        if (mSwitch == 0) {
                            return;
                        }

                        scanWindyString = getString(R.string.windy_scan_open);
                        // Byte 3 is 1 for sweep on and 0 for sweep off, and updateUI reads it back
                        // the same way (any non-zero value counts as on). Byte 7 is 0x04 for a
                        // sweep change.
                        dataStatus[3] = (byte) 0x01;

                        dataStatus[7] = 0x04;
                        setShowMsg();
                        svrDevParameterSet();
                    } else {
                        //扫风加关
                        if (dataStatus == null || dataStatus.length != 8) {
                            return;
                        }

                        if (mSwitch == 0) {
                            return;
                        }

                        scanWindyString = getString(R.string.windy_scan_close);

                        dataStatus[3] = (byte) 0x00;

                        dataStatus[7] = 0x04;
                        setShowMsg();
                        svrDevParameterSet();
                    }
                }
            }
        });
    }

    private void setShowMsg() {
        // The three strings are kept current by updateWindyUI, updateModeUI and the sweep paths,
        // so this must run after those to show the latest selection.
        tvACMsg.setText(String.format("%s | %s | %s", modeString, scanWindyString, windyString));
    }

    @Override
    public void updateUI() {
        // Rebuilds dataStatus from mDevice's status on each call, which throws away any local
        // edits that were not yet confirmed. It returns early, leaving the views unchanged, if the
        // decode does not give 8 bytes.
        super.updateUI();
        try {

            dataStatus = TripleDesHelper.hexStringToByteArray(mDevice.getDevStatus());
            if (dataStatus == null || dataStatus.length != 8) {
                return;
            }
            int onOff = TripleDesHelper.convertByteToInt(dataStatus[0]);
            mSwitch = onOff;

            // Only the value 1 counts as on; any other byte 0 value shows the off button and dims
            // the controls.
            if (onOff == 1) {
                rbtnACOn.setChecked(true);
                setViewEnable(true);
            } else {
                rbtnACOff.setChecked(true);
                setViewEnable(false);
            }

            int windy = TripleDesHelper.convertByteToInt(dataStatus[1]);
            updateWindyUI(windy);

            int scanWindy = TripleDesHelper.convertByteToInt(dataStatus[3]);

            if (scanWindy == 0) {
                cbSweep.setChecked(false);
                scanWindyString = getString(R.string.windy_scan_close);
            } else {
                cbSweep.setChecked(true);
                scanWindyString = getString(R.string.windy_scan_open);
            }

            temperature = TripleDesHelper.convertByteToInt(dataStatus[4]);
            // The inverse of the seek bar mapping: status 26 gives progress 10. Setting the
            // progress also fires onProgressChanged, but that only refreshes the label.
            tvACTemperature.setText(String.format(Locale.getDefault(), "%d", temperature));
            sbTemperature.setProgress(temperature - 16);

            int mode = TripleDesHelper.convertByteToInt(dataStatus[5]);
            updateModeUI(mode);

            int time = TripleDesHelper.convertByteToInt(dataStatus[6]);
            // Byte 6 values 0 and 254 (0xfe, which the stop button writes) mean no timer. Other
            // values are halved into delayTime and capped at 10. For example, 6 gives 3 and 30
            // gives 10; 1 gives 0 because of integer division.
            if (time >= 1 && time != 254) {
                acIsDelay = true;
                if (time > 20) {
                    delayTime = 10;
                } else {
                    delayTime = (time / 2);
                }

                ivTimer.setVisibility(View.VISIBLE);
            } else {
                ivTimer.setVisibility(View.GONE);
                // With no timer the popup starts again from 1, the smallest value the minus button
                // allows.
                delayTime = 1;
                acIsDelay = false;
            }

            setShowMsg();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setViewEnable(boolean enable) {
        // Disables the temperature, summary, sweep and timer controls and dims the whole control
        // area when the unit is off. The grids stay enabled, but their click handlers check
        // mSwitch instead.
        sbTemperature.setEnabled(enable);
        acMsgLayout.setEnabled(enable);
        cbSweep.setEnabled(enable);
        addTimer.setEnabled(enable);
        if (enable) {
            controlLayout.setAlpha(1.0f);
        } else {
            controlLayout.setAlpha(0.7f);
        }
    }

    private void updateModeUI(int mode) {
        // Maps status byte 5 to a grid index: 1 to windy (index 4), 2 to humid (index 3), 3 to
        // cold (index 1), 4 to hot (index 2), and any other value except 5 to auto (index 0).
        // Exactly one item stays checked after any branch that changes the selection.
        if (mode == 1) {
            modeString = getString(R.string.mode_windy);
            for (ACData acData : modeList) {
                acData.setCheck(false);
            }
            modeList.get(4).setCheck(true);
            modeAdapter.notifyDataSetChanged();
        } else if (mode == 2) {
            modeString = getString(R.string.mode_humid);
            for (ACData acData : modeList) {
                acData.setCheck(false);
            }
            modeList.get(3).setCheck(true);
            modeAdapter.notifyDataSetChanged();
        } else if (mode == 3) {
            modeString = getString(R.string.mode_cold);
            for (ACData acData : modeList) {
                acData.setCheck(false);
            }
            modeList.get(1).setCheck(true);
            modeAdapter.notifyDataSetChanged();
        } else if (mode == 4) {
            modeString = getString(R.string.mode_hot);
            for (ACData acData : modeList) {
                acData.setCheck(false);
            }
            modeList.get(2).setCheck(true);
            modeAdapter.notifyDataSetChanged();
        } else if (mode == 5) {
            // mode 5 keeps the current selection
        } else {
            modeString = getString(R.string.air_auto);
            for (ACData acData : modeList) {
                acData.setCheck(false);
            }
            modeList.get(0).setCheck(true);
            modeAdapter.notifyDataSetChanged();
        }
    }

    private void updateWindyUI(int windy) {
        // Maps status byte 1 to a grid index in reverse order: 1 to low (index 3), 2 to medium
        // (index 2), 3 to high (index 1), and anything else to auto (index 0).
        if (windy == 1) {
            windyString = getString(R.string.windy_speed_l);
            for (ACData acData : windyList) {
                acData.setCheck(false);
            }
            windyList.get(3).setCheck(true);
            windyAdapter.notifyDataSetChanged();
        } else if (windy == 2) {
            windyString = getString(R.string.windy_speed_m);
            for (ACData acData : windyList) {
                acData.setCheck(false);
            }
            windyList.get(2).setCheck(true);
            windyAdapter.notifyDataSetChanged();
        } else if (windy == 3) {
            windyString = getString(R.string.windy_speed_h);
            for (ACData acData : windyList) {
                acData.setCheck(false);
            }
            windyList.get(1).setCheck(true);
            windyAdapter.notifyDataSetChanged();
        } else {
            windyString = getString(R.string.air_auto);
            for (ACData acData : windyList) {
                acData.setCheck(false);
            }
            windyList.get(0).setCheck(true);
            windyAdapter.notifyDataSetChanged();
        }
    }

    private void initWindyRecyclerView() {
        // Four columns means the four speed items fit in one row; the five mode items in the other
        // grid wrap onto a second row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        windy_recycler.setLayoutManager(gridLayoutManager);
        windyAdapter = new CommonAdapter<ACData>(context, R.layout.item_ac_info, windyList) {
            @Override
            protected void convert(ViewHolder holder, ACData acData, int position) {
                try {

                    ImageView ac_icon = holder.itemView.findViewById(R.id.ac_icon);
                    TextView ac_name = holder.itemView.findViewById(R.id.ac_name);

                    ac_name.setText(acData.getName());

                    // Picks the full icon for the checked item and the "_d" icon for the others,
                    // chosen by position, so the icon only follows the selection after
                    // notifyDataSetChanged rebinds the views.
                    if (position == 0) {
                        if (acData.isCheck()) {
                            ac_icon.setImageResource(R.mipmap.ic_ac_wa);
                        } else {
                            ac_icon.setImageResource(R.mipmap.ic_ac_wa_d);
                        }
                    } else if (position == 1) {
                        if (acData.isCheck()) {
                            ac_icon.setImageResource(R.mipmap.ic_ac_wh);
                        } else {
                            ac_icon.setImageResource(R.mipmap.ic_ac_wh_d);
                        }
                    } else if (position == 2) {
                        if (acData.isCheck()) {
                            ac_icon.setImageResource(R.mipmap.ic_ac_wm);
                        } else {
                            ac_icon.setImageResource(R.mipmap.ic_ac_wm_d);
                        }
                    } else if (position == 3) {
                        if (acData.isCheck()) {
                            ac_icon.setImageResource(R.mipmap.ic_ac_wl);
                        } else {
                            ac_icon.setImageResource(R.mipmap.ic_ac_wl_d);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        windyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {


                // Speed taps do nothing while the unit is off or before the status has been
                // decoded.
                if (mSwitch == 1) {
                    if (dataStatus == null || dataStatus.length != 8) {
                        return;
                    }

                    // Grid index to status value for speed: 0 to 0 (auto), 1 to 3, 2 to 2, 3 to 1.
                    // This is the exact inverse of updateWindyUI, so the highlight matches what is
                    // sent.
                    if (position == 0) {
                        dataStatus[1] = (byte) 0x00;
                        updateWindyUI(0);
                    } else if (position == 1) {
                        dataStatus[1] = (byte) 0x03;
                        updateWindyUI(3);
                    } else if (position == 2) {
                        dataStatus[1] = (byte) 0x02;
                        updateWindyUI(2);
                    } else if (position == 3) {
                        dataStatus[1] = (byte) 0x01;
                        updateWindyUI(1);
                    }

                    // Byte 7 is 0x02 for a speed change. The summary text is updated locally
                    // before the command is published, without waiting for the device to reply.
                    dataStatus[7] = 0x02;
                    setShowMsg();
                    svrDevParameterSet();

                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returning true consumes long presses, so they never fall through to a click.
                return true;
            }
        });
        windy_recycler.setAdapter(windyAdapter);
    }

    private void initModeRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mode_recycler.setLayoutManager(gridLayoutManager);
        modeAdapter = new CommonAdapter<ACData>(context, R.layout.item_ac_info, modeList) {
            @Override
            protected void convert(ViewHolder holder, ACData acData, int position) {
                try {

                    ImageView ac_icon = holder.itemView.findViewById(R.id.ac_icon);
                    TextView ac_name = holder.itemView.findViewById(R.id.ac_name);

                    ac_name.setText(acData.getName());

                    // Same icon choice as the speed grid, extended to a fifth position for the
                    // windy mode.
                    if (position == 0) {
                        if (acData.isCheck()) {
                            ac_icon.setImageResource(R.mipmap.ic_ac_ma);
                        } else {
                            ac_icon.setImageResource(R.mipmap.ic_ac_ma_d);
                        }
                    } else if (position == 1) {
                        if (acData.isCheck()) {
                            ac_icon.setImageResource(R.mipmap.ic_ac_mc);
                        } else {
                            ac_icon.setImageResource(R.mipmap.ic_ac_mc_d);
                        }
                    } else if (position == 2) {
                        if (acData.isCheck()) {
                            ac_icon.setImageResource(R.mipmap.ic_ac_mh);
                        } else {
                            ac_icon.setImageResource(R.mipmap.ic_ac_mh_d);
                        }
                    } else if (position == 3) {
                        if (acData.isCheck()) {
                            ac_icon.setImageResource(R.mipmap.ic_ac_md);
                        } else {
                            ac_icon.setImageResource(R.mipmap.ic_ac_md_d);
                        }
                    } else if (position == 4) {
                        if (acData.isCheck()) {
                            ac_icon.setImageResource(R.mipmap.ic_ac_wing);
                        } else {
                            ac_icon.setImageResource(R.mipmap.ic_ac_wing_d);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        modeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

                if (mSwitch == 1) {
                    if (dataStatus == null || dataStatus.length != 8) {
                        return;
                    }

                    // Grid index to status value for mode: 0 to 0, 1 to 3, 2 to 4, 3 to 2, 4 to 1.
                    // This is the inverse of updateModeUI, so tapping hot (index 2) sends 4, and 4
                    // highlights index 2 again.
                    if (position == 0) {
                        dataStatus[5] = (byte) 0x00;
                        updateModeUI(0);
                    } else if (position == 1) {
                        dataStatus[5] = (byte) 0x03;
                        updateModeUI(3);
                    } else if (position == 2) {
                        dataStatus[5] = (byte) 0x04;
                        updateModeUI(4);
                    } else if (position == 3) {
                        dataStatus[5] = (byte) 0x02;
                        updateModeUI(2);
                    } else if (position == 4) {
                        dataStatus[5] = (byte) 0x01;
                        updateModeUI(1);
                    }
                    // Byte 7 is 0x06 for a mode change.
                    dataStatus[7] = 0x06;
                    setShowMsg();
                    svrDevParameterSet();

                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return true;
            }
        });
        mode_recycler.setAdapter(modeAdapter);
    }

    @OnClick({R.id.addRemote, R.id.rbtnACOn, R.id.rbtnACOff, R.id.addTimer})
    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.addRemote) {
            // Opens the screen that sets up a remote for the same device, passing it under the
            // same "Device" key that init reads.
            Intent intent = new Intent(context, AirConditionRemoteActivity.class);
            intent.putExtra("Device", mDevice);
            launcher(intent);
        } else if (id == R.id.rbtnACOn) {
            if (dataStatus == null || dataStatus.length != 8) {
                return;
            }

            // Returns when the unit is already on, so tapping the checked button sends nothing.
            // Otherwise the UI is switched to the on state before the command is sent, with byte 0
            // set to 1 and byte 7 to 0x01.
            if (dataStatus[0] == 0x01) {
                return;
            }

            rbtnACOn.setChecked(true);
            setViewEnable(true);

            // mSwitch is not changed here; it only becomes 1 when updateUI decodes a returned
            // status, so other controls stay locked until the device answers.
            dataStatus[0] = 0x01;
            dataStatus[7] = 0x01;
            svrDevParameterSet();
        } else if (id == R.id.rbtnACOff) {

            if (dataStatus == null || dataStatus.length != 8) {
                return;
            }

            // The power-off path mirrors power-on: it returns when byte 0 is already 0, otherwise
            // it sets byte 0 to 0, byte 7 to 0x01, and sends.
            if (dataStatus[0] == 0x00) {
                return;
            }

            rbtnACOff.setChecked(true);
            setViewEnable(false);

            dataStatus[0] = 0x00;
            dataStatus[7] = 0x01;

            svrDevParameterSet();
        } else if (id == R.id.addTimer) {
            showDelayDialog(v);
        }
    }

    public void showDelayDialog(View v) {
        // Builds the popup and its listeners only on the first call and reuses them afterwards;
        // the lines after the build refresh the labels and buttons from acIsDelay and delayTime on
        // every call.
        try {
            if (delayDialog == null) {
                View view = getLayoutInflater().inflate(R.layout.popupwin_ac_delay, null);
                tvAcTime = view.findViewById(R.id.tvAcTime);
                btnTimerMsg = view.findViewById(R.id.btnTimerMsg);
                btnConfirm = view.findViewById(R.id.btnConfirm);
                btnPlusTime = view.findViewById(R.id.btnPlusTime);
                btnMinusTime = view.findViewById(R.id.btnMinusTime);
                view.findViewById(R.id.btnMinusTime).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Keeps delayTime at 1 or more; together with the plus button it stays in
                        // 1 to 10.
                        if (delayTime < 2) {
                            return;
                        }
                        delayTime = delayTime - 1;
                        tvAcTime.setText(getString(R.string.timer_number, delayTime));
                        btnTimerMsg.setText(getString(R.string.timer_number_tip, delayTime));
                    }
                });
                view.findViewById(R.id.btnPlusTime).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (delayTime >= 10) {
                            return;
                        }
                        delayTime = delayTime + 1;
                        tvAcTime.setText(getString(R.string.timer_number, delayTime));
                        btnTimerMsg.setText(getString(R.string.timer_number_tip, delayTime));
                    }
                });
                view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (delayDialog != null && delayDialog.isShowing()) {
                            delayDialog.dismiss();
                        }
                    }
                });
                view.findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm toggles the timer. A running timer is stopped by sending 0xfe in
                        // byte 6; a new one is started by sending delayTime doubled, so 3 sends 6,
                        // which updateUI halves back to 3. Byte 7 is 0x07 in both cases.
                        if (acIsDelay) {
                            //end
                            acIsDelay = false;
                            ivTimer.setVisibility(View.GONE);

                            // Resets the popup value so the next start begins from 1.
                            delayTime = 1;


                            if (dataStatus != null && dataStatus.length == 8) {
                                dataStatus[6] = (byte) 0xfe;

                                dataStatus[7] = 0x07;
                                svrDevParameterSet();
                            }

                        } else {
                            //start
                            acIsDelay = true;
                            ivTimer.setVisibility(View.VISIBLE);

                            if (dataStatus != null && dataStatus.length == 8) {
                                dataStatus[6] = (byte) (delayTime * 2);

                                dataStatus[7] = 0x07;
                                svrDevParameterSet();
                            }
                        }
                        if (delayDialog != null && delayDialog.isShowing()) {
                            delayDialog.dismiss();
                        }

                    }
                });


                // A non-focusable popup as wide as the screen whose outside taps do not close it;
                // it closes only through cancel, confirm, hiding or destroying the fragment.
                delayDialog = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, false);
                delayDialog.setOutsideTouchable(false);
                delayDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
            }

            // While a timer runs, the value cannot be edited and confirm offers to stop it;
            // otherwise it offers to start with the current value.
            if (acIsDelay) {
                btnConfirm.setText(getString(R.string.timer_stop_tv));
                btnPlusTime.setEnabled(false);
                btnMinusTime.setEnabled(false);
            } else {
                btnConfirm.setText(getString(R.string.timer_start_tv));
                btnPlusTime.setEnabled(true);
                btnMinusTime.setEnabled(true);
            }
            tvAcTime.setText(getString(R.string.timer_number, delayTime));
            btnTimerMsg.setText(getString(R.string.timer_number_tip, delayTime));
            if (delayDialog != null && !delayDialog.isShowing()) {
                // Anchored to the bottom of the window that holds the tapped view, and shown only
                // when not already visible.
                delayDialog.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            }
        } catch (Exception e) {
            showLog("error:" + e.getMessage());
        }
    }

    private void svrDevParameterSet() {
        // Sends the whole 8-byte array, not just the changed byte, so every field must hold the
        // device's last known value. setControlCountDown runs before the message built from the
        // device id and the encoded command is published as JSON.
        try {


            String cmd = TripleDesHelper.byte2hex(dataStatus, dataStatus.length);
            showLog("svrDevParameterSet cmd:" + cmd);
            setControlCountDown();
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), cmd)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        try {
            // Only successful "svrDevControl" replies (code 1) for this fragment's device id, with
            // a 16-character status, change the screen. Other replies, or replies for other
            // devices, are ignored.
            if ("svrDevControl".equals(api)) {
                if (code == 1) {
                    JSONObject jsonObject = JSONObject.parseObject(data);
                    if (jsonObject != null) {
                        String devId = jsonObject.getString("devId");
                        String devStatus = jsonObject.getString("devStatus");
                        if (devId != null && devStatus != null && mDevice.getDevId() != null && mDevice.getDevId().equals(devId) && devStatus.length() == 16) {
                            // The first valid reply reveals the control layout when the initial
                            // status was missing or invalid; later replies skip this step.
                            if (showLayout) {
                                showLayout = false;
                                showControlLayout(true);
                            }
                            // Stores the new status on the shared Device before redrawing, because
                            // updateUI decodes from mDevice rather than from the reply.
                            mDevice.setDevStatus(devStatus);
                            updateUI();
                        }
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showControlLayout(boolean show) {
        // The empty layout and the control layout are shown one at a time, never together.
        if (show) {
            noRemoteLayout.setVisibility(View.GONE);
            controlLayout.setVisibility(View.VISIBLE);
        } else {
            noRemoteLayout.setVisibility(View.VISIBLE);
            controlLayout.setVisibility(View.GONE);
        }
    }

}
