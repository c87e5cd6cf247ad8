/*
 * Drives an air purifier's control screen by treating the device status as a 32-character hex
 * string of two-character fields, and shows each field as a view. In live mode, taps edit a
 * working copy of that string and publish it through SmartHomeManager. A countdown then redraws
 * the screen from the device's stored status, and "svrDevControl" replies replace that stored
 * status. A scheduled task publishes a reporting-interval attribute every 30 seconds. In action
 * mode the screen only edits the device's status for a saved action and sends it back by broadcast
 * when the user saves.
 */
package com.evtenor.smt.ui.fragment.device;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceStatus;
import com.evtenor.smt.model.params.BodyExistUploadingTimeParams;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ControlCountDown;
import com.evtenor.smt.ui.view.CustomRadioButton;
import com.evtenor.smt.utils.DeviceUtils;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@BindEventBus
public class AirCleanerFragment  extends ABaseTaskSupportFragment {


    /**
     * Views are bound by numeric resource IDs, while the click handler refers to R.id names, so
     * both must resolve to the same views in fragment_air_cleaner.
     */
    @BindView(4375)
    ImageButton cbSwtich;
    @BindView(4864)
    TextView humidity;
    @BindView(4329)
    ConstraintLayout c_mode;
    @BindView(4321)
    ConstraintLayout layoutSecondary;
    @BindView(4322)
    ConstraintLayout layoutTertiary;
    @BindView(5820)
    ImageView sterilize;
    @BindView(5988)
    TextView temperature;
    @BindView(5894)
    LinearLayout swClick;
    @BindView(5517)
    CustomRadioButton rbt_auto;
    @BindView(5521)
    CustomRadioButton rbt_sleep;
    @BindView(5520)
    CustomRadioButton rbt_quickness;
    @BindView(5461)
    TextView pm_value;
    @BindView(5091)
    ImageView iv_air_cleaner_baby;
    @BindView(5880)
    TextView strainer;
    /**
     * Working copy of the 32-character status, which the click handlers edit and publish. Its
     * pairs are: 0..2 a command code that each handler overwrites, 2..4 power, 4..8 PM2.5, 8..10
     * work mode, 10..12 wind speed, 12..14 filter life, 14..16 child lock, 16..18 sterilize,
     * 18..20 temperature, 20..22 humidity, 22..24 air quality, 24..26 which of mode or wind is
     * active.
     */
    private String status;
    @BindView(5507)
    RelativeLayout layoutMainPanel;
    @BindView(5139)
    LinearLayout layoutControlPanel;
    @BindView(6246)
    TextView tv_air_quality;
    @BindView(4335)
    ConstraintLayout c_wind;
    @BindView(5616)
    RadioGroup rgSwingSpeed;
    @BindView(5560)
    CustomRadioButton rbtnSwingHigh;
    @BindView(5562)
    CustomRadioButton rbtnSwingMid;
    @BindView(5561)
    CustomRadioButton rbtnSwingLow;
    @BindView(5620)
    RadioGroup rg_mode;
    @BindView(6245)
    TextView tv_air_cleaner_baby;

    /**
     * Only created in live mode; restarted by every published command so that its finish redraws
     * the screen.
     */
    private ControlCountDown controlCountDown;
    /**
     * Index of the action being edited; -1 means saveStatus broadcasts an added action rather than
     * an edit.
     */
    private Integer position = -1;
    /**
     * Read from the "is_device_action" argument; when true, mode taps only rewrite mDevice's
     * status, device callbacks are ignored and no polling task is started.
     */
    private Boolean isAction;

    /**
     * Single-thread scheduler for the periodic reporting-time publish; it exists only in live mode
     * and is shut down in onDestroyView.
     */
    private ScheduledExecutorService scheduledExecutorService;


    @Override
    protected int getContentView() {
        return R.layout.fragment_air_cleaner;
    }

