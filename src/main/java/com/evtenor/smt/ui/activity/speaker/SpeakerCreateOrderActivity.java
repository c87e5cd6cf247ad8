/*
 * Lets the user pair one voice phrase with one result (a device action or a scene) for the device
 * passed in the intent, and then save it. Two one-item lists (orderList and controlList) drive two
 * RecyclerViews; a shared popup edits or deletes the tapped row, with clickType recording which
 * list it came from. Phrases and results arrive through a local broadcast receiver and through
 * onActivityResult, while device and scene lookups come from database queries that also restore
 * the result when an existing command is edited. Saving publishes either an add request or an
 * update request, and the screen closes on the server's reply.
 */
package com.evtenor.smt.ui.activity.speaker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.SceneDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.AutoThenControl;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.model.SpeakerThesaurus;
import com.evtenor.smt.model.VoiceCommand;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.automation.AutoControlCreateActivity;
import com.evtenor.smt.ui.activity.device.DeviceActionActivity;
import com.evtenor.smt.ui.activity.scene.SceneSelectActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.DesignViewUtils;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Through the annotation, the base class is told to wire this screen to the event bus;
 * onGetMessageKey below reacts to the "queryDevice" and "queryScene" keys it delivers.
 */
@BindEventBus
public class SpeakerCreateOrderActivity extends ABaseSupportActivity {

    /**
     * Both default to 1 and are replaced by the "RegionId" and "AreaId" extras in init; saveData
     * packs them into a four-digit code.
     */
    private int regionId = 1, areaId = 1;
    private int clickType = 0;// 点击0表示口令，点击1表示To Do
    /**
     * Read from the "isSelfStudy" extra and passed on only when a new phrase is being picked.
     */
    private boolean isSelfStudy;// 当前场景是否是自学习场景

    /**
     * Set from the "Device" extra in setTitle; its type picks the add variant and its MAC is
     * checked on unbind events.
     */
    private Device mDevice;
    /**
     * Non-null means an existing command is being edited: the title, the seeded phrase, the result
     * restoration and the choice between update and add all depend on it.
     */
    private VoiceCommand mVoiceCommand;

    @BindView(R.id.orderRecyclerView)
    EasyRecyclerView orderRecyclerView;
    /**
     * Holds at most one phrase, because every add path clears it first or is refused once it has
     * an item.
     */
    private List<SpeakerThesaurus> orderList;
    private CommonAdapter<SpeakerThesaurus> orderCommonAdapter;

    private List<Device> thenControlDevices;// 该家庭所有的设备(包括所有设备类型)
    private List<Scene> thenControlScenes;// 所有场景
    @BindView(R.id.toDoRecyclerView)
    EasyRecyclerView toDoRecyclerView;
    private CommonAdapter<AutoThenControl> todoCommonAdapter;
    /**
     * Holds at most one AutoThenControl. That entry has either a devId (device action) or a
     * scenesId (scene), and the code treats the two kinds differently everywhere.
     */
    private List<AutoThenControl> controlList;// 执行结果
    /**
     * Once the result has been rebuilt from mVoiceCommand, later device or scene refreshes must
     * not overwrite what the user has since chosen.
     */
    private boolean isResultRestored;// 已从编辑的命令恢复过执行结果

