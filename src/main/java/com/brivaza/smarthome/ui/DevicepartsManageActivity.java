/*
 * Lets the user rename one device part, choose among three defence-area modes (normal 0, 24-hour
 * 1, home 2) and toggle its repeat alarm. Part details come from the launching intent's extras.
 * onCreate binds views, reads those extras, copies the starting mode, starts the device-settings
 * query and highlights the saved mode, in that order because each step reads fields the earlier
 * ones fill. Mode and alarm changes go out as hex command strings built here with a one-byte
 * additive check code. Every DAO call is handed the same Handler, whose message cases process the
 * replies. A successful mode change is followed by a rename carrying the new mode, and a
 * successful rename returns RESULT_OK and closes the screen.
 */
package com.brivaza.smarthome.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivaza.smarthome.bean.QueryDeviceSettingResult;
import com.brivaza.smarthome.bean.Result;
import com.brivaza.smarthome.dao.GetDeviceSettingDataDao;
import com.brivaza.smarthome.dao.ResultDao;
import com.brivaza.smarthome.dao.UpdateDevicepartNameDao;
import com.brivaza.smarthome.dao.UpdateSingleContinousAlarmStatusDao;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.LoadingProgress;
import com.brivaza.smarthome.utils.RadixParser;
import com.evtenor.open_door.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 配件管理
 */
