/*
 * Shows the details of one device passed in the intent under "Device", and lets the user rename,
 * move, delete or inspect it while keeping the screen in step with the smart service. setTitle
 * reads the device, then init fills the views through initDevData, and once the service connects a
 * device-info query is sent whose reply updates the signal text. Rename and delete send requests
 * and wait for onSmartServiceDataCallback, which tells this client's own replies apart from other
 * clients' pushes by client id. For gateway devices, refreshDeviceList counts child devices in the
 * local database, and that count gates the child-device screen.
 */
package com.evtenor.smt.ui.activity.device;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.TitleParams;
import com.evtenor.smt.R;
import com.evtenor.smt.R2;
import com.evtenor.smt.base.BaseActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.db.manager.DeviceManager;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.DevInfo;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.Gateway;
import com.evtenor.smt.model.request.DeviceRequest;
import com.evtenor.smt.model.request.JsonRequest;
import com.evtenor.smt.ui.activity.RoutingSupportActivity;
import com.evtenor.smt.ui.activity.TimerActivity;
import com.evtenor.smt.ui.activity.UpdateFirmwareActivity;
import com.evtenor.smt.ui.activity.room.RoomSelectActivity;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.ui.dlg.RenameDialog;
import com.evtenor.smt.utils.ClipeBoardUtil;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.JsonUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Views are bound by ButterKnife from R2 ids, and onClick is wired to the rows and buttons through
 * its OnClick annotation.
 */
@BindEventBus
public class DeviceInfoActivity extends BaseActivity {
    @BindView(R2.id.myScrollView)
    ScrollView myScrollView;
    @BindView(R2.id.c_icon)
    ConstraintLayout c_icon;
    @BindView(R2.id.iv_icon)
    ImageView iv_icon;
    @BindView(R2.id.tvSignalInfo)
    TextView tvSignalInfo;
    @BindView(R2.id.tvBattery)
    TextView tvBattery;
    @BindView(R2.id.tvRoomName)
    TextView tvRoomName;
    @BindView(R2.id.tvDevCount)
    TextView tvDevCount;
    @BindView(R2.id.tvDeviceID)
    TextView tvDeviceID;
    @BindView(R2.id.tvMacAddr)
    TextView tvMacAddr;
    @BindView(R2.id.tvGatewayName)
    TextView tvGatewayName;
    @BindView(R2.id.tvFirmwareVer)
    TextView tvFirmwareVer;
    @BindView(R2.id.tvDeviceName)
    TextView tvDeviceName;
    @BindView(R2.id.layoutBattery)
    ConstraintLayout layoutBattery;

    @BindView(R2.id.editName)
    ConstraintLayout editName;
    @BindView(R2.id.goSelectRoom)
    ConstraintLayout goSelectRoom;
    @BindView(R2.id.goKeyName)
    ConstraintLayout goKeyName;
    @BindView(R2.id.goSelectGateway)
    ConstraintLayout goSelectGateway;
    @BindView(R2.id.goTimer)
    ConstraintLayout goTimer;
    @BindView(R2.id.goAutomation)
    ConstraintLayout goAutomation;
    @BindView(R2.id.goLogs)
    ConstraintLayout goLogs;
    @BindView(R2.id.goZigBeeSignal)
    ConstraintLayout goZigBeeSignal;
    @BindView(R2.id.goDeviceExchage)
    ConstraintLayout goDeviceExchage;
    @BindView(R2.id.goChildDev)
    ConstraintLayout goChildDev;

    /**
     * The device being shown; it is read from the intent in setTitle and replaced by a clone when
     * another client updates the same device.
     */
    private Device mDevice;
    /**
     * Holds the name waiting for server confirmation: the rename dialog sets it before sending,
     * and a success code copies it into mDevice, the view and the database.
     */
    private String tempName;
    private DeviceManager deviceManager;
    /**
     * Number of child devices of a gateway, counted in refreshDeviceList; the child-device row
     * opens only when it is above zero.
     */
    private int devCount = 0;

