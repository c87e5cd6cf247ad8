/*
 * Runs the detail screen for one intercom device. The screen has six scene keys, coded "01" to
 * "06", and each key can be bound to scenes, hidden, or marked as the one-key button. It also
 * lists the devices linked to the intercom. Key settings come first from a panel cached under the
 * device id, then from the server: requests go out through SmartHomeManager.publish, and replies
 * come back through onSmartHomeServiceDataCallback, which dispatches on the event type and redraws
 * the views. secPanelButtonList holds the local state of the six keys, while clickButtonId,
 * bindSceneIds and onkeyBindButtonId record which key and scenes a pending request concerns, so
 * replies are read against them.
 */
package com.evtenor.smt.ui.fragment.center;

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

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.TitleParams;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.db.manager.DeviceManager;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.DevInfo;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.model.panel.DeviceScenePanel;
import com.evtenor.smt.model.panel.SecPanelButton;
import com.evtenor.smt.model.request.RequestBase;
import com.evtenor.smt.model.request.RequestData;
import com.evtenor.smt.servicenew.SmartHomeManager;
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

/**
 * 可视对讲
 */
@BindEventBus
public class VideoIntercomFragment extends ABaseTaskSupportFragment {
    /**
     * The device shown on this screen. It is read from the "Device" argument in setTitle and
     * replaced by a clone when a matching updateDevice event arrives. init and every request
     * builder dereference it.
     */
    private Device mDevice;
    /**
     * True only when the device's online status string is "01". It starts false and is updated by
     * setTitle and by svrQueryDevInfo replies for this device.
     */
    private boolean isOnline;

    /**
     * Each key has three views: a layout, a bind icon that stays visible while the key is unbound,
     * and a label shown while the key is hidden. Key "05" uses these Read views.
     */
    @BindView(R.id.layoutRead)
    ConstraintLayout layoutRead;
    @BindView(R.id.ivReadBind)
    ImageView ivReadBind;
    @BindView(R.id.tvReadHide)
    TextView tvReadHide;

    /**
     * Views for key "06".
     */
    @BindView(R.id.layoutMeals)
    ConstraintLayout layoutMeals;
    @BindView(R.id.ivMealsBind)
    ImageView ivMealsBind;
    @BindView(R.id.tvMealsHide)
    TextView tvMealsHide;

    /**
     * Views for key "01". The layout and hidden label use Getin names, while the bind icon is
     * ivHomeBind.
     */
    @BindView(R.id.layoutGetin)
    ConstraintLayout layoutGetin;
    @BindView(R.id.ivHomeBind)
    ImageView ivHomeBind;
    @BindView(R.id.tvGetinHide)
    TextView tvGetinHide;

    /**
     * Views for key "02".
     */
    @BindView(R.id.layoutCoffee)
    ConstraintLayout layoutCoffee;
    @BindView(R.id.ivCoffeeBind)
    ImageView ivCoffeeBind;
    @BindView(R.id.tvCoffeeHide)
    TextView tvCoffeeHide;

    /**
     * Views for key "03".
     */
    @BindView(R.id.layoutMovie)
    ConstraintLayout layoutMovie;
    @BindView(R.id.ivMovieBind)
    ImageView ivMovieBind;
    @BindView(R.id.tvMovieHide)
    TextView tvMovieHide;

    /**
     * Views for key "04".
     */
    @BindView(R.id.layoutGetout)
    ConstraintLayout layoutGetout;
    @BindView(R.id.ivGetoutBind)
    ImageView ivGetoutBind;
    @BindView(R.id.tvGetoutHide)
    TextView tvGetoutHide;

    /**
     * Shows the label of the key flagged as the one-key button. It is set from the cached panel,
     * from queryScenePanel replies, and after a successful one-key updateBtnIsShow reply.
     */
    @BindView(R.id.tvKeyName)
    TextView tvKeyName;

    @BindView(R.id.deviceRecyclerView)
    EasyRecyclerView deviceRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Adapter over deviceList, the devices linked to this intercom.
     */
    private CommonAdapter<Device> commonAdapter;
    private DeviceManager deviceManager;
    /**
     * Linked devices shown in the list. It is rebuilt from allDeviceList whenever a relation reply
     * arrives, so it is only as complete as allDeviceList is at that moment.
     */
    List<Device> deviceList;

    /**
     * Edit menu for a bound key, built once in initPopwin. tvHideShow is its hide/show toggle
     * label.
     */
    private PopupWindow popupAction;
    private TextView tvHideShow;

    /**
     * All devices of the selected house from the local database, filled by refreshDeviceList and
     * used as the lookup source for relation replies.
     */
    List<Device> allDeviceList;

    /**
     * Key chosen in the one-key selection. updateBtnIsShow reads it in one-key mode, as does that
     * request's reply. It is cleared whenever a visibility-only update is sent.
     */
    private String onkeyBindButtonId = "";

