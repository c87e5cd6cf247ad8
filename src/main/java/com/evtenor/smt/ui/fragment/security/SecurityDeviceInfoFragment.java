/*
 * Shows the details of one security device, which arrives in the fragment arguments under the key
 * "Device". The labels are filled from that Device, then a live device-info query updates the
 * signal and battery labels when its reply arrives. Server callbacks for renaming, unbinding and
 * clearing logs are split into replies to this client, matched by login id, and updates pushed for
 * other clients. Click handlers open dialogs or screens that send those requests. mDevice and
 * tempName are shared by all handlers, and a "queryDevice" refresh reloads the room name from the
 * local database.
 */
package com.evtenor.smt.ui.fragment.security;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.TitleParams;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.db.manager.DeviceManager;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.DevInfo;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.request.DeviceRequest;
import com.evtenor.smt.model.request.JsonRequest;
import com.evtenor.smt.ui.activity.RoutingSupportActivity;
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
import java.util.Iterator;
import java.util.List;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import timber.log.Timber;

/**
 * Handlers after init read mDevice without null checks, so they depend on init having found a
 * device in the arguments.
 */
@BindEventBus
public class SecurityDeviceInfoFragment extends BaseTaskSupportFragment {

    /**
     * Local device store, taken in init; used to save a confirmed rename and to look up devices
     * when the refresh flag arrives.
     */
    private DeviceManager deviceManager;

    @BindView(R.id.myScrollView)
    ScrollView myScrollView;

    @BindView(R.id.editName)
    ConstraintLayout editName;

    @BindView(R.id.goSelectRoom)
    ConstraintLayout goSelectRoom;

    @BindView(R.id.goLogs)
    ConstraintLayout goLogs;


    @BindView(R.id.goDeviceExchage)
    ConstraintLayout goDeviceExchage;

    @BindView(R.id.tvGatewayName)
    TextView tvGatewayName;

    @BindView(R.id.tvDeviceName)
    TextView tvDeviceName;

    @BindView(R.id.tvRoomName)
    TextView tvRoomName;

    @BindView(R.id.tvFirmwareVer)
    TextView tvFirmwareVer;

    @BindView(R.id.tvDeviceID)
    TextView tvDeviceID;

    @BindView(R.id.tvMacAddr)
    TextView tvMacAddr;

    @BindView(R.id.tvZigBeeSignal)
    TextView tvZigBeeSignal;

    @BindView(R.id.goZigBeeSignal)
    ConstraintLayout goZigBeeSignal;

    @BindView(R.id.goBattery)
    ConstraintLayout goBattery;

    @BindView(R.id.tvBattery)
    TextView tvBattery;

    /**
     * The device on screen; set from the arguments, from onNewBundle, or replaced by a clone when
     * an updateDevice push for the same id arrives.
     */
    private Device mDevice;

    /**
     * Name shown and sent for renames; set to the typed name before the request goes out and
     * copied into mDevice only on a code 1 reply, so after a failed rename the next dialog is
     * prefilled with the rejected name.
     */
    private String tempName;

