/*
 * Shows a scene panel device as six keys in a three-column grid, where tapping a key runs its
 * bound scenes, tapping an unbound key starts scene binding, and long-pressing a bound key offers
 * unbinding. init builds the six default keys, overlays bindings cached in the local database,
 * publishes a query for the panel's bindings, and loads the house's scenes and multi-device
 * bindings in the background. secPanelButtonList is the one list the adapter draws, and every
 * server reply or cache result is merged into it before notifying the adapter. clickButtonId and
 * bindSceneIds carry the chosen key and the requested scene ids from the dialogs to the matching
 * reply in onSmartHomeServiceDataCallback, which dispatches on the api name.
 */
package com.evtenor.smt.ui.fragment.panel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceScenePanelDao;
import com.evtenor.smt.db.MultiDeviceBindDao;
import com.evtenor.smt.db.SceneDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceCmd;
import com.evtenor.smt.model.MultiDeviceBind;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.model.panel.DeviceScenePanel;
import com.evtenor.smt.model.panel.PanelKeyControl;
import com.evtenor.smt.model.panel.SecPanelButton;
import com.evtenor.smt.model.request.RequestData;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.scene.SceneSelectActivity;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.evtenor.smt.utils.TipHelper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class ScenePanelSixFragment extends ABaseTaskSupportFragment {
    /**
     * Grid of the panel keys from fragment_scene_panel_six, filled by the adapter built in
     * initRecyclerView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Built in initRecyclerView over secPanelButtonList and nulled in onDestroy; getSaveData
     * checks it for null so a late cache result is dropped.
     */
    private CommonAdapter<SecPanelButton> adapter;
    /**
     * Last bind or unbind dialog shown, kept so the bind, delete and query replies can dismiss it.
     */
    private BaseCircleDialog circleDialog;
    /**
     * Two-digit code of the key last tapped for binding or long-pressed for unbinding, "01" after
     * initData; the bind result, delete request and their server replies all act on this key.
     */
    private String clickButtonId;
    /**
     * Comma-separated scene ids sent in the last bind request; they are copied onto the key only
     * when the server answers code 1.
     */
    private String bindSceneIds;
    /**
     * The six keys in grid order; the adapter holds this same list, so it is changed in place with
     * clear, add and setters rather than replaced.
     */
    private List<SecPanelButton> secPanelButtonList;
    /**
     * Scenes of the selected house, read by getScene to decide whether a key's scenes have any
     * commands.
     */
    List<Scene> sceneArrayList;
    /**
     * Set true by refreshMultiDeviceBindList once a binding names this device as trigger; only
     * initData sets it back to false.
     */
    private boolean isRelated;//是否作为关联触发设备 不可绑定场景
    /**
     * Used both as the request code and as the result code onActivityResult expects back from
     * SceneSelectActivity.
     */
    public final int REQ_BIND_SCENE = 1;

    @Override
    protected int getContentView() {
        return R.layout.fragment_scene_panel_six;
    }

    @Override
    public String setTitle() {
        // The Device comes from the "Device" argument; if DeviceUtils rejects it the fragment pops
        // itself and returns an empty title, and without arguments mDevice is not set here and a
        // generic name is shown.
        if (getArguments() != null) {
            mDevice = (Device) getArguments().getSerializable("Device");
            if(DeviceUtils.getInstance().isDevice(mDevice)){
                setTopRightButton("更多", new OnClickListener() {
                    @Override
                    public void onClick() {
                        clickMoreToDeviceInfoFragment(mDevice);
                    }
                });
                return mDevice.getDevName();
            }else{
                pop();
                return "";
            }
        }
        return getString(R.string.panel_device_name);
    }

    @Override
    protected void init() {
        // Order matters: initData creates the lists the adapter wraps, defaultDataOfKey needs the
        // adapter to notify, and getSaveData can only merge into keys that already exist, since
        // updateKeyList never adds keys.
        initData();
        initRecyclerView();
        defaultDataOfKey();
        getSaveData();//加载本地缓存数据
        DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);
        //获取场景面板 按键的绑定信息
        SmartHomeManager.getInstance().publish(
                GsonUtils.toJson(request.queryScenePanel(mDevice.getDevId(), 0, SPUtils.getInstance().getSelectHouseId())));

        // Both loads finish asynchronously; until then getScene finds no scene, so a tap reports
        // no actions, and isRelated stays false.
        refreshSceneList();
        refreshMultiDeviceBindList();
    }

    @Override
    public void onDestroy() {
        // References are dropped after super.onDestroy; the getSaveData and refreshSceneList
        // callbacks test their lists for null so results arriving later are ignored.
        super.onDestroy();
        secPanelButtonList = null;
        adapter = null;
        sceneArrayList = null;
        clickButtonId = null;
        bindSceneIds = null;
        circleDialog = null;
    }

    /**
     * Resets the shared state; clickButtonId defaults to the first key.
     */
    private void initData() {
        secPanelButtonList = new ArrayList<>();
        sceneArrayList = new ArrayList<>();
        clickButtonId = "01";
        bindSceneIds = "";
        isRelated = false;
    }

    /**
     * 默认的按键显示 和名称
     */
    private void defaultDataOfKey() {
        // Clearing first lets this run again when a query reply returns an empty button list,
        // which resets every key to its default name with no scene bound.
        secPanelButtonList.clear();
        secPanelButtonList.add(new SecPanelButton("01", "", getString(R.string.go_home), false));
        secPanelButtonList.add(new SecPanelButton("02", "", getString(R.string.visit), false));
        secPanelButtonList.add(new SecPanelButton("03", "", getString(R.string.movie), false));
        // Codes are not in numeric order: grid position 3 holds key "06" and position 5 holds
        // "04", and convert chooses icons by position, so reordering these lines changes which
        // icon goes with which code.
        secPanelButtonList.add(new SecPanelButton("06", "", getString(R.string.have_dinner), false));
        secPanelButtonList.add(new SecPanelButton("05", "", getString(R.string.reading), false));
        secPanelButtonList.add(new SecPanelButton("04", "", getString(R.string.out_home), false));
        // The first two characters of the device status name the lit key, e.g. "0601" lights key
        // "06" at position 3; shorter statuses leave every key unlit and only the first match is
        // lit.
        String status = mDevice.getDevStatus();
        if(!TextUtils.isEmpty(status)&&status.length()>1){
            String keyLight = status.substring(0, 2);
            for(SecPanelButton secPanelButton:secPanelButtonList){
                if(keyLight.equals(secPanelButton.getButton())){
                    secPanelButton.setLight(true);
                    break;
                }
            }
        }
        // Requires the adapter, so this must run after initRecyclerView.
        adapter.notifyDataSetChanged();
    }

    /**
     * 按键列表显示
     */
    private void initRecyclerView() {
        // Three columns, so the six keys fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new CommonAdapter<SecPanelButton>(context, R.layout.item_panel_six_key, secPanelButtonList) {
            @Override
            protected void convert(ViewHolder holder, SecPanelButton secPanelButton, int position) {
                try {
                    TextView name = holder.itemView.findViewById(R.id.name);
                    ImageView ivBind = holder.itemView.findViewById(R.id.ivBind);
                    ImageView keyIcon = holder.itemView.findViewById(R.id.keyIcon);

                    name.setText(secPanelButton.getButtonName());
                    //判断是否绑定了 场景
                    if (!TextUtils.isEmpty(secPanelButton.getSceId())) {
                        ivBind.setVisibility(View.INVISIBLE);
                    } else {
                        ivBind.setVisibility(View.VISIBLE);
                    }

                    // A lit key gets the highlight text color and the plain icon, an unlit key
                    // black text and the "_d" icon; positions beyond 5 keep whatever icon the
                    // recycled view had.
                    if( secPanelButton.isLight()){
                        name.setTextColor(getResources().getColor(R.color.edit_device_bg));
                        if(position==0){
                            keyIcon.setImageResource(R.mipmap.ic_scene_getin);
                        }else if(position==1){
                            keyIcon.setImageResource(R.mipmap.ic_scene_coffee);
                        }else if(position==2){
                            keyIcon.setImageResource(R.mipmap.ic_scene_movie);
                        }else if(position==3){
                            keyIcon.setImageResource(R.mipmap.ic_scene_meals);
                        }else if(position==4){
                            keyIcon.setImageResource(R.mipmap.ic_scene_read);
                        }else if(position==5){
                            keyIcon.setImageResource(R.mipmap.ic_scene_getout);
                        }
                    }else{
                        name.setTextColor(getResources().getColor(R.color.black));
                        if(position==0){
                            keyIcon.setImageResource(R.mipmap.ic_scene_getin_d);
                        }else if(position==1){
                            keyIcon.setImageResource(R.mipmap.ic_scene_coffee_d);
                        }else if(position==2){
                            keyIcon.setImageResource(R.mipmap.ic_scene_movie_d);
                        }else if(position==3){
                            keyIcon.setImageResource(R.mipmap.ic_scene_meals_d);
                        }else if(position==4){
                            keyIcon.setImageResource(R.mipmap.ic_scene_read_d);
                        }else if(position==5){
                            keyIcon.setImageResource(R.mipmap.ic_scene_getout_d);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    // A key with scene ids is run; an empty one opens the bind dialog unless this
                    // device is a linked trigger; failures are only logged.
                    SecPanelButton secPanelButton = secPanelButtonList.get(position);
                    String sceneIds = secPanelButton.getSceId();
                    showLog("onClickOneKey sceneIds:" + sceneIds);
                    if (sceneIds != null && sceneIds.length() > 0) {
                        doSceneAction(secPanelButton, position);
                    } else {
                        showLog("准备绑定场景");
                        if (isRelated) {
                            showShortToast("该设备已作为关联触发源，不可再绑定场景");
                        } else {
                            // Stored before the dialog so the selected scenes are later bound to
                            // this key.
                            clickButtonId = secPanelButton.getButton();
                            showBoundDialog(secPanelButton);
                        }
                    }
                } catch (Exception e) {
                    showLog("onItemClick:" + e.getMessage());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    // clickButtonId is updated even for an unbound key, but the unbind dialog
                    // opens only when the key has scene ids; returning true marks the long press
                    // handled.
                    SecPanelButton secPanelButton = secPanelButtonList.get(position);
                    clickButtonId = secPanelButton.getButton();
                    String sceIds = secPanelButton.getSceId();
                    if (sceIds != null && sceIds.length() > 0) {
                        showUnboundSceneDialog();
                    }
                } catch (Exception e) {
                    showLog("onItemLongClick:" + e.getMessage());
                }
                return true;
            }
        });
    }

    /**
     * Runs a key only if at least one of its scenes, looked up in the cached scene list, has
     * commands; e.g. for "12,15", scene 12 without commands and scene 15 with one still lets the
     * key run, while ids missing from the cache count as having none.
     */
    private void doSceneAction(SecPanelButton secPanelButton, int position) {
        //查看场景中是否有指令，有动作才执行
        boolean isHaveAction = false;
        String sceneIds = secPanelButton.getSceId();
        showLog("sceneIds:" + sceneIds);
        // A single id without a comma is checked directly instead of split.
        if (sceneIds.contains(",")) {
            String[] sceIds = sceneIds.split(",");
            for (String sceId : sceIds) {
                Scene scene = getScene(sceId);
                if (scene != null) {
                    List<DeviceCmd> cmds = scene.getCmd();
                    if (cmds != null && cmds.size() > 0) {
                        isHaveAction = true;
                        break;
                    }
                }
            }
        } else {
            showLog("执行场景动作");
            Scene scene = getScene(sceneIds);
            if (scene != null) {
                List<DeviceCmd> cmds = scene.getCmd();
                if (cmds != null && cmds.size() > 0) {
                    isHaveAction = true;
                }
            }
        }
        // The key lights at once, a countdown starts, and the trigger command is sent as the key
        // code plus "01", e.g. key "03" sends "0301".
        if (isHaveAction) {
            showButtonLight(position);
            setControlCountDown();
            //发送场景面板的按键触发 命令
            SmartHomeManager.getInstance().publish(
                    GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), secPanelButton.getButton()+"01")));
            showShortToast("已执行");
            TipHelper.Vibrate((Activity) context, 100);
        } else {
            // Nothing is sent when no scene of the key has commands.
            showShortToast("该场景没有添加动作");
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Relights the keys from mDevice's stored status, replacing the highlight doSceneAction
        // set by position with the device's last known state.
        try {
            showLog("倒计时结束之后更新ui");
            if(mDevice!=null&&mDevice.getDevStatus()!=null){
                showButtonLight(mDevice.getDevStatus());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lights exactly one key by grid position and clears the others; a position beyond the list
     * changes nothing.
     */
    private void showButtonLight(int position){
        try {
            if(secPanelButtonList!=null&&position<secPanelButtonList.size()&&adapter!=null){
                for (SecPanelButton button :secPanelButtonList){
                    button.setLight(false);
                }
                secPanelButtonList.get(position).setLight(true);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts only a four-character status whose first two characters are a key code, e.g. "0501"
     * lights key "05" at position 4; the adapter is notified only when a key matches.
     */
    private void showButtonLight(String status){
        try {
            if(secPanelButtonList!=null&&status.length()==4){
                for (SecPanelButton secPanelButton:secPanelButtonList){
                    secPanelButton.setLight(false);
                }
                for (SecPanelButton secPanelButton:secPanelButtonList){
                    if(status.substring(0,2).equals(secPanelButton.getButton())){
                        secPanelButton.setLight(true);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        // A "queryDevBind" message reloads the bindings so isRelated can pick up a new trigger
        // binding.
        if ("queryDevBind".equals(key)) {
            showLog("queryDevBind");
            refreshMultiDeviceBindList();
        }
    }

    /**
     * 获取多电器绑定的 信息 确定当前设备是否作为触发源
     */
    private void refreshMultiDeviceBindList() {
        showLog("----获取数据库中已经保存了的已绑定的设备----");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<MultiDeviceBind>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<MultiDeviceBind>> emitter) {
                // Loads every multi-device binding of the selected house through
                // SchedulersHelper.io2Main, then scans them in onNext.
                List<MultiDeviceBind> multiDeviceTable = DBManagerFactory.getInstance().getMultiDeviceBindManager().queryBuilder().where(MultiDeviceBindDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(multiDeviceTable);
            }
        }).subscribe(new SubscribeListener<List<MultiDeviceBind>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<MultiDeviceBind> list) {
                try {
                    if (mDevice == null) return;
                    showLog("size:" + list.size());
                    if (list.size() > 0) {
                        for (MultiDeviceBind multiDeviceBind : list) {
                            //判断 当前设备是否作为触发源 关联设备
                            if (multiDeviceBind.getTriggerDevId() != null && multiDeviceBind.getTriggerDevId().contains(mDevice.getDevId())) {
                                showLog("mDevice.getDevId():" + mDevice.getDevId());
                                showLog("--multiDeviceBind.getTriggerDevId()-" + multiDeviceBind.getTriggerDevId());
                                isRelated = true;
                                break;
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
     * 查询本地数据库缓存
     */
    private void getSaveData() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<DeviceScenePanel>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<DeviceScenePanel>> emitter) throws Exception {
                // Reads the cached panel rows for this device; each row's button list is merged
                // into the keys in turn, so a later row overwrites an earlier one for the same
                // key.
                List<DeviceScenePanel> deviceScenePanelList = DBManagerFactory.getInstance().getScenePanelManager().queryBuilder()
                        .where(DeviceScenePanelDao.Properties.DevId.eq(mDevice.getDevId()))
                        .build().list();
                emitter.onNext(deviceScenePanelList);
            }
        }).subscribe(new SubscribeListener<List<DeviceScenePanel>>() {
            @Override
            public void onNext(@NotNull List<DeviceScenePanel> deviceScenePanels) {
                // Dropped when the fragment was destroyed before the query finished.
                if (secPanelButtonList == null || adapter == null) return;
                if (deviceScenePanels != null && deviceScenePanels.size() > 0) {
                    showLog("----size:" + deviceScenePanels.size());
                    for (DeviceScenePanel deviceScenePanel : deviceScenePanels) {
                        updateKeyList(deviceScenePanel.getButtonList());
                    }
                }
            }
        });
    }

    /**
     * 更新 指定显示的状态
     */
    private void updateKeyList(List<SecPanelButton> buttons) {
        // Copies scene ids and names onto the key with the same code; incoming codes that match
        // none of the six keys are ignored, and lit state is left as is.
        for (SecPanelButton sp : buttons) {
            for (SecPanelButton secPanelButton : secPanelButtonList) {
                if (secPanelButton.getButton().equals(sp.getButton())) {
                    secPanelButton.setSceId(sp.getSceId());
                    secPanelButton.setButtonName(sp.getButtonName());
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 更新 指定显示的状态
     */
    private void updateKeyStatusList(List<SecPanelButton> buttons) {
        // Applies the same merge by key code as updateKeyList.
        for (SecPanelButton sp : buttons) {
            for (SecPanelButton secPanelButton : secPanelButtonList) {
                if (secPanelButton.getButton().equals(sp.getButton())) {
                    secPanelButton.setSceId(sp.getSceId());
                    secPanelButton.setButtonName(sp.getButtonName());
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void refreshSceneList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Scene>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Scene>> emitter) {
                // Replaces the whole cached scene list with the selected house's scenes, leaving
                // it empty when the house has none.
                List<Scene> tscenes = DBManagerFactory.getInstance().getSceneManager().queryBuilder().where(SceneDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(tscenes);
            }
        }).subscribe(new SubscribeListener<List<Scene>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Scene> list) {
                try {
                    if (sceneArrayList == null) return;
                    sceneArrayList.clear();
                    if (list.size() > 0) {
                        sceneArrayList.addAll(list);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取获取指定id的场景
     */
    private Scene getScene(String sceneId) {
        // Matches by the text form of the numeric id, e.g. scene 15 matches "15" but not "015" or
        // " 15"; returns null for an empty id or while the cache is empty.
        if (!TextUtils.isEmpty(sceneId) && sceneArrayList != null && sceneArrayList.size() > 0) {
            for (Scene sce : sceneArrayList) {
                if (String.valueOf(sce.getSceId()).equals(sceneId)) {
                    return sce;
                }
            }
        }
        return null;
    }

    /**
     * 获取指定按键
     */
    private SecPanelButton getSecPanelButton(String btnId) {
        // btnId must be non-null; an unknown code returns a new "01" button that is not in the
        // list, so changes to it never reach the grid.
        for (SecPanelButton secPanelButton : secPanelButtonList) {
            if (btnId.equals(secPanelButton.getButton())) {
                return secPanelButton;
            }
        }
        return new SecPanelButton("01", "");//默认是 第一个按键
    }

    /**
     * 选择是否解绑
     */
    private void showUnboundSceneDialog() {
        // Confirming "删除" sends the delete request for clickButtonId; the cancel listener does
        // nothing, and the result arrives later through the deleteScenePanelButton reply.
        ConfigTitle configTitle = new ConfigTitle() {
            @Override
            public void onConfig(TitleParams params) {
                params.gravity = Gravity.CENTER;
                params.isShowBottomDivider = true;
            }
        };

       String  title = "修改绑定场景";
       String  cancel = "取消";
       String  confirm = "删除";
       String  text = "确定删除该按键的绑定吗？";


        CircleDialog.Builder  builder = new CircleDialog.Builder();
               builder.setTitle(title);
               builder.setTitleColor(getResources().getColor(R.color.black));
               builder.setText(text);
               builder.setTextColor(getResources().getColor(R.color.main_theme_color1));
               builder.setPositive(confirm, new View.OnClickListener() {
                    @Override
                   public void onClick(View v) {
                        deleteScenePanelButton();
                    }
                });
                builder.setNegative(cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                builder.configTitle(configTitle);
                builder.setGravity(Gravity.CENTER);

        // Shows the destructive confirm button in red.
        ConfigButton button = new ConfigButton() {
            @Override
            public void onConfig(ButtonParams params) {
                params.textColor = getResources().getColor(R.color.red);
            }
        };
        builder.configPositive(button);

        // Stored so the delete reply can dismiss it.
        circleDialog = builder.create();
        circleDialog.show(getChildFragmentManager(), "");
    }

    /**
     * 选择是否绑定
     */
    private void showBoundDialog(SecPanelButton secPanelButton) {
        // Titled with the key's name; confirming opens SceneSelectActivity to pick the scenes for
        // clickButtonId.
        ConfigTitle configTitle = new ConfigTitle() {
            @Override
            public void onConfig(TitleParams params) {
                params.gravity = Gravity.CENTER;
                params.isShowBottomDivider = true;
            }
        };

        String  cancel = "取消";
        String  confirm = "绑定";
        String  text = "该按键未绑定场景，确定前往绑定？";


        CircleDialog.Builder  builder = new CircleDialog.Builder();
                builder.setTitle(secPanelButton.getButtonName());
                builder.setTitleColor(getResources().getColor(R.color.black));
                builder.setText(text);
                builder.setTextColor(getResources().getColor(R.color.main_theme_color1));
                builder.setPositive(confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // bindSceneIds is cleared before a new selection; Position is the key code
                        // as an integer, e.g. "06" becomes 6, and parseInt throws if the code is
                        // not numeric.
                        bindSceneIds = "";
                        Intent intent = new Intent(context, SceneSelectActivity.class);
                        intent.putExtra("Position", Integer.parseInt(clickButtonId));
                        intent.putExtra("DoType", 5);
                        launcherForResult(intent, REQ_BIND_SCENE);
                    }
                });
                builder.setNegative(cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                builder.configTitle(configTitle);
                builder.setGravity(Gravity.CENTER);
        circleDialog = builder.create();
        circleDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLog("onActivityResult---requestCode:" + requestCode + "   resultCode:" + resultCode);
        // Both the request and the result code must equal REQ_BIND_SCENE; data is read without a
        // null check once they match.
        if (requestCode == REQ_BIND_SCENE && resultCode == REQ_BIND_SCENE) {
            List<Scene> scenes = (List<Scene>) data.getSerializableExtra("Scenes");
            showLog("size:" + (scenes == null ? 0 : scenes.size()));
            if (scenes != null && scenes.size() > 0) {
                // Builds the id list with a trailing comma and then drops it, e.g. scenes 12 and
                // 15 give "12,15," and then "12,15".
                String bSceIds = "";
                for (Scene sce : scenes) {
                    bSceIds = bSceIds + sce.getSceId() + ",";
                }
                //发送绑定的场景按键命令
                bSceIds = bSceIds.substring(0, (bSceIds.length() - 1));//最后一个逗号去掉
                if (bSceIds.length() > 0) {
                    boundScenePanelButton(bSceIds);
                }
            } else {
                showShortToast("您没有选择场景");
            }
        }
    }

    /**
     * 绑定
     */
    private void boundScenePanelButton(String sceneIds) {
        // Remembered until the bind reply so the key can be updated only on success; the request
        // holds one entry with the key code, its current name and the id list.
        bindSceneIds = sceneIds;
        List<RequestData> buttonList = new ArrayList<>();
        RequestData oneBtn = new RequestData();
        oneBtn.put("button", clickButtonId);
        for (SecPanelButton secPanelButton : secPanelButtonList) {
            if (secPanelButton.getButton().equals(clickButtonId)) {
                oneBtn.put("buttonName", secPanelButton.getButtonName());
                break;
            }
        }
        oneBtn.put("sceId", sceneIds);
        buttonList.add(oneBtn);
        SmartHomeManager.getInstance().publish(
                GsonUtils.toJson(request.boundScenePanelButton(mDevice.getDevId(), buttonList, SPUtils.getInstance().getSelectHouseId())));
    }

    /**
     * 删除
     */
    private void deleteScenePanelButton() {
        // Sends the key's current scene id string with its code so the server can drop exactly
        // that binding.
        SecPanelButton secPanelButton = getSecPanelButton(clickButtonId);
        String sendId = secPanelButton.getSceId();
        List<RequestData> buttonList = new ArrayList<>();
        RequestData oneBtn = new RequestData();
        oneBtn.put("button", clickButtonId);
        oneBtn.put("sceId", sendId);
        buttonList.add(oneBtn);
        SmartHomeManager.getInstance().publish(
                GsonUtils.toJson(request.deleteScenePanelButton(mDevice.getDevId(), buttonList, SPUtils.getInstance().getSelectHouseId())));
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        // Bind replies are handled only when DeviceUtils.isSelfOpt accepts the clientId; code 1
        // copies bindSceneIds onto clickButtonId's key, other codes only show a message, and the
        // dialog is dismissed in every case.
        if ("boundScenePanelButton".equals(api)) {
            if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                showLog("---boundScenePanelButton-json-" + json);
                if (code == 1) {
                    showShortToast("成功绑定");
                    SecPanelButton secPanelButton = getSecPanelButton(clickButtonId);
                    secPanelButton.setSceId(bindSceneIds);
                    adapter.notifyDataSetChanged();
                } else if (code == 7) {
                    showShortToast("此场景已被绑定");
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else if (code == 27) {
                    showShortToast(getString(R.string.code_27));
                } else {
                    showShortToast("未知错误");
                }
                if (circleDialog != null) {
                    circleDialog.dismiss();
                }
            }
        }
        else if ("queryScenePanel".equals(api)) {
            // Query replies are not filtered by client but by device id; a non-empty button list
            // is merged, an empty list resets the keys to defaults, and a null list leaves them
            // unchanged.
            try {
            DeviceScenePanel   deviceScenePanel = GsonUtils.fromJson(data, DeviceScenePanel.class);
                if (deviceScenePanel != null && deviceScenePanel.getDevId() != null && deviceScenePanel.getDevId().equals(mDevice.getDevId())) {
                    List<SecPanelButton> secPanelButtons = deviceScenePanel.getButtonList();
                    if (secPanelButtons != null) {
                        if (secPanelButtons.size() > 0) {
                            updateKeyList(secPanelButtons);
                        } else {
                            defaultDataOfKey();
                        }
                    }
                    if (circleDialog != null) {
                        circleDialog.dismiss();
                    }
                }
            } catch (Exception e) {
                showLog("-----error:---" + e.getMessage());
            }
        }else if ("deleteScenePanelButton".equals(api)) {
            // Delete replies pass the same client check; code 1 clears the scene id of
            // clickButtonId's key so its bind marker shows again.
            if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                showLog("---deleteScenePanelButton-json-" + json);
                if (code == 1) {
                    showShortToast("成功删除");
                    SecPanelButton secPanelButton = getSecPanelButton(clickButtonId);
                    secPanelButton.setSceId("");
                    adapter.notifyDataSetChanged();
                } else if (code == 6) {
                    showShortToast("场景不存在");
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    showShortToast(getString(R.string.str_del_fai));
                }
                if (circleDialog != null) {
                    circleDialog.dismiss();
                }
            }
        } else if ("svrDevControl".equals(api)) {
            // For a successful control reply about this device, the countdown from doSceneAction
            // is cancelled and the keys are lit from the reported status.
            if (code == 1) {
                try {
                    PanelKeyControl panelKeyControl = GsonUtils.fromJson(data, PanelKeyControl.class);
                    if (panelKeyControl != null && panelKeyControl.getDevId() != null && mDevice != null && mDevice.getDevId() != null && panelKeyControl.getDevId().equals(mDevice.getDevId())) {
                        showLog("svrDevControl 取消倒计时");
                        controlCountDown.cancel(false);
                        String status = panelKeyControl.getDevStatus();
                        if(!TextUtils.isEmpty(status)){
                            showButtonLight(status);
                        }
                    }
                } catch (Exception e) {
                    showLog("error:" + e.getMessage());
                }
            }
        }else if ("deleteScene".equals(api)) {
            // Clears a key only when its whole scene id string equals the deleted id, so a key
            // bound to "12,15" keeps that value when scene 12 is deleted.
            try {
                Scene scene = GsonUtils.fromJson(data, Scene.class);
                if (scene != null && scene.getSceId() > 0) {
                    for (SecPanelButton secPanelButton : secPanelButtonList) {
                        showLog("按键的场景:" + secPanelButton.getSceId());
                        if (secPanelButton.getSceId().equals(String.valueOf(scene.getSceId()))) {
                            secPanelButton.setSceId("");
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("updateDevice".equals(api)) {
            // On a successful update of this device, mDevice is replaced by a clone of the reply
            // and the title shows the new name.
            if (code == 1) {
                try {
                    Device device = GsonUtils.fromJson(data, Device.class);
                    if (device != null && device.getDevId() != null && mDevice != null && mDevice.getDevId() != null && mDevice.getDevId().equals(device.getDevId())) {
                        mDevice = device.clone();
                        mTitleView.setText(device.getDevName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("unboundDevice".equals(api)) {
            // Handling of this device being unbound is left to the shared unboundDevice method.
            unboundDevice(code, data, mDevice);
        }
    }
}
