/*
 * Shows the current house's devices from the local database, filtered by a horizontal strip of
 * room tabs, and lets the user tick devices and save the ticked ids to the server. Room tabs are
 * built first from the local room table and rebuilt from queryRoom replies. Devices are reloaded
 * from the database whenever the selected tab changes or a room or device message arrives. The
 * ticked ids are kept in the list held by DeviceUtils, and each visible row mirrors that list
 * through a flag in observableBooleans at the same index as devices. Saving publishes an
 * addUserCustomData request; only a successful reply for this client's own operation stores the
 * ids locally and closes the page.
 */
package com.evtenor.smt.ui.activity.simple;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.RoomDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.custom.CustomRequest;
import com.evtenor.smt.model.custom.CustomSimpleDevice;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.request.Request1;
import com.evtenor.smt.model.room.Room;
import com.evtenor.smt.model.room.RoomTab;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.adapter.SpacesItemDecoration;
import com.evtenor.smt.ui.view.CenterLayoutManager;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class SimpleDeviceCollectionFragment extends ASupportFragment {
    /**
     * The four view fields are assigned by SimpleDeviceCollectionFragment_ViewBinding and set back
     * to null when it unbinds.
     */
    @BindView(R.id.recycler_room)
    RecyclerView recycler_room;
    @BindView(R.id.myFrameLayout)
    MyFrameLayout myFrameLayout;
    @BindView(R.id.deviceRecyclerView)
    RecyclerView deviceRecyclerView;
    @BindView(R.id.noDeviceTip)
    TextView noDeviceTip;
    /**
     * Scrolls the room strip to the selected tab in touchRefresh and notifyRoomTab.
     */
    private CenterLayoutManager centerLayoutManager;
    private CommonAdapter<RoomTab> roomCommonAdapter;
    /**
     * roomList holds the loaded Room objects. roomTabList is the room adapter's backing list, and
     * after getLatestRoomTab its index 0 is deviceTab.
     */
    private List<Room> roomList;
    private List<RoomTab> roomTabList;
    /**
     * Index into roomTabList of the selected tab. Swipes clamp it to the range 0 to size minus 1.
     */
    private int roomPosition;
    /**
     * Fixed first tab with room id 0, created already selected.
     */
    private RoomTab deviceTab;
    /**
     * Filter for getDeviceFromLocal. When it equals the R.string.device text, every shown device
     * of the house is listed; otherwise only devices whose RoomName equals it are listed.
     */
    private String roomName;
    /**
     * Backing list of commonAdapter. It is cleared and refilled in place so the adapter keeps the
     * same reference.
     */
    private List<Device> devices;
    private CommonAdapter<Device> commonAdapter;
    /**
     * One selection flag per entry in devices, at the same index.
     */
    private List<ObservableBoolean> observableBooleans;
    /**
     * Snapshot of the ticked ids taken when Save is pressed. It is read again when the save reply
     * arrives, so the ids persisted are the ones that were sent.
     */
    private List<String> deviceIds;

    @Override
    protected int getContentView() {
        return R.layout.fragment_simple_device_collection;
    }

    @Override
    public String setTitle() {
        // The Save button stops with a toast when there is no network. Otherwise it copies the
        // DeviceUtils id list into deviceIds and publishes it. Any exception is printed and
        // swallowed.
        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {
                try {
                    if (!DeviceUtils.getInstance().judgeNetwork()) {
                        showShortToast(getResources().getString(R.string.str_network_error));
                        return;
                    }
                    // Clearing first keeps repeated saves from piling up duplicate ids in the
                    // snapshot.
                    deviceIds.clear();

                    deviceIds.addAll(DeviceUtils.getInstance().getDeviceIds());
                    addCustomSimpleDevice(deviceIds);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return "设备库";
    }

    /**
     * Wraps the ids in a CustomSimpleDevice, serialises it to JSON and places it in one
     * CustomRequest of type "04" for the logged-in user and the selected house. That request goes
     * into a one-element list and is published as addUserCustomData. Nothing waits for the result
     * here; it arrives in onSmartHomeServiceDataCallback. A null list sends nothing, but an empty
     * list is still sent.
     */
    private void addCustomSimpleDevice(List<String> deviceIds) {
        if (deviceIds == null) {
            return;
        }
        String data = GsonUtils.toJson(new CustomSimpleDevice(deviceIds));
        showLog("设备id的json:" + data);
        CustomRequest customRequest = new CustomRequest();
        customRequest.setUsername(BaseApplication.getLoginInfo().getUsername());
        customRequest.setHouseId(SPUtils.getInstance().getSelectHouseId());
        customRequest.setType("04");
        customRequest.setCustomData(data);
        List<CustomRequest> customRequestList = new ArrayList<>();
        customRequestList.add(customRequest);
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request1().addUserCustomData(customRequestList)));
    }

    /**
     * initData must run first because it creates the lists that both adapters wrap. Both adapters
     * must exist before the local loads, because those callbacks call notifyDataSetChanged on
     * them. The two publishes ask the server for rooms and devices with the stored version
     * numbers, and replies to queryRoom are handled in onSmartHomeServiceDataCallback.
     */
    @Override
    protected void init() {
        initData();
        initRoomRecyclerView();
        getRoomsFormLocal();
        initDeviceRecyclerView();
        getDeviceFromLocal();
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryRoom(SPUtils.getInstance()
                .getSelectHouseId(), BaseApplication.roomListVersion)));
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryDevice(SPUtils.getInstance()
                .getSelectHouseId(), BaseApplication.devListVersion)));
    }

    /**
     * Sets up the device list. Each row binds the icon, name and room name, and shows the check
     * mark only when the flag at the same position is true. A text field is left untouched when
     * the device is null or its value is empty.
     */
    private void initDeviceRecyclerView() {
        new ListViewManager(context, deviceRecyclerView).setVerticalLayoutManager();
        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_action_device, devices) {
            @Override
            protected void convert(ViewHolder holder, Device device, int position) {

                try {

                    ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                    ImageView isSelected = holder.itemView.findViewById(R.id.ivSelect);
                    if (device != null) {
                        DeviceUtils.getInstance().glideUriToView(device.getIconUrl(), ivIcon);
                    }
                    if (device != null && !TextUtils.isEmpty(device.getDevName())) {
                        holder.setText(R.id.tvName, device.getDevName());
                    }
                    if (device != null && !TextUtils.isEmpty(device.getRoomName())) {
                        holder.setText(R.id.tvRoomName, device.getRoomName());
                    }
                    // Relies on observableBooleans being index-aligned with devices. An
                    // out-of-range position throws and is caught, leaving the row only partly
                    // bound.
                    ObservableBoolean observableBoolean = observableBooleans.get(position);
                    if (observableBoolean.get()) {
                        isSelected.setVisibility(View.VISIBLE);
                        isSelected.setImageResource(R.mipmap.selection);
                    } else {
                        isSelected.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // A tap flips the row's flag and adds or removes the device id in DeviceUtils. Because the
        // id list lives there, ticks survive room switches even though the flags are rebuilt on
        // every reload. Example: tapping row 2 while its flag is false sets it true, adds
        // devices[2]'s id, and redraws only row 2.
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    ObservableBoolean observableBoolean = observableBooleans.get(position);
                    observableBoolean.set(!observableBoolean.get());
                    if (observableBoolean.get()) {
                        DeviceUtils.getInstance().addDeviceId(devices.get(position).getDevId());
                    } else {
                        DeviceUtils.getInstance().removeDeviceId(devices.get(position).getDevId());
                    }
                    commonAdapter.notifyItemChanged(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A long press only logs and reports it as handled.
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                showLog("-----------onItemLongClick-----------------");
                return true;
            }
        });
        deviceRecyclerView.setAdapter(commonAdapter);
    }

    /**
     * Allocates every list, selects tab 0 and sets the initial room filter. It also installs the
     * swipe listener: turnLeft moves to the next tab and turnRight to the previous one.
     */
    private void initData() {
        deviceIds = new ArrayList<>();
        roomList = new ArrayList<>();
        roomTabList = new ArrayList<>();
        roomPosition = 0;
        deviceTab = new RoomTab(0, getString(R.string.home_tab_device), true);
        devices = new ArrayList<>();
        observableBooleans = new ArrayList<>();
        roomName = getString(R.string.device);
        myFrameLayout.setMyTouchListener(new MyTouchListener() {
            @Override
            public void turnLeft() {
                showLog("turnLeft");
                // Example: with 3 tabs and roomPosition 2, turnLeft makes it 3, which is greater
                // than 2, so it is reset to 2 and returns without redrawing or reloading.
                roomPosition++;
                if (roomPosition > roomTabList.size() - 1) {
                    roomPosition = roomTabList.size() - 1;
                    return;
                }
                touchRefresh();
            }

            @Override
            public void turnRight() {
                showLog("turnRight");
                roomPosition--;
                // At the first tab, the index is pulled back to 0 and nothing is refreshed.
                if (roomPosition < 0) {
                    roomPosition = 0;
                    return;
                }
                touchRefresh();
            }
        });
    }

    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        if ("queryDevice".equals(key)) {
            // 获取设备
            getDeviceFromLocal();
        }
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code,
                                                  String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);

        try {
            if (api.equals("queryRoom")) {
                // 获取房间
                if (code == 1) {
                    // 请求成功
                    try {
                        Type listType = new TypeToken<ArrayList<Room>>() {
                        }.getType();
                        // This local roomList shadows the field. A null or empty reply leaves the
                        // tabs as they were.
                        List<Room> roomList = GsonUtils.fromJson(data, listType);
                        if (roomList != null && roomList.size() > 0) {
                            getLatestRoomTab(roomList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if ("addRoom".equals(api)) {
                // 添加房间
                if (code == 1) {
                    try {
                        // The new room and an unselected tab are appended at the end, so
                        // roomPosition still points at the same tab.
                        Room room = GsonUtils.fromJson(data, Room.class);
                        roomList.add(room);
                        roomTabList.add(new RoomTab(room.getRoomId(), room.getName(), false));
                        roomCommonAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if ("updateRoom".equals(api)) {
                // 更新房间
                if (code == 1) {
                    try {
                        // Renames the first room and the first tab with the matching id, then
                        // reloads devices from the database.
                        Room room = GsonUtils.fromJson(data, Room.class);
                        // 同步更新全局的roomList
                        for (int i = 0; i < roomList.size(); i++) {
                            if (room.getRoomId() == roomList.get(i).getRoomId()) {
                                roomList.get(i).setName(room.getName());
                                break;
                            }
                        }
                        // 同步更新tabList
                        for (RoomTab roomTab : roomTabList) {
                            if (roomTab.getRoomId() == room.getRoomId()) {
                                roomTab.setRoomName(room.getName());
                                break;
                            }
                        }
                        roomCommonAdapter.notifyDataSetChanged();
                        // 从本地数据库刷新设备列表
                        getDeviceFromLocal();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if ("deleteRoom".equals(api)) {
                // 删除房间
                if (code == 1) {
                    try {
                        // Removes the room by id from both lists and shifts roomPosition so it
                        // still marks the same tab. If the deleted tab was the selected one, the
                        // tab before it becomes selected. Example: tabs [device, A, B, C] with C
                        // selected at 3: deleting A at i=1 gives 3 > 1, so roomPosition becomes 2,
                        // which is still C. Deleting C while it is selected at 3 makes
                        // roomPosition 2 and selects B, and roomName becomes B.
                        Room room = GsonUtils.fromJson(data, Room.class);
                        // 同步更新全局的roomList
                        for (int i = 0; i < roomList.size(); i++) {
                            if (room.getRoomId() == roomList.get(i).getRoomId()) {
                                roomList.remove(i);
                                break;
                            }
                        }
                        // 同步更新tabList
                        for (int i = 0; i < roomTabList.size(); i++) {
                            if (room.getRoomId() == roomTabList.get(i).getRoomId()) {
                                roomTabList.remove(i);

                                // 若删除的是选中的房间，则改为选中前一个tab
                                if (roomPosition == i) {
                                    roomPosition -= 1;
                                    roomTabList.get(roomPosition).setSelect(true);
                                    roomName = roomTabList.get(roomPosition).getRoomName();
                                } else if (roomPosition > i) {
                                    roomPosition -= 1;
                                }
                                break;
                            }
                        }
                        roomCommonAdapter.notifyDataSetChanged();
                        // 从本地数据库刷新设备列表
                        getDeviceFromLocal();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if ("addUserCustomData".equals(api)) {
                // 保存自定义数据，主要是为了保存显示在设备库的设备
                try {
                    // Acts only when isSelfOpt accepts this reply's clientId, the code is 1, and
                    // the data's type field is "04". It then stores the deviceIds snapshot as JSON
                    // in SPUtils, shows a toast and pops this page. If no such reply arrives,
                    // nothing is stored and the page stays open.
                    if (DeviceUtils.getInstance().isSelfOpt(clientId)) { // 判断是否是自己的操作
                        if (code == 1) {
                            JSONObject secondJsonObj = JSONObject.parseObject(data);
                            if (secondJsonObj != null) {
                                String type = secondJsonObj.getString("type");
                                if (type != null) {
                                    if (type.equals("04") && deviceIds != null) {
                                        // 设备
                                        String deviceIdJson = GsonUtils.toJson(deviceIds);
                                        SPUtils.getInstance().setShowDeviceIdAtSimpleMode(deviceIdJson);
                                        showShortToast("保存成功");
                                        pop();
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after a swipe has already moved roomPosition. It clears every tab's flag, flags the
     * current tab, redraws the strip, scrolls it to that tab, switches roomName and reloads
     * devices. Unlike notifyRoomTab, it reloads even when the name is empty.
     */
    private void touchRefresh() {
        for (RoomTab tab : roomTabList) {
            tab.setSelect(false);
        }
        roomTabList.get(roomPosition).setSelect(true);
        roomCommonAdapter.notifyDataSetChanged();
        centerLayoutManager.smoothScrollToPosition(recycler_room, state, roomPosition);
        roomName = roomTabList.get(roomPosition).getRoomName();
        getDeviceFromLocal();
    }

    /**
     * Queries the Device table through SchedulersHelper.io2Main and handles the list in onNext.
     * Rows must match the selected house and have IsShow "1", plus RoomName when a room tab is
     * active. They are ordered newest CreatedTime first, then DevPort ascending, and also DevMac
     * descending in the all-devices case. Each subscription emits one list.
     */
    private void getDeviceFromLocal() {

        showLog("-refreshDeviceList--" + SPUtils.getInstance().getSelectHouseId());
        showLog("-roomName--" + roomName);

        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Device>> emitter) {
                // roomName is read when the query runs, not when it is scheduled, so a tab change
                // in between uses the newer name.
                if (roomName.equals(getString(R.string.device))) {
                    List<Device> loadedDevices = DBManagerFactory.getInstance().getDeviceManager()
                            .queryBuilder()
                            .orderDesc(DeviceDao.Properties.CreatedTime)
                            .orderAsc(DeviceDao.Properties.DevPort)
                            .orderDesc(DeviceDao.Properties.DevMac)
                            .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()),
                                    DeviceDao.Properties.IsShow.eq("1"))
                            .build().list();
                    emitter.onNext(loadedDevices);
                } else {
                    List<Device> loadedDevices = DBManagerFactory.getInstance().getDeviceManager()
                            .queryBuilder()
                            .orderDesc(DeviceDao.Properties.CreatedTime)
                            .orderAsc(DeviceDao.Properties.DevPort)
                            .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()),
                                    DeviceDao.Properties.RoomName.eq(roomName),
                                    DeviceDao.Properties.IsShow.eq("1"))
                            .build().list();
                    emitter.onNext(loadedDevices);
                }
            }
        }).subscribe(new SubscribeListener<List<Device>>(getContext(), LoadingType.NotShowLoading) {

            @Override
            public void onNext(List<Device> list) {

                if (list != null) {

                    showLog("--" + list.size());

                    // Refills devices in place and rebuilds one false flag per device. It then
                    // sets a flag true for each device whose id is in the DeviceUtils list.
                    // Example: devices [d1, d2, d3] and ids [d3] give flags [false, false, true].
                    devices.clear();
                    devices.addAll(list);
                    observableBooleans.clear();
                    // An empty result shows the no-device tip and hides the list instead of
                    // notifying the adapter.
                    if (list.size() > 0) {
                        showNoDeviceTip(false);
                        // 顺序需要一致
                        for (int i = 0; i < list.size(); i++) {
                            observableBooleans.add(new ObservableBoolean(false));
                        }

                        // 列表需要显示是否已经选择，所以需要设备库的id列表
                        List<String> deviceId = DeviceUtils.getInstance().getDeviceIds();
                        // Compares every stored id against every device, so the work grows with
                        // the product of the two list sizes.
                        if (deviceId.size() > 0) {
                            for (String s : deviceId) {
                                for (int i = 0; i < devices.size(); i++) {
                                    if (devices.get(i).getDevId().equals(s)) {
                                        observableBooleans.get(i).set(true);
                                    }
                                }
                            }
                        }
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        showNoDeviceTip(true);
                    }
                }
            }
        });
    }

    /**
     * When hidden, the tip is set to GONE, while the list is only made INVISIBLE.
     */
    private void showNoDeviceTip(boolean isNoDevice) {
        if (isNoDevice) {
            noDeviceTip.setVisibility(View.VISIBLE);
            deviceRecyclerView.setVisibility(View.INVISIBLE);
        } else {
            noDeviceTip.setVisibility(View.GONE);
            deviceRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Created once in initRoomRecyclerView and passed to every smoothScrollToPosition call on the
     * room strip.
     */
    private RecyclerView.State state;

    /**
     * Builds the horizontal room strip over roomTabList. A tap selects a tab through
     * notifyRoomTab, and a long press is reported as handled with no action.
     */
    private void initRoomRecyclerView() {
        /**
         * 房间列表横向滚动
         */
        centerLayoutManager = new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        state = new RecyclerView.State();
        recycler_room.setLayoutManager(centerLayoutManager);
        recycler_room.addItemDecoration(new SpacesItemDecoration(0));
        roomCommonAdapter = new CommonAdapter<RoomTab>(context, R.layout.item_room_tab, roomTabList) {
            @Override
            protected void convert(ViewHolder holder, RoomTab roomTab, int position) {
                TextView room_name = holder.itemView.findViewById(R.id.room_name);
                TextView underline = holder.itemView.findViewById(R.id.underline);
                TextView distance = holder.itemView.findViewById(R.id.distance);
                // Names longer than 8 characters use size 12, so a 9-character name gets 12 and an
                // 8-character one gets 14.
                if (!TextUtils.isEmpty(roomTab.getRoomName()) && roomTab.getRoomName().length() > 8) {
                    room_name.setTextSize(12);
                } else {
                    room_name.setTextSize(14);
                }

                room_name.setText(roomTab.getRoomName());
                // The distance view is shown only on the first tab.
                if (position == 0) {
                    distance.setVisibility(View.VISIBLE);
                } else {
                    distance.setVisibility(View.INVISIBLE);
                }
                // The selected tab is drawn in black with its underline; other tabs use black_66
                // and hide the underline.
                if (roomTab.isSelect()) {
                    room_name.setTextColor(getResources().getColor(R.color.black));
                    underline.setVisibility(View.VISIBLE);
                } else {
                    room_name.setTextColor(getResources().getColor(R.color.black_66));
                    underline.setVisibility(View.INVISIBLE);
                }
            }
        };
        roomCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                roomPosition = position;
                notifyRoomTab(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });
        recycler_room.setAdapter(roomCommonAdapter);
        recycler_room.smoothScrollToPosition(0);
    }

    /**
     * Clears every tab's flag, then selects, redraws and scrolls to the given tab and switches
     * roomName. It reloads devices only when the tab has a non-empty name; otherwise the previous
     * device list stays on screen.
     */
    private void notifyRoomTab(int position) {
        for (RoomTab tab : roomTabList) {
            tab.setSelect(false);
        }
        roomPosition = position;
        roomTabList.get(position).setSelect(true);
        roomCommonAdapter.notifyDataSetChanged();
        centerLayoutManager.smoothScrollToPosition(recycler_room, state, position);
        roomName = roomTabList.get(position).getRoomName();

        if (!TextUtils.isEmpty(roomName)) {
            getDeviceFromLocal();
        }
    }

    /**
     * Does nothing unless the selected house id is greater than 0. Otherwise it loads that house's
     * rooms from the Room table and rebuilds the tabs from them.
     */
    private void getRoomsFormLocal() {
        if (SPUtils.getInstance().getSelectHouseId() > 0) {
            SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Room>>() {
                @Override
                public void subscribe(ObservableEmitter<List<Room>> emitter) {
                    List<Room> list = DBManagerFactory.getInstance().getRoomManager()
                            .queryBuilder()
                            .where(RoomDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                            .build().list();
                    emitter.onNext(list);
                }
            }).subscribe(new SubscribeListener<List<Room>>(context, LoadingType.NotShowLoading) {
                @Override
                public void onNext(List<Room> list) {
                    if (list != null) {
                        try {
                            showLog("房间的数量：" + list.size());
                            getLatestRoomTab(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取最新的tab的列表
     */
    private void getLatestRoomTab(List<Room> loadedRooms) {
        // Rebuilds the tabs as deviceTab followed by one unselected tab per room, in the given
        // order. An empty list leaves only deviceTab. roomPosition and deviceTab's flag are not
        // changed here.
        roomList.clear();
        roomTabList.clear();
        roomTabList.add(deviceTab); // 固定设备tab
        if (loadedRooms.size() > 0) {
            roomList.addAll(loadedRooms);
            for (Room room : roomList) {
                roomTabList.add(new RoomTab(room.getRoomId(), room.getName(), false));
            }
        }
        roomCommonAdapter.notifyDataSetChanged();
    }

}
