/*
 * Lets the user build a new scene or edit an existing one as an ordered list of device actions,
 * then saves it through the server connection. The scene passed in the intent fills deviceCmds,
 * which backs the RecyclerView. A popup on each row opens the delay, condition and device-action
 * screens, whose results come back through onActivityResult and patch that row in place, while
 * actions picked on the device list arrive as local broadcasts. Rows are resolved against
 * allDeviceList, loaded from the local database for the selected house, and actions whose device
 * is gone are pruned. Saving sends addScene or updateScene and waits for
 * onSmartServiceDataCallback; leaving with differences from srcDeviceCmds or the loaded name asks
 * for confirmation.
 */
package com.evtenor.smt.ui.activity.security;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.evtenor.smt.R;
import com.evtenor.smt.R2;
import com.evtenor.smt.base.BaseActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.db.manager.DeviceManager;
import com.evtenor.smt.db.manager.SceneManager;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceAction;
import com.evtenor.smt.model.DeviceCmd;
import com.evtenor.smt.model.DeviceCondition;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.model.SceneData;
import com.evtenor.smt.model.request.JsonRequest;
import com.evtenor.smt.model.request.SceneUpdateData;
import com.evtenor.smt.ui.activity.DelayActivity;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.device.DeviceActionActivity;
import com.evtenor.smt.ui.activity.scene.SceneDeviceListActivity;
import com.evtenor.smt.ui.activity.scene.TriggerConditionListActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.ui.dlg.RenameDialog;
import com.evtenor.smt.ui.view.ItemTouchCallBack;
import com.evtenor.smt.utils.ClassCompareUtil;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.JsonUtils;
import com.evtenor.smt.utils.TipHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * 场景创建
 */
@BindEventBus
public class SecurityCreateEditActivity extends BaseActivity {
    private static final String TAG = "Scene";

