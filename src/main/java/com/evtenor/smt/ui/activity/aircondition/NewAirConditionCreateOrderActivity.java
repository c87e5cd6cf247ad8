/*
 * Lets the user create or edit one voice command for a device, pairing a single command word with
 * a single result that is either a device action or a scene, then publishes it through
 * SmartHomeManager. setTitle reads the "Device" and "ACVoiceCommand" extras and installs the save
 * button. init builds the two lists and the shared edit/delete popup, then loads the selected
 * house's devices and, after them, its scenes from the local database. Picks made in other screens
 * come back through a local broadcast receiver or onActivityResult and replace the single list
 * entry. Server replies arrive in onSmartHomeServiceDataCallback, which closes the screen on
 * success or duplicate.
 */
package com.evtenor.smt.ui.activity.aircondition;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.CommandListDao;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.SceneDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.ACNewVoiceCommand;
import com.evtenor.smt.model.AutoThenControl;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.model.SpeakerThesaurus;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.speak.CommandList;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.automation.AutoControlCreateActivity;
import com.evtenor.smt.ui.activity.device.DeviceActionActivity;
import com.evtenor.smt.ui.activity.scene.SceneSelectActivity;
import com.evtenor.smt.ui.activity.speaker.SpeakerOrderClassifyActivity;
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

import org.jetbrains.annotations.NotNull;

/**
 * 新建空调口令
 */
@BindEventBus
public class NewAirConditionCreateOrderActivity extends ABaseSupportActivity {

    /**
     * Non-null means editing an existing command: it selects the edit title, seeds the lists once
     * and makes save send an update instead of an add. Only setTitle assigns it, from the
     * "ACVoiceCommand" extra; onDestroy clears it.
     */
    private ACNewVoiceCommand acVoiceCommand;

    /**
     * Set once the result list has been prefilled from acVoiceCommand, so later list refreshes keep
     * the user's own result.
     */
    private boolean editPrefilled = false;

    /**
     * Owner of the command, read in setTitle from the "Device" extra. Its devType picks vcType and
     * which add request is built, and it is forwarded to SpeakerOrderClassifyActivity.
     */
    private Device mDevice;

    @BindView(R.id.orderRecyclerView)
    EasyRecyclerView orderRecyclerView;
    @BindView(R.id.toDoRecyclerView)
    EasyRecyclerView toDoRecyclerView;

    /**
     * Both adapters are handed the list objects created in init, so code mutates those same lists
     * and then calls notifyDataSetChanged instead of swapping lists.
     */
    private CommonAdapter<SpeakerThesaurus> orderCommonAdapter;
    private CommonAdapter<AutoThenControl> todoCommonAdapter;
    /**
     * Holds at most one entry: the add button refuses a second one and every receiver path clears
     * the list before adding, so save only ever reads index 0.
     */
    private List<SpeakerThesaurus> orderList;
    /**
     * Cache of the selected house's devices from the local database; getDevice searches it and the
     * result row and edit menu resolve devIds through it.
     */
    private List<Device> thenControlDevices;
    /**
     * Cache of the selected house's scenes; getScene searches it when the result row shows a
     * scene.
     */
    private List<Scene> thenControlScenes;
    /**
     * Holds at most one result: either devId with devStatus for a device action, or scenesId for a
     * scene. Save, the deletion checks and the edit menu all read only index 0.
     */
    private List<AutoThenControl> controlList;


    /**
     * One popup serves both lists; clickType records which list opened it, and its labels are
     * rewritten on every showEditMenu call.
     */
    private PopupWindow popupAction;
    private TextView tvEdit;
    private TextView tvDelete;


    /**
     * 0 means the command list, 1 the result list; each item click sets it before showEditMenu,
     * and the popup's edit and delete handlers branch on it.
     */
    private int clickType = 0;
    /**
     * From the "isSelfStudy" extra; when true the name field is shown, and the flag is forwarded
     * to SpeakerOrderClassifyActivity.
     */
    private Boolean isSelfStudy;
    @BindView(R.id.speakStudyName)
    ConstraintLayout speakStudyName;
    /**
     * Free text typed here overrides the chosen command word on save; the self-study receiver path
     * and edit prefill also write into it.
     */
    @BindView(R.id.study_name)
    EditText study_name;


