/*
 * Manages one device's six scene keys and a list of devices linked to it; each key can be bound to
 * scenes, hidden or shown, or marked as the one-key button. init restores the cached key state and
 * builds the device list. Once the service connects, the fragment asks the server for the panel
 * state and loads the house's devices from the database before asking for the links. Every server
 * reply comes through onSmartServiceDataCallback, which routes on the api name and updates the
 * SecPanelButton models and views. Taps and picker results send requests through smartManager, and
 * clickButtonId, bindSceneIds and onkeyBindButtonId carry each request's context to its reply.
 */
package com.evtenor.smt.ui.fragment.device;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.TitleParams;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.db.manager.DeviceManager;
import com.evtenor.smt.db.manager.SceneManager;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.DevInfo;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceScenePanel;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.model.SecPanelButton;
import com.evtenor.smt.model.request.RequestBase;
import com.evtenor.smt.model.request.RequestData;
import com.evtenor.smt.ui.activity.device.DeviceInfoActivity;
import com.evtenor.smt.ui.activity.device.DeviceSelectActivity;
import com.evtenor.smt.ui.activity.scene.SceneSelectActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import timber.log.Timber;

@BindEventBus
public class VideoIntercomFragment extends BaseTaskSupportFragment {
    private static final String TAG = "VideoIntercom";

