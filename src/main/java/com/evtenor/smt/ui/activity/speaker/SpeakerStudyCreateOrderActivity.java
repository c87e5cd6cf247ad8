/*
 * Builds a screen that creates or edits one self-study voice command, which pairs one spoken
 * phrase with one action: either a device state or a scene. The phrase is kept in orderList and
 * orderStringList and the action in controlList, and each list holds at most one entry. They are
 * filled from the CommandSpeak passed in, from local database queries whose results are handled in
 * onNext callbacks, and from broadcasts sent back by picker screens. Devices and scenes of the
 * selected house are loaded into lookup lists that are used to render, validate and save the
 * action. A single popup offers edit and delete for whichever list was last tapped, which
 * clickType records. Saving publishes an add request or an update request through
 * SmartHomeManager, depending on whether a CommandSpeak was supplied, and
 * onSmartHomeServiceDataCallback turns the reply code into a message.
 */
package com.evtenor.smt.ui.activity.speaker;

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
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.CommandListDao;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.SceneDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.AutoThenControl;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.speak.CommandList;
import com.evtenor.smt.model.speak.CommandSpeak;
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
 * 创建学习语音命令
 */

@BindEventBus
public class SpeakerStudyCreateOrderActivity extends ABaseSupportActivity {

    @BindView(R.id.orderRecyclerView)
    EasyRecyclerView orderRecyclerView;

    /**
     * Row holding the editable name field; init shows it only when isSelfStudy is true.
     */
    @BindView(R.id.speakStudyName)
    ConstraintLayout speakStudyName;

    /**
     * On save, the trimmed text here is sent as the command word; if it is blank, saveData falls
     * back to the phrase's own cmdWord.
     */
    @BindView(R.id.study_name)
    EditText study_name;

    @BindView(R.id.toDoRecyclerView)
    EasyRecyclerView toDoRecyclerView;

    /**
     * Renders orderStringList. The adapter keeps that list reference, so code elsewhere changes
     * the list in place and then calls notifyDataSetChanged.
     */
    private CommonAdapter<String> orderCommonAdapter;

    /**
     * The chosen phrase. The add button refuses a second entry and the broadcast handler clears
     * before adding, so saveData can rely on index 0.
     */
    private List<CommandList> orderList;
    /**
     * Display text for the phrase. It runs parallel to orderList but is filled separately: in the
     * self-study "10" case it comes from a database match, so it can be empty while orderList
     * still holds an entry.
     */
    private List<String> orderStringList;
    /**
     * Every row returned by the local phrase query, searched for the entry whose cmdId matches the
     * command being edited.
     */
    private List<CommandList> localList;

    /**
     * Lookup tables used by getDevice and getScene. Each refresh appends with addAll, and the
     * lookups return the first match.
     */
    private List<Device> thenControlDevices;
    private List<Scene> thenControlScenes;

    private CommonAdapter<AutoThenControl> todoCommonAdapter;

    /**
     * The single action row. A device entry carries devId and devStatus, and a scene entry carries
     * only scenesId; saveData uses which of these is set to pick the request type.
     */
    private List<AutoThenControl> controlList;

    /**
     * Device taken from the "Device" extra. It is forwarded to the phrase picker, and its MAC is
     * compared against devices reported as unbound.
     */
    private Device mDevice;

    /**
     * Region part of the area code sent on save; it defaults to 1 and is replaced by the
     * "RegionId" extra in setTitle.
     */
    private int regionId=1;

    /**
     * Area part of the same code; it defaults to 1 and is replaced by the "AreaId" extra.
     */
    private int areaId=1;

    /**
     * The existing command being edited. Null means create mode, which selects the title and the
     * add request; non-null selects the update request.
     */
    private CommandSpeak commandSpeak;

    private boolean isSelfStudy;

