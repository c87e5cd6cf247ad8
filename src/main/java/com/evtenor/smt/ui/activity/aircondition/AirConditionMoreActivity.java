/*
 * Shows and edits the details of one air-conditioner device, passed in the intent under "Device",
 * and offers rename, room change, replacement, deletion, remote re-pairing, ID and MAC copy, and
 * logs. Requests go out through sendMessage or JsonUtils with smartManager. Replies come back to
 * onSmartServiceDataCallback and are sorted by api name; a reply whose client id equals the
 * logged-in user's id answers this user's own request, and any other reply is a change made by
 * another client to the same device. mDevice is shared by every handler and is replaced whenever
 * another client's update arrives. The room name is reloaded from the local database when the
 * global variable "queryDevice" is refreshed.
 */
package com.evtenor.smt.ui.activity.aircondition;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.TitleParams;
import com.evtenor.smt.R;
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
import com.evtenor.smt.model.request.DeviceRequest;
import com.evtenor.smt.model.request.JsonRequest;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.RoutingSupportActivity;
import com.evtenor.smt.ui.activity.room.RoomSelectActivity;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.ui.dlg.RenameDialog;
import com.evtenor.smt.utils.ClipeBoardUtil;
import com.evtenor.smt.utils.JsonUtils;

import org.greenrobot.greendao.query.QueryBuilder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class AirConditionMoreActivity extends BaseActivity {
    @BindView(R.id.tvDeviceName)
    TextView tvDeviceName;
    @BindView(R.id.tvRoomName)
    TextView tvRoomName;
    @BindView(R.id.tvDeviceID)
    TextView tvDeviceID;
    @BindView(R.id.tvMacAddr)
    TextView tvMacAddr;
    @BindView(R.id.tvRemote)
    TextView tvRemote;
    @BindView(R.id.tvSignalValue)
    TextView tvSignalValue;
    /**
     * Holds a gateway MAC, not a name; initDevData picks which one.
     */
    @BindView(R.id.tvGatewayName)
    TextView tvGatewayName;

    /**
     * Used by the rename success path to store the new name and by refreshDeviceList to query
     * devices, so it must be set before either runs.
     */
    private DeviceManager deviceManager;
    /**
     * Assigned from the intent in setTitle and replaced in onSmartServiceDataCallback when another
     * client updates the same device.
     */
    private Device mDevice;
    /**
     * Holds the name the rename dialog is prefilled with; it is set to the typed name before the
     * request is sent, so the success reply can apply it without the request in hand.
     */
    private String tempName;

    @Override
    public void init(Bundle saveInstanceState) {
        // init reads mDevice right away, and the only assignment from the intent is in setTitle,
        // so that must already have run.
        deviceManager = DBManagerFactory.getInstance().getDeviceManager();
        initDevData();
        // Until onConnectedServicComplete sends the device query, every field on screen comes from
        // the intent's copy of the device.
        needConnectServcie();
    }

    private void initDevData() {
        // Resetting tempName here keeps the rename dialog in step with the name shown, including
        // after another client's update redraws the screen.
        tempName = mDevice.getDevName();
        tvDeviceName.setText(mDevice.getDevName());
        tvRoomName.setText(mDevice.getRoomName());
        tvDeviceID.setText(mDevice.getDevId());
        tvMacAddr.setText(mDevice.getDevMac());
        tvRemote.setText(mDevice.getDevStatus());

        // The gateway MAC shown is the first non-empty one of: the device's CGW MAC, its GW MAC,
        // then the globally selected gateway's MAC. If all are empty, the view keeps whatever text
        // it had.
        if (!StringUtils.isEmpty(mDevice.getCgwMac())) {
            tvGatewayName.setText(mDevice.getCgwMac());
        } else if (!StringUtils.isEmpty(mDevice.getGwMac())) {
            tvGatewayName.setText(mDevice.getGwMac() + "");
        } else if (BaseApplication.selectGateway != null && !StringUtils.isEmpty(BaseApplication.selectGateway.getGatewayMac())) {
            tvGatewayName.setText(BaseApplication.selectGateway.getGatewayMac() + "");
        }

        // A signal of -1 shows placeholder text instead of a number. Any other value, for example
        // 85, is shown as "85".
        if ("-1".equals(String.valueOf(mDevice.getZbSignal()))) {
            tvSignalValue.setText("正在获取");
        } else {
            tvSignalValue.setText(mDevice.getZbSignal() + "");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_aircondition_more;
    }

    @Override
    public void onConnectedServicComplete() {
        // The data callback is registered before the device query is sent, so the reply can be
        // delivered to onSmartServiceDataCallback.
        registerSmtServiceDataCallback();
        JsonUtils.svrQueryDevInfo(smartManager,mDevice.getDevId(),0);
    }

    @Override
    public void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg, data);
        // Handles rename replies. Comparing the reply's client id with the logged-in user's id
        // tells whether this user sent the request. That id is the same one placed in the
        // JsonRequest by the rename dialog.
        if ("updateDevice".equals(api)) {
            hideLoadingDialog();
            if (String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {
                if (code == 1) {
                    showShortToast("修改成功");
                    // tempName already holds the name typed in the dialog. The new name is written
                    // to the view and the local database only after the server reports code 1.
                    mDevice.setDevName(tempName);
                    tvDeviceName.setText(tempName);
                    deviceManager.update(mDevice);
                }  else {
                    showShortToast("修改失败");
                }
            } else {
                // This branch handles a rename or other update sent by another client. The payload
                // is parsed as a Device and adopted only if its devId matches; initDevData then
                // redraws every field and resets tempName.
                Device device = new Gson().fromJson(data, Device.class);
                if (device != null && mDevice.getDevId().equals(device.getDevId())) {
                    mDevice = device.clone();
                    initDevData();
                }
            }
        } else if ("unboundDevice".equals(api)) {
            hideLoadingDialog();
            // Handles delete replies. On this user's own success the screen goes to the main
            // activity and closes. On another client's delete, the device is matched by MAC rather
            // than by devId, and the screen closes.
            if (String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {
                if (code == 1) {
                    showShortToast("删除成功");
                    launcher(MainSupportActivity.class);
                    finishSelf();
                } else {
                    showShortToast(getString(R.string.str_del_fai));
                }
            } else {
                Device device = new Gson().fromJson(data, Device.class);
                if (device != null && mDevice.getDevMac().equals(device.getDevMac())) {
                    showShortToast("此设备已被删除");
                    finish();
                }
            }
        } else if ("svrQueryDevInfo".equals(api)) {
            // Parse failures are caught and only printed, so a malformed data leaves the
            // screen as it was.
            try {
                DevInfo devInfo = new Gson().fromJson(data, DevInfo.class);
                // Only the signal value from the query reply is used. The reply is ignored when
                // its devId is null or belongs to a different device.
                if (devInfo != null && devInfo.getDevId() != null && devInfo.getDevId().equals(mDevice.getDevId())) {
                    devInfo.getBattery();
                    devInfo.getGatewayMac();
                    devInfo.getIsOnline();
                    String zbSignal = devInfo.getZbSignal();
                    // A null or empty signal leaves the current text untouched. "-1" shows the
                    // same placeholder as initDevData.
                    if (zbSignal != null && zbSignal.length() > 0){
                        if ("-1".equals(zbSignal)) {
                            tvSignalValue.setText("正在获取");
                        } else {
                            tvSignalValue.setText(zbSignal + "");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.editName, R.id.goSelectRoom, R.id.goDeviceExchage, R.id.btnDelete
            ,R.id.goRemote,R.id.goDeviceID,R.id.goDeviceMac,R.id.goLogs})
    void onClick(View view) {
        if (view.getId() == R.id.editName) {
            RenameDialog renameDialog = new RenameDialog(context, "修改设备名称", "重新为设备命名", tempName, new RenameDialog.OnInputCallback() {
                @Override
                public void onInputSureCallback(String msg) {
                    if (mDevice != null) {
                        // A blank name is rejected before anything is sent; for example, "   "
                        // trims to length 0 and only shows a toast.
                        if (msg == null || msg.trim().length() <= 0) {
                            showShortToast("命名不能为空");
                            return;
                        }
                        tempName = msg;
                        DeviceRequest deviceRequest = new DeviceRequest();
                        deviceRequest.setDevId(mDevice.getDevId());
                        deviceRequest.setDevName(tempName);
                        deviceRequest.setHouseId(String.valueOf(BaseApplication.selectHouseId));
                        deviceRequest.setUsername(BaseApplication.getLoginInfo().getUsername());

                        // The envelope's clientId is the login id, which lets
                        // onSmartServiceDataCallback recognise the reply to this request as the
                        // user's own.
                        JsonRequest deviceJson = new JsonRequest();
                        deviceJson.setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
                        deviceJson.setApi("updateDevice");
                        deviceJson.setData(deviceRequest);
                        showLoadingDialog("正在更新", "更新失败");
                        sendMessage(deviceJson);
                    }
                }
            });
            renameDialog.show();
        }else if (view.getId() == R.id.goSelectRoom) {
            // RoomSelectActivity expects a list under "DeviceList", so the single device is
            // wrapped in a one-element ArrayList. The cast works because ArrayList is
            // Serializable. On this screen the room name is updated only through
            // refreshDeviceList.
            List<Device> selectDevices = new ArrayList<>();
            selectDevices.add(mDevice);
            if (selectDevices != null && selectDevices.size() > 0) {
                Intent intent = new Intent(context, RoomSelectActivity.class);
                intent.putExtra("DeviceList", (Serializable) selectDevices);
                launcher(intent);
            }
        }else if (view.getId() == R.id.goDeviceExchage) {
            Intent intent = new Intent(context, RoutingSupportActivity.class);
            intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_DEVICE_REPLACE);
            intent.putExtra("Device", mDevice);
            launcher(intent);
        }else if (view.getId() == R.id.btnDelete) {
            // The unbind request is sent only on confirm, and the dialog is dismissed either way.
            // The outcome arrives in the "unboundDevice" branch of the data callback.
            ConfirmDialog dlg = new ConfirmDialog(context, "删除设备", "确定要删除这个设备吗？",
                    new ConfirmDialog.OnClickDlgListener() {
                        @Override
                        public void onClick(BaseDialog dlg, boolean isPositive) {
                            if (isPositive) {
                                showLoadingDialog("正在删除", "连接超时");
                                JsonUtils.unboundDevice(mDevice.getDevId(), smartManager);
                            }
                            dlg.dismiss();
                        }
                    });
            dlg.setConfirmBtnColor(R.color.red);
            dlg.show();
        }else if (view.getId() == R.id.goRemote) {
            // Re-pairing opens AirConditionRemoteActivity with the current device, only after
            // confirmation.
            ConfirmDialog dlg = new ConfirmDialog(context, "重新匹配", "是否要重新匹配遥控器？",
                    new ConfirmDialog.OnClickDlgListener() {
                        @Override
                        public void onClick(BaseDialog dlg, boolean isPositive) {
                            if (isPositive) {
                                Intent intent = new Intent(context, AirConditionRemoteActivity.class);
                                intent.putExtra("Device", mDevice);
                                launcher(intent);
                            }
                            dlg.dismiss();
                        }
                    });
            dlg.setConfirmBtnColor(R.color.red);
            dlg.show();
        }else if (view.getId() == R.id.goDeviceID) {
            ConfigTitle configTitle = new ConfigTitle() {
                @Override
                public void onConfig(TitleParams params) {
                    params.gravity = Gravity.CENTER;
                    params.isShowBottomDivider = true;
                }
            };
            // The text colour index is themeId - 1, so themeId is treated as 1-based and must lie
            // between 1 and the length of TITLE_COLORS, or the lookup throws.
            CircleDialog.Builder dialogBuilder = new CircleDialog.Builder()
                    .setTitle("设备ID")
                    .setTitleColor(getResources().getColor(R.color.black))
                    .setText(mDevice.getDevId())
                    .setTextColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]))
                    .setPositive("复制到剪贴板", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Copies the device id to the system clipboard through ClipeBoardUtil.
                            // The listener passed in reacts to the clipboard change.
                            ClipeBoardUtil.setClipeBoardContent(context, mDevice.getDevId(), new ClipboardManager.OnPrimaryClipChangedListener() {
                                @Override
                                public void onPrimaryClipChanged() {
                                    showShortToast("已复制到粘贴板");
                                }
                            });
                            showShortToast("已复制到粘贴板");
                        }
                    })
                    .setNegative("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .configTitle(configTitle)
                    .setGravity(Gravity.CENTER);
            dialogBuilder.create().show(getSupportFragmentManager(),"");
        }else if (view.getId() == R.id.goDeviceMac) {
            ConfigTitle configTitle = new ConfigTitle() {
                @Override
                public void onConfig(TitleParams params) {
                    params.gravity = Gravity.CENTER;
                    params.isShowBottomDivider = true;
                }
            };
            // Same dialog as the device-ID one, but it shows and copies the MAC address instead.
            CircleDialog.Builder dialogBuilder = new CircleDialog.Builder()
                    .setTitle("设备MAC")
                    .setTitleColor(getResources().getColor(R.color.black))
                    .setText(mDevice.getDevMac())
                    .setTextColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]))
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
                    })
                    .setNegative("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .configTitle(configTitle)
                    .setGravity(Gravity.CENTER);
            dialogBuilder.create().show(getSupportFragmentManager(),"");
        }else if (view.getId() == R.id.goLogs) {
            // Uses the same routing screen as device replacement, with the log flag selecting what
            // it shows.
            Intent intent = new Intent(context, RoutingSupportActivity.class);
            intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_SHOW_DEVLOG);
            intent.putExtra("Device", mDevice);
            launcher(intent);
        }
    }

    @Override
    public String setTitle() {
        // This is the only place mDevice is read from the intent. When it is null, finishSelf is
        // called, but the title is still returned.
        mDevice = (Device) getIntent().getSerializableExtra("Device");
        if (mDevice == null) {
            finishSelf();
        }
        return "更多";
    }

    @Override
    public void onRefreshGlobalVariable(String key) {
        super.onRefreshGlobalVariable(key);
        // Only the "queryDevice" key causes a reload; every other key is left to the base class.
        if ("queryDevice".equals(key)) {
            refreshDeviceList();
        }
    }

    private void refreshDeviceList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Device>> emitter) {
                // Loads every device of the selected house, newest first and then by ascending
                // port. Only the first entry whose devId matches is used, so the order only
                // matters if that id appears more than once.
                QueryBuilder<Device> deviceQueryBuilder = deviceManager.queryBuilder().orderDesc(DeviceDao.Properties.CreatedTime).orderAsc(DeviceDao.Properties.DevPort)
                        .where(DeviceDao.Properties.HouseId.eq(BaseApplication.selectHouseId));

                List<Device> deviceLists = deviceQueryBuilder.build().list();
                emitter.onNext(deviceLists);
            }
        }).subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(List<Device> deviceList) {
                // An empty or null result leaves the room name as it is.
                if (deviceList == null || deviceList.size() <= 0)
                    return;
                for (Device device : deviceList) {
                    // Only the room name is copied from the stored device; mDevice itself is not
                    // replaced.
                    if (device.getDevId().equals(mDevice.getDevId())) {
                        tvRoomName.setText(device.getRoomName());
                        break;
                    }
                }
            }
        });
    }
}
