/*
 * Lists the scene buttons of one scene-panel device and lets the user rename them. init takes the
 * Device that setTitle read from the intent and fills sceneNameList with default names chosen by
 * devType. It then overlays names stored in the local database, binds the list to the RecyclerView
 * and publishes a queryScenePanel request. Tapping a row opens a rename dialog, and an accepted
 * name is published as updateSceneButton with a button code mapped from the row position.
 * onSmartHomeServiceDataCallback handles both replies: it re-queries after a successful rename and
 * writes returned names back through updateKeyName, which applies the inverse of that mapping.
 */
package com.evtenor.smt.ui.activity.otherdevice;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceScenePanelDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.SceneName;
import com.evtenor.smt.model.panel.DeviceScenePanel;
import com.evtenor.smt.model.panel.SecPanelButton;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.RenameDialog;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * 场景面板 --按键名称
 */
@BindEventBus
public class ScenePanelKeyActivity extends ABaseSupportActivity {

    /**
     * Filled in by ScenePanelKeyActivity_ViewBinding from the layout's scene_re view.
     */
    @BindView(R.id.scene_re)
    RecyclerView scene_re;

    /**
     * Assigned only in setTitle, from the "Device" intent extra, and cleared in onDestroy.
     */
    private Device mDevice;
    /**
     * Cached from mDevice in init; dev_id is compared with the id in queryScenePanel replies.
     */
    private String dev_id;
    /**
     * Selects both the default rows and the mapping between row position and button code.
     */
    private String devType;
    private CommonAdapter<SceneName> commonAdapter;
    /**
     * One SceneName per button in row order; the index is the row position used by the rename
     * dialog and updateKeyName, not the button code.
     */
    private List<SceneName> sceneNameList;

