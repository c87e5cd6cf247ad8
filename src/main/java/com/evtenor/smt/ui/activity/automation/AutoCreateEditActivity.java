/*
 * Lets the user build or edit a home automation: a list of trigger conditions, where index 0 may
 * be a single timing row, and an ordered, drag-sortable list of results, each with an optional
 * delay. Choices made on other screens arrive either as broadcasts in receiver or through
 * onActivityResult, and both paths edit ifDeviceConditions and thenControlList in place before the
 * adapters redraw. setTitle reads the Automation extra. initAutoData then chains database loads of
 * devices, security infos, scenes and the stored automation to fill lookup caches and rows.
 * saveAuto publishes addAutomation or updateAutomation, and onSmartHomeServiceDataCallback closes
 * the screen when the reply code is 1.
 */
package com.evtenor.smt.ui.activity.automation;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.AutomationDao;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.DeviceScenePanelDao;
import com.evtenor.smt.db.SceneDao;
import com.evtenor.smt.db.SecurityInfoDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.AutoIfCondition;
import com.evtenor.smt.model.AutoThenControl;
import com.evtenor.smt.model.AutoTiming;
import com.evtenor.smt.model.Automation;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceAction;
import com.evtenor.smt.model.DeviceCondition;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.model.SecurityInfo;
import com.evtenor.smt.model.Trigger;
import com.evtenor.smt.model.panel.DeviceScenePanel;
import com.evtenor.smt.model.panel.SecPanelButton;
import com.evtenor.smt.model.request.JsonRequest;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.DelayActivity;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.PushMsgActivity;
import com.evtenor.smt.ui.activity.device.DeviceActionActivity;
import com.evtenor.smt.ui.activity.scene.SceneSelectActivity;
import com.evtenor.smt.ui.activity.scene.TriggerConditionTimeActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConditionDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.ui.dlg.RenameDialog;
import com.evtenor.smt.ui.fragment.security.SecurityActionActivity;
import com.evtenor.smt.ui.view.ItemTouchCallBack;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.evtenor.smt.utils.TipHelper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 自动化创建/编辑
 */
@BindEventBus
public class AutoCreateEditActivity extends ABaseSupportActivity {

    @BindView(R.id.bLayout)
    LinearLayout bLayout;
    /**
     * Shows ifDeviceConditions through conditionCommonAdapter. The result list below is the only
     * one that initDrag makes draggable.
     */
    @BindView(R.id.recyclerView)
    EasyRecyclerView conditionRecyclerView;
    @BindView(R.id.toDoRecyclerView)
    EasyRecyclerView toDoRecyclerView;

    @BindView(R.id.add_if)
    TextView add_if;
    @BindView(R.id.tv_name)
    TextView tv_name;

    /**
     * Its checked state becomes executeOnce "1" or "0" when checkDataChange or saveAuto rebuilds
     * tempAutomation. initAutoData sets it from the stored value.
     */
    @BindView(R.id.cbOnceSwitch)
    CheckBox cbOnceSwitch;
    /**
     * Shows the effect-time window that showTime formats from parts 1 and 2 of the
     * "days;start;end" string. It is updated by initAutoData and by the add_trigger broadcast.
     */
    @BindView(R.id.tvAutoEffectTime)
    TextView tvAutoEffectTime;


    @BindView(R.id.tv_result_2)
    TextView tv_result_2;
    @BindView(R.id.tv_result_3)
    TextView tv_result_3;

    /**
     * Hint views that notifyNotAdd1 and notifyNotAdd2 show only while the matching list is empty.
     */
    @BindView(R.id.tvNotAdd1)
    TextView tvNotAdd1;
    @BindView(R.id.tvNotAdd2)
    TextView tvNotAdd2;

    /**
     * Displays the any/all wording. Both showSelectCondition and initAutoData write it together
     * with devConditionAll.
     */
    @BindView(R.id.tvCondition)
    TextView tvCondition;
    @BindView(R.id.iv_select_menu)
    ImageView ivSelecMenu;
    /**
     * showSelectCondition, checkDataChange and saveAuto copy this value into autoIfCondition.
     * initAutoData overwrites it from the stored condition's getConditionAll.
     */
    private String devConditionAll = "0"; // 0(默认) 其一 ,1 全部

    @BindView(R.id.tvAutoName)
    TextView tvAutoName;

    /**
     * Each adapter is built on ifDeviceConditions or thenControlList. This class changes those
     * lists only in place (add, remove, set, clear, addAll, swap) followed by
     * notifyDataSetChanged, and reassigns the fields only in init and onDestroy.
     */
    private CommonAdapter<DeviceCondition> conditionCommonAdapter;
    private CommonAdapter<AutoThenControl> controlCommonAdapter;

    /**
     * Rows of the condition list. A row whose devId is null is the timing placeholder.
     * add_autotiming and refreshAutomationList insert it only at index 0, and saveAuto filters it
     * out of the list it sends.
     */
    private List<DeviceCondition> ifDeviceConditions;
    /**
     * Cache of the current house's devices, used by getDevice to resolve row ids.
     * refreshDeviceList refills it by clear and addAll.
     */
    private List<Device> allDeviceList;
    /**
     * Cache of the current house's scenes, searched by getScene. refreshSceneList refills it.
     */
    private List<Scene> allSceneList;

    /**
     * The working automation that is edited and then sent. The name dialog, the once switch, the
     * broadcasts and the result handlers create it lazily when it is null. checkDataChange and
     * saveAuto overwrite its fields from the lists.
     */
    private Automation tempAutomation;
    /**
     * Non-null only when the screen opened with an Automation extra. That is the test that
     * saveAuto and checkDataChange use to choose edit mode over create mode.
     */
    private Automation srcAutomation;
    /**
     * Gson JSON of tempAutomation as received in setTitle. checkDataChange compares the rebuilt
     * automation against it, string for string.
     */
    private String srcJson;

    /**
     * Ordered result rows. The list order, including drag reordering, is the order saved into
     * thenControlList.
     */
    private List<AutoThenControl> thenControlList;
    /**
     * The condition object that is sent. saveAuto and checkDataChange give it the timing, the
     * any/all flag and a device list with the timing placeholder filtered out.
     */
    private AutoIfCondition autoIfCondition;
    /**
     * The current time condition. saveAuto and checkDataChange replace a null value with an empty
     * AutoTiming, and deleting the timing row sets it back to null.
     */
    private AutoTiming autoTiming;

    /**
     * Each popup is inflated once by its initOrShow method and reused for every row. The row it
     * acts on comes from clickControlPosition or clickConditionPosition.
     */
    private PopupWindow popupControl;
    private PopupWindow popupCondition;
    /**
     * Set once the rows have been filled from the stored automation, so later list refreshes keep
     * the user's edits; initAutoData clears it with the rows.
     */
    private boolean storedRowsLoaded = false;

    /**
     * Gson Type for List<DeviceScenePanel>. It is built in init and cleared in onDestroy.
     */
    private Type type;//泛型

    /**
     * Security entries of the current house. The result adapter uses them to turn a row's
     * securityId into a display name.
     */
    private List<SecurityInfo> securityInfos; // 安防