    /**
     * Besides returning the title, assigns mDevice, isAction and position from the arguments, and
     * installs the top-right button: "save" in action mode, device info otherwise. init reads
     * mDevice and isAction, which are assigned here within this class.
     */
    @Override
    public String setTitle() {
        // Without arguments only the generic air-cleaner title is returned, and none of the fields
        // are assigned.
        if (null != getArguments()) {
            mDevice = (Device) getArguments().getSerializable("Device");
            // A device that DeviceUtils rejects closes the screen at once and gets an empty title.
            if (!DeviceUtils.getInstance().isDevice(mDevice)) {
                pop();
                return "";
            }
            isAction = getArguments().getBoolean("is_device_action", false);
            if (isAction) {
                setImmerse(false);
                position = getArguments().getInt("Position", -1);
                setTopRightButton(getString(R.string.save), new OnClickListener() {
                    @Override
                    public void onClick() {
                        saveStatus();
                    }
                });
                return getString(R.string.point_status);
            } else {
                setTopRightButton(getString(R.string.info_title), new OnClickListener() {
                    @Override
                    public void onClick() {
                        clickMoreToDeviceInfoFragment(mDevice);
                    }
                });
                return mDevice.getDevName();
            }
        }
        return getString(R.string.air_cleaner);
    }

    /**
     * Hands the edited mDevice, whose status the mode buttons rewrote, back to the caller by
     * broadcast, then closes the activity.
     */
    private void saveStatus() {
        if (getActivity() != null) {
            // A non-negative position means an existing action is replaced at that index;
            // otherwise the device is broadcast as a new action with DoType 1. The count passed to
            // removeLastActivity differs between the two paths.
            if (position >= 0) {
                Intent intent = new Intent("com.action.edit_device");
                intent.putExtra("Position", position);
                intent.putExtra("Device", mDevice);
                context.sendBroadcast(intent);
                ((BaseApplication) getActivity().getApplication()).removeLastActivity(2);
            } else {
                Intent intent = new Intent("com.action.add_action");
                intent.putExtra("DoType", 1);
                intent.putExtra("Device", mDevice);
                context.sendBroadcast(intent);
                ((BaseApplication) getActivity().getApplication()).removeLastActivity(3);
            }
            getActivity().finish();
        }
    }