    /**
     * Builds the lists, seeds the phrase of the command being edited, registers the receiver and
     * starts both database loads. mVoiceCommand is assigned only in setTitle, so a phrase is
     * seeded here only if setTitle has already run.
     */
    @Override
    public void init(Bundle saveInstanceState) {
        orderList = new ArrayList<>();
        thenControlDevices = new ArrayList<>();
        thenControlScenes = new ArrayList<>();
        controlList = new ArrayList<>();
        thenControlDevices.clear();
        thenControlScenes.clear();
        orderList.clear();

        // The edited command's id, type and word are copied into a SpeakerThesaurus so the phrase
        // list can render and save it the same way as a newly picked phrase.
        if (mVoiceCommand != null) {
            SpeakerThesaurus speakerThesaurus = new SpeakerThesaurus();
            speakerThesaurus.setCmdId(mVoiceCommand.getCmdId());
            speakerThesaurus.setCmdType(mVoiceCommand.getCmdType());
            speakerThesaurus.setCmdWord(mVoiceCommand.getCmdWord());
            orderList.add(speakerThesaurus);
        }

        // The receiver goes up before the lists are wired, and onDestroy unregisters it again.
        registerMReceiver();
        regionId = getIntent().getIntExtra("RegionId", 1);
        areaId = getIntent().getIntExtra("AreaId", 1);
        isSelfStudy = getIntent().getBooleanExtra("isSelfStudy", false);
        initOrderRecyclerView();
        initToDoRecyclerView();
        initPopwin();
        // The two loads fill the lookup lists that the result row needs to render, and each may
        // restore the edited command's result.
        refreshDeviceList();
        refreshSceneList();
    }

