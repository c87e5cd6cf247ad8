/*
 * Lists one room's devices from the local database in a two-column grid and routes each tap, by
 * the device type string, to an Activity or a stacked fragment. A row's switch button sends an
 * on/off command. For plain devices the row flips at once and restarts its ControlCountDown; when
 * that countdown ends, the row falls back to the status in devStatusList. Only database loads and
 * confirmed svrDevControl replies write devStatusList. Adapter data, controlCountDowns and
 * devStatusList are parallel by position and are rebuilt together in refreshDeviceList. Service
 * callbacks patch battery, online and signal fields, and rename or close the screen when the room
 * changes.
 */
package com.evtenor.smt.ui.activity.room;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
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
import com.evtenor.smt.model.Room;
import com.evtenor.smt.ui.activity.aircondition.AirConditionActivity;
import com.evtenor.smt.ui.activity.device.DeviceInfoActivity;
import com.evtenor.smt.ui.activity.otherdevice.CurtainMotorActivity;
import com.evtenor.smt.ui.activity.otherdevice.KeyOneActivity;
import com.evtenor.smt.ui.activity.speaker.SpeakerActivity;
import com.evtenor.smt.ui.adapter.ControlCountDown;
import com.evtenor.smt.ui.adapter.DeviceAdapter;
import com.evtenor.smt.ui.adapter.GridSpacingItemDecoration;
import com.evtenor.smt.ui.fragment.device.BrightnessModuleFragment;
import com.evtenor.smt.ui.fragment.device.CCTRGB1Fragment;
import com.evtenor.smt.ui.fragment.device.CCTRGB2Fragment;
import com.evtenor.smt.ui.fragment.device.CCTRGBFragment;
import com.evtenor.smt.ui.fragment.device.CurtainSwitchFragment;
import com.evtenor.smt.ui.fragment.device.DeviceSocketFragment;
import com.evtenor.smt.ui.fragment.device.DimmerModuleFragment;
import com.evtenor.smt.ui.fragment.device.MusicControlFragment;
import com.evtenor.smt.ui.fragment.device.ScenePanelFragment;
import com.evtenor.smt.ui.fragment.device.SensorDeviceLogFragment;
import com.evtenor.smt.ui.fragment.device.TemperatureFumidityFragment;
import com.evtenor.smt.ui.fragment.device.TemperatureLampFragment;
import com.evtenor.smt.ui.fragment.device.ValveSwitchFragment;
import com.evtenor.smt.ui.fragment.device.VideoIntercomFragment;
import com.evtenor.smt.ui.fragment.device.WinSwitchFragment;
import com.evtenor.smt.ui.fragment.security.SecurityDeviceLogFragment;
import com.evtenor.smt.utils.JsonUtils;
import com.evtenor.smt.utils.TipHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * 房间信息
 *
 */