    @Override
    public void init(Bundle saveInstanceState) {
        // mDevice is assigned only in setTitle (or later by a callback), so init depends on
        // setTitle having already run; when the intent carried no device the screen closes.
        if(mDevice == null){
            finishSelf();
            return;
        }
        deviceManager = DBManagerFactory.getInstance().getDeviceManager();
        initDevData();
        // Connects to the service; onConnectedServicComplete runs afterwards and sends the first
        // device-info query.
        needConnectServcie();
    }
    private void showIcon(){
        String url=mDevice.getIconUrl();
        // With no icon URL or no type string, nothing is loaded and the view keeps its layout
        // default.
        if(url==null || mDevice.getDevType()==null){
            return;
        }
        try {
            // The type string is parsed as a decimal number, so a type like EE02 throws here; the
            // catch below logs it and no image is loaded.
            int devType=Integer.parseInt(mDevice.getDevType());
            // The placeholder is the built-in icon for this type, shown while Glide fetches the
            // URL.
            int iconId= DeviceUtils.getDevIconId(devType,mDevice.getDevType());
            Glide.with(context).load(url)
                    .centerCrop()
                    .placeholder(iconId)
                    .into(iv_icon);
        }catch (Exception e){
            showLog("--"+e.getMessage());
        }
    }

