/*
 * Shows the devices of the selected house in a two-column grid and opens a control screen for the
 * device that is tapped. A long press enters an edit mode with a bottom popup for move, rename and
 * delete. refreshDeviceList reads the local device table on an io thread, keeps the visible
 * devices and gives them to the adapter with one selection flag each. Server replies arriving in
 * onSmartServiceDataCallback change status, battery, online state and signal on the cards in
 * place. Edit mode ends through exitEdit, which the finish button, back key, pause,
 * pull-to-refresh and rename/delete replies all call. The isDelete and isUpdate flags pair each
 * rename or delete request with its reply.
 */
package com.evtenor.smt.ui.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.jojo.databindingadapter.recyclerView.MultiItemTypeAdapter;
import com.google.gson.Gson;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.db.manager.DeviceManager;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.impl.ICallBackListener;
import com.evtenor.smt.impl.OnSelectListener;
import com.evtenor.smt.model.DevInfo;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.request.DeviceRequest;
import com.evtenor.smt.model.request.JsonRequest;
import com.evtenor.smt.ui.activity.aircondition.AirConditionActivity;
import com.evtenor.smt.ui.activity.device.DeviceInfoActivity;
import com.evtenor.smt.ui.activity.lock.DoorLockActivity;
import com.evtenor.smt.ui.activity.otherdevice.CurtainMotorActivity;
import com.evtenor.smt.ui.activity.otherdevice.FloorHeatingActivity;
import com.evtenor.smt.ui.activity.otherdevice.KeyOneActivity;
import com.evtenor.smt.ui.activity.otherdevice.NewWindActivity;
import com.evtenor.smt.ui.activity.room.RoomSelectActivity;
import com.evtenor.smt.ui.activity.speaker.SpeakerActivity;
import com.evtenor.smt.ui.adapter.ControlCountDown;
import com.evtenor.smt.ui.adapter.DragEditBindingAdapter;
import com.evtenor.smt.ui.adapter.GridSpacingItemDecoration;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.ui.dlg.RenameDialog;
import com.evtenor.smt.ui.fragment.MainFragment;
import com.evtenor.smt.ui.fragment.device.BrightnessModuleFragment;
import com.evtenor.smt.ui.fragment.device.CCTRGB1Fragment;
import com.evtenor.smt.ui.fragment.device.CCTRGB2Fragment;
import com.evtenor.smt.ui.fragment.device.CCTRGBFragment;
import com.evtenor.smt.ui.fragment.device.CurtainSwitchFragment;
import com.evtenor.smt.ui.fragment.device.DeviceSocketFragment;
import com.evtenor.smt.ui.fragment.device.DimmerModuleFragment;
import com.evtenor.smt.ui.fragment.device.MusicFragment;
import com.evtenor.smt.ui.fragment.device.PowerAmplifierFragment;
import com.evtenor.smt.ui.fragment.device.ScenePanelFragment;
import com.evtenor.smt.ui.fragment.device.SensorDeviceLogFragment;
import com.evtenor.smt.ui.fragment.device.TemperatureFumidityFragment;
import com.evtenor.smt.ui.fragment.device.TemperatureLampFragment;
import com.evtenor.smt.ui.fragment.device.ValveSwitchFragment;
import com.evtenor.smt.ui.fragment.device.VideoIntercomFragment;
import com.evtenor.smt.ui.fragment.device.WinSwitchFragment;
import com.evtenor.smt.ui.fragment.security.SecurityDeviceLogFragment;
import com.evtenor.smt.ui.view.SwipyAppBarScrollListener;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.JsonUtils;
import com.evtenor.smt.utils.MyAnimationUtil;
import com.evtenor.smt.utils.SPUtils;
import com.evtenor.smt.utils.ShapeUtil;
import com.evtenor.smt.utils.TipHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@BindEventBus
public class Fra_Main_Home_Device extends BaseTaskSupportFragment {
    /**
     * Shared instance handed out by getInstance; volatile together with the synchronized getter
     * makes the lazy creation happen once across threads.
     */
    private static volatile BaseTaskSupportFragment baseFragment;
    @BindView(R.id.rvDevices)
    RecyclerView deviceRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Holds the device list, the parallel selection flags, the per-item status list and
     * countdowns, the selected position, and the drag and order-changed state that the edit mode
     * reads and resets.
     */
    private DragEditBindingAdapter commonAdapter;
    /**
     * Bottom edit menu, built once in initEditPopupWindow; whether it is showing is what the click
     * handlers test to tell edit mode from normal mode.
     */
    private PopupWindow popupBottomMenu;
    /**
     * Card currently highlighted with the themed border and shake animation; restored to
     * item_click_bg when another card is picked or edit mode ends.
     */
    private View selectItemView;
    //删除设备
    private boolean isDelete;
    //重命名设备
    private boolean isUpdate;

    /**
     * Device table access, used both to read the list and to save the reordered list when editing
     * finishes.
     */
    private DeviceManager deviceManager;

    /**
     * Kept as fields so showMenu can rebuild their backgrounds from the current theme each time
     * the menu opens.
     */
    private ImageView ivMove;
    private ImageView ivRename;
    private ImageView ivDelete;