    @BindView(R.id.layoutGetin)
    ConstraintLayout layoutGetin;
    @BindView(R.id.tvGetinHide)
    TextView tvGetinHide;
    @BindView(R.id.ivHomeBind)
    ImageView ivHomeBind;
    @BindView(R.id.layoutCoffee)
    ConstraintLayout layoutCoffee;
    @BindView(R.id.tvCoffeeHide)
    TextView tvCoffeeHide;
    @BindView(R.id.ivCoffeeBind)
    ImageView ivCoffeeBind;
    @BindView(R.id.layoutMovie)
    ConstraintLayout layoutMovie;
    @BindView(R.id.tvMovieHide)
    TextView tvMovieHide;
    @BindView(R.id.ivMovieBind)
    ImageView ivMovieBind;
    @BindView(R.id.layoutGetout)
    ConstraintLayout layoutGetout;
    @BindView(R.id.tvGetoutHide)
    TextView tvGetoutHide;
    @BindView(R.id.ivGetoutBind)
    ImageView ivGetoutBind;
    @BindView(R.id.layoutRead)
    ConstraintLayout layoutRead;
    @BindView(R.id.tvReadHide)
    TextView tvReadHide;
    @BindView(R.id.ivReadBind)
    ImageView ivReadBind;
    @BindView(R.id.layoutMeals)
    ConstraintLayout layoutMeals;
    @BindView(R.id.tvMealsHide)
    TextView tvMealsHide;
    @BindView(R.id.ivMealsBind)
    ImageView ivMealsBind;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.deviceRecyclerView)
    EasyRecyclerView deviceRecyclerView;

    @BindView(R.id.tvKeyName)
    TextView tvKeyName;

    /**
     * Single cached instance handed out by newInstance; volatile so a write from one thread is
     * seen by the synchronized factory on another.
     */
    private static volatile BaseTaskSupportFragment baseFragment;

    List<Scene> sceneArrayList = new ArrayList<>();
    /**
     * Linked devices currently shown; this exact list object backs commonAdapter, so it is cleared
     * and refilled in place rather than replaced.
     */
    List<Device> deviceList = new ArrayList<>();
    /**
     * Every device of the selected house, loaded from the local database; server link replies
     * carry only ids, which are resolved against this list.
     */
    List<Device> allDeviceList = new ArrayList<>();

    private DeviceManager deviceManager;
    private CommonAdapter<Device> commonAdapter;
    private PopupWindow popupAction;

    private TextView tvHideShow;

    private SceneManager sceneManager;

    /**
     * Id of the key last tapped; the popup actions and the bind, unbind and hide replies all read
     * it to know which model to change.
     */
    private String clickButtonId = "01";
    /**
     * Six key models in the fixed order 01, 02, 03, 06, 05, 04, built in init and updated in place
     * by the server replies.
     */
    private List<SecPanelButton> secPanelButtonList;

    /**
     * Last dialog created by showDialog; reply handlers dismiss it once a bind, unbind or panel
     * query completes.
     */
    private BaseCircleDialog circleDialog = null;

    /**
     * Returns one shared instance, or a new one while the shared one is added, and replaces its
     * arguments on every call. Any arguments passed earlier are overwritten.
     */
    public static synchronized BaseTaskSupportFragment newInstance(Bundle bundle) {
        // A fresh instance is needed when the cached one is attached or has saved state, because
        // Fragment.setArguments throws once state is saved.
        if (baseFragment == null || baseFragment.isAdded() || baseFragment.isStateSaved()) {
            baseFragment = new VideoIntercomFragment();
        }
        baseFragment.setArguments(bundle);
        return baseFragment;
    }


    /**
     * The device this screen edits; init and every request read its id, so it must be set before
     * init runs.
     */
    private Device mDevice;
    /**
     * True only when the device status is "01"; a null status leaves the previous value, which
     * starts as false.
     */
    private boolean isOnline;

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        // The bundle must hold a Device under "Device"; its online flag is then recomputed with
        // the same "01" rule as setTitle.
        mDevice = ((Device) args.getSerializable("Device"));
        if (mDevice.getIsOnline() != null) {
            if (mDevice.getIsOnline().equals("01")) {
                isOnline = true;
            } else {
                isOnline = false;
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_video_intercom;
    }

    @Override
    public String setTitle() {
        // The top-right button passes the Device from the arguments, not mDevice, to the info
        // screen.
        setTopRightButton("更多", new OnClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(context, DeviceInfoActivity.class);
                Device device = (Device) getArguments().getSerializable("Device");
                intent.putExtra("Device", device);
                launcher(intent);
            }
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
            if (mDevice != null) {
                if (mDevice.getIsOnline() != null) {
                    if (mDevice.getIsOnline().equals("01")) {
                        isOnline = true;
                    } else {
                        isOnline = false;
                    }
                }
                // Titles the page with the device name; if no Device was passed, the fragment pops
                // itself and falls through to the default title.
                return mDevice.getDevName();
            } else {
                pop();
            }
        }
        return "可视对讲";
    }

    @Override
    protected void init() {
        initPopwin();

        sceneManager = DBManagerFactory.getInstance().getSceneManager();

        // Cached panel state is stored in SPUtils under the device id as JSON; Gson returns null
        // for an empty string, so a device with no cache takes the defaultUIData path.
        Type type = new TypeToken<DeviceScenePanel>() {
        }.getType();
        String deviceScenePanelJson = SPUtils.getInstance(context).getParam(mDevice.getDevId(), "");
        DeviceScenePanel deviceScenePanel = new Gson().fromJson(deviceScenePanelJson, type);

        // One model per key with an empty scene id, created in display order; the cached list is
        // then matched against these by button id.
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
                // For each key, three passes over the cached list: the first finds a non-empty
                // scene id, the second a hidden flag, the third a one-key flag. Example: cached
                // [{button "02", sceId "7", isShow 0}] marks 02 as bound to "7", dims it and shows
                // its hidden label, while the other five stay unbound and visible.
                for (SecPanelButton secPanelButton : secPanelButtonList) {
                    boolean isBind = false;
                    for (SecPanelButton sp : secPanelButtons) {
                        if (secPanelButton.getButton().equals(sp.getButton())) {
                            // A matching entry with an empty scene id does not count as bound, so
                            // the search carries on in case a later duplicate has one.
                            if (sp.getSceId() != null && sp.getSceId().length() > 0) {
                                isBind = true;
                                secPanelButton.setSceId(sp.getSceId());
                                break;
                            }
                        }
                    }
                    controlKeyUI(secPanelButton.getButton(), isBind);

                    boolean isShow = true;
                    // Visible is the default; only an explicit isShow of 0 in the cache hides the
                    // key.
                    secPanelButton.setIsShow(1);
                    for (SecPanelButton sp : secPanelButtons) {
                        if (secPanelButton.getButton().equals(sp.getButton())) {
                            if (sp.getIsShow() == 0) {
                                isShow = false;
                                secPanelButton.setIsShow(sp.getIsShow());
                                break;
                            }
                        }
                    }
                    controlUIIsShow(secPanelButton.getButton(), isShow);
                    for (SecPanelButton sp : secPanelButtons) {
                        if (secPanelButton.getButton().equals(sp.getButton())) {
                            // Only the label is set here; isOneBinding is not copied onto the
                            // model in this pass, whereas the queryScenePanel reply does copy it.
                            if (sp.getIsOneBinding() == 1) {
                                String button = secPanelButton.getButton();
                                switch (button) {
                                    case "01":
                                        tvKeyName.setText("回家");
                                        break;
                                    case "02":
                                        tvKeyName.setText("会客");
                                        break;
                                    case "03":
                                        tvKeyName.setText("观影");
                                        break;
                                    case "04":
                                        tvKeyName.setText("离家");
                                        break;
                                    case "05":
                                        tvKeyName.setText("阅读");
                                        break;
                                    case "06":
                                        tvKeyName.setText("用餐");
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            }
                        }
                    }
                }
            } else {
                // With no cached buttons, every key is shown as unbound, and visibility stays as
                // the layout defines it.
                defaultUIData();
            }
        } else {
            defaultUIData();
        }

        deviceManager = DBManagerFactory.getInstance().getDeviceManager();
        new ListViewManager(context, deviceRecyclerView.getRecyclerView()).setVerticalLayoutManager();
        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_action_device, deviceList) {
            @Override
            protected void convert(ViewHolder holder, Device device, int position) {
                // A devType that does not parse as an int falls back to 0, and the raw string is
                // still passed so DeviceUtils can choose the placeholder icon.
                if (device.getDevType() != null) {
                    int devType = 0;
                    try {
                        devType = Integer.parseInt(device.getDevType());
                    } catch (Exception e) {
                    }
                    int iconRes = DeviceUtils.getDevIconId(devType, device.getDevType());
                    ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                    // The bundled icon is only a placeholder; Glide replaces it with the device's
                    // iconUrl image once that loads.
                    Glide.with(mContext).load(device.getIconUrl()).centerCrop().placeholder(iconRes).into(ivIcon);
                }
                holder.setText(R.id.tvName, device.getDevName());
                holder.setText(R.id.tvRoomName, device.getRoomName());
                // The selection mark in the shared item layout is always hidden, because this list
                // is display-only.
                holder.setVisible(R.id.ivSelect, false);
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

                // Returning true consumes long presses so they do not fall through to the item's
                // click handling.
                return true;
            }
        });
        deviceRecyclerView.setAdapter(commonAdapter);

        // Load-more and pull-to-refresh are both switched off here; the listener re-requests the
        // links and closes the animation after Common.REFRESH_LOAD_TIME.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getDeviceRelation();
                refreshLayout.finishRefresh(Common.REFRESH_LOAD_TIME);
            }
        });
        // Requests that go through smartManager are sent from onConnectedServicComplete rather
        // than from here.
        needConnectServcie();
    }

    /**
     * Resets only the bound markers on all six keys; the scene ids and hidden state on the models
     * are left as they are.
     */
    private void defaultUIData() {
        controlKeyUI("01", false);
        controlKeyUI("02", false);
        controlKeyUI("03", false);
        controlKeyUI("04", false);
        controlKeyUI("05", false);
        controlKeyUI("06", false);
    }

    /**
     * The bind icon acts as an "unbound" marker: it is visible when no scene is bound and
     * invisible once one is.
     */
    private void controlKeyUI(String buttonId, boolean bind) {
        switch (buttonId) {
            case "01":
                if (bind) {
                    ivHomeBind.setVisibility(View.INVISIBLE);
                } else {
                    ivHomeBind.setVisibility(View.VISIBLE);
                }
                break;
            case "02":
                if (bind) {
                    ivCoffeeBind.setVisibility(View.INVISIBLE);
                } else {
                    ivCoffeeBind.setVisibility(View.VISIBLE);
                }
                break;
            case "03":
                if (bind) {
                    ivMovieBind.setVisibility(View.INVISIBLE);
                } else {
                    ivMovieBind.setVisibility(View.VISIBLE);
                }
                break;
            case "04":
                if (bind) {
                    ivGetoutBind.setVisibility(View.INVISIBLE);
                } else {
                    ivGetoutBind.setVisibility(View.VISIBLE);
                }
                break;
            case "05":
                if (bind) {
                    ivReadBind.setVisibility(View.INVISIBLE);
                } else {
                    ivReadBind.setVisibility(View.VISIBLE);
                }
                break;
            case "06":
                if (bind) {
                    ivMealsBind.setVisibility(View.INVISIBLE);
                } else {
                    ivMealsBind.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A hidden key stays tappable but is dimmed to 70% opacity and shows its hidden label; a
     * visible key is fully opaque with the label hidden.
     */
    private void controlUIIsShow(String buttonId, boolean isShow) {
        switch (buttonId) {
            case "01":
                if (isShow) {
                    layoutGetin.setAlpha(1);
                    tvGetinHide.setVisibility(View.INVISIBLE);
                } else {
                    layoutGetin.setAlpha((float) 0.7);
                    tvGetinHide.setVisibility(View.VISIBLE);
                }
                break;
            case "02":
                if (isShow) {
                    layoutCoffee.setAlpha(1);
                    tvCoffeeHide.setVisibility(View.INVISIBLE);
                } else {
                    layoutCoffee.setAlpha((float) 0.7);
                    tvCoffeeHide.setVisibility(View.VISIBLE);
                }
                break;
            case "03":
                if (isShow) {
                    layoutMovie.setAlpha(1);
                    tvMovieHide.setVisibility(View.INVISIBLE);
                } else {
                    layoutMovie.setAlpha((float) 0.7);
                    tvMovieHide.setVisibility(View.VISIBLE);
                }
                break;
            case "04":
                if (isShow) {
                    layoutGetout.setAlpha(1);
                    tvGetoutHide.setVisibility(View.INVISIBLE);
                } else {
                    layoutGetout.setAlpha((float) 0.7);
                    tvGetoutHide.setVisibility(View.VISIBLE);
                }
                break;
            case "05":
                if (isShow) {
                    layoutRead.setAlpha(1);
                    tvReadHide.setVisibility(View.INVISIBLE);
                } else {
                    layoutRead.setAlpha((float) 0.7);
                    tvReadHide.setVisibility(View.VISIBLE);
                }
                break;
            case "06":
                if (isShow) {
                    layoutMeals.setAlpha(1);
                    tvMealsHide.setVisibility(View.INVISIBLE);
                } else {
                    layoutMeals.setAlpha((float) 0.7);
                    tvMealsHide.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onConnectedServicComplete() {
        // Order matters: the callback is registered before any publish so replies are not missed,
        // and the linked list is emptied before the database reload so stale rows do not show.
        registerSmtServiceDataCallback();
        queryScenePanel();
        deviceList.clear();
        commonAdapter.notifyDataSetChanged();
        refreshDeviceList();
    }

    @Override
    public void onRefreshGlobalVariable(String key) {
        super.onRefreshGlobalVariable(key);
        // A "queryDevice" refresh reloads the house devices and, through refreshDeviceList, the
        // link list as well.
        if ("queryDevice".equals(key)) {
            refreshDeviceList();
        }
    }

    private void refreshDeviceList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Device>> emitter) {
                // Runs on an io thread: devices of the selected house, newest first and then by
                // ascending port.
                List<Device> results = deviceManager.queryBuilder()
                        .orderDesc(DeviceDao.Properties.CreatedTime)
                        .orderAsc(DeviceDao.Properties.DevPort)
                        .where(DeviceDao.Properties.HouseId.eq(BaseApplication.selectHouseId))
                        .build()
                        .list();
                emitter.onNext(results);
            }
        }).subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(List<Device> value) {
                // Runs on the main thread; allDeviceList is replaced before getDeviceRelation is
                // sent, so the link reply can resolve its ids against fresh data.
                allDeviceList.clear();
                if (value != null && value.size() > 0) {
                    allDeviceList.addAll(value);
                }
                getDeviceRelation();
            }
        });
    }

    /**
     * 保存对讲关联的设备
     *
     * @param devIds 关联设备的 ID
     */
    private void addDeviceRelation(String[] devIds) {
        // Sends the whole new set of linked ids for this parent device with type 1; the reply is
        // handled in the "addDeviceRelation" branch, which rebuilds deviceList.
        RequestBase request = new RequestBase();
        request.setApi("addDeviceRelation");
        request.setClientId(BaseApplication.getLoginInfo().getId());
        request.setDataParams("houseId", BaseApplication.selectHouseId);
        request.setDataParams("parentId", mDevice.getDevId());
        request.setDataParams("type", 1);
        request.setDataParams("devIds", devIds);
        // The loading dialog is shown only when a request is actually published; with no
        // smartManager nothing is sent and nothing waits.
        if (smartManager != null) {
            showLoadingDialog("正在绑定", "连接超时");
            smartManager.publish(request);
        }
    }

    /**
     * 获取对讲关联的设备
     */
    private void getDeviceRelation() {
        // Asks for the ids linked to this device with type 1 and version 0; the reply fills
        // deviceList from allDeviceList.
        RequestBase request = new RequestBase();
        request.setApi("getDeviceRelation");
        request.setClientId(BaseApplication.getLoginInfo().getId());
        request.setDataParams("houseId", BaseApplication.selectHouseId);
        request.setDataParams("parentId", mDevice.getDevId());
        request.setDataParams("type", 1);
        request.setDataParams("intercomBindDevListVer", 0);
        if (smartManager != null) {
            smartManager.publish(request);
        }
    }

    @Override
    protected void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg, data);
        // Bind, unbind and hide replies go to every client, so the client id check lets only the
        // sender react with a toast and UI changes.
        if ("boundScenePanelButton".equals(api)) {//绑定场景
            if (String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {
                hideLoadingDialog();
                if (code == 1) {
                    showShortToast("成功绑定");
                    SecPanelButton secPanelButton = getSecPanelButton(clickButtonId);
                    // The reply body is not read: the model takes bindSceneIds and clickButtonId
                    // as they were when the request went out, so both must stay unchanged until
                    // the reply arrives.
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
        } else if ("queryScenePanel".equals(api)) {//查询场景面板
            try {
                Type type = new TypeToken<DeviceScenePanel>() {}.getType();
                DeviceScenePanel deviceScenePanel = new Gson().fromJson(data, type);
                if (deviceScenePanel != null) {
                    // Replies for other devices are ignored, and a reply with an empty button list
                    // resets the bound markers through defaultUIData.
                    if (deviceScenePanel.getDevId() != null && deviceScenePanel.getDevId().equals(mDevice.getDevId())) {
                        if (deviceScenePanel.getButtonList() != null && deviceScenePanel.getButtonList().size() > 0) {
                            List<SecPanelButton> secPanelButtons = deviceScenePanel.getButtonList();
                            Timber.tag(TAG).d("queryScenePanel secPanelButtons:" + secPanelButtons);
                            for (SecPanelButton secPanelButton : secPanelButtonList) {
                                boolean isBind = false;
                                // Each scene id is cleared before matching, so a key the server no
                                // longer binds becomes unbound instead of keeping its old id.
                                secPanelButton.setSceId("");
                                for (SecPanelButton sp : secPanelButtons) {
                                    if (secPanelButton.getButton().equals(sp.getButton())) {
                                        if (sp.getSceId() != null && sp.getSceId().length() > 0) {
                                            isBind = true;
                                            secPanelButton.setSceId(sp.getSceId());
                                            break;
                                        }
                                    }
                                }
                                controlKeyUI(secPanelButton.getButton(), isBind);

                                boolean isShow = true;
                                secPanelButton.setIsShow(1);
                                for (SecPanelButton sp : secPanelButtons) {
                                    if (secPanelButton.getButton().equals(sp.getButton())) {
                                        if (sp.getIsShow() == 0) {
                                            isShow = false;
                                            secPanelButton.setIsShow(sp.getIsShow());
                                            break;
                                        }
                                    }
                                }
                                controlUIIsShow(secPanelButton.getButton(), isShow);
                                for (SecPanelButton sp : secPanelButtons) {
                                    if (secPanelButton.getButton().equals(sp.getButton())) {
                                        if (sp.getIsOneBinding() == 1) {
                                            // isOneBinding is copied onto the model only when it
                                            // is 1; a key already marked keeps that mark if the
                                            // server omits it.
                                            secPanelButton.setIsOneBinding(1);
                                            String button = secPanelButton.getButton();
                                            switch (button) {
                                                case "01":
                                                    tvKeyName.setText("回家");
                                                    break;
                                                case "02":
                                                    tvKeyName.setText("会客");
                                                    break;
                                                case "03":
                                                    tvKeyName.setText("观影");
                                                    break;
                                                case "04":
                                                    tvKeyName.setText("离家");
                                                    break;
                                                case "05":
                                                    tvKeyName.setText("阅读");
                                                    break;
                                                case "06":
                                                    tvKeyName.setText("用餐");
                                                    break;
                                                default:
                                                    break;
                                            }
                                            break;
                                        }
                                    }
                                }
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
                } else {
                    defaultUIData();
                }
            } catch (Exception e) {
                // A malformed reply is logged and leaves the current key state unchanged.
                Timber.e(e.getMessage(), e);
            }
        } else if ("deleteScenePanelButton".equals(api)) {//解绑场景
            if (String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {
                hideLoadingDialog();
                if (code == 1) {
                    showShortToast("成功解绑");
                    SecPanelButton secPanelButton = getSecPanelButton(clickButtonId);
                    // After a successful unbind, the model's scene id is emptied, so the next tap
                    // on this key opens the bind dialog instead of the menu.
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
            try {
                DevInfo devInfo = new Gson().fromJson(data, DevInfo.class);
                if (devInfo != null) {
                    // Only a reply for this device with a devId longer than one character changes
                    // the online flag, and an empty status leaves it unchanged.
                    if (devInfo.getDevId() != null && devInfo.getDevId().length() > 1) {
                        String devId = devInfo.getDevId();
                        devInfo.getBattery();
                        devInfo.getGatewayMac();
                        String isOnline = devInfo.getIsOnline();
                        devInfo.getZbSignal();
                        if (devId != null && devId.equals(mDevice.getDevId())) {
                            if (isOnline != null && isOnline.length() > 0) {
                                if (isOnline.equals("01")) {
                                    // The local isOnline shadows the field, so the field is
                                    // written through this.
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

        } else if ("updateDevice".equals(api)) {
            Device device = new Gson().fromJson(data, Device.class);
            if (device != null && mDevice.getDevId().equals(device.getDevId())) {
                // A clone is stored, so the rest of the fragment keeps its own copy of the updated
                // device.
                mDevice = device.clone();
                mTitleView.setText(mDevice.getDevName());
            }
        }
        // This check starts a new if chain, so it runs after the branch above has run for any api.
        if ("unboundDevice".equals(api)) {
            if (String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {
                if (code == 1) {
                    // When this client sent the unbind, any successful unbind closes the screen,
                    // whatever the device; when another client sent it, the screen closes only if
                    // the MAC matches this device.
                    pop();
                }
            } else {
                Device device = new Gson().fromJson(data, Device.class);
                if (device != null && mDevice.getDevMac().equals(device.getDevMac())) {
                    if (code == 1) {
                        pop();
                    }
                }
            }
        } else if ("updateBtnIsShow".equals(api)) {
            try {
                JSONObject dataObject = new JSONObject(data);
                // Replies naming another device are dropped; if the body cannot be parsed,
                // handling goes on as if it were for this device.
                if (!dataObject.isNull("devId")) {
                    String devId = dataObject.getString("devId");
                    if (devId != null && !devId.equals(mDevice.getDevId())) {
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {
                hideLoadingDialog();
                if (code == 1) {
                    showShortToast("修改成功");
                    // The label changes only after a one-key request, because the hide/show
                    // request empties onkeyBindButtonId; the key's hidden state is not changed in
                    // this branch.
                    if (onkeyBindButtonId != null && onkeyBindButtonId.length() > 0) {
                        String button = onkeyBindButtonId;
                        switch (button) {
                            case "01":
                                tvKeyName.setText("回家");
                                break;
                            case "02":
                                tvKeyName.setText("会客");
                                break;
                            case "03":
                                tvKeyName.setText("观影");
                                break;
                            case "04":
                                tvKeyName.setText("离家");
                                break;
                            case "05":
                                tvKeyName.setText("阅读");
                                break;
                            case "06":
                                tvKeyName.setText("用餐");
                                break;
                            default:
                                break;
                        }
                    }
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
            }
        } else if ("addDeviceRelation".equals(api)) {//保存关联设备
            // The loading dialog is closed for any client's reply, but only a successful reply for
            // this parent device rebuilds the list.
            hideLoadingDialog();
            Log.d(TAG, "addDeviceRelation data:" + data);
            if (code == 1) {
                try {
                    JSONObject dataObject = new JSONObject(data);
                    if (!dataObject.isNull("parentId")) {
                        String parentId = dataObject.getString("parentId");
                        if (parentId.equals(mDevice.getDevId())) {
                            if (!dataObject.isNull("devIds")) {
                                String jsonList = dataObject.getString("devIds");
                                deviceList.clear();
                                Type type = new TypeToken<List<String>>() {}.getType();
                                // devIds arrives as a JSON array string. The list is rebuilt in
                                // allDeviceList order, so ids missing from the local database are
                                // dropped; for example, ids [A, C] against local [A, B] show only
                                // A.
                                List<String> devIdList = new Gson().fromJson(jsonList, type);
                                if (devIdList != null && devIdList.size() > 0) {
                                    for (Device device : allDeviceList) {
                                        if (devIdList.contains(device.getDevId())) {
                                            deviceList.add(device);
                                        }
                                    }
                                }
                                commonAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (code == 10) {
                showShortToast(getString(R.string.str_param_null));
            } else if (code == 12) {
                showShortToast(getString(R.string.str_user_notexist));
            } else if (code == 20) {
                showShortToast(getString(R.string.str_user_noperm));
            } else {
                showShortToast("保存失败");
            }
        } else if ("getDeviceRelation".equals(api)) {
            if (code == 1) {
                try {
                    JSONObject dataObject = new JSONObject(data);
                    if (!dataObject.isNull("parentId")) {
                        String parentId = dataObject.getString("parentId");
                        if (parentId.equals(mDevice.getDevId())) {
                            if (!dataObject.isNull("devIds")) {
                                String jsonList = dataObject.getString("devIds");
                                Type type = new TypeToken<List<String>>() {}.getType();
                                List<String> devIdList = new Gson().fromJson(jsonList, type);
                                // An empty or null id list still clears deviceList and refreshes
                                // the adapter, so the screen shows no linked devices.
                                deviceList.clear();
                                if (devIdList != null && devIdList.size() > 0) {
                                    for (Device device : allDeviceList) {
                                        if (devIdList.contains(device.getDevId())) {
                                            deviceList.add(device);
                                        }
                                    }
                                }
                                commonAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (code == 10) {
                showShortToast(getString(R.string.str_param_null));
            } else if (code == 12) {
                showShortToast(getString(R.string.str_user_notexist));
            } else if (code == 20) {
                showShortToast(getString(R.string.str_user_noperm));
            }
        }
    }

    @OnClick({R.id.layoutOneKey, R.id.layoutGetin, R.id.layoutCoffee, R.id.layoutMovie, R.id.layoutGetout, R.id.layoutRead, R.id.layoutMeals, R.id.layoutEdit})
    void onClick(View view) {
        if (view.getId() == R.id.layoutOneKey) {
            // The one-key picker reports its choice through onFragmentResult with request code 1.
            startForResult(VideoIntercomSelectFragment.newInstance(null), 1);
        } else if (view.getId() == R.id.layoutGetin) {
            onClickOneKey("01", view);
        } else if (view.getId() == R.id.layoutCoffee) {
            onClickOneKey("02", view);
        } else if (view.getId() == R.id.layoutMovie) {
            onClickOneKey("03", view);
        } else if (view.getId() == R.id.layoutGetout) {
            onClickOneKey("04", view);
        } else if (view.getId() == R.id.layoutRead) {
            onClickOneKey("05", view);
        } else if (view.getId() == R.id.layoutMeals) {
            onClickOneKey("06", view);
        } else if (view.getId() == R.id.layoutEdit) {
            // Opens the device picker in mode 6 with the ids already linked; its result comes back
            // with result code 2 in onActivityResult.
            Intent intent = new Intent(context, DeviceSelectActivity.class);
            intent.putExtra("Position", 0);
            intent.putExtra("DoType", 6);
            List<String> selDevIds = new ArrayList<>();
            for (Device device : deviceList) {
                selDevIds.add(device.getDevId());
            }
            intent.putExtra("DevIdList", (Serializable) selDevIds);
            launcherForResult(intent, 1);
        }
    }

    /**
     * Being offline only shows a toast; the key is still recorded as clicked, and the menu or bind
     * dialog still opens.
     */
    private void onClickOneKey(String buttonId, View buttonView) {
        if (!isOnline) {
            showShortToast("设备不在线");
        }
        clickButtonId = buttonId;
        SecPanelButton secPanelButton = getSecPanelButton(buttonId);
        if (secPanelButton != null) {
            String sceneIds = secPanelButton.getSceId();
            Timber.tag(TAG).d("onClickOneKey sceneIds:" + sceneIds);
            // A key with a scene id opens the hide/unbind popup; a key with no scene id opens the
            // dialog that offers to bind one.
            if (sceneIds != null && sceneIds.length() > 0) {
                showEditMenu(buttonView, secPanelButton);
            } else {
                showDialog(sceneIds);
            }
        }
    }

    private void showDialog(String sceneIds) {
        ConfigTitle configTitle = new ConfigTitle() {
            @Override
            public void onConfig(TitleParams titleParams) {
                titleParams.gravity = Gravity.CENTER;
                titleParams.isShowBottomDivider = true;
            }
        };

        String title = "未绑定场景";
        String cancel = "取消";
        String confirm = "绑定";
        String text = "该按键未绑定场景，确定前往绑定？";

        CircleDialog.Builder builder;
        // The dialog is titled with the clicked key's name; an unknown id keeps the generic
        // unbound title.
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
            case "04":
                title = "离家";
                break;
            case "05":
                title = "阅读";
                break;
            case "06":
                title = "用餐";
                break;
            default:
                break;
        }

        builder = new CircleDialog.Builder()
                .setTitle(title)
                .setTitleColor(getResources().getColor(R.color.black))
                .setText(text)
                .setTextColor(getResources().getColor(R.color.main_theme_color1))
                .setPositive(confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置按键绑单场景
                        bindSceneIds = "";
                        Intent intent = new Intent(context, SceneSelectActivity.class);
                        // The key id is passed as a number, so "06" becomes 6. The scene picker's
                        // result arrives with result code 1 in onActivityResult, and bindSceneIds
                        // is emptied until a new request sets it.
                        intent.putExtra("Position", Integer.parseInt(clickButtonId));
                        intent.putExtra("DoType", 5);
                        launcherForResult(intent, 1);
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

    /**
     * Finds the model for a key id. An unknown id returns a new detached "01" model, so changes
     * made to it reach neither secPanelButtonList nor the views.
     */
    private SecPanelButton getSecPanelButton(String btnId) {
        for (SecPanelButton secPanelButton : secPanelButtonList) {
            if (btnId.equals(secPanelButton.getButton())) {
                Log.d(TAG, "getSecPanelButton:" + secPanelButton.toString());
                return secPanelButton;
            }
        }
        return new SecPanelButton("01", "");
    }

    /**
     * Requests the full panel state for this device with version 0; the reply updates every key
     * through the "queryScenePanel" branch.
     */
    private void queryScenePanel() {
        RequestBase request = new RequestBase();
        request.setApi("queryScenePanel");
        request.setClientId(BaseApplication.getLoginInfo().getId());
        request.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        request.setDataParams("houseId", BaseApplication.selectHouseId);
        request.setDataParams("devId", mDevice.getDevId());
        request.setDataParams("scenePanelListVer", 0);
        if (smartManager != null) {
            smartManager.publish(request);
        }
    }

    /**
     * Sends the clicked key together with its current scene id; the reply handler clears the id on
     * success.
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

    /**
     * Two modes. With isOneKey false, the clicked key's visibility is set to isShow while its
     * one-key flag is kept, and onkeyBindButtonId is emptied so the reply does not relabel the
     * one-key text. With isOneKey true, onkeyBindButtonId is marked as the one-key button with its
     * current visibility, and the isShow argument is not used.
     */
    private void updateBtnIsShow(boolean isOneKey, int isShow) {
        RequestBase request = new RequestBase();
        request.setApi("updateBtnIsShow");
        request.setClientId(BaseApplication.getLoginInfo().getId());
        request.setDataParams("houseId", BaseApplication.selectHouseId);
        request.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        request.setDataParams("devId", mDevice.getDevId());
        if (!isOneKey) {
            onkeyBindButtonId = "";
            SecPanelButton secPanelButton = getSecPanelButton(clickButtonId);
            request.setDataParams("button", clickButtonId);
            request.setDataParams("isShow", isShow);
            request.setDataParams("isOneBinding", secPanelButton.getIsOneBinding());
        } else {
            SecPanelButton secPanelButton = getSecPanelButton(onkeyBindButtonId);
            request.setDataParams("button", onkeyBindButtonId);
            request.setDataParams("isOneBinding", 1);
            request.setDataParams("isShow", secPanelButton.getIsShow());
        }
        if (smartManager != null) {
            showLoadingDialog("正在删除", "连接超时");
            smartManager.publish(request);
        }
    }

    /**
     * Scene ids of the bind request in flight; the success reply copies them onto the clicked
     * key's model.
     */
    private String bindSceneIds = "";

    /**
     * Binds clickButtonId to a comma-separated list of scene ids, such as "3,8", sent as a single
     * button entry.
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

    /**
     * Tapping again while the popup is open closes it. Otherwise the menu offers "hide" for a
     * visible key and "show" for a hidden one.
     */
    public void showEditMenu(View v, SecPanelButton secPanelButton) {
        if (popupAction.isShowing()) {
            popupAction.dismiss();
        } else {
            if (secPanelButton.getIsShow() == 1) {
                tvHideShow.setText("隐藏");
            } else {
                tvHideShow.setText("显示");
            }
            final int[] location = new int[2];
            v.getLocationOnScreen(location);

            // The popup's right edge sits 6 px left of the view's right edge, just below it.
            // Example: a view at x 100 and width 300 with a 390 px popup gives x = 100 + 300 - 390
            // - 6 = 4.
            popupAction.showAtLocation(v, Gravity.NO_GRAVITY,
                    location[0] + v.getWidth() - popupAction.getWidth() - 6,
                    location[1] + v.getHeight());
        }
    }

    private void initPopwin() {
        // The popup is built once and reused; showEditMenu relies on both popupAction and
        // tvHideShow being set here first.
        if (popupAction == null) {
            final View popupView = getLayoutInflater().inflate(R.layout.popupwin_videointercom, null);
            tvHideShow = popupView.findViewById(R.id.tvHideShow);
            popupView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // A touch that lands outside the popup view's bounds, or arrives as
                    // ACTION_OUTSIDE, closes the popup and is consumed.
                    if (event.getAction() == MotionEvent.ACTION_DOWN && (x < 0 || x >= v.getWidth() || y < 0 || y >= v.getHeight())) {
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
            popupView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (popupAction.isShowing()) {
                            popupAction.dismiss();
                        }
                        return true;
                    }
                    return false;
                }
            });
            popupView.findViewById(R.id.doHide).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popupAction.isShowing()) {
                        popupAction.dismiss();
                    }
                    // Inverts the clicked key's current visibility: 1 becomes 0, and any other
                    // value becomes 1.
                    SecPanelButton secPanelButton = getSecPanelButton(clickButtonId);
                    int isShow;
                    if (secPanelButton.getIsShow() == 1) {
                        isShow = 0;
                    } else {
                        isShow = 1;
                    }
                    updateBtnIsShow(false, isShow);
                }
            });
            popupView.findViewById(R.id.doUnbind).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popupAction.isShowing()) {
                        popupAction.dismiss();
                    }
                    deleteScenePanelButton();
                }
            });
            // Fixed width of 130 dp; showEditMenu reads this width to position the popup. The
            // popup is not focusable and closes on outside touches.
            popupAction = new PopupWindow(popupView, DensityUtil.dp2px(context, 130), ViewGroup.LayoutParams.WRAP_CONTENT, false);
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
     * Key chosen in the one-key picker; the "updateBtnIsShow" reply reads it to set the one-key
     * label.
     */
    private String onkeyBindButtonId = "";

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            // A missing key code falls back to "01", which is then sent as the new one-key button.
            String keyCode = data.getString("KeyCode", "01");
            Timber.d("keyCode:" + keyCode);
            onkeyBindButtonId = keyCode;
            updateBtnIsShow(true, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            List<Scene> scenes = (List<Scene>) data.getSerializableExtra("Scenes");
            if (scenes != null && scenes.size() > 0) {
                String bSceIds = "";
                for (Scene sce : scenes) {
                    // Scene ids are joined with a trailing comma that is then cut off; scenes 3
                    // and 8 give "3,8," and then "3,8".
                    bSceIds = bSceIds + (sce.getSceId() + ",");
                }
                bSceIds = bSceIds.substring(0, bSceIds.length() - 1);
                if (bSceIds.length() > 0) {
                    boundScenePanelButton(bSceIds);
                }
            } else {
                showShortToast("您没有选择场景");
            }
        }
        if (requestCode == 1 && resultCode == 2) {
            // A local list that shadows the deviceList field. An empty selection still sends an
            // empty id array, which replaces all existing links.
            List<Device> deviceList = (List<Device>) data.getSerializableExtra("DeviceList");
            Log.d(TAG, "select deviceList:" + deviceList);
            if (deviceList != null) {
                String[] devIds = new String[deviceList.size()];
                for (int i = 0; i < deviceList.size(); i++) {
                    devIds[i] = deviceList.get(i).getDevId();
                }
                addDeviceRelation(devIds);
            }
        }
    }
}
