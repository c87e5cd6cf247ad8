/*
 * Shows a scene-panel device as a two-column grid of keys, where the user can bind scenes to a
 * key, unbind them, or fire a key that has a scene bound. The key list starts from a fixed set
 * chosen by device type and is lit from the device status. Saved bindings from the local database
 * and from the queryScenePanel reply over SmartHomeManager are then merged into it by key id.
 * Binding runs through a dialog, SceneSelectActivity and onActivityResult, then a publish whose
 * reply arrives in onSmartHomeServiceDataCallback; clickButtonId and bindSceneIds carry the chosen
 * key and scene ids across that round trip. Scenes and multi-device bindings for the selected
 * house are cached in the background and decide whether a key can run or be bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.evtenor.smt.ui.activity.otherdevice.ScenePanelKeyActivity;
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

/**
 * 场景面板
 */
@BindEventBus
public class ScenePanelVFiveFragment extends ABaseTaskSupportFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.key_name)
    ConstraintLayout key_name;
    /**
     * Wraps secPanelButtonList itself, so edits to that list only appear on screen after
     * notifyDataSetChanged.
     */
    private CommonAdapter<SecPanelButton> adapter;
    private List<SecPanelButton> secPanelButtonList;
    /**
     * Comma-joined scene ids sent in the last bind request; copied onto the key only when the bind
     * reply reports success.
     */
    private String bindSceneIds;
    /**
     * Two-character id of the last tapped key, for example "05". The bind dialog, the delete
     * request and both replies use it to find their key. initData starts it at "01".
     */
    private String clickButtonId;
    /**
     * Holds the last dialog shown, so bind, delete and query replies can dismiss it.
     */
    private BaseCircleDialog circleDialog;

    /**
     * Scenes of the selected house, refilled by refreshSceneList. getScene searches only this
     * list, so it is empty until that query delivers.
     */
    List<Scene> sceneArrayList;


    @Override
    protected int getContentView() {
        return R.layout.fragment_sticker_six;
    }

    @Override
    public String setTitle() {
        // If DeviceUtils rejects the Device argument, the fragment pops and returns an empty title
        // before the "更多" button is added. Without arguments only the default panel name is
        // returned.
        if (getArguments() != null) {
            mDevice = (Device) getArguments().getSerializable("Device");
            if (!DeviceUtils.getInstance().isDevice(mDevice)) {
                pop();
                return "";
            }
            setTopRightButton("更多", new OnClickListener() {
                @Override
                public void onClick() {
                    clickMoreToDeviceInfoFragment(mDevice);
                }
            });
            return mDevice.getDevName();
        }
        return getString(R.string.panel_device_name);
    }

    @Override
    protected void init() {
        // Order matters. initData creates the list the adapter wraps, initRecyclerView creates the
        // adapter that defaultDataOfKey notifies, and the default keys must exist before
        // getSaveData and the query reply merge bindings into them by key id.
        initData();
        initRecyclerView();
        defaultDataOfKey();
        getSaveData();
        DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);
        // Asks the server for this panel's current bindings in the selected house; the reply is
        // handled in the queryScenePanel branch of onSmartHomeServiceDataCallback.
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.queryScenePanel(mDevice.getDevId(), 0,
                SPUtils.getInstance().getSelectHouseId())));
        refreshSceneList();
        refreshMultiDeviceBindList();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are nulled here, which is why the getSaveData and refreshSceneList callbacks
        // check for null before touching them.
        this.secPanelButtonList = null;
        this.adapter = null;
        this.circleDialog = null;
        sceneArrayList = null;
        clickButtonId = null;
        bindSceneIds = null;
    }

    private void initData() {
        bindSceneIds = "";
        clickButtonId = "01";
        sceneArrayList = new ArrayList<>();
        secPanelButtonList = new ArrayList<>();
        // Stays false until refreshMultiDeviceBindList finds this device among the trigger
        // devices.
        isRelated = false;
    }

    @OnClick({R.id.key_name})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.key_name) {
            // Tapping the key-name area opens ScenePanelKeyActivity for the same device.
            Intent intent = new Intent(context, ScenePanelKeyActivity.class);
            intent.putExtra("Device", mDevice);
            launcher(intent);
        }
    }


    private void defaultDataOfKey() {

        // Clearing drops any merged bindings. This matters when the query reply brings an empty
        // button list and this method runs again to reset the grid.
        secPanelButtonList.clear();
        // Only types "0111" (six keys) and "0117" (four keys) get keys; any other type, or a null
        // type, leaves the grid empty.
        if (mDevice.getDevType() != null) {
            if (mDevice.getDevType().equals("0111")) {//离家，回家设备

                secPanelButtonList.add(new SecPanelButton("01", "", getString(R.string.go_home), false));
                secPanelButtonList.add(new SecPanelButton("06", "", getString(R.string.out_home), false));
                secPanelButtonList.add(new SecPanelButton("02", "", getString(R.string.have_dinner), false));
                secPanelButtonList.add(new SecPanelButton("05", "", getString(R.string.visit), false));
                secPanelButtonList.add(new SecPanelButton("03", "", getString(R.string.reading), false));
                secPanelButtonList.add(new SecPanelButton("04", "", getString(R.string.movie), false));

            } else if (mDevice.getDevType().equals("0117")) {

                secPanelButtonList.add(new SecPanelButton("01", "", getString(R.string.visit), false));
                secPanelButtonList.add(new SecPanelButton("02", "", getString(R.string.movie), false));
                secPanelButtonList.add(new SecPanelButton("03", "", getString(R.string.sleep), false));
                secPanelButtonList.add(new SecPanelButton("04", "", getString(R.string.romance), false));
            }
        }

        // The first two status characters name the active key. For example, status "0301" gives
        // "03", so the key with id "03" is lit. A status shorter than two characters lights
        // nothing.
        String status = mDevice.getDevStatus();
        if (!TextUtils.isEmpty(status)) {
            if (status.length() > 1) {
                String keyLight = status.substring(0, 2);
                for (SecPanelButton secPanelButton : secPanelButtonList) {
                    if (keyLight.equals(secPanelButton.getButton())) {
                        secPanelButton.setLight(true);
                        break;
                    }
                }
            }
        }

        // Needs the adapter from initRecyclerView, or this line throws.
        adapter.notifyDataSetChanged();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Two columns, so six keys fill three rows and four keys fill two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new CommonAdapter<SecPanelButton>(context, R.layout.item_panel_key, secPanelButtonList) {
            @Override
            protected void convert(ViewHolder holder, final SecPanelButton secPanelButton, int position) {
                TextView name = holder.itemView.findViewById(R.id.name);
                ImageView ivBind = holder.itemView.findViewById(R.id.ivBind);
                name.setText(secPanelButton.getButtonName());
                // The bind icon shows only while the key has no scene; INVISIBLE keeps its space
                // so names stay aligned.
                if (!TextUtils.isEmpty(secPanelButton.getSceId())) {
                    ivBind.setVisibility(View.INVISIBLE);
                } else {
                    ivBind.setVisibility(View.VISIBLE);
                }

                // Lit keys take the edit_device_bg color; all other keys are black.
                if (secPanelButton.isLight()) {
                    name.setTextColor(getResources().getColor(R.color.edit_device_bg));
                } else {
                    name.setTextColor(getResources().getColor(R.color.black));
                }
            }
        };
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                try {
                    // The adapter shows this same list, so the position indexes it directly. Any
                    // exception is only logged.
                    final SecPanelButton secPanelButton = secPanelButtonList.get(position);
                    String sceneIds = secPanelButton.getSceId();
                    showLog("onClickOneKey sceneIds:" + sceneIds);
                    // A key with a scene runs it. A key without one opens the bind dialog, unless
                    // the device is already a trigger source.
                    if (sceneIds != null && sceneIds.length() > 0) {
                        doSceneAction(secPanelButton);
                    } else {
                        showLog("准备绑定场景");
                        if (isRelated) {
                            showShortToast("该设备已作为关联触发源，不可再绑定场景");
                        } else {
                            // Stored before the dialog opens, because the dialog's confirm and the
                            // later bind reply both read clickButtonId rather than the key object.
                            clickButtonId = secPanelButton.getButton();
                            showBoundDialog(secPanelButton);
                        }
                    }
                } catch (Exception e) {
                    showLog("onItemClick:" + e.getMessage());
                }

            }


            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, final int position) {
                try {
                    final SecPanelButton secPanelButton = secPanelButtonList.get(position);
                    // clickButtonId is updated even when the key has no scene, though the unbind
                    // dialog opens only for bound keys.
                    clickButtonId = secPanelButton.getButton();
                    String sceIds = secPanelButton.getSceId();
                    if (sceIds != null && sceIds.length() > 0) {
                        showUnboundSceneDialog();
                    }

                } catch (Exception e) {
                    showLog("onItemLongClick:" + e.getMessage());
                }

                // Returning true reports the long press as handled.
                return true;
            }
        });
    }

    /**
     * Sends the run command only if at least one bound scene is found in sceneArrayList and has at
     * least one command. For a comma list such as "12,15", if scene 12 has no commands and scene
     * 15 has two, it runs. A single id that does not parse, or is not above zero, is never looked
     * up.
     */
    private void doSceneAction(SecPanelButton secPanelButton) {
        Scene scene;
        boolean isHaveAction = false;
        String sceneIds = secPanelButton.getSceId();
        if (sceneIds.indexOf(",") >= 0) {
            String[] sceIds = sceneIds.split(",");
            for (String string : sceIds) {
                scene = getScene(string);
                if (scene != null) {
                    List<DeviceCmd> cmds = scene.getCmd();
                    if (cmds != null && cmds.size() > 0) {
                        isHaveAction = true;
                        break;
                    }
                }
            }
        } else {

            long sceneId = -1;
            try {
                sceneId = Long.parseLong(sceneIds);
            } catch (Exception ignored) {
            }
            if (sceneId > 0) {
                scene = getScene(sceneIds);
                if (scene != null) {
                    List<DeviceCmd> cmds = scene.getCmd();
                    if (cmds != null && cmds.size() > 0) {
                        isHaveAction = true;
                    }
                }
            }

        }
        if (isHaveAction) {
            //执行场景
            String sceneCmd = secPanelButton.getButton() + "01";
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), sceneCmd)));
            showShortToast("已执行");
            TipHelper.Vibrate((Activity) context, 100);
        } else {
            showShortToast("该场景没有添加动作");
        }
    }


    @Override
    protected void onGetMessageKey(String msg) {
        super.onGetMessageKey(msg);
        // A "queryDevBind" message reloads the bind list, so isRelated can turn true while the
        // fragment is open.
        if ("queryDevBind".equals(msg)) {
            // 接收到消息
            showLog("queryDevBind");
            refreshMultiDeviceBindList();
        }
    }

    /**
     * 是否已作为关联触发源
     */
    private boolean isRelated;

    private void refreshMultiDeviceBindList() {
        showLog("----获取数据库中已经保存了的已绑定的设备----");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<MultiDeviceBind>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<MultiDeviceBind>> emitter) {
                // Multi-device bindings of the selected house; only their triggerDevId values are
                // read below.
                List<MultiDeviceBind> multiDeviceTable = DBManagerFactory.getInstance().getMultiDeviceBindManager().queryBuilder()
                        .where(MultiDeviceBindDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(multiDeviceTable);
            }
        }).subscribe(new SubscribeListener<List<MultiDeviceBind>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<MultiDeviceBind> deviceTables) {
                try {
                    showLog("size:" + deviceTables.size());
                    if (deviceTables.size() > 0) {
                        for (MultiDeviceBind multiDeviceBind : deviceTables) {
                            if (multiDeviceBind.getTriggerDevId() != null) {
                                //触发设备
                                if (multiDeviceBind.getTriggerDevId().contains(mDevice.getDevId())) {
                                    showLog("mDevice.getDevId():" + mDevice.getDevId());
                                    showLog("--multiDeviceBind.getTriggerDevId()-" + multiDeviceBind.getTriggerDevId());
                                    isRelated = true;
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    private void getSaveData() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<DeviceScenePanel>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<DeviceScenePanel>> emitter) throws Exception {
                List<DeviceScenePanel> deviceScenePanelList = DBManagerFactory.getInstance().getScenePanelManager().queryBuilder()
                        .where(DeviceScenePanelDao.Properties.DevId.eq(mDevice.getDevId())).build().list();
                emitter.onNext(deviceScenePanelList);
            }
        }).subscribe(new SubscribeListener<List<DeviceScenePanel>>() {
            @Override
            public void onNext(@NotNull List<DeviceScenePanel> deviceScenePanels) {
                // The query can deliver after onDestroy has nulled these fields, so the reply is
                // dropped in that case.
                if (secPanelButtonList == null || adapter == null) return;
                if (deviceScenePanels.size() > 0) {
                    showLog("----size:" + deviceScenePanels.size());
                    for (DeviceScenePanel deviceScenePanel : deviceScenePanels) {
                        // Every saved row is merged in turn, so a later row overwrites an earlier
                        // one for the same key id.
                        updateKeyList(deviceScenePanel.getButtonList());
                    }
                }
            }
        });
    }

    /**
     * For each incoming key, finds the default key with the same id and copies its scene ids and
     * name. Incoming ids with no default key are ignored, and default keys missing from the input
     * keep their values. Light state is never touched.
     */
    private void updateKeyList(List<SecPanelButton> buttons) {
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
     * Does the same merge as updateKeyList: copies scene ids and names onto default keys with
     * matching ids, then refreshes the grid.
     */
    private void updateKeyStatusList(List<SecPanelButton> buttons) {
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
     * 设置场景列表
     */
    private void refreshSceneList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Scene>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Scene>> emitter) {
                List<Scene> tscenes = DBManagerFactory.getInstance().getSceneManager().queryBuilder()
                        .where(SceneDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(tscenes);
            }
        }).subscribe(new SubscribeListener<List<Scene>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Scene> scenes) {
                try {
                    if (sceneArrayList == null) {
                        return;
                    }
                    // Clearing before adding replaces the cache. An empty result leaves it empty,
                    // and doSceneAction then reports that the scene has no actions.
                    sceneArrayList.clear();
                    if (scenes.size() > 0) {
                        sceneArrayList.addAll(scenes);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Parses the id and scans sceneArrayList for a matching getSceId. A non-numeric id stays at -1
     * and returns null. Zero passes the check here, unlike the single-id branch in doSceneAction.
     */
    private Scene getScene(String sid) {
        if (sid == null) {
            return null;
        }
        if (sid != null && sid.length() > 0) {
            long sceneId = -1;
            try {
                sceneId = Long.parseLong(sid);
            } catch (Exception ignored) {
            }
            if (sceneId >= 0) {
                for (Scene scene : sceneArrayList) {
                    if (sceneId == scene.getSceId()) {
                        return scene;
                    }
                }
            }
        }
        return null;
    }

    /**
     * btnId must be non-null. When no key matches, a new button with id "01" is returned that is
     * not in the list, so setting its scene changes no key on screen.
     */
    private SecPanelButton getSecPanelButton(String btnId) {
        for (SecPanelButton secPanelButton : secPanelButtonList) {
            if (btnId.equals(secPanelButton.getButton())) {
                return secPanelButton;
            }
        }
        return new SecPanelButton("01", "");
    }


    /**
     * 显示取消绑定场景对话框
     */
    private void showUnboundSceneDialog() {

        // Centers the title and draws a divider under it; showBoundDialog uses the same title
        // setup.
        ConfigTitle configTitle = new ConfigTitle() {
            @Override
            public void onConfig(TitleParams params) {
                params.gravity = Gravity.CENTER;
                params.isShowBottomDivider = true;
            }
        };

        String title = getString(R.string.update_bound_scene);
        String cancel = getString(R.string.cancel);
        String confirm = getString(R.string.delete);
        String text = getString(R.string.update_bound_scene_tip);

        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setTitle(title)
                .setTitleColor(getResources().getColor(R.color.black))
                .setText(text)
                .setTextColor(getResources().getColor(R.color.main_theme_color1))
                .setPositive(confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming deletes the binding of the key in clickButtonId; the negative
                        // button only closes the dialog.
                        deleteScenePanelButton();
                    }
                })
                .setNegative(cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .configTitle(configTitle)
                .setGravity(Gravity.CENTER);

        ConfigButton button = new ConfigButton() {
            @Override
            public void onConfig(ButtonParams params) {
                // Colors the positive (delete) button red.
                params.textColor = getResources().getColor(R.color.red);
            }
        };
        builder.configPositive(button);
        circleDialog = builder.create();
        circleDialog.show(getChildFragmentManager(), "");
    }

    /**
     * 显示绑定场景对话框
     */
    private void showBoundDialog(final SecPanelButton secPanelButton) {

        ConfigTitle configTitle = new ConfigTitle() {
            @Override
            public void onConfig(TitleParams params) {
                params.gravity = Gravity.CENTER;
                params.isShowBottomDivider = true;
            }
        };

        String cancel = getString(R.string.cancel);
        String confirm = getString(R.string.bounding);
        String text = getString(R.string.sure_bounding_tip);

        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setTitle(secPanelButton.getButtonName())
                .setTitleColor(getResources().getColor(R.color.black))
                .setText(text)
                .setTextColor(getResources().getColor(R.color.main_theme_color1))
                .setPositive(confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears bindSceneIds before a new selection. Position is the key id
                        // parsed as a number, so "06" becomes 6. DoType 5 and the request code
                        // REQ_BIND_SCENE go to SceneSelectActivity.
                        bindSceneIds = "";
                        Intent intent = new Intent(context, SceneSelectActivity.class);
                        intent.putExtra("Position", Integer.parseInt(clickButtonId));
                        intent.putExtra("DoType", 5);
                        launcherForResult(intent, REQ_BIND_SCENE);
                    }
                })
                .setNegative(cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .configTitle(configTitle)
                .setGravity(Gravity.CENTER);


        circleDialog = builder.create();
        circleDialog.show(getChildFragmentManager(), "");
    }


    //////////////////////绑定场景Activity回调  begin
    public final int REQ_BIND_SCENE = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLog("onActivityResult---requestCode:" + requestCode + "   resultCode:" + resultCode);
        if (requestCode == REQ_BIND_SCENE) {
            // The result code must also equal REQ_BIND_SCENE (1); any other result, such as a
            // cancel, is ignored.
            if (resultCode == REQ_BIND_SCENE) {
                List<Scene> scenes = (List<Scene>) data.getSerializableExtra("Scenes");
                data.getIntExtra("Position", 0);
                showLog("size:" + scenes.size());
                if (scenes != null && scenes.size() > 0) {
                    // Joins the ids and trims the trailing comma. Scenes 3 and 8 give "3,8," and
                    // then "3,8".
                    String bSceIds = "";
                    for (Scene sce : scenes) {
                        bSceIds += (sce.getSceId() + ",");
                    }
                    bSceIds = bSceIds.substring(0, bSceIds.length() - 1);
                    if (bSceIds.length() > 0) {
                        boundScenePanelButton(bSceIds);
                    }
                } else {
                    showShortToast("您没有选择场景");
                }
            }
        }
    }


    //////////////////////绑定场景Activity回调  end

    //**********************请求   begin*********************************
    //绑定场景
    private void boundScenePanelButton(String sceneIds) {
        bindSceneIds = sceneIds;
        List<RequestData> buttonList = new ArrayList<>();
        RequestData oneBtn = new RequestData();
        // The request holds one key map with button, buttonName and sceId for the key in
        // clickButtonId.
        oneBtn.put("button", clickButtonId);
        for (SecPanelButton secPanelButton : secPanelButtonList) {
            if (secPanelButton.getButton().equals(clickButtonId)) {
                oneBtn.put("buttonName", secPanelButton.getButtonName());
                break;
            }
        }
        oneBtn.put("sceId", sceneIds);
        buttonList.add(oneBtn);
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.boundScenePanelButton(mDevice.getDevId(), buttonList,
                SPUtils.getInstance().getSelectHouseId())));
    }

    //删除绑定场景
    private void deleteScenePanelButton() {
        // Sends the key's whole current sceId string, which may be a comma list such as "3,8".
        SecPanelButton secPanelButton = getSecPanelButton(clickButtonId);
        String sendId = secPanelButton.getSceId();
        List<RequestData> buttonList = new ArrayList<>();
        RequestData oneBtn = new RequestData();
        oneBtn.put("button", clickButtonId);
        oneBtn.put("sceId", sendId);
        buttonList.add(oneBtn);
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.deleteScenePanelButton(mDevice.getDevId(), buttonList,
                SPUtils.getInstance().getSelectHouseId())));
    }

    //**********************请求  end*********************************
    //**********************请求回复   begin*********************************
    @Override
    protected void onSmartHomeServiceDataCallback(String jclass, String jaction, String mMessage, String jopt,
                                                  int resultCode, String jmessage, String data) {
        super.onSmartHomeServiceDataCallback(jclass, jaction, mMessage, jopt, resultCode, jmessage, data);
        if ("boundScenePanelButton".equals(jclass)) {
            //绑定场景
            if (DeviceUtils.getInstance().isSelfOpt(jopt)) {
                showLog("---boundScenePanelButton-json-" + mMessage);
                // 1 is success; 7, 12, 20 and 27 map to their own messages, and anything else
                // shows the unknown-error text.
                if (resultCode == 1) {
                    showShortToast(getString(R.string.bound_success));
                    // Updates the local key straight away with the ids saved by
                    // boundScenePanelButton, without querying again.
                    SecPanelButton secPanelButton = getSecPanelButton(clickButtonId);
                    secPanelButton.setSceId(bindSceneIds);
                    adapter.notifyDataSetChanged();
                } else if (resultCode == 7) {
                    showShortToast(getString(R.string.scene_have_bound));//场景已绑定
                } else if (resultCode == 12) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (resultCode == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else if (resultCode == 27) {
                    showShortToast(getString(R.string.code_27));
                } else {
                    showShortToast(getString(R.string.unknown_error));
                }

                if (circleDialog != null) {
                    circleDialog.dismiss();
                }
            }

        } else if ("queryScenePanel".equals(jclass)) {
            //查询绑定状态
            try {
                // This reply is not filtered by isSelfOpt; the devId check makes sure only this
                // panel's reply is applied.
                DeviceScenePanel deviceScenePanel = GsonUtils.fromJson(data, DeviceScenePanel.class);
                if (deviceScenePanel != null && deviceScenePanel.getDevId() != null
                        && deviceScenePanel.getDevId().equals(mDevice.getDevId())) {
                    List<SecPanelButton> secPanelButtons = deviceScenePanel.getButtonList();
                    if (secPanelButtons != null) {
                        // A non-empty list is merged into the keys. An empty list resets them to
                        // defaults and relights them from the status. A null list leaves the keys
                        // unchanged.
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
        } else if ("deleteScenePanelButton".equals(jclass)) {
            if (DeviceUtils.getInstance().isSelfOpt(jopt)) {
                //删除绑定
                if (resultCode == 1) {
                    showShortToast(getString(R.string.delete_success_1));
                    // Clears the scene on the key in clickButtonId, which shows its bind icon
                    // again.
                    SecPanelButton secPanelButton = getSecPanelButton(clickButtonId);
                    secPanelButton.setSceId("");
                    adapter.notifyDataSetChanged();
                } else if (resultCode == 6) {
                    showShortToast(getString(R.string.scene_no_exist));
                } else if (resultCode == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (resultCode == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (resultCode == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    showShortToast(getString(R.string.str_del_fai));
                }
                if (circleDialog != null) {
                    circleDialog.dismiss();
                }
            }
        } else if ("svrDevControl".equals(jclass)) {
            //触发按键
            if (resultCode == 1) {
                try {
                    PanelKeyControl panelKeyControl = GsonUtils.fromJson(data, PanelKeyControl.class);
                    if (panelKeyControl != null && panelKeyControl.getDevId() != null
                            && panelKeyControl.getDevId().equals(mDevice.getDevId())) {
                        String status = panelKeyControl.getDevStatus();
                        if (!TextUtils.isEmpty(status)) {
                            if (status.length() > 1) {
                                String buttonId = status.substring(0, 2);
                                if (!TextUtils.isEmpty(buttonId)) {


                                    for (SecPanelButton secPanelButton : secPanelButtonList) {
                                        secPanelButton.setLight(false);
                                    }
                                    for (SecPanelButton secPanelButton : secPanelButtonList) {
                                        if (buttonId.equals(secPanelButton.getButton())) {
                                            secPanelButton.setLight(true);
                                            adapter.notifyDataSetChanged();
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    showLog("error:" + e.getMessage());
                }
            }
        } else if ("deleteScene".equals(jclass)) {

            try {
                Scene scene = GsonUtils.fromJson(data, Scene.class);
                // Compares the whole sceId string with the deleted id, so only keys bound to
                // exactly that one scene are cleared. A key bound to "3,8" keeps its value when
                // scene 3 is deleted.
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

        } else if ("updateDevice".equals(jclass)) {
            if (resultCode == 1) {
                try {
                    Device device = GsonUtils.fromJson(data, Device.class);
                    if (device != null && device.getDevId() != null && mDevice != null && mDevice.getDevId() != null
                            && mDevice.getDevId().equals(device.getDevId())) {

                        // Replaces mDevice with a clone of the updated device and shows its new
                        // name in the title.
                        mDevice = device.clone();
                        mTitleView.setText(device.getDevName());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("unboundDevice".equals(jclass)) {
            //解除绑定
            unboundDevice(resultCode, data, mDevice);
        }


    }
    //**********************请求回复   end*********************************

}