    /**
     * Decides whether the parent's select-all button calls unselectAll or selectAll; kept in step
     * by the adapter's select listener.
     */
    private boolean isSelectAll;
    private int unboundCount;
    /**
     * Parent home fragment that owns the app bar and the header text and buttons the set* helpers
     * forward to.
     */
    private Fra_Main_Home fraHome;

    /**
     * Set true when the fragment becomes visible, when a refresh finds a gateway, or when a
     * queryUserGateway notice arrives; set false after an item click or when no gateway is
     * selected.
     */
    private boolean isJump = false;

    /**
     * Lazily creates the single instance on the first call and returns the same object on every
     * later call.
     */
    public static synchronized BaseTaskSupportFragment getInstance() {
        if (baseFragment == null) {
            baseFragment = new Fra_Main_Home_Device();
        }
        return baseFragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_home_device;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    protected void init() {
        deviceManager = DBManagerFactory.getInstance().getDeviceManager();
        fraHome = (Fra_Main_Home) getParentFragment();
        // Two columns laid out vertically, with 6dp spacing between cells added by the item
        // decoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        deviceRecyclerView.setLayoutManager(gridLayoutManager);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2,
                DensityUtil.dp2px(context, 6), false);
        deviceRecyclerView.addItemDecoration(itemDecoration);

        commonAdapter = new DragEditBindingAdapter(context);
        commonAdapter.initDrag(deviceRecyclerView);
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // In edit mode a tap only moves the selection to the tapped card. Outside edit
                // mode the tap opens the device.
                if (popupBottomMenu != null && popupBottomMenu.isShowing()) {
                    // The highlight is redrawn only when a different card is tapped; tapping the
                    // already highlighted card just sets the selection again.
                    if (selectItemView != holder.itemView) {
                        if (selectItemView != null) {
                            selectItemView.setBackgroundResource(R.drawable.item_click_bg);
                            selectItemView.clearAnimation();
                        }
                        selectItemView = holder.itemView;

                        int roundRadius = DensityUtil.dp2px(context, 8);
                        // 1dp border and 8dp corners. themeId is 1-based, so themeId 1 reads
                        // TITLE_COLORS[0]. Here both of the last two colours are the theme colour.
                        GradientDrawable bgshap = ShapeUtil.createShape(DensityUtil.dp2px(context, 1), roundRadius, Color.WHITE,
                                getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]),
                                getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]));
                        selectItemView.setBackground(bgshap);
                        MyAnimationUtil.startShakeByViewAnim(selectItemView, 1, 1000);
                    }

                    commonAdapter.setSelectItem(position);
                } else {
                    clickDeviceItem(position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A 20ms vibration on every long press, whether or not edit mode is already on.
                TipHelper.Vibrate((Activity) context, 20);
                // The first long press turns edit mode on: pull-to-refresh is disabled so gestures
                // cannot reload the list, the popup is shown, and the listener is told editing
                // started.
                if (popupBottomMenu == null || !popupBottomMenu.isShowing()) {
                    smartRefreshLayout.setEnableRefresh(false);
                    showMenu(view);
                    if (onEditDeviceLinstener != null) {
                        onEditDeviceLinstener.onEdit(true);
                    }
                    commonAdapter.setSelectItem(position);
                }

                // Same highlight switch as the tap path, except the last shape colour is white
                // instead of the theme colour.
                if (selectItemView != holder.itemView) {
                    if (selectItemView != null) {
                        selectItemView.setBackgroundResource(R.drawable.item_click_bg);
                        selectItemView.clearAnimation();
                    }
                    selectItemView = holder.itemView;

                    int roundRadius = DensityUtil.dp2px(context, 8);
                    GradientDrawable bgshap = ShapeUtil.createShape(DensityUtil.dp2px(context, 1), roundRadius, Color.WHITE,
                            getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]), getResources().getColor(R.color.white));
                    selectItemView.setBackground(bgshap);
                    MyAnimationUtil.startShakeByViewAnim(selectItemView, 1, 1000);
                }

                // Selection is set again even right after entering edit mode, so the selected
                // position is always the card last long-pressed.
                commonAdapter.setSelectItem(position);
                // Returning true consumes the long press so no click follows it.
                return true;
            }
        });

        // The adapter reports when every flag or no flag is set; the header text and the
        // select-all icon follow that.
        commonAdapter.setOnSelectListener(new OnSelectListener() {
            @Override
            public void onSelectAll() {
                isSelectAll = true;
                // On select-all the count is simply the size of the flag list, e.g. 5 devices
                // gives "已选择5个设备".
                setSelectMsg("已选择" + commonAdapter.getSelectList().size() + "个设备");
                setBtnSelectBackground(R.mipmap.icon_select_all);
            }

            @Override
            public void onSelectNone() {
                isSelectAll = false;
                setSelectMsg("请选择设备");
                setBtnSelectBackground(R.mipmap.icon_unselect_all);
            }
        });

        deviceRecyclerView.setAdapter(commonAdapter);

        // Links list scrolling to the parent's app bar and the refresh layout; this needs fraHome
        // to be non-null, so the fragment must be hosted inside Fra_Main_Home.
        deviceRecyclerView.addOnScrollListener(new SwipyAppBarScrollListener(fraHome.appbar_layout,
                smartRefreshLayout, deviceRecyclerView));
        // Builds the popup once so its buttons and listeners exist before the first long press.
        initEditPopupWindow();

        // Registered through a static setter on Fra_Main_Home; the parent routes clicks on its
        // header buttons, finish and select all, to this listener.
        Fra_Main_Home.setCallBackListener(new ICallBackListener() {
            @Override
            public void onItemClick(View view) {
                switch (view.getId()) {
                    case R.id.btnFinish:
                        // When the order has changed, the adapter data is passed to
                        // deviceManager.saveOrUpdate on the io thread. The menu is closed and edit mode
                        // is left only after that emits.
                        if (commonAdapter.isListOrderChange()) {
                            SchedulersHelper
                                    .io2Main(new ObservableOnSubscribe<List<Device>>() {
                                        @Override
                                        public void subscribe(ObservableEmitter<List<Device>> e) {
                                            deviceManager.saveOrUpdate(commonAdapter.getDatas());
                                            e.onNext(commonAdapter.getDatas());
                                        }
                                    })
                                    .subscribe(new SubscribeListener<List<Device>>(getActivity(), LoadingType.NotShowLoading) {
                                        @Override
                                        public void onNext(List<Device> value) {
                                            if (popupBottomMenu != null && popupBottomMenu.isShowing()) {
                                                popupBottomMenu.dismiss();
                                            }

                                            exitEdit();
                                        }
                                    });
                        } else {
                            // With no reordering there is nothing to save, so the menu closes and
                            // edit mode ends at once without a database write.
                            if (popupBottomMenu != null && popupBottomMenu.isShowing()) {
                                popupBottomMenu.dismiss();
                            }

                            exitEdit();
                        }
                        break;
                    case R.id.ibtnSelectAll:
                        // The current isSelectAll value picks the direction. The adapter's select
                        // listener then updates the flag, the text and the icon.
                        if (isSelectAll) {
                            commonAdapter.unselectAll();
                        } else {
                            commonAdapter.selectAll();
                        }
                        break;
                }
            }
        });

        // Pull-to-refresh first leaves edit mode, then reloads. The spinner is stopped after
        // Common.REFRESH_LOAD_TIME whether or not any server reply has come back.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                exitEdit();
                refreshData();
                refreshlayout.finishRefresh(Common.REFRESH_LOAD_TIME);
            }
        });
        // Only pull-down refresh is used; load-more and overscroll bounce are switched off.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableOverScrollBounce(false);

        // A gateway counts as selected only when its MAC is longer than 3 characters; a null
        // gateway, a null MAC or a 3-character MAC empties the grid, anything longer loads it from
        // the database.
        if (BaseApplication.selectGateway == null ||
                BaseApplication.selectGateway.getGatewayMac() == null
                || BaseApplication.selectGateway.getGatewayMac().length() <= 3) {
            clearDeviceList();
        } else {
            refreshDeviceList();
        }
        Timber.d("Fra_Main_Home_Device ---->> init");
        // When the service is connected, onConnectedServicComplete registers the data callback and
        // passes smartManager to the adapter.
        needConnectServcie();
    }

    /**
     * Reloads the local list and asks the server for devices and device status of the selected
     * house. A later "queryDevice" notice in onRefreshGlobalVariable then reloads the list from
     * the database again.
     */
    private void refreshData() {
        if (BaseApplication.selectGateway == null ||
                BaseApplication.selectGateway.getGatewayMac() == null
                || BaseApplication.selectGateway.getGatewayMac().length() <= 3) {
            isJump = false;
            clearDeviceList();
        } else {
            isJump = true;
            refreshDeviceList();
            JsonUtils.queryDevice(BaseApplication.selectHouseId, smartManager);
            JsonUtils.queryDeviceStatus(BaseApplication.selectHouseId, smartManager);
        }

        // The user's gateway list is queried whether or not a gateway is selected.
        JsonUtils.queryUserGateway(BaseApplication.userType, BaseApplication.selectHouseId, smartManager);
    }

    /**
     * True when any loaded device, hidden or not, has type "EE02"; rebuilt on each
     * refreshDeviceList and read through isExitSubGw.
     */
    private boolean isExistSubGateway = false;

    /**
     * Chooses the screen from the device type parsed as an int, falling back to string matching in
     * startBrotherFragment. Types that are not numeric parse to 0 and fall through the numeric
     * ranges.
     */
    private void clickDeviceItem(int position) {
        // Guards a stale position after the list has shrunk; the get below is also wrapped so any
        // failure simply leaves device null and returns.
        if (commonAdapter.getDataList().size() <= position) {
            return;
        }
        Device device = null;
        try {
            device = commonAdapter.getDataList().get(position);
        } catch (Exception e) {
        }
        if (device == null) {
            return;
        }
        int devTypeFrist = 0;
        String devTypeStr = device.getDevType();
        try {
            // "0105" parses to 105 and opens KeyOneActivity. "EE02" throws, leaves 0, and is
            // caught later by the string check that opens DeviceInfoActivity.
            devTypeFrist = Integer.parseInt(devTypeStr);
        } catch (Exception e) {
        }
        Timber.d("Fra_Main_Home clickDeviceItem position:" + position + ", devType:" + devTypeFrist + ", devStatus:" + device.getDevStatus());
        // The ranges are tested in order. "0107" parses to 107, matches no range and goes to the
        // final else, where startBrotherFragment opens DeviceSocketFragment. "0201" parses to 201
        // and goes to startBrotherFragment, which opens SecurityDeviceLogFragment.
        if (devTypeFrist >= 101 && devTypeFrist <= 106) {
            //开关模块
            Intent intent = new Intent(context, KeyOneActivity.class);
            intent.putExtra("Device", device);
            launcher(intent);
        } else if (devTypeFrist == 109) {
            Intent intent = new Intent(context, CurtainMotorActivity.class);
            intent.putExtra("Device", device);
            launcher(intent);
        } else if (devTypeFrist >= 121 && devTypeFrist <= 123) {
            Intent intent = new Intent(context, KeyOneActivity.class);
            intent.putExtra("Device", device);
            launcher(intent);
        } else if (devTypeFrist >= 201 && devTypeFrist <= 203) {
            //跳转到子页面
            startBrotherFragment(device, devTypeStr);
        } else if (devTypeFrist >= 301 && devTypeFrist <= 304) {
            //无跳转
        } else if (devTypeFrist >= 401 && devTypeFrist <= 403) {
            // For example "0401" parses to 401 and opens TemperatureFumidityFragment.
            startBrotherFragment(device, devTypeStr);
        } else if (devTypeFrist >= 501 && devTypeFrist <= 503) {
            //无跳转
        } else if (devTypeFrist == 601) {
            Intent intent = new Intent(context, SpeakerActivity.class);
            intent.putExtra("Device", device);
            launcher(intent);
        } else if (devTypeFrist == 602) {
            Intent intent = new Intent(context, AirConditionActivity.class);
            intent.putExtra("Device", device);
            launcher(intent);
        } else if (devTypeFrist == 701) {
            Intent intent = new Intent(context, DoorLockActivity.class);
            intent.putExtra("Device", device);
            launcher(intent);
        } else if (devTypeFrist == 801) {
            Intent intent = new Intent(context, NewWindActivity.class);
            intent.putExtra("Device", device);
            launcher(intent);
        } else if (devTypeFrist == 802) {
            Intent intent = new Intent(context, FloorHeatingActivity.class);
            intent.putExtra("Device", device);
            launcher(intent);
        } else if ("EE02".equals(devTypeStr)) {
            Intent intent = new Intent(context, DeviceInfoActivity.class);
            intent.putExtra("Device", device);
            launcher(intent);
        } else {
            //跳转到子页面
            startBrotherFragment(device, devTypeStr);
        }

        // Reset after every click, including the types that open nothing.
        isJump = false;
    }

    /**
     * Maps the raw type string to a detail fragment. An existing instance found with findFragment
     * is reused and a new one is made only when none exists.
     */
    private void startBrotherFragment(Device device, String devTypeStr) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Device", device);

        SupportFragment fragment = null;
        // Matching is on the exact string, so leading zeros count: "0107" opens
        // DeviceSocketFragment, while "107" reaches no branch and nothing opens.
        if ("0107".equals(devTypeStr)) {
            //面板插座模块
            fragment = findFragment(DeviceSocketFragment.class);
            if (null == fragment) {
                fragment = DeviceSocketFragment.newInstance(bundle);
            }
        } else if ("0108".equals(devTypeStr)) {
            fragment = findFragment(CurtainSwitchFragment.class);
            if (null == fragment) {
                fragment = CurtainSwitchFragment.newInstance(bundle);
            }
        } else if ("0110".equals(devTypeStr)) {
            //传感器联动日志
            fragment = findFragment(SensorDeviceLogFragment.class);
            if (null == fragment) {
                fragment = SensorDeviceLogFragment.newInstance(bundle);
            }
        } else if ("0111".equals(devTypeStr) || "0124".equals(devTypeStr) || "0146".equals(devTypeStr)) {
            //面板情景模块
            fragment = findFragment(ScenePanelFragment.class);
            if (null == fragment) {
                fragment = ScenePanelFragment.newInstance(bundle);
            }
        } else if ("0112".equals(devTypeStr)) {
            fragment = findFragment(WinSwitchFragment.class);
            if (null == fragment) {
                fragment = WinSwitchFragment.newInstance(bundle);
            }
        } else if ("0113".equals(devTypeStr)) {
            fragment = findFragment(DimmerModuleFragment.class);
            if (null == fragment) {
                fragment = DimmerModuleFragment.newInstance(bundle);
            }
        } else if ("0114".equals(devTypeStr)) {
            fragment = findFragment(ValveSwitchFragment.class);
            if (null == fragment) {
                fragment = ValveSwitchFragment.newInstance(bundle);
            }
        } else if ("0115".equals(devTypeStr)) {
            fragment = findFragment(TemperatureLampFragment.class);
            if (null == fragment) {
                fragment = TemperatureLampFragment.newInstance(bundle);
            }
        } else if ("0116".equals(devTypeStr)) {
            fragment = findFragment(VideoIntercomFragment.class);
            if (null == fragment) {
                fragment = VideoIntercomFragment.newInstance(bundle);
            }
        } else if ("0603".equals(devTypeStr)) {
            fragment = findFragment(MusicFragment.class);
            if (null == fragment) {
                fragment = MusicFragment.newInstance(bundle);
            }
        } else if ("0401".equals(devTypeStr)) {
            //温湿度
            fragment = findFragment(TemperatureFumidityFragment.class);
            if (null == fragment) {
                fragment = TemperatureFumidityFragment.newInstance(bundle);
            }
        } else if ("0130".equals(devTypeStr)) {
            fragment = findFragment(BrightnessModuleFragment.class);
            if (null == fragment) {
                fragment = BrightnessModuleFragment.newInstance(bundle);
            }
        } else if ("0131".equals(devTypeStr)) {
            fragment = findFragment(CCTRGB1Fragment.class);
            if (null == fragment) {
                fragment = CCTRGB1Fragment.newInstance(bundle);
            }
        } else if ("1001".equals(devTypeStr)) {
            fragment = findFragment(PowerAmplifierFragment.class);
            if (null == fragment) {
                fragment = PowerAmplifierFragment.newInstance(bundle);
            }
        } else if ("0132".equals(devTypeStr)) {
            fragment = findFragment(CCTRGB2Fragment.class);
            if (null == fragment) {
                fragment = CCTRGB2Fragment.newInstance(bundle);
            }
        } else if ("0133".equals(devTypeStr)) {
            fragment = findFragment(CCTRGBFragment.class);
            if (null == fragment) {
                fragment = CCTRGBFragment.newInstance(bundle);
            }
        } else if (devTypeStr != null && devTypeStr.startsWith("02")) {
            //02开头全是安防设备
            fragment = findFragment(SecurityDeviceLogFragment.class);
            if (null == fragment) {
                fragment = SecurityDeviceLogFragment.newInstance(bundle);
            }
        }
        // fragment stays null when no branch matched, and then nothing is opened.
        if (fragment != null) {
            // Replaces the arguments so a reused fragment also gets the device tapped now. The
            // fragment is then started from the grandparent MainFragment with 2 as the second
            // argument.
            fragment.putNewBundle(bundle);
            ((MainFragment) getParentFragment().getParentFragment()).start(fragment, 2);
        }
    }

    /**
     * Counts the flags that are set. For example, 3 of 5 shows "已选择3个设备" with the unselect icon,
     * and 5 of 5 shows the select-all icon. With an empty list 0 equals 0, so the select-all icon
     * is shown.
     */
    private void showSelectMsg() {
        int selectSize = 0;
        for (ObservableBoolean bool : commonAdapter.getSelectList()) {
            if (bool.get()) {
                selectSize++;
            }
        }
        setSelectMsg("已选择" + selectSize + "个设备");

        if (selectSize != commonAdapter.getSelectList().size()) {
            isSelectAll = false;
            setBtnSelectBackground(R.mipmap.icon_unselect_all);
        } else {
            setBtnSelectBackground(R.mipmap.icon_select_all);
            isSelectAll = true;
        }
    }

    /**
     * This and the next two helpers forward to the parent fragment and do nothing when no parent
     * was found.
     */
    public void setSelectMsg(String msg) {
        if (fraHome != null) {
            fraHome.setSelectMsg(msg);
        }
    }

    public void setBtnSelectBackground(int src) {
        if (fraHome != null) {
            fraHome.setBtnSelectBackground(src);
        }
    }

    /**
     * Called with true when at least one device is visible, false otherwise.
     */
    public void setNoDeviceMsg(boolean isHaveDevice) {
        if (fraHome != null) {
            fraHome.setNoDeviceMsg(isHaveDevice);
        }
    }

    /**
     * Returns every piece of edit state to normal and can be called any number of times. Setting
     * the selected item to -1 makes the rename button return early until a card is picked again.
     */
    private void exitEdit() {
        if (onEditDeviceLinstener != null) {
            onEditDeviceLinstener.onEdit(false);
        }

        if (popupBottomMenu != null && popupBottomMenu.isShowing()) {
            popupBottomMenu.dismiss();
        }

        if (commonAdapter != null) {
            commonAdapter.unselectAll();
            commonAdapter.onDragEnable(false);
            commonAdapter.setSwitch(false);
            commonAdapter.setSelectItem(-1);
            // Clearing the order flag means a later finish with no new moves skips the database
            // write.
            commonAdapter.setListOrderChange(false);
            // Full redraw so every card drops its selection and edit look at once.
            commonAdapter.notifyDataSetChanged();
        }

        if (selectItemView != null) {
            selectItemView.setBackgroundResource(R.drawable.item_click_bg);
            selectItemView.clearAnimation();
            selectItemView = null;
        }

        // Re-enables the pull-to-refresh that entering edit mode turned off.
        smartRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void onConnectedServicComplete() {
        registerSmtServiceDataCallback();
        commonAdapter.setSmartManager(smartManager);
    }

    @Override
    public void onSmartServiceDataCallback(String apiAlias, String gatewayMac, String jsonData, int errCode,
                                           String callbackData, String data) {
        super.onSmartServiceDataCallback(apiAlias, gatewayMac, jsonData, errCode, callbackData, data);
        if ("unboundDevice".equals(apiAlias)) {
            // The flag is cleared first, so a second reply for the same request is ignored.
            // Replies to requests this fragment did not send are ignored too.
            if (isDelete) {
                isDelete = false;
                hideLoadingDialog();
                // errCode 1 is success and shows no toast; 10, 12 and 20 map to their own messages
                // and any other code to the generic delete failure.
                if (errCode == 1) {
                } else {
                    if (errCode == 10) {
                        showShortToast(getString(R.string.str_param_null));
                    } else if (errCode == 12) {
                        showShortToast(getString(R.string.str_user_notexist));
                    } else if (errCode == 20) {
                        showShortToast(getString(R.string.str_user_noperm));
                    } else {
                        showShortToast(getString(R.string.str_del_fai));
                    }
                }

                // Edit mode ends whatever the result, so the popup closes after each delete reply.
                unboundCount--;
                exitEdit();
            }
        } else if ("updateDevice".equals(apiAlias)) {
            // Same pairing as delete: only a rename this fragment sent gets a toast, and the flag
            // is cleared so repeats are ignored.
            if (isUpdate) {
                hideLoadingDialog();

                isUpdate = false;
                if (errCode == 1) {
                    showShortToast(getString(R.string.str_update_suc));
                } else {
                    if (errCode == 10) {
                        showShortToast(getString(R.string.str_param_null));
                    } else if (errCode == 12) {
                        showShortToast(getString(R.string.str_user_notexist));
                    } else if (errCode == 20) {
                        showShortToast(getString(R.string.str_user_noperm));
                    } else {
                        showShortToast(getString(R.string.str_update_fai));
                    }
                }

                exitEdit();
            }
        } else if ("svrDevControl".equals(apiAlias)) {
            //设备控制
            Timber.w("svrDevControl code:" + errCode + ", data:" + data);
            // Only successful control replies are used; data must be a JSON object carrying both
            // devId and devStatus.
            if (errCode == 1) {
                try {
                    JSONObject jsObj = new JSONObject(data);
                    if (!jsObj.isNull("devId") && !jsObj.isNull("devStatus")) {
                        String id = jsObj.getString("devId");
                        String status = jsObj.getString("devStatus");
                        // Looks for the card with that devId; the return below stops after the
                        // first match, so only one card is updated per reply.
                        for (int i = 0; i < commonAdapter.getDatas().size(); i++) {
                            Device device = commonAdapter.getDatas().get(i);
                            if (device.getDevId() != null && device.getDevId().equals(id)) {
                                int devTypeFrist = 0;
                                try {
                                    devTypeFrist = Integer.parseInt(device.getDevType());
                                } catch (Exception e) {
                                }

                                Timber.w("svrDevControl device devType:" + device.getDevType() + ", DevStatus:" + device.getDevStatus() + ", index:" + i);
                                // For parsed types 101 to 107 the status is also written to the
                                // adapter's status list at the same index, and that item's
                                // countdown is cancelled. This depends on the status list and the
                                // countdown list being index-aligned with the data list.
                                if (devTypeFrist >= 101 && devTypeFrist <= 107) {//开关模块
                                    List<String> statusList = commonAdapter.getDevStatusList();
                                    statusList.set(i, status);
                                    ControlCountDown controlCountDown = commonAdapter.getControlCountDowns().get(i);
                                    controlCountDown.cancel(false);

                                    // The device object is replaced only when the status really
                                    // changed, but the card is redrawn either way.
                                    if (status != null && status.equals(device.getDevStatus())) {
                                        Timber.w("device.getDevStatus equals");
                                    } else {
                                        device.setDevStatus(status);
                                        commonAdapter.getDatas().set(i, device);
                                    }
                                    commonAdapter.notifyItemChanged(i);
                                    return;
                                }

                                // Every other type only updates the stored status and redraws that
                                // card.
                                if (status != null && status.equals(device.getDevStatus())) {
                                    Timber.w("602 device.getDevStatus equals");
                                } else {
                                    device.setDevStatus(status);
                                    commonAdapter.getDatas().set(i, device);
                                }
                                commonAdapter.notifyItemChanged(i);
                                return;
                            }
                        }
                    }
                } catch (JSONException e) {

                }
            }
        } else if ("svrQueryDevInfo".equals(apiAlias)) {
            //设备信息
            try {
                // Parses the reply with Gson and needs a devId longer than one character. A field
                // is copied only when it is non-empty and differs from the stored value.
                DevInfo devInfo = new Gson().fromJson(data, DevInfo.class);
                if (devInfo != null && devInfo.getDevId() != null && devInfo.getDevId().length() > 1) {
                    String id = devInfo.getDevId();
                    String battery = devInfo.getBattery();
                    String mac = devInfo.getGatewayMac();
                    String isOnline = devInfo.getIsOnline();
                    String zbSignal = devInfo.getZbSignal();

                    // A signal string that is not numeric stays -1. For example "abc" is
                    // non-empty, so a device whose signal is not -1 gets -1 stored.
                    int intZbSignal = -1;
                    try {
                        intZbSignal = Integer.parseInt(zbSignal);
                    } catch (Exception e) {
                    }

                    for (int i = 0; i < commonAdapter.getDatas().size(); i++) {
                        Device device = commonAdapter.getDatas().get(i);
                        if (device.getDevId() != null && device.getDevId().equals(id)) {
                            if (battery != null && battery.length() > 0 && !battery.equals(device.getBattery())) {
                                device.setBattery(battery);
                            }
                            if (isOnline != null && isOnline.length() > 0 && !isOnline.equals(device.getIsOnline())) {
                                device.setIsOnline(isOnline);
                            }
                            if (zbSignal != null && zbSignal.length() > 0 && intZbSignal != device.getZbSignal()) {
                                device.setZbSignal(intZbSignal);
                            }
                            commonAdapter.notifyItemChanged(i);
                            return;
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Builds three theme-coloured state backgrounds and gives entries 0, 1 and 2 to move, rename
     * and delete. The popup is shown along the bottom of the window that holds the given view.
     * Does nothing when the popup is missing or the view is null.
     */
    public void showMenu(View view) {
        if (popupBottomMenu != null && view != null) {
            StateListDrawable[] bgShape = ShapeUtil.createStateShapes(Color.WHITE, 20, 1, Color.WHITE, getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]),
                    getResources().getColor(R.color.gray_btn_bg_color), 3);
            ivMove.setBackground(bgShape[0]);
            ivRename.setBackground(bgShape[1]);
            ivDelete.setBackground(bgShape[2]);

            popupBottomMenu.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Builds the popup only once; later calls see a non-null popup and return.
     */
    private void initEditPopupWindow() {
        if (popupBottomMenu == null) {
            View view = getLayoutInflater().inflate(R.layout.popupwin_edit_device, null);
            ivMove = view.findViewById(R.id.ivMove);
            ivRename = view.findViewById(R.id.ivRename);
            ivDelete = view.findViewById(R.id.ivDelete);
            // Moves only the single selected device: a one-item list is sent to RoomSelectActivity
            // as the "DeviceList" extra.
            view.findViewById(R.id.ivMove).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns when the list is empty or the selected position is past its end.
                    if (commonAdapter.getDatas() == null || commonAdapter.getDatas().size() <= 0 || commonAdapter.getDatas().size()
                            <= commonAdapter.getSelectItem()) {
                        return;
                    }
                    Device device = commonAdapter.getDatas().get(commonAdapter.getSelectItem());
                    List<Device> selects = new ArrayList<>();
                    selects.add(device);
                    if (selects.size() > 0) {
                        Intent intent = new Intent(context, RoomSelectActivity.class);
                        intent.putExtra("DeviceList", (Serializable) selects);
                        launcher(intent);
                    }
                }
            });
            //重命名
            view.findViewById(R.id.ivRename).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Also returns while nothing is selected, since exitEdit leaves the selection
                    // at -1.
                    if (commonAdapter == null || commonAdapter.getSelectItem() < 0 || commonAdapter.getDatas().size()
                            <= commonAdapter.getSelectItem()) {
                        return;
                    }
                    Device device = commonAdapter.getDatas().get(commonAdapter.getSelectItem());
                    RenameDialog renameDialog = new RenameDialog(context,
                            "修改设备名称", "重新为设备命名", device.getDevName(), new RenameDialog.OnInputCallback() {
                        @Override
                        public void onInputSureCallback(String name) {
                            // Empty or whitespace-only names are refused with a toast; any other
                            // name is sent exactly as typed, without trimming.
                            if (name != null && name.trim().length() > 0) {
                                DeviceRequest request = new DeviceRequest();
                                request.setDevId(device.getDevId());
                                request.setDevName(name);
                                request.setHouseId(String.valueOf(BaseApplication.selectHouseId));
                                request.setUsername(BaseApplication.getLoginInfo().getUsername());
                                // The request carries the login id as clientId and the api name
                                // "updateDevice", which is the alias its reply comes back with.
                                JsonRequest jsonRequest = new JsonRequest();
                                jsonRequest.setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
                                jsonRequest.setApi("updateDevice");
                                jsonRequest.setData(request);

                                // Set before sending so the reply is recognised as this fragment's
                                // own.
                                isUpdate = true;
                                showLoadingDialog("正在更新", "连接超时");
                                sendMessage(jsonRequest);
                            } else {
                                showShortToast("命名不能为空");
                            }
                        }
                    });
                    renameDialog.show();
                }
            });
            //删除设备
            view.findViewById(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same bounds guard as the move button, done before the confirm dialog is
                    // built.
                    if (commonAdapter.getDatas() == null || commonAdapter.getDatas().size() <= 0 || commonAdapter.getDatas().size()
                            <= commonAdapter.getSelectItem()) {
                        return;
                    }
                    Device device = commonAdapter.getDatas().get(commonAdapter.getSelectItem());
                    if (device != null) {
                        // Final copy that the dialog's inner class can capture.
                        final Device delDevice = device;
                        ConfirmDialog confirmDialog = new ConfirmDialog(context,
                                "删除设备", "确定要删除这个设备吗？", new ConfirmDialog.OnClickDlgListener() {
                            @Override
                            public void onClick(BaseDialog dlg, boolean confirmed) {
                                // Only a confirmed dialog sends the unbind request and sets
                                // isDelete; the reply comes back as "unboundDevice". The dialog is
                                // dismissed either way.
                                if (confirmed) {
                                    showLoadingDialog("正在删除", "连接超时");
                                    isDelete = true;
                                    JsonUtils.unboundDevice(delDevice.getDevId(), smartManager);
                                }
                                dlg.dismiss();
                            }
                        });
                        confirmDialog.setConfirmBtnColor(R.color.red);
                        confirmDialog.show();
                    }
                }
            });

            // Full width and content height. Passing false makes it non-focusable and outside
            // touches do not dismiss it, so the grid under it still takes taps while edit mode
            // stays on.
            popupBottomMenu = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupBottomMenu.setOutsideTouchable(false);
            popupBottomMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
            popupBottomMenu.setAnimationStyle(R.style.Popupwindow2);
        }
    }

    /**
     * Told true when a long press enters edit mode and false each time exitEdit runs.
     */
    private OnEditDeviceLinstener onEditDeviceLinstener;

    public void setOnEditDeviceLinstener(OnEditDeviceLinstener onEditDeviceLinstener) {
        this.onEditDeviceLinstener = onEditDeviceLinstener;
    }

    public interface OnEditDeviceLinstener {
        void onEdit(boolean isEdit);
    }

    /**
     * The back key while the menu is showing ends edit mode and is consumed. Any other key returns
     * false so the caller handles it.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Timber.d("onKeyDown :" + keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK && popupBottomMenu != null
                && popupBottomMenu.isShowing()) {
            exitEdit();
            popupBottomMenu.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onRefreshGlobalVariable(String valueName) {
        super.onRefreshGlobalVariable(valueName);
        if (!"ConnectException".equals(valueName) && !"PublishException".equals(valueName)) {
            // A "queryDevice" notice reloads the grid from the database when a gateway with a MAC
            // over 3 characters is selected, and empties it otherwise.
            if ("queryDevice".equals(valueName)) {
                if (BaseApplication.selectGateway != null &&
                        BaseApplication.selectGateway.getGatewayMac() != null &&
                        BaseApplication.selectGateway.getGatewayMac().length() > 3) {
                    showLog("----refreshDeviceList-----");
                    refreshDeviceList();
                } else {
                    showLog("----clearDeviceList-----");
                    clearDeviceList();
                }
            } else if ("queryUserGateway".equals(valueName)) {
                isJump = true;
            }
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        isJump = true;
        isUpdate = false;
        isDelete = false;
        refreshDeviceList();
        JsonUtils.queryUserGateway(BaseApplication.userType, BaseApplication.selectHouseId, smartManager);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        exitEdit();
    }

    @Override
    public boolean onBackPressedSupport() {
        if (popupBottomMenu != null
                && popupBottomMenu.isShowing()) {
            exitEdit();
            return true;
        }
        return super.onBackPressedSupport();
    }

    /**
     * Reads the selected house's devices on an io thread, sorted newest CreatedTime first and then
     * by ascending DevPort.
     */
    private void refreshDeviceList() {
        SchedulersHelper
                .io2Main(new ObservableOnSubscribe<List<Device>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<Device>> e) {
                        // With no house selected in memory, the id saved under "SelectHouseId" is
                        // used; if that is also negative nothing is emitted and the grid keeps its
                        // old contents.
                        if (BaseApplication.selectHouseId < 0) {
                            long houseId = SPUtils.getInstance(context).getParam("SelectHouseId", -1L);
                            if (houseId >= 0) {
                                List<Device> query = deviceManager.queryBuilder()
                                        .orderDesc(DeviceDao.Properties.CreatedTime)
                                        .orderAsc(DeviceDao.Properties.DevPort)
                                        .where(DeviceDao.Properties.HouseId.eq(houseId))
                                        .build()
                                        .list();
                                e.onNext(query);
                            }
                        } else {
                            List<Device> query = deviceManager.queryBuilder()
                                    .orderDesc(DeviceDao.Properties.CreatedTime)
                                    .orderAsc(DeviceDao.Properties.DevPort)
                                    .where(DeviceDao.Properties.HouseId.eq(BaseApplication.selectHouseId))
                                    .build()
                                    .list();
                            e.onNext(query);
                        }

                    }
                })
                .subscribe(new SubscribeListener<List<Device>>(getActivity(), LoadingType.NotShowLoading) {
                    @Override
                    public void onNext(List<Device> value) {
                        // Filters on isShow: null or "1" is shown, while "0" or text that is not
                        // numeric is hidden.
                        List<Device> devList = new ArrayList<>();
                        isExistSubGateway = false;
                        for (Device device : value) {
                            // Checked over every device, including hidden ones.
                            if ("EE02".equals(device.getDevType()) && !isExistSubGateway) {
                                isExistSubGateway = true;
                            }
                            String isShowStr = device.getIsShow();
                            if (isShowStr != null) {
                                int isShow = 0;
                                try {
                                    isShow = Integer.parseInt(isShowStr);
                                } catch (Exception e) {
                                }

                                if (isShow == 1) {
                                    devList.add(device);
                                }
                            } else {
                                devList.add(device);
                            }
                        }

                        // One unset flag per visible device, so the flag list stays index-aligned
                        // with the data list.
                        List<ObservableBoolean> booleanList = new ArrayList<>();
                        for (int i = 0; i < devList.size(); i++) {
                            booleanList.add(new ObservableBoolean(false));
                        }
                        commonAdapter.setList(devList, booleanList);
                        if (devList.size() > 0) {
                            setNoDeviceMsg(true);
                        } else {
                            setNoDeviceMsg(false);
                        }
                    }
                });
    }

    public boolean isExitSubGw() {
        // Reports the sub-gateway flag from the last load or clear.
        return isExistSubGateway;
    }

    /**
     * Empties the grid and resets the sub-gateway flag; before init has made the adapter it only
     * resets the flag.
     */
    public void clearDeviceList() {
        isExistSubGateway = false;
        List<Device> devList = new ArrayList<>();
        List<ObservableBoolean> booleanList = new ArrayList<>();
        if (commonAdapter != null) {
            commonAdapter.setList(devList, booleanList);
        }
    }
}
