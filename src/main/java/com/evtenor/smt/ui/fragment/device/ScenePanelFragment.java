/*
 * Shows a six-button scene panel device and manages which scenes each button triggers. init seeds
 * secPanelButtonList from JSON cached in SPUtils under the device id. The queryScenePanel reply
 * then replaces those bindings once the service is connected. sceneArrayList is reloaded from the
 * local database whenever the fragment becomes visible, and a press checks it before sending a
 * parameter-set command. An unbound press opens a dialog that leads to SceneSelectActivity and a
 * bind request, and a long press on a bound button offers deletion. Server replies come back
 * through onSmartServiceDataCallback, which dispatches on the api name and uses clickButtonId to
 * know which button the reply concerns.
 */
package com.evtenor.smt.ui.fragment.device;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.db.SceneDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.db.manager.SceneManager;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.DevInfo;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceCmd;
import com.evtenor.smt.model.DeviceScenePanel;
import com.evtenor.smt.model.DeviceScenePanelJson;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.model.SecPanelButton;
import com.evtenor.smt.model.request.RequestBase;
import com.evtenor.smt.model.request.RequestData;
import com.evtenor.smt.ui.activity.device.DeviceInfoActivity;
import com.evtenor.smt.ui.activity.scene.SceneSelectActivity;
import com.evtenor.smt.ui.fragment.MainFragment;
import com.evtenor.smt.utils.JsonUtils;
import com.evtenor.smt.utils.SPUtils;
import com.evtenor.smt.utils.TipHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * 场景开关的Fragment
 */
public class ScenePanelFragment extends BaseTaskSupportFragment {

    /**
     * Used only as the Timber tag in onClickOneKey.
     */
    private static final String TAG = "ScenePanel";
    /**
     * SPUtils key for the scene panel list version: queryScenePanel sends the stored value (0 if
     * none), and a successful queryScenePanel reply overwrites it with scenePanelListVer. The key
     * string is the same whatever device is shown.
     */
    public static final String SCENE_PANEL_VERSION = "scene_panel_version";

    /**
     * One instance is shared by the callers of newInstance while it is not added, so a device
     * opened later replaces the arguments of the same fragment object only once that one is gone.
     */
    private static volatile BaseTaskSupportFragment baseFragment;

    /**
     * One icon per button; controlKeyUI and clickKeyUI tie them to ids as ivHome "01", ivCoffee
     * "02", ivMovice "03", ivMeals "06", ivRead "05", ivGetout "04".
     */
    @BindView(R.id.ivHome)
    ImageView ivHome;
    @BindView(R.id.ivCoffee)
    ImageView ivCoffee;
    @BindView(R.id.ivMovice)
    ImageView ivMovice;
    @BindView(R.id.ivMeals)
    ImageView ivMeals;
    @BindView(R.id.ivRead)
    ImageView ivRead;
    @BindView(R.id.ivGetout)
    ImageView ivGetout;

    /**
     * Overlays set by controlKeyUI: VISIBLE while the button has no scene, INVISIBLE once it is
     * bound.
     */
    @BindView(R.id.ivHomeBind)
    ImageView ivHomeBind;
    @BindView(R.id.ivCoffeeBind)
    ImageView ivCoffeeBind;
    @BindView(R.id.ivMoviceBind)
    ImageView ivMoviceBind;
    @BindView(R.id.ivMealBind)
    ImageView ivMealBind;
    @BindView(R.id.ivReadBind)
    ImageView ivReadBind;
    @BindView(R.id.ivGetoutBind)
    ImageView ivGetoutBind;

    /**
     * Set from the device's isOnline field, where "01" means online and any other non-null value
     * offline. A null field leaves the previous value, which starts as false. Being offline only
     * produces a toast; presses still go on to send commands.
     */
    private boolean isOnline;
    /**
     * Read from the "Device" argument and replaced by a clone on updateDevice. init, the request
     * builders and the callbacks call mDevice.getDevId() without a null check, so a Device must be
     * in place before they run.
     */
    private Device mDevice;
    private SceneManager sceneManager;

