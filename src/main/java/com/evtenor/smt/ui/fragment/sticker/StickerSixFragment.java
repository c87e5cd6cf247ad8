/*
 * Shows the keys of a scene-panel sticker device in a three-column grid and lets the user bind
 * each key to one or more scenes, unbind it, or fire it. Key bindings come first from the local
 * database rows for the device and then from the server reply to a queryScenePanel request, and
 * both are merged into the shared key list by button ID. Tapping a bound key publishes a trigger
 * command, while tapping an unbound key opens a dialog that launches scene selection, and the
 * selection is sent as a bind request. clickButtonId and bindSceneIds carry the chosen key and
 * scene IDs from the click, through the dialog and activity result, to the server reply in
 * onSmartHomeServiceDataCallback that updates the list.
 */
package com.evtenor.smt.ui.fragment.sticker;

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
import com.evtenor.smt.constant.LocalGlobalUtil;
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
 * Works on mDevice, which setTitle fills from the fragment arguments. init then reads the device
 * type from it, so the device must already be set when init runs.
 */
@BindEventBus
public class StickerSixFragment extends ABaseTaskSupportFragment {

    /**
     * Header row. Tapping it opens ScenePanelKeyActivity for this device (see onViewClicked).
     */
    @BindView(R.id.key_name)
    ConstraintLayout key_name;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Built in initRecyclerView only for device types "0146" and "0143". It displays
     * secPanelButtonList directly, so the list must exist before the adapter is built, and each
     * change to the list is followed by notifyDataSetChanged.
     */
    private CommonAdapter<SecPanelButton> adapter;
    /**
     * Entries are identified by their button ID string such as "01" or "06", never by their
     * position in the grid.
     */
    private List<SecPanelButton> secPanelButtonList;//面板键值列表

    private String devType; //设备类型  0146   0143
    /**
     * Button ID of the key the user last tapped or long-pressed. The bind dialog, the activity
     * result, the delete request and the bind and delete server replies all act on this key.
     */
    private String clickButtonId;
    /**
     * Set just before a bind request so a success reply can copy it onto the key. It is cleared
     * when the bind dialog's confirm button is pressed.
     */
    private String bindSceneIds; //绑定的场景ID 集合，以逗号分割
    /**
     * Only refreshMultiDeviceBindList sets this to true, and only initData sets it back to false.
     * While it is true, unbound keys refuse new bindings.
     */
    private boolean isRelated;//当前 面板是否为关联触发设备
    /**
     * Refilled by refreshSceneList each time the fragment becomes visible. getScene searches it,
     * so until that load finishes a bound key is treated as having no actions.
     */
    List<Scene> sceneArrayList;//场景列表
    /**
     * Holds the bind or unbind dialog shown last, so a server reply can dismiss it.
     */
    private BaseCircleDialog circleDialog;
    /**
     * Used both as the request code for SceneSelectActivity and as the result code expected back
     * from it.
     */
    public final int REQ_BIND_SCENE = 1;

    @Override
    protected int getContentView() {
        return R.layout.fragment_sticker_six;
    }

    @Override
    public String setTitle() {
        if (getArguments() != null) {
            mDevice = (Device) this.getArguments().getSerializable(Device.class.getSimpleName());
            if (!DeviceUtils.getInstance().isDevice(mDevice)) {
                pop();
                return "";
            }
            // "更多" opens the device info page for the current mDevice.
            setTopRightButton("更多", new OnClickListener() {
                @Override
                public void onClick() {
                    clickMoreToDeviceInfoFragment(mDevice);
                }
            });
            return mDevice.getDevName();
        } else {
            return getString(R.string.sticker_device_name_six);
        }
    }