    /**
     * Set to true when this screen publishes a rename; while true, a successful updateSceneButton
     * reply shows the success toast and triggers a re-query, then resets it. A failed reply leaves
     * it set.
     */
    private boolean isShowToast = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_scene_panel_key;
    }

    @Override
    public String setTitle() {
        // This is the only assignment of mDevice, and init dereferences it, so setTitle has to be
        // called before init.
        mDevice = (Device) getIntent().getSerializableExtra("Device");
        return "按键名称";
    }

    @Override
    public void init(Bundle saveInstanceState) {
        // When the extra is not accepted, the screen closes and nothing else in init runs, so the
        // list and adapter stay null.
        if (!DeviceUtils.getInstance().isDevice(mDevice)) {
            finishSelf();
            return;
        }
        dev_id = mDevice.getDevId();
        devType = mDevice.getDevType();
        // The list must exist and hold its default rows before the stored and queried names are
        // written into it by index.
        sceneNameList = new ArrayList<>();
        initData();

        // The stored names are applied later in the subscriber's onNext, which edits the same
        // SceneName objects that initView hands to the adapter.
        getSaveData();

        initView();

        // The reply arrives in onSmartHomeServiceDataCallback under the api name queryScenePanel.
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryScenePanel(mDevice.getDevId(),0, SPUtils.getInstance().getSelectHouseId())));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, dev_id and devType are null; the queryScenePanel branch and updateKeyName
        // both check for that.
        commonAdapter = null;
        sceneNameList = null;
        dev_id = null;
        devType = null;
        mDevice = null;
    }

    private void initData() {
        // Builds 3 rows for 0143, 6 for 0146 and 0111, and 4 for 0117; any other type leaves the
        // list empty, so no row can be shown or tapped.
        if (devType.equals("0143")) {
            //第一路按键名称:  回家   第二路按键名称:  会客   第三路按键名称:  离家
            sceneNameList.add(new SceneName(getString(R.string.one_key), getString(R.string.go_home)));
            sceneNameList.add(new SceneName(getString(R.string.two_key), getString(R.string.visit)));
            sceneNameList.add(new SceneName(getString(R.string.three_key), getString(R.string.out_home)));
        } else if (devType.equals("0146")) {
            sceneNameList.add(new SceneName(getString(R.string.one_key), getString(R.string.go_home)));
            sceneNameList.add(new SceneName(getString(R.string.two_key), getString(R.string.visit)));
            sceneNameList.add(new SceneName(getString(R.string.three_key), getString(R.string.movie)));
            sceneNameList.add(new SceneName(getString(R.string.four_key), getString(R.string.have_dinner)));
            sceneNameList.add(new SceneName(getString(R.string.five_key), getString(R.string.reading)));
            sceneNameList.add(new SceneName(getString(R.string.six_key), getString(R.string.out_home)));
        } else if (devType.equals("0111")) {
            //第一路按键名称:  回家   第二路按键名称:   离家   第三路按键名称:  晚餐
            //第四路按键名称:  会客   第五路按键名称:  阅读   第六路按键名称:  观影
            sceneNameList.add(new SceneName(getString(R.string.one_key), getString(R.string.go_home)));
            sceneNameList.add(new SceneName(getString(R.string.two_key), getString(R.string.out_home)));
            sceneNameList.add(new SceneName(getString(R.string.three_key), getString(R.string.have_dinner)));
            sceneNameList.add(new SceneName(getString(R.string.four_key), getString(R.string.visit)));
            sceneNameList.add(new SceneName(getString(R.string.five_key), getString(R.string.reading)));
            sceneNameList.add(new SceneName(getString(R.string.six_key), getString(R.string.movie)));
        } else if (devType.equals("0117")) {
            //第一路按键名称:  会客   第二路按键名称:   观影   第三路按键名称:  睡眠   第四路按键名称:  浪漫
            sceneNameList.add(new SceneName(getString(R.string.one_key), getString(R.string.visit)));
            sceneNameList.add(new SceneName(getString(R.string.two_key), getString(R.string.movie)));
            sceneNameList.add(new SceneName(getString(R.string.three_key), getString(R.string.sleep)));
            sceneNameList.add(new SceneName(getString(R.string.four_key), getString(R.string.romance)));
        }
    }

    //获取保存在本地的数据
    private void getSaveData() {

        // The database query runs inside this ObservableOnSubscribe and emits one list holding
        // every DeviceScenePanel row stored for this device id.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<DeviceScenePanel>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<DeviceScenePanel>> emitter) throws Exception {
                List<DeviceScenePanel> deviceScenePanelList = DBManagerFactory.getInstance().getScenePanelManager()
                        .queryBuilder().where(DeviceScenePanelDao.Properties.DevId.eq(mDevice.getDevId())).build().list();

                emitter.onNext(deviceScenePanelList);
            }
        }).subscribe(new SubscribeListener<List<DeviceScenePanel>>() {
            @Override
            public void onNext(@NotNull List<DeviceScenePanel> deviceScenePanels) {
                // An empty result keeps the defaults from initData; with several stored rows each
                // is applied in turn, so a later row's name for the same button overwrites an
                // earlier one.
                if (deviceScenePanels.size() > 0) {
                    showLog("----size:" + deviceScenePanels.size());
                    for (DeviceScenePanel deviceScenePanel : deviceScenePanels) {
                        updateKeyName(deviceScenePanel.getButtonList());
                    }
                }
            }
        });
    }

    private void initView() {

        new ListViewManager(context, scene_re).setVerticalLayoutManager();
        commonAdapter = new CommonAdapter<SceneName>(context, R.layout.item_scene_key_name, sceneNameList) {
            @Override
            protected void convert(ViewHolder holder, SceneName sceneName, int position) {
                // Each row shows its SceneName's position label and current name in the item
                // layout's position and name views.
                TextView tvPosition = holder.itemView.findViewById(R.id.position);
                TextView name = holder.itemView.findViewById(R.id.name);
                tvPosition.setText(sceneName.getPosition());
                name.setText(sceneName.getName());
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The adapter position is used directly as the index into sceneNameList, which
                // initData filled in row order.
                showEditNameDialog(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        scene_re.setAdapter(commonAdapter);
    }

    //显示修改名称对话框
    private void showEditNameDialog(final int position) {
        // Kept so that an unchanged name is not published.
        final String temp = sceneNameList.get(position).getName();
        new RenameDialog(context, "设置名称", "修改按键名称", temp, new RenameDialog.OnInputCallback() {
            @Override
            public void onInputSureCallback(String name) {
                // The checks use the trimmed text, but the untrimmed input is what gets compared
                // with temp and sent; for example, " Sofa " passes with a trimmed length of 4 and
                // is sent with its spaces, while 11 characters after trimming are rejected.
                if (name == null || name.trim().length() == 0) {
                    showShortToast("按键名称不能为空");
                } else if (name.trim().length() > 10) {
                    showShortToast("不能超过10个字符");
                } else {
                    // When the name is unchanged or the device id is missing, nothing is published
                    // and no loading dialog appears.
                    if (!name.equals(temp) && dev_id != null && dev_id.length() > 0) {

                        isShowToast = true;
                        showLoadingDialog("加载中");

                        // Rows 0, 1, 2 and 4 map to codes 01, 02, 03 and 05 through position + 1,
                        // while rows 3 and 5 take 06 and 04; updateKeyName applies the reverse of
                        // this.
                        if (devType.equals("0143") || devType.equals("0146")) {
                            if (position == 3) {
                                SmartHomeManager.getInstance().publish(GsonUtils.toJson(
                                        new Request().updateSceneButton(dev_id, "06", name,SPUtils.getInstance().getSelectHouseId())));
                            } else if (position == 5) {
                                SmartHomeManager.getInstance().publish(GsonUtils.toJson(
                                        new Request().updateSceneButton(dev_id, "04", name,SPUtils.getInstance().getSelectHouseId())));
                            } else {
                                //position=0  代表按键01
                                SmartHomeManager.getInstance().publish(GsonUtils.toJson(
                                        new Request().updateSceneButton(dev_id, "0" + (position + 1), name,SPUtils.getInstance().getSelectHouseId())));
                            }
                        } else if (devType.equals("0111")) {
                            if (position == 0) {//第一路按键名称:  回家
                                SmartHomeManager.getInstance().publish(GsonUtils.toJson(
                                        new Request().updateSceneButton(dev_id, "01", name,SPUtils.getInstance().getSelectHouseId())));

                            } else if (position == 1) {//第二路按键名称:   离家
                                SmartHomeManager.getInstance().publish(GsonUtils.toJson(
                                        new Request().updateSceneButton(dev_id, "06", name,SPUtils.getInstance().getSelectHouseId())));

                            } else if (position == 2) {//第三路按键名称:  晚餐
                                SmartHomeManager.getInstance().publish(GsonUtils.toJson(
                                        new Request().updateSceneButton(dev_id, "02", name,SPUtils.getInstance().getSelectHouseId())));

                            } else if (position == 3) {//第四路按键名称:  会客
                                SmartHomeManager.getInstance().publish(GsonUtils.toJson(
                                        new Request().updateSceneButton(dev_id, "05", name,SPUtils.getInstance().getSelectHouseId())));
                            } else if (position == 4) {//第五路按键名称:  阅读
                                SmartHomeManager.getInstance().publish(GsonUtils.toJson(
                                        new Request().updateSceneButton(dev_id, "03", name,SPUtils.getInstance().getSelectHouseId())));
                            } else if (position == 5) {//第六路按键名称:  观影
                                SmartHomeManager.getInstance().publish(GsonUtils.toJson(
                                        new Request().updateSceneButton(dev_id, "04", name,SPUtils.getInstance().getSelectHouseId())));
                            }
                        } else if (devType.equals("0117")) {
                            // Zero-pads row + 1 to two digits, so row 3 gives 04, matching the
                            // codes updateKeyName reads for 0117.
                            String strValue = String.format(Locale.getDefault(), "%02d", (position + 1));
                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(
                                    new Request().updateSceneButton(dev_id, strValue, name,SPUtils.getInstance().getSelectHouseId())));
                        }
                    }
                }
            }
        }).show();
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        // Both branches match on the api name only; every other api is left to the superclass call
        // above.
        if (api.equals("updateSceneButton")) {
            showLog("updateSceneButton----json：" + json);
            // The loading dialog from the rename is dismissed on any updateSceneButton reply,
            // whether it succeeded or failed.
            dismissLoadingDialog();
            // A code of 1 counts as success in both branches.
            if (code == 1) {
                if (isShowToast) {
                    showShortToast("修改成功");
                    // Re-queries so that the names shown come from the device's stored state
                    // rather than from the text just entered.
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryScenePanel(dev_id,0, SPUtils.getInstance().getSelectHouseId())));
                }
                isShowToast = false;
            } else {
                showShortToast("修改失败");
            }
        } else if (api.equals("queryScenePanel")) {
            showLog("queryScenePanel----json：" + json);
            if (code == 1) {
                // The reply's data holds one DeviceScenePanel; replies for another device, or
                // replies arriving after onDestroy cleared dev_id, are ignored.
                DeviceScenePanel deviceScenePanel = GsonUtils.fromJson(data,DeviceScenePanel.class);
                if (dev_id != null && dev_id.length() > 0) {
                    if (deviceScenePanel.getDevId().equals(dev_id)) {
                        List<SecPanelButton> buttons = deviceScenePanel.getButtonList();
                        if (buttons != null) {
                            if (buttons.size() > 0) {
                                updateKeyName(buttons);
                                // The names were changed in place on the existing SceneName
                                // objects, so the adapter has to rebind its rows to show them.
                                commonAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Writes each button's name into the row its code maps to for the current devType; codes
     * outside that type's set are skipped, a null devType skips everything, and the list itself
     * must be non-null. For example, for 0146 code 06 goes to row 3 and code 04 to row 5.
     */
    private void updateKeyName(List<SecPanelButton> buttons) {
        if (devType != null) {
            if (devType.equals("0143") || devType.equals("0146")) {
                for (SecPanelButton button : buttons) {
                    if (button.getButton().equals("01")) {
                        sceneNameList.get(0).setName(button.getButtonName());
                    } else if (button.getButton().equals("02")) {
                        sceneNameList.get(1).setName(button.getButtonName());
                    } else if (button.getButton().equals("03")) {
                        sceneNameList.get(2).setName(button.getButtonName());
                    } else if (button.getButton().equals("04")) {
                        sceneNameList.get(5).setName(button.getButtonName());
                    } else if (button.getButton().equals("05")) {
                        sceneNameList.get(4).setName(button.getButtonName());
                    } else if (button.getButton().equals("06")) {
                        sceneNameList.get(3).setName(button.getButtonName());
                    }
                }

            } else if (devType.equals("0111")) {
                // The 0111 rows hold codes 01, 06, 02, 05, 03, 04 in order, so each code is placed
                // by that order rather than by its number.
                for (SecPanelButton button : buttons) {
                    if (button.getButton().equals("01")) {//第一路按键名称:  回家
                        sceneNameList.get(0).setName(button.getButtonName());
                    } else if (button.getButton().equals("02")) {//第三路按键名称:  晚餐
                        sceneNameList.get(2).setName(button.getButtonName());
                    } else if (button.getButton().equals("03")) {//第五路按键名称:  阅读
                        sceneNameList.get(4).setName(button.getButtonName());
                    } else if (button.getButton().equals("04")) {//第六路按键名称:  观影
                        sceneNameList.get(5).setName(button.getButtonName());
                    } else if (button.getButton().equals("05")) {//第四路按键名称:  会客
                        sceneNameList.get(3).setName(button.getButtonName());
                    } else if (button.getButton().equals("06")) {//第二路按键名称:   离家
                        sceneNameList.get(1).setName(button.getButtonName());
                    }
                }
            } else if (devType.equals("0117")) {
                // For 0117 code n goes to row n - 1.
                for (SecPanelButton button : buttons) {
                    if (button.getButton().equals("01")) {//第一路按键名称:  会客
                        sceneNameList.get(0).setName(button.getButtonName());
                    } else if (button.getButton().equals("02")) {//第二路按键名称:   观影
                        sceneNameList.get(1).setName(button.getButtonName());
                    } else if (button.getButton().equals("03")) {//第三路按键名称:  睡眠
                        sceneNameList.get(2).setName(button.getButtonName());
                    } else if (button.getButton().equals("04")) {//第四路按键名称:  浪漫
                        sceneNameList.get(3).setName(button.getButtonName());
                    }
                }
            }
        }
    }

}