public class DevicepartsManageActivity extends BaseActivity {
    /**
     * MAC of the parent device; sendOrders addresses every command to it.
     */
    private String deviceMac;
    private long deviceId;
    /**
     * Part code from the extras; its first six characters are read as three hex byte pairs, and
     * the full string is spliced into each command.
     */
    private String devicepartCode;
    private String devicepartName;//配件名字
    /**
     * Read from the extras; together with conAlarm it decides the repeat-bell icon in the 323
     * case.
     */
    private String continueAlarm;//持续响铃--重复响铃  0代表开启   1代表关闭
    /**
     * Trimmed name typed at commit time; the rename sent after a successful mode change uses it.
     */
    private String currentAlertDevicepartName;
    /**
     * Hex pairs 0-2, 2-4 and 4-6 of devicepartCode, added into every check code.
     */
    private String devicepartCodeSub1;
    private String devicepartCodeSub2;
    private String devicepartCodeSub3;
    private int devicepartId;
    private Bundle bundle;
    private String devicepartType;
    private String deviceType;
    /**
     * Set from the defenceArea int extra and not changed afterwards, so comparing it with
     * currentSetDefenceAreaMode at commit time tells whether another mode was picked.
     */
    private long currentDefenceAreaMode;//当前防区状态
    /**
     * Starts equal to currentDefenceAreaMode in initObject and is overwritten with 0, 1 or 2 by
     * the three choose methods.
     */
    private long currentSetDefenceAreaMode;//当前设置防区的状态
    private TextView tvShowDetail;
    private EditText etPartName;
    private ImageView ivCommit;
    private ImageView ivRepeatBell;
    private ImageView ivBack;
    /**
     * Holds "0" or "1", set just before a repeat-bell command is sent; case 325 reads it to pick
     * the icon and toast, and case 10003 forwards it to the alarm-status DAO.
     */
    private String openBellTag;
    private RelativeLayout rlRepeatAlarm;
    private UpdateDevicepartNameDao updateDevicepartNameDao;
    private LoadingProgress loadingProgress;
    /**
     * Device-level continuous-alarm value from the settings query; while it is null, "null" or "0"
     * the repeat-bell switch only shows the reminder dialog.
     */
    private String conAlarm;
    /**
     * Set to 1 by the repeat-bell click so case 10003 follows up with the alarm-status DAO instead
     * of the rename; reset to 0 after that call or on failure.
     */
    private int bellTag = 0;
    /**
     * Chooses the next repeat-bell command: false sends state byte 00 with openBellTag "0", true
     * sends state byte 01 with openBellTag "1". The 323 and 325 cases set it to true together with
     * the img_close icon and to false with img_open.
     */
    private boolean alarmOpen;
    private String sessionKey;
    //正常防区
    private Button btn_normal_defence;
    private TextView tv_normal_defence;
    //24小时
    private Button btn_twentyfour_hour;
    private TextView tv_twentyfour_hour;
    //在家防区
    private Button btn_homedefence;
    private TextView tv_homedefence;
    private SharedPreferences mPreference;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10003: {//只修改防区
                    Result result = (Result) msg.obj;
                    Intent intent = new Intent();
                    intent.putExtra("alertDefenceAreaStatusCode", result.getStatusCode());
                    if (result.getStatusCode() == 1) {
                        //若修改防区，然后修改响铃
                        if (bellTag == 1) {
                            Log.d("重复响铃的", "openBellTag" + openBellTag);
                            // A status of 1 with bellTag set means the bell command succeeded, so
                            // the per-part alarm status is saved next with the same openBellTag;
                            // bellTag goes back to 0 so a later mode change proceeds to the
                            // rename.
                            UpdateSingleContinousAlarmStatusDao updateSingleContinousAlarmStatus = new UpdateSingleContinousAlarmStatusDao();
                            updateSingleContinousAlarmStatus.getResult(handler, devicepartId, openBellTag);
                            Log.d("发送update接口保存数据", "openBellTag" + openBellTag);
                            bellTag = 0;
                        } else {
                            Log.i("defenceArea", "防区修改成功");
                            // The mode change succeeded; the rename request carries the newly
                            // chosen mode and the current name, and case
                            // MSG_UPDATE_DEVICEPART_NAME handles its reply.
                            updateDevicepartNameDao.getUpdateDevicepartNameData(devicepartId, currentAlertDevicepartName, currentSetDefenceAreaMode, handler);
                        }
                    } else {
                        Toast.makeText(DevicepartsManageActivity.this, R.string.fail, Toast.LENGTH_SHORT).show();
                        bellTag = 0;
                        loadingProgress.dialogDismiss();

                    }
                    // Re-enabled after either outcome so the user can submit again; the commit
                    // click disables it once a request is started.
                    ivCommit.setEnabled(true);
                    break;
                }
                case Constant.MSG_UPDATE_DEVICEPART_NAME: {//只修改配件名字
                    Result results = (Result) msg.obj;
                    // A null reply counts as failure and leaves the screen open.
                    if (results == null) {
                        Toast.makeText(DevicepartsManageActivity.this, R.string.fail, Toast.LENGTH_SHORT).show();
                        ivCommit.setEnabled(true);
                        break;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("alertNameStatusCode", results.getStatusCode());
                    if (results.getStatusCode() == 1) {
                        Log.i("defenceName", "配件名修改成功");
                        Toast.makeText(DevicepartsManageActivity.this, com.evtenor.lib.R.string.success, Toast.LENGTH_SHORT).show();
                        // RESULT_OK with alertNameStatusCode hands the status to the caller; this
                        // is how the screen closes after a successful edit.
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        Toast.makeText(DevicepartsManageActivity.this, R.string.fail, Toast.LENGTH_SHORT).show();
                        ivCommit.setEnabled(true);
                    }
                    break;
                }
                case Constant.MSG_UPDATE_DEVICEPART_AREA: {
                    Result result = (Result) msg.obj;
                    result.getStatusCode();
                    break;
                }
                case 323: {//获取设备设置
                    QueryDeviceSettingResult resultQuery = (QueryDeviceSettingResult) msg.obj;
                    // Code 1 means the settings query succeeded; any other code or a null object
                    // only shows a network-error toast and leaves conAlarm unchanged.
                    if (resultQuery != null && resultQuery.getCode() == 1) {
                        conAlarm = resultQuery.getData().getContinueAlarm();
                        Log.e("continueAlarm==", continueAlarm + "conAlarm==" + conAlarm);
                        // A device-level value of "0" or the text "null" shows img_close whatever
                        // the part's own continueAlarm is.
                        if (conAlarm.equals("0") || conAlarm.equals("null")) {
                            ivRepeatBell.setImageResource(R.mipmap.img_close);
                        } else if (conAlarm.equals("1")) {
                            Log.i("continueAlarm==", continueAlarm);
                            // With the device-level value "1", the part's own value picks the
                            // icon: "0" or "null" gives img_close with alarmOpen true, "1" gives
                            // img_open with alarmOpen false.
                            if (continueAlarm.equals("0") || continueAlarm.equals("null")) {//重复响铃开着的
                                ivRepeatBell.setImageResource(R.mipmap.img_close);
                                alarmOpen = true;

                            } else if (continueAlarm.equals("1")) {
                                ivRepeatBell.setImageResource(R.mipmap.img_open);
                                alarmOpen = false;

                            }
                        }
                    } else {
                        Toast.makeText(DevicepartsManageActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                // Only dismisses the loading dialog.
                case 103: {
                    loadingProgress.dialogDismiss();
                    break;
                }
                case 325://只修改重复响铃
                    Result alarmResult = (Result) msg.obj;
                    // openBellTag still holds the value chosen at click time, so the icon and
                    // alarmOpen are switched to match what was just written; the loading dialog
                    // closes on every outcome.
                    if (alarmResult.getStatusCode() == 1) {
                        if (openBellTag.equals("0")) {//修改成开
                            Toast.makeText(DevicepartsManageActivity.this, com.evtenor.lib.R.string.success, Toast.LENGTH_SHORT).show();
                            ivRepeatBell.setImageResource(R.mipmap.img_close);
                            alarmOpen = true;
                        } else {//修改成关
                            Toast.makeText(DevicepartsManageActivity.this, R.string.extended_ten_minute, Toast.LENGTH_SHORT).show();
                            ivRepeatBell.setImageResource(R.mipmap.img_open);
                            alarmOpen = false;
                        }

                    } else {
                        Toast.makeText(DevicepartsManageActivity.this, R.string.fail, Toast.LENGTH_SHORT).show();
                    }
                    loadingProgress.dialogDismiss();
                    break;
                default:
                    break;
            }
        }

        ;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deviceparts_manage);
        immersiveStatusBarSetting();
        mPreference = getSharedPreferences("userId_config", MODE_PRIVATE);
        // setView must run first because getDevicepartInfo writes to etPartName and rlRepeatAlarm,
        // and getDevicepartInfo must precede initObject and recoverDevicepartSetting, which read
        // deviceId and currentDefenceAreaMode.
        setView();
        getDevicepartInfo();
        initObject();
        recoverDevicepartSetting();//恢复配件原来设置
        setListener();
    }

