/*
 * Lets the user pick a room for a list of devices passed in the intent, then publishes a bind or
 * update request to the smart-home service. The request depends on the origin code in the intent.
 * The user taps a room to highlight it and open a confirm dialog. On confirm, origins 1 and 2 send
 * one batched boundDevice request and origin 3 sends one bind request per device. Any other origin
 * sends one updateDevice request per device. Responses come back through
 * onSmartHomeServiceDataCallback, where only this client's own operations are handled: the loading
 * dialog is dismissed, a result toast is shown, and on success the screen leaves in a way chosen
 * by the origin code. roomSelectIndex is shared between the adapter's highlight and the dialog's
 * choice of room.
 */
package com.evtenor.smt.ui.activity.room;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.db.RoomDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.request.DeviceRequest;
import com.evtenor.smt.model.request.DeviceRequest1;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.request.Request1;
import com.evtenor.smt.model.room.Room;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class RoomSelectActivity extends ABaseSupportActivity {
    @BindView(R.id.roomRecyclerView)
    EasyRecyclerView roomRecyclerView;

    /**
     * Shared by reference with the adapter and refilled in place by refreshRoomList.
     */
    private List<Room> rooms;
    // 设备列表
    private List<Device> deviceList;
    // 从那个页面发起的
    private Integer fromSomePages;
    private CommonAdapter<Room> commonAdapter;
    private ConfirmDialog confirmDialog;
    /**
     * Position of the highlighted room, -1 for none; written by row taps, read by convert for
     * highlighting and by the confirm handler to pick the target room.
     */
    private Integer roomSelectIndex;


    @Override
    public void init(Bundle saveInstanceState) {
        try {
            // The extra is read as a Serializable and cast to a device list; if it is missing, the
            // result is null and the screen closes at once.
            deviceList = (List<Device>) getIntent().getSerializableExtra("add_device_list_to_room");
            // Defaults to 0 when absent; on confirm, 0 falls through to the updateDevice branch,
            // like any value other than 1, 2 or 3.
            fromSomePages = getIntent().getIntExtra("add_device_list_to_room_where", 0);
            if (deviceList == null) {
                showLog("deviceList == null");
                finishSelf();
                return;
            }

            rooms = new ArrayList<>();
            roomSelectIndex = -1;
            // The adapter and dialog are built before loading, because onNext calls commonAdapter
            // without a null check.
            initRecyclerView();
            initDialog();
            refreshRoomList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still on screen is dismissed before its reference is dropped.
        if (confirmDialog != null) {
            if (confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
            confirmDialog = null;
        }
        commonAdapter = null;
        rooms = null;
        deviceList = null;
    }

    private void initDialog() {
        confirmDialog = new ConfirmDialog(context, getString(R.string.room_set_position), "", new ConfirmDialog.OnClickDlgListener() {
            @Override
            public void onClick(BaseDialog dlg, boolean confirm) {
                if (confirm) {
                    try {
                        showLog("confirmed---fromSomePages:" + fromSomePages);
                        // 去绑定
                        if (fromSomePages == 1 || fromSomePages == 2) {
                            Room room = rooms.get(roomSelectIndex);
                            List<DeviceRequest> deviceRequests = new ArrayList<>();
                            for (Device device : deviceList) {
                                DeviceRequest deviceRequest = new DeviceRequest();
                                deviceRequest.setAfLastReport(device.getAfLastReport());
                                deviceRequest.setBattery(device.getBattery());
                                deviceRequest.setDevId(device.getDevId());
                                deviceRequest.setDevIp(device.getDevIp());
                                deviceRequest.setDevIconType(device.getDevIconType());
                                deviceRequest.setDevMac(device.getDevMac());
                                deviceRequest.setDevName(device.getDevName());
                                deviceRequest.setDevPort(device.getDevPort());

                                // Each device gets a fresh random six-digit password:
                                // nextInt(1000000) yields 0 to 999999 and %06d zero-pads it, so 42
                                // becomes "000042".
                                deviceRequest.setDevPwd(String.format(Locale.US, "%06d", new SecureRandom().nextInt(1000000)));

                                deviceRequest.setGwMac(device.getGwMac());
                                deviceRequest.setCgwMac(device.getCgwMac());
                                deviceRequest.setDevStatus(device.getDevStatus());
                                deviceRequest.setDevType(device.getDevType());
                                deviceRequest.setIsOnline(device.getIsOnline());
                                deviceRequest.setHouseId(String.valueOf(SPUtils.getInstance().getSelectHouseId()));
                                deviceRequest.setParams("");
                                deviceRequest.setRoomId(String.valueOf(room.getRoomId()));
                                deviceRequest.setVersion(device.getVersion());
                                deviceRequest.setUsername(BaseApplication.getLoginInfo().getUsername());
                                deviceRequests.add(deviceRequest);
                            }
                            // The loading dialog stays up until a matching self-issued response
                            // arrives in onSmartHomeServiceDataCallback.
                            showLoadingDialog("加载中");
                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request1().boundDevice(deviceRequests)));
                        } else if (fromSomePages == 3) {
                            // 编辑行为
                            try {
                                Room room = rooms.get(roomSelectIndex);
                                // Origin 3 sends one request per device. Devices with type "EE02"
                                // whose serial starts with "QWA" use the gateway-little-code bind,
                                // and all others use the normal bind.
                                for (Device device : deviceList) {

                                    if (device.getDevType() != null && device.getDevType().equals("EE02")
                                            && device.getDeviceSn() != null && device.getDeviceSn().startsWith("QWA")
                                    ) {
                                        sendBoundDeviceRequestOfScanBaseGatewayLittleCode(device, room);
                                    } else {
                                        sendBoundDeviceRequestOfNormalScanDevice(device, room);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            showLog("确定----updateDevice");
                            // 去修改
                            Room room = rooms.get(roomSelectIndex);
                            for (Device device : deviceList) {
                                // Shown once per device; the first self-issued response dismisses
                                // it, and the first success finishes the screen.
                                showLoadingDialog("加载中");
                                SmartHomeManager.getInstance().publish(GsonUtils.toJson(
                                        new Request().updateDevice(device.getDevId(),
                                                device.getDevIconType(),
                                                String.valueOf(SPUtils.getInstance().getSelectHouseId()),
                                                String.valueOf(room.getRoomId()))));
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs on both confirm and cancel; on confirm it runs after the requests have been
                // published.
                dlg.dismiss();
            }
        });
        confirmDialog.setConfirmBtnColor(R.color.btn_confirm_color);
    }

    /**
     * Builds a single DeviceRequest1 with a smaller field set. The gateway MAC comes from the
     * gateway currently selected in BaseApplication rather than from the device, and the house id
     * comes from the device rather than from SPUtils.
     */
    private void sendBoundDeviceRequestOfScanBaseGatewayLittleCode(Device device, Room room) {
        List<DeviceRequest1> deviceRequests = new ArrayList<>();
        DeviceRequest1 deviceRequest1 = new DeviceRequest1();
        deviceRequest1.setDevName(device.getDevName());
        deviceRequest1.setDevPort(device.getDevPort());
        // 设备类型
        deviceRequest1.setDevType(device.getDevType());
        deviceRequest1.setDeviceSn(device.getDeviceSn());
        deviceRequest1.setGwMac(BaseApplication.selectGateway.getGatewayMac());
        deviceRequest1.setHouseId(String.valueOf(device.getHouseId()));
        // 房间id
        deviceRequest1.setRoomId(String.valueOf(room.getRoomId()));
        deviceRequest1.setUsername(BaseApplication.getLoginInfo().getUsername());
        deviceRequests.add(deviceRequest1);
        showLoadingDialog("加载中");
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request1().boundScanBaseGatewayLittleCodeDevice(deviceRequests)));
    }

    /**
     * Uses the same field mapping as the batched bind for origins 1 and 2, but wraps a single
     * device so each one is published separately.
     */
    private void sendBoundDeviceRequestOfNormalScanDevice(Device device, Room room) {
        List<DeviceRequest> deviceRequests = new ArrayList<>();
        DeviceRequest deviceRequest = new DeviceRequest();
        deviceRequest.setAfLastReport(device.getAfLastReport());
        deviceRequest.setBattery(device.getBattery());
        deviceRequest.setDevId(device.getDevId());
        deviceRequest.setDevIp(device.getDevIp());
        deviceRequest.setDevIconType(device.getDevIconType());
        deviceRequest.setDevMac(device.getDevMac());
        deviceRequest.setDevName(device.getDevName());
        deviceRequest.setDevPort(device.getDevPort());
        deviceRequest.setDevPwd(String.format(Locale.US, "%06d", new SecureRandom().nextInt(1000000)));
        deviceRequest.setGwMac(device.getGwMac());
        deviceRequest.setCgwMac(device.getCgwMac());
        deviceRequest.setDevStatus(device.getDevStatus());
        deviceRequest.setDevType(device.getDevType());
        deviceRequest.setIsOnline(device.getIsOnline());
        deviceRequest.setHouseId(String.valueOf(SPUtils.getInstance().getSelectHouseId()));
        // 其他参数
        deviceRequest.setParams("");
        // 房间id
        deviceRequest.setRoomId(String.valueOf(room.getRoomId()));
        deviceRequest.setVersion(device.getVersion());
        deviceRequest.setUsername(BaseApplication.getLoginInfo().getUsername());
        deviceRequests.add(deviceRequest);
        showLoadingDialog("加载中");
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request1().boundDevice(deviceRequests)));
    }

    private void initRecyclerView() {
        new ListViewManager(context, roomRecyclerView.getRecyclerView())
                .setVerticalLayoutManager().setSeparateLine(Color.parseColor("#c0c0c0"));
        commonAdapter = new CommonAdapter<Room>(context, R.layout.item_home_select, rooms) {
            @Override
            protected void convert(ViewHolder holder, Room room, int position) {
                try {
                    TextView view = holder.getView(R.id.text1);
                    TextView tvHomeName = holder.getView(R.id.tvName);
                    // Every row sets both color and icon, because recycled views keep the previous
                    // row's styling otherwise.
                    if (roomSelectIndex == position) {
                        tvHomeName.setTextColor(getResources().getColor(ThemeType.TITLE_COLORS[0]));
                        view.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.selection, 0, 0, 0);
                    } else {
                        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        tvHomeName.setTextColor(getResources().getColor(R.color.black));
                    }
                    tvHomeName.setText(room.getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    // Refreshes only when the selection changes; tapping the highlighted row again
                    // just reopens the dialog.
                    if (roomSelectIndex != position) {
                        roomSelectIndex = position;
                        commonAdapter.notifyDataSetChanged();
                    }
                    // 弹框确定
                    if (confirmDialog != null && !confirmDialog.isShowing()) {
                        confirmDialog.initContent(getString(R.string.room_set_position),
                                getString(R.string.room_set_position_content, rooms.get(position).getName()));
                        confirmDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Consumes long presses, so they do nothing.
                return true;
            }
        });
        roomRecyclerView.setAdapter(commonAdapter);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_room_select;
    }

    @Override
    protected void onGetMessageKey(String messageKey) {
        super.onGetMessageKey(messageKey);
        // 查询了房间数据成功,则刷新本地的
        if ("queryRoom".equals(messageKey)) {
            refreshRoomList();
        }
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        // Responses to other clients' operations are ignored entirely, leaving any loading dialog
        // as it is.
        if ("boundDevice".equals(api)) {
            if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                dismissLoadingDialog();
                if (code == 1) {
                    showShortToast("添加成功");
                    // Origin 1 opens the main screen, calls removeLastActivity(2) on the
                    // application and finishes this screen.
                    if (fromSomePages == 1) {
                        // 去主页
                        launcher(MainSupportActivity.class);
                        BaseApplication application = (BaseApplication) getApplication();
                        // 第2个
                        application.removeLastActivity(2);
                        finishSelf();

                    } else if (fromSomePages == 2) {
                        finishSelf();
                    } else if (fromSomePages == 3) {
                        // 编辑的行为
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finishSelf();
                    }
                } else if (code == 7) {
                    // Each failure code maps to its own message, and unknown codes get a generic
                    // failure; the screen stays open so another room can be chosen.
                    showShortToast("该设备已被绑定");
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 16) {
                    showShortToast(getString(R.string.code_16));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else if (code == 21) {
                    showShortToast(getString(R.string.code_21));
                } else if (code == 22) {
                    showShortToast(getString(R.string.code_22));
                } else if (code == 33) {
                    showShortToast("主网关版本过低，请先升级");
                } else if (code == 34) {
                    showShortToast("被扫的网关版本过低，请先升级");
                } else {
                    showShortToast("添加失败");
                }
            }
        } else if ("updateDevice".equals(api)) {
            if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                // 自己操作的
                dismissLoadingDialog();
                // A successful update finishes the screen whatever the origin code was.
                if (code == 1) {
                    showShortToast("修改成功");
                    finishSelf();
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else if (code == 34) {
                    showShortToast("子网关版本太低了");
                } else {
                    showShortToast("修改失败");
                }
            }
        }
    }

    @Override
    public String setTitle() {
        return getString(R.string.room_selected);
    }

    private void refreshRoomList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Room>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Room>> emitter) {
                // Same house-filtered local query as the room manager screen; this local list
                // shadows the field and is only emitted.
                List<Room> rooms = DBManagerFactory.getInstance().getRoomManager()
                        .queryBuilder().where(RoomDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(rooms);
            }
        })
                .subscribe(new SubscribeListener<List<Room>>(this, LoadingType.NotShowLoading) {
                    @Override
                    public void onNext(@NotNull List<Room> loadedRooms) {
                        // The list is cleared first, so an empty query result leaves the list
                        // empty before the adapter refreshes.
                        rooms.clear();
                        if (loadedRooms.size() > 0) {
                            rooms.addAll(loadedRooms);
                        }
                        commonAdapter.notifyDataSetChanged();
                    }
                });
    }

}
