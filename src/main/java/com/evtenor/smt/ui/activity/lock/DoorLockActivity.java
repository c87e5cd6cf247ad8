/*
 * Drives the screen for one smart door lock. setTitle loads mDevice from the intent, and init and
 * every later step read it. init then sends two requests through SmartHomeManager: one for the
 * lock's user aliases and one for its newest log records. Replies and device pushes arrive in
 * onSmartHomeServiceDataCallback, keyed by api name. The alias list and the log list are shared
 * state that showLogAndNick combines to show who did the latest action, when, and what it was. A
 * "c1" log entry or a successful svrDevInfo reply opens an allow/reject dialog that publishes
 * svrRemoteUnlock.
 */
package com.evtenor.smt.ui.activity.lock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseActivity;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceLog;
import com.evtenor.smt.model.DeviceLogData;
import com.evtenor.smt.model.lock.LockAlia;
import com.evtenor.smt.model.lock.LockAliaData;
import com.evtenor.smt.model.log.SmartLog;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.RoutingSupportActivity;
import com.evtenor.smt.ui.activity.device.DeviceInfosActivity;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.DeviceInfoDialog;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * class description：智能门锁
 */
@BindEventBus
public class DoorLockActivity extends ABaseActivity {

    /**
     * Created lazily by showDialog and then reused, so repeated prompts show one dialog rather
     * than stacking new ones. onDestroy dismisses it and drops it.
     */
    private DeviceInfoDialog deviceInfoDialog;

    /**
     * Low-battery icon; showBatteryAndLockImg makes it visible only when the hex battery value
     * parses to 0 through 19.
     */
    @BindView(R.id.iv_door_battery)              ImageView iv_door_battery;
    /**
     * Image and text for the lock state, both set from mDevice's status in showBatteryAndLockImg.
     */
    @BindView(R.id.vi_door_status)               ImageView vi_door_status;
    @BindView(R.id.tv_door_status)               TextView tv_door_status;

    /**
     * Date, operator name and action text of the newest log record, all filled by showLogAndNick.
     */
    @BindView(R.id.tv_date)                      TextView tv_date;
    @BindView(R.id.tv_l_nick)                    TextView tv_l_nick;
    @BindView(R.id.tv_type)                      TextView tv_type;

    /**
     * Tappable rows; initView wires them to open the log list and alias pages for this device.
     */
    @BindView(R.id.lock_log)                     ConstraintLayout lock_log;   //查看日志
    @BindView(R.id.lock_nick)                    ConstraintLayout lock_nick;  //设置别名



    /**
     * Set by the dialog buttons: true after reject, false after allow. A successful
     * svrRemoteUnlock reply re-sends the alias and log queries only while this is true.
     */
    private boolean isRefuse                   = false;
    /**是否为全自动锁*/
    private boolean isAutoLock                 = false;

    /**
     * Boxed so onDestroy can null it. It is true from init until the first "c1" log record opens
     * the dialog, so later log refreshes do not reopen it by themselves.
     */
    private Boolean isFirst ;

    /**
     * Newest log page for this device, replaced whole on each matching reply; only element 0 is
     * shown.
     */
    private List<DeviceLog> deviceLogList;
    /**
     * Aliases from queryLockAlias, matched against a log record's creator through getLockUserNo.
     */
    private List<LockAlia> LockAliaDataList;


    @Override
    protected int getContentView() {
        return R.layout.activity_door_lock; //布局文件
    }