    private void initObject() {
        currentSetDefenceAreaMode = currentDefenceAreaMode;//最开始，设置当前的防区和原始防区一致
        // Kept in a field because both the commit click and case 10003 reuse it.
        updateDevicepartNameDao = new UpdateDevicepartNameDao();
        GetDeviceSettingDataDao getData = new GetDeviceSettingDataDao();
        // Starts the settings query whose reply fills conAlarm in case 323; until then conAlarm is
        // null and the repeat-bell switch shows the reminder dialog.
        getData.getResult(handler, deviceId);
    }

    /**
     * 恢复配件原来所设置
     */
    private void recoverDevicepartSetting() {
        // The long is turned to text and parsed back as an int; a mode outside 0-2 highlights no
        // button. Only the saved mode is selected here, and tvShowDetail is not set.
        switch (Integer.parseInt(currentDefenceAreaMode + "")) {
            case 1://当前的防区是24小时值为1
                setDepartsAreaShow(btn_twentyfour_hour, tv_twentyfour_hour);
                break;
            case 2://当前的防区是在家防区值为2
                setDepartsAreaShow(btn_homedefence, tv_homedefence);

                break;
            case 0://当前的防区是正常防区值为0
                setDepartsAreaShow(btn_normal_defence, tv_normal_defence);
                break;
        }

    }