    @Override
    protected void init() {
        devType = mDevice.getDevType();
        // An empty device type means no key layout can be chosen, so the fragment closes before
        // any list or adapter is built.
        if (TextUtils.isEmpty(devType)) {
            pop();
            return;
        }
        initData();
        initRecyclerView();
        //默认的开关按键数据
        defaultDataOfKey();
        getSaveData();
        DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);
        //查询面板绑定的数据
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.queryScenePanel(mDevice.getDevId(), 0, SPUtils.getInstance().getSelectHouseId())));
    }

    /**
     * Resets the screen state: no pending scene IDs, key "01" selected, empty key and scene lists,
     * and not a trigger source.
     */
    private void initData() {
        bindSceneIds = "";
        clickButtonId = "01";
        sceneArrayList = new ArrayList<>();
        secPanelButtonList = new ArrayList<>();
        isRelated = false;
    }

    @OnClick(R.id.key_name)
    public void onViewClicked(View view) {
        // Only key_name is wired to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.key_name:
                Intent intent = new Intent(context, ScenePanelKeyActivity.class);
                intent.putExtra(Device.class.getSimpleName(), mDevice);
                launcher(intent);
                break;
        }
    }

    /**
     * Rebuilds the keys with empty scene IDs and default names. For "0146" the six IDs are added
     * in the order 01, 02, 03, 06, 05, 04, so the grid's second row shows 06, 05 and 04. Any other
     * type leaves the list empty.
     */
    private void defaultDataOfKey() {
        secPanelButtonList.clear();
        if (devType.equals("0146")) {
            secPanelButtonList.add(new SecPanelButton("01", "", getString(R.string.go_home)));
            secPanelButtonList.add(new SecPanelButton("02", "", getString(R.string.visit)));
            secPanelButtonList.add(new SecPanelButton("03", "", getString(R.string.movie)));
            secPanelButtonList.add(new SecPanelButton("06", "", getString(R.string.have_dinner)));
            secPanelButtonList.add(new SecPanelButton("05", "", getString(R.string.reading)));
            secPanelButtonList.add(new SecPanelButton("04", "", getString(R.string.out_home)));
        } else if (devType.equals("0143")) {
            secPanelButtonList.add(new SecPanelButton("01", "", getString(R.string.go_home)));
            secPanelButtonList.add(new SecPanelButton("02", "", getString(R.string.visit)));
            secPanelButtonList.add(new SecPanelButton("03", "", getString(R.string.out_home)));
        }
        adapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        // Three columns give two rows for the six-key panel and one row for the three-key panel.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        if (devType.equals("0146")) {
            // The two adapters differ only in their item layout. In both, the bind icon is visible
            // while the key has no scene ID and hidden once one is set.
            adapter = new CommonAdapter<SecPanelButton>(context, R.layout.item_sticker_six_key, secPanelButtonList) {
                @Override
                protected void convert(ViewHolder holder, SecPanelButton secPanelButton, int position) {
                    TextView name = holder.itemView.findViewById(R.id.name);
                    ImageView ivBind = holder.itemView.findViewById(R.id.ivBind);
                    name.setText(secPanelButton.getButtonName());
                    if (!TextUtils.isEmpty(secPanelButton.getSceId())) ivBind.setVisibility(View.INVISIBLE);
                    else ivBind.setVisibility(View.VISIBLE);
                }
            };
        } else if (devType.equals("0143")) {
            adapter = new CommonAdapter<SecPanelButton>(context, R.layout.item_sticker_three_key, secPanelButtonList) {
                @Override
                protected void convert(ViewHolder holder, SecPanelButton secPanelButton, int position) {
                    TextView name = holder.itemView.findViewById(R.id.name);
                    ImageView ivBind = holder.itemView.findViewById(R.id.ivBind);
                    name.setText(secPanelButton.getButtonName());
                    if (!TextUtils.isEmpty(secPanelButton.getSceId())) ivBind.setVisibility(View.INVISIBLE);
                    else ivBind.setVisibility(View.VISIBLE);
                }
            };
        }
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        // A tap on a bound key fires it. A tap on an unbound key opens the bind dialog, unless
        // this panel is a linked trigger source, in which case only a toast is shown.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    SecPanelButton secPanelButton = secPanelButtonList.get(position);
                    String sceneIds = secPanelButton.getSceId();
                    showLog("onClickOneKey sceneIds:" + sceneIds);
                    // Any non-empty scene ID string, single or comma-separated, counts as bound.
                    if (sceneIds != null && sceneIds.length() > 0) {
                        doSceneAction(secPanelButton);
                    } else {
                        showLog("准备绑定场景");
                        if (isRelated) {
                            showShortToast("该设备已作为关联触发源，不可再绑定场景");
                        } else {
                            // The key is recorded before the dialog opens, so the dialog's
                            // confirm, the activity result and the server reply all refer to it.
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
                    SecPanelButton secPanelButton = secPanelButtonList.get(position);
                    clickButtonId = secPanelButton.getButton();
                    String sceIds = secPanelButton.getSceId();
                    if (sceIds != null && sceIds.length() > 0) {
                        //判断按键是否已绑定场景    绑定过的进行删除提示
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
     * Fires the key only if at least one of its scenes, looked up in sceneArrayList, has a
     * non-empty command list. For "12,15" each ID is checked until one with commands is found, and
     * a single ID must parse to a number above zero. Unparseable IDs, and scenes missing from the
     * cached list, count as having no commands.
     */
    private void doSceneAction(SecPanelButton secPanelButton) {
        boolean isHaveAction = false;
        String sceneIds = secPanelButton.getSceId();
        if (sceneIds.indexOf(",") >= 0) {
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
            long sceneId = -1;
            try {
                sceneId = Long.parseLong(sceneIds);
            } catch (Exception e) {
                sceneId = -1;
            }
            if (sceneId > 0) {
                Scene scene = getScene(sceneIds);
                if (scene != null) {
                    List<DeviceCmd> cmds = scene.getCmd();
                    if (cmds != null && cmds.size() > 0) {
                        isHaveAction = true;
                    }
                }
            }
        }
        if (isHaveAction) {
            // The command value is the button ID followed by "01", so key "03" sends "0301".
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), secPanelButton.getButton() + "01")));
            showShortToast("已执行");
            // context is cast to Activity here, so the host must be an Activity.
            TipHelper.Vibrate((Activity) context, 100);
        } else {
            showShortToast("该场景没有添加动作");
        }
    }

    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        if ("queryDevBind".equals(key)) {
            showLog("queryDevBind");
            refreshMultiDeviceBindList();
        }
    }

    //刷新已绑定数据
    private void refreshMultiDeviceBindList() {
        showLog("----获取数据库中已经保存了的已绑定的设备----");
        // Loads the MultiDeviceBind rows for the selected house through SchedulersHelper.io2Main
        // and inspects them in onNext. The flag is only raised here, so a later load that finds no
        // match leaves it true.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<MultiDeviceBind>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<MultiDeviceBind>> emitter) {
                List<MultiDeviceBind> multiDeviceTable = DBManagerFactory.getInstance().getMultiDeviceBindManager().queryBuilder().where(MultiDeviceBindDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(multiDeviceTable);
            }
        }).subscribe(new SubscribeListener<List<MultiDeviceBind>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<MultiDeviceBind> list) {
                try {
                    showLog("size:" + list.size());
                    if (list.size() > 0) {
                        //判断当前面板是否为关联触发源
                        for (MultiDeviceBind multiDeviceBind : list) {
                            // contains is a substring test on the trigger ID text, so a trigger
                            // field holding several device IDs matches when any part of it
                            // contains this device's ID.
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

    //展示 面板键值绑定的场景数据
    private void getSaveData() {
        // Reads the cached DeviceScenePanel rows for this device and merges each row's buttons
        // into the key list. An empty result leaves the defaults untouched, and when several rows
        // exist, later rows overwrite earlier ones for the same button.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<DeviceScenePanel>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<DeviceScenePanel>> emitter) throws Exception {
                List<DeviceScenePanel> deviceScenePanelList = DBManagerFactory.getInstance().getScenePanelManager().queryBuilder()
                        .where(DeviceScenePanelDao.Properties.DevId.eq(mDevice.getDevId()))
                        .build().list();
                emitter.onNext(deviceScenePanelList);
            }
        }).subscribe(new SubscribeListener<List<DeviceScenePanel>>() {
            @Override
            public void onNext(@NotNull List<DeviceScenePanel> deviceScenePanels) {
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
     * For each incoming button, copies its scene ID and name onto the key with the same button ID.
     * Incoming IDs with no matching key are ignored, and keys not mentioned keep their current
     * values. For example, incoming button "02" with scene "15" changes only key 02.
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

    private void refreshSceneList() {
        // Replaces the contents of sceneArrayList with the scenes of the selected house, keeping
        // the same list object. An empty result clears it.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Scene>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Scene>> emitter) {
                List<Scene> tscenes = DBManagerFactory.getInstance().getSceneManager().queryBuilder()
                        .where(SceneDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                emitter.onNext(tscenes);
            }
        }).subscribe(new SubscribeListener<List<Scene>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Scene> list) {
                try {
                    if (sceneArrayList == null) return;
                    sceneArrayList.clear();
                    if (list.size() > 0)
                        sceneArrayList.addAll(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Parses the ID and searches sceneArrayList linearly by scene ID. A null, empty, unparseable
     * or negative ID, or an ID that is not yet loaded, yields null. Zero passes the check here,
     * although doSceneAction rejects a single zero ID before calling.
     */
    private Scene getScene(String sid) {
        if (sid == null) return null;
        if (sid != null && sid.length() > 0) {
            long sceneId = -1;
            try {
                sceneId = Long.parseLong(sid);
            } catch (Exception e) {
                sceneId = -1;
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

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        refreshSceneList();
        refreshMultiDeviceBindList();
    }

    /**
     * Returns the key with the given button ID. When none matches, it returns a new button "01"
     * with an empty scene that is not in the list, so changes made to it do not reach the screen.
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
     * The red "删除" confirm button sends a delete request for the key in clickButtonId. The dialog
     * is stored in circleDialog so the server reply can dismiss it.
     */
    private void showUnboundSceneDialog() {
        ConfigTitle configTitle = new ConfigTitle() {
            @Override
            public void onConfig(TitleParams params) {
                params.gravity = Gravity.CENTER;
                params.isShowBottomDivider = true;
            }
        };
        String title = "修改绑定场景";
        String cancel = "取消";
        String confirm = "删除";
        String text = "确定删除该按键的绑定吗？";
        CircleDialog.Builder builder = new CircleDialog.Builder().setTitle(title).setTitleColor(getResources().getColor(R.color.black)).setText(text).setTextColor(getResources().getColor(R.color.main_theme_color1))
                .setPositive(confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                params.textColor = getResources().getColor(R.color.red);
            }
        };
        builder.configPositive(button);
        circleDialog = builder.create();
        circleDialog.show(getChildFragmentManager(), "");

    }

    /**
     * Titled with the key's name. Confirming clears bindSceneIds and opens SceneSelectActivity,
     * which must return the chosen scenes under REQ_BIND_SCENE.
     */
    private void showBoundDialog(final SecPanelButton secPanelButton) {
        ConfigTitle configTitle = new ConfigTitle() {
            @Override
            public void onConfig(TitleParams params) {
                params.gravity = Gravity.CENTER;
                params.isShowBottomDivider = true;
            }
        };
        String cancel = "取消";
        String confirm = "绑定";
        String text = "该按键未绑定场景，确定前往绑定？";
        CircleDialog.Builder builder = new CircleDialog.Builder().setTitle(secPanelButton.getButtonName()).setTitleColor(getResources().getColor(R.color.black)).setText(text).setTextColor(getResources().getColor(R.color.main_theme_color1))
                .setPositive(confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bindSceneIds = "";
                        Intent intent = new Intent(context, SceneSelectActivity.class);
                        // The key number is sent as an int, so "06" becomes 6.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLog("onActivityResult---requestCode:" + requestCode + "   resultCode:" + resultCode);
        // Acts only when both the request code and the result code equal REQ_BIND_SCENE (1). An
        // empty or missing scene list shows a toast and sends nothing.
        if (requestCode == REQ_BIND_SCENE && resultCode == REQ_BIND_SCENE) {
            List<Scene> scenes = (List<Scene>) data.getSerializableExtra("Scenes");
            data.getIntExtra("Position", 0);
            showLog("size:" + (scenes == null ? 0 : scenes.size()));
            if (scenes != null && scenes.size() > 0) {
                String bSceIds = "";
                // Joins the scene IDs into a comma list. IDs 12 and 15 give "12,15,", and the next
                // line cuts the trailing comma to leave "12,15".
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

    /**
     * Sends a bind request for a single key, carrying the button ID, its current name (left out if
     * no key matches) and the joined scene IDs. bindSceneIds keeps the IDs so the success reply
     * can show them on the key without another query.
     */
    private void boundScenePanelButton(String sceneIds) {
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
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.boundScenePanelButton(mDevice.getDevId(), buttonList, SPUtils.getInstance().getSelectHouseId())));
    }

    /**
     * Sends the key's current scene IDs with its button ID so that binding can be removed. The
     * key's local state is cleared only when the reply reports success.
     */
    private void deleteScenePanelButton() {
        SecPanelButton secPanelButton = getSecPanelButton(clickButtonId);
        String sendId = secPanelButton.getSceId();
        List<RequestData> buttonList = new ArrayList<>();
        RequestData oneBtn = new RequestData();
        oneBtn.put("button", clickButtonId);
        oneBtn.put("sceId", sendId);
        buttonList.add(oneBtn);
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.deleteScenePanelButton(mDevice.getDevId(), buttonList, SPUtils.getInstance().getSelectHouseId())));
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("boundScenePanelButton".equals(api)) {
            if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                showLog("---boundScenePanelButton-json-" + json);
                // Code 1 means success. Every other code maps to a toast and leaves the key
                // unchanged, and the dialog is dismissed whatever the code.
                if (code == 1) {
                    LocalGlobalUtil.isLess2Second = false;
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
                if (circleDialog != null) circleDialog.dismiss();
            }
        } else if ("queryScenePanel".equals(api)) {
            try {
                // Used only when the reply's devId matches this device. A non-empty button list is
                // merged, an empty list resets all keys to their defaults and clears the shown
                // bindings, and a null list changes nothing. Parse errors are only logged.
                DeviceScenePanel deviceScenePanel = GsonUtils.fromJson(data, DeviceScenePanel.class);
                if (deviceScenePanel != null) {
                    if (deviceScenePanel.getDevId() != null && deviceScenePanel.getDevId().equals(mDevice.getDevId())) {
                        List<SecPanelButton> secPanelButtons = deviceScenePanel.getButtonList();
                        if (secPanelButtons != null) {
                            if (secPanelButtons.size() > 0) updateKeyList(secPanelButtons);
                            else defaultDataOfKey();
                        }
                        if (circleDialog != null) circleDialog.dismiss();
                    }
                }
            } catch (Exception e) {
                showLog("--------" + e.getMessage());
            }
        } else if ("deleteScenePanelButton".equals(api)) {
            if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                showLog("---deleteScenePanelButton-json-" + json);
                // On success the key in clickButtonId loses its scene IDs, which shows its bind
                // icon again.
                if (code == 1) {
                    LocalGlobalUtil.isLess2Second = false;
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
                if (circleDialog != null) circleDialog.dismiss();
            }
        } else if ("deleteScene".equals(api)) {
            try {
                // Clears any key whose scene ID string equals the deleted scene's ID. IDs of zero
                // or below are ignored.
                Scene scene = GsonUtils.fromJson(data, Scene.class);
                if (scene != null) {
                    if (scene.getSceId() > 0) {
                        for (SecPanelButton secPanelButton : secPanelButtonList) {
                            showLog("按键的场景:" + secPanelButton.getSceId());
                            if (secPanelButton.getSceId().equals(String.valueOf(scene.getSceId()))) {
                                secPanelButton.setSceId("");
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("updateDevice".equals(api)) {
            if (code == 1) {
                try {
                    // On success for the same device ID, keeps a clone of the reply as mDevice and
                    // retitles the page with its name.
                    Device device = GsonUtils.fromJson(data, Device.class);
                    if (device != null) {
                        if (device.getDevId() != null && mDevice != null && mDevice.getDevId() != null && mDevice.getDevId().equals(device.getDevId())) {
                            mDevice = device.clone();
                            mTitleView.setText(device.getDevName());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("unboundDevice".equals(api)) {
            // Device removal is handed to unboundDevice with the reply code, data and current
            // device.
            unboundDevice(code, data, mDevice);
        }
    }
}