    private void initDevData(){
        showIcon();//展示icon
        // Resets the pending name to the stored one, so a re-render after another client's update
        // does not keep a stale edit.
        tempName = mDevice.getDevName();
        tvDeviceName.setText(tempName);
        tvRoomName.setText(mDevice.getRoomName());
        tvDeviceID.setText(mDevice.getDevId());
        tvMacAddr.setText(mDevice.getDevMac());

        // The gateway label falls back in order: the device's cgwMac, then its gwMac, then the MAC
        // of the globally selected gateway; when all are empty the label is left unchanged.
        if(!StringUtils.isEmpty(mDevice.getCgwMac())){
            tvGatewayName.setText(mDevice.getCgwMac());
        }else if(!StringUtils.isEmpty(mDevice.getGwMac())){
            tvGatewayName.setText(""+mDevice.getGwMac());
        }else if(BaseApplication.selectGateway!=null && !StringUtils.isEmpty(BaseApplication.selectGateway.getGatewayMac())){
            tvGatewayName.setText(""+BaseApplication.selectGateway.getGatewayMac());
        }
        if(mDevice.getVersion()!=null) {
            tvFirmwareVer.setText(mDevice.getVersion());
        }

        // Whether the battery row appears depends only on the device type; the text below is still
        // filled in either way.
        if(DeviceUtils.isShowBattery(mDevice.getDevType())) { //是否显示电量
            layoutBattery.setVisibility(View.VISIBLE);
        }else{
            layoutBattery.setVisibility(View.GONE);
        }
        // A null battery leaves the text untouched, while an empty string shows the no-data
        // message.
        if(mDevice.getBattery()!=null){
            if(mDevice.getBattery().length()>0){
                int battery=-1;
                try {
                    // Battery is a hex string, for example "1A" gives 26 (normal), "0F" gives 15
                    // (low) and "05" gives 5 (very low).
                    battery=Integer.parseInt(mDevice.getBattery(),16);
                }catch (Exception e){

                }
                // If parsing failed the value stays at -1, so none of the three branches matches
                // and the battery text is not set.
                if(battery>20){
                    tvBattery.setText("电量正常");
                }else if(battery>=10){
                    tvBattery.setText("低电量");
                }else if(battery>=0){
                    tvBattery.setText("电量极低");
                }
            }else{
                tvBattery.setText("暂无电量信息");
            }
        }
        // The signal is compared as text, so "-1" from any numeric or string type means the value
        // has not been read yet.
        if("-1".equals(String.valueOf(mDevice.getZbSignal()))){//信号尚未获取
            tvSignalInfo.setText("正在获取");
        }else{
            tvSignalInfo.setText(""+mDevice.getZbSignal());
        }

        // EE02 marks a gateway: it gets a child-device row instead of timer, automation, logs and
        // signal rows, and its count starts at 0 until the database query returns.
        if("EE02".equals(mDevice.getDevType())){//网关设备
            goAutomation.setVisibility(View.GONE);
            goZigBeeSignal.setVisibility(View.GONE);
            goTimer.setVisibility(View.GONE);
            goLogs.setVisibility(View.GONE);
            goChildDev.setVisibility(View.VISIBLE);
            tvDevCount.setText("0");//子设备

            refreshDeviceList();
        }else {
            // Some non-gateway types have no ZigBee signal, and their signal row is hidden.
            if (DeviceUtils.isNoZbSignal(mDevice.getDevType())) {
                goZigBeeSignal.setVisibility(View.GONE);//不显示zigBee信号
            } else {
                goZigBeeSignal.setVisibility(View.VISIBLE);
            }
            goChildDev.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_device_info;
    }

    @Override
    public void onConnectedServicComplete() {
        // After the callback is registered, this asks the service for this device's info; the
        // answer comes back through onSmartServiceDataCallback under the svrQueryDevInfo api.
        registerSmtServiceDataCallback();
        JsonUtils.svrQueryDevInfo(smartManager,mDevice.getDevId(),0);
    }

    @Override
    public String setTitle() {
        // Reading the device here, instead of in init, is what makes mDevice available by the time
        // init checks it.
        mDevice = (Device) getIntent().getSerializableExtra("Device");
        return "设备详情";
    }
	@Override
	public void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
		super.onSmartServiceDataCallback(api, ver, json, code, msg, data);
		if("updateDevice".equals(api)){
            // A matching client id means the reply answers a rename sent from this screen; any
            // other id is treated as a push about a change made elsewhere.
            if(String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())){
                hideLoadingDialog();
                if (code == 1) {//修改成功
                    showShortToast("修改成功");
                    // Only on success is the pending name copied into the model, the title row and
                    // the local database, so a failed rename leaves everything as it was.
                    mDevice.setDevName(tempName);
                    tvDeviceName.setText(tempName);
                    deviceManager.update(mDevice);//修改数据库
                }else if(code==10){//参数为空
                    showShortToast(getString(R.string.str_param_null));
                }else if(code==12){//用户不存在
                    showShortToast(getString(R.string.str_user_notexist));
                }else if(code==20){//无权限
                    showShortToast(getString(R.string.str_user_noperm));
                }else{
                    showShortToast("修改失败");
                }
            }else{//其他登录更新
                // For a change from another client, the pushed device replaces mDevice only when
                // its id matches, and the whole screen is filled in again from the clone.
                Device device = new Gson().fromJson(data, Device.class);
                if(device!=null && mDevice.getDevId().equals(device.getDevId())){
                    mDevice=device.clone();
                    initDevData();
                }
            }
		}else if("unboundDevice".equals(api)){
            // Same own-versus-other split as for updates: our own delete closes the screen on
            // success, and reports the error code otherwise.
            if(String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())){
                hideLoadingDialog();
                if (code == 1) {//删除成功
                    showShortToast("删除成功");
                    finishSelf();
                }else if(code==10){//参数为空
                    showShortToast(getString(R.string.str_param_null));
                }else if(code==12){//用户不存在
                    showShortToast(getString(R.string.str_user_notexist));
                }else if(code==20){//无权限
                    showShortToast(getString(R.string.str_user_noperm));
                }else{
                    showShortToast(getString(R.string.str_del_fai));
                }
            }else{//其他登录删除更新
                Device device = new Gson().fromJson(data, Device.class);
                // A delete pushed by another client is matched by MAC rather than id, and closes
                // this screen with a notice.
                if(device!=null && mDevice.getDevMac().equals(device.getDevMac())){
                    showShortToast("此设备已被删除");
                    finish();
                }
            }
        }else if("svrQueryDevInfo".equals(api)){
            try {
                DevInfo devInfo = new Gson().fromJson(data, DevInfo.class);
                // The reply is used only when its device id matches this device; of its fields,
                // only the signal is written to the screen.
                if(devInfo!=null && devInfo.getDevId()!=null && devInfo.getDevId().equals(mDevice.getDevId())) {
                    devInfo.getBattery();
                    devInfo.getGatewayMac();
                    devInfo.getIsOnline();
                    String zbSignal=devInfo.getZbSignal();
                    // A null or empty signal leaves the current text alone, and "-1" again means
                    // the value is still being read.
                    if(zbSignal!=null && zbSignal.length()>0){
                        if("-1".equals(zbSignal)){//信号尚未获取
                            tvSignalInfo.setText("正在获取");
                        }else{
                            tvSignalInfo.setText(zbSignal);
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
	}
	
    @OnClick({R2.id.editName,R2.id.goKeyName,R2.id.goSelectRoom,R2.id.goSelectGateway,
            R2.id.goTimer,R2.id.goAutomation,R2.id.goLogs,R2.id.goDeviceExchage,R2.id.goDeviceID,R2.id.goDevMac,R2.id.goFirmware,
            R2.id.goUpdate,R2.id.btnDelete,R2.id.goChildDev,R2.id.c_icon})
    void onClick(View v) {
        int i = v.getId();
        if (i == R.id.editName) {
           // The dialog starts with the current pending name, and its callback parameter shadows
           // the field, which is why the field is written through DeviceInfoActivity.this.
           new RenameDialog(context, "修改设备名称", "重新为设备命名", tempName, new RenameDialog.OnInputCallback() {
                @Override
                public void onInputSureCallback(String tempName) {
                    if(mDevice==null){
                        return;
                    }
                    // Blank or whitespace-only names are rejected before any request is built.
                    if(tempName!=null&& tempName.trim().length()>0) {
                        DeviceInfoActivity.this.tempName = tempName;
                        DeviceRequest deviceRequest = new DeviceRequest();
                        deviceRequest.setDevId(mDevice.getDevId());
                        deviceRequest.setDevName(DeviceInfoActivity.this.tempName);
                        // The request carries the selected house id and the logged-in username
                        // along with the device id and the new name.
                        deviceRequest.setHouseId(String.valueOf(BaseApplication.selectHouseId));
                        deviceRequest.setUsername(BaseApplication.getLoginInfo().getUsername());
                        JsonRequest jsonRequest = new JsonRequest();
                        jsonRequest.setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
                        jsonRequest.setApi("updateDevice");
                        jsonRequest.setData(deviceRequest);
                        // The loading dialog stays up until the updateDevice reply arrives and
                        // hideLoadingDialog runs in the callback.
                        DeviceInfoActivity.this.showLoadingDialog("正在更新","更新失败");
                        DeviceInfoActivity.this.sendMessage(jsonRequest);
                    }else{
                        DeviceInfoActivity.this.showShortToast("命名不能为空");
                    }
                }
            }).show();
        } else if (i == R.id.goSelectRoom) {
            List<Device> selectDevices=new ArrayList<>();
            // The room picker takes a list, so the single device is wrapped in one and passed as a
            // Serializable under "DeviceList".
            selectDevices.add(mDevice);
            if(selectDevices!=null && selectDevices.size()>0) {
                Intent intent = new Intent(context, RoomSelectActivity.class);
                intent.putExtra("DeviceList", (Serializable) selectDevices);
                launcher(intent);
            }
        } else if (i == R.id.goKeyName) {

        } else if (i == R.id.goSelectGateway) {

        } else if (i == R.id.goTimer) {
            launcher(TimerActivity.class);
        } else if (i == R.id.goAutomation) {

        } else if (i == R.id.c_icon) {
            if(mDevice!=null) {
                Intent intent = new Intent(context, RoutingSupportActivity.class);
                // The icon, logs and replace rows all open the same routing screen, and the
                // FlagmentMark extra picks which page it shows for the passed device.
                intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_HOME_ICON);//切换icon
                intent.putExtra("Device",mDevice);
                launcher(intent);
            }
        }  else if (i == R.id.goLogs) {
            if(mDevice!=null) {
                Intent intent = new Intent(context, RoutingSupportActivity.class);
                intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_SHOW_DEVLOG);
                intent.putExtra("Device", mDevice);
                launcher(intent);
            }
        } else if (i == R.id.goDeviceExchage) {
            Intent intent = new Intent(context, RoutingSupportActivity.class);
            intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_DEVICE_REPLACE);
            intent.putExtra("Device", mDevice);
            launcher(intent);
        } else if (i == R.id.goDeviceID) {
            ConfigTitle configTitle = new ConfigTitle() {
                public void onConfig(TitleParams titleParams) {
                    titleParams.gravity = Gravity.CENTER;
                    titleParams.isShowBottomDivider = true;
                }
            };
            CircleDialog.Builder builder=new CircleDialog.Builder()
                    .setTitle("设备ID")
                    .setTitleColor(getResources().getColor(R.color.black))
                    .setText(mDevice.getDevId())
                    .setTextColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId-1]))
                    .setPositive("复制到剪贴板", new View.OnClickListener() {
                        @Override
                        public void onClick(View button) {
                            showShortToast("已复制到粘贴板");
                            ClipeBoardUtil.setClipeBoardContent(context, mDevice.getDevId(), new ClipboardManager.OnPrimaryClipChangedListener() {
                                @Override
                                public void onPrimaryClipChanged() {
                                    showShortToast("已复制到粘贴板");
                                }
                            });
                        }
                    })
                    .setNegative("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View button) {

                        }
                    })
                    .configTitle(configTitle)
                    .setGravity(Gravity.CENTER)
                    ;
            // The dialog is shown through the fragment manager with an empty tag.
            builder.create().show(getSupportFragmentManager(), "");
        } else if (i == R.id.goDevMac) {
            ConfigTitle configTitle = new ConfigTitle() {
                public void onConfig(TitleParams titleParams) {
                    titleParams.gravity = Gravity.CENTER;
                    titleParams.isShowBottomDivider = true;
                }
            };
            CircleDialog.Builder builder=new CircleDialog.Builder()
                    .setTitle("设备MAC")
                    .setTitleColor(getResources().getColor(R.color.black))
                    .setText(mDevice.getDevMac())
                    .setTextColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId-1]))
                    .setPositive("复制到剪贴板", new View.OnClickListener() {
                        @Override
                        public void onClick(View button) {
                            // Copies the MAC through the clipboard helper; the toast is shown from
                            // the clip-changed listener.
                            ClipeBoardUtil.setClipeBoardContent(context, mDevice.getDevMac(), new ClipboardManager.OnPrimaryClipChangedListener() {
                                @Override
                                public void onPrimaryClipChanged() {
                                    showShortToast("已复制到粘贴板");
                                }
                            });
                        }
                    })
                    .setNegative("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View button) {

                        }
                    })
                    .configTitle(configTitle)
                    .setGravity(Gravity.CENTER)
                    ;
            builder.create().show(getSupportFragmentManager(), "");
        } else if (i == R.id.goFirmware) {

        } else if (i == R.id.goUpdate) {
            // Firmware update is offered only for gateway devices; for other types this tap does
            // nothing.
            if("EE02".equals(mDevice.getDevType())) {
                Intent intent = new Intent(context, UpdateFirmwareActivity.class);// 无线升级
                intent.putExtra("Device", mDevice);
                launcher(intent);
            }
        } else if (i == R.id.btnDelete) {
            ConfirmDialog confirmDialog=new ConfirmDialog(context, "删除设备", "确定要删除这个设备吗？", new ConfirmDialog.OnClickDlgListener() {
                @Override
                public void onClick(BaseDialog dlg, boolean confirmBtn) {
                    // The delete request goes out only on confirm, while the dialog is dismissed
                    // on either button; the result arrives as unboundDevice in the service
                    // callback.
                    if(confirmBtn){
                        DeviceInfoActivity.this.showLoadingDialog("正在删除","连接超时");
                        JsonUtils.unboundDevice(mDevice.getDevId(),smartManager);
                    }
                    dlg.dismiss();
                }
            });
            confirmDialog.setConfirmBtnColor(R.color.red);
            confirmDialog.show();
        }else if(i == R.id.goChildDev){
            // Child devices open only after refreshDeviceList has counted at least one, so a tap
            // before the query returns does nothing.
            if(devCount>0) {
                Intent intent = new Intent(context, DeviceManagerActivity.class);
                intent.putExtra("FromType", 1);//网关子设备
                // The child-device screen receives a Gateway built from this device's MAC, version
                // and name, with FromType 1 and request code 1.
                Gateway gateway = new Gateway();
                gateway.setGatewayMac(mDevice.getDevMac());
                gateway.setGwProgramVer(mDevice.getVersion());
                gateway.setGatewayName(mDevice.getDevName());
                intent.putExtra("Gateway", gateway);
                launcherForResult(intent, 1);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRefreshGlobalVariable(String key) {
        super.onRefreshGlobalVariable(key);
        // The "queryDevice" key triggers a recount for any device type, not only for gateways.
        if("queryDevice".equals(key)){
            refreshDeviceList();
        }
    }

    private void refreshDeviceList(){
        // The query runs on the IO scheduler and its result is delivered to the main thread, where
        // the views are updated.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Device>> emitter) throws Exception {
                // Loads every device of the selected house, newest first and then by port, from
                // the local database.
                List<Device> list=deviceManager.queryBuilder()
                        .orderDesc(DeviceDao.Properties.CreatedTime)
                        .orderAsc(DeviceDao.Properties.DevPort)
                        .where(DeviceDao.Properties.HouseId.eq(BaseApplication.selectHouseId))
                        .build()
                        .list();
                emitter.onNext(list);
            }
        }).subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(List<Device> devList) {
                // An empty or null list leaves the room name and the shown count unchanged.
                if(devList!=null && devList.size()>0){
                    devCount=0;
                    for(Device device:devList){
                        // The matching row refreshes the room name; a non-gateway needs nothing
                        // more, so the loop stops there.
                        if(device.getDevId().equals(mDevice.getDevId())) {
                            tvRoomName.setText(device.getRoomName());
                            if(!"EE02".equals(mDevice.getDevType())){//非网关设备
                                break;
                            }
                        }
                        // For a gateway, a device counts as a child when its cgwMac equals the
                        // gateway's own MAC, and the gateway itself is skipped; for example, a
                        // gateway with MAC A and three rows whose cgwMac is A gives a count of 3.
                        if("EE02".equals(mDevice.getDevType()) && !device.getDevMac().equals(mDevice.getDevMac()) && device.getCgwMac()!=null){//网关子设备
                            if(device.getCgwMac().equals(mDevice.getDevMac())){
                                devCount++;
                            }
                        }
                    }
                    // Non-gateways break before any counting, so they always write 0 here into the
                    // hidden count row.
                    tvDevCount.setText(String.valueOf(devCount));
                }
            }
        });
    }
}
