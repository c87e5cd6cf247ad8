/*
 * Lets the user pick one of the app's background themes, preview it, and save it either for the
 * selected room tab or for every tab of the selected house. Room tabs are first built from the
 * local database and then rebuilt from the server's queryRoom reply. Later addRoom, updateRoom and
 * deleteRoom replies keep the tabs in step, with the device tab first and the simple-mode tab
 * last. Saving fills roomThemeList and publishes it as custom data of type "02". Only when this
 * client's addUserCustomData reply arrives with code 1 is the list stored locally, a changeTheme
 * event posted and the page closed.
 */
package com.evtenor.smt.ui.fragment.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.db.RoomDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.event.MessageWrap;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.custom.CustomRequest;
import com.evtenor.smt.model.custom.CustomTheme;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.request.Request1;
import com.evtenor.smt.model.room.Room;
import com.evtenor.smt.model.room.RoomTab;
import com.evtenor.smt.model.room.RoomTheme;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.SpacesItemDecoration;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ThemeDialog;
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
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

@BindEventBus
public class ThemeFragment extends ASupportFragment {
    @BindView(R.id.recycler_room)
    RecyclerView recycler_room;
    @BindView(R.id.ivPreview)
    ImageView ivPreview;
    @BindView(R.id.themeRecyclerView)
    RecyclerView themeRecyclerView;

    private CommonAdapter<Integer> commonAdapter;
    /**
     * Theme ids from ThemeType.APP_THEMES in display order; the theme adapter shows this list
     * object directly.
     */
    private List<Integer> themeList;
    /**
     * Starts at 1 and controls both the check mark in the theme list and the preview image.
     */
    private int mSelectTheme;// 当前选中的主题
    /**
     * The entries sent on save, rebuilt by applyAll or applyCurrent; they are written to local
     * storage only after the server confirms the save.
     */
    private List<RoomTheme> roomThemeList;
    /**
     * Backing list of the room adapter: device tab at index 0, one tab per room, simple-mode tab
     * last.
     */
    private List<RoomTab> roomTabList;
    private CommonAdapter<RoomTab> roomCommonAdapter;
    private RoomTab deviceTab;
    private RoomTab simpleTab;
    /**
     * Created in initRoomRecyclerView and reused for smooth scrolling in both lists, so that
     * method must run before initThemeRecyclerView.
     */
    private RecyclerView.State state;
    /**
     * Rooms in the same order as their tabs, without the first and last tab; applyAll makes one
     * theme entry per room from it.
     */
    private List<Room> roomList;  //作为获取room的临时载体
    /**
     * Index into roomTabList of the selected tab; applyCurrent turns that tab's room id into the
     * id of the entry it changes.
     */
    private int roomPosition;
    /**
     * Ids "0" and "-1" equal the device and simple tabs' ids (0 and -1) once turned into strings,
     * which is how applyCurrent matches them.
     */
    private RoomTheme deviceTheme;
    private RoomTheme simpleTheme;
    /**
     * Set only between sending this fragment's queryRoom and receiving its reply, so any later
     * queryRoom replies are ignored.
     */
    private boolean isSelf;

    @Override
    protected int getContentView() {
        return R.layout.fragment_theme;
    }