    /**
     * Relies on isSelfStudy and commandSpeak already being set from the intent by setTitle;
     * otherwise they keep their defaults, false and null.
     */
    @Override
    public void init(Bundle saveInstanceState) {
        // The lists are created before the adapters because each CommonAdapter is built around
        // these exact list objects.
        orderList=new ArrayList<>();
        orderStringList=new ArrayList<>();
        localList = new ArrayList<>();

        thenControlDevices=new ArrayList<>();
        thenControlScenes=new ArrayList<>();

        controlList = new ArrayList<>();

        thenControlDevices.clear();
        thenControlScenes.clear();

        orderList.clear();

        if(isSelfStudy){
            speakStudyName.setVisibility(View.VISIBLE);
        }else {
            speakStudyName.setVisibility(View.GONE);
        }
        // The receiver is registered before any picker can be opened, so results broadcast by
        // those screens are not missed. onDestroy unregisters it.
        registerMReceiver();

        // Adapters must exist before the queries below return, because each onNext returns early
        // when its adapter is still null.
        initOrderRecyclerView();
        initToDoRecyclerView();

        if(commandSpeak!=null){
            // Edit mode rebuilds the phrase entry from the command, copying only id, type and
            // word. The update branch of saveData reads vcType from commandSpeak itself.
            CommandList speakerThesaurus=new CommandList();
            speakerThesaurus.setCmdId(commandSpeak.getCmdId());
            speakerThesaurus.setCmdType(commandSpeak.getCmdType());
            speakerThesaurus.setCmdWord(commandSpeak.getCmdWord());
            study_name.setText(commandSpeak.getCmdWord());
            orderList.add(speakerThesaurus);
            //从本地数据库获取学习口令
            if(isSelfStudy&&commandSpeak.getVcType()!=null&&commandSpeak.getVcType().equals("10")){
                getStudySpeakerThesaurusFromLocal(commandSpeak);
            }else {
                orderStringList.add(commandSpeak.getCmdWord());
            }
        }
        // Creates the popup up front, since showEditMenu uses tvEdit, tvDelete and popupAction
        // without checking them for null.
        initPopwin();
        //从本地获取设备列表
        refreshDeviceList();
        //从本地获取场景列表
        refreshSceneList();
    }

