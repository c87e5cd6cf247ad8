package com.evtenor.smt.ui.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.activity.CaptureActivity;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.constant.Constant;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.HomeDao;
import com.evtenor.smt.db.RoomDao;
import com.evtenor.smt.db.SceneDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.event.MessageWrap;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceStatus;
import com.evtenor.smt.model.Gateway;
import com.evtenor.smt.model.Home;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.request.Request1;
import com.evtenor.smt.model.room.Room;
import com.evtenor.smt.model.room.RoomTab;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.RoutingSupportActivity;
import com.evtenor.smt.ui.activity.aircondition.AirConditionFragment;
import com.evtenor.smt.ui.activity.aircondition.AirConditionStudyFragment;
import com.evtenor.smt.ui.activity.airswitch.AirSwitchActivity;
import com.evtenor.smt.ui.activity.lock.DoorLockActivity;
import com.evtenor.smt.ui.activity.otherdevice.ClothesHangerActivity;
import com.evtenor.smt.ui.activity.otherdevice.CurtainMotorActivity;
import com.evtenor.smt.ui.activity.otherdevice.FloorHeatingActivity;
import com.evtenor.smt.ui.activity.otherdevice.NewWindActivity;
import com.evtenor.smt.ui.activity.room.RoomManagerActivity;
import com.evtenor.smt.ui.activity.simple.MyFrameLayout;
import com.evtenor.smt.ui.activity.simple.MyTouchListener;
import com.evtenor.smt.ui.activity.simple.SimpleMainFragment;
import com.evtenor.smt.ui.activity.speaker.SpeakStudyFragment;
import com.evtenor.smt.ui.activity.speaker.SpeakerActivity;
import com.evtenor.smt.ui.adapter.GridSpacingItemDecoration;
import com.evtenor.smt.ui.adapter.SpacesItemDecoration;
import com.evtenor.smt.ui.dlg.HomeListDialog;
import com.evtenor.smt.ui.fragment.GatewayListFragment;
import com.evtenor.smt.ui.fragment.MainFragment;
import com.evtenor.smt.ui.fragment.body.BodyMonitorFragment;
import com.evtenor.smt.ui.fragment.cctrgb.CCTRGB1Fragment;
import com.evtenor.smt.ui.fragment.cctrgb.CCTRGB2Fragment;
import com.evtenor.smt.ui.fragment.cctrgb.CCTRGBFragment;
import com.evtenor.smt.ui.fragment.curtain.CurtainSwitchFragment;
import com.evtenor.smt.ui.fragment.curtain.CurtainSwitchVFiveFragment;
import com.evtenor.smt.ui.fragment.curtain.ValveSwitchFragment;
import com.evtenor.smt.ui.fragment.curtain.WinSwitchFragment;
import com.evtenor.smt.ui.fragment.device.BrightnessModuleFragment;
import com.evtenor.smt.ui.fragment.device.DeviceSocketFragment;
import com.evtenor.smt.ui.fragment.device.DimmerModuleFragment;
import com.evtenor.smt.ui.fragment.device.PowerAmplifierFragment;
import com.evtenor.smt.ui.fragment.device.SmartSweeperFragment;
import com.evtenor.smt.ui.fragment.device.TemperatureLampFragment;
import com.evtenor.smt.ui.fragment.gateway.CenterPanelFragment;
import com.evtenor.smt.ui.fragment.gateway.ScreenGatewayFragment;
import com.evtenor.smt.ui.fragment.house.HomeManagerFragment;
import com.evtenor.smt.ui.fragment.light.KeyFragment;
import com.evtenor.smt.ui.fragment.music.MusicFragment;
import com.evtenor.smt.ui.fragment.others.DeviceInfoFragment;
import com.evtenor.smt.ui.fragment.panel.ScenePanelDeviceFragment;
import com.evtenor.smt.ui.fragment.panel.ScenePanelSixFragment;
import com.evtenor.smt.ui.fragment.panel.ScenePanelVFiveFragment;
import com.evtenor.smt.ui.fragment.security.SecurityDeviceLogFragment;
import com.evtenor.smt.ui.fragment.sticker.StickerSixFragment;
import com.evtenor.smt.ui.view.CenterLayoutManager;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Home tab of the main screen: the selected home's name (tap to switch homes or manage them), its
 * rooms as tabs, the devices of the chosen room from the local cache, and the home's scenes. A
 * device opens its own screen; a switch-type device can be toggled from its row. Everything shown
 * is read from the local database and reloaded when the MQTT session reports new lists.
 */
