/*
 * Edits a stored amplifier action instead of driving the device. It reads a Device and an optional
 * list position from the fragment arguments, brings the device's hex status string into a
 * 12-character form and parses it into the volume slider, mute icon, power overlays and source
 * icons. Taps and slider drags only change the volume and source values held in memory. The save
 * button encodes those two values into a six-character command, stores it on the Device and
 * broadcasts it as an edit or an add. init depends on mDevice having been read in setTitle.
 */
package com.evtenor.smt.ui.fragment.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.model.Device;

/**
 * 功放
 */
public class PowerAmplifierCtrFragment extends ASupportFragment {

    @BindView(R.id.ivVOLMute)
    ImageView ivVOLMute;
    @BindView(R.id.sbVolume)
    SeekBar sbVolume;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.cbSwtich)
    ImageButton cbSwtich;
    /**
     * Overlay layouts, shown while the parsed switch field is anything but "01" and hidden while
     * it is "01"; see changeStatus.
     */
    @BindView(R.id.layoutNoClick1)
    FrameLayout layoutNoClick1;
    @BindView(R.id.layoutNoClick2)
    FrameLayout layoutNoClick2;
    @BindView(R.id.ivHdmi1)
    ImageView ivHdmi1;
    @BindView(R.id.ivHdmi2)
    ImageView ivHdmi2;
    @BindView(R.id.ivHdmi3)
    ImageView ivHdmi3;
    @BindView(R.id.ivHdmi4)
    ImageView ivHdmi4;
    @BindView(R.id.ivHdmi5)
    ImageView ivHdmi5;
    @BindView(R.id.ivBluetooth)
    ImageView ivBluetooth;

    /**
     * Device taken from the "Device" argument in setTitle; its status string is parsed in init and
     * overwritten by the save button's command.
     */
    private Device mDevice;
    /**
     * List position from the arguments, -1 when absent; a negative value makes save broadcast an
     * add instead of an edit.
     */
    private int position = -1;

    private int volVal = 50;//音量值，0～100
    private int soundSource = 0;//0音源播放，1蓝牙，2～6(HDMI1～HDMI5)

    /**
     * Last control touched: 1 mute, 2 volume, 3 source, set by the handlers below.
     */
    private int cmdIdx = 0;
    private String strSwtich = "00";//功放开关
    private int powerSwtich = 0;//0:表示功放的电源开关处于关闭状态；1:表示功放的电源开关处于开启状态。
    private String strMute = "00";//是否静音位
    private int mute = 0;//0:表示功放处于不静音状态；1:表示功放静音状态。

    @Override
    protected int getContentView() {
        return R.layout.fragment_power_amplifier;
    }

    @Override
    public String setTitle() {
        setImmerse(false);
        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {
                // %02x gives two lowercase hex digits, e.g. volVal 50 -> "32" and 100 -> "64";
                // both values fit in two digits, since they come from a 0..100 slider or from a
                // two-digit parse.
                String volHex = String.format("%02x", volVal);
                String ssHex = String.format("%02x", soundSource);

                // Command is "05", then volume, then source: volume 50 with HDMI1 (soundSource 2)
                // gives "053202".
                String cmd = "05" + volHex + ssHex;
                mDevice.setDevStatus(cmd);

                // A non-negative position means the device came from an existing list entry, so
                // the edit broadcast carries that position back with the device.
                if (position >= 0) {
                    //修改
                    Intent intent = new Intent("com.action.edit_device");
                    intent.putExtra("Position", position);
                    intent.putExtra("Device", mDevice);
                    context.sendBroadcast(intent);

                    // removeLastActivity is passed 1 for an edit and 3 for an add, before this
                    // activity finishes.
                    BaseApplication application = (BaseApplication) getActivity().getApplication();
                    application.removeLastActivity(1);
                } else {
                    //添加
                    Intent intent = new Intent("com.action.add_action");
                    intent.putExtra("DoType", 1);
                    intent.putExtra("Device", mDevice);
                    context.sendBroadcast(intent);

                    BaseApplication application = (BaseApplication) getActivity().getApplication();
                    application.removeLastActivity(3);
                }

                // Runs after either branch, so the host activity closes on every save.
                getActivity().finish();
            }
        });

        //设备对象
        Bundle bundle = getArguments();
        // Without arguments mDevice stays null, the default title is returned and init then pops
        // the screen.
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
            position = bundle.getInt("Position", -1);
            // A null device pops the screen here but still falls through to the default title
            // below.
            if (mDevice == null) {
                pop();//关闭界面
            } else {
                return mDevice.getDevName();
            }
        }
        return "指定音量音源播放";
    }

    @Override
    protected void init() {
        // With no stored status the default "053200" is written first: volume 0x32 (50) and source
        // 0.
        if (mDevice != null) {
            //设备状态
            if (mDevice.getDevStatus() == null) {
                //设置默认值
                mDevice.setDevStatus("053200");
            }

            sbVolume.setMax(100);
            String devStatus = mDevice.getDevStatus();
            if (devStatus != null) {
                // A stored six-character save command "05VVSS" is widened by inserting "000100":
                // "053200" becomes "050001003200", read as 05, 00, switch 01, mute 00, volume
                // 0x32, source 00.
                if (devStatus.startsWith("05")) {
                    devStatus = "05000100" + devStatus.substring(2);
                } else {
                    // Any other status longer than six characters keeps everything after its first
                    // six and gets the prefix "050001", which forces the switch field to "01"; for
                    // a 12-character status the mute, volume and source fields carry over.
                    if (devStatus.length() > 6) {
                        devStatus = "050001" + devStatus.substring(6);
                    }
                }

                // Only 12- or 14-character results are parsed. For 14, the raw stored status minus
                // its first two characters is parsed instead of the widened string. Any other
                // length leaves the field defaults and the views untouched.
                if (devStatus.length() == 12) {
                    changeStatus(devStatus);
                } else if (devStatus.length() == 14) {
                    devStatus = mDevice.getDevStatus().substring(2);
                    changeStatus(devStatus);
                }
            }
            // Attached after parsing, so the setProgress call inside changeStatus does not pass
            // through this listener.
            sbVolume.setOnSeekBarChangeListener(onSeekBarChangeListener);
        } else {
            pop();//关闭界面
        }
    }

    /**
     * Keeps the percent label in step while dragging; the volume value is stored only when the
     * drag ends.
     */
    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            tvLevel.setText(progress + "%");
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Progress is 0..100 because init set the maximum to 100.
            int level = seekBar.getProgress();
            volVal = level;
            cmdIdx = 2;//音量调整
        }
    };

    /**
     * Splits the status into six two-character hex fields: header, command index, switch, mute,
     * volume, source. All substrings are taken before any view changes, so a string shorter than
     * 12 throws first and is silently ignored.
     */
    private void changeStatus(String devStatus) {

        try {
            String strP0 = devStatus.substring(0, 2);
            String strP1 = devStatus.substring(2, 4);
            strSwtich = devStatus.substring(4, 6);//开关状态
            strMute = devStatus.substring(6, 8);//静音状态
            String strVol = devStatus.substring(8, 10);//音量
            String strSoundSource = devStatus.substring(10, 12);//音源

            //开关状态
            if ("01".equals(strSwtich)) {
                // Only the exact text "01" counts as on; anything else, including "00", takes the
                // branch that shows both overlay layouts.
                powerSwtich = 1;
                cbSwtich.setImageResource(R.drawable.bg_pa_o);

                layoutNoClick1.setVisibility(View.INVISIBLE);
                layoutNoClick2.setVisibility(View.INVISIBLE);
            } else {
                powerSwtich = 0;
                cbSwtich.setImageResource(R.drawable.bg_pa_c);

                layoutNoClick1.setVisibility(View.VISIBLE);
                layoutNoClick2.setVisibility(View.VISIBLE);
            }
            //静音状态
            if ("01".equals(strMute)) {
                // As with the switch, only "01" means muted and selects the highlighted mute icon.
                mute = 1;
                ivVOLMute.setImageResource(R.drawable.bg_pa_vl_mute_s);
            } else {
                mute = 0;
                ivVOLMute.setImageResource(R.drawable.bg_pa_vl_mute);
            }
            //音量值
            volVal = Integer.parseInt(strVol, 16);
            // The volume was read as hex just above, e.g. "32" -> 50; non-hex text throws into the
            // outer catch, so the source is then not applied.
            sbVolume.setProgress(volVal);
            //音源选择
            try {
                // The source has its own try, so a bad source field is dropped without touching
                // the fields already applied; e.g. "03" -> 3 highlights HDMI2.
                soundSource = Integer.parseInt(strSoundSource, 16);
                //界面显示
                selectSource();
            } catch (Exception e) {

            }
        } catch (Exception e) {

        }
    }

    /**
     * Highlights one of the six source icons and resets the rest: 1 Bluetooth, 2..6 HDMI1..HDMI5,
     * while 0 shows all of them unselected. Values outside 0..6 match no case and leave the icons
     * as they were.
     */
    private void selectSource() {
        switch (soundSource) {
            case 0:
                ivHdmi1.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivHdmi2.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivHdmi3.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivHdmi4.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivHdmi5.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivBluetooth.setImageResource(R.mipmap.ic_pa_v_bl);
                break;
            case 1:
                ivHdmi1.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivHdmi2.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivHdmi3.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivHdmi4.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivHdmi5.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivBluetooth.setImageResource(R.mipmap.ic_pa_v_bl_s);
                break;
            case 2:
                ivHdmi1.setImageResource(R.mipmap.ic_pa_hdmi_s);
                ivHdmi2.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivHdmi3.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivHdmi4.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivHdmi5.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivBluetooth.setImageResource(R.mipmap.ic_pa_v_bl);
                break;
            case 3:
                ivHdmi1.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivHdmi2.setImageResource(R.mipmap.ic_pa_hdmi_s);
                ivHdmi3.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivHdmi4.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivHdmi5.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivBluetooth.setImageResource(R.mipmap.ic_pa_v_bl);
                break;
            case 4:
                ivHdmi1.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivHdmi2.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivHdmi3.setImageResource(R.mipmap.ic_pa_hdmi_s);
                ivHdmi4.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivHdmi5.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivBluetooth.setImageResource(R.mipmap.ic_pa_v_bl);
                break;
            case 5:
                ivHdmi1.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivHdmi2.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivHdmi3.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivHdmi4.setImageResource(R.mipmap.ic_pa_hdmi_s);
                ivHdmi5.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivBluetooth.setImageResource(R.mipmap.ic_pa_v_bl);
                break;
            case 6:
                ivHdmi1.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivHdmi2.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivHdmi3.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivHdmi4.setImageResource(R.mipmap.ic_pa_hdmi_us);
                ivHdmi5.setImageResource(R.mipmap.ic_pa_hdmi_s);
                ivBluetooth.setImageResource(R.mipmap.ic_pa_v_bl);
                break;
        }
    }

    @OnClick({R.id.cbSwtich, R.id.clickVOLMute, R.id.clickHdmi1, R.id.clickHdmi2, R.id.clickHdmi3,
            R.id.clickHdmi4, R.id.clickHdmi5, R.id.clickBluetooth})
    void onClick(View view) {
        // Taps on the power switch do nothing on this screen.
        if (view.getId() == R.id.cbSwtich) {
            //此界面不处理开关

        } else if (view.getId() == R.id.clickVOLMute) {
            // The new mute value is the opposite of the parsed strMute, e.g. "01" -> 0.
            cmdIdx = 1;
            if ("01".equals(strMute)) {
                mute = 0;
            } else {
                mute = 1;
            }

        } else if (view.getId() == R.id.clickHdmi1) {
            // The HDMI1..HDMI5 and Bluetooth buttons map to soundSource 2..6 and 1, and the icons
            // update right away; the value is stored only when save is pressed.
            cmdIdx = 3;
            soundSource = 2;
            selectSource();
        } else if (view.getId() == R.id.clickHdmi2) {
            cmdIdx = 3;
            soundSource = 3;
            selectSource();
        } else if (view.getId() == R.id.clickHdmi3) {
            cmdIdx = 3;
            soundSource = 4;
            selectSource();
        } else if (view.getId() == R.id.clickHdmi4) {
            cmdIdx = 3;
            soundSource = 5;
            selectSource();
        } else if (view.getId() == R.id.clickHdmi5) {
            cmdIdx = 3;
            soundSource = 6;
            selectSource();
        } else if (view.getId() == R.id.clickBluetooth) {
            cmdIdx = 3;
            soundSource = 1;
            selectSource();
        }
    }
}