    /**
     * Shared by the one-key selection fragment (result code 1, handled in onFragmentResult) and
     * the device picker activity (result code 2, handled in onActivityResult). The callback path
     * and result code tell the two apart.
     */
    private final int REQUEST_CODE_ONE_KEY_CONTROL = 1;
    private final int REQUEST_CODE_BOUND_SCENE = 2;
    /**
     * Key the user tapped last. Bind, unbind and hide requests, and their replies, all act on this
     * key, so it must not change while one of them is pending.
     */
    private String clickButtonId = "01";
    /**
     * Last dialog built by showDialog. It is dismissed when a bind, unbind or non-empty panel
     * query reply arrives.
     */
    private BaseCircleDialog circleDialog = null;
    /**
     * Comma-joined scene ids of the pending bind request. They are copied into the tapped key's
     * record when the server confirms.
     */
    private String bindSceneIds = "";//绑定scene

    /**
     * Local state of the six keys, one record each, in the order 01, 02, 03, 06, 05, 04. All
     * lookups go through getSecPanelButton.
     */
    private List<SecPanelButton> secPanelButtonList;

    @Override
    protected int getContentView() {
        return R.layout.fragment_video_intercom;
    }

    @Override
    public String setTitle() {
        // Adds the top-right button, which opens the device info screen for the current mDevice.
        setTopRightButton("更多", new ABaseTaskSupportFragment.OnClickListener() {
            @Override
            public void onClick() {
                clickMoreToDeviceInfoFragment(mDevice);
            }
        });

        // Without arguments the default title is returned and mDevice stays unset. If the
        // arguments hold no device, the fragment pops itself. The online flag only changes when a
        // status string is present.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
            if (mDevice == null) {
                pop();
                return "可视对讲";
            }
            if (mDevice.getIsOnline() != null) {
                if (mDevice.getIsOnline().equals("01")) {
                    isOnline = true;
                } else {
                    isOnline = false;
                }
            }
            return mDevice.getDevName();
        }

