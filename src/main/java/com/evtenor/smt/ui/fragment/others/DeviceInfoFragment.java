/*
 * Shows and edits one device, passed in the arguments under "Device", in three lists. One list
 * holds everyday settings (name, room, icon, log), one holds fixed information (signal, battery,
 * MAC, gateway, id, hardware version, replacement) and one holds a property list whose rows depend
 * on the device type. Each list is a DeviceInfo list drawn by a CommonAdapter whose click listener
 * dispatches on row position, so the row order built by the init and set*Property methods is a
 * contract shared by rendering, clicks and server replies. Edits are published as JSON through
 * SmartHomeManager. Replies come back in onSmartHomeServiceDataCallback, which matches them by
 * method name and device id, rewrites row values and notifies the adapter. Some property rows are
 * filled from the local device database through SchedulersHelper.io2Main and written in the
 * subscriber's onNext.
 */
package com.evtenor.smt.ui.fragment.others;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnRvItemClickListener;
import com.evtenor.smt.R;
import com.evtenor.smt.R2;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.HomeDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.DevInfo;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceInfo;
import com.evtenor.smt.model.DeviceStatus;
import com.evtenor.smt.model.Home;
import com.evtenor.smt.model.device.DeviceUpdate;
import com.evtenor.smt.model.params.AirSwitchParams;
import com.evtenor.smt.model.params.BodyCommonSetParams;
import com.evtenor.smt.model.params.BodyRestParams;
import com.evtenor.smt.model.params.BodySensitiveParams;
import com.evtenor.smt.model.params.CurtainModuleParams;
import com.evtenor.smt.model.params.LightGradientParams;
import com.evtenor.smt.model.params.StudySpeakDisturbModeParams;
import com.evtenor.smt.model.params.StudySpeakParams;
import com.evtenor.smt.model.params.StudySpeakTimingParam;
import com.evtenor.smt.model.params.TimingParam;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.request.Request1;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.RoutingSupportActivity;
import com.evtenor.smt.ui.activity.WeekSelectActivity;
import com.evtenor.smt.ui.activity.aircondition.AirConditionRemoteActivity;
import com.evtenor.smt.ui.activity.room.RoomSelectActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.ui.dlg.DeviceInfoDialog;
import com.evtenor.smt.ui.dlg.NormalListDialog;
import com.evtenor.smt.ui.dlg.RenameDialog;
import com.evtenor.smt.ui.fragment.body.BodyAreaFragment;
import com.evtenor.smt.utils.ClipeBoardUtil;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.yokeyword.fragmentation.SupportFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Per-view state lives in fields set by setTitle and init and reset to null in onDestroyView. The
 * three DeviceInfo lists are the adapters' data: code changes them in place and then calls
 * notifyDataSetChanged rather than assigning new lists.
 */
@BindEventBus
public class DeviceInfoFragment extends ASupportFragment {


    /**
     * ButterKnife binds these views from fragment_device_info2: set_common shows commonList,
     * long_use shows deviceInfoList and set_property shows propertyList.
     */
    @BindView(R2.id.set_common)
    RecyclerView set_common;
    @BindView(R2.id.long_use)
    RecyclerView long_use;
    @BindView(R2.id.btnDelete)
    Button btnDelete;
    @BindView(R2.id.set_property)
    RecyclerView set_property;

    /**
     * Device being shown, read from the arguments in setTitle. A matching updateDevice reply
     * replaces it with a clone, and svrDevAttributeSet replies overwrite its params.
     */
    private Device mDevice;
    /**
     * Name last submitted by the user. It seeds the rename dialog and is compared with new input
     * to reject an unchanged name; it is assigned before the server answers.
     */
    private String tempName;

    /**
     * Cached type code that most branches test; some branches read mDevice.getDevType() directly
     * and get the same value.
     */
    private String devType;
    /**
     * Everyday rows: name, room, icon, log for a real device, or only log for a virtual one. The
     * updateDevice reply writes indices 0 to 2 by position.
     */
    private List<DeviceInfo> deviceInfoList;
    private CommonAdapter<DeviceInfo> deviceInfoCommonAdapter;//长期修改
    private CommonAdapter<DeviceInfo> commonAdapter;
    /**
     * Information rows; their order differs for virtual devices, and the svrQueryDevInfo reply
     * writes indices 0, 1 and 5 of the non-virtual layout.
     */
    private List<DeviceInfo> commonList;
    private RenameDialog renameDialog;
    private DeviceInfoDialog macDialog;
    private DeviceInfoDialog deviceIdDialog;
    /**
     * Boxed so that onDestroyView can null it; listeners therefore test for null before unboxing.
     */
    private Boolean isVirtualDevice;
    private Home currentHome;
    private Boolean isLight;
    /**
     * Set to true when the user confirms re-pairing; the next matching svrDevControl reply clears
     * it and closes this page.
     */
    private Boolean pairAC;
    private Boolean isAirConditioner;
    /**
     * Parsed from the stored device params by setStudySpeakValue; it stays null until that
     * database read delivers a device whose params are not null.
     */
    private StudySpeakParams studySpeakParams;
    /**
     * Property rows for the current type; the click listener, the renderer and the status writers
     * all address them by fixed index.
     */
    private List<DeviceInfo> propertyList;
    private CommonAdapter<DeviceInfo> propertyAdapter;
    /**
     * Sensitivity picker, created on first use and then reused.
     */
    private NormalListDialog normalListDialog;
    @BindView(R2.id.property_l)
    LinearLayout property_l;
    private ConfirmDialog confirmDialog;
    private ConfirmDialog bodyResetDialog;
    /**
     * Becomes true when the reset row is clicked; the next successful svrDevAttributeSet for a
     * body type shows a toast and sets it back to false.
     */
    private Boolean isClickBodyReset;
    /**
     * Created on the first disturb-mode toggle and reused; each toggle overwrites its mode and id
     * before publishing.
     */
    private StudySpeakDisturbModeParams studySpeakDisturbModeParams;
    /**
     * Reused across timing toggles; sendTiming fills its schedule before each publish.
     */
    private StudySpeakTimingParam studySpeakTimingParam;

    @Override
    protected int getContentView() {
        return R.layout.fragment_device_info2;
    }