    /**
     * Each call creates a new instance.
     */
    public synchronized static BaseTaskSupportFragment newInstance(Bundle bundle) {
        // Each call builds a fresh fragment, so the bundle must carry the Device under "Device"
        // for init to find it.
        BaseTaskSupportFragment fragment = new SecurityDeviceInfoFragment();
        // Arguments are set on the new instance before it is added.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onNewBundle(Bundle bundle) {
        // Only mDevice and the title change here; the detail labels keep their old values until
        // initDevData runs again.
        super.onNewBundle(bundle);
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
            if (mDevice != null) {
                mTitleView.setText(mDevice.getDevName() + "");
            }
        }
    }

    @Override
    public void init() {
        // The manager is fetched before any early return, so refreshDeviceList can use it even if
        // init pops.
        deviceManager = DBManagerFactory.getInstance().getDeviceManager();
        IOverScrollDecor decor = OverScrollDecoratorHelper.setUpOverScroll(myScrollView);
        decor.setOverScrollUpdateListener(new IOverScrollUpdateListener() {
            @Override
            public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {
                View view = decor.getView();
            }
        });

        // A missing bundle or a missing "Device" entry pops the fragment, and the return below
        // stops initDevData from dereferencing a null device.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
            if (mDevice == null) {
                pop();
            }

        }
        else {
            pop();
        }
        if (mDevice == null) {
            return;
        }

        // Labels are filled first; the service connection is requested only when a device is
        // present, since the query sent on connection needs its id.
        initDevData();
        needConnectServcie();
    }

    private void initDevData() {
        // Gateway label priority: CgwMac, then GwMac, then the globally selected gateway's MAC; if
        // all are empty the label keeps its layout text.
        if (!StringUtils.isEmpty(mDevice.getCgwMac())) {
            tvGatewayName.setText(mDevice.getCgwMac());
        }
        else if (!StringUtils.isEmpty(mDevice.getGwMac())) {
            tvGatewayName.setText(mDevice.getGwMac() + "");
        }
        else {
            if (BaseApplication.selectGateway != null) {
                if (!StringUtils.isEmpty(BaseApplication.selectGateway.getGatewayMac())) {
                    tvGatewayName.setText(BaseApplication.selectGateway.getGatewayMac() + "");
                }
            }
        }
        // Resetting tempName here also discards any pending typed name when a pushed update
        // re-renders the screen.
        tempName = mDevice.getDevName();

        tvDeviceName.setText(tempName);
        tvRoomName.setText(mDevice.getRoomName());
        tvDeviceID.setText(mDevice.getDevId());
        tvMacAddr.setText(mDevice.getDevMac());

        // The signal is compared as text, so a stored -1 shows the "fetching" text instead of the
        // number.
        if ("-1".equals(String.valueOf(mDevice.getZbSignal()))) {
            tvZigBeeSignal.setText("正在获取");
        }
        else {
            tvZigBeeSignal.setText(mDevice.getZbSignal() + "");
        }


        Timber.d("Battery:" + mDevice.getBattery());
        // Row visibility depends only on the device type, not on whether a battery or signal value
        // exists.
        if (DeviceUtils.isShowBattery(mDevice.getDevType())) {
            goBattery.setVisibility(View.VISIBLE);
        }
        else {
            goBattery.setVisibility(View.GONE);
        }

        if (DeviceUtils.isNoZbSignal(mDevice.getDevType())) {
            goZigBeeSignal.setVisibility(View.GONE);
        }
        else {
            goZigBeeSignal.setVisibility(View.VISIBLE);
        }


        // Battery is parsed as hex: "1E" gives 30, above 20, normal; "0F" gives 15, low; "05"
        // gives 5, very low. An unparsable value leaves -1, so no branch sets text, and a null
        // battery leaves the label untouched.
        if (mDevice.getBattery() != null) {
            if (mDevice.getBattery().length() > 0) {
                int intBattery = -1;
                try {
                    intBattery = Integer.parseInt(mDevice.getBattery(), 16);
                }
                catch (Exception e) {

                }

                if (intBattery > 20) {
                    tvBattery.setText("电量正常");
                }
                else if (intBattery >= 10) {
                    tvBattery.setText("低电量");
                }
                else if (intBattery >= 0) {
                    tvBattery.setText("电量极低");
                }
            }
            else {
                // An empty battery string shows the "cannot get battery" text.
                tvBattery.setText("无法获取到电量");
            }
        }

    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_device_info;
    }

    @Override
    public void onConnectedServicComplete() {
        // The data callback is registered before the query is sent, so the svrQueryDevInfo reply
        // handled below reaches this fragment.
        registerSmtServiceDataCallback();
        JsonUtils.svrQueryDevInfo(smartManager, mDevice.getDevId(), 0);
    }

    @Override
    public String setTitle() {
        return "设备详情";
    }

    @Override
    public void onSmartServiceDataCallback(String api, String guId, String clientId, int code, String message, String data) {
        super.onSmartServiceDataCallback(api, guId, clientId, code, message, data);
        // A reply counts as this client's own when its client id equals the login id; anything
        // else is treated as an update pushed for another client, with data holding Device JSON.
        if ("updateDevice".equals(api)) {
            if (String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {
                hideLoadingDialog();
                if (code == 1) {
                    showShortToast("修改成功");
                    // The confirmed name is written to the in-memory device, the label and the
                    // local database together, keeping all three in step.
                    mDevice.setDevName(tempName);
                    tvDeviceName.setText(tempName);
                    deviceManager.update(mDevice);

                }
                else if (code == 10) {
                    // Codes 10, 12 and 20 map to the same string resources in all three reply
                    // branches; any other non-1 code gets the branch's generic failure text.
                    showShortToast(getString(R.string.str_param_null));
                }
                else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                }
                else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                }
                else {
                    showShortToast("修改失败");
                }
            }
            else {
                Gson gson = new Gson();
                // A pushed update for the same device id replaces mDevice with a clone and
                // re-renders every label.
                Device tempDev = gson.fromJson(data, Device.class);
                if (tempDev != null && mDevice.getDevId().equals(tempDev.getDevId())) {
                    mDevice = tempDev.clone();
                    initDevData();
                }
            }
        }
        else if ("unboundDevice".equals(api)) {
            if (String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {
                hideLoadingDialog();
                if (code == 1) {
                    showShortToast("删除成功");
                    // Success closes the whole hosting activity, not just this fragment.
                    getActivity().finish();
                }
                else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                }
                else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                }
                else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                }
                else {
                    showShortToast(getString(R.string.str_del_fai));
                }
            }
            else {
                Gson gson = new Gson();
                Device tempDev = gson.fromJson(data, Device.class);
                // Pushed unbinds are matched by MAC, not by device id as updateDevice pushes are.
                if (tempDev != null && mDevice.getDevMac().equals(tempDev.getDevMac())) {
                    showShortToast("此设备已被删除");
                    getActivity().finish();
                }
            }
        }
        else if ("deleteSecurityLog".equals(api)) {
            // Log-clear results from other clients are ignored; code 6 is answered with a "no
            // logs" message.
            if (String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {
                hideLoadingDialog();
                if (code == 1) {
                    showShortToast("清空成功");
                }
                else if (code == 6) {
                    showShortToast("没有日志记录");
                }
                else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                }
                else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                }
                else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                }
                else {
                    showShortToast("清空失败");
                }
            }
        }
        else if ("svrQueryDevInfo".equals(api)) {
            // This reply is not filtered by client id, only by device id; the try swallows JSON
            // errors so a bad payload leaves the labels as they were.
            try {
                Gson gson = new Gson();
                DevInfo devInfo = gson.fromJson(data, DevInfo.class);
                if (devInfo != null && devInfo.getDevId() != null && devInfo.getDevId().equals(mDevice.getDevId())) {
                    String battery = devInfo.getBattery();
                    devInfo.getGatewayMac();
                    devInfo.getIsOnline();
                    String zbSignal = devInfo.getZbSignal();
                    // A null or empty signal leaves the label unchanged; only the labels change
                    // here, mDevice is not updated.
                    if (zbSignal != null && zbSignal.length() > 0) {
                        if ("-1".equals(zbSignal)) {
                            tvZigBeeSignal.setText("正在获取");
                        }
                        else {
                            tvZigBeeSignal.setText(zbSignal);
                        }
                    }
                    // Here the fallback is 0, so an unparsable value such as "ZZ" falls into the
                    // last branch and shows very low, whereas initDevData shows nothing for it.
                    if (battery != null && battery.length() > 0) {
                        // battery level is reported as a hex string
                        int intBattery = 0;
                        try {
                            intBattery = Integer.parseInt(battery, 16);
                        }
                        catch (Exception e) {

                        }

                        if (intBattery > 20) {
                            tvBattery.setText("电量正常");
                        }
                        else if (intBattery >= 10) {
                            tvBattery.setText("低电量");
                        }
                        else{
                            tvBattery.setText("电量极低");
                        }
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @OnClick({
            R.id.editName,
            R.id.goSelectRoom,
            R.id.goZigBeeSignal,
            R.id.goLogs,
            R.id.goDeviceExchage,
            R.id.goDeviceID,
            R.id.goFirmware,
            R.id.btnDelete,
            R.id.goDevMac
    })
    void onClick(View view) {
        // Each bound view is dispatched by id; goFirmware has an empty branch, so its click does
        // nothing.
        int id = view.getId();
        if (id == R.id.editName) {
                // The dialog is prefilled with tempName; whitespace-only input is rejected, but
                // the accepted name is sent untrimmed.
                RenameDialog renameDialog = new RenameDialog(context, "修改设备名称", "重新为设备命名", tempName, new RenameDialog.OnInputCallback() {
                    @Override
                    public void onInputSureCallback(String name) {
                        if (mDevice != null) {
                            if (name != null && name.trim().length() > 0) {

                                tempName = name;
                                DeviceRequest deviceRequest = new DeviceRequest();
                                deviceRequest.setDevId(mDevice.getDevId());
                                deviceRequest.setDevName(tempName);
                                // The request carries the selected house id and the logged-in
                                // username alongside the device id and new name.
                                deviceRequest.setHouseId(String.valueOf(BaseApplication.selectHouseId));
                                deviceRequest.setUsername(BaseApplication.getLoginInfo().getUsername());

                                JsonRequest jsonDeviceRequest = new JsonRequest();
                                // Setting the client id to the login id lets the updateDevice
                                // callback recognise the reply as this client's own.
                                jsonDeviceRequest.setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
                                jsonDeviceRequest.setApi("updateDevice");
                                jsonDeviceRequest.setData(deviceRequest);
                                // The loading dialog stays up until the updateDevice reply calls
                                // hideLoadingDialog.
                                showLoadingDialog("正在更新", "更新失败");
                                sendMessage(jsonDeviceRequest);
                            }
                            else {
                                showShortToast("命名不能为空");
                            }
                        }
                    }
                });
                renameDialog.show();
        }
        else if (id == R.id.goSelectRoom) {
                // The device is wrapped in a one-element list because the room picker takes its
                // input under "DeviceList".
                List<Device> deviceList=new ArrayList<>();
                deviceList.add(mDevice);
                if(deviceList.size() > 0){
                    Intent intentDevice = new Intent(context, RoomSelectActivity.class);
                    intentDevice.putExtra("DeviceList", (Serializable) deviceList);
                    launcher(intentDevice);
                }
        }
        else if (id == R.id.goLogs) {
                ConfigTitle configTitle = new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.gravity = Gravity.CENTER;
                        params.isShowBottomDivider = true;
                    }
                };
                // Confirming sends deleteSecurityLog with the device id; the result comes back
                // through the deleteSecurityLog branch of the callback.
                CircleDialog.Builder cd = new CircleDialog.Builder()
                        .setTitle("清空日志")
                        .setTitleColor(getResources().getColor(R.color.black)).setText("确定要清空设备所有日志信息吗？").setTextColor(getResources().getColor(R.color.main_theme_color2))
                        .setPositive("清空", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLoadingDialog("正在删除", "连接超时");
                                JsonUtils.deleteSecurityLog(smartManager, mDevice.getDevId(), "02");
                            }
                        }).setNegative("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).configTitle(configTitle).setGravity(Gravity.CENTER);
                cd.create().show(getChildFragmentManager(), "");
        }
        else if (id == R.id.goDeviceExchage) {
                // Replacement runs in the routing activity, selected by the FLAG_DEVICE_REPLACE
                // mark and given the current device.
                Intent intentExchange = new Intent(context, RoutingSupportActivity.class);
                intentExchange.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_DEVICE_REPLACE);
                intentExchange.putExtra("Device", mDevice);
                launcher(intentExchange);
        }
        else if (id == R.id.goDeviceID) {
                ConfigTitle configTitle2 = new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.gravity = Gravity.CENTER;
                        params.isShowBottomDivider = true;
                    }
                };
                // Shows the device id with a copy button; copying goes through ClipeBoardUtil with
                // a listener that toasts when the clipboard changes.
                CircleDialog.Builder cd2 = new CircleDialog.Builder()
                        .setTitle("设备ID")
                        .setTitleColor(getResources().getColor(R.color.black)).setText(mDevice.getDevId()).setTextColor(getResources().getColor(R.color.main_theme_color2))
                        .setPositive("复制到剪贴板", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                ClipeBoardUtil.setClipeBoardContent(context, mDevice.getDevId(), new ClipboardManager.OnPrimaryClipChangedListener() {
                                    @Override
                                    public void onPrimaryClipChanged() {
                                        showShortToast("已复制到粘贴板");
                                    }
                                });
                                showShortToast("已复制到粘贴板");
                            }
                        }).setNegative("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).configTitle(configTitle2).setGravity(Gravity.CENTER);
                cd2.create().show(getChildFragmentManager(), "");
        }
        else if (id == R.id.goDevMac) {
                ConfigTitle configTitle3 = new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.gravity = Gravity.CENTER;
                        params.isShowBottomDivider = true;
                    }
                };
                // Same layout as the id dialog but for the MAC; appending "" makes a null MAC
                // display as the text "null".
                CircleDialog.Builder cd3 = new CircleDialog.Builder()
                        .setTitle("设备MAC")
                        .setTitleColor(getResources().getColor(R.color.black)).setText(mDevice.getDevMac() + "")
                        .setTextColor(getResources().getColor(R.color.main_theme_color2))
                        .setPositive("复制到剪贴板", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                ClipeBoardUtil.setClipeBoardContent(context, mDevice.getDevMac(), new ClipboardManager.OnPrimaryClipChangedListener() {
                                    @Override
                                    public void onPrimaryClipChanged() {
                                        showShortToast("已复制到粘贴板");
                                    }
                                });
                                showShortToast("已复制到粘贴板");
                            }
                        }).setNegative("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).configTitle(configTitle3).setGravity(Gravity.CENTER);
                cd3.create().show(getChildFragmentManager(), "");
        }
        else if (id == R.id.goFirmware) {

        }
        else if (id == R.id.btnDelete) {
                // Only a confirmed choice sends the unbind request; the dialog is dismissed either
                // way, and the reply is handled in the unboundDevice branch.
                ConfirmDialog confirmDialog = new ConfirmDialog(context,"删除设备","确定要删除这个设备吗？",new ConfirmDialog.OnClickDlgListener(){
                    @Override
                    public void onClick(BaseDialog dlg, boolean bConfirm) {
                        if(bConfirm) {
                            showLoadingDialog("正在删除", "连接超时");
                            JsonUtils.unboundDevice(mDevice.getDevId(), smartManager);
                        }
                        dlg.dismiss();
                    }
                });
                confirmDialog.setConfirmBtnColor(R.color.red);
                confirmDialog.show();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onRefreshGlobalVariable(String flag) {
        super.onRefreshGlobalVariable(flag);
        // Only the "queryDevice" flag triggers a reload; other flags are left to the base class.
        if ("queryDevice".equals(flag)) {
            refreshDeviceList();
        }
    }


    private void refreshDeviceList() {

        // The database query is passed through SchedulersHelper.io2Main and its result is
        // delivered to the subscriber below without a loading indicator.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Device>> e) throws Exception {
                // Loads every device in the selected house, newest first by creation time; the
                // whole list is read even though only one entry is used.
                List<Device> deviceList = deviceManager.queryBuilder().orderDesc(DeviceDao.Properties.CreatedTime).where(DeviceDao.Properties.HouseId.eq(BaseApplication.selectHouseId)).build().list();
                e.onNext(deviceList);
            }
        }).subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {

            @Override
            public void onNext(List<Device> devices) {
                // An empty or null result leaves the room label unchanged.
                if (devices != null && devices.size() > 0) {
                    for (Device device : devices) {
                        // Only the room name is refreshed from the database copy, and the return
                        // stops at the first device with a matching id.
                        if (device.getDevId().equals(mDevice.getDevId())) {
                            tvRoomName.setText(device.getRoomName());
                            return;
                        }
                    }
                }
            }
        });

    }

}