    /**
     * The lists are created before initView so that the adapters can be built on them, and
     * initView runs before initAutoData because the asynchronous loads it starts end in adapter
     * notifications.
     */
    @Override
    public void init(Bundle saveInstanceState) {
        showLog("init");
        type = new TypeToken<List<DeviceScenePanel>>() {
        }.getType();
        allSceneList = new ArrayList<>();
        ifDeviceConditions = new ArrayList<>();
        allDeviceList = new ArrayList<>();
        thenControlList = new ArrayList<>();
        autoIfCondition = new AutoIfCondition();
        securityInfos = new ArrayList<>();

        // Passing null only builds the popup windows; nothing is shown until a row click passes
        // its view.
        initOrShowConditionPopwin(null);
        initOrShowControlPopwin(null);

        // Turns off nested scrolling for the result list. View.setNestedScrollingEnabled exists
        // from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            toDoRecyclerView.setNestedScrollingEnabled(false);
        }
        initView();
        registerReceiver();
        initAutoData();

    }

    /**
     * Besides dismissing the popups, this nulls the lists. The asynchronous onNext callbacks in
     * refreshDeviceList, refreshSecurityList and refreshSceneList check their list for null and
     * return, so a load that finishes after destroy does nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (popupControl != null && popupControl.isShowing()) {
            popupControl.dismiss();
        }

        popupControl = null;

        if (popupCondition != null && popupCondition.isShowing()) {
            popupCondition.dismiss();
        }
        popupCondition = null;
        // Pairs with registerReceiver in init. Unregistering a receiver that was never registered
        // throws IllegalArgumentException.
        unregisterReceiver(receiver);

        devConditionAll = null;

        conditionCommonAdapter = null;
        controlCommonAdapter = null;
        ifDeviceConditions = null;
        allDeviceList = null;
        allSceneList = null;
        tempAutomation = null;
        srcAutomation = null;
        srcJson = null;
        thenControlList = null;
        autoIfCondition = null;
        autoTiming = null;
        securityInfos = null;
        type = null;
    }

    /**
     * Builds both lists with vertical layout managers, their adapters and click handling. It
     * relies on the list fields already existing, because each adapter is created over them.
     */
    private void initView() {
        new ListViewManager(context, conditionRecyclerView.getRecyclerView()).setVerticalLayoutManager();
        // A row is drawn from the device found in allDeviceList. When no device matches, as with
        // the timing placeholder's null devId, the row is drawn as the timing condition.
        conditionCommonAdapter = new CommonAdapter<DeviceCondition>(context, R.layout.item_auto_condition, ifDeviceConditions) {
            @Override
            protected void convert(ViewHolder holder, DeviceCondition deviceCondition, int position) {
                try {
                    // getDevice returns null for a null id, which sends the timing placeholder to
                    // the else branch. A row whose device is absent from allDeviceList goes there
                    // too.
                    Device condition = getDevice(deviceCondition.getDevId());
                    ImageView ivIcon = holder.itemView.findViewById(R.id.ivCondition);
                    if (condition != null) {
                        holder.setText(R.id.tvDeviceName, condition.getDevName());
                        holder.setText(R.id.tvRoomName, condition.getRoomName());
                        DeviceUtils.getInstance().glideUriToView(condition.getIconUrl(), ivIcon);

                        String devS = deviceCondition.getDevStatus();
                        AutoCreateEditActivity.this.showLog("devS:" + devS);
                        // Device type "0401" carries a packed six-character status decoded by
                        // showContentFromHumiture. Other types get their text from a lookup.
                        if (condition.getDevType().equals("0401")) {
                            showContentFromHumiture(holder, devS);
                        } else if (DeviceUtils.getInstance().canChangeKeyNameFromScenePanelOrStick(condition)) {
                            showCanChangeKeyNameFromScenePanelAndStick(holder, condition, devS);
                        } else {
                            // Looks up the description for this device type and status in
                            // BaseApplication.autoIfConditions. When no entry matches, a fixed
                            // unknown-status text is shown.
                            DeviceAction deviceAction = DeviceUtils.getInstance().getDevActionByDevType(BaseApplication.autoIfConditions, condition.getDevType(), devS);
                            if (deviceAction != null) {
                                holder.setText(R.id.tvDoMsg, deviceAction.getDevDescription());
                            } else {
                                holder.setText(R.id.tvDoMsg, "未知状态");
                            }
                        }

                    } else {
                        // Timing row: fixed timing icon, and text built from autoTiming by
                        // showTimingMsg, not from the row itself.
                        showLog("----");
                        holder.setImageResource(R.id.ivCondition, R.mipmap.ic_timing);
                        showTimingMsg(holder);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        // The click records the row index before toggling the popup, because the popup's edit and
        // delete handlers read clickConditionPosition. The long click returns true and does
        // nothing else.
        this.conditionCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                try {
                    //开启弹窗
                    clickConditionPosition = position;
                    initOrShowConditionPopwin(view);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return true;
            }
        });

        this.conditionRecyclerView.setAdapter(this.conditionCommonAdapter);

        // 结果
        (new ListViewManager(this.context, this.toDoRecyclerView.getRecyclerView())).setVerticalLayoutManager();
        // Result row rendering is chosen by the row's numeric type string. A type that does not
        // parse throws, the exception is caught, and the row keeps whatever its views held.
        this.controlCommonAdapter = new CommonAdapter<AutoThenControl>(this.context, R.layout.item_auto_control, thenControlList) {
            protected void convert(ViewHolder holder, AutoThenControl autoThenControl, int position) {
                try {
                    // Type codes as written by this class: 1 and 3 are device rows (3 for device
                    // types starting "02"), 2 is a scene, 4 is a security mode, 5 is a push
                    // message.
                    int type = Integer.parseInt(autoThenControl.getType());

                    ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                    TextView name = holder.itemView.findViewById(R.id.tvDeviceName);
                    TextView room = holder.itemView.findViewById(R.id.tvName);
                    TextView action = holder.itemView.findViewById(R.id.tvActionName);
                    String status;
                    if (type != 1 && type != 3) {
                        if (type == 2) {
                            Scene scene = AutoCreateEditActivity.this.getScene(autoThenControl.getScenesId());
                            if (scene != null) {
                                AutoCreateEditActivity.this.showLog("--convert--获取场景的信息");
                                ivIcon.setImageResource(R.mipmap.ic_sm_scene);
                                name.setText(scene.getSceName());
                                room.setText("场景");
                                action.setText("执行");
                            }
                        } else {
                            String msg;
                            // The security mode picks an icon: "01", "02" and "03" each have one,
                            // and any other non-empty mode falls back to the first. An empty or
                            // null mode leaves the row unchanged.
                            if (type == 4) {
                                msg = autoThenControl.getSecurityMode();
                                AutoCreateEditActivity.this.showLog("mode:" + msg);
                                if (msg != null && msg.length() > 0) {
                                    if ("01".equals(msg)) {
                                        ivIcon.setImageResource(R.mipmap.ic_armed);
                                    } else if ("02".equals(msg)) {
                                        ivIcon.setImageResource(R.mipmap.ic_alert);
                                    } else if ("03".equals(msg)) {
                                        ivIcon.setImageResource(R.mipmap.ic_security_out);
                                    } else {
                                        ivIcon.setImageResource(R.mipmap.ic_armed);
                                    }

                                    // Rows store only the part of a security id before the first
                                    // "_". Each SecurityInfo id is cut the same way before
                                    // comparing, so a stored "12" matches an info id "12_3".
                                    String s_id = autoThenControl.getSecurityId();
                                    if (AutoCreateEditActivity.this.securityInfos != null && AutoCreateEditActivity.this.securityInfos.size() > 0) {
                                        for (SecurityInfo securityInfo : AutoCreateEditActivity.this.securityInfos) {
                                            if (s_id.equals(securityInfo.getSecurityId().substring(0, securityInfo.getSecurityId().indexOf("_")))) {
                                                name.setText(securityInfo.getSecurityName());
                                            }
                                        }
                                    }

                                    action.setText("切换到");
                                    room.setText("");
                                }
                            } else if (type == 5) {
                                msg = autoThenControl.getPushMsg();
                                if (msg != null && msg.length() > 0) {
                                    ivIcon.setImageResource(R.mipmap.phone);
                                    name.setText("向手机发送通知");
                                    room.setText("");
                                    action.setText(msg);
                                }
                            }
                        }
                    } else {
                        // Device rows whose id starts with "qw_group" get a fixed group icon and
                        // an empty room. Other devices load their icon URL. Both show the status
                        // text that showSpecifiedDevice gives for the device type.
                        Device device = AutoCreateEditActivity.this.getDevice(autoThenControl.getDevId());
                        if (device != null) {
                            if (device.getDevId().startsWith("qw_group")) {
                                ivIcon.setImageResource(R.mipmap.group_skill);
                                room.setText("");
                            } else {
                                DeviceUtils.getInstance().glideUriToView(device.getIconUrl(), ivIcon);
                                room.setText(device.getRoomName());
                            }

                            name.setText(device.getDevName());
                            status = autoThenControl.getDevStatus();
                            AutoCreateEditActivity.this.showLog("status:" + status);
                            action.setText(DeviceUtils.getInstance().showSpecifiedDevice(status, device.getDevType()));
                        }
                    }

                    // Sleep is stored in seconds as text. Decimal values are shown as given in
                    // seconds. Whole values of 60 or more are shown in whole minutes, so "150"
                    // reads as 2 minutes. Values of 1 to 59 are shown in seconds. "", "0" or text
                    // that does not parse clears the delay text.
                    status = autoThenControl.getSleep();
                    if (status != null) {
                        int sleep;
                        if (status.contains(".")) {
                            holder.setText(R.id.tvDelayMsg, "延时" + status + "秒");
                        } else {
                            sleep = 0;

                            try {
                                sleep = Integer.parseInt(status);
                            } catch (Exception e) {
                            }

                            if (sleep / 60 > 0) {
                                holder.setText(R.id.tvDelayMsg, "延时" + sleep / 60 + "分");
                            } else if (sleep > 0) {
                                holder.setText(R.id.tvDelayMsg, "延时" + status + "秒");
                            } else {
                                holder.setText(R.id.tvDelayMsg, "");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        // Drag reordering is attached only to the result list, where row order matters on save.
        this.initDrag(this.toDoRecyclerView.getRecyclerView());
        this.controlCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                try {
                    clickControlPosition = position;
                    initOrShowControlPopwin(view);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // The long press only gives a 20 ms vibration and returns false. Any exception from
            // the Activity cast or the vibration is printed and ignored.
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                try {
                    TipHelper.Vibrate((Activity) context, 20L);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return false;
            }
        });
        this.toDoRecyclerView.setAdapter(this.controlCommonAdapter);
    }

    /**
     * Status layout: characters 0-1 pick the text (01 temperature above, 02 temperature below, 03
     * humidity above, 04 humidity below), characters 2-3 are "01" for positive and anything else
     * for negative, and characters 4-5 are the hex magnitude. Example: "01011a" gives 0x1a = 26
     * and the temperature-above text with 26℃. "020205" gives the below text with -5℃.
     */
    private void showContentFromHumiture(ViewHolder holder, String devS) {
        try {
            // Only six-character statuses are decoded. Any other length, or an unknown leading
            // pair, sets no text. A null status throws, and the catch only logs it.
            if (devS.length() == 6) {
                int num = Integer.parseInt(devS.substring(4), 16);
                if (devS.startsWith("01")) {
                    if (devS.substring(2, 4).equals("01")) {
                        holder.setText(R.id.tvDoMsg, "温度高于" + num + "℃");
                    } else {
                        holder.setText(R.id.tvDoMsg, "温度高于-" + num + "℃");
                    }
                } else if (devS.startsWith("02")) {
                    if (devS.substring(2, 4).equals("01")) {
                        holder.setText(R.id.tvDoMsg, "温度低于" + num + "℃");
                    } else {
                        holder.setText(R.id.tvDoMsg, "温度低于-" + num + "℃");
                    }
                } else if (devS.startsWith("03")) {
                    if (devS.substring(2, 4).equals("01")) {
                        holder.setText(R.id.tvDoMsg, "湿度高于" + num + "%");
                    } else {
                        holder.setText(R.id.tvDoMsg, "湿度高于-" + num + "%");
                    }
                } else if (devS.startsWith("04")) {
                    if (devS.substring(2, 4).equals("01")) {
                        holder.setText(R.id.tvDoMsg, "湿度低于" + num + "%");
                    } else {
                        holder.setText(R.id.tvDoMsg, "湿度低于-" + num + "%");
                    }
                }
            }
        } catch (Exception e) {
            showLog("----" + e.getMessage());
        }
    }

    /**
     * Shows the description from autoIfConditions unless one of the device's saved scene-panel
     * buttons has a button code equal to that action's status, in which case the button's custom
     * name plus a single-press suffix is shown.
     */
    private void showCanChangeKeyNameFromScenePanelAndStick(ViewHolder holder, Device device, String devS) {
        try {
            DeviceAction deviceAction = DeviceUtils.getInstance().getDevActionByDevType(BaseApplication.autoIfConditions, device.getDevType(), devS);
            showLog("DevStatus:" + deviceAction.getDevStatus() + "\nDevDescription:" + deviceAction.getDevDescription());

            // Runs the DeviceScenePanel query in subscribe and fills the row text in onNext, so
            // the text appears after convert has returned.
            SchedulersHelper.io2Main(new ObservableOnSubscribe<List<DeviceScenePanel>>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<List<DeviceScenePanel>> emitter) throws Exception {
                    List<DeviceScenePanel> deviceScenePanelList = DBManagerFactory.getInstance().getScenePanelManager().queryBuilder().where(DeviceScenePanelDao.Properties.DevId.eq(device.getDevId())).build().list();
                    emitter.onNext(deviceScenePanelList);
                }
            }).subscribe(new SubscribeListener<List<DeviceScenePanel>>() {
                @Override
                public void onNext(@NotNull List<DeviceScenePanel> deviceScenePanels) {
                    // break leaves only the inner loop, so when several panels have a matching
                    // button, the last match sets the text.
                    boolean isExist = false;
                    if (deviceScenePanels.size() > 0) {
                        showLog("----size:" + deviceScenePanels.size());
                        for (DeviceScenePanel deviceScenePanel : deviceScenePanels) {
                            List<SecPanelButton> secPanelButtonList = deviceScenePanel.getButtonList();
                            if (secPanelButtonList != null) {
                                for (SecPanelButton secPanelButton : secPanelButtonList) {
                                    if (secPanelButton.getButton().equals(deviceAction.getDevStatus())) {
                                        isExist = true;
                                        holder.setText(R.id.tvDoMsg, secPanelButton.getButtonName() + "键单击");
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (!isExist) {
                        holder.setText(R.id.tvDoMsg, deviceAction.getDevDescription());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册广播接收器
     */
    private void registerReceiver() {
        // Each of the seven actions is handled by receiver. RECEIVER_NOT_EXPORTED means only
        // broadcasts from this app's own uid are delivered.
        IntentFilter intentFilter = new IntentFilter("com.action.add_action");
        intentFilter.addAction("com.action.add_autotiming");
        intentFilter.addAction("com.action.add_trigger");
        intentFilter.addAction("com.action.add_scene");

        intentFilter.addAction("com.action.change_action");
        intentFilter.addAction("com.action.edit_device");
        intentFilter.addAction("com.action.add_multiple_actions");
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Broadcast entry point through which chosen devices, timings, scenes, effect times and status
     * edits are added to or updated in the two lists. Each branch ends with a notifyDataSetChanged
     * call and, for adds, a scroll to the new row.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            showLog("--广播接收器---action:" + action);
            if ("com.action.add_action".equals(action)) {
                // 获取设备
                Device device = (Device) intent.getSerializableExtra("Device");
                if (device != null) {
                    showLog("DevStatus:" + device.getDevStatus());
                }
                int doType = intent.getIntExtra("DoType", -1);
                int position = intent.getIntExtra("Position", -1);// 修改条件设备
                showLog("DoType:" + doType + ",position:" + position);
                // DoType 2 targets conditions. The cap of 6 counts rows in ifDeviceConditions,
                // timing placeholder included, so a timing row leaves room for 5 devices.
                if (doType == 2) {
                    //条件
                    if (ifDeviceConditions.size() >= 6) {
                        showShortToast("最多允许6个设备条件");
                        return;
                    }
                    showLog("action getDevStatus:" + device.getDevStatus());
                    if (device != null) {
                        // Position -1 means a new condition appended at the end. Any other value
                        // edits that row through updateConditionDataAfterEdit.
                        if (position == -1) {
                            DeviceCondition deviceCondition = new DeviceCondition();
                            deviceCondition.setDevId(device.getDevId());
                            // Every status this class writes into a condition or result row is
                            // lower-cased, here and in each edit path.
                            deviceCondition.setDevStatus(device.getDevStatus().toLowerCase());
                            ifDeviceConditions.add(deviceCondition);
                            conditionCommonAdapter.notifyDataSetChanged();

                            if (autoIfCondition == null) {
                                autoIfCondition = new AutoIfCondition();
                            }
                            // autoIfCondition now shares the same list object as the adapter.
                            // checkDataChange and saveAuto later swap in a filtered copy.
                            autoIfCondition.setDevConditionList(ifDeviceConditions);

                            if (tempAutomation == null) {
                                tempAutomation = new Automation();
                            }
                            tempAutomation.setIfCondition(autoIfCondition);
                            notifyNotAdd1();
                            if (ifDeviceConditions.size() > 0) {
                                conditionRecyclerView.getRecyclerView().smoothScrollToPosition(ifDeviceConditions.size() - 1);
                            }

                        } else {
                            updateConditionDataAfterEdit(device, position);
                        }

                    }
                } else if (doType == 1) {
                    //结果
                    showLog("---自动化执行结果---");
                    // DoType 1 targets results. One broadcast adds a device row or a push-message
                    // row (a device takes precedence) and, independently, a security row, so up to
                    // two rows can be added.
                    String msg = intent.getStringExtra("push_msg");

                    if (device != null) {
                        AutoThenControl autoThenControl = new AutoThenControl();
                        autoThenControl.setDevId(device.getDevId());
                        showLog("---DevStatus:" + device.getDevStatus());
                        autoThenControl.setDevStatus(device.getDevStatus().toLowerCase());
                        // An empty sleep means no delay. The result adapter's parse of "" falls
                        // back to 0 and clears the delay text.
                        autoThenControl.setSleep("");
                        if (device.getDevType().startsWith("02")) {
                            autoThenControl.setType("3");
                        } else {
                            autoThenControl.setType("1");
                        }

                        thenControlList.add(autoThenControl);

                    } else if (msg != null && msg.length() > 0) {
                        AutoThenControl autoThenControl = new AutoThenControl();
                        autoThenControl.setSleep("");
                        autoThenControl.setPushMsg(msg);
                        autoThenControl.setType("5");
                        thenControlList.add(autoThenControl);
                    }

                    // Only the part of the security id before "_" is stored, matching how the
                    // result adapter looks up names in securityInfos.
                    SecurityInfo securityInfo = (SecurityInfo) intent.getSerializableExtra("securityInfo");
                    if (securityInfo != null) {
                        showLog("添加安防模式:");
                        AutoThenControl autoThenControl = new AutoThenControl();
                        String id = securityInfo.getSecurityId();
                        autoThenControl.setSecurityId(id.substring(0, id.indexOf("_")));
                        autoThenControl.setSecurityMode(securityInfo.getSecurityType());
                        autoThenControl.setType("4");
                        thenControlList.add(autoThenControl);
                    }

                    controlCommonAdapter.notifyDataSetChanged();
                    notifyNotAdd2();
                    if (thenControlList.size() > 0) {
                        toDoRecyclerView.getRecyclerView().smoothScrollToPosition(thenControlList.size() - 1);
                    }
                }
            } else if ("com.action.add_autotiming".equals(action)) {
                // 时间条件
                AutoTiming autoTiming = (AutoTiming) intent.getSerializableExtra("AutoTiming");
                // Stores the new timing and makes sure one placeholder row sits at index 0.
                // Example: [devA] becomes [placeholder, devA], while [placeholder, devA] is left
                // as is, because its first row already has a null devId.
                if (autoTiming != null) {
                    showLog("add_autotiming:" + autoTiming.toString());
                    AutoCreateEditActivity.this.autoTiming = autoTiming;
                    autoIfCondition.setTiming(AutoCreateEditActivity.this.autoTiming);
                    if (ifDeviceConditions.size() > 0) {
                        DeviceCondition deviceCondition = ifDeviceConditions.get(0);
                        if (deviceCondition.getDevId() != null) {
                            if (autoIfCondition == null) {
                                autoIfCondition = new AutoIfCondition();
                            }
                            ifDeviceConditions.add(0, new DeviceCondition());
                        }
                    } else {
                        if (autoIfCondition == null) {
                            autoIfCondition = new AutoIfCondition();
                        }
                        ifDeviceConditions.add(0, new DeviceCondition());
                    }
                    conditionCommonAdapter.notifyDataSetChanged();
                    // The scroll goes to the top, where the timing row sits, only once there are
                    // more than two rows.
                    if (ifDeviceConditions.size() > 2) {
                        conditionRecyclerView.getRecyclerView().smoothScrollToPosition(0);
                    }
                    notifyNotAdd1();

                }
            } else if ("com.action.add_trigger".equals(action)) {
                // 生效时间
                Trigger tTrigger = (Trigger) intent.getSerializableExtra("Trigger");
                // The effect time has the form "days;start;end", and the window text is refreshed
                // only when all three parts are present.
                if (tTrigger != null) {
                    showLog("add_trigger:" + tTrigger.toString());
                    if (tempAutomation == null) {
                        tempAutomation = new Automation();
                    }
                    tempAutomation.setEffectTime(tTrigger.getEffectTime());
                    String[] ts = tempAutomation.getEffectTime().split(";");
                    if (ts.length > 2) {
                        tvAutoEffectTime.setText(showTime(ts, 1, 2));
                    }
                }
            } else if ("com.action.add_scene".equals(action)) {
                // 场景
                Scene scene = (Scene) intent.getSerializableExtra("Scene");
                // A scene row stores the scene id as text with no delay. getScene later parses it
                // back to a long to find the scene.
                if (scene != null) {
                    AutoThenControl autoThenControl = new AutoThenControl();
                    autoThenControl.setScenesId("" + scene.getSceId());
                    autoThenControl.setSleep("");
                    autoThenControl.setType("2");
                    thenControlList.add(autoThenControl);
                    controlCommonAdapter.notifyDataSetChanged();
                    notifyNotAdd2();
                    if (thenControlList.size() > 0) {
                        toDoRecyclerView.getRecyclerView().smoothScrollToPosition(thenControlList.size() - 1);
                    }
                }

            } else if ("com.action.change_action".equals(action)) {
                // 切换设备状态
                Device device = (Device) intent.getSerializableExtra("Device");
                // Updates only the status of the result row at Position. An out-of-range or
                // missing Position changes nothing.
                int doType = intent.getIntExtra("DoType", 1);
                int fromPostion = intent.getIntExtra("Position", -1);
                showLog("change_action id:" + device.getDevId() + ", DevType:" + device.getDevType() + ", DevStatus:" + device.getDevStatus());

                if (fromPostion >= 0 && thenControlList.size() > fromPostion) {
                    AutoThenControl thenControl = thenControlList.get(fromPostion);
                    thenControl.setDevStatus(device.getDevStatus().toLowerCase());

                    controlCommonAdapter.notifyDataSetChanged();
                }
            } else if ("com.action.edit_device".equals(action)) {
                // The same Position is checked against both lists. A row is updated only if its
                // devId equals the broadcast device's id, so one broadcast can update a result and
                // a condition at the same index.
                int postion = intent.getIntExtra("Position", -1);
                Device device = (Device) intent.getSerializableExtra("Device");
                if (device != null && postion >= 0) {

                    if (postion >= 0 && thenControlList.size() > postion) {
                        AutoThenControl thenControl = thenControlList.get(postion);
                        if (thenControl != null && thenControl.getDevId().equals(device.getDevId())) {
                            thenControl.setDevStatus(device.getDevStatus().toLowerCase());

                            controlCommonAdapter.notifyDataSetChanged();
                        }
                    }

                    if (postion >= 0 && ifDeviceConditions.size() > postion) {

                        showLog("编辑条件");
                        DeviceCondition deviceCondition = ifDeviceConditions.get(postion);
                        if (deviceCondition != null && deviceCondition.getDevId().equals(device.getDevId())) {
                            deviceCondition.setDevStatus(device.getDevStatus().toLowerCase());

                            conditionCommonAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } else if ("com.action.add_multiple_actions".equals(action)) {
                //多个设备节点动作
                List<Device> list = (List<Device>) intent.getSerializableExtra("DeviceList");
                // Every device in DeviceList is appended as a type "1" result with no delay.
                // Unlike the single add, there is no type "3" for "02" device types. Any DoType
                // other than 1 adds nothing.
                int doType = intent.getIntExtra("DoType", -1);
                if (list != null && list.size() > 0) {
                    showLog("add_multiple_action size:" + list.size() + ", doType:" + doType);
                    if (doType == 1) {
                        for (Device device : list) {
                            AutoThenControl autoThenControl = new AutoThenControl();
                            autoThenControl.setDevId(device.getDevId());
                            autoThenControl.setDevStatus(device.getDevStatus().toLowerCase());
                            autoThenControl.setSleep("");
                            autoThenControl.setType("1");
                            thenControlList.add(autoThenControl);

                        }

                        controlCommonAdapter.notifyDataSetChanged();
                        notifyNotAdd2();
                        if (thenControlList.size() > 0) {
                            toDoRecyclerView.getRecyclerView().smoothScrollToPosition(thenControlList.size() - 1);
                        }

                    }

                }

            }
        }
    };

    private void refreshSecurityList() {
        showLog("refreshSecurityList-获取数据库中保存的安防信息");
        // Second step of the load chain that refreshDeviceList starts: reads the current house's
        // security entries ordered by creation time, then starts refreshSceneList.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<SecurityInfo>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<SecurityInfo>> emitter) {
                List<SecurityInfo> securityInfos = DBManagerFactory.getInstance().getSecurityInfoManager().queryBuilder().orderAsc(SecurityInfoDao.Properties.CreatedTime).where(SecurityInfoDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(securityInfos);
            }
        }).subscribe(new SubscribeListener<List<SecurityInfo>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<SecurityInfo> securityInfoList) {
                try {
                    // After onDestroy the list is null, and the chain stops here without touching
                    // views.
                    if (securityInfos == null) {
                        return;
                    }
                    securityInfos.clear();
                    showLog("------------size:" + securityInfoList.size());
                    securityInfos.addAll(securityInfoList);

                    refreshSceneList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Resets both lists and then refills header widgets from tempAutomation when one exists, or
     * shows the default any-condition text when not. The rows themselves are filled later by
     * refreshAutomationList at the end of the chain started by refreshDeviceList.
     */
    private void initAutoData() {
        ifDeviceConditions.clear();
        thenControlList.clear();
        autoIfCondition.getDevConditionList().clear();
        // Reset together with the lists so that the next refreshAutomationList run is allowed to
        // fill them again, for example after an updateAutomation from another client.
        storedRowsLoaded = false;

        if (tempAutomation != null) {
            showLog("有数据tempAutomation != null");
            tvAutoName.setText(tempAutomation.getAutomationName());
            AutoIfCondition storedCondition = tempAutomation.getIfCondition();
            // autoIfCondition is replaced by the clone of the stored condition, and
            // devConditionAll and tvCondition follow its getConditionAll value.
            autoIfCondition = storedCondition.clone();


            if (autoIfCondition != null) {
                devConditionAll = autoIfCondition.getConditionAll();
                if ("0".equals(autoIfCondition.getConditionAll())) {
                    tvCondition.setText("满足其一条件时");
                } else {
                    tvCondition.setText("满足全部条件时");
                }
            }

            if (tempAutomation.getEffectTime() != null) {
                String[] ts = tempAutomation.getEffectTime().split(";");
                if (ts.length > 2) {
                    tvAutoEffectTime.setText(showTime(ts, 1, 2));
                }
            }

            // "1" checks the switch. Any other number, or text that does not parse (treated as 0),
            // unchecks it. A null or empty value leaves the switch as it was.
            String executeOnceText = tempAutomation.getExecuteOnce();
            if (executeOnceText != null && executeOnceText.length() > 0) {
                int executeOnce = 0;
                try {
                    executeOnce = Integer.parseInt(executeOnceText);
                } catch (Exception ex) {
                }
                if (executeOnce == 1) {
                    cbOnceSwitch.setChecked(true);
                } else {
                    cbOnceSwitch.setChecked(false);
                }
            }
        } else {
            showLog("没有数据");
            // With no automation loaded, the wording follows the current devConditionAll, which
            // starts as "0".
            if ("0".equals(devConditionAll)) {
                tvCondition.setText("满足其一条件时");
            } else {
                tvCondition.setText("满足全部条件时");
            }
        }
        // Starts the chain refreshDeviceList, refreshSecurityList, refreshSceneList,
        // refreshAutomationList. Each step starts the next from its onNext, so the caches are
        // filled before the rows are drawn.
        refreshDeviceList();
    }


    /**
     * 对设备进行拖动排序
     */
    private void initDrag(RecyclerView recyclerView) {
        //拖拽实现Callback
        ItemTouchCallBack mItemTouchHelper = new ItemTouchCallBack();
        //item拖拽回调接口，用于数据更新
        mItemTouchHelper.setOnItemTouchListener(new ItemTouchCallBack.OnItemTouchListener() {
            // Moves the dragged row by successive adjacent swaps, which shifts the rows in between
            // by one. Example: fromPosition 0 and toPosition 2 on [A,B,C] gives [B,A,C] and then
            // [B,C,A].
            @Override
            public void onMove(int fromPosition, int toPosition) {
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(thenControlList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(thenControlList, i, i - 1);
                    }
                }
                controlCommonAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSwiped(int position) {
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

            }

            @Override
            public void clearView(RecyclerView recyclerView) {


            }
        });
        //是否可以拖动
        mItemTouchHelper.setDragEnable(true);
        // The ItemTouchHelper drives drag gestures on the given RecyclerView and reports moves
        // through the callback above.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(mItemTouchHelper);
        itemTouchHelper.attachToRecyclerView(recyclerView);

    }

    /**
     * 获取设备
     */
    private Device getDevice(String id) {
        // A linear search of allDeviceList by devId. A null id, or an id not in the cache, yields
        // null, and callers take null to mean "not a device row".
        if (id == null) {
            return null;
        }

        for (Device d : allDeviceList) {
            if (id.equals(d.getDevId())) {
                return d;
            }
        }
        return null;
    }

    /**
     * Parses the stored text id to a long. An empty or unparsable id stays -1, and the >= 0 check
     * then skips the search.
     */
    private Scene getScene(String sid) {
        if (sid == null) {
            return null;
        }
        if (sid != null && sid.length() > 0) {
            long sceneId = -1;
            try {
                sceneId = Long.parseLong(sid);
            } catch (Exception e) {
                showLog("---" + e.getMessage());
            }

            if (sceneId >= 0) {
                for (Scene scene : allSceneList) {
                    if (sceneId == scene.getSceId()) {
                        return scene;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Any of the three keys restarts the full load chain. storedRowsLoaded stops the final step
     * from replacing rows the user has already edited.
     */
    @Override
    protected void onGetMessageKey(String messageKey) {
        super.onGetMessageKey(messageKey);
        if ("queryDevice".equals(messageKey)
                || "queryScene".equals(messageKey)
                || "queryAutomation".equals(messageKey)) {
            refreshDeviceList();
        }
    }

    /**
     * 获取设备信息
     */
    private void refreshDeviceList() {
        // First step of the load chain: reads the current house's devices into allDeviceList, then
        // starts refreshSecurityList.
        showLog("----刷新设备列表---refreshDeviceList");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> emitter) {
                List<Device> houseDevices = DBManagerFactory.getInstance().getDeviceManager().queryBuilder().where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(houseDevices);
            }
        }).subscribe(new SubscribeListener<List<Device>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> list) {
                try {
                    if (allDeviceList == null) {
                        return;
                    }
                    showLog("---list--size:" + list.size());
                    allDeviceList.clear();
                    showLog("allDeviceList");
                    allDeviceList.addAll(list);
                    refreshSecurityList(); // 再去加载安防数据

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 处理已经保存的自动化
     */
    private void refreshAutomationList() {
        // Final step of the chain, started only when tempAutomation exists. It matches the stored
        // automation by id to fill the rows, then refreshes both lists and hints even when nothing
        // matched.
        showLog("--refreshAutomationList-");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Automation>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Automation>> emitter) {
                List<Automation> houseAutomations = DBManagerFactory.getInstance().getAutomationManager().queryBuilder().where(AutomationDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(houseAutomations);
            }
        }).subscribe(new SubscribeListener<List<Automation>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Automation> list) {
                try {
                    // The timing placeholder is added only when autoTiming has a non-empty type.
                    // setTitle gives a missing timing an empty AutoTiming, which adds no
                    // placeholder.
                    if (list.size() > 0) {
                        for (Automation automation : list) {
                            // Only the stored automation with the same id fills the lists, and only
                            // once. The timing placeholder is added first so it stays at index 0,
                            // ahead of the stored device conditions.
                            if (!storedRowsLoaded && automation.getAutomationId() == tempAutomation.getAutomationId()) {
                                storedRowsLoaded = true;
                                thenControlList.clear();
                                ifDeviceConditions.clear();
                                if (autoTiming != null && autoTiming.getType() != null && autoTiming.getType().length() > 0) {
                                    showLog("----autoTiming ---");
                                    ifDeviceConditions.add(0, new DeviceCondition());
                                }
                                thenControlList.addAll(automation.getThenControlList());
                                ifDeviceConditions.addAll(automation.getIfCondition().getDevConditionList());
                            }
                        }
                    }
                    // Both lists scroll to their last row after loading.
                    showLog("==============ifDeviceConditions size:" + ifDeviceConditions.size());
                    conditionCommonAdapter.notifyDataSetChanged();
                    if (ifDeviceConditions.size() > 0) {
                        conditionRecyclerView.getRecyclerView().smoothScrollToPosition(ifDeviceConditions.size() - 1);
                    }

                    notifyNotAdd1();
                    showLog("==============thenControlList size:" + thenControlList.size());
                    controlCommonAdapter.notifyDataSetChanged();
                    if (thenControlList.size() > 0) {
                        toDoRecyclerView.getRecyclerView().smoothScrollToPosition(thenControlList.size() - 1);
                    }
                    notifyNotAdd2();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 从数据库获取场景信息
     */
    private void refreshSceneList() {
        // Third step: reloads the current house's scenes into allSceneList, then continues to
        // refreshAutomationList.
        showLog("---refreshSceneList-");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Scene>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Scene>> emitter) {
                List<Scene> houseScenes = DBManagerFactory.getInstance().getSceneManager().queryBuilder().where(SceneDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(houseScenes);
            }
        }).subscribe(new SubscribeListener<List<Scene>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Scene> list) {
                try {
                    if (allSceneList == null) {
                        return;
                    }
                    allSceneList.clear();
                    showLog("allSceneList size:" + allSceneList.size());
                    allSceneList.addAll(list);
                    // 处理已经保存的自动化
                    if (tempAutomation != null) {
                        // tempAutomation can also exist on a new automation once it has a name, so
                        // this step runs in that case too and simply finds no id match to load.
                        refreshAutomationList();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_auto_create;
    }

    /**
     * Server replies and pushes for automation APIs. Replies for which
     * DeviceUtils.isSelfOpt(clientId) is true close the loading dialog and show the result code.
     * For updateAutomation, the others are treated as changes made elsewhere.
     */
    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("addAutomation".equals(api)) {
            if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                dismissLoadingDialog();
                // 1 is success; 7, 10, 12 and 20 get specific messages; any other code shows a
                // generic failure.
                if (code == 1) {
                    showLog("--addAutomation--" + json);
                    showShortToast("保存成功");
                    finishSelf();
                } else if (code == 7) {
                    showShortToast("名称存在，保存失败");
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    showShortToast("保存失败");
                }
            }
        } else if ("updateAutomation".equals(api)) {
            // Replies to this user's own update are handled here. The else branch below reloads
            // the screen when another client updated the automation being edited.
            if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                dismissLoadingDialog();
                // Same code mapping as addAutomation, plus 27 for a device already used as a
                // trigger source.
                if (code == 1) {
                    showLog("--updateAutomation--" + json);
                    showShortToast("保存成功");
                    // tempAutomation is cleared before finishing.
                    tempAutomation = null;
                    finishSelf();
                } else if (code == 7) {
                    showShortToast("名称存在，保存失败");
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else if (code == 27) {
                    showShortToast("该设备已作为触发源了，不能再自动化了");
                } else {
                    showShortToast("保存失败");
                }
            } else {
                //不是自己的操作，同步更新当前编辑的自动化
                Automation automation = GsonUtils.fromJson(data, Automation.class);
                // Only an update to the automation being edited is applied. It replaces
                // srcAutomation and reruns initAutoData, which clears the rows and lets
                // refreshAutomationList refill them from the database.
                if (automation != null && srcAutomation != null) {
                    if (automation.getAutomationId() == srcAutomation.getAutomationId()) {
                        srcAutomation = automation.clone();
                        initAutoData();
                    }
                }
            }
        } else if ("deleteAutomation".equals(api)) {
            //自动化被删除
            Automation automation = GsonUtils.fromJson(data, Automation.class);
            // If the deleted automation is the one being edited, the screen finishes and
            // MainSupportActivity is started with NEW_TASK and SINGLE_TOP.
            if (automation != null && srcAutomation != null) {
                if (automation.getAutomationId() == srcAutomation.getAutomationId()) {
                    showShortToast("此自动化已被删除");
                    finish();
                    Intent intent = new Intent(context, MainSupportActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);

                }
            }
        }
    }

    /**
     * Besides returning the title, this installs the save button and reads the Automation extra. A
     * non-null extra puts the screen in edit mode by setting srcAutomation and srcJson.
     */
    @Override
    public String setTitle() {
        showLog("--setTitle-");
        setTopRightButton("保存", new ABaseSupportActivity.OnClickListener() {
            @Override
            public void onClick() {
                // runOnUiThread runs saveAuto immediately when called on the UI thread, or else
                // posts it there.
                AutoCreateEditActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        saveAuto();
                    }
                });
            }
        });
        tempAutomation = (Automation) getIntent().getSerializableExtra("Automation");
        if (tempAutomation != null) {
            srcAutomation = tempAutomation.clone();
            if (tempAutomation.getIfCondition() != null) {
                AutoIfCondition autoIfCondition = tempAutomation.getIfCondition();
                AutoIfCondition srcIfCondition = autoIfCondition.clone();

                // autoTiming takes the stored timing. A missing timing becomes a new empty
                // AutoTiming, set on the snapshot condition as well.
                autoTiming = autoIfCondition.getTiming();
                if (autoTiming != null) {
                    showLog("autoTiming != null");
                    AutoTiming srcTiming = autoTiming.clone();
                    srcIfCondition.setTiming(srcTiming);
                } else {
                    showLog("autoTiming = null");
                    autoTiming = new AutoTiming();
                    srcIfCondition.setTiming(autoTiming);
                }

                srcAutomation.setIfCondition(srcIfCondition);
            }

            // srcJson is taken from tempAutomation exactly as it arrived, before any edit. It is
            // the baseline for checkDataChange.
            srcJson = new Gson().toJson(tempAutomation);
            showLog("srcJson:" + srcJson);


            return "编辑自动化";
        } else {
            return "新建自动化";
        }
    }

    /**
     * Returning true keeps the screen open because checkDataChange has shown the exit dialog.
     * Otherwise the base class handles the return.
     */
    @Override
    protected boolean clickReturnBeforeFinish(View v) {
        if (checkDataChange(true)) {
            return true;
        }
        return super.clickReturnBeforeFinish(v);
    }

    /**
     * In create mode, any started content counts as a change. In edit mode, tempAutomation is
     * rebuilt as saveAuto would build it, serialized with Gson and compared with srcJson. When
     * isShow is true and there is a change, the exit dialog is shown.
     */
    private boolean checkDataChange(boolean isShow) {
        showLog("判断数据是否改变");
        boolean changed = false;
        // Create mode counts any of these as a change: a tempAutomation (created once a name or
        // the once switch is set), a timing, or any condition or result row.
        if (srcAutomation == null) {
            showLog("srcAutomation == null");
            if (tempAutomation != null || autoTiming != null || ifDeviceConditions.size() > 0 || thenControlList.size() > 0) {
                if (isShow) {
                    showOutDialog();
                }
                changed = true;
            }
        } else {

            showLog("编辑检查数据更新");

            // This rebuild writes into tempAutomation and autoIfCondition. saveAuto's edit branch
            // depends on it, since it sends the tempAutomation prepared here.
            if (autoTiming == null) {
                autoTiming = new AutoTiming();
            }
            autoIfCondition.setTiming(autoTiming);
            autoIfCondition.setConditionAll(devConditionAll);
            // Only rows with a non-empty devId are sent, so the timing placeholder is dropped. The
            // timing travels as autoIfCondition's timing instead.
            List<DeviceCondition> tempIfDeviceConditions = new ArrayList<>();

            for (DeviceCondition deviceCondition : ifDeviceConditions) {
                if (deviceCondition.getDevId() != null && deviceCondition.getDevId().length() > 0) {
                    tempIfDeviceConditions.add(deviceCondition);
                }
            }
            autoIfCondition.setDevConditionList(tempIfDeviceConditions);
            tempAutomation.setIfCondition(autoIfCondition);
            tempAutomation.setHouseId(SPUtils.getInstance().getSelectHouseId());
            tempAutomation.setExecuteOnce(cbOnceSwitch.isChecked() ? "1" : "0");
            tempAutomation.setThenControlList(thenControlList);
            // Default effect time: all seven days, "00:00" to "00:00", which showTime displays as
            // the whole day.
            if (tempAutomation.getEffectTime() == null) {
                tempAutomation.setEffectTime("0,1,2,3,4,5,6;00:00;00:00");
            }
            if (tempAutomation.getExecuteOnce() == null) {
                tempAutomation.setExecuteOnce("0");
            }
            String editJson = new Gson().toJson(tempAutomation);
            showLog("editJson:" + editJson);
            // Any difference in the serialized text counts, including result order after a drag or
            // a status changed only in case.
            if (!editJson.equals(srcJson)) {
                if (isShow) {
                    showOutDialog();
                }
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Asks before leaving. The confirmed button keeps the user on the screen; the other dismisses
     * and finishes without saving.
     */
    private void showOutDialog() {
        showLog("--------确定退出当前页吗------");
        ConfirmDialog confirmDialog = new ConfirmDialog(context, "确定退出当前页吗？", "退出后编辑的内容将不会保存",
                new ConfirmDialog.OnClickDlgListener() {
                    @Override
                    public void onClick(BaseDialog dlg, boolean confirmed) {
                        if (confirmed) {
                            dlg.dismiss();
                        } else {
                            dlg.dismiss();
                            finishSelf();

                        }
                    }
                });
        confirmDialog.setBtnText("继续编辑", "退出");
        confirmDialog.setCancelBtnColor(R.color.red);
        confirmDialog.setConfirmBtnColor(R.color.btn_confirm_color);
        confirmDialog.show();
    }

    /**
     * 保存自动化
     */
    private void saveAuto() {
        // Create mode builds tempAutomation and then validates it. Edit mode validates first, then
        // calls checkDataChange(false) both to detect changes and to rebuild the payload. Either
        // path waits for onSmartHomeServiceDataCallback to close the screen.
        showLog("开始保存自动化");
        // User types 2 and 4 get only the no-permission message and nothing is sent.
        if (BaseApplication.userType != 2 && BaseApplication.userType != 4) {
            if (srcAutomation == null) {
                // A null tempAutomation means no name was ever entered and nothing else created
                // it, so the name message is shown before any payload is built.
                if (tempAutomation == null) {
                    showShortToast("请输入自动化名称");
                    return;
                }

                // New automations are sent open ("1") with automation type "2". A null timing is
                // sent as an empty AutoTiming.
                if (autoTiming == null) {
                    autoTiming = new AutoTiming();
                }
                autoIfCondition.setTiming(autoTiming);
                autoIfCondition.setConditionAll(devConditionAll);
                List<DeviceCondition> tempIfDeviceConditions = new ArrayList<>();
                showLog("--ifDeviceConditions:" + ifDeviceConditions.size());
                for (DeviceCondition deviceCondition : ifDeviceConditions) {
                    if (deviceCondition.getDevId() != null && deviceCondition.getDevId().length() > 0) {
                        showLog("tempIfDeviceConditions:" + deviceCondition.getDevId());
                        tempIfDeviceConditions.add(deviceCondition);
                    }
                }
                showLog("autoIfCondition:" + autoIfCondition.toString());
                showLog("thenControlList:" + thenControlList.size());

                autoIfCondition.setDevConditionList(tempIfDeviceConditions);
                tempAutomation.setIfCondition(autoIfCondition);
                tempAutomation.setHouseId(SPUtils.getInstance().getSelectHouseId());
                tempAutomation.setUsername(BaseApplication.getLoginInfo().getUsername());
                tempAutomation.setExecuteOnce(cbOnceSwitch.isChecked() ? "1" : "0");
                tempAutomation.setOpen("1");
                tempAutomation.setAutomationType("2");
                tempAutomation.setThenControlList(thenControlList);
                if (tempAutomation.getEffectTime() == null) {
                    tempAutomation.setEffectTime("0,1,2,3,4,5,6;00:00;00:00");
                }
                if (tempAutomation.getExecuteOnce() == null) {
                    tempAutomation.setExecuteOnce("0");
                }
                if (tempAutomation.getAutomationName() == null || tempAutomation.getAutomationName().trim().length() == 0) {
                    showShortToast("请输入自动化名称");
                    return;
                }
                // This counts ifDeviceConditions including the timing placeholder, so an
                // automation with only a time condition passes.
                if (ifDeviceConditions.size() == 0) {
                    showShortToast("自动化条件至少要有一个");
                    return;
                }

                if (thenControlList == null || thenControlList.size() == 0) {
                    showShortToast("自动化结果至少要有一个");
                    return;
                }
                showLog("开始发送请求---tempAutomation：" + tempAutomation.toString());

                // The request is published with ver "1001" and the login id as clientId. The
                // loading dialog stays up until the matching reply arrives.
                JsonRequest automationCommit = new JsonRequest();
                automationCommit.setApi("addAutomation");
                automationCommit.setVer("1001");
                automationCommit.setClientId(BaseApplication.getLoginInfo().getId() + "");
                automationCommit.setData(tempAutomation);
                showLoadingDialog("加载中");
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(automationCommit));
            } else {
                // The same three checks as create mode, run before checkDataChange so that invalid
                // data is never rebuilt or sent.
                if (tempAutomation.getAutomationName() == null || tempAutomation.getAutomationName().trim().length() == 0) {
                    showShortToast("请输入自动化名称");
                    return;
                }
                if (ifDeviceConditions.size() == 0) {
                    showShortToast("自动化条件至少要有一个");
                    return;
                }

                if (thenControlList == null || thenControlList.size() == 0) {
                    showShortToast("自动化结果至少要有一个");
                    return;
                }
                boolean dataIsChanged = checkDataChange(false);
                if (dataIsChanged) {
                    tempAutomation.setUsername(BaseApplication.getLoginInfo().getUsername());

                    JsonRequest automationCommit = new JsonRequest();
                    automationCommit.setApi("updateAutomation");
                    automationCommit.setVer("1001");
                    automationCommit.setClientId(BaseApplication.getLoginInfo().getId() + "");
                    automationCommit.setData(tempAutomation);
                    showLoadingDialog("加载中");
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(automationCommit));
                } else {
                    // 没做任何更改
                    finishSelf();
                }
            }

        } else {
            // Message shown to user types 2 and 4.
            showShortToast(getString(R.string.code_user_no_permission));
        }
    }

    /**
     * Dispatches the header clicks: condition mode, rename, add condition, add result and effect
     * time.
     */
    @OnClick({R.id.doEditName, R.id.goCondition, R.id.clickCondition, R.id.triggerTime, R.id.goControl})
    void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.clickCondition) {
            //选择满足条件
            showSelectCondition();
        } else if (viewId == R.id.doEditName) {
            //  修改自动化名称
            String tempName = null;
            // The rename dialog is prefilled from srcAutomation's stored name, or left empty when
            // creating. A blank entry is rejected and does not change tempAutomation.
            if (srcAutomation != null) {
                tempName = srcAutomation.getAutomationName();
            }
            String title = "请输入自动化名称";
            String subTitle = "为自动化命名";
            if (srcAutomation != null) {
                title = "修改自动化名称";
                subTitle = "重新为自动化命名";
            }
            new RenameDialog(this.context, title, subTitle, tempName, new RenameDialog.OnInputCallback() {
                @Override
                public void onInputSureCallback(String text) {
                    if (text != null && text.trim().length() != 0) {
                        if (tempAutomation == null) {
                            tempAutomation = new Automation();
                        }
                        tvAutoName.setText(text);
                        tempAutomation.setAutomationName(text);
                    } else {
                        showShortToast("自动化名称不能为空");
                    }
                }
            }).show();
        } else if (viewId == R.id.goCondition) {
            //进入条件
            goCondition();
        } else if (viewId == R.id.goControl) {
            // 进入控制
            goControl();
        } else if (viewId == R.id.triggerTime) {
            // 生效时间
            Intent intent = new Intent(context, TriggerConditionTimeActivity.class);
            // The current effect time is passed as a Trigger when one exists. A chosen time comes
            // back through the add_trigger broadcast branch.
            if (tempAutomation != null) {
                Trigger trigger = new Trigger();
                trigger.setEffectTime(tempAutomation.getEffectTime());
                showLog("triggerTime:" + tempAutomation.getEffectTime());
                intent.putExtra("time_trigger", trigger);
            }
            intent.putExtra("time_trigger_where", 0);
            launcher(intent);
        }
    }

    /**
     * 选择满足其一或全部条件
     */
    private void showSelectCondition() {
        // Option 0 selects "any condition" ("0"); any other option selects "all" ("1"). The arrow
        // icon points up while the dialog shows and down once it is dismissed.
        new ConditionDialog(context, "请选择满足条件", new ConditionDialog.OnConditionCallback() {
            @Override
            public void onConditionClick(int which) {
                if (which == 0) {
                    devConditionAll = "0";
                    tvCondition.setText("满足其一条件时");
                } else {
                    devConditionAll = "1";
                    tvCondition.setText("满足全部条件时");
                }
                autoIfCondition.setConditionAll(devConditionAll);
            }
        }).setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                ivSelecMenu.setImageResource(R.mipmap.icon_menu_up);
            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ivSelecMenu.setImageResource(R.mipmap.icon_menu_down);
            }
        }).show();
    }

    @OnCheckedChanged(R.id.cbOnceSwitch)
    void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isPressed is true only for a user tap, so setChecked calls from initAutoData do not
        // write executeOnce here.
        if (buttonView.isPressed()) {
            if (tempAutomation == null) {
                tempAutomation = new Automation();
            }
            if (isChecked) {
                tempAutomation.setExecuteOnce("1");
            } else {
                tempAutomation.setExecuteOnce("0");
            }
        }
    }

    /**
     * popup win
     */
    private void initOrShowConditionPopwin(View view) {
        // Builds the condition popup on the first call only. Later calls with a row view toggle
        // it: a showing popup is dismissed, otherwise it opens below that row.
        if (popupCondition == null) {
            View popupView = getLayoutInflater().inflate(R.layout.popupwin_automation, null, false);

            // A press outside the popup's bounds, or an ACTION_OUTSIDE event, dismisses it and
            // consumes the event. Other touches go to the view itself.
            popupView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    //  如果触屏的动作是按下事件并且触屏的位置在外部
                    if (event.getAction() == MotionEvent.ACTION_DOWN && (x < 0 || x >= v.getWidth() || y < 0 || y >= v
                            .getHeight())) {
                        popupCondition.dismiss();
                        return true;
                    }
                    //  如果触屏的动作是在外部，就消除
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupCondition.dismiss();
                        return true;
                    }
                    return v.onTouchEvent(event);
                }
            });
            popupView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        //消除
                        if (popupCondition.isShowing()) {
                            popupCondition.dismiss();
                        }
                        return true;
                    }
                    return false;
                }
            });

            // Conditions cannot be delayed, so the delay entry is hidden in this popup only.
            popupView.findViewById(R.id.doDelay).setVisibility(View.GONE);
            popupView.findViewById(R.id.doEdit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //编辑
                    DeviceCondition deviceCondition = ifDeviceConditions.get(clickConditionPosition);
                    // A device row opens DeviceActionActivity with request code 2 and its
                    // Position, and the result returns to updateConditionDataAfterEdit. A device
                    // missing from allDeviceList opens nothing.
                    if (deviceCondition.getDevId() != null && deviceCondition.getDevId().length() > 0) {
                        Device condition = getDevice(deviceCondition.getDevId());
                        if (condition != null) {
                            // The device is sent as a clone that keeps the status from the device
                            // cache. The row's own condition status is passed separately as
                            // dev_status.
                            Device device = condition.clone();
                            device.setDevStatus(condition.getDevStatus());
                            Intent intent = new Intent(context, DeviceActionActivity.class);
                            intent.putExtra("DoType", 2);
                            intent.putExtra("Device", device);
                            showLog("clickConditionPosition:" + clickConditionPosition);
                            intent.putExtra("Position", clickConditionPosition);
                            // dev_status is read from the clicked row in ifDeviceConditions.
                            String devStatus = deviceCondition.getDevStatus();
                            showLog("-编辑--devStatus:" + devStatus);
                            intent.putExtra("dev_status", devStatus);
                            launcherForResult(intent, 2);
                        }
                    } else {
                        // The timing row opens the editor for its type: 2, also used when the type
                        // does not parse, opens the repeat editor, and 3 opens the custom editor.
                        // Each gets a clone of autoTiming. Other types open nothing.
                        if (autoTiming != null) {
                            int type = 2;
                            try {
                                type = Integer.parseInt(autoTiming.getType());
                            } catch (Exception ex) {
                            }
                            if (type == 2) {
                                //间隔循环定时
                                Intent intent = new Intent(context, AutoTimingRepeatSetActivity.class);
                                intent.putExtra("AutoTiming", autoTiming.clone());
                                intent.putExtra("DoType", 1);
                                launcher(intent);
                            } else if (type == 3) {
                                //自定义定时
                                Intent intent = new Intent(context, AutoTimingCustomActivity.class);
                                intent.putExtra("AutoTiming", autoTiming.clone());
                                intent.putExtra("DoType", 1);
                                launcher(intent);
                            }
                        }
                    }
                    if (popupCondition.isShowing()) {
                        popupCondition.dismiss();
                    }
                }
            });
            popupView.findViewById(R.id.doDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除
                    DeviceCondition deviceCondition = ifDeviceConditions.get(clickConditionPosition);
                    // A device row is just removed. Removing the timing row also clears autoTiming
                    // and the condition's timing, so neither is saved.
                    if (deviceCondition.getDevId() != null && deviceCondition.getDevId().length() > 0) {
                        ifDeviceConditions.remove(clickConditionPosition);
                    } else {
                        autoTiming = null;
                        autoIfCondition.setTiming(null);
                        ifDeviceConditions.remove(clickConditionPosition);
                    }
                    conditionCommonAdapter.notifyDataSetChanged();
                    notifyNotAdd1();
                    if (popupCondition.isShowing()) {
                        popupCondition.dismiss();
                    }
                }
            });

            // Fixed 130 dp wide, content height. Focusable is set below, and outside touches are
            // enabled so that taps elsewhere can close it.
            popupCondition = new PopupWindow(popupView, DensityUtil.dp2px(context, 130), LinearLayout.LayoutParams.WRAP_CONTENT, false);
            popupCondition.setOutsideTouchable(true);
            popupCondition.setFocusable(true);
            popupCondition.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }

        //显示PopupWindow
        if (view != null && popupCondition != null) {
            // Tapping the same or another row while the popup shows only closes it, so a second
            // tap is needed to open it on the new row.
            if (popupCondition.isShowing()) {
                popupCondition.dismiss();
            } else {
                // 在控件下方显示

                //获取控件的位置信息
                int[] location = new int[2];
                view.getLocationOnScreen(location);

                // The popup's right edge sits 6 px left of the row's right edge, and its top at
                // the row's bottom. Example: a row at x 0, width 1080, bottom 600, with a 390 px
                // popup, gives x 684 and y 600.
                popupCondition.showAtLocation(view, Gravity.NO_GRAVITY,
                        (location[0] + view.getWidth()) - popupCondition.getWidth() - 6,
                        location[1] + view.getHeight());
            }
        }
    }

    /**
     * Same lazy build and toggle as the condition popup, with delay, edit and delete for result
     * rows. This popup is not focusable.
     */
    private void initOrShowControlPopwin(View view) {
        if (popupControl == null) {
            View popupView = getLayoutInflater().inflate(R.layout.popupwin_automation, null);

            popupView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    //  如果触屏的动作是按下事件并且触屏的位置在外部
                    if (event.getAction() == MotionEvent.ACTION_DOWN && (x < 0 || x >= v.getWidth() || y < 0 || y >= v
                            .getHeight())) {
                        popupControl.dismiss();
                        return true;
                    }
                    //  如果触屏的动作是在外部，就消除
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupControl.dismiss();
                        return true;
                    }
                    return v.onTouchEvent(event);
                }
            });
            popupView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        //消除
                        if (popupControl.isShowing()) {
                            popupControl.dismiss();
                        }
                        return true;
                    }
                    return false;
                }
            });

            //添加按钮点击事件
            popupView.findViewById(R.id.doDelay).setOnClickListener(new View.OnClickListener() {
                // Opens DelayActivity with the row's current Sleep and Position. The new delay
                // returns through onActivityResult with request code 1.
                @Override
                public void onClick(View v) {
                    //延时
                    Intent intent = new Intent(context, DelayActivity.class);
                    intent.putExtra("Position", clickControlPosition);

                    AutoThenControl thenControl = thenControlList.get(clickControlPosition);
                    intent.putExtra("Sleep", thenControl.getSleep());

                    launcherForResult(intent, 1);

                    if (popupControl.isShowing()) {
                        popupControl.dismiss();
                    }
                }
            });
            // The first kind found decides the editor: device (request 3), then scene (4), then
            // push message (5), then security mode (6). Each passes Position so that the result
            // updates the same row.
            popupView.findViewById(R.id.doEdit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupControl.isShowing()) {
                        popupControl.dismiss();
                    }
                    //编辑
                    if (thenControlList.size() > clickControlPosition) {
                        // The bounds check protects against a stale clickControlPosition after
                        // rows were removed.
                        AutoThenControl thenControl = thenControlList.get(clickControlPosition);
                        Device device = getDevice(thenControl.getDevId());
                        Scene scene = getScene(thenControl.getScenesId());
                        String msg = thenControl.getPushMsg();
                        String mode = thenControl.getSecurityMode();

                        if (device != null) {
                            Device conditionDevice = device.clone();
                            conditionDevice.setDevStatus(thenControl.getDevStatus());
                            Intent intent = new Intent(context, DeviceActionActivity.class);
                            intent.putExtra("DoType", 1);
                            intent.putExtra("Device", conditionDevice);
                            intent.putExtra("Position", clickControlPosition);
                            launcherForResult(intent, 3);
                        } else if (scene != null) {
                            // 点击场景
                            Intent intent = new Intent(context, SceneSelectActivity.class);
                            intent.putExtra("DoType", 2);
                            intent.putExtra("Position", clickControlPosition);
                            launcherForResult(intent, 4);
                        } else if (msg != null && msg.length() > 0) {

                            Intent intent = new Intent(context, PushMsgActivity.class);
                            intent.putExtra("push_msg", msg);
                            intent.putExtra("DoType", 1);
                            intent.putExtra("Position", clickControlPosition);

                            launcherForResult(intent, 5);
                        } else if (mode != null && mode.length() > 0) {// 修改安防

                            Intent intent = new Intent(context, SecurityActionActivity.class);
                            intent.putExtra("DoType", 1);
                            intent.putExtra("mode", mode);
                            intent.putExtra("Position", clickControlPosition);

                            launcherForResult(intent, 6);
                        }
                    }
                }
            });

            popupView.findViewById(R.id.doDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除
                    if (popupControl.isShowing()) {
                        popupControl.dismiss();
                    }
                    // Removes the row at the last clicked position, if it still exists, and
                    // updates the empty hint.
                    if (thenControlList.size() > clickControlPosition) {
                        thenControlList.remove(clickControlPosition);
                        controlCommonAdapter.notifyDataSetChanged();
                        notifyNotAdd2();
                    }
                }
            });

            // Built like the condition popup, but not focusable.
            popupControl = new PopupWindow(popupView, DensityUtil.dp2px(context, 130), LinearLayout.LayoutParams.WRAP_CONTENT, false);
            popupControl.setOutsideTouchable(true);

            popupControl.setFocusable(false);

            popupControl.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }

        //显示PopupWindow
        if (view != null && popupControl != null) {
            if (popupControl.isShowing()) {
                popupControl.dismiss();
            } else {
                // 在控件下方显示
                //获取控件的位置信息
                int[] location = new int[2];
                view.getLocationOnScreen(location);

                popupControl.showAtLocation(view, Gravity.NO_GRAVITY, (location[0] + view.getWidth()) - popupControl.getWidth() - 6, location[1] + view.getHeight());
            }
        }
    }

    /**
     * Dismisses both popups so that neither stays on screen while the activity is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (popupControl != null && popupControl.isShowing()) {
            popupControl.dismiss();
        }
        if (popupCondition != null && popupCondition.isShowing()) {
            popupCondition.dismiss();
        }
    }

    /**
     * Back closes any open popup, then either shows the exit dialog and consumes the key when
     * there are changes, or calls finishSelf before passing the key to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popupControl != null && popupControl.isShowing()) {
                popupControl.dismiss();
            }
            if (popupCondition != null && popupCondition.isShowing()) {
                popupCondition.dismiss();
            }

            // checkDataChange(true) shows the exit dialog itself when it returns true.
            if (checkDataChange(true)) {
                return true;
            } else {
                finishSelf();
            }

        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Indexes of the last clicked result and condition rows, both 0 until a row is clicked. The
     * popup handlers read them.
     */
    private int clickControlPosition; // 控制选择位置
    private int clickConditionPosition; // 条件选择位置

    /**
     * Request codes: 1 delay, 2 condition status, 3 result device status, 4 scene, 5 push message,
     * 6 security mode. Each is applied only when resultCode is 1 and Position is inside the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLog("onActivityResult  requestCode: " + requestCode + ", resultCode:" + resultCode);
        if (requestCode == 1 && resultCode == 1) {
            int sleep = data.getIntExtra("Sleep", 0);
            int postion = data.getIntExtra("Position", -1);
            if (postion >= 0 && thenControlList != null && thenControlList.size() > postion) {
                AutoThenControl thenControl = thenControlList.get(postion);

                // Sleep is divided by 1000 into seconds. 90000 stores "90" (shown as 1 minute),
                // 1500 stores "1", 250 stores "0.25", and anything under 100 stores "0". The first
                // two branches store the same whole-second value.
                if (sleep / (1000 * 60) > 0) {
                    thenControl.setSleep(String.valueOf(sleep / 1000));
                } else if (sleep / 1000 > 0) {
                    thenControl.setSleep(String.valueOf(sleep / 1000));
                } else if (sleep / 100 > 0) {
                    thenControl.setSleep(String.valueOf(sleep / 1000.0));
                } else {
                    thenControl.setSleep("0");
                }

                thenControlList.set(postion, thenControl);
                controlCommonAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2 && resultCode == 1) {
            // 编辑条件返回设备
            Device sDevice = (Device) data.getSerializableExtra("Device");
            int postion = data.getIntExtra("Position", -1);
            // Condition edits share updateConditionDataAfterEdit with the add_action broadcast
            // that carries a Position.
            updateConditionDataAfterEdit(sDevice, postion);

        } else if (requestCode == 3 && resultCode == 1) {
            // 编辑结果
            Device sDevice = (Device) data.getSerializableExtra("Device");
            int postion = data.getIntExtra("Position", -1);
            // Only the status changes; the row's type and delay stay. tempAutomation gets the list
            // so that a later save sees it.
            if (postion >= 0 && sDevice != null && thenControlList != null && thenControlList.size() > postion) {
                AutoThenControl thenControl = thenControlList.get(postion);
                thenControl.setDevStatus(sDevice.getDevStatus().toLowerCase());
                thenControlList.set(postion, thenControl);
                if (tempAutomation == null) {
                    tempAutomation = new Automation();
                }
                tempAutomation.setThenControlList(thenControlList);
                controlCommonAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 4 && resultCode == 1) {
            // 选择场景
            Scene scene = (Scene) data.getSerializableExtra("Scene");
            int postion = data.getIntExtra("Position", -1);
            // Replaces the scene id on the same row, keeping its delay and position.
            if (postion >= 0 && scene != null && thenControlList != null && thenControlList.size() > postion) {
                AutoThenControl thenControl = thenControlList.get(postion);
                thenControl.setScenesId("" + scene.getSceId());

                thenControlList.set(postion, thenControl);
                if (tempAutomation == null) {
                    tempAutomation = new Automation();
                }
                tempAutomation.setThenControlList(thenControlList);
                controlCommonAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 5 && resultCode == 1) {
            String msg = data.getStringExtra("push_msg");
            int postion = data.getIntExtra("Position", -1);
            if (postion >= 0 && msg != null && msg.length() > 0 && thenControlList != null && thenControlList.size() > postion) {
                AutoThenControl thenControl = thenControlList.get(postion);
                thenControl.setPushMsg(msg);

                thenControlList.set(postion, thenControl);
                if (tempAutomation == null) {
                    tempAutomation = new Automation();
                }
                tempAutomation.setThenControlList(thenControlList);
                controlCommonAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 6 && resultCode == 1) {// 修改安防
            SecurityInfo securityInfo = (SecurityInfo) data.getSerializableExtra("securityInfo");
            int postion = data.getIntExtra("Position", -1);
            // The security row is rewritten with the id prefix before "_" and the new mode, and
            // its type is forced to "4".
            if (postion >= 0 && securityInfo != null && thenControlList != null && thenControlList.size() > postion) {
                AutoThenControl thenControl = thenControlList.get(postion);
                String id = securityInfo.getSecurityId();
                thenControl.setSecurityId(id.substring(0, id.indexOf("_")));
                thenControl.setSecurityMode(securityInfo.getSecurityType()); // 设置模式
                thenControl.setType("4");
                thenControlList.set(postion, thenControl);
                if (tempAutomation == null) {
                    tempAutomation = new Automation();
                }
                tempAutomation.setThenControlList(thenControlList);
                controlCommonAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 编辑完设备后需要更新条件集合中的内容
     */
    private void updateConditionDataAfterEdit(Device sDevice, int postion) {
        //  条件设备编辑
        showLog("条件设备编辑  position: " + postion);
        // Position must index an existing row. The edited status is lower-cased and written back,
        // and autoIfCondition and tempAutomation are pointed at the shared list.
        if (postion >= 0 && sDevice != null && ifDeviceConditions != null && ifDeviceConditions.size() > postion) {
            showLog(" getDevStatus: " + sDevice.getDevStatus());
            DeviceCondition deviceCondition = ifDeviceConditions.get(postion);
            deviceCondition.setDevStatus(sDevice.getDevStatus().toLowerCase());

            ifDeviceConditions.set(postion, deviceCondition);
            autoIfCondition.setDevConditionList(ifDeviceConditions);

            if (tempAutomation == null) {
                tempAutomation = new Automation();
            }
            tempAutomation.setIfCondition(autoIfCondition);
            conditionCommonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 进入条件
     */
    private void goCondition() {
        // The cap counts all condition rows, including the timing placeholder.
        if (ifDeviceConditions.size() >= 6) {

            showShortToast("最多允许6个设备作为自动化条件");
            return;
        }
        Intent intent = new Intent(context, AutoConditionCreateActivity.class);
        // Passes the current timing, which may be null, to the condition picker.
        intent.putExtra("AutoTiming", autoTiming);
        launcher(intent);
    }

    /**
     * Results have no count limit here.
     */
    private void goControl() {
        Intent intent = new Intent(context, AutoControlCreateActivity.class);
        launcher(intent);
    }

    /**
     * 显示定时条件信息
     */
    private void showTimingMsg(ViewHolder holder) {
        // An unparsable or null timing type counts as 2 (interval). A null autoTiming throws
        // NullPointerException, which the try block catches, so type stays 2 and the next step is
        // reached.
        int type = 2;

        try {
            type = Integer.parseInt(autoTiming.getType());
        } catch (Exception ex) {
        }

        if (type == 2) {
            // 间隔循环定时
            String[] effectTimes = autoTiming.getEffectTime().split(";");
            // Interval timing shows the interval in minutes and the window from effectTime parts 0
            // and 1, formatted by showTime.
            String intervals = autoTiming.getIntervals();

            holder.setText(R.id.tvDeviceName, "每天循环多次");
            holder.setText(R.id.tvRoomName, "间隔时间" + intervals + "分钟");

            holder.setText(R.id.tvDoMsg, showTime(effectTimes, 0, 1));
        } else if (type == 3) {
            // 自定义定时
            String customTime = autoTiming.getCustomTime();
            // Custom time is "days;time", with days as comma-separated numbers 0-6 and 0 meaning
            // Sunday. Example: "1,3,5;08:30" shows the Monday, Wednesday and Friday labels and
            // "08:30". Fewer than two parts sets no text.
            String customParts[] = customTime.split(";");
            if (customParts.length > 1) {
                String week[] = customParts[0].split(",");
                if (week.length > 0) {
                    List<Integer> weeks = new ArrayList<>();
                    for (String s : week) {
                        if (s.length() > 0) {
                            try {
                                weeks.add(Integer.parseInt(s));
                            } catch (Exception ex) {
                            }
                        }
                    }

                    String weekResult = "";
                    // Seven parsed entries are shown as every day. The count is of entries, not of
                    // distinct days.
                    if (weeks.size() == 7) {
                        // 每天
                        holder.setText(R.id.tvDeviceName, "自定义定时");
                        holder.setText(R.id.tvRoomName, "每天");
                        holder.setText(R.id.tvDoMsg, "" + customParts[1]);
                    } else {
                        // 周几
                        for (int i : weeks) {
                            // Each day number appends its label and a space. Numbers outside 0-6
                            // are skipped.
                            switch (i) {
                                case 0:
                                    weekResult += "周日 ";
                                    break;
                                case 1:
                                    weekResult += "周一 ";
                                    break;
                                case 2:
                                    weekResult += "周二 ";
                                    break;
                                case 3:
                                    weekResult += "周三 ";
                                    break;
                                case 4:
                                    weekResult += "周四 ";
                                    break;
                                case 5:
                                    weekResult += "周五 ";
                                    break;
                                case 6:
                                    weekResult += "周六 ";
                                    break;
                                default:
                                    break;
                            }
                        }
                        holder.setText(R.id.tvDeviceName, "自定义定时");
                        holder.setText(R.id.tvRoomName, weekResult);
                        holder.setText(R.id.tvDoMsg, "" + customParts[1]);
                    }
                }
            }
        }
    }

    /**
     * 显示时间段 00:00-00:00
     */
    private String showTime(String[] ts, int start, int end) {
        // ts holds "HH:mm" values at start and end. Equal values, fewer than two parts or a parse
        // failure all return the all-day text.
        try {
            if (ts.length > 1) {
                if (!ts[start].equals(ts[end])) {
                    // 两者表示的时间不相同
                    int index = ts[start].indexOf(":");
                    // Each time becomes minutes after midnight, for example "22:00" gives 1320.
                    int valueStart = Integer.parseInt(ts[start].substring(0, index)) * 60 + Integer.parseInt(ts[start].substring(index + 1));
                    index = ts[end].indexOf(":");
                    int valueEnd = Integer.parseInt(ts[end].substring(0, index)) * 60 + Integer.parseInt(ts[end].substring(index + 1));
                    // A start later than the end means the window crosses midnight. Example:
                    // "22:00" and "06:00" give 1320 > 360, so the next-day suffix is added.
                    // "08:00" and "18:00" give no suffix.
                    if (valueStart > valueEnd) {
                        return ts[start] + "-" + ts[end] + "(次日)";
                    } else {
                        return ts[start] + "-" + ts[end];
                    }

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "全天24小时";
    }


    /**
     * Called after every change to the condition list so that the empty hint matches its size.
     */
    private void notifyNotAdd1() {
        if (ifDeviceConditions.size() > 0) {
            tvNotAdd1.setVisibility(View.GONE);
        } else {
            tvNotAdd1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The same hint logic for the result list.
     */
    private void notifyNotAdd2() {
        if (thenControlList.size() > 0) {
            tvNotAdd2.setVisibility(View.GONE);
        } else {
            tvNotAdd2.setVisibility(View.VISIBLE);
        }
    }
}