    /**
     * Also loads mDevice from the arguments, so it has to run before init reads the device. When
     * the bundle is missing or DeviceUtils rejects the device, pop() is requested, yet the title
     * string is still returned.
     */
    @Override
    public String setTitle() {
        showLog("setTitle");
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
            if (!DeviceUtils.getInstance().isDevice(mDevice)) {
                showLog("setTitle---pop");
                pop();
            }
        } else {
            pop();
        }
        return getString(R.string.info_title);
    }

    /**
     * Flags computed here drive every later branch, so they are set before the three list builders
     * run. After the lists are built, a query is published; its svrQueryDevInfo reply refreshes
     * signal, battery and version.
     */
    @Override
    protected void init() {
        showLog("init  iconType:" + mDevice.getDevIconType());
        isClickBodyReset = false;
        tempName = mDevice.getDevName();
        devType = mDevice.getDevType();
        propertyList = new ArrayList<>();
        commonList = new ArrayList<>();
        deviceInfoList = new ArrayList<>();
        isLight = DeviceUtils.getInstance().isLight(devType);
        isAirConditioner = DeviceUtils.getInstance().isAirContainer(devType);
        isVirtualDevice = DeviceUtils.getInstance().isVirtualDevice(mDevice);
        // Virtual devices cannot be deleted from this page, so the button is hidden rather than
        // checked on click.
        if (isVirtualDevice) {
            btnDelete.setVisibility(View.GONE);
        }
        initLongUseRecyclerView();
        initCommonRecyclerView();
        showProperty();
        // The query is skipped for background-music and virtual devices. Its reply writes
        // commonList indices 0, 1 and 5, which exist only in the seven-row non-virtual layout.
        if (!DeviceUtils.getInstance().isBackgroundMusic(devType) && !isVirtualDevice) {
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(
                    new Request().svrQueryDevInfo(mDevice.getDevId(),
                            SPUtils.getInstance().getSelectHouseId(), 0)));
        }
    }

    /**
     * Dismisses each dialog that is still showing before dropping it, so no dialog window outlives
     * the view, then clears every cached field; a later init rebuilds them all.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (renameDialog != null) {
            if (renameDialog.isShowing()) {
                renameDialog.dismiss();
            }
            renameDialog = null;
        }
        if (macDialog != null) {
            if (macDialog.isShowing()) {
                macDialog.dismiss();
            }
            macDialog = null;
        }
        if (deviceIdDialog != null) {
            if (deviceIdDialog.isShowing()) {
                deviceIdDialog.dismiss();
            }
            deviceIdDialog = null;
        }
        mDevice = null;
        tempName = null;
        devType = null;
        deviceInfoList = null;
        deviceInfoCommonAdapter = null;
        commonList = null;
        commonAdapter = null;
        propertyList = null;
        propertyAdapter = null;
        isLight = null;
        isVirtualDevice = null;
        currentHome = null;
        isAirConditioner = null;
        pairAC = null;
        studySpeakParams = null;

        if (normalListDialog != null) {
            if (normalListDialog.isShowing()) {
                normalListDialog.dismiss();
            }
            normalListDialog = null;
        }
        if (confirmDialog != null) {
            if (confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
            confirmDialog = null;
        }
        if (bodyResetDialog != null) {
            if (bodyResetDialog.isShowing()) {
                bodyResetDialog.dismiss();
            }
            bodyResetDialog = null;
        }
        isClickBodyReset = null;
        studySpeakDisturbModeParams = null;
        studySpeakTimingParam = null;

    }


    /**
     * Picks the property list for the device type; the first matching branch wins, so the light
     * check comes before any code comparison. property_l stays hidden for other types, and for
     * 0402/0403 when the icon type is null or "01". Each visible branch calls
     * initPropertyRecyclerView, because propertyAdapter is created there and the asynchronous
     * fillers notify it.
     */
    private void showProperty() {
        if (isLight) {
            property_l.setVisibility(View.VISIBLE);
            initPropertyRecyclerView();
            setGradualProperty();
        } else if (devType.equals("EE02") || devType.equals("EE04") || devType.equals("EE06")) {
            property_l.setVisibility(View.VISIBLE);
            initPropertyRecyclerView();
            getDeviceCountsInSubGateway();

        } else if (isAirConditioner) {
            property_l.setVisibility(View.VISIBLE);
            rematchAirConditioner();
            initPropertyRecyclerView();
        } else if (devType.equals("0609")) {
            property_l.setVisibility(View.VISIBLE);
            setStudyACProperty();
            initPropertyRecyclerView();
        } else if (devType.equals("0608")) {
            property_l.setVisibility(View.VISIBLE);
            initPropertyRecyclerView();
            setStudySpeakProperty();
        } else if (devType.equals("0108") && mDevice.getDevIconType() != null && mDevice.getDevIconType().toLowerCase().startsWith("a")) {
            property_l.setVisibility(View.VISIBLE);
            setCurtainModuleProperty();
            initPropertyRecyclerView();
        } else if (devType.equals("0402") || devType.equals("0403")) {
            if (mDevice.getDevIconType() != null && !mDevice.getDevIconType().equals("01")) {
                property_l.setVisibility(View.VISIBLE);
                initPropertyRecyclerView();
                setBodyProperty();
            }
        } else if (devType.equals("0404")) {
            property_l.setVisibility(View.VISIBLE);
            initPropertyRecyclerView();
            setBodyCommonProperty();
        }
    }

    /**
     * Types EE05 and EE03, and icon type "FF" in any case, are refused with a toast; every other
     * device goes through a confirmation first.
     */
    @OnClick({R2.id.btnDelete})
    void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btnDelete) {
            if (devType.equals("EE05") || devType.equals("EE03") || "FF".equalsIgnoreCase(mDevice.getDevIconType())) {
                showShortToast("当前设备不可删除");
            } else {
                showDeleteDeviceDialog();
            }
        }
    }

    /**
     * The dialog is created once and reused. On confirmation it shows a loading dialog and
     * publishes unboundDevice; the reply closes the page when its MAC matches this device.
     */
    private void showDeleteDeviceDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(context, getString(R.string.info_delete_device), getString(R.string.dialog_delete_device_content), new ConfirmDialog.OnClickDlgListener() {
                @Override
                public void onClick(BaseDialog dlg, boolean confirmed) {
                    if (confirmed) {
                        showLoadingDialog(getString(R.string.loading_common));
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(
                                new Request().unboundDevice(mDevice.getDevId())));
                    }
                    dlg.dismiss();
                }
            });
            confirmDialog.setConfirmBtnColor(R.color.red);
        }
        if (confirmDialog != null && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }


    /**
     * Sends reset value "01" with PARAMS_TYPE_ONE on confirmation. The success toast comes from
     * the svrDevAttributeSet reply, gated by isClickBodyReset.
     */
    private void showBodyResetDialog() {
        if (bodyResetDialog == null) {
            bodyResetDialog = new ConfirmDialog(context, getString(R.string.body_reset), getString(R.string.body_reset_dialog_content), new ConfirmDialog.OnClickDlgListener() {
                @Override
                public void onClick(BaseDialog dlg, boolean confirmed) {
                    if (confirmed) {
                        BodyRestParams bodyRestParams = new BodyRestParams();
                        bodyRestParams.setUniqueId(getString(R.string.property_body_monitor_reset));
                        bodyRestParams.setReset("01");
                        showLoadingDialog(getString(R.string.loading_common));
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(
                                new Request().svrDevAttributeSet(mDevice.getDevId(),Common.PARAMS_TYPE_ONE,bodyRestParams)));
                    }
                    dlg.dismiss();
                }
            });
            bodyResetDialog.setConfirmBtnColor(R.color.red);
        }
        if (bodyResetDialog != null && !bodyResetDialog.isShowing()) {
            bodyResetDialog.show();
        }
    }

    /**
     * Builds the property list adapter. convert picks toggle or text layout by type and position,
     * and the item listener maps positions to actions; both follow the row order that the
     * set*Property methods build.
     */
    private void initPropertyRecyclerView() {
        try {
            new ListViewManager(context, set_property)
                    .setVerticalLayoutManager().
                            setSeparateLine(Color.parseColor("#999999"));
            propertyAdapter = new CommonAdapter<DeviceInfo>(context, R.layout.item_device_info_long_use, propertyList) {
                @Override
                protected void convert(ViewHolder holder, DeviceInfo deviceInfo, int position) {
                    try {
                        TextView name = holder.itemView.findViewById(R.id.name);
                        TextView value_t = holder.itemView.findViewById(R.id.value_t);
                        ImageView img = holder.itemView.findViewById(R.id.img);
                        ImageView right = holder.itemView.findViewById(R.id.right);
                        name.setText(deviceInfo.getKey());
                        // For 0608, rows 0 (disturb mode) and 1 (timing) are toggles. The value is
                        // parsed as an integer and 1 shows the on icon, so "01" and "1" both count
                        // as on. Later rows show text with an arrow.
                        if (mDevice.getDevType().equals("0608")) {
                            if (position < 2) {
                                right.setVisibility(View.GONE);
                                value_t.setVisibility(View.GONE);
                                img.setVisibility(View.VISIBLE);
                                if (Integer.parseInt(deviceInfo.getValue()) == 1) {
                                    img.setImageResource(R.mipmap.icon_cb_on);
                                } else {
                                    img.setImageResource(R.mipmap.icon_cb_off);
                                }
                            } else {
                                right.setVisibility(View.VISIBLE);
                                img.setVisibility(View.GONE);
                                value_t.setVisibility(View.VISIBLE);
                                value_t.setText(deviceInfo.getValue());
                            }
                            // The listener captures the position from bind time and acts only at 0
                            // or 1. It is attached on every bind, including rows where the image
                            // is hidden.
                            img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (position == 0) {
                                        sendDisturbModeRequest(deviceInfo);
                                    } else if (position == 1) {
                                        sendTiming(deviceInfo);
                                    }
                                }
                            });
                        } else if (mDevice.getDevType().equals("0609")) {
                            if (position < 3 && position > 0) {
                                right.setVisibility(View.GONE);
                                value_t.setVisibility(View.GONE);
                                img.setVisibility(View.VISIBLE);
                                if (Integer.parseInt(deviceInfo.getValue()) == 1) {
                                    img.setImageResource(R.mipmap.icon_cb_on);
                                } else {
                                    img.setImageResource(R.mipmap.icon_cb_off);
                                }
                            } else {
                                right.setVisibility(View.VISIBLE);
                                img.setVisibility(View.GONE);
                                value_t.setVisibility(View.VISIBLE);
                                value_t.setText(deviceInfo.getValue());

                            }
                            img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (position == 1) {
                                        sendDisturbModeRequest(deviceInfo);
                                    } else if (position == 2) {
                                        sendTiming(deviceInfo);
                                    }
                                }
                            });
                        } else if (mDevice.getDevType().equals("EE02") || mDevice.getDevType().equals("EE04") || mDevice.getDevType().equals("EE06")) {
                            if (position > 0) {
                                right.setVisibility(View.GONE);
                            }
                            value_t.setText(deviceInfo.getValue());
                        } else {
                            value_t.setText(deviceInfo.getValue());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // Positions mean different things per type. For 0609: 0 re-pair, 3 weekdays, 4 start
            // time, 5 end time. For 0608 the weekday and time rows are 2 to 4. Those rows exist
            // only while timing is on, as showTimingStatus adds them.
            propertyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    try {
                        if (isLight != null && isLight) {
                            if (position == 0) {
                                showGradualDialog();
                            }
                        } else if (isAirConditioner != null && isAirConditioner) {
                            if (position == 0) {
                                showMatchAirConditioner();
                            }
                        } else if (mDevice.getDevType().equals("0609")) {
                            if (position == 0) {
                                showMatchAirConditioner();
                            } else if (position == 3) {
                                selectingWeekday();
                            } else if (position == 4) {
                                showTimeView(true);
                            } else if (position == 5) {
                                showTimeView(false);
                            }
                        } else if (mDevice.getDevType().equals("0608")) {
                            if (position == 2) {
                                selectingWeekday();
                            } else if (position == 3) {
                                showTimeView(true);
                            } else if (position == 4) {
                                showTimeView(false);
                            }
                        } else if (devType.equals("0108") && mDevice.getDevIconType() != null && mDevice.getDevIconType().toLowerCase().startsWith("a")) {
                            showCurtainReverse();
                        } else if (devType.equals("0402") || devType.equals("0403")) {
                            if (position == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("body_type", 0);
                                bundle.putSerializable("Device", mDevice);
                                // An existing BodyAreaFragment on the stack is reused with new
                                // arguments; otherwise a new one is created. body_type 0 is passed
                                // for 0402/0403.
                                BodyAreaFragment justAreaFragment = findFragment(BodyAreaFragment.class);
                                if (null == justAreaFragment) {
                                    justAreaFragment = new BodyAreaFragment();
                                }
                                justAreaFragment.setArguments(bundle);
                                start(justAreaFragment);
                            } else if (position == 1) {
                                showBodySensitiveDialog();
                            }

                        } else if (devType.equals("0404")) {
                            if (position == 0) {
                                showBodySensitiveDialog();
                            } else if (position == 1 || position == 2) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("body_type", position);
                                bundle.putSerializable("Device", mDevice);
                                BodyAreaFragment justAreaFragment = findFragment(BodyAreaFragment.class);
                                if (null == justAreaFragment) {
                                    justAreaFragment = new BodyAreaFragment();
                                }
                                justAreaFragment.setArguments(bundle);
                                start(justAreaFragment);
                            } else if (position == 3) {
                                isClickBodyReset = true;
                                showBodyResetDialog();
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                // Long presses are consumed and do nothing.
                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                    return true;
                }
            });
            set_property.setAdapter(propertyAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The dialog is built once. The chosen index 0, 1 or 2 is sent as 9, 5 or 0. showBodySensitive
     * maps stored values back with thresholds above 6 and above 3, so 9 goes back to index 0, 5 to
     * index 1 and 0 to index 2.
     */
    private void showBodySensitiveDialog() {
        try {
            if (normalListDialog == null) {
                normalListDialog = new NormalListDialog(context, getString(R.string.body_set_sensitivity_position), new NormalListDialog.OnItemClickSelectListener() {
                    @Override
                    public void onItemClickSelect(int position, String val) {
                        BodySensitiveParams deviceParam = new BodySensitiveParams();
                        deviceParam.setUniqueId(getString(R.string.property_body_monitor_sensitivity));
                        int result = 0;
                        if (position == 0) {
                            result = 9;
                        } else if (position == 1) {
                            result = 5;
                        } else if (position == 2) {
                            result = 0;
                        }
                        // Formats as two lowercase hex digits: 9 becomes "09" and 0 becomes "00".
                        deviceParam.setHumanSensitive(String.format("%02x", result));
                        showLoadingDialog(getString(R.string.loading_common));
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(
                                new Request().svrDevAttributeSet(mDevice.getDevId(),Common.PARAMS_TYPE_TWE,deviceParam)));

                    }
                });
                normalListDialog.setList(Arrays.asList(getResources().getStringArray(R.array.body_tap_position)));
            }
            if (normalListDialog != null && !normalListDialog.isShowing()) {
                normalListDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a confirmation with black bold title and text and themed buttons; only the positive
     * button sends a command, and the negative listener is empty.
     */
    private void showCurtainReverse() {
        ConfigTitle configTitle = new ConfigTitle() {
            @Override
            public void onConfig(TitleParams titleParams) {
                titleParams.styleText = Typeface.BOLD;
                titleParams.textColor = getResources().getColor(R.color.black);
                titleParams.isShowBottomDivider = false;
            }
        };
        ConfigText configText = new ConfigText() {
            @Override
            public void onConfig(TextParams textParams) {
                textParams.textColor = getResources().getColor(R.color.black);

            }
        };
        ConfigButton configButton = new ConfigButton() {
            @Override
            public void onConfig(ButtonParams params) {
                params.textColor = getResources().getColor(R.color.blue_edit);
            }
        };
        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setTitle(getString(R.string.curtain_reverse))
                .setTitleColor(getResources().getColor(R.color.black))
                .setText(getString(R.string.curtain_reverse_content))
                .setPositive(getString(R.string.curtain_reversing), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendCurtainModuleReverse();
                    }
                })
                .setNegative(getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).configTitle(configTitle)
                .configText(configText)
                .configPositive(configButton)
                .configNegative(configButton)
                .setGravity(Gravity.CENTER);
        builder.create().show(getParentFragmentManager(), "");
    }

    /**
     * Sends the device port as the reverse value, using "01" when the port is empty. The loading
     * dialog stays until the svrDevAttributeSet reply arrives.
     */
    private void sendCurtainModuleReverse() {
        if (DeviceUtils.getInstance().judgeNetwork()) {
            CurtainModuleParams params = new CurtainModuleParams();
            params.setUniqueId(getString(R.string.property_curtain_module_reverse));
            String port = mDevice.getDevPort();
            if (TextUtils.isEmpty(port)) {
                port = "01";
            }
            params.setCurtainReverse(port);
            showLoadingDialog(getString(R.string.updating));
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(
                    new Request().svrDevAttributeSet(mDevice.getDevId(),Common.PARAMS_TYPE_ONE,params)));
        } else {
            showShortToast(getResources().getString(R.string.str_network_error));
        }
    }

    /**
     * Flips the timing switch. The row value "0" sends state 1, and any other number sends state
     * 0. When no schedule is known, every weekday from 0 to 6 with 00:00 to 00:00 is used, so the
     * first enable still sends a complete timing object.
     */
    private void sendTiming(DeviceInfo deviceInfo) {
        if (DeviceUtils.getInstance().judgeNetwork()) {
            // The timing parameter object is kept across calls. It carries the schedule loaded
            // into studySpeakParams when there is one, else the default schedule below.
            if (studySpeakTimingParam == null) {
                studySpeakTimingParam = new StudySpeakTimingParam();
            }
            TimingParam timingParam = (studySpeakParams != null && studySpeakParams.getTiming() != null)
                    ? studySpeakParams.getTiming() : studySpeakTimingParam.getTiming();
            if (timingParam == null) {//空，给予默认值
                timingParam = new TimingParam();
                timingParam.setTimingState(0);
                timingParam.setWeek("0,1,2,3,4,5,6");
                timingParam.setStartTime("00:00");
                timingParam.setEndTime("00:00");
                timingParam.setStartAction("01");
                timingParam.setEndAction("00");
            }
            studySpeakTimingParam.setTiming(timingParam);
            studySpeakTimingParam.setUniqueId(getString(R.string.property_enable_microphone));
            // The row value is seeded "0" and later written with String.valueOf(state), so it
            // parses as 0 or 1.
            int isOpenTiming = Integer.parseInt(deviceInfo.getValue());
            if ((isOpenTiming == 0)) {
                if (studySpeakTimingParam.getTiming() != null) {
                    studySpeakTimingParam.getTiming().setTimingState(1);
                }
            } else {
                if (studySpeakTimingParam.getTiming() != null) {
                    studySpeakTimingParam.getTiming().setTimingState(0);
                }
            }
            showLoadingDialog(getString(R.string.updating));
            // The reply comes back as svrDevAttributeSet; for 0608/0609 it reloads the stored
            // params, which redraws both toggles and the schedule rows.
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(
                    new Request().svrDevAttributeSet(mDevice.getDevId(),Common.PARAMS_TYPE_ZERO,studySpeakTimingParam)));
        } else {
            showShortToast(getResources().getString(R.string.str_network_error));

        }
    }

    /**
     * Flips do-not-disturb. A row value of exactly "00" sends "01", and anything else sends "00".
     * For example, a row holding "01" (drawn on) sends "00".
     */
    private void sendDisturbModeRequest(DeviceInfo deviceInfo) {
        if (DeviceUtils.getInstance().judgeNetwork()) {
            if (studySpeakDisturbModeParams == null) {
                studySpeakDisturbModeParams = new StudySpeakDisturbModeParams();
                String value = studySpeakDisturbModeParams.getDisturbMode();
                if (TextUtils.isEmpty(value)) {
                    studySpeakDisturbModeParams.setDisturbMode("00");
                }
            }

            studySpeakDisturbModeParams.setUniqueId(getString(R.string.property_enable_microphone));
            if (deviceInfo.getValue().equals("00")) {//关闭了，才能打开
                studySpeakDisturbModeParams.setDisturbMode("01");
            } else {
                studySpeakDisturbModeParams.setDisturbMode("00");
            }
            showLoadingDialog("正在更新中");
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(
                    new Request().svrDevAttributeSet(mDevice.getDevId(),Common.PARAMS_TYPE_TWE,studySpeakDisturbModeParams)));

        } else {
            showShortToast(getResources().getString(R.string.str_network_error));
        }
    }

    /**
     * Opens an hour and minute picker preset to the current start or end time. Nothing opens when
     * no schedule or time is loaded. The picked time is written into the cached timing, and the
     * whole timing object is published.
     */
    private void showTimeView(boolean isStartTime) {
        try {
            StudySpeakParams studySpeakParams = this.studySpeakParams;
            TimingParam timingParam = studySpeakParams.getTiming();
            if (timingParam == null) {
                return;
            }
            String startTime = timingParam.getStartTime();
            String endTime = timingParam.getEndTime();
            if (startTime == null || endTime == null) {
                return;
            }
            // One formatter serves the preset and the callback, so the value sent always has the
            // "HH:mm" form, for example "07:05".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    showLog("time:" + simpleDateFormat.format(date));
                    if (DeviceUtils.getInstance().judgeNetwork()) {
                        if (DeviceInfoFragment.this.studySpeakParams != null && DeviceInfoFragment.this.studySpeakParams.getTiming() != null && simpleDateFormat.format(date) != null) {
                            if (isStartTime) {
                                DeviceInfoFragment.this.studySpeakParams.getTiming().setStartTime(simpleDateFormat.format(date));
                            } else {
                                DeviceInfoFragment.this.studySpeakParams.getTiming().setEndTime(simpleDateFormat.format(date));
                            }
                            StudySpeakTimingParam studySpeakTimingParam = new StudySpeakTimingParam();
                            studySpeakTimingParam.setTiming(DeviceInfoFragment.this.studySpeakParams.getTiming());
                            studySpeakTimingParam.setUniqueId(getString(R.string.property_enable_microphone));
                            showLoadingDialog(getString(R.string.updating));
                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(
                                    new Request().svrDevAttributeSet(mDevice.getDevId(),Common.PARAMS_TYPE_ZERO, studySpeakTimingParam)));
                        }
                    } else {
                        showShortToast(getResources().getString(R.string.str_network_error));
                    }
                }
            });

            // Only the hour and minute wheels are shown; wheels wrap around, labels are blank and
            // tapping outside cancels.
            timePickerBuilder.setType(new boolean[]{false, false, false, true, true, false}).
                    isCyclic(true).setOutSideCancelable(true).setLabel("", "", "", "",
                    "", "").isCenterLabel(false);
            TimePickerView pvTime = timePickerBuilder.build();

            // parseStringToDate yields a time on the epoch day, so only hour and minute in the
            // Calendar matter for the preset.
            Calendar calendar = Calendar.getInstance();
            if (isStartTime) {
                calendar.setTime(parseStringToDate(startTime));
            } else {
                calendar.setTime(parseStringToDate(endTime));
            }
            pvTime.setDate(calendar);
            pvTime.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs the loaded schedule's week string, for example "1,3,5", before opening the weekday
     * picker; without one the click is ignored.
     */
    private void selectingWeekday() {
        StudySpeakParams studySpeakParams = this.studySpeakParams;
        TimingParam timingParam = studySpeakParams.getTiming();
        if (timingParam == null) {
            return;
        }
        String week = timingParam.getWeek();
        if (week == null) {
            return;
        }
        intentToWeekSelectActivity(week);
    }

    /**
     * Request code that onActivityResult checks to recognise the weekday picker's result.
     */
    private final int SELECTED_WEEKDAYS_CODE = 1;

    /**
     * Splits "0,1,2" into ["0","1","2"] and passes it as the "selected_weekdays" extra; the result
     * comes back under the same key.
     */
    private void intentToWeekSelectActivity(String week) {
        String[] weeks = week.split(",");
        ArrayList<String> weekList = new ArrayList<>(Arrays.asList(weeks));
        Intent intent = new Intent(context, WeekSelectActivity.class);
        intent.putStringArrayListExtra("selected_weekdays", weekList);
        launcherForResult(intent, SELECTED_WEEKDAYS_CODE);
    }

    /**
     * Joins the returned weekdays with commas and drops the trailing one: ["1","3"] builds "1,3,"
     * and sends "1,3". An empty list makes the substring call throw, which the catch logs, so
     * nothing is sent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECTED_WEEKDAYS_CODE && resultCode == Activity.RESULT_OK && data != null) {
            try {
                // When offline the selection is dropped with a toast; the cached schedule is
                // changed only when a request is actually sent.
                if (DeviceUtils.getInstance().judgeNetwork()) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) return;
                    StringBuilder stringBuilder = new StringBuilder();
                    ArrayList<String> resultList = bundle.getStringArrayList("selected_weekdays");
                    if (resultList == null) return;
                    for (String weekday : resultList) {
                        stringBuilder.append(weekday).append(",");
                    }
                    String result = stringBuilder.toString();
                    if (studySpeakParams != null && studySpeakParams.getTiming() != null) {
                        studySpeakParams.getTiming().setWeek(result.substring(0, result.length() - 1));
                        StudySpeakTimingParam studySpeakTimingParam = new StudySpeakTimingParam();
                        studySpeakTimingParam.setTiming(studySpeakParams.getTiming());
                        studySpeakTimingParam.setUniqueId(getString(R.string.property_enable_microphone));
                        showLoadingDialog(getString(R.string.updating));
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(
                                new Request().svrDevAttributeSet(mDevice.getDevId(),Common.PARAMS_TYPE_ZERO,studySpeakTimingParam)));
                    }

                } else {
                    showShortToast(getResources().getString(R.string.str_network_error));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void initCheckUpdateData() {
        propertyList.clear();
        propertyList.add(new DeviceInfo(getString(R.string.check_update), ""));
    }

    /**
     * Single row, matching click position 0 for air conditioners.
     */
    private void rematchAirConditioner() {
        propertyList.clear();
        propertyList.add(new DeviceInfo(getString(R.string.repair_air_conditioner), ""));
    }

    /**
     * Base rows for 0609: re-pair, disturb mode "00", timing "0". The database load then
     * overwrites the toggle values and may append schedule rows, giving size 6.
     */
    private void setStudyACProperty() {
        propertyList.clear();
        propertyList.add(new DeviceInfo(getString(R.string.repair_air_conditioner), ""));
        propertyList.add(new DeviceInfo(getString(R.string.disturb_mode), "00"));
        propertyList.add(new DeviceInfo(getString(R.string.timing), "0"));
        setStudySpeakValue();
    }

    private void setCurtainModuleProperty() {
        propertyList.clear();
        propertyList.add(new DeviceInfo(getString(R.string.curtain_reverse), ""));
    }

    /**
     * Same as the 0609 layout without the re-pair row, so every index is one lower and the base
     * size is 2.
     */
    private void setStudySpeakProperty() {
        propertyList.clear();
        propertyList.add(new DeviceInfo(getString(R.string.disturb_mode), "00"));
        propertyList.add(new DeviceInfo(getString(R.string.timing), "0"));
        setStudySpeakValue();
    }

    /**
     * Reads every stored device with this id, parses each non-null params into studySpeakParams
     * and redraws the toggles and schedule. With several matches, the last one with params decides
     * the final state.
     */
    private void setStudySpeakValue() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<Device>> emitter) throws Exception {
                List<Device> deviceList = DBManagerFactory.getInstance().getDeviceManager().queryBuilder()
                        .where(DeviceDao.Properties.DevId.eq(mDevice.getDevId())).build().list();

                emitter.onNext(deviceList);
            }
        }).subscribe(new SubscribeListener<List<Device>>() {
            @Override
            public void onNext(@NotNull List<Device> devices) {
                try {
                    showLog("size:" + devices.size());
                    for (Device device : devices) {
                        String params = device.getParams();
                        showLog("params:" + params);
                        if (params == null) continue;
                        studySpeakParams = GsonUtils.fromJson(params, StudySpeakParams.class);
                        if (studySpeakParams != null) {
                            showLog("studySpeakParams != null:");
                            showDisturbModeStatus();
                            showTimingStatus();
                        }
                        // Notified once per device, even when parsing gave null, so the seeded
                        // values are redrawn.
                        propertyAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Writes the timing state into the timing row, then grows or shrinks the list. When state is
     * 1, the repeat, start and end rows are appended (0608 from 2 to 5 rows, 0609 from 3 to 6) or
     * updated in place if already present. Any other size leaves the rows as they are. When state
     * is 0, the last three rows are removed, for example 5 back to 2.
     */
    private void showTimingStatus() {
        StudySpeakParams studySpeakParams = this.studySpeakParams;
        TimingParam timingParam = studySpeakParams.getTiming();
        if (timingParam == null) {
            return;
        }
        int state = timingParam.getTimingState();//1:开启定时
        if (mDevice.getDevType().equals("0608")) {
            propertyList.get(1).setValue(String.valueOf(state));
        } else if (mDevice.getDevType().equals("0609")) {
            propertyList.get(2).setValue(String.valueOf(state));
        }

        if (state == 1) {
            if (mDevice.getDevType().equals("0608")) {
                String week = timingParam.getWeek();
                String startTime = timingParam.getStartTime();
                String endTime = timingParam.getEndTime();
                StringBuilder stringBuilder = new StringBuilder();
                if (propertyList.size() == 2) {
                    propertyList.add(new DeviceInfo(getString(R.string.repeat)
                            , DeviceUtils.getInstance().getWeek(week, ",", stringBuilder)));
                    propertyList.add(new DeviceInfo(getString(R.string.time_start), startTime));
                    showEndTime(startTime, endTime, true);
                } else if (propertyList.size() == 5) {
                    propertyList.get(2).setValue(DeviceUtils.getInstance().getWeek(week, ",", stringBuilder));
                    propertyList.get(3).setValue(startTime);
                    showEndTime(startTime, endTime, false);
                }
            } else if (mDevice.getDevType().equals("0609")) {
                String week = timingParam.getWeek();
                String startTime = timingParam.getStartTime();
                String endTime = timingParam.getEndTime();
                StringBuilder stringBuilder = new StringBuilder();
                if (propertyList.size() == 3) {
                    propertyList.add(new DeviceInfo(getString(R.string.repeat)
                            , DeviceUtils.getInstance().getWeek(week, ",", stringBuilder)));
                    propertyList.add(new DeviceInfo(getString(R.string.time_start), startTime));
                    showEndTime(startTime, endTime, true);
                } else if (propertyList.size() == 6) {
                    propertyList.get(3).setValue(DeviceUtils.getInstance().getWeek(week, ",", stringBuilder));
                    propertyList.get(4).setValue(startTime);
                    showEndTime(startTime, endTime, false);
                }
            }

        } else {
            if (mDevice.getDevType().equals("0609")) {
                // Removes exactly the three rows that the state-1 branch appends.
                if (propertyList.size() > 3) {
                    for (int i = 0; i < 3; i++) {
                        propertyList.remove(propertyList.size() - 1);
                    }
                }
            } else if (mDevice.getDevType().equals("0608")) {
                if (propertyList.size() > 2) {
                    for (int i = 0; i < 3; i++) {
                        propertyList.remove(propertyList.size() - 1);
                    }
                }
            }

        }
    }

    /**
     * Disturb mode sits at index 1 for 0609 and 0 for 0608; a null mode keeps the seeded "00".
     */
    private void showDisturbModeStatus() {
        String disturbMode = studySpeakParams.getDisturbMode();
        if (disturbMode != null) {
            if (mDevice.getDevType().equals("0609")) {
                propertyList.get(1).setValue(studySpeakParams.getDisturbMode());
            } else if (mDevice.getDevType().equals("0608")) {
                propertyList.get(0).setValue(studySpeakParams.getDisturbMode());
            }
        }
    }

    /**
     * Parses both times as "HH:mm". When the end is not strictly after the start, the end is shown
     * with the next_day prefix: 22:00 to 06:00 is prefixed, and so is the default 00:00 to 00:00,
     * because equal times are not "before". isAdd appends a row; otherwise it updates index 4 for
     * 0608 or 5 for 0609. An unparseable time adds nothing.
     */
    private void showEndTime(String startTime, String endTime, boolean isAdd) {
        try {
            Date startDate = parseStringToDate(startTime);
            Date endDate = parseStringToDate(endTime);
            if (startDate == null || endDate == null) {
                return;
            }
            if (isAdd) {
                if (startDate.before(endDate)) {
                    showLog("before---");
                    propertyList.add(new DeviceInfo(getString(R.string.time_end), endTime));
                } else {
                    propertyList.add(new DeviceInfo(getString(R.string.time_end), String.format(Locale.getDefault(), "%s%s", getString(R.string.next_day), endTime)));
                }

            } else {
                if (startDate.before(endDate)) {
                    showLog("before---");
                    if (mDevice.getDevType().equals("0608")) {
                        propertyList.get(4).setValue(endTime);
                    } else if (mDevice.getDevType().equals("0609")) {
                        propertyList.get(5).setValue(endTime);
                    }
                } else {
                    if (mDevice.getDevType().equals("0608")) {
                        propertyList.get(4).setValue(String.format(Locale.getDefault(), "%s%s", getString(R.string.next_day), endTime));
                    } else if (mDevice.getDevType().equals("0609")) {
                        propertyList.get(5).setValue(String.format(Locale.getDefault(), "%s%s", getString(R.string.next_day), endTime));
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new formatter on each call and returns null instead of throwing on bad or null
     * input; callers test for null.
     */
    private Date parseStringToDate(String time) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
            return formatter.parse(time);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Counts shown devices in the selected house whose cgwMac equals this device's MAC, excluding
     * the device itself. The list is then rebuilt as three rows: check update, the count and the
     * coordinator version. For example, three shown devices naming this MAC give "3个设备".
     */
    private void getDeviceCountsInSubGateway() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> emitter) {

                List<Device> devices = DBManagerFactory.getInstance().getDeviceManager().queryBuilder().
                        orderDesc(DeviceDao.Properties.CreatedTime).orderAsc(DeviceDao.Properties.DevPort)
                        .where(
                                DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()),
                                DeviceDao.Properties.IsShow.eq("1")
                        ).build().list();
                emitter.onNext(devices);
            }
        }).subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> devices) {
                int devCount = 0;
                try {
                    for (Device dev : devices) {
                        // The type test sits inside the loop, so for any other type the loop stops
                        // at once and the count stays 0.
                        if (!"EE02".equals(DeviceInfoFragment.this.mDevice.getDevType()) && !"EE04".equals(DeviceInfoFragment.this.mDevice.getDevType()) && !"EE06".equals(DeviceInfoFragment.this.mDevice.getDevType())) break;
                        // Skips this device itself, devices without a cgwMac and devices tied to
                        // another gateway.
                        if (dev.getDevMac().equals(DeviceInfoFragment.this.mDevice.getDevMac()) || dev.getCgwMac() == null || !dev.getCgwMac().equals(DeviceInfoFragment.this.mDevice.getDevMac())) continue;
                        ++devCount;
                    }
                    propertyList.clear();
                    propertyList.add(new DeviceInfo("检查更新", ""));
                    propertyList.add(new DeviceInfo("子网关", devCount + "个设备"));
                    // Shown as "-1" when params are empty, have no coordinatorProgramVer, or hold
                    // fewer than six characters.
                    String coordinatorProgramVer = "-1";
                    if (!TextUtils.isEmpty(DeviceInfoFragment.this.mDevice.getParams())) {
                        JSONObject jsonObject = JSONObject.parseObject(DeviceInfoFragment.this.mDevice.getParams());
                        if (jsonObject != null) {
                            String version = jsonObject.getString("coordinatorProgramVer");
                            if ((version != null) && version.length() >= 6) {
                                // hex-encoded version bytes, e.g. "010203" -> 1.2.3
                                int first = Integer.parseInt(version.substring(0, 2), 16);
                                int center = Integer.parseInt(version.substring(2, 4), 16);
                                // The last part takes every remaining character, so "0102000A"
                                // gives 1.2.10.
                                int end = Integer.parseInt(version.substring(4), 16);
                                coordinatorProgramVer = String.format(Locale.getDefault(), "%d.%d.%d", first, center, end);
                            }
                        }
                    }
                    propertyList.add(new DeviceInfo(getString(R.string.info_coordinator_version), coordinatorProgramVer));
                    propertyAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Seeds row 0 with the normal label so the row exists before the database read, then applies
     * each stored params string through setGradualValue.
     */
    private void setGradualProperty() {
        propertyList.add(new DeviceInfo(getString(R.string.gradient_effect), getString(R.string.normal)));
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<Device>> emitter) throws Exception {
                List<Device> deviceList = DBManagerFactory.getInstance().getDeviceManager().queryBuilder()
                        .where(DeviceDao.Properties.DevId.eq(mDevice.getDevId())).build().list();

                emitter.onNext(deviceList);
            }
        }).subscribe(new SubscribeListener<List<Device>>() {
            @Override
            public void onNext(@NotNull List<Device> devices) {
                for (Device device : devices) {
                    String params = device.getParams();
                    if (params == null) continue;
                    setGradualValue(params);
                    propertyAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Both rows start as unset and are overwritten by setBodyValue when stored params exist.
     */
    private void setBodyProperty() {
        propertyList.add(new DeviceInfo(getString(R.string.body_set_monitor_area), getString(R.string.unset)));
        propertyList.add(new DeviceInfo(getString(R.string.body_set_sensitivity), getString(R.string.unset)));
        setBodyValue();
    }

    /**
     * Seeds sensitivity high and speed/energy default; the reset row carries no value and only
     * reacts to clicks.
     */
    private void setBodyCommonProperty() {
        propertyList.add(new DeviceInfo(getString(R.string.body_set_sensitivity), getString(R.string.body_sensitivity_high)));
        propertyList.add(new DeviceInfo(getString(R.string.body_set_speed), getString(R.string.body_position_default)));
        propertyList.add(new DeviceInfo(getString(R.string.body_set_energy), getString(R.string.body_position_default)));
        propertyList.add(new DeviceInfo(getString(R.string.body_reset), ""));
        setBodyValue();
    }

    /**
     * Loads stored params for this id and fills the body rows. For 0402/0403 the params are read
     * as AirSwitchParams (area into row 0, sensitivity into row 1). For 0404 they are read as
     * BodyCommonSetParams (sensitivity into row 0, speed and energy into rows 1 and 2). An index
     * outside a string array throws, which the inner catch logs, leaving the row as it was.
     */
    private void setBodyValue() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<Device>> emitter) throws Exception {
                List<Device> deviceList = DBManagerFactory.getInstance().getDeviceManager().queryBuilder()
                        .where(DeviceDao.Properties.DevId.eq(mDevice.getDevId())).build().list();

                emitter.onNext(deviceList);
            }
        }).subscribe(new SubscribeListener<List<Device>>() {
            @Override
            public void onNext(@NotNull List<Device> devices) {
                try {
                    for (Device device : devices) {
                        String params = device.getParams();
                        if (TextUtils.isEmpty(params)) continue;
                        if (devType.equals("0402") || devType.equals("0403")) {
                            try {
                                AirSwitchParams airSwitchParams = GsonUtils.fromJson(params, AirSwitchParams.class);
                                if (airSwitchParams != null) {
                                    //监控区域
                                    String detectionArea = airSwitchParams.getDetectionArea();
                                    if (!TextUtils.isEmpty(detectionArea)) {
                                        String[] bodyMonitorArea = getResources().getStringArray(R.array.body_monitor_area);
                                        // The area is a decimal index, unlike the hex fields
                                        // elsewhere: "1" picks the second entry of
                                        // body_monitor_area.
                                        propertyList.get(0).setValue(bodyMonitorArea[Integer.parseInt(detectionArea)]);
                                    } else {
                                        propertyList.get(0).setValue(getString(R.string.unset));
                                    }
                                    //轻触敏感度
                                    String sensitive = airSwitchParams.getHumanSensitive();
                                    showBodySensitive(sensitive, 1);

                                    propertyAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (devType.equals("0404")) {
                            try {
                                BodyCommonSetParams bodyCommonSetParams = GsonUtils.fromJson(params, BodyCommonSetParams.class);
                                if (bodyCommonSetParams != null) {
                                    //轻触敏感度
                                    String sensitive = bodyCommonSetParams.getHumanSensitive();
                                    showBodySensitive(sensitive, 0);
                                    String speed = bodyCommonSetParams.getSpeedLimit();
                                    if (!TextUtils.isEmpty(speed)) {
                                        String[] bodyTapStr = getResources().getStringArray(R.array.body_set_tap);
                                        // Speed and energy are hex indexes into body_set_tap: "02"
                                        // picks the third entry and "0a" the eleventh.
                                        propertyList.get(1).setValue(bodyTapStr[Integer.parseInt(speed, 16)]);
                                    }

                                    String energy = bodyCommonSetParams.getEnergyLimit();
                                    if (!TextUtils.isEmpty(energy)) {
                                        String[] bodyTapStr = getResources().getStringArray(R.array.body_set_tap);
                                        propertyList.get(2).setValue(bodyTapStr[Integer.parseInt(energy, 16)]);
                                    }
                                    propertyAdapter.notifyDataSetChanged();

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Maps a hex sensitivity into one of the three body_tap_position labels: "0a" (10) and "09"
     * pick index 0, "05" and "04" pick index 1, and "03" down to "00" pick index 2. Empty input
     * leaves the row unchanged.
     */
    private void showBodySensitive(String hexInt, int flag) {
        try {
            if (!TextUtils.isEmpty(hexInt)) {
                int sensitive = Integer.parseInt(hexInt, 16);
                String[] bodyTapStr = getResources().getStringArray(R.array.body_tap_position);
                if (sensitive > 6) {
                    propertyList.get(flag).setValue(bodyTapStr[0]);
                } else if (sensitive > 3) {
                    propertyList.get(flag).setValue(bodyTapStr[1]);
                } else {
                    propertyList.get(flag).setValue(bodyTapStr[2]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A "queryDevice" message triggers a recount only when the type is EE02.
     */
    @Override
    protected void onGetMessageKey(String msg) {
        super.onGetMessageKey(msg);
        if (msg.equals("queryDevice") && devType.equals("EE02")) {
            getDeviceCountsInSubGateway();
        }
    }

    /**
     * Builds commonList before the adapter. In the non-virtual layout, rows 0, 1, 3 and 5 hide the
     * arrow, while rows 2, 4 and 6 keep it because they are clickable. Row 0 is drawn as a signal
     * number and row 1 as a battery level. In the virtual layout, only the gateway row at index 1
     * hides the arrow.
     */
    private void initCommonRecyclerView() {
        initCommonData();
        new ListViewManager(context, set_common)
                .setVerticalLayoutManager().setSeparateLine(Color.parseColor("#999999"));

        commonAdapter = new CommonAdapter<DeviceInfo>(context, R.layout.item_device_info_long_use, commonList) {
            @Override
            protected void convert(ViewHolder holder, DeviceInfo deviceInfo, int position) {
                try {
                    TextView name = holder.itemView.findViewById(R.id.name);
                    TextView value_t = holder.itemView.findViewById(R.id.value_t);
                    ImageView img = holder.itemView.findViewById(R.id.img);
                    ImageView right = holder.itemView.findViewById(R.id.right);
                    img.setVisibility(View.GONE);
                    name.setText(deviceInfo.getKey());
                    String value = deviceInfo.getValue();

                    if (isVirtualDevice == null || !isVirtualDevice) {

                        if (position == 0 || position == 1 || position == 3 || position == 5) {
                            right.setVisibility(View.GONE);
                        }

                        if (position == 0) {
                            // The stored value is decimal text; zero, a negative number or text
                            // that is not a number shows the no-signal string.
                            value_t.setText(getZigBeeSignal(value));
                        } else if (position == 1) {
                            // The stored value is hex text: from initCommonData it is rebuilt with
                            // toHexString, and from the server reply it is the raw battery string.
                            value_t.setText(getBattery(value));
                        } else {
                            value_t.setText(deviceInfo.getValue());
                        }
                    } else {
                        if (position == 1) {
                            right.setVisibility(View.GONE);
                        }
                        value_t.setText(deviceInfo.getValue());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Virtual layout: row 0 MAC, row 2 id. Non-virtual layout: row 2 MAC, row 4 id, row 6
        // replacement, which EE03 and EE05 refuse.
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    if (isVirtualDevice != null && isVirtualDevice) {
                        if (position == 0) {//mac
                            showMacDialog();
                        } else if (position == 2) {//id
                            showIDDialog();
                        }
                    } else {
                        if (position == 2) {
                            showMacDialog();
                        } else if (position == 4) {//id
                            showIDDialog();
                        } else if (position == 6) {
                            //设备更换
                            if (mDevice.getDevType().equals("EE03") || mDevice.getDevType().equals("EE05")) {
                                showShortToast(getString(R.string.no_function));
                            } else {
                                toReplace();
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                return true;
            }
        });
        set_common.setAdapter(commonAdapter);
    }

    /**
     * Row order is a contract with the renderer, the click listener and the svrQueryDevInfo reply,
     * which writes indices 0, 1 and 5 only in the non-virtual layout.
     */
    private void initCommonData() {
        commonList.clear();
        if (isVirtualDevice != null && isVirtualDevice) {
            commonList.add(new DeviceInfo(getString(R.string.info_mac), mDevice.getDevMac()));
            //所属网关
            commonList.add(new DeviceInfo(getString(R.string.info_gateway), getCgwMac()));
            commonList.add(new DeviceInfo(getString(R.string.info_device_id), mDevice.getDevId()));
        } else {
            // A signal that is null or not positive is stored as "0" and later drawn as no signal.
            commonList.add(new DeviceInfo(getString(R.string.info_zig_bee), String.valueOf(getZigBeeSignal(mDevice))));
            // Round-trips battery through hex: "64" parses to 100 and is stored back as "64", "0A"
            // becomes "a", and empty or unparseable input becomes "0".
            commonList.add(new DeviceInfo(getString(R.string.info_battery), Integer.toHexString(getBattery(mDevice))));
            commonList.add(new DeviceInfo(getString(R.string.info_mac), mDevice.getDevMac()));
            //所属网关
            commonList.add(new DeviceInfo(getString(R.string.info_gateway), getCgwMac()));
            commonList.add(new DeviceInfo(getString(R.string.info_device_id), mDevice.getDevId()));
            //硬件版本
            commonList.add(new DeviceInfo(getString(R.string.info_hard_version), mDevice.getVersion()));
            commonList.add(new DeviceInfo(getString(R.string.info_device_replace), getString(R.string.info_device_replace_msg), true));
        }
    }

    /**
     * Falls back to the MAC of BaseApplication.selectGateway when the device has no cgwMac, and to
     * an empty string when neither is set.
     */
    private String getCgwMac() {
        if (!StringUtils.isEmpty(mDevice.getCgwMac())) {
            return mDevice.getCgwMac();
        } else if (BaseApplication.selectGateway != null && !StringUtils.isEmpty(BaseApplication.selectGateway.getGatewayMac())) {
            return BaseApplication.selectGateway.getGatewayMac() + "";
        }
        return "";
    }


    /**
     * Parses the battery as hex, for example "1E" gives 30; empty or unparseable input gives 0.
     */
    private int getBattery(Device device) {
        if (device.getBattery() != null && device.getBattery().length() > 0) {
            try {
                //电量
                return Integer.parseInt(mDevice.getBattery(), 16);
            } catch (Exception e) {
                showLog("--" + e.getMessage());
            }
        }
        return 0;
    }

    /**
     * Battery bands: above 20 normal, 10 to 20 low, 1 to 9 lower, and 0, negative or unparseable
     * continuous. For example, "15" (21) is normal, "14" (20) is low and "09" is lower.
     */
    private String getBattery(String batteryHex) {

        try {
            int battery = Integer.parseInt((batteryHex), 16);
            if (battery > 20) {
                return getString(R.string.battery_normal);
            } else if (battery >= 10) {
                return getString(R.string.battery_low);
            } else if (battery > 0) {
                return getString(R.string.battery_lower);
            } else if (battery == 0) {
                return getString(R.string.battery_continuous);
            }
        } catch (Exception e) {
            showLog("--" + e.getMessage());
        }
        return getString(R.string.battery_continuous);
    }


    /**
     * Decimal parse; returns the number text only when it is positive, otherwise the no-signal
     * text.
     */
    private String getZigBeeSignal(String zigBee) {
        try {
            int i = Integer.parseInt(zigBee);
            if (i > 0) {
                return String.valueOf(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getString(R.string.info_no_zig_bee);
    }

    private int getZigBeeSignal(Device device) {

        try {
            if (device.getZbSignal() != null) {
                int i = device.getZbSignal();
                if (i > 0) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Built once with the device id fixed at that point. Confirming copies the id to the
     * clipboard, and the toast appears from the clipboard-change callback.
     */
    private void showIDDialog() {
        if (deviceIdDialog == null) {
            deviceIdDialog = new DeviceInfoDialog(context, getString(R.string.info_device_id), mDevice.getDevId(), getString(R.string.device_mac_txt), new DeviceInfoDialog.OnClickListener() {
                @Override
                public void onClick(BaseDialog dlg, boolean isConfirm) {
                    if (isConfirm) {
                        ClipeBoardUtil.setClipeBoardContent(context, mDevice.getDevId(), new ClipboardManager.OnPrimaryClipChangedListener() {
                            @Override
                            public void onPrimaryClipChanged() {
                                showShortToast(getString(R.string.device_copy_ok));
                            }
                        });
                    }
                }
            });
            deviceIdDialog.setContentColor(getResources().getColor(R.color.main_theme_color1));
            deviceIdDialog.setConfirmContentColor(getResources().getColor(R.color.main_theme_color1));
        }
        if (deviceIdDialog != null && !deviceIdDialog.isShowing()) {
            deviceIdDialog.show();
        }
    }

    /**
     * Same flow as the id dialog, for the MAC.
     */
    private void showMacDialog() {
        if (macDialog == null) {
            macDialog = new DeviceInfoDialog(context, getString(R.string.device_mac_title), mDevice.getDevMac(), getString(R.string.device_mac_txt), new DeviceInfoDialog.OnClickListener() {
                @Override
                public void onClick(BaseDialog dlg, boolean isConfirm) {
                    if (isConfirm) {
                        ClipeBoardUtil.setClipeBoardContent(context, mDevice.getDevMac(), new ClipboardManager.OnPrimaryClipChangedListener() {
                            @Override
                            public void onPrimaryClipChanged() {
                                showShortToast(getString(R.string.device_copy_ok));
                            }
                        });
                    }
                }
            });
            macDialog.setContentColor(getResources().getColor(R.color.main_theme_color1));
            macDialog.setConfirmContentColor(getResources().getColor(R.color.main_theme_color1));
        }

        if (macDialog != null && !macDialog.isShowing()) {
            macDialog.show();
        }
    }

    /**
     * Opens RoutingSupportActivity in its device-replace mode with this device as an extra.
     */
    private void toReplace() {
        Intent intent = new Intent(context, RoutingSupportActivity.class);
        intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_DEVICE_REPLACE);
        intent.putExtra("Device", mDevice);
        launcher(intent);
    }

    /**
     * Maps "00", "01" and "02" to normal, fast and low labels in row 0; any other level leaves the
     * row unchanged. Called on the database load and on the svrDevAttributeSet reply.
     */
    private void setGradualValue(String paramsJson) {
        LightGradientParams gradientParams = GsonUtils.fromJson(paramsJson, LightGradientParams.class);
        if (gradientParams == null || gradientParams.getGradientLevel() == null) return;
        if ("00".equals(gradientParams.getGradientLevel())) {
            propertyList.get(0).setValue(getString(R.string.normal));
        } else if ("01".equals(gradientParams.getGradientLevel())) {
            propertyList.get(0).setValue(getString(R.string.fast));
        } else if ("02".equals(gradientParams.getGradientLevel())) {
            propertyList.get(0).setValue(getString(R.string.gradient_low));
        }
    }

    /**
     * A new dialog is built on every click. Confirming sets pairAC and opens the remote pairing
     * screen; the next svrDevControl reply with a 16-character status for this device then closes
     * this page.
     */
    private void showMatchAirConditioner() {
        ConfirmDialog confirmResetDialog = new ConfirmDialog(context, "重新匹配", "是否要重新匹配遥控器？", new ConfirmDialog.OnClickDlgListener() {
            @Override
            public void onClick(BaseDialog dlg, boolean confirmed) {
                if (confirmed) {
                    pairAC = true;
                    Intent intent = new Intent(context, AirConditionRemoteActivity.class);
                    intent.putExtra("Device", mDevice);
                    launcher(intent);
                }
                dlg.dismiss();
            }
        });
        confirmResetDialog.setConfirmBtnColor(R.color.red);
        confirmResetDialog.show();
    }

    /**
     * Offers normal, fast, low and cancel; index 3 is cancel. A choice equal to the label already
     * in row 0 sends nothing. Otherwise indices 0, 1 and 2 send levels "00", "01" and "02".
     */
    private void showGradualDialog() {
        ConfigTitle configTitle = new ConfigTitle() {
            @Override
            public void onConfig(TitleParams params) {
                params.gravity = Gravity.CENTER;
                params.isShowBottomDivider = true;
            }
        };
        ConfigItems configItems = new ConfigItems() {
            @Override
            public void onConfig(ItemsParams params) {
                params.textColor = getResources().getColor(R.color.edit_device_bg);
            }
        };
        final String[] strs = {getString(R.string.normal), getString(R.string.fast), getString(R.string.gradient_low), getString(R.string.cancel)};
        CircleDialog.Builder builder = new CircleDialog.Builder().setTitle(getString(R.string.gradient_effect_tip)).setTitleColor(getResources().getColor(R.color.black))
                .setItems(Arrays.asList(strs), new OnRvItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position) {
                        if (position != 3) {
                            if (!DeviceUtils.getInstance().judgeNetwork()) {
                                showShortToast(getResources().getString(R.string.str_network_error));
                                return true;
                            }
                            // Compares display labels; this works because setGradualValue writes
                            // the same string resources into row 0.
                            if (!strs[position].equals(propertyList.get(0).getValue())) {
                                LightGradientParams gradientParams = new LightGradientParams();
                                gradientParams.setUniqueId(getString(R.string.property_cct_rgb_effect));
                                if (position == 0) {
                                    gradientParams.setGradientLevel("00");
                                } else if (position == 1) {
                                    gradientParams.setGradientLevel("01");
                                } else {
                                    gradientParams.setGradientLevel("02");
                                }
                                showLoadingDialog(getString(R.string.updating));
                                SmartHomeManager.getInstance().publish(GsonUtils.toJson(
                                        new Request().svrDevAttributeSet(mDevice.getDevId(),Common.PARAMS_TYPE_TWE,gradientParams)));
                            }
                        }


                        return true;
                    }
                }).configItems(configItems).configTitle(configTitle)
                .setGravity(Gravity.CENTER);
        builder.create().show(getParentFragmentManager(), "");

    }

    /**
     * The icon row is drawn as an image loaded from the URI in its value, and every other row as
     * text. For virtual devices the list holds only the log row, so any click opens the logs.
     */
    private void initLongUseRecyclerView() {
        initLongUseData();
        new ListViewManager(context, long_use)
                .setVerticalLayoutManager().setSeparateLine(Color.parseColor("#999999"));

        deviceInfoCommonAdapter = new CommonAdapter<DeviceInfo>(context, R.layout.item_device_info_long_use, deviceInfoList) {
            @Override
            protected void convert(ViewHolder holder, DeviceInfo deviceInfo, int position) {
                TextView name = holder.itemView.findViewById(R.id.name);
                TextView value_t = holder.itemView.findViewById(R.id.value_t);
                ImageView img = holder.itemView.findViewById(R.id.img);
                name.setText(deviceInfo.getKey());
                if (deviceInfo.isShowImg()) {
                    img.setVisibility(View.VISIBLE);
                    value_t.setVisibility(View.GONE);
                    DeviceUtils.getInstance().glideUriToView(deviceInfo.getValue(), img);
                } else {
                    img.setVisibility(View.GONE);
                    value_t.setVisibility(View.VISIBLE);
                    value_t.setText(deviceInfo.getValue());
                }
            }
        };
        deviceInfoCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    if (isVirtualDevice != null && isVirtualDevice) {
                        toLogs();
                    } else {
                        // Positions follow initLongUseData: 0 name, 1 room, 2 icon, 3 log.
                        if (position == 0) {//名称
                            showDeviceNameDialog();
                        } else if (position == 1) {//位置
                            toRoomManager();
                        } else if (position == 2) {//图标
                            toIcons();
                        } else if (position == 3) {
                            toLogs();
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                return true;
            }
        });
        long_use.setAdapter(deviceInfoCommonAdapter);
    }

    /**
     * EE03 and EE05 show the gateway log after a home lookup. Others open one of two log
     * fragments, chosen by DeviceUtils.canChangeKeyNameFromScenePanelOrStick, reusing an instance
     * on the stack and starting it as SINGLETASK.
     */
    private void toLogs() {
        if (mDevice == null) {
            return;
        }
        if (mDevice.getDevType().equals("EE03") || mDevice.getDevType().equals("EE05")) {
            //刷新一遍主网关的列表，拿到主网关的home
            refreshHomeList();

        } else {
            SupportFragment logFragment;
            if (DeviceUtils.getInstance().canChangeKeyNameFromScenePanelOrStick(mDevice)) {
                logFragment = findFragment(ScenePanelCanChangeKeyNameLogFragment.class);
                if (null == logFragment) {
                    logFragment = new ScenePanelCanChangeKeyNameLogFragment();
                }
            } else {
                logFragment = findFragment(DeviceLogNewFragment.class);
                if (null == logFragment) {
                    logFragment = new DeviceLogNewFragment();
                }
            }

            Bundle bundle = new Bundle();
            bundle.putInt("ShowType", 0);
            bundle.putSerializable("Device", mDevice);
            logFragment.setArguments(bundle);
            start(logFragment, SupportFragment.SINGLETASK);
        }
    }

    /**
     * Loads the logged-in user's homes newest first and keeps the first one whose house id matches
     * the selected house. currentHome keeps any earlier match when none is found, and no log page
     * opens while it is null.
     */
    private void refreshHomeList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Home>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Home>> emitter) {
                List<Home> homes = DBManagerFactory.getInstance().getHomeManager().queryBuilder().
                        orderDesc(HomeDao.Properties.CreatedTime)
                        .where(
                                HomeDao.Properties.Username.eq(BaseApplication.getLoginInfo().getUsername())
                        ).build().list();
                emitter.onNext(homes);
            }
        }).subscribe(new SubscribeListener<List<Home>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Home> homes) {
                try {
                    showLog("size:" + homes.size());
                    if (homes.size() > 0) {
                        for (Home home : homes) {
                            if (home.getHouseId() == SPUtils.getInstance().getSelectHouseId()) {
                                currentHome = home;
                                break;
                            }
                        }
                    }
                    if (currentHome != null) {

                        MainGatewayLogFragment mainGatewayLogFragment = findFragment(MainGatewayLogFragment.class);
                        if (mainGatewayLogFragment == null) {
                            mainGatewayLogFragment = new MainGatewayLogFragment();
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("main_gateway_log", currentHome);
                        mainGatewayLogFragment.setArguments(bundle);
                        start(mainGatewayLogFragment, SupportFragment.SINGLETASK);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reuses an IconFragment on the stack if found, passing this device and the is_brother flag 1.
     */
    private void toIcons() {
        IconFragment iconFragment = findFragment(IconFragment.class);
        Bundle bundle = new Bundle();
        bundle.putInt("is_brother", 1);
        bundle.putSerializable("Device", mDevice);
        if (iconFragment == null) {
            iconFragment = new IconFragment();
        }
        iconFragment.setArguments(bundle);
        start(iconFragment, SupportFragment.SINGLETASK);
    }

    /**
     * Passes a one-element list under "add_device_list_to_room"; the cast works because ArrayList
     * is Serializable.
     */
    private void toRoomManager() {
        List<Device> selectDevices = new ArrayList<>();
        selectDevices.add(mDevice);
        //需要跳转到房间页面
        if (selectDevices.size() > 0) {
            Intent intent = new Intent(context, RoomSelectActivity.class);
            intent.putExtra("add_device_list_to_room", (Serializable) selectDevices);
            launcher(intent);
        }
    }

    /**
     * Built once with the name at that time. Blank input and input equal to tempName are refused
     * with a toast. A valid name becomes tempName before the server answers and is published as
     * updateDevice with the selected house id and the logged-in user name.
     */
    private void showDeviceNameDialog() {
        if (renameDialog == null) {
            renameDialog = new RenameDialog(context, getString(R.string.update_device_name_title)
                    , getString(R.string.update_device_name_txt)
                    , tempName
                    , new RenameDialog.OnInputCallback() {
                @Override
                public void onInputSureCallback(String content) {

                    if (mDevice == null) return;

                    if (content == null || content.trim().length() <= 0) {
                        showShortToast(getString(R.string.name_not_empty));
                        return;
                    }

                    if (content.equals(tempName)) {
                        showShortToast(getString(R.string.update_device_name_same));
                        return;
                    }

                    tempName = content;
                    DeviceUpdate deviceItemUpdate = new DeviceUpdate();
                    deviceItemUpdate.setDevId(mDevice.getDevId());
                    deviceItemUpdate.setDevName(tempName);
                    deviceItemUpdate.setHouseId(String.valueOf(SPUtils.getInstance().getSelectHouseId()));
                    deviceItemUpdate.setUserName(BaseApplication.getLoginInfo().getUsername());
                    showLoadingDialog(getString(R.string.updating));
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request1().updateDevice(deviceItemUpdate)));
                }
            });
        }
        if (renameDialog != null && !renameDialog.isShowing()) {
            renameDialog.show();
        }
    }

    /**
     * The name, room and icon rows are added only when isVirtualDevice is known to be false; the
     * log row is always added last.
     */
    private void initLongUseData() {
        deviceInfoList.clear();
        if (isVirtualDevice != null && !isVirtualDevice) {
            deviceInfoList.add(new DeviceInfo(getString(R.string.info_name), mDevice.getDevName()));
            deviceInfoList.add(new DeviceInfo(getString(R.string.info_position), mDevice.getRoomName()));
            deviceInfoList.add(new DeviceInfo(getString(R.string.info_icon), mDevice.getIconUrl(), true));
        }
        deviceInfoList.add(new DeviceInfo(getString(R.string.info_log), ""));
    }

    /**
     * Dispatches server replies by method name; each branch checks that the reply concerns this
     * device before touching any row.
     */
    @Override
    protected void onSmartHomeServiceDataCallback(String method, String ver, String rawMsg, String clientId, int code, String subCode, String result) {
        super.onSmartHomeServiceDataCallback(method, ver, rawMsg, clientId, code, subCode, result);

        // On success, the reply device replaces mDevice by clone when its id matches, and each
        // non-null name, room or icon updates rows 0, 1 and 2. Codes 10, 12 and 20 map to specific
        // messages, and any other code to a generic failure toast.
        if ("updateDevice".equals(method)) {
            dismissLoadingDialog();
            if (code == 1) {
                try {
                    if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                        showLog("来自于本机");
                        dismissLoadingDialog();
                        showShortToast("修改成功了");
                    }
                    Device device = GsonUtils.fromJson(result, Device.class);
                    if (device != null && device.getDevId() != null && mDevice.getDevId().equals(device.getDevId())) {
                        mDevice = device.clone();
                        if (device.getDevName() != null) {
                            deviceInfoList.get(0).setValue(device.getDevName());
                        }
                        if (device.getRoomName() != null) {
                            deviceInfoList.get(1).setValue(device.getRoomName());
                        }
                        if (device.getIconUrl() != null) {
                            deviceInfoList.get(2).setValue(device.getIconUrl());
                        }
                    }
                    deviceInfoCommonAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    showLog("updateDevice error:" + e.getMessage());
                }
            } else if (code == 10) {

                showShortToast(getString(R.string.str_param_null));

            } else if (code == 12) {

                showShortToast(getString(R.string.str_user_notexist));

            } else if (code == 20) {

                showShortToast(getString(R.string.str_user_noperm));

            } else {

                showShortToast("修改失败了啊");
            }

        } else if ("unboundDevice".equals(method)) {
            dismissLoadingDialog();
            if (code == 1) {
                try {
                    Device device = GsonUtils.fromJson(result, Device.class);
                    if (device != null && mDevice.getDevMac().equals(device.getDevMac())) {
                        if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                            showShortToast("删除成功");
                        } else {
                            showShortToast("设备已经被删除了");
                        }
                        pop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (code == 10) {

                showShortToast(getString(R.string.str_param_null));

            } else if (code == 12) {

                showShortToast(getString(R.string.str_user_notexist));

            } else if (code == 20) {

                showShortToast(getString(R.string.str_user_noperm));

            } else {

                showShortToast(getString(R.string.str_user_fail));
            }

        } else if ("svrQueryDevInfo".equals(method)) {//此处一定要是同一个设备，才会回调
            if (code == 1) {//查询成功
                try {
                    DevInfo devInfo = GsonUtils.fromJson(result, DevInfo.class);
                    if (devInfo != null && devInfo.getDevId() != null && devInfo.getDevId().equals(mDevice.getDevId())) {
                        String zbSignal = devInfo.getZbSignal();
                        if (!TextUtils.isEmpty(zbSignal)) {
                            commonList.get(0).setValue(zbSignal);
                        }
                        String battery = devInfo.getBattery();
                        if (!TextUtils.isEmpty(battery)) {
                            commonList.get(1).setValue(battery);
                        }
                        String version = devInfo.getVersion();
                        if (!TextUtils.isEmpty(version)) {
                            commonList.get(5).setValue(version);
                        }
                        commonAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if ("svrDevControl".equals(method)) {
            try {
                if (isAirConditioner != null && isAirConditioner) {
                    DeviceStatus deviceStatus = GsonUtils.fromJson(result, DeviceStatus.class);
                    if (deviceStatus != null && deviceStatus.getDevId() != null && deviceStatus.getDevId().equals(mDevice.getDevId())
                            && deviceStatus.getDevStatus() != null && deviceStatus.getDevStatus().length() == 16) {
                        if (pairAC != null && pairAC) {
                            pairAC = false;
                            showLog(" pairAC = false;");
                            set_property.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    DeviceInfoFragment.this.pop();
                                }
                            }, 300);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (method.equals("svrDevAttributeSet")) {
            try {
                dismissLoadingDialog();
                if (code == 1) {
                    if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                        showLog("来自于本机");
                        showShortToast("修改成功了");
                    }
                    Device device = GsonUtils.fromJson(result, Device.class);
                    if (device != null && mDevice.getDevId().equals(device.getDevId())) {
                        if (isLight == null || !isLight) {
                            if (mDevice.getDevType().equals("0608") || mDevice.getDevType().equals("0609")) {
                                if (device.getParams() != null) {
                                    mDevice.setParams(device.getParams());
                                    setStudySpeakValue();
                                }
                            } else {
                                if (devType.equals("0402") || devType.equals("0403") || devType.equals("0404")) {

                                    if (isClickBodyReset) {
                                        isClickBodyReset = false;
                                        showShortToast("修改成功了");
                                    }
                                    if (device.getParams() != null) {
                                        mDevice.setParams(device.getParams());
                                        setBodyValue();
                                    }
                                }
                            }

                        } else {
                            if (device.getParams() != null) {
                                mDevice.setParams(device.getParams());
                                setGradualValue(device.getParams());
                                propertyAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else if (code == 10) {

                    showShortToast(getString(R.string.str_param_null));

                } else if (code == 12) {

                    showShortToast(getString(R.string.str_user_notexist));

                } else if (code == 20) {

                    showShortToast(getString(R.string.str_user_noperm));

                } else {

                    showShortToast(getString(R.string.str_user_fail));
                }
            } catch (Exception e) {
                showLog("svrDevAttributeSet error:" + e.getMessage());
            }


        }
    }

}