    @Override
    public void init(Bundle saveInstanceState) {
        // Sets up state and views, seeds the command list when editing, registers the receiver and
        // starts loading the device and scene caches. It depends on setTitle having already read
        // acVoiceCommand and mDevice; if it has not, the screen behaves as a new command.
        showLog( "--init-");
        orderList = new ArrayList<>();
        thenControlDevices = new ArrayList<>();
        thenControlScenes = new ArrayList<>();
        controlList = new ArrayList<>();

        thenControlDevices.clear();
        thenControlScenes.clear();
        orderList.clear();

        isSelfStudy = getIntent().getBooleanExtra("isSelfStudy",false);
        if (isSelfStudy) {
            speakStudyName.setVisibility(View.VISIBLE);
        }

        if (acVoiceCommand != null) {
            showLog( "--acVoiceCommand != null-");
            // Only for self-study commands with vcType "10" is the word looked up in the local
            // self-study store, asynchronously; every other edit uses the stored word directly, so
            // the list is filled before the adapter is even built.
            if (isSelfStudy && acVoiceCommand.getVcType() !=null && acVoiceCommand.getVcType().equals("10") ) {
                study_name.setText(acVoiceCommand.getCmdWord());
                getStudySpeakerThesaurusFromLocal(acVoiceCommand);
            }else {
                SpeakerThesaurus speakerThesaurus = new SpeakerThesaurus();
                showLog( "cmdId:"+acVoiceCommand.getCmdId() +"  cmdWord"+acVoiceCommand.getCmdWord());
                speakerThesaurus.setCmdId(acVoiceCommand.getCmdId());
                speakerThesaurus.setCmdWord(acVoiceCommand.getCmdWord());
                orderList.add(speakerThesaurus);
            }
        }

        // Registered here and removed in onDestroy, so broadcasts from the picker screens are only
        // received while this screen exists.
        registerMReceiver();

        // The adapters must exist before the async device load and the receiver can call
        // notifyDataSetChanged on them.
        initOrderRecyclerView();
        initTodoRecyclerView();
        initPopwin();

        // Starts the chain: the device load ends by calling refreshSceneList, so scenes always
        // load after devices.
        refreshDeviceList();
    }