    /**
     * Fields are nulled after teardown. The query callbacks check these fields for null before
     * they touch them, so a result that arrives late is dropped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterMReceiver();
        orderCommonAdapter = null;
        orderList = null;
        thenControlDevices = null;
        thenControlScenes = null;
        todoCommonAdapter = null;
        controlList = null;
        mVoiceCommand = null;
        mDevice = null;
        // The popup is dismissed if it is still showing, so it does not outlive the activity's
        // window.
        if (popupAction != null && popupAction.isShowing()) {
            popupAction.dismiss();
        }
        popupAction = null;
        tvEdit = null;
        tvDelete = null;
    }

    /**
     * Renders the single result row. Each row is resolved against the loaded device and scene
     * lists, not against data stored in AutoThenControl.
     */
    private void initToDoRecyclerView() {
        toDoRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        todoCommonAdapter = new CommonAdapter<AutoThenControl>(context, R.layout.item_auto_control, controlList) {

            @Override
            protected void convert(ViewHolder holder, AutoThenControl autoThenControl, int position) {
                // A device match is tried first and the scene lookup is used only when no device
                // matches. If neither is found, the row is left unfilled until a later refresh
                // calls notifyDataSetChanged.
                Device device = getDevice(autoThenControl.getDevId());
                if (device != null) {
                    holder.setText(R.id.tvDeviceName, device.getDevName());
                    holder.setText(R.id.tvName, device.getRoomName());
                    ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                    DeviceUtils.getInstance().glideUriToView(device.getIconUrl(), ivIcon);
                    // The stored status string is turned into display text by DeviceUtils for this
                    // device type.
                    holder.setText(R.id.tvActionName, DeviceUtils.getInstance()
                            .showSpecifiedDevice(autoThenControl.getDevStatus(), device.getDevType()));
                } else {
                    Scene scene = getScene(autoThenControl.getScenesId());
                    if (scene != null) {
                        holder.setText(R.id.tvDeviceName, scene.getSceName());
                        holder.setText(R.id.tvName, "场景");
                        holder.setText(R.id.tvActionName, "执行");
                        holder.setImageResource(R.id.ivIcon, R.mipmap.ic_sm_scene);
                    }
                }
            }

        };

        todoCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // clickType tells showEditMenu and the popup buttons that the result row, not the
                // phrase row, was tapped.
                clickType = 1;
                showEditMenu(view);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Long clicks are consumed without doing anything.
                return true;
            }
        });
        toDoRecyclerView.setAdapter(todoCommonAdapter);
    }

    /**
     * Renders the single phrase row with a grey separator line; only the command word is shown.
     */
    private void initOrderRecyclerView() {

        new ListViewManager(context, orderRecyclerView.getRecyclerView())
                .setVerticalLayoutManager()
                .setSeparateLine(Color.parseColor("#c0c0c0"));

        orderCommonAdapter = new CommonAdapter<SpeakerThesaurus>(context, R.layout.item_normal_select, orderList) {
            @Override
            protected void convert(ViewHolder holder, SpeakerThesaurus speakerThesaurus, int position) {
                TextView tvName = holder.getView(R.id.tvName);
                tvName.setText(speakerThesaurus.getCmdWord());

                TextView tvOtherName = holder.getView(R.id.tvOtherName);

            }
        };
        orderCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // clickType 0 marks the phrase row as the target of the next edit or delete.
                clickType = 0;
                showEditMenu(view);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return true;
            }
        });
        orderRecyclerView.setAdapter(orderCommonAdapter);
    }

    /**
     * Loads every device of the selected house from the local database. The result is appended to
     * the lookup list, used once to restore an edited device result, and then used to drop a
     * result whose device is gone.
     */
    private void refreshDeviceList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> e) {
                List<Device> devices = DBManagerFactory.getInstance().getDeviceManager()
                        .queryBuilder()
                        .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                e.onNext(devices);
            }
        }).subscribe(new SubscribeListener<List<Device>>(this, LoadingType.NotShowLoading) {

            @Override
            public void onNext(@NotNull List<Device> list) {
                try {
                    // Returns quietly when onDestroy has already nulled the state, since the query
                    // can finish after the screen is gone.
                    if (thenControlDevices == null || todoCommonAdapter == null || controlList == null) {
                        return;
                    }
                    // An empty query result skips both the restore and the pruning, so an existing
                    // result is kept. New devices are appended without clearing, so getDevice
                    // returns the first copy it finds.
                    if (list.size() > 0) {
                        thenControlDevices.addAll(list);

                        // 当前是编辑的情况,判断执行结果的设备是否是命令词对应的设备
                        if (!isResultRestored && mVoiceCommand != null && mVoiceCommand.getDevId() != null && mVoiceCommand.getDevId().length() > 1) {
                            // Restoring runs only for commands whose devId has at least two
                            // characters ("A1" qualifies, "A" does not). A matching device becomes
                            // the sole result, its status is taken from cmdContent, and the flag
                            // stops any repeat.
                            for (Device device : list) {
                                if (device.getDevId().equals(mVoiceCommand.getDevId())) {
                                    controlList.clear();
                                    AutoThenControl autoThenControl = new AutoThenControl();
                                    autoThenControl.setDevId(device.getDevId());
                                    autoThenControl.setDevStatus(mVoiceCommand.getCmdContent());
                                    controlList.add(autoThenControl);
                                    isResultRestored = true;
                                    todoCommonAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }

                        // Pruning: if the chosen device result names a devId that is not in this
                        // query's list, the result is removed so that it cannot be saved.
                        if (controlList.size() > 0 && !StringUtils.isEmpty(controlList.get(0).getDevId())) {
                            boolean isExit = false;
                            for (Device device : list) {
                                if (controlList.get(0).getDevId().equals(device.getDevId())) {
                                    isExit = true;
                                    break;
                                }
                            }
                            if (!isExit) {
                                controlList.clear();
                                todoCommonAdapter.notifyDataSetChanged();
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
     * 刷新所有场景
     */
    private void refreshSceneList() {
        // Mirrors refreshDeviceList for scenes of the selected house: it fills thenControlScenes,
        // restores a scene result once, and removes a scene result whose scene no longer exists.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Scene>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Scene>> e) {
                List<Scene> scenes = DBManagerFactory.getInstance().getSceneManager()
                        .queryBuilder()
                        .where(SceneDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                e.onNext(scenes);
            }
        }).subscribe(new SubscribeListener<List<Scene>>(this, LoadingType.NotShowLoading) {

            @Override
            public void onNext(@NotNull List<Scene> list) {
                try {
                    // The same guard as the device load, for callbacks that arrive after
                    // onDestroy.
                    if (thenControlScenes == null || controlList == null || todoCommonAdapter == null) {
                        return;
                    }
                    if (list.size() > 0) {
                        thenControlScenes.addAll(list);
                        // A command counts as scene-targeted when its devId is null or empty. Its
                        // cmdContent then holds the scene id as text.
                        if (!isResultRestored && mVoiceCommand != null && mVoiceCommand.getCmdContent() != null && (mVoiceCommand.getDevId() == null || mVoiceCommand.getDevId().equals(""))) {
                            for (Scene scene : list) {
                                // The match compares text, for example cmdContent "5" against
                                // String.valueOf(5), so a padded value such as "05" would not
                                // match.
                                if (mVoiceCommand.getCmdContent().equals(String.valueOf(scene.getSceId()))) {
                                    controlList.clear();
                                    AutoThenControl autoThenControl = new AutoThenControl();
                                    autoThenControl.setScenesId("" + scene.getSceId());
                                    controlList.add(autoThenControl);
                                    isResultRestored = true;
                                    todoCommonAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                        // The result is dropped only when it refers to a scene id that is absent
                        // from the loaded list.
                        if (controlList.size() > 0 && !StringUtils.isEmpty(controlList.get(0).getScenesId())) {
                            boolean isExit = false;
                            for (Scene scene : list) {
                                if (controlList.get(0).getScenesId().equals(String.valueOf(scene.getSceId()))) {
                                    isExit = true;
                                    break;
                                }
                            }
                            if (!isExit) {
                                controlList.clear();
                                todoCommonAdapter.notifyDataSetChanged();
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
     * 根据设备id获取设备
     */
    private Device getDevice(String id) {
        // A linear search through the loaded devices. A null id returns null, and when duplicates
        // exist the first match wins.
        for (Device device : thenControlDevices) {
            if (id != null && id.equals(device.getDevId())) {
                return device;
            }
        }
        return null;
    }

    /**
     * 根据id获取场景
     */
    private Scene getScene(String sid) {
        if (sid != null && sid.length() > 0) {
            // -1 stays as the sentinel when parsing fails. Because only values of 0 or more are
            // looked up, "abc" or "" return null, while "12" is matched against sceId 12.
            long sceneId = -1;
            try {
                sceneId = Long.parseLong(sid);
            } catch (Exception e) {
                // 非数字的场景id
            }
            if (sceneId >= 0) {
                for (Scene scene : thenControlScenes) {
                    if (sceneId == scene.getSceId())
                        return scene;
                }
            }
        }
        return null;
    }

    /**
     * 编辑和删除弹框
     */
    public void showEditMenu(View v) {
        // The labels depend on clickType, so the caller must set clickType before calling this
        // method.
        if (clickType == 1) {
            tvEdit.setText("编辑结果");
            tvDelete.setText("删除结果");
        } else {
            tvEdit.setText("编辑口令");
            tvDelete.setText("删除口令");
        }
        // Tapping a row while the popup is open closes it instead of moving it.
        if (popupAction.isShowing()) {
            popupAction.dismiss();
        } else {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            // The popup's right edge is aligned 6px inside the row's right edge, just below the
            // row. For example, a row at x=0 with width 1080 and a 390px popup puts the popup's
            // left edge at 684.
            popupAction.showAtLocation(v, Gravity.NO_GRAVITY,
                    location[0] + v.getWidth() - popupAction.getWidth() - 6,
                    location[1] + v.getHeight());
            // The window is dimmed to 70% alpha; the dismiss listener restores it to full.
            DesignViewUtils.backgroundAlpha(context, 0.7f);
        }
    }

    /**
     * The popup and its two label views are created once by initPopwin and reused by every row
     * tap.
     */
    private PopupWindow popupAction;
    private TextView tvEdit, tvDelete;

    private void initPopwin() {

        // The guard keeps the popup from being built twice, so the listeners and label references
        // stay bound to a single content view.
        if (popupAction == null) {
            View contentView = getLayoutInflater().inflate(R.layout.popupwin_edit_delete, null);
            contentView.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {

                    // Touch coordinates are relative to the content view. A press that falls
                    // outside its bounds, or a touch reported as ACTION_OUTSIDE, dismisses the
                    // popup.
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (x < 0 || x >= v.getWidth() || y < 0 || y >= v.getHeight()) {
                            popupAction.dismiss();
                            return true;
                        }
                    }
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupAction.dismiss();
                        return true;
                    }
                    // Any other touch is passed on to the view's normal handling, so the buttons
                    // inside still receive clicks.
                    return v.onTouchEvent(event);
                }
            });

            contentView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int i, KeyEvent keyEvent) {
                    // Back is consumed whether or not the popup is showing, so it never reaches
                    // the activity from this view.
                    if (i == KeyEvent.KEYCODE_BACK) {
                        if (popupAction.isShowing())
                            popupAction.dismiss();
                        return true;
                    }
                    return false;
                }
            });

            tvEdit = contentView.findViewById(R.id.tvEdit);
            tvDelete = contentView.findViewById(R.id.tvDelete);

            contentView.findViewById(R.id.doEdit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Editing the phrase reopens the phrase picker for the same device and region;
                    // the chosen phrase comes back through the add_voice_cmd broadcast.
                    if (clickType == 0) {
                        // 口令编辑
                        if (orderList.size() > 0) {
                            Intent intent = new Intent(context, SpeakerOrderClassifyActivity.class);
                            intent.putExtra("Device", mDevice);
                            intent.putExtra("RegionId", regionId);
                            launcher(intent);
                        }
                    } else {
                        // To Do 编辑
                        if (controlList.size() > 0) {
                            // Index 0 is the only possible entry, because controlList never holds
                            // more than one item.
                            AutoThenControl autoThenControl = controlList.get(0);
                            Device device = getDevice(autoThenControl.getDevId());
                            if (device != null) {
                                // The action screen gets a clone that carries the currently chosen
                                // status. Position 0 comes back in the result so onActivityResult
                                // can update that entry.
                                Device clone = device.clone();
                                clone.setDevStatus(autoThenControl.getDevStatus());
                                Intent intent = new Intent(context, DeviceActionActivity.class);
                                intent.putExtra("DoType", 1);
                                intent.putExtra("Device", clone);
                                intent.putExtra("Position", 0);
                                launcherForResult(intent, ACTION_DEVICE_FOR_RESULT);
                            } else {
                                Scene scene = getScene(autoThenControl.getScenesId());
                                if (scene != null) {
                                    // For a scene result the picker is opened with DoType 2 and
                                    // Position 0, and its answer is handled under
                                    // ACTION_SCENE_FOR_RESULT.
                                    Intent intent = new Intent(context, SceneSelectActivity.class);
                                    intent.putExtra("DoType", 2);
                                    intent.putExtra("Position", 0);
                                    launcherForResult(intent, ACTION_SCENE_FOR_RESULT);
                                }
                            }
                        }
                    }
                    // The popup closes after either branch, including when there was nothing to
                    // edit.
                    if (popupAction != null && popupAction.isShowing()) {
                        popupAction.dismiss();
                    }
                }
            });

            contentView.findViewById(R.id.doDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With at most one item per list, clearing the whole list removes exactly the
                    // row that was tapped.
                    if (clickType == 0) {
                        // 口令删除
                        if (orderList.size() > 0) {
                            orderList.clear();
                            orderCommonAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // To Do 删除
                        if (controlList.size() > 0) {
                            controlList.clear();
                            todoCommonAdapter.notifyDataSetChanged();
                        }
                    }
                    if (popupAction != null && popupAction.isShowing()) {
                        popupAction.dismiss();
                    }
                }
            });

            // The width is fixed at 130dp, which showEditMenu uses for positioning; -2 is
            // WRAP_CONTENT for the height, and the popup does not take focus.
            popupAction = new PopupWindow(contentView, DensityUtil.dp2px(context, 130), -2, false);

            // Outside-touchable lets touches beyond the popup arrive as ACTION_OUTSIDE, which the
            // touch listener uses to dismiss it.
            popupAction.setOutsideTouchable(true);
            popupAction.setFocusable(false);
            // 关闭时恢复背景透明度
            popupAction.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // This is the dismiss path for every case (button, outside touch, back key or
                    // row tap), so the dimming from showEditMenu is always undone here.
                    DesignViewUtils.backgroundAlpha(context, 1.0f);
                }
            });
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_speaker_order;
    }

    /**
     * Handles server replies for adding or updating a voice command and for device unbinding;
     * other APIs are left to the base class.
     */
    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code,
                                                  String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("addVoiceCommand".equals(api)) {
            showLog("addVoiceCommand---json:" + json);
            // Code 1 (saved) and code 7 (phrase already exists) both close the screen; codes 10,
            // 12 and 20 show specific messages and keep it open so the user can retry.
            if (code == 1) {
                showShortToast("保存成功");
                finishSelf();
            } else if (code == 7) {
                showShortToast("口令已存在");
                finishSelf();
            } else if (code == 10) {
                showShortToast(getString(R.string.str_param_null));
            } else if (code == 12) {
                showShortToast(getString(R.string.str_user_notexist));
            } else if (code == 20) {
                showShortToast(getString(R.string.str_user_noperm));
            } else {
                showShortToast("保存失败");
            }
        } else if ("updateVoiceCommand".equals(api)) {
            // The update reply is handled with the same code mapping as the add reply.
            showLog("updateVoiceCommand---json:" + json);
            if (code == 1) {
                showShortToast("保存成功");
                finishSelf();
            } else if (code == 7) {
                showShortToast("口令已存在");
                finishSelf();
            } else if (code == 10) {
                showShortToast(getString(R.string.str_param_null));
            } else if (code == 12) {
                showShortToast(getString(R.string.str_user_notexist));
            } else if (code == 20) {
                showShortToast(getString(R.string.str_user_noperm));
            } else {
                showShortToast("保存失败");
            }
        } else if ("unboundDevice".equals(api)) {
            // The screen closes only when the unbound device's MAC equals the MAC of the device
            // this screen was opened for.
            Device unboundDevice = GsonUtils.fromJson(data, Device.class);
            if (unboundDevice != null && mDevice.getDevMac().equals(unboundDevice.getDevMac())) {
                showShortToast("此设备已被删除");
                finishSelf();
            }
        }
    }

    /**
     * Checks that both a phrase and a result exist, turns the result into cmdType, devId and
     * cmdContent, and publishes either an add or an update request.
     */
    private void saveData() {
        if (orderList.size() <= 0) {
            showShortToast("请添加口令");
        } else {
            if (controlList.size() <= 0) {
                showShortToast("请添加执行结果");
            } else {
                SpeakerThesaurus speakerThesaurus = orderList.get(0);

                // cmdType comes from the result: "01" for a device found in the lookup list, "03"
                // for a scene, and "02" when neither branch applies.
                String cmdType = "";
                String devId = "";
                String cmdContent = "";

                AutoThenControl control = controlList.get(0);

                // 使用设备
                if (control.getDevId() != null && control.getScenesId() == null) {
                    // A device result counts only when the device is still loaded; otherwise devId
                    // and cmdContent stay empty and the check below stops the save.
                    Device device = getDevice(control.getDevId());
                    if (device != null) {
                        cmdType = "01";
                        devId = control.getDevId();
                        cmdContent = control.getDevStatus();
                    }
                }
                // 使用场景
                else if (control.getDevId() == null && control.getScenesId() != null) {
                    // For a scene, the scene id goes into cmdContent and devId stays empty, which
                    // matches how refreshSceneList recognises scene commands.
                    cmdType = "03";
                    cmdContent = control.getScenesId();
                }
                if (cmdType.length() == 0) {
                    cmdType = "02";// 默认类型
                }

                // For example, an entry with both devId and scenesId set takes neither branch, so
                // both stay "" and the save is refused.
                if (devId.length() == 0 && cmdContent.length() == 0) {
                    showShortToast("参数有误");
                    return;
                }

                // A command with no mVoiceCommand is new and is added; otherwise the existing vcId
                // is updated.
                if (mVoiceCommand == null) {
                    // 保存云端
                    if (mDevice.getDevType().equals("0601")) {
                        // The region and area are packed as two zero-padded numbers, so regionId 1
                        // and areaId 3 give "0103". Device type "0601" sends "1" as the third
                        // argument.
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request()
                                .addVoiceCommand(
                                        "",
                                        String.format(Locale.getDefault(), "%02d%02d", regionId, areaId),
                                        "1",
                                        speakerThesaurus.getCmdId(),
                                        cmdType,
                                        speakerThesaurus.getCmdWord(),
                                        devId,
                                        cmdContent,
                                        SPUtils.getInstance().getSelectHouseId())));
                    } else if (mDevice.getDevType().equals("0605")) {
                        // Device type "0605" sends "3" in the same position. Any other type
                        // publishes nothing.
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request()
                                .addVoiceCommand(
                                        "",
                                        String.format(Locale.getDefault(), "%02d%02d", regionId, areaId),
                                        "3",
                                        speakerThesaurus.getCmdId(),
                                        cmdType,
                                        speakerThesaurus.getCmdWord(),
                                        devId,
                                        cmdContent,
                                        SPUtils.getInstance().getSelectHouseId())));
                    }
                } else {
                    // An update sends the command's vcId, cast to int, together with the same
                    // fields as an add.
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request()
                            .updateVoiceCommand((int) mVoiceCommand.getVcId(),
                                    String.format(Locale.getDefault(), "%02d%02d", regionId, areaId),
                                    speakerThesaurus.getCmdId(),
                                    cmdType,
                                    speakerThesaurus.getCmdWord(),
                                    devId,
                                    cmdContent,
                                    SPUtils.getInstance().getSelectHouseId())));
                }
            }
        }
    }

    @Override
    public String setTitle() {
        // mDevice and mVoiceCommand are both read here from the intent, so init and saveData see
        // them only after this method has run.
        mDevice = (Device) getIntent().getSerializableExtra("Device");
        if (mDevice == null) {
            finishSelf();
        }
        // The top-right button is the only way to reach saveData.
        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {
                saveData();
            }
        });
        // The title depends on whether an existing command was passed in.
        mVoiceCommand = (VoiceCommand) getIntent().getSerializableExtra("VoiceCommand");
        if (mVoiceCommand != null) {
            return "编辑口令";
        } else {
            return "新建口令";
        }
    }

    @OnClick({R.id.addSpeakOrder, R.id.doControl})
    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.addSpeakOrder) {
            // Adding is refused while a phrase exists; the user has to delete it first, which
            // keeps orderList to one item.
            if (orderList.size() >= 1) {
                showShortToast("只能添加一条口令");
            } else {
                // 进入口令选择界面
                Intent intent = new Intent(context, SpeakerOrderClassifyActivity.class);
                intent.putExtra("Device", mDevice);
                intent.putExtra("RegionId", regionId);
                intent.putExtra("isSelfStudy", isSelfStudy);
                launcher(intent);
            }
        } else if (id == R.id.doControl) {
            // The same one-item limit applies to results. The creation screen opened here with
            // go_action 1 answers through the receiver's add_action or add_scene handling.
            if (controlList.size() >= 1) {
                showShortToast("只能添加一条执行结果");
            } else {
                Intent intent = new Intent(context, AutoControlCreateActivity.class);
                intent.putExtra("go_action", 1);
                launcher(intent);
            }
        }
    }

    /**
     * Each branch that adds clears its list first, keeping both lists to one item. A device or
     * scene received here replaces the current result, whatever its kind.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.action.add_voice_cmd".equals(action)) {
                // 添加新口令
                SpeakerThesaurus speakerThesaurus = (SpeakerThesaurus) intent.getSerializableExtra("SpeakerThesaurus");
                if (speakerThesaurus != null) {
                    orderList.clear();// 只能添加一个命令词
                    orderList.add(speakerThesaurus);
                    orderCommonAdapter.notifyDataSetChanged();
                }
            } else if ("com.action.add_action".equals(action)) {
                // 添加新结果
                Device device = (Device) intent.getSerializableExtra("Device");
                // DoType is read but has no effect on what is stored.
                int doType = intent.getIntExtra("DoType", -1);
                if (device != null) {
                    controlList.clear();// 结果设备只能添加一个
                    AutoThenControl autoThenControl = new AutoThenControl();
                    autoThenControl.setDevId(device.getDevId());
                    autoThenControl.setDevStatus(device.getDevStatus());
                    controlList.add(autoThenControl);
                    todoCommonAdapter.notifyDataSetChanged();
                }
            } else if ("com.action.edit_device".equals(action)) {
                // Updates only the status of an existing entry at the given position; an
                // out-of-range or missing position is ignored.
                Device device = (Device) intent.getSerializableExtra("Device");
                int position = intent.getIntExtra("Position", -1);
                if (position >= 0 && device != null && controlList != null
                        && controlList.size() > position) {
                    AutoThenControl autoThenControl = controlList.get(position);
                    autoThenControl.setDevStatus(device.getDevStatus());
                    controlList.set(position, autoThenControl);
                    todoCommonAdapter.notifyDataSetChanged();
                }
            } else if ("com.action.add_scene".equals(action)) {
                // A scene result stores only the scene id as text; how the row looks is resolved
                // later by getScene.
                Scene scene = (Scene) intent.getSerializableExtra("Scene");
                if (scene != null) {
                    controlList.clear();// 结果设备只能添加一个
                    AutoThenControl autoThenControl = new AutoThenControl();
                    autoThenControl.setScenesId("" + scene.getSceId());
                    controlList.add(autoThenControl);
                    todoCommonAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Request codes for the device-action and scene pickers, matched in onActivityResult.
     */
    public final int ACTION_DEVICE_FOR_RESULT = 3;
    public final int ACTION_SCENE_FOR_RESULT = 4;

    private void registerMReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.action.add_voice_cmd");
        intentFilter.addAction("com.action.edit_device");
        intentFilter.addAction("com.action.add_action");
        intentFilter.addAction("com.action.add_scene");
        intentFilter.addAction("com.action.add_study_voice_cmd");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void unregisterMReceiver() {
        unregisterReceiver(receiver);
    }

    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        // 如果本地保存的设备列表发生改变
        if ("queryDevice".equals(key)) {
            // The device and scene lists are reloaded when the event bus reports that the stored
            // data changed; the restore flag keeps the user's current result from being
            // overwritten.
            refreshDeviceList();
        } else if ("queryScene".equals(key)) {
            refreshSceneList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only resultCode 1 is applied. The returned status replaces the status of the entry at
        // Position, which was sent as 0 when the screen was opened.
        if (requestCode == ACTION_DEVICE_FOR_RESULT && resultCode == 1) {
            Device device = (Device) intent.getSerializableExtra("Device");
            int position = intent.getIntExtra("Position", -1);
            if (position >= 0 && device != null && controlList != null
                    && controlList.size() > position) {
                AutoThenControl autoThenControl = controlList.get(position);
                autoThenControl.setDevStatus(device.getDevStatus());
                controlList.set(position, autoThenControl);
                todoCommonAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == ACTION_SCENE_FOR_RESULT && resultCode == 1) {
            // A returned scene replaces the scenesId of the entry at Position, and its row is
            // re-rendered from the scene list.
            Scene scene = (Scene) intent.getSerializableExtra("Scene");
            int position = intent.getIntExtra("Position", -1);
            if (position >= 0 && scene != null && controlList != null
                    && controlList.size() > position) {
                AutoThenControl autoThenControl = controlList.get(position);
                autoThenControl.setScenesId("" + scene.getSceId());
                controlList.set(position, autoThenControl);
                todoCommonAdapter.notifyDataSetChanged();
            }
        }
    }
}