@BindEventBus
public class Fra_Main_Home_2 extends ASupportFragment {

    @BindView(R.id.home_fragment)
    FrameLayout home_fragment;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbar_layout;
    @BindView(R.id.tvHomename)
    TextView tvHomename;
    @BindView(R.id.ivShowHome)
    ImageView ivShowHome;
    @BindView(R.id.switch_simple)
    ImageButton switch_simple;
    @BindView(R.id.ibtnAddDevice)
    ImageButton ibtnAddDevice;
    @BindView(R.id.tvDateMsg)
    TextView tvDateMsg;
    @BindView(R.id.tvTemperature)
    TextView tvTemperature;
    @BindView(R.id.sceneRecyclerView)
    RecyclerView sceneRecyclerView;
    @BindView(R.id.tvNetworkMsg)
    TextView tvNetworkMsg;
    @BindView(R.id.recycler_room)
    RecyclerView recycler_room;
    @BindView(R.id.room_list)
    ImageButton room_list;
    @BindView(R.id.mainFrameLayout)
    MyFrameLayout mainFrameLayout;
    @BindView(R.id.smartRefreshLayout_main)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.deviceRecyclerView)
    RecyclerView deviceRecyclerView;
    @BindView(R.id.noDevice)
    TextView noDevice;
    @BindView(R.id.topMenu)
    RelativeLayout topMenu;
    @BindView(R.id.btnFinish)
    TextView btnFinish;
    @BindView(R.id.noGatewayLayout)
    LinearLayout noGatewayLayout;
    @BindView(R.id.tvBottomMsg)
    TextView tvBottomMsg;
    @BindView(R.id.btnBoundGateway)
    TextView btnBoundGateway;

    /**
     * Request code of the gateway QR scan; the scanner returns the text under "qr_scan_result".
     */
    private static final int REQUEST_SCAN_GATEWAY = 11002;

    private HomeListDialog homeListDialog;
    private final List<Home> homes = new ArrayList<>();

    private CenterLayoutManager centerLayoutManager;
    private RecyclerView.State state;
    private CommonAdapter<RoomTab> roomCommonAdapter;
    private final List<RoomTab> roomTabList = new ArrayList<>();
    private RoomTab deviceTab;
    private int roomPosition;
    /**
     * Name of the selected room tab. The first tab (all devices) carries the device string, which
     * drops the room filter.
     */
    private String roomName;

    private CommonAdapter<Device> deviceCommonAdapter;
    private final List<Device> devices = new ArrayList<>();
    /** Device list reads started; only the last one started is shown, an older one may miss a report stored since. */
    private int deviceReads;

    private CommonAdapter<Scene> sceneCommonAdapter;
    private final List<Scene> scenes = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.fragment_main_home_2;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    protected void init() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd EEEE", Locale.getDefault());
        tvDateMsg.setText(simpleDateFormat.format(new Date()));
        tvTemperature.setText("");
        if (!DeviceUtils.getInstance().judgeNetwork()) {
            tvNetworkMsg.setVisibility(View.VISIBLE);
            tvNetworkMsg.setText(getString(R.string.home_network));
        } else {
            tvNetworkMsg.setVisibility(View.GONE);
        }
        topMenu.setVisibility(View.GONE);
        noGatewayLayout.setVisibility(View.GONE);
        deviceTab = new RoomTab(0, getString(R.string.home_tab_device), true);
        roomName = deviceTab.getRoomName();
        initHomeDialog();
        initRoomRecyclerView();
        initDeviceRecyclerView();
        initSceneRecyclerView();
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                // Asks the cloud again for every list of the selected home; the replies reload
                // the tab through onGetMessageKey.
                int houseId = SPUtils.getInstance().getSelectHouseId();
                if (houseId > 0) {
                    DeviceUtils.getInstance().sendRequestAfterSwitchFamily(new Request(), houseId);
                }
                refreshLayout.finishRefresh(Common.REFRESH_LOAD_TIME);
            }
        });
        mainFrameLayout.setMyTouchListener(new MyTouchListener() {
            @Override
            public void turnRight() {
                // Swiping right goes to the previous room tab.
                if (roomPosition > 0) {
                    selectRoomTab(roomPosition - 1);
                }
            }

            @Override
            public void turnLeft() {
                // Swiping left goes to the next room tab.
                if (roomPosition < roomTabList.size() - 1) {
                    selectRoomTab(roomPosition + 1);
                }
            }
        });
        refreshAll();
        // The session's queryUserGateway may be answered before this tab is built and listening,
        // so the tab asks for the selected home's gateway itself, as the old home tab did.
        if (SPUtils.getInstance().getSelectHouseId() > 0) {
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryUserGateway(SPUtils.getInstance().getSelectHouseId(), BaseApplication.userType)));
        }
    }

    private void initHomeDialog() {
        homeListDialog = new HomeListDialog(context, new HomeListDialog.OnHomeDialogCallback() {
            @Override
            public void onListItemClick(int position, Home home) {
                switchHome(home);
            }

            @Override
            public void onClickHomeManager() {
                startFromMain(HomeManagerFragment.class, new HomeManagerFragment());
            }

            @Override
            public void onClickBuilding() {
                // The community screens belong to the host app and are opened by name.
                try {
                    Intent intent = new Intent(context, Class.forName("com.evtenor.open_door.activity.MainActivity"));
                    launcher(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void refreshList() {
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryHouse(0)));
            }
        });
    }

    /**
     * Moves the session from the old home's family topic to the new one, stores the choice and
     * asks the cloud for everything of the new home.
     */
    private void switchHome(Home home) {
        int newHouseId = home.getHouseId();
        int oldHouseId = SPUtils.getInstance().getSelectHouseId();
        if (newHouseId == oldHouseId) {
            return;
        }
        SmartHomeManager.getInstance().clearTopic("digihome/app/family/" + oldHouseId);
        SPUtils.getInstance().setSelectedHouseId(newHouseId);
        SmartHomeManager.getInstance().subscribeTopic("digihome/app/family/" + newHouseId, 0);
        DeviceUtils.getInstance().initVersion();
        DeviceUtils.getInstance().sendRequestAfterSwitchFamily(new Request(), newHouseId);
        EventBus.getDefault().post(MessageWrap.getInstance("houseSelected"));
        roomPosition = 0;
        refreshAll();
    }

    private void initRoomRecyclerView() {
        centerLayoutManager = new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        state = new RecyclerView.State();
        recycler_room.setLayoutManager(centerLayoutManager);
        recycler_room.addItemDecoration(new SpacesItemDecoration(0));
        roomTabList.add(deviceTab);
        roomCommonAdapter = new CommonAdapter<RoomTab>(context, R.layout.item_room_tab, roomTabList) {
            @Override
            protected void convert(ViewHolder holder, RoomTab roomTab, int position) {
                TextView room_name = holder.itemView.findViewById(R.id.room_name);
                TextView underline = holder.itemView.findViewById(R.id.underline);
                TextView distance = holder.itemView.findViewById(R.id.distance);
                room_name.setText(roomTab.getRoomName());
                distance.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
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
                selectRoomTab(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });
        recycler_room.setAdapter(roomCommonAdapter);
    }

    private void selectRoomTab(int position) {
        if (position < 0 || position >= roomTabList.size()) {
            return;
        }
        for (RoomTab tab : roomTabList) {
            tab.setSelect(false);
        }
        roomPosition = position;
        roomTabList.get(position).setSelect(true);
        roomCommonAdapter.notifyDataSetChanged();
        centerLayoutManager.smoothScrollToPosition(recycler_room, state, position);
        roomName = roomTabList.get(position).getRoomName();
        refreshDeviceList();
    }

    private void initDeviceRecyclerView() {
        deviceRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        deviceRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dp2px(context, 6), false));
        deviceCommonAdapter = new CommonAdapter<Device>(context, R.layout.item_main_device, devices) {
            @Override
            protected void convert(ViewHolder holder, final Device device, final int position) {
                ConstraintLayout device_c = holder.getView(R.id.device_c);
                final ImageView device_icon = holder.getView(R.id.device_icon);
                final ImageView ibtnDeviceSwitch = holder.getView(R.id.device_switch);
                TextView online = holder.getView(R.id.device_online);
                TextView tvDesc = holder.getView(R.id.device_mode);
                holder.setText(R.id.device_name, device.getDevName());
                holder.setText(R.id.device_room, device.getRoomName());
                tvDesc.setText("");
                tvDesc.setVisibility(View.INVISIBLE);
                if ("00".equals(device.getIsOnline())) {
                    online.setText(getString(R.string.offline));
                    device_c.setBackgroundResource(R.drawable.item_click_bg_transparent_gray);
                } else {
                    online.setText("");
                    device_c.setBackgroundResource(R.drawable.item_click_bg_transparent);
                }
                String devType = device.getDevType();
                boolean status = true;
                // Only bare switches and sockets carry a plain "01"/"00" status that the row can
                // toggle; every other type is controlled on its own screen.
                if (devType != null && (DeviceUtils.getInstance().isSwitch(devType) || devType.equals("0107"))) {
                    ibtnDeviceSwitch.setVisibility(View.VISIBLE);
                    status = "01".equals(device.getDevStatus());
                    ibtnDeviceSwitch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String cmd = "01".equals(device.getDevStatus()) ? "00" : "01";
                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().svrDevControl(device.getDevId(), cmd)));
                        }
                    });
                } else {
                    ibtnDeviceSwitch.setVisibility(View.INVISIBLE);
                    ibtnDeviceSwitch.setOnClickListener(null);
                }
                ibtnDeviceSwitch.setImageResource(status ? R.mipmap.on : R.mipmap.close);
                DeviceUtils.getInstance().glideUriToView(status, device.getIconUrl(), device_icon);
            }
        };
        deviceCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    openDevice(devices.get(position));
                } catch (Exception e) {
                    showLog("openDevice:" + e.getMessage());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });
        deviceRecyclerView.setAdapter(deviceCommonAdapter);
    }

    /**
     * Opens each device as the simple mode (SimpleMainFragment) does: types with an Activity of
     * their own open it; the others open the control screen the simple mode opens for them, the
     * thermometer, video intercom and air purifier theirs in RoutingSupportActivity by its flag;
     * a type without a screen says so.
     */
    private void openDevice(Device device) {
        String devType = device.getDevType();
        if (devType == null) {
            return;
        }
        String icon = device.getDevIconType();
        SupportFragment control = DeviceUtils.getInstance().isSwitch(devType) ? new KeyFragment()
                : devType.equals("0402") || devType.equals("0403") || devType.equals("0404") ? new BodyMonitorFragment()
                : DeviceUtils.getInstance().isAirContainer(devType) ? new AirConditionFragment()
                : devType.equals("0609") ? new AirConditionStudyFragment()
                : devType.equals("0107") ? new DeviceSocketFragment()
                : devType.equals("0108") && icon != null ? (icon.equals("02") || icon.equals("03") ? new CurtainSwitchVFiveFragment() : new CurtainSwitchFragment())
                : devType.equals("0117") ? new ScenePanelVFiveFragment()
                : devType.equals("0111") ? (icon.startsWith("a") ? new ScenePanelVFiveFragment() : icon.startsWith("b") ? new ScenePanelDeviceFragment() : new ScenePanelSixFragment())
                : devType.equals("0146") || devType.equals("0143") ? new StickerSixFragment()
                : devType.equals("0112") ? new WinSwitchFragment()
                : devType.equals("0113") ? new DimmerModuleFragment()
                : devType.equals("0114") ? new ValveSwitchFragment()
                : devType.equals("0115") ? new TemperatureLampFragment()
                : devType.equals("0603") ? new MusicFragment()
                : devType.equals("0607") ? new CenterPanelFragment()
                : devType.equals("0130") ? new BrightnessModuleFragment()
                : devType.equals("0131") ? new CCTRGB1Fragment()
                : devType.equals("0132") ? new CCTRGB2Fragment()
                : devType.equals("0133") ? new CCTRGBFragment()
                : devType.equals("1001") ? new PowerAmplifierFragment()
                : devType.startsWith("02") ? new SecurityDeviceLogFragment()
                : DeviceUtils.getInstance().isScreen(devType) ? new ScreenGatewayFragment()
                : devType.equals("0608") ? new SpeakStudyFragment()
                : devType.equals("1203") ? new SmartSweeperFragment()
                : devType.equals("EE02") ? new DeviceInfoFragment() : null;
        if (control != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("Device", device);
            control.setArguments(bundle);
            startFromMain(control.getClass(), control);
            return;
        }
        Class<?> activity = null;
        if (devType.equals("0109")) {
            activity = CurtainMotorActivity.class;
        } else if (devType.equals("0601") || devType.equals("0605")) {
            activity = SpeakerActivity.class;
        } else if (devType.equals("0701")) {
            activity = DoorLockActivity.class;
        } else if (devType.equals("0801")) {
            activity = NewWindActivity.class;
        } else if (devType.equals("0802") || devType.equals("0803") || devType.equals("0804")) {
            activity = FloorHeatingActivity.class;
        } else if (devType.equals("1201")) {
            activity = ClothesHangerActivity.class;
        } else if (devType.equals("1301")) {
            activity = AirSwitchActivity.class;
        }
        Intent intent;
        if (activity != null) {
            intent = new Intent(context, activity);
        } else if (routingFlag(devType) >= 0) {
            intent = new Intent(context, RoutingSupportActivity.class);
            intent.putExtra("FlagmentMark", routingFlag(devType));
        } else {
            showShortToast("该功能等待完善");
            return;
        }
        intent.putExtra("Device", device);
        launcher(intent);
    }

    private int routingFlag(String devType) {
        switch (devType) {
            case "0401":
                return RoutingSupportActivity.FLAG_TEMPERATURE_FUMIDITY;
            case "0116":
                return RoutingSupportActivity.FLAG_VIDEO_INTERCOM;
            case "1202":
                return RoutingSupportActivity.FLAG_AIR_CLEANER;
            default:
                return -1;
        }
    }

    private void initSceneRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        sceneRecyclerView.setLayoutManager(gridLayoutManager);
        sceneRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(context, 6), false));
        sceneCommonAdapter = new CommonAdapter<Scene>(context, R.layout.item_scene_home, scenes) {
            @Override
            protected void convert(ViewHolder holder, final Scene scene, int position) {
                TextView scene_name = holder.getView(R.id.scene_name);
                RelativeLayout home_scene_c = holder.getView(R.id.home_scene_c);
                scene_name.setText(scene.getSceName());
                scene_name.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.scene_custom, 0, 0, 0);
                home_scene_c.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A scene without actions is not run.
                        if (scene.getCmd() != null && scene.getCmd().size() > 0) {
                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request1().svrSceExec(String.valueOf(scene.getSceId()))));
                            showShortToast("已执行");
                        } else {
                            showShortToast("请添加动作");
                        }
                    }
                });
            }
        };
        sceneRecyclerView.setAdapter(sceneCommonAdapter);
    }

    private void refreshAll() {
        refreshHomeList();
        refreshRoomList();
        refreshDeviceList();
        refreshSceneList();
    }

    /**
     * Fills the home picker and shows the name of the selected home.
     */
    private void refreshHomeList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Home>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Home>> emitter) {
                emitter.onNext(DBManagerFactory.getInstance().getHomeManager().queryBuilder()
                        .orderDesc(HomeDao.Properties.CreatedTime).build().list());
            }
        }).subscribe(new SubscribeListener<List<Home>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Home> list) {
                if (tvHomename == null) {
                    return;
                }
                homes.clear();
                homes.addAll(list);
                homeListDialog.setHomeList(list);
                int houseId = SPUtils.getInstance().getSelectHouseId();
                homeListDialog.setSelectHouseId(houseId);
                tvHomename.setText("");
                for (Home home : list) {
                    if (home.getHouseId() == houseId) {
                        tvHomename.setText(home.getName());
                        // A home without a gateway shows the bind prompt.
                        noGatewayLayout.setVisibility(TextUtils.isEmpty(home.getGwMac()) ? View.VISIBLE : View.GONE);
                        tvBottomMsg.setText("当前家庭未绑定网关，请绑定");
                        break;
                    }
                }
            }
        });
    }

    private void refreshRoomList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Room>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Room>> emitter) {
                emitter.onNext(DBManagerFactory.getInstance().getRoomManager().queryBuilder()
                        .where(RoomDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list());
            }
        }).subscribe(new SubscribeListener<List<Room>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Room> list) {
                if (recycler_room == null) {
                    return;
                }
                // Tab 0 is always all devices; a selected room that is gone falls back to it.
                String selected = roomName;
                roomTabList.clear();
                roomTabList.add(deviceTab);
                for (Room room : list) {
                    roomTabList.add(new RoomTab(room.getRoomId(), room.getName(), false));
                }
                int position = 0;
                for (int i = 0; i < roomTabList.size(); i++) {
                    if (roomTabList.get(i).getRoomName() != null && roomTabList.get(i).getRoomName().equals(selected)) {
                        position = i;
                        break;
                    }
                }
                for (RoomTab tab : roomTabList) {
                    tab.setSelect(false);
                }
                roomPosition = position;
                roomTabList.get(position).setSelect(true);
                roomName = roomTabList.get(position).getRoomName();
                roomCommonAdapter.notifyDataSetChanged();
            }
        });
    }

    private void refreshDeviceList() {
        final int read = ++deviceReads;
        final boolean allDevices = roomPosition == 0;
        final String room = roomName;
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> emitter) {
                int houseId = SPUtils.getInstance().getSelectHouseId();
                List<Device> list;
                if (allDevices) {
                    list = DBManagerFactory.getInstance().getDeviceManager().queryBuilder()
                            .orderDesc(DeviceDao.Properties.CreatedTime)
                            .orderAsc(DeviceDao.Properties.DevPort)
                            .where(DeviceDao.Properties.HouseId.eq(houseId), DeviceDao.Properties.IsShow.eq("1"))
                            .build().list();
                } else {
                    list = DBManagerFactory.getInstance().getDeviceManager().queryBuilder()
                            .orderDesc(DeviceDao.Properties.CreatedTime)
                            .orderAsc(DeviceDao.Properties.DevPort)
                            .where(DeviceDao.Properties.HouseId.eq(houseId), DeviceDao.Properties.RoomName.eq(room),
                                    DeviceDao.Properties.IsShow.eq("1"))
                            .build().list();
                }
                emitter.onNext(list);
            }
        }).subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> list) {
                if (deviceRecyclerView == null || read != deviceReads) {
                    return;
                }
                devices.clear();
                devices.addAll(list);
                noDevice.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                deviceCommonAdapter.notifyDataSetChanged();
            }
        });
    }

    private void refreshSceneList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Scene>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Scene>> emitter) {
                emitter.onNext(DBManagerFactory.getInstance().getSceneManager().queryBuilder()
                        .where(SceneDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list());
            }
        }).subscribe(new SubscribeListener<List<Scene>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Scene> list) {
                if (sceneRecyclerView == null) {
                    return;
                }
                scenes.clear();
                scenes.addAll(list);
                sceneCommonAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        if ("queryHouse".equals(key) || "houseSelected".equals(key) || "lookFor".equals(key)) {
            refreshAll();
        } else if ("queryRoom".equals(key) || "queryDevice".equals(key)) {
            // The house may have been chosen after the house list arrived, so its name is read
            // again with its rooms and devices.
            refreshHomeList();
            refreshRoomList();
            refreshDeviceList();
        } else if ("queryScene".equals(key)) {
            refreshSceneList();
        } else if ("onNetDisconnected".equals(key)) {
            tvNetworkMsg.setVisibility(View.VISIBLE);
            tvNetworkMsg.setText(getString(R.string.home_network));
        } else if ("onNetConnected".equals(key)) {
            tvNetworkMsg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("svrDevControl".equals(api) && code == 1) {
            // A control reply carries the device's new status; its row is redrawn at once.
            try {
                DeviceStatus deviceStatus = GsonUtils.fromJson(data, DeviceStatus.class);
                if (deviceStatus != null && deviceStatus.getDevId() != null) {
                    for (int i = 0; i < devices.size(); i++) {
                        if (deviceStatus.getDevId().equals(devices.get(i).getDevId())) {
                            devices.get(i).setDevStatus(deviceStatus.getDevStatus());
                            deviceCommonAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                    // a list read under way was taken before the status was stored: read it again
                    refreshDeviceList();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("queryUserGateway".equals(api) && DeviceUtils.getInstance().isSelfOpt(clientId) && (code == 1 || code == 7)) {
            // The home's first gateway becomes the selected one, as in the simple mode; adding
            // devices, the gateway list and the device info read it.
            List<Gateway> list = GsonUtils.fromJson(data, new TypeToken<List<Gateway>>() {
            }.getType());
            BaseApplication.selectGateway = list != null && list.size() > 0 ? list.get(0) : null;
            SPUtils.getInstance().setSelectedMainGateway(BaseApplication.selectGateway != null ? GsonUtils.toJson(BaseApplication.selectGateway) : "");
        } else if ("boundGateway".equals(api)) {
            dismissLoadingDialog();
            if (code == 1) {
                showShortToast("绑定成功");
                noGatewayLayout.setVisibility(View.GONE);
                refreshHomeList();
            } else {
                showShortToast("绑定网关失败");
            }
        }
    }

    /**
     * Starts a page over the whole main screen, through the MainFragment that holds the tabs.
     */
    private void startFromMain(Class<? extends SupportFragment> cls, SupportFragment created) {
        SupportFragment fragment = findFragment(cls);
        if (fragment == null) {
            fragment = created;
        }
        if (getParentFragment() instanceof MainFragment) {
            ((MainFragment) getParentFragment()).start(fragment, SupportFragment.SINGLETASK);
        }
    }

    @OnClick({R.id.tvHomename, R.id.ivShowHome, R.id.switch_simple, R.id.ibtnAddDevice, R.id.tvDateMsg,
            R.id.room_list, R.id.btnFinish, R.id.btnBoundGateway})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvHomename || id == R.id.ivShowHome) {
            if (homeListDialog != null && !homeListDialog.isShowing()) {
                homeListDialog.showByView(tvHomename);
            }
        } else if (id == R.id.switch_simple) {
            // Simple mode is remembered and shown over the main screen.
            SPUtils.getInstance().setIsSimpleMode(1);
            startFromMain(SimpleMainFragment.class, new SimpleMainFragment());
        } else if (id == R.id.ibtnAddDevice) {
            // The gateway list opened to add devices (type 0), as the older home tab opens it.
            Bundle bundle = new Bundle();
            bundle.putInt("go_to_gateway_list", 0);
            GatewayListFragment gatewayList = new GatewayListFragment();
            gatewayList.setArguments(bundle);
            startFromMain(GatewayListFragment.class, gatewayList);
        } else if (id == R.id.tvDateMsg) {
            tvDateMsg.setText(new SimpleDateFormat("MM/dd EEEE", Locale.getDefault()).format(new Date()));
        } else if (id == R.id.room_list) {
            launcher(RoomManagerActivity.class);
        } else if (id == R.id.btnFinish) {
            topMenu.setVisibility(View.GONE);
        } else if (id == R.id.btnBoundGateway) {
            Intent intent = new Intent(context, CaptureActivity.class);
            launcherForResult(intent, REQUEST_SCAN_GATEWAY);
        }
    }

    /**
     * Back closes the edit menu first when it is showing.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && topMenu != null && topMenu.getVisibility() == View.VISIBLE) {
            topMenu.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN_GATEWAY && resultCode == Activity.RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle == null ? null : bundle.getString(Constant.INTENT_EXTRA_KEY_QR_SCAN);
            if (!TextUtils.isEmpty(scanResult)) {
                showLoadingDialog("正在绑定");
                DeviceUtils.getInstance().boundGateway(scanResult, new Request());
            }
        }
    }
}