    /**
     * Loads the status, forcing a 32-character value, then either prepares action mode, which
     * selects the stored mode and hides the live panels, or live mode, which starts the countdown,
     * queries the gateway's online state, draws the UI and starts the 30-second reporting task.
     */
    @Override
    protected void init() {
        status = mDevice.getDevStatus();

        showLog("DevStatus:" + mDevice.getDevStatus());

        // This replaces the device's status with a default when the stored one is missing or not
        // 32 characters. The status field takes the same default.
        if(status == null || status.length() != 32){
            mDevice.setDevStatus("0201000c02016100011d330101000000");
            status = mDevice.getDevStatus();
        }

        // Only the work-mode pair at 8..10 is shown in action mode; for example "03" checks
        // rbt_quickness. Any other value checks nothing.
        if (isAction) {
            if (status != null && status.length() == 32) {
                String workMode = status.substring(8, 10);
                switch (workMode) {
                    case "01":
                        rbt_sleep.setChecked(true);
                        break;
                    case "02":
                        rbt_auto.setChecked(true);
                        break;
                    case "03":
                        rbt_quickness.setChecked(true);
                        break;
                }
            }
            // INVISIBLE keeps the hidden panels' space in the layout, so the mode group stays in
            // its usual position.
            layoutMainPanel.setVisibility(View.INVISIBLE);
            swClick.setVisibility(View.INVISIBLE);
            c_wind.setVisibility(View.INVISIBLE);
            layoutSecondary.setVisibility(View.INVISIBLE);
            layoutTertiary.setVisibility(View.INVISIBLE);
        } else {
            // Countdown built with 4000 and 1000; restartControlCountDown attaches the callback
            // that redraws on finish.
            controlCountDown = new ControlCountDown(4000, 1000);
            DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);
            updateUI();
            if(!isAction){
                // The first run happens immediately (initial delay 0), then every 30 seconds until
                // shutdownNow.
                scheduledExecutorService = Executors.newScheduledThreadPool(1);
                scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        showLog("========================" + System.currentTimeMillis());
                        uploadingTime();
                    }
                }, 0, 30, TimeUnit.SECONDS);
            }

        }

    }

    /**
     * Publishes an attribute-set request whose unique id comes from a string resource and whose
     * report time is the hex interval. Any exception is only logged, so a failed publish does not
     * stop the scheduled task.
     */
    private void uploadingTime(){
        try{
            showLog("---uploadingTime--");
            BodyExistUploadingTimeParams body = new BodyExistUploadingTimeParams();
            body.setUniqueId(getString(R.string.property_body_monitor_uploading));
            // Four-digit lowercase hex of 30 gives "001e", the same 30-second period the scheduler
            // uses.
            body.setDataReportTime(String.format("%04x", 30));
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().svrDevAttributeSet(mDevice.getDevId(), Common.PARAMS_TYPE_ONE, body)));
        }catch (Exception e){
            showLog("saveSensitivity--" + e.getMessage());
        }

    }

    /**
     * Releases per-view state: the countdown is finished and dropped, and the fields are cleared.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != controlCountDown && controlCountDown.isRunning()) {
            controlCountDown.onFinish();
        }
        controlCountDown = null;
        status = null;
        isAction = null;
        position = null;
        if (null != scheduledExecutorService) {
            // shutdownNow interrupts a running upload and cancels later ones; without it the task
            // would keep publishing after the view is gone.
            scheduledExecutorService.shutdownNow();
        }
    }

    /**
     * Restarts the countdown and sets its callback. When it finishes, updateUI rereads mDevice's
     * status, which live taps never write, so the screen falls back to the last status the device
     * reported unless a reply arrived in time.
     */
    private void restartControlCountDown() {
        controlCountDown.reStart();
        controlCountDown.setOnCallback(new ControlCountDown.OnCallback() {
            @Override
            public void onBegin(long millisInFuture) {
                showLog("onBegin");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                showLog("onTick");
            }

            @Override
            public void onFinish() {
                showLog("onFinish");
                // The countdown can finish after the activity is closing; updating views then is
                // skipped.
                if (getActivity() == null || getActivity().isFinishing()) {
                    showLog("activity is destroy");
                    return;
                }
                updateUI();
            }
        });
    }

    /**
     * Every branch first requires a 32-character status, writes a command code into pair 0..2,
     * edits one or more fields, and publishes via svrDevParameterSet. Most branches refuse changes
     * while the child-lock pair at 14..16 is "01". Any exception is caught, so a bad status only
     * prints a trace.
     */
    @OnClick({R.id.swClick,
            R.id.cbSwtich,
            R.id.iv_air_cleaner_baby,
            R.id.tv_air_cleaner_baby,
            R.id.rbt_quickness,
            R.id.rbt_auto,
            R.id.rbt_sleep,
            R.id.rbtnSwingHigh,
            R.id.rbtnSwingMid,
            R.id.rbtnSwingLow,
            R.id.sterilize
    })
    void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.swClick:
                case R.id.cbSwtich:
                    if (null == status || status.length() != 32) {
                        return;
                    }
                    // The power pair at 2..4 toggles between "01" and anything else: "01" becomes
                    // "00" and disables the controls, and any other value becomes "01".
                    String power = status.substring(2, 4);
                    if (power.equals("01")) {
                        power = "00";
                        cbSwtich.setImageResource(R.mipmap.ic_ac_off_d);
                        setViewEnable(false);

                    } else {
                        power = "01";
                        cbSwtich.setImageResource(R.mipmap.ic_ac_open);
                        setViewEnable(true);
                    }
                    // Example: "0201…" with power "01" becomes "0100…", with code "01" and power
                    // off, and the other 28 characters are unchanged.
                    status = "01" + power + status.substring(4);
                    svrDevParameterSet();
                    break;
                case R.id.iv_air_cleaner_baby:
                case R.id.tv_air_cleaner_baby:
                    if (null == status || status.length() != 32) {
                        return;
                    }
                    // Child lock toggles the same way under code "04"; this branch does not check
                    // the lock, so the lock can always be released.
                    String childLock = status.substring(14, 16);
                    if (childLock.equals("01")) {
                        childLock = "00";
                        iv_air_cleaner_baby.setImageResource(R.mipmap.air_cleaner_baby_off);
                    } else {
                        childLock = "01";
                        iv_air_cleaner_baby.setImageResource(R.mipmap.air_cleaner_baby_on);
                    }
                    status = "04" + status.substring(2, 14) + childLock + status.substring(16);
                    svrDevParameterSet();
                    break;
                case R.id.rbt_quickness:
                    if (null == status || status.length() != 32) {
                        return;
                    }
                    // In action mode the choice is stored straight into mDevice with code "06" and
                    // mode "03", and nothing is sent.
                    if (isAction) {
                        status = "06" + status.substring(2, 8) + "03" + status.substring(10);
                        mDevice.setDevStatus(status);
                        return;
                    }

                    // With the lock on, clearing rg_mode undoes the check the tap just made, so
                    // the screen keeps matching the unchanged status.
                    String babylock = status.substring(14, 16);
                    //童锁状态
                    if (babylock.equals("01")) {
                        rg_mode.clearCheck();
                        showShortToast(getString(R.string.air_cleaner_toast_not_opt));
                        return;
                    }
                    rgSwingSpeed.clearCheck();
                    rbt_quickness.setChecked(true);
                    // Code "02", mode "03" at 8..10, and active group "01" at 24..26. For example,
                    // a status whose group was "02" (wind) now makes updateUI show the mode and
                    // clear the wind selection.
                    status = "02" + status.substring(2, 8) + "03" + status.substring(10, 24) + "01" + status.substring(26);
                    svrDevParameterSet();
                    break;
                case R.id.rbt_auto:
                    if (null == status || status.length() != 32) {
                        return;
                    }
                    if (isAction) {
                        status = "06" + status.substring(2, 8) + "02" + status.substring(10);
                        mDevice.setDevStatus(status);
                        return;
                    }
                    String babylock2 = status.substring(14, 16);
                    //童锁状态
                    if (babylock2.equals("01")) {
                        rg_mode.clearCheck();
                        showShortToast(getString(R.string.air_cleaner_toast_not_opt));
                        return;
                    }
                    // The wind group is cleared because mode and wind speed are shown as exclusive
                    // selections.
                    rgSwingSpeed.clearCheck();
                    rbt_auto.setChecked(true);
                    status = "02" + status.substring(2, 8) + "02" + status.substring(10, 24) + "01" + status.substring(26);
                    svrDevParameterSet();
                    break;
                case R.id.rbt_sleep:
                    if (null == status || status.length() != 32) {
                        return;
                    }
                    if (isAction) {
                        status = "06" + status.substring(2, 8) + "01" + status.substring(10);
                        mDevice.setDevStatus(status);
                        return;
                    }
                    String babylock3 = status.substring(14, 16);
                    //童锁状态
                    if (babylock3.equals("01")) {
                        rg_mode.clearCheck();
                        showShortToast(getString(R.string.air_cleaner_toast_not_opt));
                        return;
                    }
                    // Sleep also dims the wind and sterilize controls, matching how updateUI draws
                    // mode "01".
                    rbt_sleep.setChecked(true);
                    rgSwingSpeed.clearCheck();
                    c_wind.setAlpha(0.7f);
                    sterilize.setAlpha(0.7f);
                    status = "02" + status.substring(2, 8) + "01" + status.substring(10, 24) + "01" + status.substring(26);
                    svrDevParameterSet();
                    break;
                case R.id.rbtnSwingHigh:
                    if (null == status || status.length() != 32) {
                        return;
                    }
                    String babylock4 = status.substring(14, 16);
                    //童锁状态
                    if (babylock4.equals("01")) {
                        rgSwingSpeed.clearCheck();
                        showShortToast(getString(R.string.air_cleaner_toast_not_opt));
                        return;
                    }
                    // While the mode pair is "01" (sleep), wind speed cannot be chosen; the toast
                    // explains and the tap's check is removed.
                    String modeAtHigh = status.substring(8, 10);
                    if (modeAtHigh.equals("01")) {
                        showShortToast(getString(R.string.air_cleaner_toast));
                        rgSwingSpeed.clearCheck();
                        return;
                    }
                    rg_mode.clearCheck();
                    rbtnSwingHigh.setChecked(true);
                    // Code "03", wind "03" at 10..12, group "02". For example, the wind pair "01"
                    // becomes "03" and the group "01" becomes "02", so mode buttons are cleared on
                    // redraw.
                    status = "03" + status.substring(2, 10) + "03" + status.substring(12, 24) + "02" + status.substring(26);
                    svrDevParameterSet();
                    break;
                case R.id.rbtnSwingMid:
                    if (null == status || status.length() != 32) {
                        return;
                    }
                    String babylock5 = status.substring(14, 16);
                    //童锁状态
                    if (babylock5.equals("01")) {
                        rgSwingSpeed.clearCheck();
                        showShortToast(getString(R.string.air_cleaner_toast_not_opt));
                        return;
                    }
                    String modeAtMid = status.substring(8, 10);
                    if (modeAtMid.equals("01")) {
                        showShortToast(getString(R.string.air_cleaner_toast));
                        rgSwingSpeed.clearCheck();
                        return;
                    }
                    rg_mode.clearCheck();
                    rbtnSwingMid.setChecked(true);
                    // Same as the high-speed branch with wind value "02".
                    status = "03" + status.substring(2, 10) + "02" + status.substring(12, 24) + "02" + status.substring(26);
                    svrDevParameterSet();
                    break;
                case R.id.rbtnSwingLow:
                    if (null == status || status.length() != 32) {
                        return;
                    }
                    String babylock6 = status.substring(14, 16);
                    //童锁状态
                    if (babylock6.equals("01")) {
                        rgSwingSpeed.clearCheck();
                        showShortToast(getString(R.string.air_cleaner_toast_not_opt));
                        return;
                    }
                    String modeAtLow = status.substring(8, 10);
                    if (modeAtLow.equals("01")) {
                        showShortToast(getString(R.string.air_cleaner_toast));
                        rgSwingSpeed.clearCheck();
                        return;
                    }
                    rg_mode.clearCheck();
                    rbtnSwingLow.setChecked(true);
                    // Same as the high-speed branch with wind value "01".
                    status = "03" + status.substring(2, 10) + "01" + status.substring(12, 24) + "02" + status.substring(26);
                    svrDevParameterSet();
                    break;
                case R.id.sterilize:
                    if (null == status || status.length() != 32) {
                        return;
                    }
                    String babylock7 = status.substring(14, 16);
                    //童锁状态
                    if (babylock7.equals("01")) {
                        showShortToast(getString(R.string.air_cleaner_toast_not_opt));
                        return;
                    }
                    // Sterilize is refused in sleep mode with its own toast; no radio group needs
                    // clearing because the control is an image.
                    String modeAtSterilize = status.substring(8, 10);
                    if (modeAtSterilize.equals("01")) {
                        showShortToast(getString(R.string.air_cleaner_toast_not_opt_sterilize));
                        return;
                    }
                    String sterilizeState = status.substring(16, 18);
                    if (sterilizeState.equals("01")) {
                        sterilizeState = "00";
                        sterilize.setImageResource(R.mipmap.icon_cb_off);
                    } else {
                        sterilizeState = "01";
                        sterilize.setImageResource(R.mipmap.icon_cb_on);
                    }
                    // Code "05" with the toggled sterilize pair at 16..18; every other field is
                    // kept.
                    status = "05" + status.substring(2, 16) + sterilizeState + status.substring(18);
                    svrDevParameterSet();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Publishes the working status for mDevice's id after restarting the countdown, so each
     * command opens a fresh window before the screen redraws. Errors are printed and not rethrown.
     */
    private void svrDevParameterSet() {
        try {
            showLog("svrDevParameterSet cmd:" + status);
            restartControlCountDown();
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), status)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles server pushes only in live mode: device status replies, device renames and
     * unbinding.
     */
    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if (isAction) {
            return;
        }
        if (api == null) {
            return;
        }

        switch (api) {
            // Only a successful reply (code 1) for this device with a 32-character status is
            // applied; it is stored in mDevice, and updateUI copies it into the working status.
            // The local status here shadows the field.
            case "svrDevControl":
                if (code == 1) {
                    try {
                        DeviceStatus  deviceStatus = GsonUtils.fromJson(data, DeviceStatus.class);
                        if(deviceStatus != null){
                            String deviceId = deviceStatus.getDevId();
                            String status = deviceStatus.getDevStatus();
                            if (null != deviceId && deviceId.equals(mDevice.getDevId()) && status != null && status.length() == 32) {
                                mDevice.setDevStatus(status);
                                updateUI();
                            }
                        }

                    } catch (Exception e) {
                        showLog(e.getMessage()+"----");
                    }
                }
                break;
            // A matching device update replaces mDevice with a clone and refreshes the title; the
            // status shown is not redrawn here.
            case "updateDevice":
                if (code == 1) {
                    try {
                        Device device = GsonUtils.fromJson(data, Device.class);
                        if (null != device && null != device.getDevId()
                                && null != mDevice && null != mDevice.getDevId()
                                && mDevice.getDevId().equals(device.getDevId())) {
                            mDevice = device.clone();
                            mTitleView.setText(device.getDevName());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "unboundDevice":
                unboundDevice(code, data, mDevice);
                break;
        }
    }

    /**
     * Power-level enabling: dims the control panel to 0.7 when off, and sets the enabled flag on
     * the child-lock views, the sterilize view and every button of both radio groups.
     */
    private void setViewEnable(boolean flag) {
        if (flag) {
            layoutControlPanel.setAlpha(1f);
        } else {
            layoutControlPanel.setAlpha(0.7f);
        }
        iv_air_cleaner_baby.setEnabled(flag);
        tv_air_cleaner_baby.setEnabled(flag);
        sterilize.setEnabled(flag);
        setEnableRadioGroup(rgSwingSpeed, flag);
        setEnableRadioGroup(rg_mode, flag);
    }

    /**
     * Child-lock dimming: with the lock on, the mode, wind and tertiary sections are dimmed and
     * both selections are cleared; with it off, full opacity is restored. Enabled flags are
     * untouched.
     */
    private void setViewEnableByBabyLock(boolean flag) {
        if (flag) {
            c_mode.setAlpha(0.7f);
            c_wind.setAlpha(0.7f);
            layoutTertiary.setAlpha(0.7f);
            rg_mode.clearCheck();
            rgSwingSpeed.clearCheck();
        } else {
            c_mode.setAlpha(1f);
            c_wind.setAlpha(1f);
            layoutTertiary.setAlpha(1f);
        }
    }

    /**
     * Enables or disables each direct child of the group; the group itself is left as is.
     */
    public void setEnableRadioGroup(RadioGroup group, boolean flag) {
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setEnabled(flag);
        }
    }


    /**
     * Redraws every view from mDevice's status and makes that the working copy, discarding
     * unconfirmed local edits. A status that is not 32 characters leaves the views as they were.
     */
    @Override
    public void updateUI() {
        super.updateUI();
        try {
            status = mDevice.getDevStatus();
            // Numeric pairs are parsed as hex: for example, "1a" at 18..20 shows 26℃ and "3c" at
            // 20..22 shows 60%. A non-hex pair throws, and the catch skips the remaining updates.
            if (null == status || status.length() != 32) {
                return;
            }
            //温度
            temperature.setText(String.format(Locale.getDefault(), "%d℃", Integer.parseInt(status.substring(18, 20), 16)));

            //湿度
            humidity.setText(String.format(Locale.getDefault(), "%d%%", Integer.parseInt(status.substring(20, 22), 16)));
            //空气质量
            String airQuality = status.substring(22, 24);
            // A quality pair other than "01" to "03" leaves the previous text in place.
            switch (airQuality) {
                case "01":
                    tv_air_quality.setText(getString(R.string.tv_air_quality_good));
                    break;
                case "02":
                    tv_air_quality.setText(getString(R.string.tv_air_quality_normal));
                    break;
                case "03":
                    tv_air_quality.setText(getString(R.string.tv_air_quality_bad));
                    break;
            }

            //pm2.5
            String pm25 = status.substring(4, 8);
            // The PM2.5 field spans four characters, so "0023" shows 35.
            pm_value.setText(String.format(Locale.getDefault(), "%d", Integer.parseInt(pm25, 16)));
            //滤网寿命
            strainer.setText(String.format(Locale.getDefault(), "%d%%", Integer.parseInt(status.substring(12, 14), 16)));
            //消毒
            String sterilizeState = status.substring(16, 18);
            if (sterilizeState.equals("01")) {
                sterilize.setImageResource(R.mipmap.icon_cb_on);
            } else {
                sterilize.setImageResource(R.mipmap.icon_cb_off);
            }
            //开关状态
            String power = status.substring(2, 4);
            //童锁状态
            String childLock = status.substring(14, 16);
            if (childLock.equals("01")) {
                iv_air_cleaner_baby.setImageResource(R.mipmap.air_cleaner_baby_on);
            } else {
                iv_air_cleaner_baby.setImageResource(R.mipmap.air_cleaner_baby_off);
            }

            // With power on and the lock on, only dimming is applied and the enabled flags stay as
            // they were; the click handlers enforce the lock by reading pair 14..16. With the lock
            // off, the views are enabled and restored to full opacity.
            if (power.equals("01")) {
                cbSwtich.setImageResource(R.mipmap.ic_ac_open);
                if(childLock.equals("01")){
                    setViewEnableByBabyLock(true);
                }else{
                    setViewEnable(true);
                    setViewEnableByBabyLock(false);
                }

            } else {
                cbSwtich.setImageResource(R.mipmap.ic_ac_off_d);
                // With power off, all controls are disabled whatever the lock state.
                setViewEnable(false);
            }

            // With the lock on, no mode or wind selection is restored, matching the selections
            // cleared in setViewEnableByBabyLock.
            if (childLock.equals("01")) {//童锁
            }else{
                //互斥状态
                String activeGroup = status.substring(24, 26);
                // Group "01" shows the work mode and clears the wind buttons; sleep dims wind and
                // sterilize, while the other modes restore them. An unknown mode checks nothing.
                if(activeGroup.equals("01")){//1 模式 和微风互斥
                    rgSwingSpeed.clearCheck();
                    //工作模式
                    String workMode = status.substring(8, 10);

                    switch (workMode) {
                        case "01"://睡眠
                            rbt_sleep.setChecked(true);
                            c_wind.setAlpha(0.7f);
                            sterilize.setAlpha(0.7f);
                            break;
                        case "02"://自动
                            rbt_auto.setChecked(true);
                            c_wind.setAlpha(1f);
                            sterilize.setAlpha(1f);
                            break;
                        case "03"://急速模式
                            rbt_quickness.setChecked(true);
                            c_wind.setAlpha(1f);
                            sterilize.setAlpha(1f);
                            break;
                    }
                }else if(activeGroup.equals("02")){//2:风速 和模式互斥
                    // Group "02" shows the wind speed and clears the mode buttons; a wind pair
                    // outside "01" to "03" leaves no speed checked. Any other group value changes
                    // neither selection.
                    rg_mode.clearCheck();
                    sterilize.setAlpha(1f);
                    //微风状态
                    String windSpeed = status.substring(10, 12);
                    switch (windSpeed) {
                        case "01"://静音
                            c_wind.setAlpha(1f);
                            rbtnSwingLow.setChecked(true);
                            break;
                        case "02"://中
                            c_wind.setAlpha(1f);
                            rbtnSwingMid.setChecked(true);
                            break;
                        case "03"://强劲
                            c_wind.setAlpha(1f);
                            rbtnSwingHigh.setChecked(true);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