    /**
     * Six entries built in init, one per button id. Each entry's sceId is either empty (unbound)
     * or one or more scene ids joined by commas, e.g. "3,8".
     */
    private List<SecPanelButton> secPanelButtonList;
    /**
     * Scenes of the selected house, replaced on every refresh. getScene searches only this list,
     * so a press before the first query completes finds no scene and reports that the scene has no
     * action.
     */
    List<Scene> sceneArrayList = new ArrayList<>();

    private String clickButtonId = "01";        //用户点击的按钮ID;

    /**
     * Last dialog shown. It is kept so the bind, delete and successful query replies can dismiss
     * it.
     */
    private BaseCircleDialog circleDialog = null;

    /**
     * Scene ids of the bind request in flight. They are copied into the button only when the reply
     * has code 1, and cleared when the bind dialog is confirmed.
     */
    private String bindSceneIds = "";

    /**
     * Returns the same fragment unless it is added, when a new one is built. Arguments are
     * overwritten on each call, so a reused fragment shows the new device only once setTitle or
     * onNewBundle reads them again.
     */
    public static synchronized BaseTaskSupportFragment newInstance(Bundle args) {
        // An instance that is added or has saved its state gets replaced, so setArguments below is
        // only called on a fragment that is neither.
        if (baseFragment == null || baseFragment.isAdded() || baseFragment.isStateSaved()) {
            baseFragment = new ScenePanelFragment();
        }

        baseFragment.setArguments(args);
        return baseFragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.frag_sup_scene_panel;
    }