    private void getDevicepartInfo() {

        Intent intent = getIntent();
        // Every extra below comes from this Bundle, which the reminder dialog also forwards
        // unchanged to DeviceActivity.
        bundle = intent.getExtras();
        deviceMac = bundle.getString("deviceMac");
        deviceId = bundle.getLong("deviceId");
        devicepartName = bundle.getString("devicepartName");
        devicepartCode = bundle.getString("devicepartCode");
        devicepartId = bundle.getInt("devicepartId");
        // Stored as an int extra but widened into a long field.
        currentDefenceAreaMode = bundle.getInt("defenceArea");
        continueAlarm = bundle.getString("continueAlarm");
        devicepartType = bundle.getString("devicepartsType");
        deviceType = bundle.getString("deviceType");
        sessionKey = bundle.getString("sessionKey");
        Log.i("devicepartCode", devicepartCode + "");
        Log.i("continueAlarm持续报警的状态", continueAlarm);
        Log.d("currentDefenceAreaMode当前的防区状态", currentDefenceAreaMode + "");
        System.out.println("devicepartName和devicepartId:" + devicepartName + "   " + devicepartId);
        // devicepartCode needs at least six characters or substring throws
        // StringIndexOutOfBoundsException; the pairs are later parsed as hex, so non-hex
        // characters make the check-code methods throw NumberFormatException. Example: "0A0B0C"
        // gives "0A", "0B", "0C".
        devicepartCodeSub1 = devicepartCode.substring(0, 2);
        devicepartCodeSub2 = devicepartCode.substring(2, 4);
        devicepartCodeSub3 = devicepartCode.substring(4, 6);
        // Part type "1" hides the repeat-alarm row, so its switch cannot be reached for such
        // parts.
        if (devicepartType.equals("1")) {//代表红外
            rlRepeatAlarm.setVisibility(View.GONE);
        }
        etPartName.setText(devicepartName);
        // Created here, before any click or Handler message can use it.
        loadingProgress = new LoadingProgress();
    }

