/*
 * Builds or edits one air-conditioner scene command, which binds one spoken command word to one
 * local scene that it runs. orderList holds the command and controlList holds the scene, and each
 * is capped at one entry. Picker screens send their choices back by broadcast, and the receiver
 * swaps them into those lists. Scenes from the local database resolve scene IDs to names, and the
 * list reloads on a "queryScene" message. Save publishes addACScene in create mode or
 * updateACScene in edit mode, and the matching reply in onSmartHomeServiceDataCallback shows the
 * outcome and closes the screen.
 */
package com.evtenor.smt.ui.activity.aircondition;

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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.SceneDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.ACVoiceCommand;
import com.evtenor.smt.model.AutoThenControl;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceAction;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.model.SpeakerThesaurus;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.automation.AutoControlCreateActivity;
import com.evtenor.smt.ui.activity.scene.SceneSelectActivity;
import com.evtenor.smt.ui.activity.speaker.SpeakerOrderThesaurusActivity;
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

/**
 * 新建/编辑空调场景口令
 */
@BindEventBus
public class AirConditionCreateOrderActivity extends ABaseSupportActivity {

    /**
     * Shows orderList, the at most one spoken command picked for this binding.
     */
    @BindView(R.id.orderRecyclerView)
    EasyRecyclerView orderRecyclerView;
    /**
     * Shows controlList rows. Each row is drawn as a device when getDevice finds its devId,
     * otherwise as a scene found through getScene.
     */
    @BindView(R.id.toDoRecyclerView)
    EasyRecyclerView toDoRecyclerView;

    private Device mDevice;

    /**
     * Set by the two item click listeners just before showEditMenu. The menu labels and the edit
     * and delete handlers read it to choose which list they act on.
     */
    private int clickType = 0;// 编辑指令或场景 // 0表示点击语音指令 1点击执行结果

    /**
     * Searched by getDevice when a result row is drawn. A row with no match here falls through to
     * the scene branch.
     */
    private List<Device> thenControlDevices;
    /**
     * Filled from the local scene table by refreshSceneList. getScene looks up result scene IDs
     * here.
     */
    private List<Scene> thenControlScenes;
    private CommonAdapter<SpeakerThesaurus> orderCommonAdapter;
    private List<SpeakerThesaurus> orderList;
    private CommonAdapter<AutoThenControl> todoCommonAdapter;
    private List<AutoThenControl> controlList;

    /**
     * Read from the "ACVoiceCommand" extra in setTitle. Null means create mode, and save then
     * publishes addACScene rather than updateACScene.
     */
    private ACVoiceCommand acVoiceCommand;
    /**
     * Intent extra, default 0. The add-result button opens SceneSelectActivity when it is 0 and
     * AutoControlCreateActivity otherwise, and the value is passed on to the command picker.
     */
    private int is_new;
    /**
     * Makes the saved scene of an edited command get copied into controlList only on the first
     * scene load.
     */
    private boolean savedSceneApplied = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_aircondition_order;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        showLog("--init-");

        // The adapters are built on these same list objects. Later updates therefore mutate them
        // in place and call notifyDataSetChanged instead of replacing them.
        controlList = new ArrayList<AutoThenControl>();
        thenControlScenes = new ArrayList<Scene>();

        orderList = new ArrayList<SpeakerThesaurus>();

        thenControlDevices = new ArrayList<Device>();

        //这里需要清空
        thenControlDevices.clear();
        thenControlScenes.clear();
        orderList.clear();

        // Prefills the command only when setTitle has already read the extra. The command ID comes
        // from getAcSceId and the shown text from getCmdWord.
        if (acVoiceCommand != null) {
            showLog("--acVoiceCommand != null-");
            SpeakerThesaurus thesaurus = new SpeakerThesaurus();
            thesaurus.setCmdId(acVoiceCommand.getAcSceId());
            thesaurus.setCmdWord(acVoiceCommand.getCmdWord());
            orderList.add(thesaurus);
        }

        registerMReceiver();
        initOrderRecyclerView();
        initToDoRecyclerView();
        // The popup must exist before any row click, because showEditMenu uses popupAction, tvEdit
        // and tvDelete without null checks.
        initPopwin();