    @Override
    public String setTitle() {
        // mDevice is first assigned here, which is why init can read it.
        mDevice = (Device) getIntent().getSerializableExtra("Device");
        // An invalid device closes the page, and an empty title is returned so no further setup
        // uses it.
        if (!DeviceUtils.getInstance().isDevice(mDevice)){
            finishSelf(); //结束当前页面
            return "";
        }
        // Opens the device info page for the same device object.
        setTopRightButton(getString(R.string.info_title), new OnClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(context, DeviceInfosActivity.class);
                intent.putExtra("Device", mDevice);
                launcher(intent);
            }
        });
        // A device with no name falls back to the generic lock title.
        if (mDevice.getDevName() != null){
            return mDevice.getDevName();
        }
        return  getString(R.string.lock_smart);
    }

    @Override
    public void init(Bundle saveInstanceState) {
        // An icon type starting with "a" marks a semi-auto lock; anything else counts as
        // full-auto. For example, "a2" gives isAutoLock false, while "b1" or an empty string gives
        // true.
        if (mDevice.getDevIconType().startsWith("a")){
            //半自动锁
            isAutoLock = false;
        }else {
            //全自动锁
            isAutoLock = true;
        }

        // Arms the one-time dialog for the first "c1" log record.
        isFirst = true;

        deviceLogList = new ArrayList<>();
        LockAliaDataList = new ArrayList<>();

        // Views are painted first so the stored status shows before any reply arrives.
        initView();
        sendRequest();//发送请求命令
    }

    @Override
    protected void onDestroy() {
        // The lists, the flag and a showing dialog are released so none of them outlives the
        // window.
        super.onDestroy();

        if (deviceLogList != null){
            deviceLogList = null;
        }

        if (LockAliaDataList != null){
            LockAliaDataList = null;
        }

        isFirst = null;

        if (deviceInfoDialog != null){
            if (deviceInfoDialog.isShowing()){
                deviceInfoDialog.dismiss();
            }
            deviceInfoDialog = null;
        }
    }

    private void initView() {

        // The first paint uses the battery and status carried by the intent's device;
        // svrDevControl pushes repaint it later.
        showBatteryAndLockImg();


        lock_log.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both rows pass the current mDevice, which may have been replaced by an
                // updateDevice reply.
                if (mDevice != null){
                    //跳转到日志列表界面
                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_SHOW_DEVLOG);
                    intent.putExtra("Device", mDevice);
                    launcher(intent);
                }
            }
        });

        lock_nick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (mDevice != null){
                    //跳转到别名设置列表界面
                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_DOOR_LOCK_NICK);
                    intent.putExtra("Device", mDevice);
                    launcher(intent);
                }
            }
        });

    }


    /**
     * Publishes two independent queries whose replies may come back in either order. Each reply
     * handler calls showLogAndNick, so the shown alias is worked out again whichever reply lands
     * last.
     */
    private void sendRequest() {

        //查询锁的别名
        String result = GsonUtils.toJson(request.queryLockAlias(mDevice.getDevId()));
        SmartHomeManager.getInstance().publish(result);//发送命令

        //获取日志
        SmartLog smartLog = new SmartLog();
        // Filters by this device, the currently selected house and type "04". Page 1 with size 5
        // asks for the newest five records.
        smartLog.setDevId(mDevice.getDevId());
        smartLog.setHouseId(SPUtils.getInstance().getSelectHouseId());
        smartLog.setType("04");
        //查看日志 获取最新的日志
        result = GsonUtils.toJson(new Request().queryLogPageList(1, 5, smartLog));
        //发送命令
        SmartHomeManager.getInstance().publish(result);
    }


    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {

        // The base handler runs first; the branches below then act on the api name of each reply
        // or push.
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);

        if ("queryLogPageList".equals(api)) {
            //查询日志返回
            showLog("-锁的日志--queryLogPageList--"+data);

            // Log replies are parsed and checked against this device before the list is replaced.
            showQueryLogPageListReturnData(code,data,msg); //处理返回数据
        } else if ("queryLockAlias".equals(api)) {
            //查询锁的别名返回
            showLog("-锁的别名--queryLockAlias--"+data);
            // Alias replies are parsed and checked against this device before the alias list is
            // replaced.
            showQueryLockAliasReturnData(code,data,msg); //处理返回数据

        } else if ("addLockAlias".equals(api)) {
            //设置别名返回，重新查询别名
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.queryLockAlias(mDevice.getDevId())));
        } else if ("svrRemoteUnlock".equals(api)) {
            try {
                // Only a successful result after a refusal triggers a refresh; successful results
                // after allowing do nothing here. Codes 0, 20 and 26 and any other code each show
                // a toast.
                if (code == 1) {

                   if (isRefuse) {
                       //主动拒绝开锁后重新查询别名和日志
                       sendRequest();
                    }

                }else if (code == 0){
                    //拒绝开门
                    showShortToast("已经拒绝开门了");
                }else if (code == 20){
                    showShortToast("该用户没有权限");
                }else if (code == 26){
                    showShortToast("请求已过期");
                }else {
                    showShortToast("开锁失败");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else  if ("svrDevControl".equals(api)) {
            // Only successful pushes are read, and parse errors are swallowed.
            if (code == 1) {
                try {
                    JSONObject jsonObject = JSONObject.parseObject(data);

                    if (jsonObject != null) {
                        String devId = jsonObject.getString("devId");
                        String status = jsonObject.getString("devStatus");  //锁的状态

                        if (devId != null && status != null) {
                            // Pushes for other devices are ignored. A matching push updates the
                            // status, repaints the icons and re-queries aliases and logs.
                            if (mDevice.getDevId() != null && mDevice.getDevId().equals(devId)) {
                                //属于本设备的推送消息

                                mDevice.setDevStatus(status);  //更新锁的状态
                                showBatteryAndLockImg();  //更新界面上的锁的状态显示

                                sendRequest();//重新查询别名和日志
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }else if  ("svrDevInfo".equals(api)) {
            try {
                showLog("-svrDevInfo--json"+json);
                // A successful svrDevInfo opens the dialog whatever isFirst holds.
                if (code == 1){
                    showDialog();
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }else if  ("updateDevice".equals(api)) {
            if (code == 1){
                try {
                    // A successful update for this device replaces mDevice with the server's copy
                    // and retitles the page, so later requests use the new object.
                    Device devicePojo = GsonUtils.fromJson(data,Device.class);
                    if (devicePojo != null) {
                        if (devicePojo.getDevId() != null) {
                            if (mDevice.getDevId() != null && mDevice.getDevId().equals(devicePojo.getDevId())) {
                                mTitleView.setText(devicePojo.getDevName());
                                // 同步设备数据
                                mDevice = devicePojo;
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }else if ("unboundDevice".equals(api)){
            if (code == 1) {
                try {
                    // Unbinding is matched by MAC address, not devId. A match closes the page.
                    Device device = GsonUtils.fromJson(data, Device.class);
                    if (device != null) {
                        if (device.getDevMac() != null) {
                            if (mDevice.getDevMac() != null && mDevice.getDevMac().equals(device.getDevMac())) {
                                //属于本设备的推送消息，结束本页面
                                finishSelf();
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * The dialog is built once. Allow sends svrRemoteUnlock with 1, and reject sends it with 0.
     * Both send an empty second argument and record the choice in isRefuse before publishing.
     */
    private void showDialog(){
        if (deviceInfoDialog == null) {
            deviceInfoDialog = new DeviceInfoDialog(context,
                    getString(R.string.lock_dialog_title),getString(R.string.lock_dialog_content),
                    getString(R.string.reject), getString(R.string.allow),
                    new DeviceInfoDialog.OnClickListener() {

                        @Override
                        public void onClick(BaseDialog dlg, boolean isConfirm) {
                            if (isConfirm){
                                isRefuse = false;
                                String result = GsonUtils.toJson(request.svrRemoteUnlock(mDevice.getDevId(),"", 1));
                                SmartHomeManager.getInstance().publish(result);//发送命令
                            }else {
                                isRefuse = true;
                                String result = GsonUtils.toJson(request.svrRemoteUnlock(mDevice.getDevId(),"", 0));
                                SmartHomeManager.getInstance().publish(result);//发送命令
                            }
                        }

                    });
            // The confirm button gets the theme color; this is applied only when the dialog is
            // first built.
            deviceInfoDialog.setConfirmContentColor(getResources().getColor(R.color.main_theme_color1));
        }
        // show is skipped when the dialog is already up, for example when a "c1" log and a
        // svrDevInfo reply arrive close together.
        if (deviceInfoDialog != null && !deviceInfoDialog.isShowing()) {
            deviceInfoDialog.show();
        }
    }

    /***
     * 显示获锁的别名
     * @param code
     * @param data
     * @param message
     */
    private void showQueryLockAliasReturnData(int code, String data, String message) {

        // Only code 1 is handled, and the reply's devId must equal this device's. On a parse error
        // the old alias list stays and the error is only logged.
        if (code == 1) {
            try {
                LockAliaData lockAliaData = GsonUtils.fromJson(data,
                        LockAliaData.class);
                if (lockAliaData != null) {
                    String devId = lockAliaData.getDevId();

                    if (devId != null && devId.equals(mDevice.getDevId())) {

                        // clear then addAll replaces the whole list, so aliases removed on the
                        // server disappear here.
                        LockAliaDataList.clear();
                        LockAliaDataList.addAll(lockAliaData.getLockAliasList());

                        //刷新界面
                        showLogAndNick();

                    }
                }
            }catch (Exception e){
                showLog("---"+e.getMessage());
            }
        }
    }


    /**
     * 显示锁的日志返回
     *
     * @param code
     * @param data
     * @param message
     */
    private void showQueryLogPageListReturnData(int code, String data, String message) {

        // A null records list leaves the old list and the screen as they were.
        if (code== 1){
            try {
                DeviceLogData deviceLogData = GsonUtils.fromJson(data, DeviceLogData.class);
                if (deviceLogData != null) {
                    // Logs for another device are ignored.
                    if (deviceLogData.getDevId().equals(mDevice.getDevId())) {
                        //属于当前设备的日志

                        //重新装填数据
                        if (deviceLogData.getRecords() != null) {
                            deviceLogList.clear();
                            deviceLogList.addAll(deviceLogData.getRecords());
                            //刷新界面
                            showLogAndNick();
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads only the newest record. Creator "0000" blanks the name. Otherwise the aliases are
     * scanned, and the first entry with the same lock user number wins. That entry shows its
     * alias, or the user number when the alias is empty. With no match, tv_l_nick keeps whatever
     * text it had.
     */
    private void showLogAndNick() {

        if (deviceLogList.size() > 0){

            DeviceLog deviceLog = deviceLogList.get(0);

            String createdBy = deviceLog.getCreatedBy();
            if( createdBy.equals("0000") ){
                //创建者为 0000 时显示空字符串
                tv_l_nick.setText("");
            }else{

                //刷新最后一次操作的别名
                if (LockAliaDataList != null && LockAliaDataList.size() > 0){
                    for (int i = 0;i < LockAliaDataList.size(); i++){
                        if (createdBy.equals(LockAliaDataList.get(i).getLockUserNo())){
                            String alia = LockAliaDataList.get(i).getLockAlias();
                            if (alia != null && alia.length() > 0){
                                tv_l_nick.setText(alia);
                            }else {
                                //若别名为空或者长度为0，则显示用户号
                                tv_l_nick.setText(createdBy);
                            }
                            break;
                        }
                    }
                }else {
                    showLog("lockAliasListBeans = null");
                    tv_l_nick.setText("");
                }
            }

            // A created time of 0 or less falls back to the device's record time. For example,
            // createdTime 0 with recordTime 1500 formats 1500.
            long time = deviceLog.getCreatedTime();
            if (time <= 0){
                //没有创建时间时，显示设备上报的记录时间
                time = deviceLog.getRecordTime();
            }

            // Shows month/day, two spaces, then 24-hour time, using the default locale.
            SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd  HH:mm", Locale.getDefault());
            String date = sdfDate.format(new Date(time));
            tv_date.setText(date);

            String content = deviceLog.getLogContent();

            showContent(content);
            // A "c1" record opens the dialog only while isFirst is true, so it happens once per
            // page visit.
            if (content.equals("c1")) {
                showLog("显示弹出框，远程开锁");
                if (isFirst) {
                    isFirst = false;
                    showDialog();
                }
            }
        }else {
            // With no records, placeholder stars fill the date and the name and action are
            // blanked.
            showLog( "--------------------------");
            tv_date.setText("******");
            tv_l_nick.setText("");
            tv_type.setText("");
        }
    }

    private void showBatteryAndLockImg() {

        // A null battery value leaves the low-battery icon as it was.
        String batStatus = mDevice.getBattery();
        if(batStatus != null){

            int batteryState = mDevice.getBattery().length();

            if (batteryState > 0) {
                try {
                    //电池状态的值  16 进制转 10 进制， 例如 14 转 20
                    batteryState = Integer.parseInt(mDevice.getBattery(),16);
                    // A negative result such as "-5" parses to -5 and fails the lower bound, so
                    // the icon is hidden.
                    if (batteryState < 20 && batteryState >= 0) {
                        //显示电量不足图片
                        iv_door_battery.setVisibility(View.VISIBLE);
                    } else {
                        //隐藏电量不足图片
                        iv_door_battery.setVisibility(View.INVISIBLE);
                    }
                }catch (Exception e){
                    //转换错误
                    showLog("转换错误："+e.getMessage());
                    // 隐藏电量不足图片
                    iv_door_battery.setVisibility(View.INVISIBLE);
                }

            }else {
                showLog("没有获取到电量信息");
                //隐藏电量不足图片
                iv_door_battery.setVisibility(View.INVISIBLE);
            }
        }

        String status = mDevice.getDevStatus();
        showLog("status:"+status);

        // Full-auto locks map specific codes to images. Semi-auto locks only tell "b5" apart from
        // everything else.
        if (isAutoLock){
            //开关状态（ "a5"、锁开；"e5"、防撬报警；“b5”、电机故障）
            if (status != null && status.length() > 0){
                // "e1" and "a5" share the open look, and "e2" to "e4" share one message. A code
                // not listed leaves both views unchanged.
                switch (status){
                    case "e1" :
                    case "a5" :
                        tv_door_status.setText(getString(R.string.lock_open));
                        vi_door_status.setImageResource(R.mipmap.door_unlock);
                        break;
                    case "e2" :
                    case "e3" :
                    case "e4" :
                        tv_door_status.setText(getString(R.string.lock_e2_msg));
                        vi_door_status.setImageResource(R.mipmap.door_close);
                        break;
                    case "e5":
                        tv_door_status.setText(getString(R.string.lock_e5_msg));
                        vi_door_status.setImageResource(R.mipmap.door_antilock);
                        break;
                    case "b5":
                        tv_door_status.setText(getString(R.string.lock_error));
                        vi_door_status.setImageResource(R.mipmap.door_error);
                        break;
                }
            }
        }else {
            //半自动锁 离位关锁 ：有 b5  和  其他状态值
            if (status != null && status.length() > 0){
                // Any status other than "b5" counts as normal. An empty or null status leaves the
                // views unchanged.
                if(status.equals("b5")){
                    //电机故障
                    tv_door_status.setText(getString(R.string.lock_error));
                    vi_door_status.setImageResource(R.mipmap.door_half_error);
                }else {
                    //正常
                    tv_door_status.setText(getString(R.string.lock_ok));
                    vi_door_status.setImageResource(R.mipmap.door_half_normal);
                }
            }
        }
    }



    /**
     * Maps a log content code to its text. A code not listed leaves tv_type showing its previous
     * text.
     */
    private void showContent(String content) {

        switch (content) {
            case "a0":
                tv_type.setText(getString(R.string.lock_a0_msg));
                break;
            case "a1":
                tv_type.setText(getString(R.string.lock_a1_msg));
                break;
            case "a2":
                tv_type.setText(getString(R.string.lock_a2_msg));
                break;
            case "a3":
                tv_type.setText(getString(R.string.lock_a3_msg));
                break;
            case "a4":
                tv_type.setText(getString(R.string.lock_a4_msg));
                break;
            case "a5":
                tv_type.setText(getString(R.string.lock_a5_msg));
                break;
            case "a6":
                tv_type.setText(getString(R.string.lock_a6_msg));
                break;
            case "a7":
                tv_type.setText(getString(R.string.lock_a7_msg));
                break;
            case "b1":
                tv_type.setText(getString(R.string.lock_b1_msg));
                break;
            case "b2":
                tv_type.setText(getString(R.string.lock_b2_msg));
                break;
            case "b3":
                tv_type.setText(getString(R.string.lock_b3_msg));
                break;
            case "b4":
                tv_type.setText(getString(R.string.lock_b4_msg));
                break;
            case "b5":
                tv_type.setText(getString(R.string.lock_b5_msg));
                break;
            case "b6":
                tv_type.setText(getString(R.string.lock_b6_msg));
                break;
            case "c1":
                tv_type.setText(getString(R.string.lock_c1_msg));
                break;
            case "e2":
                tv_type.setText(getString(R.string.lock_e2_msg));
                break;
            case "e3":
                tv_type.setText(getString(R.string.lock_e3_msg));
                break;
            case "e4":
                tv_type.setText(getString(R.string.lock_e4_msg));
                break;
        }
    }

}