    @BindView(R2.id.editScene)
    FrameLayout editScene;
    /**
     * Empty-list hint, shown or hidden by notifyNotAdd.
     */
    @BindView(R2.id.tvNotAdd)
    TextView tvNotAdd;
    @BindView(R2.id.actionRecyclerView)
    RecyclerView actionRecyclerView;
    /**
     * Test button; it only acts when an existing scene was passed in.
     */
    @BindView(R2.id.btnTestScene)
    Button btnTestScene;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.tvSceneName)
    TextView tvSceneName;

    /**
     * Adapter over deviceCmds itself, so every change to that list is followed by a notify call
     * for the rows to redraw.
     */
    private CommonAdapter<DeviceCmd> commonAdapter;
    /**
     * Drag callback; only its onMove does work, reordering deviceCmds to match the dragged rows.
     */
    private ItemTouchCallBack mItemTouchHelper;

    /**
     * Row menu, built once in initPopwin and placed next to the tapped row by showEditMenu.
     */
    private PopupWindow popupAction;
    private SceneManager sceneManager;

    /**
     * Name being edited. It is written into mScene only after the server confirms an update, and
     * is compared with mScene's name to detect unsaved changes.
     */
    private String tempSceneName;
    /**
     * Adapter position of the last tapped row; the popup buttons read it to know which action they
     * act on.
     */
    private int clickPosition;

    /**
     * Devices of the selected house, used to resolve each action's devId to its name, room, icon
     * and type.
     */
    List<Device> allDeviceList = new ArrayList<>();
    /**
     * Actions in list order, as sent in the save request and shown by the adapter.
     */
    List<DeviceCmd> deviceCmds = new ArrayList<>();
    /**
     * Clones of the scene's actions as loaded, the baseline checkDataChange compares deviceCmds
     * against; it stays empty for a new scene.
     */
    List<DeviceCmd> srcDeviceCmds = new ArrayList<>();

    private DeviceManager deviceManager;
    /**
     * Null for a new scene; non-null selects the edit, update and test paths throughout.
     */
    private Scene mScene = null;

    @Override
    protected int getContentView() {
        return R.layout.fragment_security_create;
    }

    @Override
    public String setTitle() {
        // saveEditData is run through runOnUiThread, which runs it at once when already on the UI
        // thread, so it can show toasts and the loading dialog.
        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        saveEditData();
                    }
                });
            }
        });

        // The only place mScene is taken from the intent; a missing "Scene" extra means a new
        // scene, which picks this title and later the addScene path.
        mScene = (Scene) getIntent().getSerializableExtra("Scene");
        if (mScene != null) {
            return "编辑场景";
        } else {
            return "新建场景";
        }
    }

    @Override
    public void init(Bundle saveInstanceState) {
        // Both managers come from the shared factory; sceneManager is used only to store a
        // confirmed update, deviceManager only for the device query.
        deviceManager = DBManagerFactory.getInstance().getDeviceManager();
        sceneManager = DBManagerFactory.getInstance().getSceneManager();

        initLoadDialog ();
        initPopwin();

        ListViewManager listViewManager = new ListViewManager(context, actionRecyclerView);
        listViewManager.setVerticalLayoutManager();
        // Each row binds one DeviceCmd. Device fields come from allDeviceList, so a row whose
        // device is not there sets only the delay and condition text.
        commonAdapter = new CommonAdapter<DeviceCmd>(context, R.layout.item_scene_action, deviceCmds) {

            @Override
            protected void convert(ViewHolder holder, DeviceCmd deviceCmd, int position) {
                Device device = getDeviceById(deviceCmd.getDevId());
                if (device != null) {
                    if (device.getDevType() != null) {
                        // A non-numeric devType leaves 0; the number and the raw string both go to
                        // getDevIconId, whose icon is the placeholder while Glide loads the
                        // device's icon URL.
                        int DevType = 0;
                        try {
                            DevType = Integer.parseInt(device.getDevType());
                        } catch (Exception ex) {
                        }

                        int devIconId = DeviceUtils.getDevIconId(DevType, device.getDevType());
                        ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                        Glide.with(mContext)
                                .load(device.getIconUrl()) //设置网图
                                .centerCrop()
                                .placeholder(devIconId)
                                .into(ivIcon);

                    }

                    holder.setText(R.id.tvDeviceName, device.getDevName());
                    holder.setText(R.id.tvName, device.getRoomName());
                    String devS = deviceCmd.getDevStatus();
                    Timber.d("devS:" + devS);
                    // The label is the entry in BaseApplication.sceneAndAutoThenActions matching
                    // this device type and the command's status; with no match the unknown-state
                    // text is shown.
                    DeviceAction action = DeviceUtils.getInstance().getDevActionByDevType(BaseApplication.sceneAndAutoThenActions, device.getDevType(), devS);
                    if (action != null) {
                        holder.setText(R.id.tvActionName, "" + action.getDevDescription());
                    } else {
                        holder.setText(R.id.tvActionName, "未知状态");
                    }
                }

                // A sleep with a decimal point is shown as seconds unchanged. Whole values of a
                // minute or more show whole minutes, e.g. "90" gives 90/60 = 1 minute; 1 to 59
                // show seconds, and 0 or unparsable text clears the field.
                String sleepStr = deviceCmd.getSleep();
                if (sleepStr != null) {
                    if (sleepStr.contains(".")) {
                        holder.setText(R.id.tvDelayMsg, "延时"+ sleepStr+"秒");
                    } else {
                        int sleep = 0;
                        try {
                            sleep = Integer.parseInt(sleepStr);
                        } catch (Exception ex) {
                        }

                        if (sleep / 60 > 0) {
                            holder.setText(R.id.tvDelayMsg, "延时"+ String.valueOf(sleep/60) + "分");
                        } else {
                            if (sleep > 0) {
                                holder.setText(R.id.tvDelayMsg, "延时" + sleepStr + "秒");
                            } else {
                                holder.setText(R.id.tvDelayMsg, "");
                            }
                        }
                    }
                }

                // The count adds one when the effect time is longer than two characters, e.g. two
                // device conditions plus an effect time show 3; with neither the label is blank.
                if (deviceCmd.getDevCondition() != null && deviceCmd.getDevCondition().size() > 0) {
                    int count = deviceCmd.getDevCondition().size();
                    if (deviceCmd.getEffectTime() != null && deviceCmd.getEffectTime().length() > 2) {
                        count++;
                    }
                    holder.setText(R.id.tvConditionMsg, "触发条件(" + count + ")");
                } else {
                    if (deviceCmd.getEffectTime() != null && deviceCmd.getEffectTime().length() > 2) {
                        holder.setText(R.id.tvConditionMsg, "触发条件(1)");
                    } else {
                        holder.setText(R.id.tvConditionMsg, "");
                    }
                }
            }
        };

        // A tap records the row and opens the edit menu; a long press only vibrates, and returning
        // true consumes it so no click follows.
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

                clickPosition = position;
                showEditMenu(view);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                TipHelper.Vibrate((Activity) context, 20);
                return true;
            }
        });
        initDrag(actionRecyclerView);
        actionRecyclerView.setAdapter(commonAdapter);

        // Refresh and load-more are both off, leaving only the over-scroll bounce.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableOverScrollDrag(true);

        // Receives the actions chosen on other screens; RECEIVER_NOT_EXPORTED keeps other apps
        // from sending to it, and onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter("com.action.add_action");
        intentFilter.addAction("com.action.change_action");
        intentFilter.addAction("com.action.edit_device");
        intentFilter.addAction("com.action.add_multiple_actions");
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Loads the scene's actions and starts the device query that resolves them.
        initSceneData ();

        //连接服务器
        needConnectServcie();
    }

    /**
     * Rebuilds deviceCmds and allDeviceList from mScene and reloads devices; it runs at start and
     * again when another client updates this scene.
     */
    private void initSceneData () {
        deviceCmds.clear();
        allDeviceList.clear();

        if (mScene != null) {
            tempSceneName = mScene.getSceName();
            tvSceneName.setText(tempSceneName);
        }
        if (mScene != null) {
            List<DeviceCmd> cmds = mScene.getCmd();
            if (null != cmds) {
                // deviceCmds holds the scene's own DeviceCmd objects, so edits change them in
                // place; the clones kept in srcDeviceCmds preserve the loaded values for change
                // detection.
                deviceCmds.addAll(cmds);

                for (DeviceCmd deviceCmd : cmds) {
                    Timber.d("init  DevConditionAll:" +deviceCmd.getConditionAll());
                    srcDeviceCmds.add(deviceCmd.clone());
                }
            }
        }

        refreshDeviceList ();
    }

    private void initDrag(RecyclerView recyclerView) {
        mItemTouchHelper = new ItemTouchCallBack();
        //实现OnItemTouchListener 操作滑动和移动
        mItemTouchHelper.setOnItemTouchListener(new ItemTouchCallBack.OnItemTouchListener() {
            @Override
            public void onMove(int fromPosition, int toPosition) {
                // Adjacent swaps move the item one step at a time so the rows between shift by
                // one, e.g. moving 1 to 3 on [a,b,c,d] swaps (1,2) then (2,3), giving [a,c,d,b].
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(deviceCmds, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(deviceCmds, i, i - 1);
                    }
                }
                commonAdapter.notifyItemMoved(fromPosition, toPosition);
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
        //设置是否开启拖拽排序功能
        mItemTouchHelper.setDragEnable(true);

        // ItemTouchHelper turns drag gestures into calls on mItemTouchHelper, which reach onMove
        // as rows pass each other.
        ItemTouchHelper helper = new ItemTouchHelper(mItemTouchHelper);
        //附加RecyclerView
        helper.attachToRecyclerView(recyclerView);
    }

    /**
     * Linear search of allDeviceList by devId; a null id or one not loaded returns null, and
     * callers then skip the row or the edit.
     */
    private Device getDeviceById (String id) {
        if (id == null) {
            return null;
        }

        for (Device device : allDeviceList) {
            if (id.equals(device.getDevId())) {
                return device;
            }
        }
        return null;
    }

    private void initPopwin() {
        if (popupAction == null) {
            View view = getLayoutInflater().inflate(R.layout.popupwin_action, null);

            // Closes the menu on a down event outside its bounds or on ACTION_OUTSIDE, which the
            // outside-touchable window receives; other touches get the view's normal handling.
            view.setOnTouchListener ( new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    final int x = (int) event.getX();
                    final int y = (int) event.getY();
                    if ((event.getAction() == MotionEvent.ACTION_DOWN) && ((x < 0) || (x >= v.getWidth()) || (y < 0) || (y >= v.getHeight()))) {
                        popupAction.dismiss();
                        return true;
                    }
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupAction.dismiss();
                        return true;
                    }
                    return v.onTouchEvent(event);
                }
            } );
            // Back closes the menu when it shows and is consumed in either case.
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if ( keyCode == KeyEvent.KEYCODE_BACK ) {
                        if ( popupAction.isShowing() ) {
                            popupAction.dismiss();
                        }
                        return true;
                    }
                    return false;
                }
            });
            // Opens the delay editor with the row's position and current sleep text; the result
            // returns under request code 1.
            view.findViewById(R.id.doDelay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DelayActivity.class);
                    intent.putExtra("Position", clickPosition);
                    DeviceCmd deviceCmd = deviceCmds.get(clickPosition);
                    intent.putExtra("Sleep", deviceCmd.getSleep());
                    launcherForResult(intent, 1);

                    if (popupAction.isShowing()) {
                        popupAction.dismiss();
                    }
                }
            });

            // Opens the condition list with the row's conditionAll, effect time and conditions;
            // the edited set returns under request code 3 and replaces all three.
            view.findViewById(R.id.doJudge).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupAction.isShowing()) {
                        popupAction.dismiss();
                    }
                    Intent intent = new Intent(context, TriggerConditionListActivity.class);
                    intent.putExtra("Position", clickPosition);

                    DeviceCmd deviceCmd = deviceCmds.get(clickPosition);
                    Timber.d("launcherForResult DevConditionAll:" +deviceCmd.getConditionAll());
                    List<DeviceCondition> conditions = deviceCmd.getDevCondition();
                    intent.putExtra("DevConditionAll", deviceCmd.getConditionAll());
                    intent.putExtra("EffectTime", deviceCmd.getEffectTime());
                    intent.putExtra("DeviceConditions", (Serializable) conditions);
                    launcherForResult(intent, 3);
                }
            });

            view.findViewById(R.id.doEdit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupAction.isShowing()) {
                        popupAction.dismiss();
                    }

                    // The device is cloned and given the command's status, so the action screen
                    // opens on the state already chosen without altering the cached device; the
                    // position comes back with the result under request code 2.
                    if (deviceCmds.size() > clickPosition) {
                        DeviceCmd deviceCmd = deviceCmds.get(clickPosition);
                        Device device = getDeviceById(deviceCmd.getDevId());
                        if (device != null) {
                            Device copiedDevice = device.clone();
                            copiedDevice.setDevStatus(deviceCmd.getDevStatus());

                            Intent dialog = new Intent(context, DeviceActionActivity.class);
                            dialog.putExtra("DoType", 1);
                            dialog.putExtra("Device", copiedDevice);
                            dialog.putExtra("Position", clickPosition);
                            launcherForResult(dialog, 2);
                        }
                    }
                }
            });

            view.findViewById(R.id.doDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing by index shifts every later row, so the whole list is refreshed
                    // rather than one item, and the empty hint is re-evaluated.
                    if (deviceCmds.size() > clickPosition) {
                        deviceCmds.remove(clickPosition);
                        commonAdapter.notifyDataSetChanged();
                        if (popupAction.isShowing()) {
                            popupAction.dismiss();
                        }

                        notifyNotAdd ();
                    }
                }
            });

            // 130 dp wide and not focusable, so the activity keeps key and touch input;
            // dispatchTouchEvent, onKeyDown and onPause close it.
            popupAction = new PopupWindow(view, DensityUtil.dp2px(context, 130), ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupAction.setOutsideTouchable(true);
            popupAction.setFocusable(false);
            popupAction.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
    }
    /**
     * With unsaved changes the exit dialog is shown and true is returned instead of the base
     * handling.
     */
    @Override
    protected boolean clickReturnBeforeFinish(View v) {
        if (checkDataChange (true)) {
            return true;
        }
        return super.clickReturnBeforeFinish(v);
    }
    /**
     * Any touch in the activity closes the menu first, so a tap on another row reaches
     * showEditMenu with the menu hidden and opens it at that row.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (popupAction != null && popupAction.isShowing() ) {
            popupAction.dismiss();
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * Back closes the menu, then either shows the exit dialog and consumes the key when there are
     * changes, or finishes the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ( popupAction != null && popupAction.isShowing()) {
                popupAction.dismiss();
            }

            if (checkDataChange (true)) {
                return true;
            }

            finishSelf();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Toggles the menu. When opening, its right edge sits 6 px inside the row's right edge and its
     * top at the row's bottom, e.g. a row at x 0, width 1080 and a 390 px menu puts it at x 684.
     */
    public void showEditMenu(View v) {
        if (popupAction.isShowing()) {
            popupAction.dismiss();
        } else {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            popupAction.showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth() - popupAction.getWidth() - 6, location[1] + v.getHeight());
        }
    }

    /**
     * New actions are appended with sleep "0", no conditions, an empty effect time and
     * conditionAll "0". Change and edit broadcasts only overwrite the status of the action at
     * Position, and only while its devId still matches.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Device device = null;
            int doType, fromPostion;
            if ("com.action.add_action".equals(action)) {
                device = (Device) intent.getSerializableExtra("Device");
                doType = intent.getIntExtra("DoType", -1);
                // Only DoType 1 adds an action; any other value is ignored.
                if (doType == 1) {
                    DeviceCmd deviceCmd = new DeviceCmd();
                    deviceCmd.setDevId(device.getDevId());
                    deviceCmd.setDevStatus(device.getDevStatus());
                    deviceCmd.setEffectTime("");
                    List<DeviceCondition> conditions = new ArrayList<>();
                    deviceCmd.setSleep("0");
                    deviceCmd.setConditionAll("0");
                    deviceCmd.setCondition(conditions);
                    deviceCmds.add(deviceCmd);

                    commonAdapter.notifyDataSetChanged();
                    // Scrolls to the appended row and hides the empty hint.
                    actionRecyclerView.smoothScrollToPosition(deviceCmds.size() - 1);
                    notifyNotAdd();
                }
            } else if ("com.action.change_action".equals(action)) {
                device = (Device) intent.getSerializableExtra("Device");
                doType = intent.getIntExtra("DoType", 1);
                fromPostion = intent.getIntExtra("Position", -1);

                Timber.d("change_action id:" + device.getDevId() + ", DevType:" + device.getDevType() + ", DevStatus:" + device.getDevStatus());
                // The devId check skips the update when a different action now sits at that
                // position, as after a reorder or delete.
                if (fromPostion >= 0) {

                    if (deviceCmds.size() > fromPostion) {
                        DeviceCmd deviceCmd = deviceCmds.get(fromPostion);
                        if (deviceCmd != null && deviceCmd.getDevId().equals(device.getDevId())) {
                            deviceCmd.setDevStatus(device.getDevStatus());
                            commonAdapter.notifyItemChanged(fromPostion);
                        }
                    }
                }
            } else if ("com.action.edit_device".equals(action)) {
                fromPostion = intent.getIntExtra("Position", -1);
                device = (Device) intent.getSerializableExtra("Device");
                if (device != null && fromPostion >= 0) {
                    if (fromPostion >= 0) {
                        if (deviceCmds.size() > fromPostion) {
                            DeviceCmd deviceCmd = deviceCmds.get(fromPostion);
                            if (deviceCmd != null && deviceCmd.getDevId().equals(device.getDevId())) {
                                deviceCmd.setDevStatus(device.getDevStatus());
                                commonAdapter.notifyItemChanged(fromPostion);
                            }
                        }
                    }
                }
            } else if ("com.action.add_multiple_actions".equals(action)) {
                // The whole selection is appended in order, then the list is refreshed and
                // scrolled once.
                List<Device> devices = (List<Device>) intent.getSerializableExtra("DeviceList");
                doType = intent.getIntExtra("DoType", -1);

                if (devices != null && devices.size() > 0) {
                    Timber.d("add_multiple_action size:" + devices.size() + ", doType:" + doType);

                    if (doType == 1) {
                        DeviceCmd deviceCmd = null;
                        for (Device d : devices) {
                            deviceCmd = new DeviceCmd();
                            deviceCmd.setDevId(d.getDevId());
                            deviceCmd.setDevStatus(d.getDevStatus());
                            deviceCmd.setEffectTime("");
                            List<DeviceCondition> conditions = new ArrayList<>();
                            deviceCmd.setSleep("0");
                            deviceCmd.setConditionAll("0");
                            deviceCmd.setCondition(conditions);

                            deviceCmds.add(deviceCmd);
                        }

                        commonAdapter.notifyDataSetChanged();
                        actionRecyclerView.smoothScrollToPosition(deviceCmds.size() - 1);
                        notifyNotAdd();
                    }
                }
            }

        }
    };

    @Override
    public void onConnectedServicComplete() {
        // Registers for server data once the connection requested in init completes.
        registerSmtServiceDataCallback ();
    }

    @Override
    public void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg, data);

        if ("addScene".equals(api)) {
            if (mAidlData.getClientId().equals("" + BaseApplication.getLoginInfo().getId())) {
                hideLoadingDialog();
                // Result codes map to the toasts shown; only 1 closes the screen, while the others
                // keep the edits for another try.
                if (code == 1) {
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
        } else if ("updateScene".equals(api)) {
            if (mAidlData.getClientId().equals("" + BaseApplication.getLoginInfo().getId())) {
                hideLoadingDialog();
                // On success the confirmed name and actions are written into mScene and the local
                // scene table, and the baseline is replaced so checkDataChange sees no difference.
                if (code == 1) {
                    tvSceneName.setText(tempSceneName);
                    mScene.setSceName(tempSceneName);
                    mScene.setCmd(deviceCmds);
                    sceneManager.update(mScene);
                    if (deviceCmds.size() > 0) {
                        srcDeviceCmds.clear();
                        srcDeviceCmds.addAll(deviceCmds);
                    }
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
            } else {
                // An update from another client for the same scene id replaces mScene and reloads
                // the list, dropping local edits.
                Scene scene = new Gson().fromJson(data, Scene.class);
                if (mScene != null && scene != null
                        && scene.getSceId() == mScene.getSceId()) {
                    mScene = scene.clone();
                    initSceneData ();
                }
            }
        } else if ("deleteScene".equals(api)) {
            // When this scene is deleted the screen closes and the main screen is started with
            // SINGLE_TOP, so an instance already on top is reused.
            Scene scene = new Gson().fromJson(data, Scene.class);
            if (mScene != null && scene != null
                    && scene.getSceId() == mScene.getSceId()) {
                    showShortToast("此场景已被删除");
                    finishSelf();
                    Intent intent = new Intent(context, MainSupportActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    | Intent.FLAG_ACTIVITY_NEW_TASK//设置一个新的Task
                    );
                    startActivity(intent);
            }
        }
    }

    private void saveEditData() {

        // Checks run in order: server connection when smartManager is set, then a non-blank name,
        // then at least one action; each failure shows a toast and stops.
        if (smartManager != null && !smartManager.isConnectMqtt()) {
            showShortToast("未能连接服务器");
            return;
        }

        if (tempSceneName == null || tempSceneName.trim().length() == 0) {
            showShortToast("请输入场景名称");
            return;
        }

        if (deviceCmds.size() == 0) {
            showShortToast("请添加动作");
            return;
        }

        // A new scene is sent as addScene with type "2" and the current house; the loading dialog
        // waits for the reply in onSmartServiceDataCallback.
        if (mScene == null) {
            JsonRequest sceneCommit = new JsonRequest();
            sceneCommit.setApi("addScene");
            sceneCommit.setVer("1001");
            sceneCommit.setClientId("" + BaseApplication.getLoginInfo().getId());//设备ID或者用户ID

            SceneData sceneData = new SceneData();
            sceneData.setSceName(tempSceneName);
            sceneData.setSceType("2");
            sceneData.setUsername(BaseApplication.getLoginInfo().getUsername());
            sceneData.setHouseId(BaseApplication.selectHouseId);
            sceneData.setCmd(deviceCmds);
            sceneCommit.setData(sceneData);
            sendMessage(sceneCommit);
            showLoadingDialog("正在保存", "服务器响应超时");
        } else {
            // An existing scene is sent only when it differs from what was loaded, keeping its
            // type; with no change the screen just closes.
            if (checkDataChange(false)) {
                JsonRequest sceneCommit = new JsonRequest();
                sceneCommit.setApi("updateScene");
                sceneCommit.setVer("1001");
                sceneCommit.setClientId("" + BaseApplication.getLoginInfo().getId());//设备ID或者用户ID

                SceneUpdateData sceneData = new SceneUpdateData();
                sceneData.setSceId(mScene.getSceId());
                sceneData.setSceName(tempSceneName);
                sceneData.setSceType(mScene.getSceType());
                sceneData.setUsername(BaseApplication.getLoginInfo().getUsername());
                // selectHouseId is cast to int for the update payload, while addScene passes it as
                // is.
                sceneData.setHouseId((int) BaseApplication.selectHouseId);
                sceneData.setCmd(deviceCmds);
                sceneCommit.setData(sceneData);
                sendMessage(sceneCommit);
                showLoadingDialog("正在保存", "服务器响应超时");
            } else {
                finishSelf();
            }
        }
    }

    /**
     * Reports unsaved changes and, when show is true, opens the exit dialog. A new scene counts as
     * changed once it has any action; an existing one differs on count, on any position whose
     * command differs from its clone per ClassCompareUtil, or on name. Comparison is by position,
     * so reordering different commands counts as a change.
     */
    private boolean checkDataChange (boolean show) {
        if (mScene == null) {
            if (deviceCmds != null && deviceCmds.size() > 0) {
                if (show) {
                    showOutDialog ();
                }
                return true;
            }
        } else {
            if (srcDeviceCmds.size() != deviceCmds.size()) {
                if (show) {
                    showOutDialog ();
                }
                return true;
            }

            for (int i = 0; i < srcDeviceCmds.size(); i++ ) {
                DeviceCmd srcCmd = srcDeviceCmds.get(i);
                DeviceCmd curCmd = deviceCmds.get(i);
                if (!ClassCompareUtil.classOfSrcIsEqual(srcCmd, curCmd)) {
                    if (show) {
                        showOutDialog ();
                    }
                    return true;
                }
            }

            if (!tempSceneName.equals(mScene.getSceName())) {
                if (show) {
                    showOutDialog ();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The confirm side, labelled to continue editing, only closes the dialog; the red cancel side
     * leaves without saving.
     */
    private void showOutDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(context, "确定退出当前页吗？", "退出后编辑的内容将不会保存",
                new ConfirmDialog.OnClickDlgListener() {
                    @Override
                    public void onClick(BaseDialog dlg, boolean okBtn) {
                        if (okBtn) {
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
        confirmDialog.show ();
    }

    @OnClick({R2.id.addAction, R2.id.editScene, R2.id.btnTestScene})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.addAction) {
            Intent intent = new Intent(context, SceneDeviceListActivity.class);
            intent.putExtra("TitleName", "添加场景动作");
            intent.putExtra("DoType", 1);
            launcher(intent);
        } else if (id == R.id.editScene) {
            // Scenes of type "1" cannot be renamed here.
            if (mScene != null && "1".equals(mScene.getSceType())) {
                return;
            }
            // A non-blank name only updates tempSceneName and the label; it reaches the server on
            // save. Blank input shows a toast and keeps the old name.
            new RenameDialog(context, "修改场景名称", "重新为场景命名", tempSceneName, new RenameDialog.OnInputCallback() {
                @Override
                public void onInputSureCallback(String input) {
                    if (input != null && input.trim().length() > 0) {
                        tempSceneName = input;
                        tvSceneName.setText(input);
                    } else {
                        showShortToast("命名不能为空");
                    }
                }
            }).show();
        } else if (id == R.id.btnTestScene) {
            // Only the saved scene's id is sent, so unsaved edits are not part of the test, and
            // the success toast shows without waiting for a reply. A new scene does nothing.
            if (mScene != null) {
                JsonUtils.svrSceExec(String.valueOf(mScene.getSceId()), smartManager);
                TipHelper.Vibrate((Activity) context, 100);
                showShortToast("执行成功");
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Closes the menu when the activity leaves the foreground.
        if (popupAction != null && popupAction.isShowing()) {
            popupAction.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the receiver registration in init.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Sleep is divided by 1000, so it is read as milliseconds and stored as seconds text:
        // 90000 gives "90", 5000 gives "5", 500 gives "0.5", and under 100 gives "0".
        if (requestCode == 1 && resultCode == 1) {
            int sleep = data.getIntExtra("Sleep", 0);
            int position = data.getIntExtra("Position", -1);
            if (position >= 0) {
                if (deviceCmds != null && deviceCmds.size() > position) {
                    DeviceCmd deviceCmd = deviceCmds.get(position);
                    if (sleep/1000/60>0) {
                        deviceCmd.setSleep(String.valueOf(sleep/1000));
                    } else {
                        if (sleep/1000 > 0) {//小于 1分钟
                            deviceCmd.setSleep(String.valueOf(sleep/1000));
                        } else {
                            if (sleep/100 > 0) {
                                deviceCmd.setSleep(String.valueOf(sleep/1000.0));
                            } else {
                                deviceCmd.setSleep("0");
                            }
                        }
                    }

                    deviceCmds.set(position, deviceCmd);
                    commonAdapter.notifyItemChanged(position);
                }
            }
        } else if (requestCode == 2 && resultCode == 1){
            Device device = (Device) data.getSerializableExtra("Device");
            int position = data.getIntExtra("Position", -1);
            if (position >= 0 && device != null) {
                if (deviceCmds != null && deviceCmds.size() > position) {
                    DeviceCmd deviceCmd = deviceCmds.get(position);

                    Device tDevcie = getDeviceById(deviceCmd.getDevId());
                    if (tDevcie != null) {
                        deviceCmd.setDevStatus(device.getDevStatus());
                        tDevcie.setDevStatus(device.getDevStatus());
                        deviceCmds.set(position, deviceCmd);
                        commonAdapter.notifyItemChanged(position);
                    }
                }
            }
        } else if (requestCode == 3 && resultCode == 1) {
            int position = data.getIntExtra("Position", -1);
            String effectTime = data.getStringExtra("EffectTime");
            String devConditionAll = data.getStringExtra("DevConditionAll");
            Timber.d("devConditionAll:" + devConditionAll);
            List<DeviceCondition> conditions = (List<DeviceCondition>) data.getSerializableExtra("DeviceConditions");

            if (position >= 0) {
                if (deviceCmds != null && deviceCmds.size() > position) {
                    DeviceCmd deviceCmd = deviceCmds.get(position);
                    deviceCmd.setDevCondition(conditions);
                    deviceCmd.setEffectTime(effectTime);
                    deviceCmd.setConditionAll(devConditionAll);
                    deviceCmds.set(position, deviceCmd);
                    commonAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    /**
     * Shows the empty hint only when there are no actions; INVISIBLE keeps its layout space, and
     * the visibility checks avoid setting an unchanged value.
     */
    private void notifyNotAdd () {
        if (deviceCmds.size() > 0) {
            if ( tvNotAdd.getVisibility() != View.INVISIBLE) {
                tvNotAdd.setVisibility(View.INVISIBLE);
            }
        } else {
            if ( tvNotAdd.getVisibility() != View.VISIBLE) {
                tvNotAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefreshGlobalVariable(String key) {
        super.onRefreshGlobalVariable(key);
        // A device refresh elsewhere reloads the device list and prunes actions again.
        if ("queryDevice".equals(key)) {
            refreshDeviceList();
        }
    }

    private void refreshDeviceList() {
        // The house's devices are queried on an IO thread and delivered on the main thread, where
        // the list and views are changed.
        SchedulersHelper.io2Main(new ObservableOnSubscribe <List<Device>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Device>> emitter) throws Exception {
                List<Device> devices = deviceManager.queryBuilder().where(DeviceDao.Properties.HouseId.eq(BaseApplication.selectHouseId)).build().list();
                emitter.onNext(devices);
            }
        }).subscribe(new SubscribeListener <List<Device>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(List<Device> devices) {
                // An empty result changes nothing, so actions are pruned only when at least one
                // device is found.
                if (devices != null && devices.size() > 0) {
                    allDeviceList.addAll(devices);
                    // Iterates a copy because deviceCmds is modified inside the loop; actions with
                    // a null devId are always kept.
                    List<DeviceCmd> cmdList = new ArrayList<>();
                    cmdList.addAll(deviceCmds);

                    for (DeviceCmd item : cmdList) {
                        if (item.getDevId() != null) {
                            boolean isExit = false;
                            for (Device device : devices) {
                                if (device.getDevId().equals(item.getDevId())) {
                                    isExit = true;
                                    break;
                                }
                            }
                            if (!isExit) {
                                deviceCmds.remove(item);
                            }
                        }
                    }
                    commonAdapter.notifyDataSetChanged();

                    if (deviceCmds.size() > 0) {
                        actionRecyclerView.smoothScrollToPosition(deviceCmds.size() - 1);
                    }
                    notifyNotAdd();
                }
            }
        });
    }
}