    @Override
    public String setTitle() {

        // Opens DeviceInfoActivity with the current device. It does nothing while mDevice is null.
        setTopRightButton("更多", new OnClickListener() {
            @Override
            public void onClick() {
                if (mDevice != null) {
                    Intent intent = new Intent(context, DeviceInfoActivity.class);
                    intent.putExtra("Device", mDevice);
                    launcher(intent);
                }
            }
        });

        // The device is re-read from the arguments every time the title is built. Without
        // arguments the default title is returned and mDevice keeps whatever it held before.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
            if (mDevice.getIsOnline() != null) {
                if (mDevice.getIsOnline().equals("01")) {
                    isOnline = true;
                } else {
                    isOnline = false;
                }
            }
            return mDevice.getDevName();
        } else {
            return "场景开关";
        }
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        // Same parsing as setTitle. It expects args to be non-null and to carry a Device.
        mDevice = (Device) args.getSerializable("Device");
        if (mDevice.getIsOnline() != null) {
            if (mDevice.getIsOnline().equals("01")) {
                isOnline = true;
            } else {
                isOnline = false;
            }
        }
    }

    @Override
    protected void init() {
        sceneManager = DBManagerFactory.getInstance().getSceneManager();

        Type type = new TypeToken<DeviceScenePanel>() {
        }.getType();
        // Cached panel JSON is stored under the device id itself. If nothing usable is cached,
        // deviceScenePanel is null and every key is drawn unbound.
        String deviceScenePanelJson = SPUtils.getInstance(this.context).getParam(mDevice.getDevId(), "");
        DeviceScenePanel deviceScenePanel = new Gson().fromJson(deviceScenePanelJson, type);

        // Starts with all six buttons unbound. The ids are listed as 01, 02, 03, 06, 05, 04,
        // matching the order of the layouts in onViewClicked.
        secPanelButtonList = new ArrayList<>();
        secPanelButtonList.clear();
        secPanelButtonList.add(new SecPanelButton("01", ""));
        secPanelButtonList.add(new SecPanelButton("02", ""));
        secPanelButtonList.add(new SecPanelButton("03", ""));
        secPanelButtonList.add(new SecPanelButton("06", ""));
        secPanelButtonList.add(new SecPanelButton("05", ""));
        secPanelButtonList.add(new SecPanelButton("04", ""));

        if (deviceScenePanel != null) {
            List<SecPanelButton> secPanelButtons = deviceScenePanel.getButtonList();
            if (secPanelButtons != null && secPanelButtons.size() > 0) {
                // For each local button, the first cached entry with the same id and a non-empty
                // sceId wins. Entries with an empty sceId are skipped and the search goes on.
                // Example: cached entries {02, ""} and {02, "7"} give button 02 the value "7" and
                // mark it bound.
                for (SecPanelButton secPanelButton : secPanelButtonList) {
                    boolean isBind = false;
                    for (SecPanelButton sp : secPanelButtons) {
                        if (secPanelButton.getButton().equals(sp.getButton())) { //找到按键

                            if (sp.getSceId().length() > 0) {
                                isBind = true;
                                secPanelButton.setSceId(sp.getSceId());
                                break;
                            }
                        }
                    }
                    // Bound keys only lose their overlay; their icon is left as set, so a
                    // highlight applied later by clickKeyUI survives.
                    controlKeyUI(secPanelButton.getButton(), isBind);
                }
            } else {
                defaultUIData();
            }

        } else {
            defaultUIData();
        }

        // The first two characters of devStatus name the last triggered button. Example: "0301"
        // starts with "03", so the movie icon is highlighted. Only the first match is applied.
        if (mDevice.getDevStatus() != null && mDevice.getDevStatus().length() >= 2) {
            String devStatus = mDevice.getDevStatus();
            for (SecPanelButton secPanelButton : secPanelButtonList) {
                if (devStatus.startsWith(secPanelButton.getButton())) {
                    clickKeyUI(secPanelButton.getButton());
                    break;
                }
            }
        }

        needConnectServcie();
    }

    //所有按键显示为未绑定状态
    private void defaultUIData() {
        controlKeyUI("01", false);
        controlKeyUI("02", false);
        controlKeyUI("03", false);
        controlKeyUI("04", false);
        controlKeyUI("05", false);
        controlKeyUI("06", false);
    }

    private void refreshSceneList() {
        // The database query filters scenes by BaseApplication.selectHouseId, and onNext clears
        // and refills sceneArrayList. A null or empty result therefore leaves the list empty.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Scene>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Scene>> emitter) throws Exception {
                List<Scene> tscenes = sceneManager.queryBuilder()
                        .where(SceneDao.Properties.HouseId.eq(BaseApplication.selectHouseId))
                        .build().list();
                emitter.onNext(tscenes);
            }
        }).subscribe(new SubscribeListener<List<Scene>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(List<Scene> list) {
                sceneArrayList.clear();
                if (list != null && list.size() > 0) {
                    sceneArrayList.addAll(list);
                }
            }
        });
    }

    /**
     * Parses sid as a long and returns the scene with the same id. Unparsable text keeps -1 and
     * returns null. Example: "12" matches a scene whose getSceId() is 12. Zero is accepted here,
     * while the single-id path in onClickOneKey needs a value above zero.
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


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloaded on every return to the screen, so scenes edited elsewhere are used by the next
        // press.
        refreshSceneList();
    }


    @Override
    public void onConnectedServicComplete() {
        // The data callback is registered before the query is published, so the queryScenePanel
        // reply can be handled in onSmartServiceDataCallback.
        registerSmtServiceDataCallback();
        queryScenePanel();
    }


    @OnClick({R.id.layGetHome, R.id.layCoffee, R.id.layMovice, R.id.layMeals, R.id.layRead, R.id.layGetout})
    public void onViewClicked(View view) {
        // Maps each layout to its button id. The meals layout sends "06" and the leave-home layout
        // sends "04", so the ids do not follow layout order.
        switch (view.getId()) {
            case R.id.layGetHome:

                onClickOneKey("01");

                break;
            case R.id.layCoffee:

                onClickOneKey("02");

                break;
            case R.id.layMovice:

                onClickOneKey("03");

                break;
            case R.id.layMeals:

                onClickOneKey("06");

                break;
            case R.id.layRead:

                onClickOneKey("05");

                break;
            case R.id.layGetout:

                onClickOneKey("04");

                break;
        }
    }

    /**
     * Returns the live entry, so setSceId on the result changes secPanelButtonList. An unknown id
     * yields a new detached "01" entry, and changes to that entry are lost.
     */
    private SecPanelButton getSecPanelButton(String btnId) {
        for (SecPanelButton secPanelButton : secPanelButtonList) {
            if (btnId.equals(secPanelButton.getButton())) {
                return secPanelButton;
            }
        }
        return new SecPanelButton("01", "");
    }

    private void onClickOneKey(String buttonId) {
        // Only a warning is shown; execution continues and the command can still be sent.
        if (!isOnline) {
            showShortToast("设备不在线");
        }

        // Saved so the dialog, the scene picker result and the server reply know which button is
        // meant.
        clickButtonId = buttonId;
        SecPanelButton secPanelButton = getSecPanelButton(buttonId);

        String sceneIds = secPanelButton.getSceId();

        Timber.tag(TAG).d("onClickOneKey sceneIds:" + sceneIds);

        // isHaveAction becomes true only if at least one bound scene is found in sceneArrayList
        // with a non-empty command list.
        if (sceneIds != null && sceneIds.length() > 0) {
            boolean isHaveAction = false;
            // Example of the multi-id path: with "3,8", scene 3 without commands and scene 8 with
            // two, the loop stops at 8 and the command is sent. This path does not highlight the
            // button before sending.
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
                // Example of the single-id path: "5" parses to 5, the icon is highlighted at once,
                // and scene 5 is then checked for commands. Text that does not parse stays -1, so
                // there is no highlight and the no-action toast appears.
                long sceneId = -1;
                try {
                    sceneId = Long.parseLong(sceneIds);
                } catch (Exception ignored) {
                }

                if (sceneId > 0) {
                    clickKeyUI(buttonId);

                    Scene scene = getScene(sceneIds);
                    if (scene != null) {
                        List<DeviceCmd> cmds = scene.getCmd();
                        if (cmds != null && cmds.size() > 0) {
                            isHaveAction = true;
                        }
                    }
                }
            }
            // The command value is the button id followed by "01". Example: button "06" sends
            // "0601". Its first two characters come back as devStatus in the svrDevControl reply.
            // The vibrate call casts context to Activity, so the host must be an Activity.
            if (isHaveAction) {
                showLoadingDialog("正在发送", "连接超时");

                JsonUtils.svrDevParameterSet(smartManager, mDevice.getDevId(), buttonId + "01");

                TipHelper.Vibrate((Activity) context, 100);

            } else {
                showShortToast("该场景没有添加动作");
            }
        } else {
            // A button with no scene ids leads straight to the bind dialog.
            showDialog(sceneIds, false);
        }
    }

    //长按已绑定的按键时弹出删除绑定的对话框
    private void startRebindSelectSceneAty(String buttonId) {
        if (!isOnline) {
            showShortToast("设备不在线");
        }

        clickButtonId = buttonId;
        SecPanelButton secPanelButton = getSecPanelButton(buttonId);
        String sceIds = secPanelButton.getSceId();

        // Only a bound button gets the delete dialog. A long press on an unbound button does
        // nothing beyond the offline warning.
        if (sceIds != null && sceIds.length() > 0) {
            showDialog(sceIds, true);
        }
    }

    private void showDialog(String sceneIds, boolean unbind) {

        ConfigTitle configTitle = new ConfigTitle() {
            @Override
            public void onConfig(TitleParams titleParams) {
                titleParams.gravity = Gravity.CENTER;
                titleParams.isShowBottomDivider = true;
            }
        };

        // These texts serve the binding case by default; unbind swaps in the delete wording and
        // confirm label.
        String title = "未绑定场景";
        String cancel = "取消";
        String confirm = "绑定";
        String text = "该按键未绑定场景，确定前往绑定？";
        if (unbind) {
            title = "修改绑定场景";
            confirm = "删除";
            text = "确定删除该按键的绑定吗？";
        }

        // For each of the six known ids the title is replaced by the button's name. The generic
        // titles above therefore show only for an id outside that set.
        String clickButtonId = this.clickButtonId;
        switch (clickButtonId) {
            case "01":
                title = "回家";
                break;
            case "02":
                title = "会客";
                break;
            case "03":
                title = "观影";
                break;
            case "06":
                title = "用餐";
                break;
            case "05":
                title = "阅读";
                break;
            case "04":
                title = "离家";
                break;
        }

        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setTitle(title)
                .setTitleColor(getResources().getColor(R.color.black))
                .setText(text)
                .setTextColor(getResources().getColor(R.color.main_theme_color1))
                .setPositive(confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Confirming in unbind mode sends the delete request. Otherwise
                        // bindSceneIds is cleared and SceneSelectActivity opens with request code
                        // 1, DoType 5 and Position set to the id as an int, e.g. "06" becomes 6.
                        // The answer arrives in onActivityResult.
                        if (unbind) {
                            deleteScenePanelButton();
                        } else {
                            bindSceneIds = "";
                            Intent intent = new Intent(ScenePanelFragment.this.context, SceneSelectActivity.class);
                            intent.putExtra("Position", Integer.parseInt(ScenePanelFragment.this.clickButtonId));
                            intent.putExtra("DoType", 5);
                            launcherForResult(intent, 1);
                        }
                    }
                })
                .setNegative(cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .configTitle(configTitle)
                .setGravity(Gravity.CENTER);
        // The delete label is drawn in red.
        if (unbind) {
            ConfigButton deletion = new ConfigButton() {
                @Override
                public void onConfig(ButtonParams params) {
                    params.textColor = ScenePanelFragment.this.getResources().getColor(R.color.red);
                }
            };
            builder.configPositive(deletion);
        }

        // Stored so the server replies can dismiss it.
        circleDialog = builder.create();
        circleDialog.show(this.getChildFragmentManager(), "");
    }

    //进入按键绑定页面
    private void startBindDataFragment(int keyCode) {
        // Reuses an existing ScenePanelBindFragment by passing it the new bundle, and only builds
        // one if none is found. The parent fragment is cast to MainFragment, so this works only
        // inside a MainFragment.
        Bundle bundle = new Bundle();
        bundle.putInt("KeyCode", keyCode);
        BaseTaskSupportFragment fragment = findFragment(ScenePanelBindFragment.class);
        if (fragment == null) {
            fragment = ScenePanelBindFragment.newInstance(bundle);
        } else {
            fragment.putNewBundle(bundle);
        }
        ((MainFragment) getParentFragment()).start(fragment, 2);
    }

    //控制图标显示
    private void controlKeyUI(String buttonId, boolean bind) {
        // Bound: only the overlay is hidden. Unbound: the icon is reset to its "_d" resource and
        // the overlay shown. Ids outside the six cases are ignored.
        switch (buttonId) {
            case "01":
                if (bind) {
                    ivHomeBind.setVisibility(View.INVISIBLE);
                } else {
                    ivHome.setImageResource(R.mipmap.ic_scene_getin_d);
                    ivHomeBind.setVisibility(View.VISIBLE);
                }
                break;
            case "02":

                if (bind) {
                    ivCoffeeBind.setVisibility(View.INVISIBLE);
                } else {
                    ivCoffee.setImageResource(R.mipmap.ic_scene_coffee_d);
                    ivCoffeeBind.setVisibility(View.VISIBLE);
                }
                break;
            case "03":

                if (bind) {
                    ivMoviceBind.setVisibility(View.INVISIBLE);
                } else {
                    ivMovice.setImageResource(R.mipmap.ic_scene_movie_d);
                    ivMoviceBind.setVisibility(View.VISIBLE);
                }
                break;
            case "06":

                if (bind) {
                    ivMealBind.setVisibility(View.INVISIBLE);
                } else {
                    ivMeals.setImageResource(R.mipmap.ic_scene_meals_d);
                    ivMealBind.setVisibility(View.VISIBLE);
                }
                break;
            case "05":

                if (bind) {
                    ivReadBind.setVisibility(View.INVISIBLE);
                } else {
                    ivRead.setImageResource(R.mipmap.ic_scene_read_d);
                    ivReadBind.setVisibility(View.VISIBLE);
                }
                break;
            case "04":

                if (bind) {
                    ivGetoutBind.setVisibility(View.INVISIBLE);
                } else {
                    ivGetout.setImageResource(R.mipmap.ic_scene_getout_d);
                    ivGetoutBind.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    //点击效果
    private void clickKeyUI(String buttonId) {
        // Gives the chosen button its plain icon and every other button its "_d" icon, so at most
        // one looks selected. Unknown ids change nothing.
        switch (buttonId) {
            case "01":
                ivHome.setImageResource(R.mipmap.ic_scene_getin);
                ivCoffee.setImageResource(R.mipmap.ic_scene_coffee_d);
                ivMovice.setImageResource(R.mipmap.ic_scene_movie_d);
                ivMeals.setImageResource(R.mipmap.ic_scene_meals_d);
                ivRead.setImageResource(R.mipmap.ic_scene_read_d);
                ivGetout.setImageResource(R.mipmap.ic_scene_getout_d);
                break;
            case "02":

                ivHome.setImageResource(R.mipmap.ic_scene_getin_d);
                ivCoffee.setImageResource(R.mipmap.ic_scene_coffee);
                ivMovice.setImageResource(R.mipmap.ic_scene_movie_d);
                ivMeals.setImageResource(R.mipmap.ic_scene_meals_d);
                ivRead.setImageResource(R.mipmap.ic_scene_read_d);
                ivGetout.setImageResource(R.mipmap.ic_scene_getout_d);
                break;
            case "03":

                ivHome.setImageResource(R.mipmap.ic_scene_getin_d);
                ivCoffee.setImageResource(R.mipmap.ic_scene_coffee_d);
                ivMovice.setImageResource(R.mipmap.ic_scene_movie);
                ivMeals.setImageResource(R.mipmap.ic_scene_meals_d);
                ivRead.setImageResource(R.mipmap.ic_scene_read_d);
                ivGetout.setImageResource(R.mipmap.ic_scene_getout_d);
                break;
            case "06":

                ivHome.setImageResource(R.mipmap.ic_scene_getin_d);
                ivCoffee.setImageResource(R.mipmap.ic_scene_coffee_d);
                ivMovice.setImageResource(R.mipmap.ic_scene_movie_d);
                ivMeals.setImageResource(R.mipmap.ic_scene_meals);
                ivRead.setImageResource(R.mipmap.ic_scene_read_d);
                ivGetout.setImageResource(R.mipmap.ic_scene_getout_d);
                break;
            case "05":

                ivHome.setImageResource(R.mipmap.ic_scene_getin_d);
                ivCoffee.setImageResource(R.mipmap.ic_scene_coffee_d);
                ivMovice.setImageResource(R.mipmap.ic_scene_movie_d);
                ivMeals.setImageResource(R.mipmap.ic_scene_meals_d);
                ivRead.setImageResource(R.mipmap.ic_scene_read);
                ivGetout.setImageResource(R.mipmap.ic_scene_getout_d);
                break;
            case "04":

                ivHome.setImageResource(R.mipmap.ic_scene_getin_d);
                ivCoffee.setImageResource(R.mipmap.ic_scene_coffee_d);
                ivMovice.setImageResource(R.mipmap.ic_scene_movie_d);
                ivMeals.setImageResource(R.mipmap.ic_scene_meals_d);
                ivRead.setImageResource(R.mipmap.ic_scene_read_d);
                ivGetout.setImageResource(R.mipmap.ic_scene_getout);
                break;
        }
    }


    /**
     * Returning true marks the long press as handled, so the normal click handler does not fire
     * for the same touch.
     */
    @OnLongClick({R.id.layGetHome, R.id.layCoffee, R.id.layMovice, R.id.layMeals, R.id.layRead, R.id.layGetout})
    public boolean onViewLongClicked(View view) {
        switch (view.getId()) {
            case R.id.layGetHome:
                startRebindSelectSceneAty("01");
                break;
            case R.id.layCoffee:

                startRebindSelectSceneAty("02");
                break;
            case R.id.layMovice:

                startRebindSelectSceneAty("03");
                break;
            case R.id.layMeals:

                startRebindSelectSceneAty("06");
                break;
            case R.id.layRead:
                startRebindSelectSceneAty("05");
                break;
            case R.id.layGetout:

                startRebindSelectSceneAty("04");
                break;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with result code 1 is handled, and data is then expected to be
        // non-null. Example: scenes 4 and 9 build "4,9," and the last comma is cut to give "4,9".
        // That string is sent for the button saved in clickButtonId.
        if (requestCode == 1) {
            if (resultCode == 1) {
                List<Scene> scenes = (List<Scene>) data.getSerializableExtra("Scenes");
                data.getIntExtra("Position", 0);
                if (scenes != null && scenes.size() > 0) {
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

    /**
     * Only the button in clickButtonId is sent. If smartManager is null, nothing is published and
     * no loading dialog appears, but bindSceneIds is still set.
     */
    private void boundScenePanelButton(String sceneIds) {
        bindSceneIds = sceneIds;

        RequestBase request = new RequestBase();
        request.setApi("boundScenePanelButton");
        request.setClientId(BaseApplication.getLoginInfo().getId());
        request.setDataParams("houseId", BaseApplication.selectHouseId);
        request.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        request.setDataParams("devId", mDevice.getDevId());
        List<RequestData> buttonList = new ArrayList<>();
        RequestData oneBtn = new RequestData();
        oneBtn.put("button", clickButtonId);
        oneBtn.put("sceId", sceneIds);
        buttonList.add(oneBtn);
        request.setDataParams("buttonList", buttonList);
        if (smartManager != null) {
            showLoadingDialog("正在绑定", "连接超时");
            smartManager.publish(request);
        }
    }

    //从服务器同步场景信息
    private void queryScenePanel() {
        // Sends the stored panel list version, which is 0 until a successful reply has saved one.
        RequestBase request = new RequestBase();
        request.setApi("queryScenePanel");
        request.setClientId(BaseApplication.getLoginInfo().getId());
        request.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        request.setDataParams("houseId", BaseApplication.selectHouseId);
        request.setDataParams("devId", mDevice.getDevId());
        request.setDataParams("scenePanelListVer", SPUtils.getInstance(context).getParam(SCENE_PANEL_VERSION, 0));
        if (smartManager != null) {
            smartManager.publish(request);
        }
    }

    /**
     * Sends the button's current scene ids so the server can match the binding being removed.
     */
    private void deleteScenePanelButton() {
        String btnId = clickButtonId;
        SecPanelButton secPanelButton = getSecPanelButton(clickButtonId);
        String sendId = secPanelButton.getSceId();

        RequestBase request = new RequestBase();
        request.setApi("deleteScenePanelButton");
        request.setClientId(BaseApplication.getLoginInfo().getId());
        request.setDataParams("houseId", BaseApplication.selectHouseId);
        request.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        request.setDataParams("devId", mDevice.getDevId());
        List<RequestData> buttonList = new ArrayList<>();
        RequestData oneBtn = new RequestData();
        oneBtn.put("button", btnId);
        oneBtn.put("sceId", sendId);
        buttonList.add(oneBtn);
        request.setDataParams("buttonList", buttonList);
        if (smartManager != null) {
            showLoadingDialog("正在删除", "连接超时");
            smartManager.publish(request);
        }
    }

    @Override
    public void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg, data);

        // The UI reacts only when the reply's client id equals the logged-in user's id, so bind
        // replies to other clients are ignored here.
        if ("boundScenePanelButton".equals(api)) {
            if (String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {
                hideLoadingDialog();

                // On success the button in clickButtonId at the time of the reply takes
                // bindSceneIds and its overlay is hidden. Other codes only show a message.
                if (code == 1) {
                    showShortToast("成功绑定");
                    SecPanelButton secPanelButton = getSecPanelButton(clickButtonId);
                    secPanelButton.setSceId(bindSceneIds);
                    controlKeyUI(secPanelButton.getButton(), true);
                } else if (code == 7) {
                    showShortToast("此场景已被绑定");
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    showShortToast("绑定失败");
                }

                if (circleDialog != null) {
                    circleDialog.dismiss();
                }
            }

        } else if ("queryScenePanel".equals(api)) {
            // The version is saved only when code is 1, but the data part below is parsed whatever
            // the code.
            try {
                if (code == 1) {
                    Gson gson = new Gson();
                    DeviceScenePanelJson deviceScenePanelJson = gson.fromJson(json, DeviceScenePanelJson.class);
                    if (deviceScenePanelJson != null) {
                        DeviceScenePanelJson.DataBeanX dataBeanX = deviceScenePanelJson.getData();
                        if (dataBeanX != null) {
                            int version = dataBeanX.getScenePanelListVer();
                            SPUtils.getInstance(this.context).setParam(SCENE_PANEL_VERSION, version);
                        }
                    }
                }

                Type type = new TypeToken<DeviceScenePanel>() {
                }.getType();
                // Bindings are rebuilt only when the reply names this device and carries a
                // non-empty button list. Every local button is first emptied, then filled from the
                // first matching entry with non-empty ids. Any other reply redraws all keys as
                // unbound.
                DeviceScenePanel deviceScenePanel = new Gson().fromJson(data, type);
                if (deviceScenePanel != null) {
                    if (deviceScenePanel.getDevId() != null && deviceScenePanel.getDevId().equals(mDevice.getDevId())
                            && deviceScenePanel.getButtonList() != null && deviceScenePanel.getButtonList().size() > 0) {
                        List<SecPanelButton> secPanelButtons = deviceScenePanel.getButtonList();
                        for (SecPanelButton secPanelButton : secPanelButtonList) {
                            secPanelButton.setSceId("");

                            boolean isBind = false;
                            for (SecPanelButton sp : secPanelButtons) {
                                if (secPanelButton.getButton().equals(sp.getButton())) { //找到按键

                                    if (sp.getSceId() != null && sp.getSceId().length() > 0) {
                                        isBind = true;
                                        secPanelButton.setSceId(sp.getSceId());
                                        break;
                                    }
                                }
                            }
                            controlKeyUI(secPanelButton.getButton(), isBind);
                        }
                        if (circleDialog != null) {
                            circleDialog.dismiss();
                        }
                    } else {
                        defaultUIData();
                    }
                } else {
                    defaultUIData();
                }
            } catch (Exception e) {
                // Any parse or UI error is logged and the screen stays as it was.
                Timber.e(e.getMessage(), e);
            }
        } else if ("deleteScenePanelButton".equals(api)) {
            // Same client check as the bind reply. On success the button loses its ids and shows
            // its overlay again.
            if (String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {
                hideLoadingDialog();

                if (code == 1) {
                    showShortToast("成功删除");
                    SecPanelButton secPanelButton = getSecPanelButton(clickButtonId);
                    secPanelButton.setSceId("");

                    controlKeyUI(secPanelButton.getButton(), false);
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
        } else if ("svrQueryDevInfo".equals(api)) {
            // Updates isOnline only for this device and only when the reply's devId is longer than
            // one character. "01" means online, other non-empty values offline, and an empty value
            // leaves it unchanged. Exceptions are dropped silently.
            try {
                DevInfo devInfo = new Gson().fromJson(data, DevInfo.class);
                if (devInfo != null) {
                    if (devInfo.getDevId() != null && devInfo.getDevId().length() > 1) {
                        String devId = devInfo.getDevId();
                        devInfo.getBattery();
                        devInfo.getGatewayMac();
                        String isOnline = devInfo.getIsOnline();
                        devInfo.getZbSignal();
                        if (devId != null && devId.equals(mDevice.getDevId())) {
                            if (isOnline != null && isOnline.length() > 0) {
                                if (isOnline.equals("01")) {
                                    this.isOnline = true;
                                } else {
                                    this.isOnline = false;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        } else if ("svrDevControl".equals(api)) {
            // The loading dialog is hidden for every code. On success for this device, the first
            // two characters of devStatus choose the icon to highlight. Example: "0601" highlights
            // the meals icon and shows "已执行". The loop returns after the first match.
            hideLoadingDialog();
            if (code == 1) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (!jsonObject.isNull("devId") && !jsonObject.isNull("devStatus")) {
                        String devId = jsonObject.getString("devId");
                        String devStatus = jsonObject.getString("devStatus");
                        if (devId != null && devId.equals(mDevice.getDevId())) {
                            if (devStatus != null && devStatus.length() >= 2) {
                                String buttonId = devStatus.substring(0, 2);
                                for (SecPanelButton secPanelButton : secPanelButtonList) {
                                    if (buttonId.equals(secPanelButton.getButton())) {
                                        //显示
                                        clickKeyUI(buttonId);
                                        showShortToast("已执行");
                                        return;
                                    }
                                }
                            }
                        }
                    }

                } catch (JSONException e) {
                }
            }
        } else if ("updateDevice".equals(api)) {
            // A matching device replaces mDevice with a clone, and the title is refreshed with the
            // new name.
            Device device = new Gson().fromJson(data, Device.class);
            if (device != null && mDevice.getDevId().equals(device.getDevId())) {
                mDevice = device.clone();
                mTitleView.setText(mDevice.getDevName());
            }
        } else if ("unboundDevice".equals(api)) {
            // For this client's own request, code 1 closes the page without comparing devices. For
            // other clients, the page closes only when the device MAC matches and code is 1.
            if (String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {

                if (code == 1) {
                    pop();
                }

            } else {
                Device device = new Gson().fromJson(data, Device.class);
                if (device != null) {
                    if (mDevice.getDevMac().equals(device.getDevMac())) {
                        if (code == 1) {
                            pop();
                        }
                    }
                }
            }
        }
    }
}