    /**
     * Queries all self-study CommandList rows with VcType "10" on the io thread, then on the main
     * thread takes the first row whose cmdId equals the command's cmdId and adds one entry using
     * that row's word with the command's cmdId. When no row matches, the command list stays empty
     * and the user must pick again.
     */
    private void getStudySpeakerThesaurusFromLocal(ACNewVoiceCommand acVoiceCommand) {
        showLog( "--refreshSpeakerThesaurus--");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<CommandList>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<CommandList>> e) {
                List<CommandList> speakerThesauruses = DBManagerFactory.getInstance().getSpeakStudyOrderManager().queryBuilder().where(CommandListDao.Properties.VcType.eq("10")).build().list();
                e.onNext(speakerThesauruses);
            }
        }).subscribe(new SubscribeListener<List<CommandList>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<CommandList> list) {
                // Any exception in the scan, such as a row with no cmdId, is printed and skips the
                // adapter refresh; entries already added stay in the list.
                try {
                    for (CommandList commandList : list){
                        if (commandList.getCmdId().equals(acVoiceCommand.getCmdId())){
                            SpeakerThesaurus speakerThesaurus = new SpeakerThesaurus();
                            showLog( "cmdId:"+acVoiceCommand.getCmdId() +"  cmdWord"+acVoiceCommand.getCmdWord());
                            speakerThesaurus.setCmdId(acVoiceCommand.getCmdId());
                            speakerThesaurus.setCmdWord(commandList.getCmdWord());
                            orderList.add(speakerThesaurus);
                            break;
                        }
                    }
                    orderCommonAdapter.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver and drops the lists and adapters. Late async results from
        // refreshDeviceList and refreshSceneList test these fields for null and return early
        // instead of touching them.
        super.onDestroy();
        unregisterMReceiver();
        orderCommonAdapter = null;
        orderList = null;
        thenControlDevices = null;
        thenControlScenes = null;
        todoCommonAdapter = null;
        controlList = null;

        acVoiceCommand = null;

        if (popupAction != null) {
            if (popupAction.isShowing()) {
                popupAction.dismiss();
            }
        }
        popupAction = null;
        tvEdit = null;
        tvDelete = null;

        mDevice = null;
    }

    /**
     * Binds each result row by first looking its devId up in the device cache; only when that
     * fails does it try the scene cache. A row matching neither leaves its views as they were,
     * since nothing is set for it.
     */
    private void initTodoRecyclerView() {
        toDoRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        todoCommonAdapter = new CommonAdapter<AutoThenControl>(context, R.layout.item_auto_control, controlList) {
            @Override
            protected void convert(ViewHolder holder, AutoThenControl control, int position) {
                try {
                    Device device = getDevice(control.getDevId());
                    ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                    TextView name = holder.itemView.findViewById(R.id.tvDeviceName);
                    TextView room = holder.itemView.findViewById(R.id.tvName);
                    TextView action = holder.itemView.findViewById(R.id.tvActionName);
                    if (device != null) {

                        // Devices whose id starts with "qw_group" get a fixed group icon and an
                        // empty room label instead of a loaded icon and room name.
                        if (device.getDevId().startsWith("qw_group")){
                            ivIcon.setImageResource(R.mipmap.group_skill);
                            room.setText("");
                        }else {
                            DeviceUtils.getInstance().glideUriToView(device.getIconUrl(), ivIcon);
                            room.setText(device.getRoomName());
                        }

                        name.setText(device.getDevName());
                        // The action text is derived from the stored status string together with
                        // the device type by DeviceUtils.
                        action.setText(DeviceUtils.getInstance().showSpecifiedDevice(control.getDevStatus(), device.getDevType()));
                    } else {
                        Scene scene = getScene(control.getScenesId());
                        if (scene != null) {
                            name.setText(scene.getSceName());
                            room.setText("场景");
                            action.setText("执行");
                            ivIcon.setImageResource(R.mipmap.ic_sm_scene);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        // A tap on a result row opens the popup in result mode; a long press is consumed and does
        // nothing.
        todoCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                clickType = 1;
                showEditMenu(view);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });

        toDoRecyclerView.setAdapter(todoCommonAdapter);
    }


    /**
     * Shows the chosen command word in a vertical list separated by grey lines; a tap opens the
     * popup in command mode.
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
            }
        };
        orderCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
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

    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        // Either key reloads both caches, since the device load always chains into the scene load.
        if ("queryScene".equals(key) || "queryDevice".equals(key)) {
            refreshDeviceList();
        }
    }

    /**
     * Loads devices whose HouseId equals the selected house, then on the main thread replaces the
     * cache, prefills the result once when editing a device command, and hands off to
     * refreshSceneList.
     */
    private void refreshDeviceList() {
        showLog( "----刷新设备列表---refreshDeviceList");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> e) {
                List<Device> devices = DBManagerFactory.getInstance().getDeviceManager().queryBuilder().where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                e.onNext(devices);
            }
        }).subscribe(new SubscribeListener<List<Device>>(this,LoadingType.NotShowLoading) {

            @Override
            public void onNext(@NotNull List<Device> list) {
                showLog("---list--size:"+list.size());
                try {
                    if(thenControlDevices ==null || todoCommonAdapter==null){
                        return;
                    }
                    // An empty query keeps the previous cache rather than clearing it.
                    if(list.size()>0){
                        thenControlDevices.clear();
                        thenControlDevices.addAll(list);

                        //待编辑的设备
                        if (!editPrefilled && acVoiceCommand != null && acVoiceCommand.getDevId()!=null && acVoiceCommand.getDevId().length()>0) {
                            showLog("待编辑的设备");
                            editPrefilled = true;
                            String devId = acVoiceCommand.getDevId();
                            if (devId != null) {
                                Device device = getDevice(devId);

                                //当设备已经被删除
                                if (device == null) {
                                    showLog("device = null");
                                    controlList.clear();
                                    showShortToast("设备已经被删除了");
                                    finishSelf();
                                    return;
                                }
                                controlList.clear();
                                AutoThenControl control = new AutoThenControl();
                                control.setDevId(device.getDevId());

                                showLog("status"+device.getDevStatus());

                                // The action is taken from the stored command's cmdContent, not
                                // the device's current status, so the row shows the saved action.
                                control.setDevStatus(acVoiceCommand.getCmdContent());

                                showLog("status-->"+ acVoiceCommand.getCmdContent());
                                controlList.add(control);
                            }
                            todoCommonAdapter.notifyDataSetChanged();
                        }
                    }
                    // Called after the device prefill so the scene check below sees the result
                    // just built.
                    refreshSceneList();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the selected house's scenes, replaces the scene cache when the query is non-empty,
     * closes the screen if the chosen scene no longer exists, and prefills a scene result once
     * when editing a scene command.
     */
    private void refreshSceneList() {
        showLog( "--refreshSceneList---");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Scene>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Scene>> e) {
                List<Scene> scenes = DBManagerFactory.getInstance().getSceneManager().queryBuilder().where(SceneDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                e.onNext(scenes);
            }
        }).subscribe(new SubscribeListener<List<Scene>>(this,LoadingType.NotShowLoading) {

            @Override
            public void onNext(@NotNull List<Scene> list) {
                try {
                    if(thenControlScenes==null || controlList==null || todoCommonAdapter==null){
                        return;
                    }
                    showLog( "场景数量size:"+list.size());
                    if(list.size()>0){
                        thenControlScenes.clear();
                        thenControlScenes.addAll(list);

                        //已选的场景不在列表中时退出
                        if(controlList.size()>0){
                            // Only a scene result is checked here; a device result has no scenesId
                            // and passes through.
                            if (!StringUtils.isEmpty(controlList.get(0).getScenesId())) {
                                boolean isExit = false;
                                for (Scene scene : list) {
                                    // Scene ids are compared as strings, so a stored "12" matches
                                    // a scene whose sceId is 12.
                                    if (controlList.get(0).getScenesId().equals(String.valueOf(scene.getSceId()))) {
                                        isExit = true;
                                        break;
                                    }
                                }
                                if (!isExit) {
                                    controlList.clear();
                                    showShortToast("场景已经被删除了");
                                    finishSelf();
                                    return;
                                }
                            }
                        }

                        // Skipped when the device prefill already ran, since editPrefilled is then
                        // true. For cmdType "03" the cmdContent holds the scene id: with
                        // cmdContent "12" and a scene whose sceId is 12, the result becomes
                        // scenesId "12".
                        if (!editPrefilled && acVoiceCommand != null && null!=acVoiceCommand.getCmdContent() && acVoiceCommand.getCmdContent().length()>0 && null!=acVoiceCommand.getCmdType() && acVoiceCommand.getCmdType().equals("03")) {
                            String sceneId = acVoiceCommand.getCmdContent();
                            showLog("待编辑的场景");
                            // Set even when no scene matches, so an unmatched id leaves the result
                            // empty and is not retried on later refreshes.
                            editPrefilled = true;
                            for (Scene scene : list) {
                                if (String.valueOf(scene.getSceId()).equals(sceneId)) {
                                    controlList.clear();
                                    AutoThenControl thenControl = new AutoThenControl();
                                    thenControl.setScenesId(String.valueOf(scene.getSceId()));
                                    controlList.add(thenControl);
                                    break;
                                }
                            }
                            todoCommonAdapter.notifyDataSetChanged();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Linear scan of the device cache; a null id never matches and yields null, as does an id
     * absent from the cache.
     */
    private Device getDevice(String id) {
        for (Device device : thenControlDevices) {
            if (id!=null && id.equals(device.getDevId())) {
                return device;
            }
        }
        return null;
    }

    /**
     * Resolves a scene id string against the scene cache. Null or empty input returns null; text
     * that is not a number leaves sceneID at -1 and also returns null. For example "7" matches the
     * scene with sceId 7, while "abc" returns null.
     */
    private Scene getScene(String sid) {
        if (sid==null || sid.length()<=0) {
            return null;
        }

        long sceneID = -1;
        try {
            sceneID = Long.parseLong(sid);
        } catch (Exception e) {

        }

        if (sceneID < 0) {
            return null;
        }

        for (Scene scene : thenControlScenes) {
            if (sceneID == scene.getSceId()) {
                return scene;
            }
        }
        return null;
    }


    /**
     * Relabels the two popup entries for the list set in clickType, then toggles the popup: a
     * second tap while it is open closes it.
     */
    public void showEditMenu(View v) {
        if (clickType == 1) {
            tvEdit.setText("编辑结果");
            tvDelete.setText("删除结果");
        } else {
            tvEdit.setText("编辑口令");
            tvDelete.setText("删除口令");
        }
        if (popupAction.isShowing()) {
            popupAction.dismiss();
        } else {
            //在控件下方显示
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            // Places the popup just below the tapped row with its right edge 6 px inside the row's
            // right edge. With the row at x 100 and width 300 and a popup 260 px wide, left
            // becomes 100 + 300 - 260 - 6 = 134.
            popupAction.showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth() - popupAction.getWidth() - 6, location[1] + v.getHeight());
            // The background is dimmed to 0.7 here and restored to 1.0 by the popup's dismiss
            // listener.
            DesignViewUtils.backgroundAlpha(context, 0.7f);
        }

    }


    /**
     * Builds the edit/delete popup only once; its handlers read clickType when tapped, so one
     * popup serves both lists.
     */
    private void initPopwin() {
        if (popupAction == null) {
            //下拉菜单
            View view = getLayoutInflater().inflate(R.layout.popupwin_edit_delete, null);
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    if (event.getAction() == MotionEvent.ACTION_DOWN) {

                        // A press landing outside the content view's own bounds closes the popup
                        // and consumes the event; other events go to the view's normal handling.
                        if (x < 0 || x >= v.getWidth() || y < 0 || y >= v.getHeight()) {
                            popupAction.dismiss();
                            return true;
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupAction.dismiss();
                        return true;
                    }

                    return v.onTouchEvent(event);
                }
            });

            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Back closes the popup if it is open and is always consumed while the content
                    // view receives keys.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (popupAction.isShowing()) {
                            popupAction.dismiss();
                        }
                        return true;
                    }
                    return false;
                }
            });

            tvEdit = view.findViewById(R.id.tvEdit);
            tvDelete = view.findViewById(R.id.tvDelete);

            view.findViewById(R.id.doEdit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Editing the command reopens the command picker with DoType 1; the new word
                    // comes back through the receiver's add_voice_cmd or add_study_voice_cmd
                    // actions.
                    if (clickType == 0) {
                        //编辑口令
                        if (orderList.size() > 0) {
                            Intent intent = new Intent(context, SpeakerOrderClassifyActivity.class);
                            intent.putExtra("Device", mDevice);
                            intent.putExtra("isSelfStudy",isSelfStudy);
                            intent.putExtra("DoType", 1);
                            launcher(intent);
                        }
                    } else {
                        //编辑结果
                        if (controlList.size() > 0) {
                            showLog("编辑结果");

                            // A device result is tested first; its Device is taken from the cache
                            // and sent for result with ACTION_FOR_RESULT and Position 0, so the
                            // edit lands in onActivityResult. If the cache lacks that devId
                            // nothing opens.
                            if (controlList.get(0).getDevId()!=null && controlList.get(0).getDevId().length()>0) {
                                if (thenControlDevices != null && thenControlDevices.size() > 0) {
                                    showLog("编辑设备");
                                    for (Device thenControlDevice : thenControlDevices) {
                                        if (thenControlDevice.getDevId().equals(controlList.get(0).getDevId())) {
                                            Intent intent = new Intent(context, DeviceActionActivity.class);
                                            intent.putExtra("DoType", 1);
                                            intent.putExtra("Device", thenControlDevice);
                                            intent.putExtra("Position", 0);
                                            launcherForResult(intent, ACTION_FOR_RESULT);
                                            break;
                                        }
                                    }
                                }
                            } else if (controlList.get(0).getScenesId()!=null) {
                                showLog("编辑场景");
                                Intent intent = new Intent(context, SceneSelectActivity.class);
                                intent.putExtra("DoType", 1);
                                launcher(intent);
                            }
                        }
                    }

                    // The popup is closed after either branch, even when nothing was opened.
                    if (popupAction != null) {
                        if (popupAction.isShowing()) {
                            popupAction.dismiss();
                        }
                    }

                }
            });

            view.findViewById(R.id.doDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting empties the list chosen by clickType, which re-enables the matching
                    // add button and makes save report the missing part.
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

                    if (popupAction != null) {
                        if (popupAction.isShowing()) {
                            popupAction.dismiss();
                        }
                    }
                }
            });

            // 130 dp wide and not focusable; outside touches are passed to the content view so its
            // touch listener can close the popup.
            popupAction = new PopupWindow(view, DensityUtil.dp2px(context, 130), ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupAction.setOutsideTouchable(true);
            popupAction.setFocusable(false);
            popupAction.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    DesignViewUtils.backgroundAlpha(context, 1.0f);
                }
            });
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_aircondition_order;
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("addACVoiceCommand".equals(api)) {
            showLog( "--addACVoiceCommand--json:" + json);
            if (clientId == null||!clientId.equals("" + BaseApplication.getLoginInfo().getId())) {
                return;
            }
            // Code 1 shows the saved toast and closes; code 7 shows the command-exists toast and
            // also closes; codes 10, 12 and 20 show their string resources and stay open; any
            // other code shows the save-failed toast and stays open.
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

        } else if ("updateACVoiceCommand".equals(api)) {
            showLog( "--updateACVoiceCommand---json:" + json);
            if (clientId == null||!clientId.equals("" + BaseApplication.getLoginInfo().getId())) {
                return;
            }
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
    }


    @Override
    public String setTitle() {
        // Reads the owning device and the command being edited from the intent, installs the save
        // button and returns the edit or create title. It also assigns acVoiceCommand, which init
        // later reads.
        mDevice = (Device) getIntent().getSerializableExtra("Device");

        if(mDevice == null){
            finishSelf();
        }

        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {
                // Save requires exactly the one command and one result the lists can hold, checked
                // in that order.
                if (orderList.size()==0) {
                    showShortToast("请添加口令");
                    return;
                }

                if (controlList.size()==0) {
                    showShortToast("请添加执行结果");
                    return;
                }

                SpeakerThesaurus speakerThesaurus = orderList.get(0);
                showLog( "口令词-->" + speakerThesaurus.getCmdWord());
                AutoThenControl control = controlList.get(0);

                String vcType ;
                // vcType is "5" for devType "0609" and "2" for every other type; it is sent only
                // by add requests.
                if(mDevice.getDevType().equals("0609")){
                    vcType = "5";
                }else{
                    vcType = "2";
                }

                //当输入框内容有效的时候，传输输入框内容
                String cmdWord = study_name.getText().toString().trim();
                if(TextUtils.isEmpty(cmdWord)){
                    showLog( "获取学习口令的命令词");
                    cmdWord = speakerThesaurus.getCmdWord();
                }

                //添加口令
                if (acVoiceCommand == null) {

                    // Types matched by isAirContainer are checked before "0609", and a devType
                    // matching neither sends nothing.
                    if (DeviceUtils.getInstance().isAirContainer(mDevice.getDevType())) {
                        //空调控制
                        if (control.getScenesId() != null) {
                            showLog("添加场景");
                            Object command = new Request().addACVoiceCommand(mDevice.getDevId(),
                                    "",
                                    vcType,
                                    speakerThesaurus.getCmdId(),
                                    "03",
                                    cmdWord,
                                    control.getScenesId(),
                                    "",
                                    SPUtils.getInstance().getSelectHouseId());
                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(command));
                        } else if (control.getDevId() != null) {
                            showLog("添加设备" + "status:" + control.getDevStatus());
                            Object command = new Request().addACVoiceCommand(mDevice.getDevId(),  "",  vcType, speakerThesaurus.getCmdId(),  "01",
                                    cmdWord,
                                    control.getDevStatus(),
                                    control.getDevId(),
                                    SPUtils.getInstance().getSelectHouseId());
                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(command));
                        }
                    }
                    //0609设备的口令
                    else if(mDevice.getDevType().equals("0609")){
                        if (control.getScenesId() != null) {
                            showLog("添加场景");
                            // This variant also passes the chosen entry's vcType, which the
                            // self-study receiver path copies from the CommandList.
                            Object command = new Request().addACVoiceCommand(mDevice.getDevId(),
                                    "",
                                    vcType,
                                    speakerThesaurus.getVcType(),
                                    speakerThesaurus.getCmdId(),
                                    "03",
                                    cmdWord,
                                    control.getScenesId(),
                                    "",
                                    SPUtils.getInstance().getSelectHouseId());
                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(command));
                        } else if (control.getDevId() != null) {
                            showLog("添加设备" + "status:" + control.getDevStatus());
                            Object command = new Request().addACVoiceCommand(mDevice.getDevId(),   "",  vcType,speakerThesaurus.getVcType(), speakerThesaurus.getCmdId(),  "01",
                                    cmdWord,
                                    control.getDevStatus(),
                                    control.getDevId(),
                                    SPUtils.getInstance().getSelectHouseId());
                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(command));
                        }
                    }

                } else {// 更新口令
                    // Updates address the stored command by its vcId as a string and send no
                    // vcType; scene and device results are encoded as in the add requests.
                    if (control.getScenesId() != null) {
                        showLog("更新场景");
                        Object command = new Request().updateACVoiceCommand("" + acVoiceCommand.getVcId(),
                                "",
                                speakerThesaurus.getCmdId(),
                                "03",
                                cmdWord,
                                control.getScenesId(),
                                "",
                                SPUtils.getInstance().getSelectHouseId());
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(command));
                    } else if (control.getDevId() != null) {
                        showLog("更新设备" + "status:" + control.getDevStatus());
                        Object command = new Request().updateACVoiceCommand("" + acVoiceCommand.getVcId(),
                                "",
                                speakerThesaurus.getCmdId(),
                                "01",
                                cmdWord,
                                control.getDevStatus(),
                                control.getDevId(),
                                SPUtils.getInstance().getSelectHouseId());
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(command));
                    }
                }

            }
        });
        // Read after the save button is installed; its presence alone picks the edit title over
        // the create title.
        acVoiceCommand = (ACNewVoiceCommand) getIntent().getSerializableExtra("ACVoiceCommand");
        if (acVoiceCommand != null) {
            return getString(R.string.speak_word_edit);
        }
        return getString(R.string.speak_word_create_new);
    }


    /**
     * Applies picks broadcast by the picker screens. Each action clears its list first, so one
     * pick always replaces the previous entry instead of adding a second.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            showLog("onReceive---action:" + action);
            if ("com.action.add_voice_cmd".equals(action)) {
                SpeakerThesaurus speakerThesaurus = (SpeakerThesaurus) intent.getSerializableExtra("SpeakerThesaurus");
                if (speakerThesaurus != null) {
                    showLog("----" + speakerThesaurus.toString());
                    orderList.clear();
                    orderList.add(speakerThesaurus);
                    orderCommonAdapter.notifyDataSetChanged();
                }
            }
           else if ("com.action.add_study_voice_cmd".equals(action)) {
                // A self-study pick arrives as a CommandList, is copied field by field into a
                // SpeakerThesaurus, and also fills the name field so save sends that word unless
                // the user changes it.
                CommandList commandList = (CommandList) intent.getSerializableExtra("speakerStudyThesaurus");
                if(commandList!=null){

                    SpeakerThesaurus speakerThesaurus = new SpeakerThesaurus();
                    speakerThesaurus.setCmdId(commandList.getCmdId());
                    speakerThesaurus.setCmdType(commandList.getCmdType());
                    speakerThesaurus.setCmdWord(commandList.getCmdWord());
                    speakerThesaurus.setVcType(commandList.getVcType());

                    study_name.setText(commandList.getCmdWord());

                    orderList.clear();
                    orderList.add(speakerThesaurus);

                    orderCommonAdapter.notifyDataSetChanged();
                }
            }

            else if ("com.action.add_scene".equals(action)) {
                Scene scene = (Scene) intent.getSerializableExtra("Scene");
                if (scene != null) {
                    showLog("add_scene SceId:" + scene.getSceId() + "SceType:" + scene.getSceType());
                    controlList.clear();
                    AutoThenControl control = new AutoThenControl();
                    control.setScenesId("" + scene.getSceId());
                    controlList.add(control);
                    todoCommonAdapter.notifyDataSetChanged();
                }
            } else if (action.equals("com.action.add_action") || action.equals("com.action.edit_device")) {
                Device device = (Device) intent.getSerializableExtra("Device");
                int doType = intent.getIntExtra("DoType", -1);
                if (device != null) {
                    showLog("add_action DevId:" + device.getDevId() + "DevStatus:" + device.getDevStatus());
                    showLog("add_action DoType:" + doType);
                    controlList.clear();
                    AutoThenControl control = new AutoThenControl();
                    control.setDevId(device.getDevId());
                    control.setDevStatus(device.getDevStatus());
                    controlList.add(control);
                    todoCommonAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Listens for the five pick actions. RECEIVER_NOT_EXPORTED keeps broadcasts from other apps
     * from reaching the receiver.
     */
    private void registerMReceiver() {
        showLog("registerMReceiver");
        IntentFilter iFilter = new IntentFilter("com.action.add_voice_cmd");
        iFilter.addAction("com.action.add_study_voice_cmd");
        iFilter.addAction("com.action.add_action");
        iFilter.addAction("com.action.edit_device");
        iFilter.addAction("com.action.add_scene");

        ContextCompat.registerReceiver(this, receiver, iFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }


    private void unregisterMReceiver() {
        // Paired with registerMReceiver in init; called from onDestroy.
        unregisterReceiver(receiver);
    }


    @OnClick({R.id.addSpeakOrder, R.id.doControl})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.addSpeakOrder://添加语音口令 只能一个
                if(orderList.size()>=1){
                    showShortToast(getString(R.string.speak_only_one));
                }else {
                    Intent intent = new Intent(context, SpeakerOrderClassifyActivity.class);
                    intent.putExtra("Device", mDevice);
                    intent.putExtra("isSelfStudy",isSelfStudy);
                    launcher(intent);
                }
                break;
            case R.id.doControl://添加执行结果，只能一个
                if(controlList.size()>=1){
                    showShortToast("只可添加一条执行场景或者是一个设备");
                }else {
                    // Opens the result picker with go_action 1; the chosen device or scene comes
                    // back, if at all, through the receiver.
                    Intent intent = new Intent(context, AutoControlCreateActivity.class);
                    intent.putExtra("go_action", 1);
                    launcher(intent);
                }
                break;
        }
    }


    /**
     * Request code for the device action editor opened from the popup; onActivityResult only acts
     * on this code.
     */
    public final int ACTION_FOR_RESULT = 3;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLog("onActivityResult  requestCode: " + requestCode + ", resultCode:" + resultCode);
        if (requestCode == ACTION_FOR_RESULT && resultCode == 1) {
            Device device = (Device) data.getSerializableExtra("Device");
            int position = data.getIntExtra("Position", -1);
            if (device != null) {
                showLog("add_action DevId:" + device.getDevId() + "DevStatus:" + device.getDevStatus());
                controlList.clear();
                AutoThenControl control = new AutoThenControl();
                control.setDevId(device.getDevId());
                control.setDevStatus(device.getDevStatus());
                controlList.add(control);
                todoCommonAdapter.notifyDataSetChanged();
            }
        }
    }
}