@BindEventBus
public class RoomInfoFragement extends BaseTaskSupportFragment {
    /**
     * One shared instance while it is not attached: newInstance only swaps its arguments, so state such
     * as mRoom and jsJump carries over between rooms until setTitle or onNewBundle rereads the
     * Room.
     */
    private static volatile BaseTaskSupportFragment baseFragment;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.roomInfoRecyclerView)
    RecyclerView roomInfoRecyclerView;
    private DeviceAdapter deviceAdapter;
    private Room mRoom;
    /**
     * One countdown per adapter row, where the index is the row position;
     * controlCountDowns.get(position) depends on this list matching the adapter's data exactly.
     */
    private List<ControlCountDown> controlCountDowns = new ArrayList<>();
    /**
     * The last confirmed status of each row, at the same index as the adapter data; it is seeded
     * from the database and overwritten only by successful svrDevControl replies.
     */
    private List<String> devStatusList = new ArrayList<>();
    private boolean jsJump = true;

    /**
     * Assigned in init; refreshDeviceList queries through it, so init must run before any refresh.
     */
    private DeviceManager deviceManager;

    public RoomInfoFragement() {
    }

    /**
     * A fresh fragment is made whenever the cached one is attached or its state is saved.
     * setArguments is therefore only ever called on an instance the fragment manager does not
     * hold.
     */
    public static synchronized BaseTaskSupportFragment newInstance(Bundle bundle) {
        if (baseFragment == null || baseFragment.isAdded() || baseFragment.isStateSaved()) {
            baseFragment = new RoomInfoFragement();
        }
        baseFragment.setArguments(bundle);
        return baseFragment;
    }


    /**
     * This path is reached when a reused instance is started again. A bundle without "Room" closes
     * the screen. A null bundle keeps the previous mRoom.
     */
    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        if (args != null) {
            mRoom = (Room) args.getSerializable("Room");
            if (mRoom == null) pop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static cache is cleared only when it still points at this instance, so destroying an
        // old fragment cannot drop a newer cached one.
        if (baseFragment == this) {
            baseFragment = null;
        }
    }

    @Override
    public void onSupportVisible() {
        // Each return to this screen reopens the tap gate closed by clickDeviceItem and reloads
        // the list, so changes made on a device screen show up.
        super.onSupportVisible();
        jsJump = true;
        refreshDeviceList();
    }

    //跳转到相关设备
    private void clickDeviceItem(int position) {
        // This guards against a position from a click delivered after the list shrank.
        if (deviceAdapter.getData().size() <= position) {
            return;
        }
        if (!jsJump) {
            return;
        }
        Device device = deviceAdapter.getData().get(position);
        int devType = 0;
        String devTypeStr = device.getDevType();
        // Leading zeros vanish in the parse. For example, "0103" gives 103 and enters the
        // single-key range below. A non-numeric string such as "EE02" leaves devType at 0.
        try {
            devType = Integer.parseInt(devTypeStr);
        } catch (Exception e) {
        }
        Timber.d("Fra_Main_Home clickDeviceItem position:" + position + ", devType:" +
                devType + ", devStatus:" + device.getDevStatus());
        // Cleared before the jump so a second tap cannot open a second screen; branches that
        // open no screen set it back.
        jsJump = false;
        //单键
        if (devType >= 101 && devType <= 106) {
            Intent intent = new Intent(context, KeyOneActivity.class);
            intent.putExtra("Device", device);
            launcher(intent);
        } else if (devType >= 121 && devType <= 123) {
            //单火线情景面板
            Intent intent = new Intent(context, KeyOneActivity.class);
            intent.putExtra("Device", device);
            launcher(intent);
        } else if (devType >= 201 && devType <= 203) {
            // These rows and the 401–403 rows get a screen only if their string matches a case in
            // startBrotherFragment. For example, "0202" reaches the security log through its "02"
            // prefix.
            startBrotherFragment(device, devTypeStr);

        } else if (devType >= 301 && devType <= 304) {
            // 不跳转
            jsJump = true;
        } else if ((devType >= 401 && devType <= 403)) {
            startBrotherFragment(device, devTypeStr);
        } else if ((devType >= 501 && devType <= 503)) {
            // 不跳转
            jsJump = true;
        } else if (devType == 601) {
            Intent intent = new Intent(context, SpeakerActivity.class);
            intent.putExtra("Device", device);
            launcher(intent);

        } else if (devType == 602) {
            //空调
            Intent intent = new Intent(context, AirConditionActivity.class);
            intent.putExtra("Device", device);
            launcher(intent);
        } else if (devType == 109) {
            //电机
            Intent intent = new Intent(context, CurtainMotorActivity.class);
            intent.putExtra("Device", device);
            launcher(intent);
        } else if ("EE02".equals(devTypeStr)) {
            Intent intent = new Intent(context, DeviceInfoActivity.class);
            intent.putExtra("Device", device);
            launcher(intent);
        } else {
            // Every other type, including numbers outside the ranges above and unparsable strings,
            // goes here. For example, "0107" parses to 107, misses the 101–106 range, and reaches
            // the socket screen.
            startBrotherFragment(device, devTypeStr);
        }
    }

    /**
     * Maps an exact type string to a fragment class. A fragment of that class already in the stack
     * is reused before a new one is made. Either way, putNewBundle hands it the tapped device.
     */
    private void startBrotherFragment(Device device, String devTypeStr) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Device", device);
        SupportFragment fragment = null;
        if ("0107".equals(devTypeStr)) {
            fragment = findFragment(DeviceSocketFragment.class);
            if (fragment == null)
                fragment = DeviceSocketFragment.newInstance(bundle);
        } else if ("0108".equals(devTypeStr)) {
            //窗帘开关

            fragment = findFragment(CurtainSwitchFragment.class);
            if (fragment == null)
                fragment = CurtainSwitchFragment.newInstance(bundle);

        } else if ("0110".equals(devTypeStr)) {
            //传感器

            fragment = findFragment(SensorDeviceLogFragment.class);
            if (fragment == null)
                fragment = SensorDeviceLogFragment.newInstance(bundle);
        } else if ("0111".equals(devTypeStr) || "0124".equals(devTypeStr)) {
            //无线情景面板
            //无线面板

            fragment = findFragment(ScenePanelFragment.class);
            if (fragment == null)
                fragment = ScenePanelFragment.newInstance(bundle);

        } else if ("0112".equals(devTypeStr)) {
            //新增四回路窗帘开关模块


            fragment = findFragment(WinSwitchFragment.class);
            if (fragment == null)
                fragment = WinSwitchFragment.newInstance(bundle);

        } else if ("0113".equals(devTypeStr)) {
            //新增单独的调光模块
            fragment = findFragment(DimmerModuleFragment.class);
            if (fragment == null)
                fragment = DimmerModuleFragment.newInstance(bundle);
        } else if ("0114".equals(devTypeStr)) {
            //阀门开关

            fragment = findFragment(ValveSwitchFragment.class);
            if (fragment == null)
                fragment = ValveSwitchFragment.newInstance(bundle);
        } else if ("0115".equals(devTypeStr)) {
            //无线温控面板

            fragment = findFragment(TemperatureLampFragment.class);
            if (fragment == null)
                fragment = TemperatureLampFragment.newInstance(bundle);
        } else if ("0116".equals(devTypeStr)) {
            //视频对讲

            fragment = findFragment(VideoIntercomFragment.class);
            if (fragment == null)
                fragment = VideoIntercomFragment.newInstance(bundle);

        } else if ("0401".equals(devTypeStr)) {
            //温湿度


            fragment = findFragment(TemperatureFumidityFragment.class);
            if (fragment == null)
                fragment = TemperatureFumidityFragment.newInstance(bundle);
        } else if ("0603".equals(devTypeStr)) {
            //音乐控制盒
            fragment = findFragment(MusicControlFragment.class);
            if (fragment == null)
                fragment = MusicControlFragment.newInstance(bundle);
        } else if ("0130".equals(devTypeStr)) {
            //亮度协议设备

            fragment = findFragment(BrightnessModuleFragment.class);
            if (fragment == null)
                fragment = BrightnessModuleFragment.newInstance(bundle);
        } else if ("0131".equals(devTypeStr)) {
            //冷暖

            fragment = (CCTRGB1Fragment) findFragment(CCTRGB1Fragment.class);
            if (fragment == null)
                fragment = CCTRGB1Fragment.newInstance(bundle);

        } else if ("0132".equals(devTypeStr)) {
            //亮度/色温模块


            fragment = (CCTRGB2Fragment) findFragment(CCTRGB2Fragment.class);
            if (fragment == null)
                fragment = CCTRGB2Fragment.newInstance(bundle);
        } else if ("0133".equals(devTypeStr)) {
            //R:G:B模块
            fragment = findFragment(CCTRGBFragment.class);
            if (fragment == null)
                fragment = CCTRGBFragment.newInstance(bundle);
        } else if (devTypeStr != null && devTypeStr.startsWith("02")) {
            // The prefix test comes after all the exact matches, so any remaining "02…" string
            // opens the security log. Unmatched strings such as "0402" leave fragment null.
            fragment = findFragment(SecurityDeviceLogFragment.class);
            if (fragment == null)
                fragment = SecurityDeviceLogFragment.newInstance(bundle);
        }

        // When no screen opens, the tap gate must be reopened here; otherwise every later row tap
        // would be ignored until the screen becomes visible again.
        if (fragment != null) {
            fragment.putNewBundle(bundle);
            start(fragment, 2);
        } else {
            jsJump = true;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_room_info;
    }

    @Override
    public void onConnectedServicComplete() {
        // This runs after the service connection requested by needConnectServcie in init
        // completes; it registers this fragment for the data handled in
        // onSmartServiceDataCallback.
        registerSmtServiceDataCallback();
    }

    @Override
    public String setTitle() {
        // Reads the room from the arguments into mRoom. refreshDeviceList and the room callbacks
        // dereference mRoom, so a missing room closes the screen. In that case the default name is
        // still returned as the title.
        String roomName = "默认房间";
        Bundle bundle = getArguments();
        if (bundle != null) {
            mRoom = (Room) bundle.getSerializable("Room");
            if (mRoom == null) pop();
            else roomName = mRoom.getName();
        } else {
            pop();
        }
        return roomName;
    }

    @Override
    protected void init() {
        deviceManager = DBManagerFactory.getInstance().getDeviceManager();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        roomInfoRecyclerView.setLayoutManager(gridLayoutManager);
        // The two in the spacing decoration matches the two grid columns set just above.
        roomInfoRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
        roomInfoRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                int itemViewId = view.getId();
                // The parse below is wrapped in a null check, so a null or non-numeric type stays
                // 0 and falls to the generic toggle.
                Device device = deviceAdapter.getData().get(position);
                String devStatus = device.getDevStatus();
                int devType = 0;
                if (device.getDevType() != null) {
                    try {
                        devType = Integer.parseInt(device.getDevType());
                    } catch (Exception e) {
                    }
                }
                if (itemViewId == R.id.ibtnDeviceSwitch) {
                    int finalDevType = devType;
                    TipHelper.Vibrate(getActivity(), 100);
                    // Type 130 (from "0130") toggles the status byte at index 9, and types 131 and
                    // 133 toggle index 0. "00" becomes "01" and any other value becomes "00". A
                    // fixed value is written at index 11, and the full status string is sent as a
                    // parameter set. Unlike the generic toggle, these branches neither redraw the
                    // row nor restart its countdown.
                    if (finalDevType == 130) {
                        if (device.statusCmd.size() > 10) {
                            String strSwtich = device.getStatusStrByIndex(9);
                            String sw = "00";
                            if ("00".equals(strSwtich)) {
                                sw = "01";
                            }
                            device.setStatusByIndex(9, sw);
                            device.setDecimalByIndex(11, 3);
                            String cmd = device.statusCmdToString();
                            JsonUtils.svrDevParameterSet(smartManager, device.getDevId(), cmd);
                        }
                    } else if (finalDevType == 131) {
                        if (device.statusCmd.size() > 10) {
                            String strSwtich = device.getStatusStrByIndex(0);
                            String sw = "00";
                            if ("00".equals(strSwtich)) {
                                sw = "01";
                            }
                            device.setStatusByIndex(0, sw);
                            device.setDecimalByIndex(11, 1);
                            String cmd = device.statusCmdToString();
                            JsonUtils.svrDevParameterSet(smartManager, device.getDevId(), cmd);
                        }
                    } else if (finalDevType == 133) {
                        if (device.statusCmd.size() > 10) {
                            String strSwtich = device.getStatusStrByIndex(0);
                            String sw = "00";
                            if ("00".equals(strSwtich)) {
                                sw = "01";
                            }
                            device.setStatusByIndex(0, sw);
                            device.setDecimalByIndex(11, 1);
                            String cmd = device.statusCmdToString();
                            JsonUtils.svrDevParameterSet(smartManager, device.getDevId(), cmd);
                        }
                    } else if (finalDevType == 1001) {
                        // Type 1001 toggles only index 2 and needs more than two status entries.
                        if (device.statusCmd.size() > 2) {
                            String strSwtich = device.getStatusStrByIndex(2);
                            String sw = "00";
                            if ("00".equals(strSwtich)) {
                                sw = "01";
                            }
                            device.setStatusByIndex(2, sw);
                            String cmd = device.statusCmdToString();
                            JsonUtils.svrDevParameterSet(smartManager, device.getDevId(), cmd);
                        }
                    } else {
                        // This is an optimistic toggle: "01" becomes "00" and anything else
                        // becomes "01". The row shows the new value before any reply arrives, and
                        // the restarted countdown reverts it unless a confirmation updates
                        // devStatusList first.
                        if ("01".equals(devStatus)) {
                            JsonUtils.svrDevControl(device.getDevId(), "00", smartManager);
                            device.setDevStatus("00");
                        } else {
                            JsonUtils.svrDevControl(device.getDevId(), "01", smartManager);
                            device.setDevStatus("01");
                        }
                        deviceAdapter.notifyItemChanged(position);
                        ControlCountDown countDownTimer = controlCountDowns.get(position);
                        countDownTimer.reStart();
                    }


                }

            }
        });
        // The adapter starts empty; rows arrive from refreshDeviceList.
        deviceAdapter = new DeviceAdapter(null);
        deviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickDeviceItem(position);
            }
        });
        deviceAdapter.bindToRecyclerView(roomInfoRecyclerView);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshDeviceList();

                // The pull-to-refresh indicator closes after a 1000 ms delay, whether or not the
                // database query has delivered.
                refreshlayout.finishRefresh(1000);
            }
        });
        // Load-more is off because a single query returns the whole room.
        smartRefreshLayout.setEnableLoadMore(false);

        needConnectServcie();

    }


    @Override
    public void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg, data);
        // Only a reply with code 1 counts as confirmation. The first row with the matching devId
        // records the status as confirmed, stops its countdown and shows that status.
        if ("svrDevControl".equals(api)) {
            if (code == 1) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String devId = jsonObject.getString("devId");
                    String devStatus = jsonObject.getString("devStatus");

                    for (int i = 0; i < deviceAdapter.getData().size(); i++) {
                        Device device = deviceAdapter.getData().get(i);
                        if (device.getDevId() != null && device.getDevId().equals(devId)) {
                            devStatusList.set(i, devStatus);
                            ControlCountDown controlCountDown = controlCountDowns.get(i);
                            controlCountDown.cancel(false);
                            if (!devStatus.equals(device.getDevStatus())) {
                                device.setDevStatus(devStatus);
                            }
                            deviceAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                } catch (JSONException e) {
                }
            }
        } else if ("svrQueryDevInfo".equals(api)) {
            try {
                DevInfo devInfo = new Gson().fromJson(data, DevInfo.class);
                // A devId of one character or fewer discards the update. Any parse or lookup error
                // is swallowed by the outer catch.
                if (devInfo != null && devInfo.getDevId() != null && devInfo.getDevId().length() > 1) {
                    String devId = devInfo.getDevId();
                    String devBattery = devInfo.getBattery();
                    devInfo.getGatewayMac();
                    String isOnline = devInfo.getIsOnline();
                    String zbSignal = devInfo.getZbSignal();
                    // The value -1 remains when zbSignal is absent or not a number.
                    int zbSignalLevel = -1;
                    try {
                        zbSignalLevel = Integer.parseInt(zbSignal);
                    } catch (Exception e) {
                    }


                    for (int i = 0; i < deviceAdapter.getData().size(); i++) {
                        Device device = deviceAdapter.getData().get(i);
                        if (device.getDevId() != null && device.getDevId().equals(devId)) {
                            //电量
                            if (devBattery != null && devBattery.length() > 0) {
                                // Each field overwrites the row only when the reply carries a
                                // non-empty value, so partial replies keep the other stored
                                // fields.
                                if (!devBattery.equals(device.getBattery()))
                                    device.setBattery(devBattery);
                            }
                            //在线
                            if (isOnline != null && isOnline.length() > 0) {
                                if (!isOnline.equals(device.getIsOnline()))
                                    device.setIsOnline(isOnline);
                            }
                            //信号
                            if (zbSignal != null && zbSignal.length() > 0) {
                                if (zbSignalLevel != device.getZbSignal().intValue())
                                    device.setZbSignal(zbSignalLevel);
                            }
                            // The matching row is redrawn even when no field changed.
                            deviceAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            } catch (Exception e) {
            }

        } else if ("updateRoom".equals(api)) {
            Room room = new Gson().fromJson(data, Room.class);
            // A room update that does not match this room's id is ignored; a matching one only
            // changes the visible title.
            if (room != null && room.getRoomId() == this.mRoom.getRoomId()) {
                mTitleView.setText(room.getName());
            }
        } else if ("deleteRoom".equals(api)) {
            Room room = new Gson().fromJson(data, Room.class);
            // Deleting the displayed room shows a toast and closes this screen.
            if (room != null && room.getRoomId() == this.mRoom.getRoomId()) {
                showShortToast("此房间已被删除");
                pop();
            }
        }
    }

    @Override
    public void onRefreshGlobalVariable(String key) {
        super.onRefreshGlobalVariable(key);
        // Only the "queryDevice" key triggers a reload; other keys go to the base class alone.
        if ("queryDevice".equals(key)) {
            refreshDeviceList();
        }
    }

    //刷新设备列表
    private void refreshDeviceList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Device>> emitter) {
                // Rows are ordered by newest creation time first, with ties broken by ascending
                // port. Only devices of the selected house and the current room are included.
                List<Device> devices = deviceManager.queryBuilder()
                        .orderDesc(DeviceDao.Properties.CreatedTime)
                        .orderAsc(DeviceDao.Properties.DevPort)
                        .where(DeviceDao.Properties.HouseId.eq(BaseApplication.selectHouseId),
                                DeviceDao.Properties.RoomId.eq(mRoom.getRoomId()))
                        .build().list();
                emitter.onNext(devices);
            }
        })
                .subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {
                    @Override
                    public void onNext(List<Device> list) {
                        // Old timers are cancelled before the lists are cleared, so none can fire
                        // onFinish against positions from the new list.
                        for (ControlCountDown oldTimer : controlCountDowns) {
                            oldTimer.cancel(false);
                        }
                        controlCountDowns.clear();
                        devStatusList.clear();
                        if (list != null) {
                            // On a null list the adapter keeps its previous rows while both
                            // parallel lists stay empty.
                            deviceAdapter.setNewData(list);
                            for (int i = 0; i < list.size(); i++) {
                                ControlCountDown countDownTimer = new ControlCountDown();
                                // Each timer stores its row index, which onFinish uses to look up
                                // the confirmed and shown status.
                                countDownTimer.setDevicePos(list.get(i), i);
                                countDownTimer.setOnCallback(new ControlCountDown.OnCallback() {
                                    @Override
                                    public void onBegin(long millisInFuture) {

                                    }

                                    @Override
                                    public void onTick(long millisUntilFinished) {

                                    }

                                    @Override
                                    public void onFinish() {
                                        // Example: the row was confirmed "00" and the user tapped
                                        // it to "01". If no reply arrives before the timer ends,
                                        // the row is set back to "00" and redrawn.
                                        String confirmedStatus = devStatusList.get(countDownTimer.position);
                                        Device device = deviceAdapter.getData().get(countDownTimer.position);
                                        String shownStatus = device.getDevStatus();
                                        if (confirmedStatus != null && !confirmedStatus.equals(shownStatus)) {
                                            device.setDevStatus(confirmedStatus);
                                            deviceAdapter.notifyItemChanged(countDownTimer.position);
                                        }

                                    }
                                });
                                controlCountDowns.add(countDownTimer);
                                // A row's confirmed status starts as the status stored in the
                                // database.
                                devStatusList.add(list.get(i).getDevStatus());
                            }

                        }
                    }
                });
    }
}