        // Loads local scenes so that result rows can show names and an edited command's saved
        // scene can be restored.
        refreshSceneList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerMReceiver in init. The popup is then dismissed so that its window
        // does not stay attached after the activity ends.
        unregisterMReceiver();
        mDevice = null;
        orderCommonAdapter = null;
        orderList = null;
        thenControlDevices = null;
        thenControlScenes = null;
        todoCommonAdapter = null;
        controlList = null;

        acVoiceCommand = null;
        if (popupAction != null && popupAction.isShowing()) {
            popupAction.dismiss();
        }
        popupAction = null;
        tvEdit = null;
        tvDelete = null;

    }

    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        // The class is marked @BindEventBus, and a "queryScene" key reloads the scene list.
        if ("queryScene".equals(key)) {
            refreshSceneList();
        }
    }

    /**
     * 刷新本地场景列表
     */
    private void refreshSceneList() {

        showLog("--refreshSceneList---");

        // The database query runs off the main thread, and onNext runs on the main thread, where
        // the lists and adapters are touched.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Scene>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Scene>> listObservableEmitter) {
                // Only scenes of the currently selected house are loaded.
                List<Scene> scenes = DBManagerFactory.getInstance().getSceneManager().queryBuilder().where(SceneDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                listObservableEmitter.onNext(scenes);
            }
        }).subscribe(new SubscribeListener<List<Scene>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(List<Scene> sceneList) {

                showLog("场景数量size:" + sceneList.size());
                if (sceneList != null && sceneList.size() > 0) {
                    // Appended, not replaced, on every load.
                    thenControlScenes.addAll(sceneList);

                    // When editing, this selects the command's saved scene and replaces any
                    // current result. It runs only once, so a scene picked later is kept on
                    // each "queryScene" refresh.
                    if (!savedSceneApplied && acVoiceCommand != null && acVoiceCommand.getSceId() > 0) {
                        savedSceneApplied = true;

                        // Example: with saved sceId 5 and loaded scenes 3 and 5, controlList
                        // becomes one control whose scenesId is "5". When no scene matches,
                        // controlList is left as it was, but the flag stays set.
                        for (Scene scene : sceneList) {
                            if (scene.getSceId() == acVoiceCommand.getSceId()) {
                                controlList.clear();
                                AutoThenControl control = new AutoThenControl();
                                control.setScenesId("" + scene.getSceId());
                                controlList.add(control);
                                break;
                            }
                        }
                        todoCommonAdapter.notifyDataSetChanged();
                    }

                    //本地场景库是否具有ControlList里面的场景 如果没有则删除
                    if (!(controlList.size() > 0) || StringUtils.isEmpty(controlList.get(0).getScenesId())) {
                        // Nothing to check when there is no result or the result carries no scene
                        // ID.
                        return;
                    }

                    //判断该场景是否存在于本地场景库 存在则不删除
                    boolean isExit = false;
                    // The match is on the string form, so scenesId "5" matches a scene whose
                    // getSceId is 5.
                    for (Scene scene : sceneList) {
                        if (controlList.get(0).getScenesId().equals(String.valueOf(scene.getSceId()))) {
                            isExit = true;
                            break;
                        }
                    }
                    if (!isExit) {//不存在则全部删除
                        // The chosen scene is no longer in the house's library, so the result is
                        // dropped and save then asks for a new result.
                        controlList.clear();
                        todoCommonAdapter.notifyDataSetChanged();
                    }
                }

            }
        });
    }

    /**
     * 执行行为
     */
    private void initToDoRecyclerView() {


        // Plain vertical layout, unlike the command list, which uses ListViewManager.
        toDoRecyclerView.setLayoutManager(new LinearLayoutManager(context));


        todoCommonAdapter = new CommonAdapter<AutoThenControl>(context, R.layout.item_auto_control, controlList) {
            @Override
            protected void convert(ViewHolder holder, AutoThenControl autoThenControl, int position) {


                // Device lookup comes first. A null devId never matches, so scene-only controls go
                // to the else branch.
                Device device = getDevice(autoThenControl.getDevId());

                ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                if (device != null) {
                    DeviceUtils.getInstance().glideUriToView(device.getIconUrl(), ivIcon);

                    holder.setText(R.id.tvDeviceName, device.getDevName());
                    holder.setText(R.id.tvName, device.getRoomName());

                    String devS = autoThenControl.getDevStatus();


                    // Maps the saved device status to an action label through the shared
                    // BaseApplication.sceneAndAutoThenActions table for this device type. With no
                    // match the row shows "未知状态".
                    DeviceAction action = DeviceUtils.getInstance().getDevActionByDevType(BaseApplication.sceneAndAutoThenActions, device.getDevType(), devS);
                    if (action != null) {
                        holder.setText(R.id.tvActionName, "" + action.getDevDescription());
                    } else {
                        holder.setText(R.id.tvActionName, "未知状态");
                    }

                } else {
                    // Scene rows get the scene name, the fixed labels "场景" and "执行", and the scene
                    // icon. When the scene is not found, this method sets no text.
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
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Marks the result list as the menu's target before it opens.
                clickType = 1;
                showEditMenu(view);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long press is consumed and does nothing.
                return true;
            }
        });

        toDoRecyclerView.setAdapter(todoCommonAdapter);
    }

    private void initOrderRecyclerView() {
        // Sets a vertical layout and grey separator lines on the RecyclerView inside the
        // EasyRecyclerView.
        new ListViewManager(context, orderRecyclerView.getRecyclerView())
                .setVerticalLayoutManager()
                .setSeparateLine(Color.parseColor("#c0c0c0"));

        orderCommonAdapter = new CommonAdapter<SpeakerThesaurus>(context, R.layout.item_normal_select, orderList) {
            @Override
            protected void convert(ViewHolder holder, SpeakerThesaurus thesaurus, final int position) {
                TextView tvName = holder.getView(R.id.tvName);
                tvName.setText(thesaurus.getCmdWord());

                TextView tvOtherName = holder.getView(R.id.tvOtherName);
            }
        };

        orderCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Marks the command list as the menu's target before it opens.
                clickType = 0;
                showEditMenu(view);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });

        orderRecyclerView.setAdapter(orderCommonAdapter);
    }

    /**
     * Linear scan that returns the first device whose ID equals devId, or null.
     */
    private Device getDevice(String devId) {
        for (Device device : thenControlDevices) {
            if (devId != null && devId.equals(device.getDevId())) {
                return device;
            }
        }
        return null;
    }

    /**
     * Returns null for a null or empty ID. Example: "12" returns the loaded scene with sceId 12.
     * "abc" fails to parse, so sceneID stays -1, the search is skipped and the result is null.
     */
    private Scene getScene(String sID) {
        if (sID == null || sID.length() <= 0) {
            return null;
        }

        //注意处理异常
        long sceneID = -1;
        try {
            sceneID = Long.parseLong(sID);
        } catch (Exception ex) {

        }

        if (sceneID >= 0) {
            for (Scene scene : thenControlScenes) {
                if (sceneID == scene.getSceId()) {
                    return scene;
                }
            }
        }
        return null;
    }




    @Override
    public String setTitle() {


        // The Device extra is needed by save, by the picker intents and by the unbound-device
        // check. Without it the screen calls finishSelf.
        mDevice = (Device) getIntent().getSerializableExtra("Device");
        if (mDevice == null) {
            finishSelf();
        }
        is_new = getIntent().getIntExtra("is_new", 0);

        // Save requires exactly what the two lists hold: one command and one result, each checked
        // for presence, with a toast and no request when missing.
        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {

                if (!(orderList.size() > 0)) {
                    showShortToast("请添加口令");
                    return;
                }
                if (!(controlList.size() > 0)) {
                    showShortToast("请添加执行结果");
                    return;
                }

                // Only index 0 is read, since both lists are capped at one entry.
                SpeakerThesaurus speakerThesaurus = orderList.get(0);
                AutoThenControl control = controlList.get(0);

                if (acVoiceCommand == null) {
                    showLog("-acVoiceCommand == null---");

                    // Create request sent with the selected house ID, the device MAC, the command
                    // ID and the scene ID. The screen closes only when the reply arrives in
                    // onSmartHomeServiceDataCallback.
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(
                            new Request().addACScene(SPUtils.getInstance().getSelectHouseId(), mDevice.getDevMac(), speakerThesaurus.getCmdId(), control.getScenesId())
                    ));
                } else {
                    // The update request also carries the edited command's acId, narrowed to int.
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(
                            new Request().updateACScene(SPUtils.getInstance().getSelectHouseId(), mDevice.getDevMac(), speakerThesaurus.getCmdId(), control.getScenesId(), (int) acVoiceCommand.getAcId())
                    ));
                }
            }
        });


        // Read after the save listener is set. The listener reads the field at click time, so it
        // sees this value.
        acVoiceCommand = (ACVoiceCommand) getIntent().getSerializableExtra("ACVoiceCommand");
        return acVoiceCommand != null ? "编辑场景口令" : "新建场景口令";

    }

    @OnClick({R.id.addSpeakOrder, R.id.doControl})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.addSpeakOrder: {//添加口令
                // Enforces the one-command cap. A second command can only come from editing, where
                // the receiver replaces the first.
                if (orderList.size() >= 1) {
                    showShortToast("只可添加一条场景口令");
                } else {

                    Intent intent = new Intent(context, SpeakerOrderThesaurusActivity.class);
                    intent.putExtra("Device", mDevice);
                    intent.putExtra("OrderListType", 10);
                    // Integer.parseInt needs getDevType to be a numeric string here.
                    intent.putExtra("DevType", Integer.parseInt(mDevice.getDevType()));
                    intent.putExtra("DoType", 1);//一个操作对象
                    intent.putExtra("is_new", is_new);
                    // No result is read back. orderList changes only when the receiver gets
                    // com.action.add_voice_cmd.
                    launcher(intent);
                }
            }
            break;

            case R.id.doControl: {//添加执行场景

                // Enforces the one-result cap. Replacing a result goes through the edit menu.
                if (controlList.size() >= 1) {
                    showShortToast("只可添加一条执行场景");
                } else {
                    if (is_new == 0) {//旧模块
                        Intent intent = new Intent(context, SceneSelectActivity.class);
                        intent.putExtra("Title", "场景库");
                        intent.putExtra("DoType", 1);
                        launcher(intent);
                    } else {//新模块
                        launcher(AutoControlCreateActivity.class);
                    }
                }
            }
            break;
        }
    }

    /**
     * The two actions match the branches in receiver. The registration is undone in onDestroy.
     */
    private void registerMReceiver() {
        showLog("registerMReceiver");
        //注册广播接收者
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.action.add_voice_cmd"); //添加语音指令
        filter.addAction("com.action.add_scene"); //添加场景
        registerReceiver(receiver, filter);
    }

    private void unregisterMReceiver() {
        unregisterReceiver(receiver);
    }

    /**
     * Each action clears its list and adds the received item, which keeps the one-entry cap. A
     * missing extra is ignored and leaves the list unchanged.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            showLog("onReceive---action:" + action);

            if ("com.action.add_voice_cmd".equals(action)) {

                SpeakerThesaurus thesaurus = (SpeakerThesaurus) intent.getSerializableExtra("SpeakerThesaurus");
                if (thesaurus != null) {
                    orderList.clear();
                    orderList.add(thesaurus);
                    orderCommonAdapter.notifyDataSetChanged();

                }

            } else if ("com.action.add_scene".equals(action)) {
                Scene scene = (Scene) intent.getSerializableExtra("Scene");
                if (scene != null) {
                    controlList.clear();

                    AutoThenControl control = new AutoThenControl();
                    control.setScenesId("" + scene.getSceId());
                    controlList.add(control);
                    todoCommonAdapter.notifyDataSetChanged();

                }
            }
        }
    };


    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);

        if ("addACScene".equals(api)) {//添加场景口令
            showLog("--addACScene---json:" + json);
            // Acts only on replies whose clientId equals the logged-in user's ID as a string, so
            // replies meant for other clients show nothing.
            if (clientId != null && clientId.equals("" + BaseApplication.getLoginInfo().getId())) {
                // Code 1 is success and 7 is a duplicate command, and both close the screen. Codes
                // 10, 12 and 20 show their string resources and keep the screen open, and any
                // other code shows a generic failure.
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
            }

        } else if ("updateACScene".equals(api)) {//编辑场景口令
            showLog("--updateACScene---json:" + json);
            // Same clientId filter and code handling as addACScene.
            if (clientId != null && clientId.equals("" + BaseApplication.getLoginInfo().getId())) {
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
            }
        } else if ("unboundDevice".equals(api)) {
            showLog("--unboundDevice---json:" + json);
            // Not filtered by clientId. When the unbound device's MAC equals this screen's device
            // MAC, the screen closes.
            Device device = GsonUtils.fromJson(data, Device.class);
            if (device != null) {
                if (mDevice.getDevMac().equals(device.getDevMac())) {
                    showShortToast("此设备已被删除");
                    finish();
                }
            }
        }
    }


    /**
     * One popup serves both lists. Its labels and its actions depend on clickType.
     */
    private PopupWindow popupAction;
    private TextView tvEdit;
    private TextView tvDelete;

    public void showEditMenu(View v) {
        // Only the labels change here. The click handlers read clickType again when the user taps.
        if (clickType == 1) {
            tvEdit.setText("编辑结果");
            tvDelete.setText("删除结果");
        } else { //0表示点击语音指令
            tvEdit.setText("编辑口令");
            tvDelete.setText("删除口令");
        }


        // A second tap while it is showing closes the menu.
        if (popupAction.isShowing()) {
            popupAction.dismiss();
        } else {
            // Right-aligns the popup under the tapped row with a 6 px inset. Example: a row at
            // x=100 that is 600 wide, with a popup 390 wide, gives x=304, and y is the row's
            // bottom edge.
            int[] position = new int[2];
            v.getLocationOnScreen(position);
            popupAction.showAtLocation(v,
                    Gravity.NO_GRAVITY,
                    position[0] + v.getWidth() - popupAction.getWidth() - 6,
                    position[1] + v.getHeight());

            // Dims the window. The dismiss listener set in initPopwin restores full opacity.
            DesignViewUtils.backgroundAlpha(context, 0.7f);
        }
    }

    private void initPopwin() {
        // Guarded so the popup and its views are built once per activity.
        if (popupAction == null) {
            View settingMenuView = getLayoutInflater().inflate(R.layout.popupwin_edit_delete, null);
            settingMenuView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // An ACTION_DOWN outside the menu view's own bounds, or an ACTION_OUTSIDE
                    // event, dismisses the popup. Any other touch goes to the view's normal
                    // handling.
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_DOWN
                            && (x < 0 || x >= v.getWidth() || y < 0 || y >= v
                            .getHeight())) {
                        popupAction.dismiss();
                        return true;
                    }
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupAction.dismiss();
                        return true;
                    }
                    return v.onTouchEvent(event);
                }
            });
            settingMenuView.setOnKeyListener(new View.OnKeyListener() {

                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Back is consumed while the key listener receives it, and it only closes the
                    // menu.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (popupAction.isShowing()) {
                            popupAction.dismiss();
                        }
                        return true;
                    }
                    return false;
                }
            });

            tvEdit = settingMenuView.findViewById(R.id.tvEdit);
            tvDelete = settingMenuView.findViewById(R.id.tvDelete);

            settingMenuView.findViewById(R.id.doEdit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Editing a command reopens the command picker with the same extras as adding,
                    // apart from is_new.
                    if (clickType == 0) {
                        if (orderList.size() > 0) {
                            Intent intent = new Intent(context, SpeakerOrderThesaurusActivity.class);
                            intent.putExtra("Device", mDevice);
                            intent.putExtra("OrderListType", 10);
                            intent.putExtra("DevType", Integer.parseInt(mDevice.getDevType()));
                            intent.putExtra("DoType", 1);//一个操作对象

                            launcher(intent);
                        }
                    } else {
                        // Editing a result always opens SceneSelectActivity, whatever is_new
                        // holds.
                        if (controlList.size() > 0) {
                            Intent intent = new Intent(context, SceneSelectActivity.class);
                            intent.putExtra("Title", "场景库");
                            intent.putExtra("DoType", 1);
                            launcher(intent);
                        }
                    }

                    if (popupAction != null && popupAction.isShowing()) {
                        popupAction.dismiss();
                    }
                }
            });


            settingMenuView.findViewById(R.id.doDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting empties the chosen list. Save then refuses until a new entry is
                    // added.
                    if (clickType == 0) {
                        if (orderList.size() > 0) {
                            orderList.clear();
                            orderCommonAdapter.notifyDataSetChanged();
                        }
                    } else {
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

            // Fixed at 130 dp wide, and that value is what showEditMenu uses to position it. It is
            // not focusable, so the touch listener and the outside-touchable flag handle
            // dismissal.
            popupAction = new PopupWindow(settingMenuView,
                    DensityUtil.dp2px(context, 130), ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupAction.setOutsideTouchable(true);
            popupAction.setFocusable(false);
            popupAction
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            DesignViewUtils.backgroundAlpha(context, 1.0f);
                        }
                    });
        }
    }
}