        return "可视对讲";
    }

    /**
     * Needs mDevice, which in the shown code is assigned only in setTitle. It builds key state
     * from the cached panel and sets up the list adapter. It then queries the panel, reloads local
     * devices and requests relations; their replies arrive later and redraw what was set here.
     */
    @Override
    protected void init() {
        deviceList = new ArrayList<>();
        allDeviceList = new ArrayList<>();

        //检查是否有网关的在线状态
        DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);

        // The popup must exist before any key can open its edit menu.
        initPopwin();
        Type type = new TypeToken<DeviceScenePanel>() {
        }.getType();
        // The cached panel JSON is stored under the device id. If it parses to null, all keys fall
        // back to the unbound look.
        String deviceScenePanelStrJson = SPUtils.getInstance().getParam(mDevice.getDevId(), "");
        DeviceScenePanel deviceScenePanelObject = GsonUtils.fromJson(deviceScenePanelStrJson, type);

        secPanelButtonList = new ArrayList<>();
        secPanelButtonList.clear();
        // Six fixed key records, each starting with an empty scene id. Every later lookup mutates
        // these same objects.
        secPanelButtonList.add(new SecPanelButton("01", ""));
        secPanelButtonList.add(new SecPanelButton("02", ""));
        secPanelButtonList.add(new SecPanelButton("03", ""));
        secPanelButtonList.add(new SecPanelButton("06", ""));
        secPanelButtonList.add(new SecPanelButton("05", ""));
        secPanelButtonList.add(new SecPanelButton("04", ""));

        // do/while(false) lets each break skip the rest of the block, so the default unbound look
        // stays in place.
        do {
            if (deviceScenePanelObject == null) {
                defaultUIData();
                break;
            }

            List<SecPanelButton> secPanelButtons = deviceScenePanelObject.getButtonList();
            if (secPanelButtons == null || secPanelButtons.size() <= 0) {//如果无按键保存
                defaultUIData();
                break;
            }

            // For each local key, the cached entries decide three things. The key is bound if an
            // entry with the same code has a non-empty scene id. It is hidden only if such an
            // entry has isShow 0; otherwise isShow is reset to 1. If such an entry has
            // isOneBinding 1, the key's label goes into tvKeyName.
            for (SecPanelButton oneSPBTN : secPanelButtonList) {
                boolean isBind = false;
                for (SecPanelButton sp : secPanelButtons) {
                    if (oneSPBTN.getButton().equals(sp.getButton()) && sp.getSceId().length() > 0) {
                        isBind = true;
                        oneSPBTN.setSceId(sp.getSceId());
                        break;
                    }
                }
                // Applied per key, so keys missing from the cache show as unbound.
                controlKeyUI(oneSPBTN.getButton(), isBind);

                boolean isShow = true;
                oneSPBTN.setIsShow(1);
                for (SecPanelButton sp : secPanelButtons) {
                    if (oneSPBTN.getButton().equals(sp.getButton()) && sp.getIsShow() == 0) {
                        isShow = false;
                        oneSPBTN.setIsShow(sp.getIsShow());
                        break;
                    }
                }
                controlUIIsShow(oneSPBTN.getButton(), isShow);

                // Any entry for this code with the one-key flag sets the label. If several keys
                // are flagged, the last one in list order wins: flags on "02" and "04" leave the
                // label of key 04.
                for (SecPanelButton sp : secPanelButtons) {
                    if (!oneSPBTN.getButton().equals(sp.getButton())) {
                        continue;
                    }
                    if (sp.getIsOneBinding() == 1) {
                        switch (oneSPBTN.getButton()) {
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
                        }

                        break;
                    }
                }
            }

        } while (false);


        deviceManager = DBManagerFactory.getInstance().getDeviceManager();

        // Gives the inner RecyclerView a vertical layout manager.
        ListViewManager listViewManager = new ListViewManager(context, deviceRecyclerView.getRecyclerView());

        listViewManager.setVerticalLayoutManager();

        // Rows whose devId starts with "qw_group" get a fixed group icon and an empty room name.
        // Other devices load their icon URL and show their room. Rows with a null devType skip
        // both. Any exception while binding a row is printed, and the row stays as far as it got.
        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_action_device, deviceList) {
            @Override
            protected void convert(ViewHolder holder, Device device, int position) {
                try {
                    ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);

                    if (device.getDevType() != null) {
                        if (device.getDevId().startsWith("qw_group")) {//这里判断是场景
                            ivIcon.setImageResource(R.mipmap.group_skill);
                            holder.setText(R.id.tvRoomName, "");
                        } else {
                            DeviceUtils.getInstance().glideUriToView(device.getIconUrl(), ivIcon);
                            //房间
                            holder.setText(R.id.tvRoomName, device.getRoomName());
                        }
                    }

                    holder.setText(R.id.tvName, device.getDevName());

                    // The select mark is hidden on every row.
                    holder.setVisible(R.id.ivSelect, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Taps do nothing, and long presses are consumed by returning true.
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                return true;
            }
        });


        deviceRecyclerView.setAdapter(commonAdapter);


        // Pull-to-refresh and load-more are both turned off here. While refresh stays off, a pull
        // never reaches the listener below.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // A refresh only asks for relations again. The reply rebuilds the list.
                getDeviceRelation();

                refreshlayout.finishRefresh(Common.REFRESH_LOAD_TIME);
            }
        });

        // The panel query and relation request are asynchronous. The list is emptied now and
        // refilled when the getDeviceRelation reply is matched against allDeviceList, which
        // refreshDeviceList loads on a background thread.
        queryScenePanel();
        deviceList.clear();
        commonAdapter.notifyDataSetChanged();
        refreshDeviceList();
        getDeviceRelation();
    }

    /**
     * Shows all six keys as unbound. Visibility and the one-key label are left unchanged.
     */
    private void defaultUIData() {
        controlKeyUI("01", false);//默认非绑定状态
        controlKeyUI("02", false);//默认非绑定状态
        controlKeyUI("03", false);//默认非绑定状态
        controlKeyUI("04", false);//默认非绑定状态
        controlKeyUI("05", false);//默认非绑定状态
        controlKeyUI("06", false);//默认非绑定状态
    }

    /**
     * A bound key hides its bind icon with INVISIBLE, which keeps the layout space; an unbound key
     * shows the icon. Unknown codes change nothing.
     */
    private void controlKeyUI(String controlKey, boolean isBind) {
        switch (controlKey) {
            case "01":
                if (isBind) {
                    ivHomeBind.setVisibility(View.INVISIBLE);
                } else {
                    ivHomeBind.setVisibility(View.VISIBLE);
                }

                break;
            case "02":
                if (isBind) {
                    ivCoffeeBind.setVisibility(View.INVISIBLE);
                } else {
                    ivCoffeeBind.setVisibility(View.VISIBLE);
                }

                break;
            case "03":
                if (isBind) {
                    ivMovieBind.setVisibility(View.INVISIBLE);
                } else {
                    ivMovieBind.setVisibility(View.VISIBLE);
                }
                break;
            case "04":
                if (isBind) {
                    ivGetoutBind.setVisibility(View.INVISIBLE);
                } else {
                    ivGetoutBind.setVisibility(View.VISIBLE);
                }

                break;
            case "05":
                if (isBind) {
                    ivReadBind.setVisibility(View.INVISIBLE);
                } else {
                    ivReadBind.setVisibility(View.VISIBLE);
                }
                break;
            case "06":
                if (isBind) {
                    ivMealsBind.setVisibility(View.INVISIBLE);
                } else {
                    ivMealsBind.setVisibility(View.VISIBLE);
                }

                break;
        }
    }

    /**
     * A hidden key is dimmed to 70% opacity and shows its hidden label; a shown key is fully
     * opaque with the label hidden. Codes map to layouts as 01 Getin, 02 Coffee, 03 Movie, 04
     * Getout, 05 Read, 06 Meals, the same mapping onClick uses.
     */
    private void controlUIIsShow(String controlKey, boolean isShow) {
        switch (controlKey) {
            case "01":
                if (isShow) {
                    layoutGetin.setAlpha(1F);
                    tvGetinHide.setVisibility(View.INVISIBLE);
                } else {
                    layoutGetin.setAlpha(0.7F);
                    tvGetinHide.setVisibility(View.VISIBLE);
                }

                break;
            case "02":
                if (isShow) {
                    layoutCoffee.setAlpha(1F);
                    tvCoffeeHide.setVisibility(View.INVISIBLE);
                } else {
                    layoutCoffee.setAlpha(0.7F);
                    tvCoffeeHide.setVisibility(View.VISIBLE);
                }
                break;
            case "03":
                if (isShow) {
                    layoutMovie.setAlpha(1F);
                    tvMovieHide.setVisibility(View.INVISIBLE);
                } else {
                    layoutMovie.setAlpha(0.7F);
                    tvMovieHide.setVisibility(View.VISIBLE);
                }
                break;
            case "04":
                if (isShow) {
                    layoutGetout.setAlpha(1F);
                    tvGetoutHide.setVisibility(View.INVISIBLE);
                } else {
                    layoutGetout.setAlpha(0.7F);
                    tvGetoutHide.setVisibility(View.VISIBLE);
                }
                break;
            case "05":
                if (isShow) {
                    layoutRead.setAlpha(1F);
                    tvReadHide.setVisibility(View.INVISIBLE);
                } else {
                    layoutRead.setAlpha(0.7F);
                    tvReadHide.setVisibility(View.VISIBLE);
                }
                break;
            case "06":
                if (isShow) {
                    layoutMeals.setAlpha(1F);
                    tvMealsHide.setVisibility(View.INVISIBLE);
                } else {
                    layoutMeals.setAlpha(0.7F);
                    tvMealsHide.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);

        // A "queryDevice" message only reloads allDeviceList. deviceList is not rebuilt until the
        // next relation reply.
        if ("queryDevice".equals(key)) {
            refreshDeviceList();
        }

    }

    /**
     * Loads the selected house's devices on an IO thread and hands them to the main thread. They
     * are ordered newest CreatedTime first, then by ascending DevPort.
     */
    private void refreshDeviceList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Device>> emitter) throws Exception {
                List<Device> deviceList = deviceManager
                        .queryBuilder()
                        .orderDesc(DeviceDao.Properties.CreatedTime)
                        .orderAsc(DeviceDao.Properties.DevPort)
                        .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build()
                        .list();
                emitter.onNext(deviceList);
            }
        }).subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(List<Device> deviceList) {
                // Cleared first, so a reload never keeps stale or duplicate devices. A null or
                // empty result leaves the list empty.
                allDeviceList.clear();

                if (deviceList != null && deviceList.size() > 0) {
                    allDeviceList.addAll(deviceList);
                }
            }
        });

    }

    /**
     * Publishes the full set of linked device ids with this intercom as parent and relation type
     * 1. The addDeviceRelation reply echoes the resulting devIds.
     */
    private void addDeviceRelation(String[] array) {
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("addDeviceRelation");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("houseId", SPUtils.getInstance().getSelectHouseId());
        requestBase.setDataParams("parentId", mDevice.getDevId());
        requestBase.setDataParams("type", 1);
        requestBase.setDataParams("devIds", array);
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(requestBase));
    }

    /**
     * Asks for the ids linked to this intercom with relation type 1, sending 0 as the list
     * version. The reply is handled under getDeviceRelation.
     */
    private void getDeviceRelation() {
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("getDeviceRelation");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("houseId", SPUtils.getInstance().getSelectHouseId());
        requestBase.setDataParams("parentId", mDevice.getDevId());
        requestBase.setDataParams("type", 1);
        requestBase.setDataParams("intercomBindDevListVer", 0);
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(requestBase));
    }

    /**
     * Bind and unbind replies count only when their clientId equals this login's id, and
     * updateBtnIsShow replies only when isSelfOpt accepts it. Panel, device info, device update
     * and relation replies are matched on the device id or parent id instead; relation replies are
     * not filtered by client.
     */
    @Override
    protected void onSmartHomeServiceDataCallback(String eventType, String eventTypeId, String houseId, String clientId, int code, String msg, String strJson) {
        super.onSmartHomeServiceDataCallback(eventType, eventTypeId, houseId, clientId, code, msg, strJson);

        if ("boundScenePanelButton".equals(eventType)) {
            // A null clientId, or one from another login, means this client did not send the
            // request, so nothing changes.
            if (clientId == null) {
                return;
            }

            if (!String.valueOf(BaseApplication.getLoginInfo().getId()).equals(clientId)) {
                return;
            }

            // On success, the key tapped before the dialog takes the pending scene ids and shows
            // as bound. Codes 7, 12 and 20 each get their own toast, and any other code gets a
            // generic failure toast.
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

            // The dialog is dismissed on every outcome of the bind.
            if (circleDialog != null)
                circleDialog.dismiss();
        } else if ("queryScenePanel".equals(eventType)) {
            try {
                Type type = new TypeToken<DeviceScenePanel>() {
                }.getType();
                // Unlike the cache read in init, this reply is checked against mDevice's id. A
                // panel for another device falls back to the unbound default.
                DeviceScenePanel deviceScenePanelObject = GsonUtils.fromJson(strJson, type);
                do {
                    if (deviceScenePanelObject == null) {
                        defaultUIData();
                        break;
                    }

                    //有数据，但是不是该设备的
                    if (deviceScenePanelObject.getDevId() == null || !deviceScenePanelObject.getDevId().equals(mDevice.getDevId())) {
                        defaultUIData();
                        break;
                    }


                    List<SecPanelButton> secPanelButtons = deviceScenePanelObject.getButtonList();
                    if (secPanelButtons == null || secPanelButtons.size() <= 0) {//如果无按键保存
                        defaultUIData();
                        break;
                    }

                    for (SecPanelButton oneSPBTN : secPanelButtonList) {
                        // Each key's scene is cleared before matching, so a key the reply no
                        // longer binds becomes unbound. Null scene ids also count as unbound here.
                        oneSPBTN.setSceId("");

                        boolean isBind = false;
                        for (SecPanelButton sp : secPanelButtons) {
                            if (oneSPBTN.getButton().equals(sp.getButton()) && sp.getSceId() != null && sp.getSceId().length() > 0) {
                                isBind = true;
                                oneSPBTN.setSceId(sp.getSceId());
                                break;
                            }
                        }
                        controlKeyUI(oneSPBTN.getButton(), isBind);

                        boolean isShow = true;
                        // Visibility defaults to shown (1) unless the reply has an entry for this
                        // code with isShow 0.
                        oneSPBTN.setIsShow(1);
                        for (SecPanelButton sp : secPanelButtons) {
                            if (oneSPBTN.getButton().equals(sp.getButton()) && sp.getIsShow() == 0) {
                                isShow = false;
                                oneSPBTN.setIsShow(sp.getIsShow());
                                break;
                            }
                        }

                        controlUIIsShow(oneSPBTN.getButton(), isShow);

                        for (SecPanelButton sp : secPanelButtons) {
                            if (!oneSPBTN.getButton().equals(sp.getButton())) {
                                continue;
                            }

                            // Unlike init, the flag is also stored on the key record. A later
                            // visibility update sends that stored value back, so the server keeps
                            // the one-key mark.
                            if (sp.getIsOneBinding() == 1) {
                                oneSPBTN.setIsOneBinding(1);
                                switch (oneSPBTN.getButton()) {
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
                                }

                                break;
                            }
                        }
                    }

                    // Reached only when the panel has buttons; the earlier breaks leave the dialog
                    // as it is.
                    if (circleDialog != null)
                        circleDialog.dismiss();
                } while (false);
            } catch (Exception ex) {
                // Parse or lookup failures are logged, and the UI keeps whatever was drawn before.
                showLog("--" + ex.getMessage());
            }
        } else if ("deleteScenePanelButton".equals(eventType)) {
            if (clientId == null) {
                return;
            }

            if (!String.valueOf(BaseApplication.getLoginInfo().getId()).equals(clientId)) {
                return;
            }

            if (code == 1) {
                showShortToast("成功解绑");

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

            if (circleDialog != null)
                circleDialog.dismiss();
        } else if ("svrQueryDevInfo".equals(eventType)) {

            try {
                // Status updates apply only to this device, and only when the status string is
                // non-empty; "01" means online, as in setTitle. Ids of length 0 or 1 are ignored,
                // and any exception is dropped without a log.
                DevInfo devInfo = GsonUtils.fromJson(strJson, DevInfo.class);
                if (devInfo == null) {
                    return;
                }
                if (devInfo.getDevId() == null || devInfo.getDevId().length() <= 1) {
                    return;
                }
                String devId = devInfo.getDevId();

                devInfo.getBattery();

                devInfo.getGatewayMac();
                String isOnlineStr = devInfo.getIsOnline();

                devInfo.getZbSignal();
                if (devId != null && devId.equals(mDevice.getDevId())) {
                    if (isOnlineStr != null && isOnlineStr.length() > 0) {
                        if (isOnlineStr.equals("01")) {
                            isOnline = true;
                        } else {
                            isOnline = false;
                        }

                    }
                }
            } catch (Exception ex) {
            }

        } else if ("svrDevControl".equals(eventType)) {

        } else if ("updateDevice".equals(eventType)) {
            // A matching device update replaces mDevice with a clone and refreshes the title. A
            // null parse result or an update for another device is ignored.
            Device tmpDevice = GsonUtils.fromJson(strJson, Device.class);
            if (tmpDevice == null) {
                return;
            }

            if (mDevice.getDevId().equals(tmpDevice.getDevId())) {
                mDevice = tmpDevice.clone();

                mTitleView.setText(mDevice.getDevName());
            }
        } else if ("unboundDevice".equals(eventType)) {
            // Hands the reply code, payload and current device to unboundDevice.
            unboundDevice(code, strJson, mDevice);
        } else if ("updateBtnIsShow".equals(eventType)) {
            try {
                // Replies naming another device are dropped. A missing devId or a JSON error lets
                // handling continue.
                JSONObject jsonObject = new JSONObject(strJson);
                if (!jsonObject.isNull("devId")) {
                    String devId = jsonObject.getString("devId");
                    if (devId != null) {
                        if (!devId.equals(mDevice.getDevId())) {
                            return;
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Stops unless isSelfOpt accepts the reply's clientId.
            boolean isSelfOpt = DeviceUtils.getInstance().isSelfOpt(clientId);
            if (!isSelfOpt) {
                return;
            }
            // On success the label changes only after a one-key update, because a visibility
            // update clears onkeyBindButtonId before sending. For example, choosing "03" as the
            // one-key sets the label of key 03.
            if (code == 1) {
                showShortToast("修改成功");

                do {
                    if (onkeyBindButtonId == null || onkeyBindButtonId.length() <= 0) {
                        break;
                    }

                    switch (onkeyBindButtonId) {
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
                    }
                } while (false);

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
        } else if ("addDeviceRelation".equals(eventType)) {
            Log.d(TAG, "addDeviceRelation data:" + strJson);
            // When the echo names this intercom as parent, deviceList is rebuilt from
            // allDeviceList, in allDeviceList's order, keeping only the ids listed in devIds.
            // Linked ids with no local device are left out.
            if (code == 1) {

                try {
                    JSONObject jsonObject = new JSONObject(strJson);
                    if (!jsonObject.isNull("parentId")) {
                        String parentId = jsonObject.getString("parentId");
                        if (parentId.equals(mDevice.getDevId())) {
                            if (!jsonObject.isNull("devIds")) {
                                String openRemindDevListStrJson = jsonObject.getString("devIds");
                                deviceList.clear();
                                Type type = new TypeToken<List<String>>() {
                                }.getType();
                                List<String> devIdList = GsonUtils.fromJson(openRemindDevListStrJson, type);
                                // A null or empty id list leaves the linked list empty.
                                if (devIdList != null && devIdList.size() > 0) {
                                    for (Device item : allDeviceList) {
                                        if (devIdList.contains(item.getDevId())) {
                                            deviceList.add(item);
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
        } else if ("getDeviceRelation".equals(eventType)) {

            // Same rebuild as the addDeviceRelation reply. Codes other than 1, 10, 12 and 20 show
            // no toast.
            if (code == 1) {

                try {
                    JSONObject jsonObject = new JSONObject(strJson);
                    if (!jsonObject.isNull("parentId")) {
                        String parentId = jsonObject.getString("parentId");
                        if (parentId.equals(mDevice.getDevId())) {
                            if (!jsonObject.isNull("devIds")) {
                                String openRemindDevListStrJson = jsonObject.getString("devIds");
                                Type type = new TypeToken<List<String>>() {
                                }.getType();
                                // The list is cleared after parsing, so a parse exception keeps
                                // the previous list.
                                List<String> devIdList = GsonUtils.fromJson(openRemindDevListStrJson, type);
                                deviceList.clear();
                                if (devIdList != null && devIdList.size() > 0) {
                                    for (Device item : allDeviceList) {
                                        if (devIdList.contains(item.getDevId())) {
                                            deviceList.add(item);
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

    /**
     * The key layouts map to codes 01 to 06. layoutOneKey opens the one-key selection fragment,
     * and layoutEdit opens the device picker activity.
     */
    @OnClick({R.id.layoutOneKey, R.id.layoutGetin, R.id.layoutCoffee, R.id.layoutMovie, R.id.layoutGetout, R.id.layoutRead, R.id.layoutMeals, R.id.layoutEdit})
    void onClick(View view) {
        if (view.getId() == R.id.layoutOneKey) {//绑定控制
            startForResult(new VideoIntercomSelectFragment(), REQUEST_CODE_ONE_KEY_CONTROL);
            return;
        }

        if (view.getId() == R.id.layoutGetin) {//回家
            onClickOneKey("01", view);
            return;
        }

        if (view.getId() == R.id.layoutCoffee) {//会客
            onClickOneKey("02", view);
            return;
        }

        if (view.getId() == R.id.layoutMovie) {//观影
            onClickOneKey("03", view);
            return;
        }

        if (view.getId() == R.id.layoutGetout) {//离家
            onClickOneKey("04", view);
            return;
        }

        if (view.getId() == R.id.layoutRead) {//阅读
            onClickOneKey("05", view);
            return;
        }

        if (view.getId() == R.id.layoutMeals) {//用餐
            onClickOneKey("06", view);
            return;
        }

        if (view.getId() == R.id.layoutEdit) {//编辑
            // Passes the current linked ids as the preselection along with the device type. The
            // picker answers with result code 2, handled in onActivityResult.
            Intent intent = new Intent(context, DeviceSelectActivity.class);
            intent.putExtra("Position", 0);
            intent.putExtra("DoType", 6);
            intent.putExtra("devType", mDevice.getDevType());

            List<String> selDevIds = new ArrayList<>();
            for (Device item : deviceList) {
                selDevIds.add(item.getDevId());
            }

            intent.putExtra("DevIdList", (Serializable) selDevIds);
            launcherForResult(intent, REQUEST_CODE_ONE_KEY_CONTROL);
            return;
        }

    }


    /**
     * An offline device only triggers a toast; the key is still recorded, and its menu or dialog
     * still opens. A key with scene ids gets the edit menu, and a key without them gets the bind
     * dialog.
     */
    private void onClickOneKey(String clickKey, View view) {
        if (!isOnline) {
            showShortToast("设备不在线");
        }

        // Stored before anything else, because the dialog, the popup actions and the later replies
        // all read clickButtonId.
        clickButtonId = clickKey;
        SecPanelButton secPanelButton = getSecPanelButton(clickButtonId);

        String sceneIds = secPanelButton.getSceId();
        showLog("onClickOneKey sceneIds:" + sceneIds);
        if (sceneIds != null && sceneIds.length() > 0) {//已绑定，弹出编辑菜单
            showEditMenu(view, secPanelButton);
        } else {//未绑定，提示绑定
            showDialog(sceneIds);
        }
    }

    /**
     * Titles the dialog with the tapped key's label. The positive button opens scene selection for
     * that key, and its result returns under REQUEST_CODE_BOUND_SCENE.
     */
    private void showDialog(String sceneIds) {
        ConfigTitle configTitle = new ConfigTitle() {
            @Override
            public void onConfig(TitleParams params) {
                params.gravity = Gravity.CENTER;
                params.isShowBottomDivider = true;
            }
        };

        String title = "未绑定场景";
        String negativeText = "取消";
        String positiveText = "绑定";
        String msg = "该按键未绑定场景，确定前往绑定？";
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
        }

        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setTitle(title)
                .setTitleColor(getResources().getColor(R.color.black))
                .setText(msg)
                .setTextColor(getResources().getColor(R.color.main_theme_color1))
                .setPositive(positiveText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Pending scene ids are cleared before a new selection starts.
                        bindSceneIds = "";
                        Intent intent = new Intent(context, SceneSelectActivity.class);
                        // The key code is sent as a number, so "05" becomes 5.
                        intent.putExtra("Position", Integer.parseInt(clickButtonId));
                        intent.putExtra("DoType", 5);
                        launcherForResult(intent, REQUEST_CODE_BOUND_SCENE);
                    }
                })
                .setNegative(negativeText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .configTitle(configTitle)
                .setGravity(Gravity.CENTER);
        // Kept in circleDialog so that later replies can dismiss it.
        circleDialog = builder.create();
        circleDialog.show(getChildFragmentManager(), "");
    }

    /**
     * Linear search by key code. An unknown code returns a fresh "01" record that is not in
     * secPanelButtonList, so changes made to it are not kept.
     */
    private SecPanelButton getSecPanelButton(String keyID) {
        for (SecPanelButton item : secPanelButtonList) {
            if (keyID.equals(item.getButton())) {
                showLog("getSecPanelButton:" + item.toString());
                return item;
            }
        }

        return new SecPanelButton("01", "");
    }

    /**
     * Requests this device's panel with list version 0. The reply is handled under
     * queryScenePanel, which redraws every key.
     */
    private void queryScenePanel() {
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("queryScenePanel");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        requestBase.setDataParams("houseId", SPUtils.getInstance().getSelectHouseId());
        requestBase.setDataParams("devId", mDevice.getDevId());
        requestBase.setDataParams("scenePanelListVer", 0);
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(requestBase));
    }

    /**
     * Unbinds the tapped key by sending its code and current scene ids as a one-entry buttonList.
     * On success the reply clears the key locally and shows it as unbound.
     */
    private void deleteScenePanelButton() {
        String button = clickButtonId;
        SecPanelButton secPanelButton = getSecPanelButton(clickButtonId);
        String sceId = secPanelButton.getSceId();

        RequestBase requestBase = new RequestBase();
        requestBase.setApi("deleteScenePanelButton");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("houseId", SPUtils.getInstance().getSelectHouseId());
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        requestBase.setDataParams("devId", mDevice.getDevId());
        List<RequestData> buttonList = new ArrayList<>();
        RequestData requestData = new RequestData();
        requestData.put("button", button);
        requestData.put("sceId", sceId);
        buttonList.add(requestData);
        requestBase.setDataParams("buttonList", buttonList);
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(requestBase));
    }

    /**
     * In one-key mode it sends onkeyBindButtonId with isOneBinding 1 and that key's stored
     * visibility, ignoring isShow. Otherwise it clears onkeyBindButtonId and sends clickButtonId
     * with the given isShow and the key's stored one-key flag, so that flag is preserved.
     */
    private void updateBtnIsShow(boolean isOneKey, int isShow) {
        RequestBase request = new RequestBase();
        request.setApi("updateBtnIsShow");
        request.setClientId(BaseApplication.getLoginInfo().getId());
        request.setDataParams("houseId", SPUtils.getInstance().getSelectHouseId());
        request.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        request.setDataParams("devId", mDevice.getDevId());

        if (isOneKey) {
            SecPanelButton secPanelButton = getSecPanelButton(onkeyBindButtonId);
            request.setDataParams("button", onkeyBindButtonId);
            request.setDataParams("isOneBinding", 1);
            request.setDataParams("isShow", secPanelButton.getIsShow());
        } else {
            onkeyBindButtonId = "";
            SecPanelButton secPanelButton = getSecPanelButton(clickButtonId);
            request.setDataParams("button", clickButtonId);
            request.setDataParams("isShow", isShow);
            request.setDataParams("isOneBinding", secPanelButton.getIsOneBinding());
        }

        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request));
    }

    /**
     * Records the ids first so the success reply can copy them into the key. Then it sends the
     * tapped key with those comma-joined ids.
     */
    private void boundScenePanelButton(String bSceIds) {
        bindSceneIds = bSceIds;

        RequestBase requestBase = new RequestBase();
        requestBase.setApi("boundScenePanelButton");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("houseId", SPUtils.getInstance().getSelectHouseId());
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        requestBase.setDataParams("devId", mDevice.getDevId());
        List<RequestData> buttonList = new ArrayList<>();
        RequestData requestData = new RequestData();
        requestData.put("button", clickButtonId);
        requestData.put("sceId", bSceIds);
        buttonList.add(requestData);
        requestBase.setDataParams("buttonList", buttonList);

        SmartHomeManager.getInstance().publish(GsonUtils.toJson(requestBase));
    }

    /**
     * Toggles the popup. When opening, the toggle label is set from the key's isShow, where 1
     * means currently shown.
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

            // Places the popup just below the key, with its right edge 6px inside the key's right
            // edge. A key at x=100 with width 300 and a 390px popup gives x = 100 + 300 - 390 - 6
            // = 4.
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            popupAction.showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth() - popupAction.getWidth() - 6, location[1] + v.getHeight());
        }
    }

    private void initPopwin() {
        // Builds the popup only once; later calls keep the existing one.
        if (popupAction == null) {
            View view = getLayoutInflater().inflate(R.layout.popupwin_videointercom, null);

            tvHideShow = view.findViewById(R.id.tvHideShow);

            // A press outside the content bounds, or an ACTION_OUTSIDE event, closes the popup and
            // is consumed. Other touches go to the view itself.
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_DOWN
                            && (x < 0 || x >= v.getWidth() || y < 0 || y >= v.getHeight())) {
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

            // Back closes the popup if it is open and is always consumed. Other keys pass through.
            view.setOnKeyListener(new View.OnKeyListener() {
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

            // Flips the tapped key's isShow (1 becomes 0, anything else becomes 1) and sends it as
            // a visibility-only update.
            view.findViewById(R.id.doHide).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popupAction.isShowing()) {
                        popupAction.dismiss();
                    }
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

            // Closes the menu and sends the unbind request for the tapped key.
            view.findViewById(R.id.doUnbind).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popupAction.isShowing()) {
                        popupAction.dismiss();
                    }
                    deleteScenePanelButton();
                }
            });

            // The popup is 130dp wide and wraps its content in height. Outside touches can dismiss
            // it, but it never takes focus.
            popupAction = new PopupWindow(view, DensityUtil.dp2px(context, 130F), ViewGroup.LayoutParams.WRAP_CONTENT, false);
            // 设置点其他地方消失
            popupAction.setOutsideTouchable(true);
            popupAction.setFocusable(false);
            popupAction.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        //选择了键盘
        if (requestCode == REQUEST_CODE_ONE_KEY_CONTROL) {
            // Result code 1 carries the chosen key, defaulting to "01", which is sent as a one-key
            // update; the 0 is ignored in that mode.
            if (resultCode == 1) {
                String keyCode = data.getString("KeyCode", "01");
                onkeyBindButtonId = keyCode;
                updateBtnIsShow(true, 0);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_BOUND_SCENE && resultCode == 1) {
            // The scene ids are joined with commas and the trailing comma is cut: scenes a and b
            // give "a,b," and then "a,b". A null or empty selection only shows a toast.
            List<Scene> scenes = (List<Scene>) data.getSerializableExtra("Scenes");
            if (scenes != null && scenes.size() > 0) {//如果选择了场景,则绑定到当前按键
                String bSceIds = "";
                for (Scene sce : scenes) {
                    bSceIds += sce.getSceId() + ",";
                }
                bSceIds = bSceIds.substring(0, bSceIds.length() - 1);
                if (bSceIds.length() > 0) {
                    boundScenePanelButton(bSceIds);
                }
            } else {
                showShortToast("您没有选择场景");
            }
        }

        if (requestCode == REQUEST_CODE_ONE_KEY_CONTROL && resultCode == 2) {
            // The picked devices become the new relation set. An empty selection still sends an
            // empty array, which unlinks everything.
            List<Device> selDeviceList = (List<Device>) data.getSerializableExtra("DeviceList");
            Log.d(TAG, "select deviceList:" + selDeviceList);
            if (selDeviceList != null) {
                String[] array = new String[selDeviceList.size()];
                for (int index = 0; index < selDeviceList.size(); index++) {
                    array[index] = selDeviceList.get(index).getDevId();
                }

                addDeviceRelation(array);
            }
        }
    }


}