    @Override
    public String setTitle() {
        // The save button only opens the apply dialog; nothing is sent until the user picks an
        // option in it.
        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {
                showDialog();
            }
        });
        return getString(R.string.theme_set);
    }

    @Override
    protected void init() {
        // Order matters: initData creates the lists the adapters wrap, initRoomRecyclerView
        // creates the scroll state the theme list also uses, and isSelf is raised just before
        // publishing so that only this request's reply rebuilds the tabs.
        initData();
        initRoomRecyclerView();
        initThemeRecyclerView();
        getRoomsFormLocal();
        isSelf = true;
        // Asks for the rooms of the selected house along with the last known room list version;
        // the reply is handled in onSmartHomeServiceDataCallback.
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryRoom(SPUtils.getInstance().getSelectHouseId(), BaseApplication.roomListVersion)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the lists and adapters; a service callback that still arrives afterwards throws
        // on them and is swallowed by its catch block.
        roomTabList = null;
        roomCommonAdapter = null;
        deviceTab = null;
        simpleTab = null;
        state = null;
        themeList = null;
        commonAdapter = null;
        deviceTheme = null;
        simpleTheme = null;
        roomThemeList = null;
        roomList = null;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        roomList = new ArrayList<>();
        roomThemeList = new ArrayList<>();
        roomTabList = new ArrayList<>();
        // Theme 1 is the starting choice; setPreView needs ivPreview to be bound already.
        mSelectTheme = 1;
        roomPosition = 0;
        isSelf = false;
        setPreView();
        themeList = Arrays.asList(ThemeType.APP_THEMES);
        // Both special entries start with theme 1's background name; applyAll overwrites it before
        // they are sent.
        simpleTheme = new RoomTheme("-1", DeviceUtils.getInstance().getBackgroundTheme(1));
        deviceTheme = new RoomTheme("0", DeviceUtils.getInstance().getBackgroundTheme(1));
        // The device tab (id 0) starts selected, in line with roomPosition 0; the simple-mode tab
        // (id -1) starts unselected.
        deviceTab = new RoomTab(0L, getString(R.string.home_tab_device), true);
        simpleTab = new RoomTab(-1L, getString(R.string.simple_mode), false);
        isSelf = false;
    }

    /**
     * 从本地数据库获取房间
     */
    private void getRoomsFormLocal() {
        showLog("---刷新房间-houseId：-");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Room>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Room>> e) {
                // Reads every stored room whose HouseId equals the selected house; the list is
                // handed to onNext below, which rebuilds the tabs.
                List<Room> rooms = DBManagerFactory.getInstance().getRoomManager().queryBuilder().where(RoomDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                e.onNext(rooms);
            }
        }).subscribe(new SubscribeListener<List<Room>>(getActivity(), LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Room> rooms) {
                if (rooms != null) {
                    try {
                        ThemeFragment.this.showLog("房间的数量：" + rooms.size());
                        // If the rebuild throws, the error is printed and dropped.
                        getLatestRoomTab(rooms);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //根据房间列表重建tab，设备tab在首位，简约模式tab在末尾
    private void getLatestRoomTab(List<Room> rooms) {
        // Both lists are cleared in place because the adapter holds this exact roomTabList object.
        // For example, two rooms give [device, R1, R2, simple] and no rooms give [device, simple].
        // Room tabs start unselected, while the device and simple tabs keep their flags.
        roomList.clear();
        roomTabList.clear();
        roomTabList.add(deviceTab);
        if (rooms.size() > 0) {
            roomList.addAll(rooms);
            for (Room room : roomList) {
                roomTabList.add(new RoomTab(room.getRoomId(), room.getName(), false));
            }
        }
        roomTabList.add(simpleTab);
        roomCommonAdapter.notifyDataSetChanged();
    }

    /**
     * 设置房间
     */
    private void initRoomRecyclerView() {
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(context, RecyclerView.HORIZONTAL, false);
        state = new RecyclerView.State();
        recycler_room.setLayoutManager(centerLayoutManager);
        recycler_room.addItemDecoration(new SpacesItemDecoration(0));
        roomCommonAdapter = new CommonAdapter<RoomTab>(context, R.layout.item_room_tab, roomTabList) {
            @Override
            protected void convert(ViewHolder holder, final RoomTab roomTab, int position) {
                TextView room_name = holder.itemView.findViewById(R.id.room_name);
                final TextView underline = holder.itemView.findViewById(R.id.underline);
                TextView distance = holder.itemView.findViewById(R.id.distance);
                String roomName = roomTab.getRoomName();
                if (!TextUtils.isEmpty(roomName)) {
                    // Names longer than five characters use 12sp. Names of six to ten characters
                    // are split in half over two lines, e.g. seven characters give 3 then 4 (7 / 2
                    // = 3). Names of eleven or more stay on one line at 12sp. An empty name leaves
                    // the text and size unchanged.
                    if (roomName.length() > 5) {
                        room_name.setTextSize(12);
                        if (roomName.length() < 11) {
                            room_name.setText(String.format(Locale.getDefault(), "%s%n%s", roomName.substring(0, roomName.length() / 2), roomName.substring(roomName.length() / 2)));
                        } else {
                            room_name.setText(roomTab.getRoomName());
                        }
                    } else {
                        room_name.setTextSize(14);
                        room_name.setText(roomTab.getRoomName());
                    }
                }
                // Only the first tab shows the distance view; INVISIBLE keeps the space for it on
                // the other tabs.
                if (position == 0) {
                    distance.setVisibility(View.VISIBLE);
                } else {
                    distance.setVisibility(View.INVISIBLE);
                }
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
                // Every flag is cleared first so exactly one tab ends up selected; its index is
                // then stored for applyCurrent and the tab is scrolled to the centre.
                for (RoomTab room : roomTabList) {
                    room.setSelect(false);
                }
                roomPosition = position;
                roomTabList.get(position).setSelect(true);
                roomCommonAdapter.notifyDataSetChanged();
                centerLayoutManager.smoothScrollToPosition(recycler_room, state, position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long presses are consumed with no action.
                return true;
            }
        });
        recycler_room.setAdapter(roomCommonAdapter);
        recycler_room.smoothScrollToPosition(0);
    }

    /**
     * 设置主题
     */
    private void initThemeRecyclerView() {
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(context, RecyclerView.HORIZONTAL, false);
        themeRecyclerView.setLayoutManager(centerLayoutManager);
        themeRecyclerView.addItemDecoration(new SpacesItemDecoration(0));
        commonAdapter = new CommonAdapter<Integer>(context, R.layout.item_theme, themeList) {
            @Override
            protected void convert(ViewHolder holder, Integer integer, int position) {
                try {
                    int themeId = integer;
                    // The image is looked up from the theme id; any exception while binding is
                    // printed and the row is left as it was.
                    holder.setImageResource(R.id.ivThemePic, DeviceUtils.getInstance().getTheme(themeId));
                    if (mSelectTheme == themeId) {
                        holder.setVisible(R.id.ivSelect, true);
                    } else {
                        holder.setVisible(R.id.ivSelect, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                int tid = themeList.get(position);
                // Tapping the theme that is already chosen does nothing. Otherwise the check mark,
                // the preview and themeId all move to the new id, and the row is centred using the
                // state created for the room list.
                if (tid != mSelectTheme) {
                    mSelectTheme = tid;
                    commonAdapter.notifyDataSetChanged();
                    setPreView();
                    themeId = tid;
                    centerLayoutManager.smoothScrollToPosition(themeRecyclerView, state, position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });
        themeRecyclerView.setAdapter(commonAdapter);
        themeRecyclerView.smoothScrollToPosition(0);
    }

    /**
     * 设置预览图
     */
    private void setPreView() {
        // Ids 1 to 17 each have their own preview; any other value shows preview 1.
        switch (mSelectTheme) {
            case 1:
                ivPreview.setImageResource(R.mipmap.theme_preview_1);
                break;
            case 2:
                ivPreview.setImageResource(R.mipmap.theme_preview_2);
                break;
            case 3:
                ivPreview.setImageResource(R.mipmap.theme_preview_3);
                break;
            case 4:
                ivPreview.setImageResource(R.mipmap.theme_preview_4);
                break;
            case 5:
                ivPreview.setImageResource(R.mipmap.theme_preview_5);
                break;
            case 6:
                ivPreview.setImageResource(R.mipmap.theme_preview_6);
                break;
            case 7:
                ivPreview.setImageResource(R.mipmap.theme_preview_7);
                break;
            case 8:
                ivPreview.setImageResource(R.mipmap.theme_preview_8);
                break;
            case 9:
                ivPreview.setImageResource(R.mipmap.theme_preview_9);
                break;
            case 10:
                ivPreview.setImageResource(R.mipmap.theme_preview_10);
                break;
            case 11:
                ivPreview.setImageResource(R.mipmap.theme_preview_11);
                break;
            case 12:
                ivPreview.setImageResource(R.mipmap.theme_preview_12);
                break;
            case 13:
                ivPreview.setImageResource(R.mipmap.theme_preview_13);
                break;
            case 14:
                ivPreview.setImageResource(R.mipmap.theme_preview_14);
                break;
            case 15:
                ivPreview.setImageResource(R.mipmap.theme_preview_15);
                break;
            case 16:
                ivPreview.setImageResource(R.mipmap.theme_preview_16);
                break;
            case 17:
                ivPreview.setImageResource(R.mipmap.theme_preview_17);
                break;
            default:
                ivPreview.setImageResource(R.mipmap.theme_preview_1);
                break;

        }
    }

    /**
     * 显示对话框
     */
    private void showDialog() {
        ThemeDialog dialog = new ThemeDialog(getActivity(), new ThemeDialog.OnClickDlgListener() {
            @Override
            public void onClick(BaseDialog dlg, boolean isAll) {
                // The dialog is dismissed first. Without a network connection only a toast is
                // shown and nothing is sent. Otherwise isAll picks applyAll and false picks
                // applyCurrent.
                dlg.dismiss();
                if (DeviceUtils.getInstance().judgeNetwork()) {
                    if (isAll) {
                        applyAll();
                    } else {
                        applyCurrent();
                    }
                } else {
                    showShortToast(getResources().getString(R.string.str_network_error));
                }
            }
        });
        dialog.show();
    }

    /**
     * 全部都应用到
     */
    private void applyAll() {
        // Every tab gets the same theme name: the device entry, the simple entry, then one entry
        // per room in roomList, so two rooms give four entries. The shared deviceTheme and
        // simpleTheme objects are changed in place.
        roomThemeList.clear();
        String themeName = DeviceUtils.getInstance().getBackgroundTheme(mSelectTheme);
        deviceTheme.setTheme(themeName);
        simpleTheme.setTheme(themeName);
        roomThemeList.add(deviceTheme);
        roomThemeList.add(simpleTheme);
        if (roomList.size() > 0) {
            for (Room room : roomList) {
                roomThemeList.add(new RoomTheme(String.valueOf(room.getRoomId()), themeName));
            }
        }
        addCustomTheme();
    }

    /**
     * 只应用到当前房间
     */
    private void applyCurrent() {
        try {
            // The stored JSON is the list kept after the last confirmed save; loading it resends
            // the other tabs' themes unchanged.
            String theme = SPUtils.getInstance().getRoomTheme(); // 获取本地的房间主题（服务器上面的主题）
            String themeName = DeviceUtils.getInstance().getBackgroundTheme(mSelectTheme);
            // Stored themes are loaded, then every entry whose id equals the selected tab's room
            // id gets the new name. If none matches, a new entry is appended. E.g. with stored
            // entries 0 and 12: selecting tab 12 changes entry 12 only, while selecting tab 15
            // appends entry 15.
            if (!TextUtils.isEmpty(theme)) {
                Type type = new TypeToken<List<RoomTheme>>() {
                }.getType();
                roomThemeList.clear();
                roomThemeList.addAll(GsonUtils.fromJson(theme, type));
                boolean isExist = false;
                for (RoomTheme roomTheme : roomThemeList) {
                    if (roomTheme.getRoomId().equals(String.valueOf(roomTabList.get(roomPosition).getRoomId()))) {
                        isExist = true;
                        roomTheme.setTheme(themeName);
                    }
                }
                if (!isExist) {
                    roomThemeList.add(new RoomTheme(String.valueOf(roomTabList.get(roomPosition).getRoomId()), themeName));
                }
            } else {
                // With no stored themes the entry is appended without clearing, so entries left
                // from an earlier apply in this fragment are sent as well.
                roomThemeList.add(new RoomTheme(String.valueOf(roomTabList.get(roomPosition).getRoomId()), themeName));
            }
            addCustomTheme();
        } catch (Exception e) {
            // Any failure, such as stored JSON that cannot be parsed, is printed and nothing is
            // sent.
            e.printStackTrace();
        }
    }

    private void addCustomTheme() {
        // An empty list sends nothing. Otherwise the whole list goes out in one CustomRequest of
        // type "02" for the logged-in user and the selected house. The reply is handled in the
        // addUserCustomData branch below.
        if (roomThemeList != null && roomThemeList.size() > 0) {
            CustomRequest customRequest = new CustomRequest();
            customRequest.setUsername(BaseApplication.getLoginInfo().getUsername());
            customRequest.setHouseId(SPUtils.getInstance().getSelectHouseId());
            customRequest.setType("02");
            customRequest.setCustomData(GsonUtils.toJson(new CustomTheme(roomThemeList)));
            List<CustomRequest> cqList = new ArrayList<>();
            cqList.add(customRequest);
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request1().addUserCustomData(cqList)));
        }
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        try {
            if (api.equals("queryRoom")) {
                try {
                    if (code == 1) {
                        // The reply is handled only while isSelf is set, and the flag is cleared
                        // at once. An empty or unparsable list leaves the tabs built from the
                        // database. Code 15 only clears the flag.
                        if (isSelf) {
                            isSelf = false;
                            Type type = new TypeToken<List<Room>>() {
                            }.getType();
                            List<Room> roomList = GsonUtils.fromJson(data, type);
                            if (roomList != null && roomList.size() > 0) {
                                getLatestRoomTab(roomList);
                            }
                        }
                    } else if (code == 15 && isSelf) {
                        isSelf = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("addRoom".equals(api)) {
                if (code == 1) {
                    try {
                        Room room = GsonUtils.fromJson(data, Room.class);
                        roomList.add(room);
                        // The simple-mode tab is taken off the end so the new room tab lands
                        // before it. If simple mode was selected, roomPosition follows it to the
                        // new last index, e.g. [device, A, simple] at index 2 becomes [device, A,
                        // B, simple] at index 3.
                        if (roomTabList.size() > 0) {
                            roomTabList.remove(roomTabList.size() - 1);  //先移除末尾的简约模式tab
                        }
                        roomTabList.add(new RoomTab(room.getRoomId(), room.getName(), false));
                        roomTabList.add(simpleTab);   //简约模式tab要放置在队尾
                        if (simpleTab.isSelect()) {
                            roomPosition = roomTabList.size() - 1;
                        }
                        roomCommonAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if ("updateRoom".equals(api)) {
                if (code == 1) {
                    try {
                        Room room = GsonUtils.fromJson(data, Room.class);
                        // Only the first room and the first tab with the same room id are renamed;
                        // the tab keeps its own copy of the name, so both need the update.
                        for (Room rm : roomList) {
                            if (room.getRoomId() == rm.getRoomId()) {
                                rm.setName(room.getName());
                                break;
                            }
                        }
                        for (RoomTab rt : roomTabList) {
                            if (rt.getRoomId() == room.getRoomId()) {
                                rt.setRoomName(room.getName());
                                break;
                            }
                        }
                        roomCommonAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if ("deleteRoom".equals(api)) {
                if (code == 1) {
                    try {
                        Room room = GsonUtils.fromJson(data, Room.class);
                        // The first matching room and tab are removed. If the removed tab was
                        // selected, the one before it becomes selected. If it was before the
                        // selected tab, the index shifts down by one, e.g. with simple selected at
                        // 3 in [device, A, B, simple], deleting A leaves index 2, still simple.
                        for (int i = 0; i < roomList.size(); i++) {
                            if (room.getRoomId() == roomList.get(i).getRoomId()) {
                                roomList.remove(i);
                                break;
                            }
                        }
                        for (int i = 0; i < roomTabList.size(); i++) {
                            if (room.getRoomId() == roomTabList.get(i).getRoomId()) {
                                roomTabList.remove(i);
                                if (roomPosition == i) {
                                    roomTabList.get(--roomPosition).setSelect(true);
                                } else if (roomPosition > i) {
                                    roomPosition--;
                                }
                                break;
                            }
                        }
                        roomCommonAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if ("addUserCustomData".equals(api)) {
                try {
                    // Acts only on this client's own reply with code 1 and type "02". The list
                    // that was sent is stored as the local room theme, which applyCurrent reads
                    // next time; then changeTheme is posted and the fragment closes. Any other
                    // reply leaves the page open.
                    if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                        if (code == 1) {
                            JSONObject secondJsonObj = JSONObject.parseObject(data);
                            if (secondJsonObj != null) {
                                String type = secondJsonObj.getString("type");
                                if (type != null && type.equals("02")) {
                                    if (roomThemeList != null) {
                                        SPUtils.getInstance().setRoomTheme(GsonUtils.toJson(roomThemeList));
                                        showShortToast("保存成功");
                                        EventBus.getDefault().post(MessageWrap.getInstance("changeTheme"));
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

}