    private void setListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentAlertDevicepartName = etPartName.getText().toString().trim();
                // The whole-string pattern matches any name containing at least one listed ASCII
                // or full-width punctuation mark; such a name is rejected and the field cleared.
                // Letters, digits, other characters and an empty name pass.
                String regEx = ".*[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？].*";
                Pattern pattern = Pattern.compile(regEx);
                Matcher matcher = pattern.matcher(currentAlertDevicepartName);
                if (matcher.matches()) {
                    Toast.makeText(DevicepartsManageActivity.this, com.evtenor.lib.R.string.input_format_from_Chinese_or_Englis_or_digital_components, Toast.LENGTH_SHORT).show();
                    etPartName.setText("");
                } else {
                    // Three outcomes: nothing changed closes the screen at once, a name-only
                    // change goes straight to the rename DAO with the unchanged mode, and a mode
                    // change sends the device command first, with the rename following from case
                    // 10003.
                    if (currentDefenceAreaMode == currentSetDefenceAreaMode) {//防区状态没改变
                        if (currentAlertDevicepartName.equals(devicepartName)) {//配件名字也没改变
                            finish();
                            Toast.makeText(DevicepartsManageActivity.this, com.evtenor.lib.R.string.success, Toast.LENGTH_SHORT).show();
                        } else {//防区状态没改变，配件名字改变了
                            Toast.makeText(DevicepartsManageActivity.this, R.string.please_wait_for_configure, Toast.LENGTH_SHORT).show();
                            updateDevicepartNameDao.getUpdateDevicepartNameData(devicepartId, currentAlertDevicepartName, currentDefenceAreaMode, handler);
                        }
                    } else {//防区被修改了
                        Toast.makeText(DevicepartsManageActivity.this, R.string.please_wait_for_configure, Toast.LENGTH_SHORT).show();
                        sendDfenceAreaData();
                    }
                    // Disabled to stop repeated submits while a request is pending; the handler
                    // re-enables it after a mode reply or a failed rename.
                    ivCommit.setEnabled(false);
                }

            }

        });
        ivRepeatBell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog stays up until case 325, or a failure in case 10003,
                // dismisses it; it is closed at once when the reminder dialog is shown instead.
                loadingProgress.loadingDialog(DevicepartsManageActivity.this).show();
                if (conAlarm == null || conAlarm.equals("null") || conAlarm.equals("0")) {
                    loadingProgress.dialogDismiss();
                    pleaseOpenShowDialog();
                } else {
                    // Set before sending so the reply is routed to the alarm-status save.
                    bellTag = 1;
                    // alarmOpen false sends state byte 00 with tag "0"; true sends state byte 01
                    // with tag "1".
                    if (alarmOpen != true) {

                        openBellTag = "0";
                        sendOrders(getCancelRepeatAlarmData());
                    } else {
                        openBellTag = "1";
                        sendOrders(getRepeatAlarmData());
                    }
                }

            }
        });
        // Each mode button highlights itself, clears the other two, then records its mode value
        // (normal 0, 24-hour 1, home 2) for the commit click to compare with the original.
        btn_normal_defence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDepartsAreaShow(btn_normal_defence, tv_normal_defence);
                setBtnNomalDefence();
                chooseNormalDefence();
            }
        });
        btn_twentyfour_hour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDepartsAreaShow(btn_twentyfour_hour, tv_twentyfour_hour);
                setBtnTwentyfourHour();
                chooseTwentyfourDefence();
            }
        });
        btn_homedefence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDepartsAreaShow(btn_homedefence, tv_homedefence);
                setBtnHomeDefence();
                chooseHomeDefence();
            }
        });

    }

    /**
     * 提示用户先开启持续报警开关的弹框
     */
    protected void pleaseOpenShowDialog() {
        // Shown while the device-level continuous alarm is off; confirming opens DeviceActivity
        // with the same extras and closes this screen.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.create();
        View view = View.inflate(this, R.layout.reminder_dialog, null);
        dialog.setView(view);
        AlertDialog alertdialog = dialog.show();
        setLinstenerDialog(view, alertdialog);
    }

    private void setLinstenerDialog(View view, final AlertDialog alertdialog) {
        TextView tvResult = (TextView) view.findViewById(R.id.tv_check_matter);
        tvResult.setText(getResources().getText(R.string.turn_on_the_continuous_alarm_switch));
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel_dialog);
        TextView datermine = (TextView) view.findViewById(R.id.tv_datermine_dialog);
        datermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DevicepartsManageActivity.this, DeviceActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                alertdialog.dismiss();
                finish();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertdialog.dismiss();
            }
        });
    }

    /**
     * Selects one mode button and its label and paints the button text white; clearing the other
     * two is left to the setBtn helpers.
     */
    protected void setDepartsAreaShow(Button button, TextView textView) {
        button.setSelected(true);
        button.setTextColor(getResources().getColor(org.linphone.R.color.white));
        textView.setSelected(true);
    }

    //关闭重复响铃
    protected String getCancelRepeatAlarmData() {
        // Layout as hex text: 5b, 02, command byte 09, state byte 00, fourteen zero digits, the
        // part code, the one-byte check code, then 88.
        String repeatCheckCode = getCancelRepeatCheckCode();
        String command = "5b02" + "09" + "00" + "00000000" + "000000" + devicepartCode + repeatCheckCode + "88";
        System.out.println("取消持续报警指令:" + command);
        return command;
    }

    private String getCancelRepeatCheckCode() {
        // Adds bytes 02 and 09, the three part-code bytes and a constant 01, then keeps the last
        // two characters of RadixParser.toHex of the sum. Example: part code 0A0B0C sums
        // 2+9+10+11+12+1 = 45, hex 2D.
        long longRepeatTag = Long.parseLong("02", 16);
        long longRepeatTag2 = Long.parseLong("09", 16);
        long longPartCodeSub1 = Long.parseLong(devicepartCodeSub1, 16);
        long longPartCodeSub2 = Long.parseLong(devicepartCodeSub2, 16);
        long longPartCodeSub3 = Long.parseLong(devicepartCodeSub3, 16);
        long longRepeatTag4 = Long.parseLong("01", 16);
        long longRepeatTag5 = longRepeatTag + longRepeatTag2 + longPartCodeSub1 + longPartCodeSub2 + longPartCodeSub3 + longRepeatTag4;
        String hexRepeatTag1 = RadixParser.toHex(longRepeatTag5, 4);
        String repeatCheckCode = hexRepeatTag1.substring(hexRepeatTag1.length() - 2, hexRepeatTag1.length());
        System.out.println("getCancelRepeatCheckCode取消持续响铃校验码:" + repeatCheckCode);
        return repeatCheckCode;
    }

    //开启重复响铃
    protected String getRepeatAlarmData() {
        String repeatCheckCode = getRepeatCheckCode();
        // Same layout as the cancel command but with state byte 01, which is also added into its
        // check code.
        String command = "5b02" + "09" + "01" + "00000000" + "000000" + devicepartCode + repeatCheckCode + "88";
        System.out.println("getRepeatAlarmData指令:" + command);
        return command;
    }

    private String getRepeatCheckCode() {
        long longRepeatTag = Long.parseLong("02", 16);
        long longRepeatTag2 = Long.parseLong("09", 16);
        long longRepeatAlarmTag = Long.parseLong("01", 16);
        long longPartCodeSub1 = Long.parseLong(devicepartCodeSub1, 16);
        long longPartCodeSub2 = Long.parseLong(devicepartCodeSub2, 16);
        long longPartCodeSub3 = Long.parseLong(devicepartCodeSub3, 16);
        long longRepeatTag4 = Long.parseLong("01", 16);
        // Differs from the cancel sum only by the extra 01 state byte: part code 0A0B0C gives 46,
        // hex 2E.
        long longRepeatTag5 = longRepeatTag + longRepeatTag2 + longRepeatAlarmTag + longPartCodeSub1 + longPartCodeSub2 + longPartCodeSub3 + longRepeatTag4;
        String hexRepeatTag1 = RadixParser.toHex(longRepeatTag5, 4);
        String repeatCheckCode = hexRepeatTag1.substring(hexRepeatTag1.length() - 2, hexRepeatTag1.length());
        System.out.println("getRepeatCheckCode重复响铃校验码:" + repeatCheckCode);
        return repeatCheckCode;
    }

    private void sendDfenceAreaData() {
        String command = null;
        String checkDfenceAreaCode = getCheckCoke(currentSetDefenceAreaMode);
        // The mode becomes the state byte (00, 01 or 02) after command byte 04, and the check code
        // above is computed over the same mode.
        switch ((int) currentSetDefenceAreaMode){//当前设置的防区状态
            case 0://包含代表正常防区的命令
                command = "5b" + "02" + "04" + "00" + "00000000" + "000000" + devicepartCode + checkDfenceAreaCode + "88";
                break;
            case 1://包含代表24小时防区的命令
                command = "5b" + "02" + "04" + "01" + "00000000" + "000000" + devicepartCode + checkDfenceAreaCode + "88";
                break;
            case 2://包含代表在家防区的命令
                command = "5b" + "02" + "04" + "02" + "00000000" + "000000" + devicepartCode + checkDfenceAreaCode + "88";
                break;
        }

        sendOrders(command);

    }

    /**
     * 选择防区模式为在家模式
     */
    protected void chooseHomeDefence() {
        // The mode is only recorded here; nothing is sent until the commit button is pressed.
        tvShowDetail.setText(R.string.home_defenceArea);
        currentSetDefenceAreaMode = 2;
    }

    /**
     * 选择防区模式为正常模式
     */
    protected void chooseNormalDefence() {
        tvShowDetail.setText(R.string.normal_defenceArea);
        currentSetDefenceAreaMode = 0;

    }

    /**
     * 选择防区模式为24小时
     */
    protected void chooseTwentyfourDefence() {
        tvShowDetail.setText(R.string.twentyfour_defenceArea);
        currentSetDefenceAreaMode = 1;
    }

    private String getCheckCoke(long currentSetDefenceAreaMode) {
        long longRepeatTag3 = Long.parseLong("02", 16);
        long longRepeatTag4 = Long.parseLong("04", 16);
        long longDefenceTag = currentSetDefenceAreaMode;
        long longPartCodeSub1 = Long.parseLong(devicepartCodeSub1, 16);
        long longPartCodeSub2 = Long.parseLong(devicepartCodeSub2, 16);
        long longPartCodeSub3 = Long.parseLong(devicepartCodeSub3, 16);
        // Sum of bytes 02 and 04, the mode, the three part-code bytes and a constant 1, cut to its
        // last two hex characters. Example: home mode 2 with part code 0A0B0C gives
        // 2+4+2+10+11+12+1 = 42, hex 2A.
        long longDefenceTag5 = longRepeatTag3 + longRepeatTag4 + longDefenceTag + longPartCodeSub1 + longPartCodeSub2 + longPartCodeSub3 + 1;
        String hexDefenceTag = RadixParser.toHex(longDefenceTag5, 4);
        String checkCodeDefenceArea = hexDefenceTag.substring(hexDefenceTag.length() - 2, hexDefenceTag.length());
        System.out.println("防区校验码：" + checkCodeDefenceArea);
        return checkCodeDefenceArea;
    }

    private void setView() {
        ivBack = (ImageView) findViewById(R.id.iv_devicepart_manage_back);
        tvShowDetail = (TextView) findViewById(R.id.tv_detail);
        etPartName = (EditText) findViewById(R.id.et_devicepart_name);
        ivCommit = (ImageView) findViewById(R.id.iv_commit);
        ivRepeatBell = (ImageView) findViewById(R.id.iv_image_repeat);
        rlRepeatAlarm = (RelativeLayout) findViewById(R.id.rl_repeat);
        btn_normal_defence = (Button) findViewById(R.id.btn_normal_defence);
        tv_normal_defence = (TextView) findViewById(R.id.tv_normal_defence);
        btn_twentyfour_hour = (Button) findViewById(R.id.btn_twentyfour_hour);
        btn_homedefence = (Button) findViewById(R.id.btn_homedefence);
        tv_twentyfour_hour = (TextView) findViewById(R.id.tv_twentyfour_hour);
        tv_homedefence = (TextView) findViewById(R.id.tv_homedefence);
    }

    /**
     * Clears the two modes other than normal; the 24-hour and home variants below do the same for
     * their own pairs.
     */
    private void setBtnNomalDefence() {
        setDepartsAreaText(tv_twentyfour_hour, tv_homedefence);
        setDepartsAreaBtn(btn_twentyfour_hour, btn_homedefence);

    }

    private void setBtnTwentyfourHour() {
        setDepartsAreaText(tv_normal_defence, tv_homedefence);
        setDepartsAreaBtn(btn_normal_defence, btn_homedefence);

    }

    private void setBtnHomeDefence() {
        setDepartsAreaText(tv_normal_defence, tv_twentyfour_hour);
        setDepartsAreaBtn(btn_normal_defence, btn_twentyfour_hour);
    }

    private void setDepartsAreaBtn(Button btn1, Button btn2) {
        btn1.setSelected(false);
        // Deselected buttons go back to the text_parts_manage colour, replacing the white set by
        // setDepartsAreaShow.
        btn1.setTextColor(getResources().getColor(com.evtenor.smt.R.color.text_parts_manage));
        btn2.setSelected(false);
        btn2.setTextColor(getResources().getColor(com.evtenor.smt.R.color.text_parts_manage));

    }

    private void setDepartsAreaText(TextView textView1, TextView textView2) {
        textView1.setSelected(false);
        textView2.setSelected(false);
    }

    //发装置的请求
    public void sendOrders(String command) {
        // Each command gets a fresh ResultDao given the device MAC, the session key from the
        // extras and this activity's handler.
        new ResultDao().getResult(command, deviceMac, sessionKey, handler);
    }
}