    //region 获取本地历史学习口令
    private void getStudySpeakerThesaurusFromLocal(CommandSpeak commandSpeak){
        showLog("--refreshSpeakerThesaurus--");
        // The query runs in subscribe and the list is handled in onNext; NotShowLoading is passed
        // so no loading indicator is requested.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<CommandList>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<CommandList>> e) {
                // Fetches every stored phrase with VcType "10" whatever its cmdId; narrowing to
                // the current command is done in onNext.
                List<CommandList> IrControlBraandList = DBManagerFactory.getInstance().getSpeakStudyOrderManager()
                        .queryBuilder().where(CommandListDao.Properties.VcType.eq("10"))
                        .build().list();
                e.onNext(IrControlBraandList);
            }
        }).subscribe(new SubscribeListener<List<CommandList>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<CommandList> list) {
                try {
                    // onDestroy nulls these fields, so a result that arrives after the screen is
                    // destroyed is dropped here.
                    if (localList == null||orderStringList==null||orderCommonAdapter==null) {
                        return;
                    }
                    // Clearing first keeps repeated loads from piling up entries; an empty result
                    // leaves the display empty.
                    localList.clear();
                    orderStringList.clear();
                    if (list.size() > 0) {
                        localList.addAll(list);
                        //只显示与当前命令id相同的口令
                        for (CommandList data:localList){
                            if(data.getCmdId().equals(commandSpeak.getCmdId())){
                                orderStringList.add(data.getCmdWord());
                                break;
                            }
                        }
                    }
                    orderCommonAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    //endregion

    @Override
    protected void onDestroy() {
        // Unregisters the receiver and nulls shared references so that late query callbacks hit
        // their null checks. The popup is dismissed first if it is showing, so no window stays
        // attached to the finished activity.
        super.onDestroy();
        unregisterMReceiver();
        orderCommonAdapter=null;
        orderList=null;
        orderStringList=null;
        thenControlDevices=null;
        thenControlScenes=null;
        todoCommonAdapter=null;
        controlList=null;
        commandSpeak=null;
        mDevice=null;
        if(popupAction!=null&&popupAction.isShowing()){
            popupAction.dismiss();
        }
        popupAction=null;
        tvEdit=null;
        tvDelete=null;
    }

    //region 初始化ToDoRecyclerView（设置设备或场景的View）
    private void initToDoRecyclerView() {
        toDoRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        todoCommonAdapter = new CommonAdapter<AutoThenControl>(context, R.layout.item_auto_control, controlList) {
            @Override
            protected void convert(ViewHolder holder, AutoThenControl data, int position) {
                //设备名称
                Device device=getDevice(data.getDevId());
                if(device!=null){
                    holder.setText(R.id.tvDeviceName, device.getDevName());
                    ImageView ivIcon=holder.itemView.findViewById(R.id.ivIcon);
                    // Ids starting with "qw_group" get a fixed group icon and an empty room label;
                    // other devices load their icon from the URL and show the room name.
                    if (device.getDevId().startsWith("qw_group")) {
                        //群组
                        ivIcon.setImageResource(R.mipmap.group_skill);
                        holder.setText(R.id.tvName, "");
                    } else {
                        //设备
                        DeviceUtils.getInstance().glideUriToView(device.getIconUrl(),ivIcon);
                        holder.setText(R.id.tvName, device.getRoomName());
                    }
                    //设备状态(调整显示)
                    String status = DeviceUtils.getInstance().showSpecifiedDevice(data.getDevStatus(), device.getDevType());
                    holder.setText(R.id.tvActionName, status);
                }else {
                    //可能是场景
                    Scene scene=getScene(data.getScenesId());
                    if(scene!=null){
                        holder.setText(R.id.tvDeviceName, scene.getSceName());
                        holder.setText(R.id.tvName, "场景");
                        holder.setText(R.id.tvActionName,"执行");
                        holder.setImageResource(R.id.ivIcon,R.mipmap.ic_sm_scene);
                    }
                }
            }
        };
        //点击某项
        todoCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Setting clickType before the menu opens makes the labels and the edit and delete
                // handlers act on the action list (1) rather than the phrase list (0).
                clickType = 1;
                showEditMenu(view);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long presses are consumed with no action.
                return true;
            }
        });
        toDoRecyclerView.setAdapter(todoCommonAdapter);
    }
    //endregion

    private TextView tvEdit,tvDelete;
    /**
     * 0 means the phrase list was tapped and 1 means the action list. The value is shared by
     * showEditMenu and both popup handlers, and the last tap wins.
     */
    private int clickType = 0;

    private PopupWindow popupAction;

    //region 初始化OrderRecyclerView
    private void initOrderRecyclerView() {
        // ListViewManager sets a vertical layout on the inner RecyclerView and a grey divider
        // between rows.
        new ListViewManager(context,orderRecyclerView.getRecyclerView()).
                setVerticalLayoutManager().setSeparateLine(Color.parseColor("#c0c0c0"));
        orderCommonAdapter = new CommonAdapter<String>(context, R.layout.item_normal_select, orderStringList) {
            @Override
            protected void convert(ViewHolder holder, String data, int position) {
                TextView tvName = holder.getView(R.id.tvName);
                tvName.setText(data);
            }
        };
        orderCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Marks the phrase list as the target before the shared menu opens.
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
    //endregion

    //region 查询并刷新设备列表
    private void refreshDeviceList() {
        // Reads devices whose HouseId equals the house currently selected in SPUtils.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> e) {
                List<Device> localDevices = DBManagerFactory.getInstance().getDeviceManager()
                        .queryBuilder().where(DeviceDao.Properties.HouseId.eq(
                                SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                e.onNext(localDevices);
            }
        }).subscribe(new SubscribeListener<List<Device>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> list) {
                try {
                    if (thenControlDevices == null || controlList == null || todoCommonAdapter == null) {
                        return;
                    }
                    // An empty result returns without changing controlList, so neither the build
                    // step nor the validation step runs.
                    if(list.size()>0){
                        thenControlDevices.addAll(list);
                        //根据commandSpeak的devId匹配设备，生成执行结果
                        if(commandSpeak!=null&&!TextUtils.isEmpty(commandSpeak.getDevId())) {
                            for (Device device:list){
                                if(device.getDevId().equals(commandSpeak.getDevId())){
                                    controlList.clear();
                                    AutoThenControl control = new AutoThenControl();
                                    control.setDevId(device.getDevId());
                                    control.setDevStatus(commandSpeak.getCmdContent());
                                    controlList.add(control);
                                    todoCommonAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                        //再检查执行任务是场景还是设备，设备id是否在设备列表中存在
                        if(controlList.size()>0&&!StringUtils.isEmpty(controlList.get(0).getDevId())){
                            //判断设备id是否存在
                            boolean isExit=false;
                            for (Device device:list){
                                if(controlList.get(0).getDevId().equals(device.getDevId())){
                                    isExit=true;
                                    break;
                                }
                            }
                            //如果设备id已不存在，则去除该执行命令
                            if(!isExit){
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
    //endregion

    //region 查询并刷新场景列表
    private void refreshSceneList(){
        // Same pattern as refreshDeviceList, applied to scenes of the selected house.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Scene>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Scene>> e) {
                List<Scene> list = DBManagerFactory.getInstance().getSceneManager()
                        .queryBuilder().where(SceneDao.Properties.HouseId.eq(
                                SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                e.onNext(list);
            }
        }).subscribe(new SubscribeListener<List<Scene>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Scene> list) {
                try {
                    if (thenControlScenes == null||todoCommonAdapter==null||controlList==null) {
                        return;
                    }
                    if(list.size()>0){
                        thenControlScenes.addAll(list);
                        //根据commandSpeak的cmdContent匹配场景，生成执行结果
                        if(commandSpeak!=null&&commandSpeak.getCmdContent()!=null&&
                                (commandSpeak.getDevId()==null||commandSpeak.getDevId().equals(""))) {
                            for (Scene scene:list){
                                if(commandSpeak.getCmdContent().equals(String.valueOf(scene.getSceId()))){
                                    controlList.clear();
                                    AutoThenControl control=new AutoThenControl();
                                    control.setScenesId(""+scene.getSceId());
                                    controlList.add(control);
                                    todoCommonAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                        //再检查执行任务是场景还是设备
                        if(controlList.size()>0&&!StringUtils.isEmpty(controlList.get(0).getScenesId())){
                            //判断场景id是否存在
                            boolean isExit=false;
                            for (Scene s:list){
                                if(controlList.get(0).getScenesId().equals(String.valueOf(s.getSceId()))){
                                    isExit=true;
                                    break;
                                }
                            }
                            //如果场景id已不存在，则去除该执行命令
                            if(!isExit){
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
    //endregion

    //region 获取设备对象
    private Device getDevice(String id) {
        // Linear search that returns the first device with an equal id. A null id never matches,
        // so the method returns null.
        for (Device device : thenControlDevices) {
            if (id!=null&&id.equals(device.getDevId())) {
                return device;
            }
        }
        return null;
    }
    //endregion

    //region 获取场景对象
    private Scene getScene(String sid) {
        // Only a non-negative numeric id can match. "abc" fails to parse and becomes -1, giving
        // null; "7" returns the scene whose sceId is 7, if one is loaded.
        if (sid == null || sid.length() <= 0) {
            return null;
        }
        long id = -1;
        try {
            id = Long.parseLong(sid);
        } catch (Exception e) {
            id = -1;
        }
        if (id < 0) {
            return null;
        }
        for (Scene scene : thenControlScenes) {
            if (id == scene.getSceId()) {
                return scene;
            }
        }
        return null;
    }
    //endregion

    //region 显示(编辑|删除)菜单
    public void showEditMenu(View v) {
        // Relabels the shared popup for the tapped list before it is shown.
        if(clickType==1){
            tvEdit.setText("编辑结果");
            tvDelete.setText("删除结果");
        }else {
            tvEdit.setText("编辑口令");
            tvDelete.setText("删除口令");
        }
        // A tap while the popup is open closes it instead of moving it.
        if (popupAction.isShowing()) {
            popupAction.dismiss();
        } else {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            // Aligns the popup's right edge 6 px inside the tapped row's right edge and places it
            // just below the row. For example, a row at x 0 that is 1080 px wide with a 390 px
            // popup gives an x of 684.
            popupAction.showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth()
                            - popupAction.getWidth() - 6,
                    location[1] + v.getHeight());
            // Dims the window to 0.7 alpha; the dismiss listener set in initPopwin restores it to
            // 1.
            DesignViewUtils.backgroundAlpha(context, 0.7f);
        }
    }
    //endregion

    //region 初始化弹窗
    private void initPopwin() {
        // Guards against building the popup twice, so the same window and text views are reused.
        if (popupAction==null) {
            View contentView = getLayoutInflater().inflate(R.layout.popupwin_edit_delete, null);
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    final int x = (int) event.getX();
                    final int y = (int) event.getY();

                    // Because the popup is not focusable, this listener closes it on a down-press
                    // outside the content bounds or on an outside-touch event; other touches go to
                    // the view.
                    if ((event.getAction() == MotionEvent.ACTION_DOWN)
                            && ((x < 0) || (x >= v.getWidth()) || (y < 0)
                            || (y >= v.getHeight()))) {
                        popupAction.dismiss();
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupAction.dismiss();
                        return true;
                    }
                    return v.onTouchEvent(event);
                }
            });
            contentView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Back closes the popup and is consumed even when the popup is already hidden.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (popupAction.isShowing())
                            popupAction.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            tvEdit=contentView.findViewById(R.id.tvEdit);
            tvDelete=contentView.findViewById(R.id.tvDelete);
            contentView.findViewById(R.id.doEdit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Editing the phrase reopens the same picker as the add button. Its choice
                    // comes back by broadcast and replaces the phrase.
                    if (clickType == 0) {
                        //编辑口令
                        if(orderList.size()>0){
                            Intent intent=new Intent(context, SpeakerOrderClassifyActivity.class);
                            intent.putExtra("Device", mDevice);
                            intent.putExtra("RegionId", regionId);//自学习的语音区
                            intent.putExtra("isSelfStudy",isSelfStudy);//是否是自学习的语音
                            launcher(intent);
                        }
                    } else {
                        // Only the first action is edited. A device action opens the device screen
                        // on a clone carrying the stored status, so the lookup entry is left
                        // untouched. The result returns through onActivityResult with Position 0.
                        if(controlList.size()>0){
                            //编辑执行
                            AutoThenControl thenControl = controlList.get(0);
                            final Device device=getDevice(thenControl.getDevId());
                            if(device!=null){
                                Device eidtDevice=device.clone();
                                eidtDevice.setDevStatus(thenControl.getDevStatus());
                                Intent intent=new Intent(context, DeviceActionActivity.class);
                                intent.putExtra("DoType",1);
                                intent.putExtra("Device", eidtDevice);
                                intent.putExtra("Position",0);
                                launcherForResult(intent,ACTION_DEVICE_FOR_RESULT);
                            }else {
                                // A scene action opens the scene picker for a result under
                                // ACTION_SCENE_FOR_RESULT.
                                final Scene scene=getScene(thenControl.getScenesId());
                                if(scene!=null){
                                    Intent intent=new Intent(context, SceneSelectActivity.class);
                                    intent.putExtra("DoType",2);
                                    intent.putExtra("Position",0);
                                    launcherForResult(intent,ACTION_SCENE_FOR_RESULT);
                                }
                            }
                        }
                    }
                    // The popup closes after either branch, even when nothing was launched.
                    if(popupAction!=null&&popupAction.isShowing()){
                        popupAction.dismiss();
                    }
                }
            });
            contentView.findViewById(R.id.doDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting the phrase empties both the entry list and the display list, so
                    // saveData will then ask for a new phrase.
                    if (clickType == 0) {
                        //删除口令
                        if (orderList.size() > 0) {
                            orderList.clear();
                        }
                        if (orderStringList.size() > 0) {
                            orderStringList.clear();
                            orderCommonAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Deleting the action empties controlList, after which saveData reports
                        // that a result is missing.
                        if (controlList.size() > 0) {
                            //删除执行
                            controlList.clear();
                            todoCommonAdapter.notifyDataSetChanged();
                        }
                    }
                    if(popupAction!=null&&popupAction.isShowing()){
                        popupAction.dismiss();
                    }
                }
            });
            // 130 dp wide, wrap height, not focusable. Outside touches are delivered to the
            // content's touch listener so it can dismiss the popup.
            popupAction = new PopupWindow(contentView, DensityUtil.dp2px(context, 130), ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupAction.setOutsideTouchable(true);
            popupAction.setFocusable(false);
            // Every way of closing the popup passes through here, so the dimmed background is
            // always restored.
            popupAction.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    DesignViewUtils.backgroundAlpha(context, 1f);
                }
            });
        }
    }
    //endregion

    @Override
    protected int getContentView() {
        return R.layout.activity_speaker_order;
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        // The base handler runs first, then the replies this screen cares about are handled.
        super.onSmartHomeServiceDataCallback(api,ver,json,clientId,code,msg,data);
        // Add and update replies share one code table. Codes 1 and 7 close the screen; the
        // remaining codes only show a message and keep the screen open for another try.
        if("addSelfStudyVoiceCmd".equals(api)||"updateSelfStudyVoiceCmd".equals(api)){
            if(code==1){
                showShortToast("保存成功");
                finishSelf();
            }else if(code==7){
                showShortToast("口令已存在");
                finishSelf();
            }else if(code==10){
                showShortToast(getString(R.string.str_param_null));
            }else if(code==12){
                showShortToast(getString(R.string.str_user_notexist));
            }else if(code==20){
                showShortToast(getString(R.string.str_user_noperm));
            }else {
                showShortToast("保存失败");
            }
        }else if("unboundDevice".equals(api)){
            //删除设备
            try {
                Device data_=GsonUtils.fromJson(data,Device.class);
                if(data_!=null){
                    if(mDevice.getDevMac().equals(data_.getDevMac())){
                        //当前设备被移除了
                        showShortToast("此设备已被删除");
                        finishSelf();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Requires a phrase and an action before building a request.
     */
    private void saveData(){
        if(orderList.size()<=0){
            showShortToast("请添加口令");
            return;
        }
        if(controlList.size()<=0){
            showShortToast("请添加执行结果");
            return;
        }
        // Only the first entries are sent, matching the one-entry limit on both lists.
        CommandList speakerThesaurus=orderList.get(0);
        AutoThenControl control=controlList.get(0);
        // The type starts at "02". A device action found in the lookup gets "01" with its id and
        // status; a scene action gets "03" with its id as content. Any other shape, or an unknown
        // device, leaves both strings empty and is rejected below.
        String cmdType="02";
        String devId="";
        String cmdContent="";
        if(control.getDevId()!=null&&control.getScenesId()==null){
            Device device=getDevice(control.getDevId());
            if(device!=null){
                cmdType="01";
                devId=control.getDevId();
                cmdContent=control.getDevStatus();
            }
        }else if(control.getDevId()==null&&control.getScenesId()!=null){
            cmdType="03";
            cmdContent=control.getScenesId();
        }
        // The check passes when either string is non-empty. For example, a device action with an
        // empty status still goes through because devId is set.
        if(devId.length()==0&&cmdContent.length()==0){
            showShortToast("参数有误");
            return;
        }
        if(commandSpeak==null){
            // The user's typed name takes priority; if it is blank after trimming, the phrase's
            // word is used.
            String cmdWord=study_name.getText().toString().trim();
            if(TextUtils.isEmpty(cmdWord)){
                showLog("获取学习口令的命令词");
                cmdWord=speakerThesaurus.getCmdWord();
            }
            // Builds the four-digit area code from regionId and areaId. Region 1 and area 1 give
            // "0101"; region 3 and area 12 give "0312".
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().addSelfStudyVoiceCmd(
                    speakerThesaurus.getVcType(),//语音分类码
                    String.format(Locale.getDefault(),"%02d%02d",regionId,areaId),//语音区域码
                    "4",//自学习语音
                    speakerThesaurus.getCmdId(),//命令词来源id
                    cmdType,//语音指令类型
                    cmdWord,//命令词中文
                    cmdContent,//命令内容
                    devId,
                    SPUtils.getInstance().getSelectHouseId())));
        }else {
            // The update request identifies the record by vcId, cast from long to int, and takes
            // vcType from the edited command rather than from the phrase entry.
            String cmdWord=study_name.getText().toString().trim();
            if(TextUtils.isEmpty(cmdWord)){
                showLog("获取学习口令的命令词");
                cmdWord=speakerThesaurus.getCmdWord();
            }
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().updateSelfStudyVoiceCmd(
                    (int)commandSpeak.getVcId(),
                    commandSpeak.getVcType(),
                    String.format(Locale.getDefault(),"%02d%02d",regionId,areaId),
                    speakerThesaurus.getCmdId(),
                    cmdType,
                    cmdWord,
                    cmdContent,
                    devId,
                    SPUtils.getInstance().getSelectHouseId())));
        }
    }

    @Override
    public String setTitle() {
        // Reads every intent extra that init depends on, then picks the title.
        mDevice=(Device)getIntent().getSerializableExtra("Device");
        // Requests finishing when no usable device was passed; the rest of the method still runs.
        if (mDevice == null || TextUtils.isEmpty(mDevice.getDevId())) {
            finishSelf();
        }
        // The top-right save button is the only path shown into saveData.
        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {
                saveData();
            }
        });
        regionId=getIntent().getIntExtra("RegionId",1);
        areaId=getIntent().getIntExtra("AreaId",1);
        isSelfStudy=getIntent().getBooleanExtra("isSelfStudy",false);
        commandSpeak=(CommandSpeak)getIntent().getSerializableExtra("studyVoiceCommand");
        // The title depends only on whether a command to edit was passed.
        if(commandSpeak!=null){
            return getString(R.string.speak_word_edit);
        }else {
            return getString(R.string.speak_word_create_new);
        }
    }

    @OnClick({R.id.addSpeakOrder, R.id.doControl})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.addSpeakOrder: {
                //添加口令
                if(orderList.size()>=1){
                    showShortToast("只能添加一条口令");
                    return;
                }
                // Started with launcher rather than for a result; the chosen phrase arrives
                // through the "com.action.add_study_voice_cmd" broadcast.
                Intent intent=new Intent(context, SpeakerOrderClassifyActivity.class);
                intent.putExtra("Device", mDevice);
                intent.putExtra("RegionId", regionId);//自学习的语音区
                intent.putExtra("isSelfStudy",isSelfStudy);//是否是自学习的语音
                launcher(intent);
                break;
            }
            case R.id.doControl: {
                //添加执行
                if(controlList.size()>=1){
                    showShortToast("只能添加一条执行结果");
                    return;
                }
                // The chosen device or scene comes back through the "com.action.add_action" or
                // "com.action.add_scene" broadcast.
                Intent intent=new Intent(context, AutoControlCreateActivity.class);
                intent.putExtra("go_action",1);
                launcher(intent);
                break;
            }
        }
    }

    //游离界面返回信息接收
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // Handles results from the picker screens. The add actions replace the current entry,
        // while the edit action changes only the status at the given position.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.action.add_study_voice_cmd".equals(action)) {
                CommandList speakerThesaurus=(CommandList) intent.getSerializableExtra("speakerStudyThesaurus");
                // A new phrase replaces both phrase lists and overwrites the name field with its
                // word.
                if(speakerThesaurus!=null){
                    orderList.clear();
                    orderList.add(speakerThesaurus);
                    orderStringList.clear();
                    orderStringList.add(speakerThesaurus.getCmdWord());
                    study_name.setText(speakerThesaurus.getCmdWord());
                    orderCommonAdapter.notifyDataSetChanged();
                }
            } else if ("com.action.add_action".equals(action)) {
                Device device =(Device) intent.getSerializableExtra("Device");
                intent.getIntExtra("DoType",-1);
                // A chosen device replaces any existing action, carrying its id and current
                // status.
                if (device != null) {
                    controlList.clear();
                    AutoThenControl control = new AutoThenControl();
                    control.setDevId(device.getDevId());
                    control.setDevStatus(device.getDevStatus());
                    controlList.add(control);
                    todoCommonAdapter.notifyDataSetChanged();
                }
            } else if ("com.action.edit_device".equals(action)) {
                Device device =(Device) intent.getSerializableExtra("Device");
                int index =intent.getIntExtra("Position",-1);
                // Applies an edited status only when Position is within controlList, such as 0
                // when one action exists.
                if(index>=0&&device != null){
                    if(controlList!=null&&controlList.size()>index){
                        AutoThenControl autoThenControl=controlList.get(index);
                        autoThenControl.setDevStatus(device.getDevStatus());
                        controlList.set(index,autoThenControl);
                        todoCommonAdapter.notifyDataSetChanged();
                    }
                }
            } else if ("com.action.add_scene".equals(action)) {
                Scene scene =(Scene) intent.getSerializableExtra("Scene");
                // A chosen scene replaces any existing action, storing the scene id as text.
                if (scene != null) {
                    controlList.clear();
                    AutoThenControl control = new AutoThenControl();
                    control.setScenesId(scene.getSceId()+"");
                    controlList.add(control);
                    todoCommonAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Listens for the four picker actions. RECEIVER_NOT_EXPORTED accepts only broadcasts sent from
     * within this app.
     */
    private void registerMReceiver() {
        IntentFilter filter = new IntentFilter("com.action.add_study_voice_cmd");
        filter.addAction("com.action.edit_device");
        filter.addAction("com.action.add_action");
        filter.addAction("com.action.add_scene");
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void unregisterMReceiver() {
        // Called from onDestroy. It relies on init having registered the receiver, because
        // unregistering a receiver that was never registered throws IllegalArgumentException.
        unregisterReceiver(receiver);
    }

    /**
     * Request codes passed by the popup's edit handler and matched in onActivityResult.
     */
    public final int ACTION_DEVICE_FOR_RESULT=3;
    public final int ACTION_SCENE_FOR_RESULT=4;

    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        if("queryDevice".equals(key)){
            refreshDeviceList();
        }else if("queryScene".equals(key)){
            refreshSceneList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only result code 1 and an in-range Position, then stores the new device status
        // on that action.
        if(requestCode==ACTION_DEVICE_FOR_RESULT&&resultCode==1) {//更改设备状态
            Device device = (Device) data.getSerializableExtra("Device");
            int index=data.getIntExtra("Position",-1);
            if(index>=0&&device != null){
                if(controlList!=null&&controlList.size()>index){
                    AutoThenControl autoThenControl=controlList.get(index);
                    autoThenControl.setDevStatus(device.getDevStatus());
                    controlList.set(index,autoThenControl);
                    todoCommonAdapter.notifyDataSetChanged();
                }
            }
        }else if(requestCode==ACTION_SCENE_FOR_RESULT&&resultCode==1) {//更改场景
            // Replaces the scene id of the action at Position when the scene picker returns result
            // code 1.
            Scene scene = (Scene) data.getSerializableExtra("Scene");
            int index=data.getIntExtra("Position",-1);
            if(index>=0&&scene != null){
                if(controlList!=null&&controlList.size()>index){
                    AutoThenControl autoThenControl=controlList.get(index);
                    autoThenControl.setScenesId(scene.getSceId()+"");
                    controlList.set(index,autoThenControl);
                    todoCommonAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
