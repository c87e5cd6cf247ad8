/*
 * Drives a screen that lets a household admin put the selected home's gateway into device-adding
 * mode, collect the devices it reports, and bind them to a room. It also offers QR scanning to
 * bind a main gateway, a sub-gateway or a standalone device. The flow is asynchronous.
 * getGatewayState reads the home from the local database and publishes queryUserGateway. The reply
 * triggers a devAddEnable request, and its acknowledgement starts the search animation and a
 * 120-second countdown. Incoming devAddEnable replies fill deviceResultList, boundDevice replies
 * remove entries from it, and onDestroyView turns adding mode off and submits whatever devices are
 * still listed.
 */
package com.evtenor.smt.ui.fragment.device;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.activity.CaptureActivity;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.Constant;
import com.evtenor.smt.db.HomeDao;
import com.evtenor.smt.db.RoomDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.Gateway;
import com.evtenor.smt.model.Home;
import com.evtenor.smt.model.MusicCode;
import com.evtenor.smt.model.request.DeviceRequest;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.request.Request1;
import com.evtenor.smt.model.room.Room;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.AddDevice2Activity;
import com.evtenor.smt.ui.activity.device.DeviceAddHelpActivity;
import com.evtenor.smt.ui.activity.room.RoomSelectActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.CountDownTimer;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

@BindEventBus
public class DeviceAddFragment extends ASupportFragment {

    public static DeviceAddFragment newInstance() {
        return new DeviceAddFragment();
    }

    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvSearchMsg)
    TextView tvSearchMsg;
    @BindView(R.id.tvDelayMsg)
    TextView tvDelayMsg;
    @BindView(R.id.btnSearch)
    Button btnSearch;
    @BindView(R.id.tvHelp)
    TextView tvHelp;
    @BindView(R.id.deviceRecyclerView)
    RecyclerView deviceRecyclerView;

    /**
     * Loaded once in init and started on ivSearch for each search; stopAnimation clears it and
     * onDestroyView drops the reference.
     */
    private Animation animation;
    /**
     * One instance serves every search: startAnimation restarts it, onFinish ends the search, and
     * the offline handler cancels it early.
     */
    private SearchCountDown countDown;

    /**
     * Backs the RecyclerView adapter directly, so every change to this list must be followed by
     * notifyDataSetChanged. It is emptied only by boundDevice replies and is read one last time in
     * onDestroyView before being set to null.
     */
    private List<Device> deviceResultList;
    private CommonAdapter<Device> commonAdapter;
    /**
     * First room of the selected house, filled asynchronously by refreshRoomList; while it is
     * null, addDeviceToFamily sends nothing.
     */
    private Room room;
    /**
     * First Home row of the selected house, set by getGatewayState and later compared against the
     * gateways in the queryUserGateway reply.
     */
    private Home home;

    /**
     * Four frames of a dot animation, chosen by the animated value modulo 4, so the text cycles
     * from no dots up to three.
     */
    private final String[] scoreText = new String[]{"     ", ".    ", ". .  ", ". . ."};
    /**
     * Created lazily on the first search and reused afterwards; cancelled rather than recreated
     * between searches.
     */
    private ValueAnimator valueAnimator = null;

    // popwindow显示和隐藏
    private PopupWindow popupAction;

    /**
     * These three rows live inside the popup layout, not the fragment layout, so they exist only
     * after initPopwin has run; init calls it before getGatewayState for that reason.
     */
    private ConstraintLayout doMainGateway;
    private ConstraintLayout doChildGateway;
    private ConstraintLayout doAddMusicDev;
    private boolean isSearchDevice;//是否正在搜索设备
    /**
     * Set only when a main-gateway QR code is submitted, so boundGateway replies are acted on once
     * and only for a bind this screen started.
     */
    private boolean isBound = false;
    private int scanQRcodeType = 0;//扫码时类型，0主网关，1子网关，2第三方设备(音乐主机、魔镜)

    @Override
    public void init() {
        // Order matters: the list and countdown must exist before the adapter and animations use
        // them, and the popup rows must exist before getGatewayState's callback toggles their
        // visibility.
        isSearchDevice = false;
        deviceResultList = new ArrayList<>();
        // 120 seconds in 1-second steps; onTick shows the remaining whole seconds, for example
        // 45800 ms left displays 45.
        countDown = new SearchCountDown(120 * 1000, 1000);
        initRecyclerView();
        initPopwin();
        animation = AnimationUtils.loadAnimation(context, R.anim.anim_small_search);
        // Both calls run their database query off the main thread and deliver the result back on
        // it, so room and home are not set yet when init returns.
        refreshRoomList();
        getGatewayState();
    }

    @Override
    public void onDestroyView() {
        // Runs before the list is nulled below, because it reads deviceResultList to build the
        // bind request; moving it later would dereference null.
        addDeviceToFamily();
        super.onDestroyView();
        //关闭网关的设备添加
        if (BaseApplication.selectGateway != null && !StringUtils.isEmpty(BaseApplication.selectGateway.getGatewayMac())) {
            // Sends the disable value so the gateway leaves device-adding mode when the user
            // leaves this screen.
            setGatewayEnable("00");
        }
        animation = null;
        commonAdapter = null;
        deviceResultList = null;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        valueAnimator = null;
        room = null;
        if (popupAction != null && popupAction.isShowing()) {
            popupAction.dismiss();
        }
        popupAction = null;
        doMainGateway = null;
        doChildGateway = null;
        doAddMusicDev = null;
        // The timer is cancelled here so a pending onTick or onFinish does not touch views after
        // they are released; the tvDelayMsg null check in onTick guards the same case.
        countDown.cancel(true);
        countDown = null;
    }

    private void initRecyclerView() {
        new ListViewManager(context, deviceRecyclerView).setVerticalLayoutManager();

        // Each row shows the device icon, its name, and its MAC in the tvRoomName slot; a binding
        // error in one row is logged and leaves that row partly filled rather than failing the
        // list.
        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_action_device, deviceResultList) {
            @Override
            protected void convert(ViewHolder holder, Device voiceAction, int position) {
                try {
                    ImageView iv_icon = holder.itemView.findViewById(R.id.ivIcon);
                    DeviceUtils.getInstance().glideUriToView(voiceAction.getIconUrl(), iv_icon);

                    holder.setText(R.id.tvName, voiceAction.getDevName());
                    holder.setText(R.id.tvRoomName, voiceAction.getDevMac());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    showLog("onItemClick---position:" + position + "   size:" + (deviceResultList.size()));
                    // Guards against a stale position after the list shrank between layout and
                    // click, for example when a boundDevice reply removed entries.
                    if (deviceResultList.size() > position && position >= 0) {
                        Device selDevice = deviceResultList.get(position);
                        if (selDevice != null && selDevice.getDevMac() != null) {
                            // Gathers every listed entry sharing the tapped device's MAC, since
                            // one device can be reported as several entries; all of them go to the
                            // room picker together.
                            List<Device> deviceList = new ArrayList<>();
                            for (Device device : deviceResultList) {
                                if (device != null && device.getDevMac() != null) {
                                    if (selDevice.getDevMac().equals(device.getDevMac())) {
                                        deviceList.add(device);
                                    }
                                }
                            }
                            showLog("deviceList.size()---" + deviceList.size());
                            if (deviceList.size() > 0) {
                                Intent intent = new Intent(context, RoomSelectActivity.class);
                                // The room picker receives the device list as a Serializable extra
                                // plus a mode value of 2; the chosen room is handled there, not in
                                // this fragment.
                                intent.putExtra("add_device_list_to_room", (Serializable) deviceList);
                                intent.putExtra("add_device_list_to_room_where", 2);
                                launcher(intent);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes long presses so they do nothing and do not fall through
                // to a click.
                return true;
            }

        });

        deviceRecyclerView.setAdapter(commonAdapter);
    }

    /**
     * 搜索动画
     */
    private void startAnimation() {

        showLog("startAnimation");
        if (valueAnimator == null) {
            // Animates 0 to 4 over one second and repeats indefinitely; the listener turns each
            // value into a frame of scoreText.
            valueAnimator = ValueAnimator.ofInt(0, 4)
                    .setDuration(1000);

            valueAnimator.setRepeatCount(Animation.INFINITE);

            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // ofInt can reach 4 at the end of a cycle, so the modulo maps 4 back to frame
                    // 0 instead of indexing past the end of the array.
                    int s = (int) animation.getAnimatedValue();
                    if (tvSearchMsg != null) {
                        tvSearchMsg.setText(getString(R.string.search_device_animation, scoreText[s % scoreText.length]));
                    }
                }
            });
        }
        // Starts the dots and the countdown together; onFinish of the countdown is what normally
        // ends the dots via stopAnimation.
        valueAnimator.start();
        countDown.start();


        tvDelayMsg.setText(getString(R.string.search_time));
        ivSearch.startAnimation(animation);

        // The button stays disabled for the whole search so a second request cannot start while
        // the countdown is running.
        btnSearch.setEnabled(false);

        
        btnSearch.setBackgroundResource(R.drawable.bg_button_show_gray_to_blue);
    }

    private void stopAnimation() {

        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        
        // Resets the status text to the search-again prompt and re-enables the button; the
        // countdown itself is not touched here, so callers cancel it separately when ending a
        // search early.
        tvSearchMsg.setText(getString(R.string.search_again_tv));
        
        ivSearch.clearAnimation();
        btnSearch.setEnabled(true);

        
        btnSearch.setBackgroundResource(R.drawable.bg_button_show_blue_to_gray);

    }

    /**
     * 搜索设备计时器
     */
    private class SearchCountDown extends CountDownTimer {

        public SearchCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onBegin(long millisUntilFinished) {

        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Integer division truncates the remaining time, so 119999 ms shows 119 and the final
            // partial second shows 0.
            long minus = millisUntilFinished / 1000;
            if (tvDelayMsg != null) {
                tvDelayMsg.setText(getString(R.string.search_time_number, minus));
            }
        }

        @Override
        public void onFinish() {
            showLog("onFinish");
            // Clearing the flag lets the next devAddEnableAck with 01 start a fresh search.
            isSearchDevice = false;
            stopAnimation();
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_device_search;
    }

    @OnClick({R.id.tvHelp, R.id.btnSearch, R.id.ivSearch})
    void onClick(View view) {
        // The search button does not start searching directly; it repeats the gateway check, and
        // searching begins only when the gateway acknowledges adding mode.
        switch (view.getId()) {
            case R.id.tvHelp: {
                launcher(DeviceAddHelpActivity.class);
                break;
            }
            case R.id.btnSearch: {
                getGatewayState();

                break;
            }
        }
    }

    /**
     * 检查当前网关状态，如果已经加入网关则可以进行下一步流程
     */
    private void getGatewayStatue() {
        // Works from the in-memory selected gateway instead of the database. A non-empty status
        // other than 01 counts as offline, while an empty status counts as online. Only user types
        // 1 and 3 may enable adding mode. Every blocked path disables the search button and shows
        // the popup row for adding a standalone device.
        if (BaseApplication.selectGateway != null && !StringUtils.isEmpty(BaseApplication.selectGateway.getGatewayMac())) {
            if (BaseApplication.selectGateway != null && !StringUtils.isEmpty(BaseApplication.selectGateway.getGatewayStatus()) && !"01".equals(BaseApplication.selectGateway.getGatewayStatus())) {
                showShortToast("网关离线，请检查网关!");
                tvSearchMsg.setText("网关离线，请检查网关!");
                showLog("网关离线，请检查网关");
                btnSearch.setEnabled(false);
                tvDelayMsg.setText("120s");
                doMainGateway.setVisibility(View.GONE);
                doAddMusicDev.setVisibility(View.VISIBLE);
            } else {
                if (BaseApplication.userType == 1 || BaseApplication.userType == 3) {
                    if (BaseApplication.selectGateway != null && !StringUtils.isEmpty(BaseApplication.selectGateway.getGatewayMac())) {
                        setGatewayEnable("01");
                        doMainGateway.setVisibility(View.GONE);
                        doAddMusicDev.setVisibility(View.VISIBLE);
                    }
                } else {
                    showShortToast("您不是管理员，不能添加设备!");
                    tvSearchMsg.setText("您不是管理员，不能添加设备!");
                    showLog("您不是管理员");
                    btnSearch.setEnabled(false);
                    tvDelayMsg.setText("120s");
                    doMainGateway.setVisibility(View.GONE);
                    doAddMusicDev.setVisibility(View.VISIBLE);
                }
            }
        } else {
            showShortToast("请先绑定网关");
            tvSearchMsg.setText("请点击右上角绑定主网关");
            showLog("请先绑定网关");
            btnSearch.setEnabled(false);
            tvDelayMsg.setText("120s");
            doMainGateway.setVisibility(View.VISIBLE);
            doChildGateway.setVisibility(View.GONE);
            doAddMusicDev.setVisibility(View.GONE);
        }
    }

    /**
     * 开启或关闭当前家庭网关的设备添加，01启动，00取消
     */
    private void setGatewayEnable(String enable) {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Home>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Home>> emitter) {
                // Runs on the IO thread: loads the Home rows whose house id matches the currently
                // selected house.
                List<Home> list = DBManagerFactory.getInstance().getHomeManager().queryBuilder()
                        .where(HomeDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                emitter.onNext(list);
            }
        }).subscribe(new SubscribeListener<List<Home>>(null, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Home> homeList) {
                try {
                    // Uses only the first home that has a gateway MAC, then stops, so at most one
                    // enable or disable message is sent.
                    for (Home mHome : homeList) {
                        if (mHome != null && !TextUtils.isEmpty(mHome.getGwMac())) {
                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().devAddEnable(mHome.getGwMac(), enable)));
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 查询网关状态
     */
    private void getGatewayState() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Home>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Home>> emitter) {
                List<Home> list = DBManagerFactory.getInstance().getHomeManager().queryBuilder()
                        .where(HomeDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                emitter.onNext(list);
            }
        }).subscribe(new SubscribeListener<List<Home>>(null, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Home> roomList) {
                try {
                    // An empty result does nothing, so the screen keeps its initial state.
                    // Otherwise only the first Home row decides the outcome.
                    if (roomList.size() > 0) {
                        home = roomList.get(0);
                        if (TextUtils.isEmpty(home.getGwMac())) {
                            showShortToast(getString(R.string.search_bind_gateway_first));
                            tvSearchMsg.setText(getString(R.string.search_bind_gateway_click));
                            btnSearch.setEnabled(false);
                            btnSearch.setBackgroundResource(R.drawable.bg_button_show_gray_to_blue);
                            tvDelayMsg.setText(getString(R.string.search_time));
                            doMainGateway.setVisibility(View.VISIBLE);
                            doChildGateway.setVisibility(View.GONE);
                            doAddMusicDev.setVisibility(View.GONE);
                        } else {
                            //成员类型为2或4时无添加权限
                            int type = Integer.parseInt(home.getType());
                            if (type == 2 || type == 4) {
                                showShortToast(getString(R.string.search_no_permission));
                                tvSearchMsg.setText(getString(R.string.search_no_permission));
                            } else {
                                // The queryUserGateway request carries the member type; its reply
                                // arrives later in onSmartHomeServiceDataCallback.
                                if (DeviceUtils.getInstance().judgeNetwork()) {
                                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request()
                                            .queryUserGateway(SPUtils.getInstance().getSelectHouseId(), type)));
                                } else {
                                    showShortToast(getString(R.string.str_network_error));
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

    @Override
    protected void onSmartHomeServiceDataCallback(String apiName, String apiVer, String data, String clientIdentification, int statusCode, String statusMsg, String resultData) {
        super.onSmartHomeServiceDataCallback(apiName, apiVer, data, clientIdentification, statusCode, statusMsg, resultData);
        String apiNameData = data;
        // Replies are routed by apiName. Each branch below handles one message kind, and any
        // branch that touches the UI relies on views that are still bound.
        if (apiName.equals("queryUserGateway")) {
            // Ignores gateway lists requested by other clients, so only this screen's own query
            // can switch adding mode on.
            if (DeviceUtils.getInstance().isSelfOpt(clientIdentification)) {
                // Status codes 1 and 7 are both treated as carrying a usable gateway list; other
                // codes are ignored silently.
                if (statusCode == 1 || statusCode == 7) {
                    Type gatewayListType = new TypeToken<List<Gateway>>() {
                    }.getType();
                    List<Gateway> gatewayList = GsonUtils.fromJson(resultData, gatewayListType);
                    if (gatewayList != null) {
                        for (Gateway mGateway : gatewayList) {
                            // Only the gateway whose MAC matches the home's gateway is examined;
                            // the loop stops at the first match, whether it turns out online or
                            // offline.
                            if (home != null && !TextUtils.isEmpty(home.getGwMac()) && !TextUtils.isEmpty(mGateway.getGatewayMac()) && home.getGwMac().equals(mGateway.getGatewayMac())) {
                                if (!TextUtils.isEmpty(mGateway.getGatewayStatus()) && mGateway.getGatewayStatus().equals("01")) {
                                    //当前网关允许设备添加，01启动，00取消
                                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().devAddEnable(home.getGwMac(), "01")));
                                } else {
                                    showShortToast(getString(R.string.search_bind_gateway_offline));
                                    tvSearchMsg.setText(getString(R.string.search_bind_gateway_offline));
                                    btnSearch.setEnabled(false);
                                    tvDelayMsg.setText(getString(R.string.search_time));
                                    doMainGateway.setVisibility(View.GONE);
                                    doAddMusicDev.setVisibility(View.VISIBLE);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        } else if ("devAddEnable".equals(apiName)) {
            try {
                showLog("获取到入网消息：devAddEnable--json:" + apiNameData);
                // Each successful reply holds a batch of newly reported devices. Duplicates are
                // filtered by MAC at batch level: if any device in the batch is already listed,
                // the whole batch is dropped. For example, with [A] listed, a reply [A, B] adds
                // nothing, while [B, C] adds both.
                if (statusCode == 1) {
                    Type type = new TypeToken<List<Device>>() {
                    }.getType();
                    List<Device> resDevList = GsonUtils.fromJson(resultData, type);
                    if (resDevList != null && resDevList.size() > 0) {
                        boolean isHaveAdd = false;
                        for (Device replyDevice : resDevList) {
                            for (Device device : deviceResultList) {
                                if (replyDevice.getDevMac() != null && replyDevice.getDevMac().equals(device.getDevMac())) {
                                    isHaveAdd = true;
                                    // This break leaves only the inner loop; the check just after
                                    // it then leaves the outer loop once one match is found.
                                    break;
                                }
                            }
                            if (isHaveAdd) {
                                break;
                            }
                        }
                        if (!isHaveAdd) {

                            showLog("size:" + deviceResultList.size());
                            deviceResultList.addAll(resDevList);
                            showLog("size==" + deviceResultList.size());
                            commonAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("boundGateway".equals(apiName)) { //扫描绑定主网关
            try {

                // The flag is cleared before the status is examined, so any second reply to the
                // same bind is ignored.
                if (isBound) {
                    isBound = false;
                    if (statusCode == 1) {
                        //成功
                        showShortToast("网关成功绑定");
                        //绑定成功以后添加网关可用
                        doMainGateway.setVisibility(View.GONE);
                        doAddMusicDev.setVisibility(View.VISIBLE);
                        // After a successful bind the gateway list is queried again, which leads
                        // through the queryUserGateway branch to enabling adding mode on the new
                        // gateway.
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryUserGateway(SPUtils.getInstance().getSelectHouseId(), BaseApplication.userType)));

                    } else if (statusCode == 7) {
                        showShortToast("网关已被绑定");
                    } else if (statusCode == 10) {
                        showShortToast(getString(R.string.str_param_null));
                    } else if (statusCode == 12) {
                        showShortToast(getString(R.string.str_user_notexist));
                    } else if (statusCode == 19) {
                        showShortToast("网关已经被自己绑定");
                    } else if (statusCode == 20) {
                        showShortToast(getString(R.string.code_20_house));
                    } else if (statusCode == 21) {
                        showShortToast("是子网关且已经被绑定");
                    } else if (statusCode == 22) {
                        showShortToast(getString(R.string.code_22));
                    } else if (statusCode == 30) {
                        showShortToast("流水号不合法");
                    } else if (statusCode == 31) {
                        showShortToast("网关未检测成功");
                    } else if (statusCode == 32) {
                        showShortToast("网关类型错误");
                    } else if (statusCode == 33) {
                        showShortToast("主网关版本过低，请先升级");
                    } else if (statusCode == 34) {
                        showShortToast("被扫的网关版本过低，请先升级");
                    } else {
                        showShortToast("网关绑定失败");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("devAddEnableAck".equals(apiName)) {
            try {
                showLog("devAddEnableAck data:" + apiNameData);
                // Only the data value 01 starts a search, and the isSearchDevice guard keeps
                // repeated acknowledgements from restarting the animation and countdown
                // mid-search.
                if ("01".equals(apiNameData)) {
                    //开始搜索
                    if (!isSearchDevice) {
                        isSearchDevice = true;
                        startAnimation();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("svrGwStatus".equals(apiName)) {  //网关状态变化
            try {
                showLog("svrGwStatus---" + apiNameData);
                // The payload is a JSON object whose data field holds the status. A missing field
                // or bad JSON throws into the empty catch below and the message is dropped.
                JSONObject jsonObject = new JSONObject(apiNameData);
                String dStatus = jsonObject.getString("data");
                if (dStatus != null) {
                    //网关状态 "0":离线  其他:在线
                    int dStatusInt = 0;
                    try {
                        dStatusInt = Integer.parseInt(dStatus);
                    } catch (Exception e) {

                    }
                    if (dStatusInt == 0) {
                        if (valueAnimator != null) {
                            valueAnimator.cancel();
                        }
                        // An offline gateway ends any running search at once: dots stopped,
                        // countdown cancelled, flag cleared, and the button disabled again after
                        // stopAnimation re-enabled it.
                        stopAnimation();
                        countDown.cancel(false);
                        isSearchDevice = false;
                        tvSearchMsg.setText(getString(R.string.search_bind_gateway_offline));
                        btnSearch.setEnabled(false);
                        tvDelayMsg.setText(getString(R.string.search_time));
                        showShortToast(getString(R.string.search_bind_gateway_offline));
                    } else {
                        tvSearchMsg.setText(getString(R.string.search_device_tv));
                        btnSearch.setEnabled(true);
                        btnSearch.setBackgroundResource(R.drawable.bg_button_show_blue_to_gray);
                        tvDelayMsg.setText(getString(R.string.search_time));
                    }
                }
            } catch (Exception e) {
            }
        } else if ("boundDevice".equals(apiName)) { //设备绑定结果
            try {
                // A successful bind removes from the pending list every entry whose MAC equals the
                // first returned device's MAC. Other devices in the reply are not matched, so only
                // one device MAC is removed per reply.
                if (statusCode == 1) {
                    Type type = new TypeToken<List<Device>>() {
                    }.getType();
                    List<Device> resDevList = GsonUtils.fromJson(resultData, type);
                    if (resDevList != null && resDevList.size() > 0) {
                        // The iterator is used so entries can be removed while walking the list
                        // without a concurrent modification error.
                        Iterator<Device> iterator = deviceResultList.iterator();
                        while (iterator.hasNext()) {
                            Device device = iterator.next();
                            if (device != null && resDevList.get(0) != null && device.getDevMac() != null && resDevList.get(0).getDevMac() != null) {
                                if (device.getDevMac().equals(resDevList.get(0).getDevMac())) {
                                    iterator.remove();
                                }
                            }
                        }
                        showLog("size---" + deviceResultList.size());
                        try {
                            if (deviceRecyclerView != null) {
                                // The refresh is deferred by 800 ms. The adapter null check covers
                                // the case where the view was destroyed in the meantime, because
                                // onDestroyView sets commonAdapter to null.
                                deviceRecyclerView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (commonAdapter != null) {
                                            commonAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }, 800);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (statusCode == 22) {
                        showShortToast("网关已绑定");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //家庭添加设备
    private void addDeviceToFamily() {
        // Sends nothing unless there is at least one pending device and a room was loaded. Every
        // pending device is bound to the same room, the first room of the selected house.
        if (deviceResultList.size() > 0 && room != null) {

            showLog("size:" + deviceResultList.size() + "  room: " + room.getName());
            List<DeviceRequest> deviceRequests = new ArrayList<>();
            for (int i = 0; i < deviceResultList.size(); i++) {
                Device device = deviceResultList.get(i);
                DeviceRequest req = new DeviceRequest();
                req.setAfLastReport(device.getAfLastReport());
                req.setBattery(device.getBattery());
                req.setDevId(device.getDevId());
                req.setDevIp(device.getDevIp());
                showLog("---" + device.getDevIconType());
                req.setDevIconType(device.getDevIconType());
                req.setDevMac(device.getDevMac());
                req.setDevName(device.getDevName());
                req.setDevPort(device.getDevPort());
                // Each device gets its own six-digit code: nextInt(1000000) yields 0 to 999999,
                // and the zero padding turns, for example, 4217 into "004217". Locale.US keeps the
                // digits ASCII on any device locale.
                req.setDevPwd(String.format(Locale.US, "%06d", new SecureRandom().nextInt(1000000)));
                req.setGwMac(device.getGwMac());
                req.setCgwMac(device.getCgwMac());
                req.setDevStatus(device.getDevStatus());
                req.setDevType(device.getDevType());
                req.setIsOnline(device.getIsOnline());
                // House and room ids come from the current selection rather than from the device,
                // so devices reported for another house would still be filed under this one.
                req.setHouseId(String.valueOf(SPUtils.getInstance().getSelectHouseId()));
                req.setParams("");
                req.setRoomId(String.valueOf(room.getRoomId()));
                req.setVersion(device.getVersion());

                req.setUsername(BaseApplication.getLoginInfo().getUsername());

                deviceRequests.add(req);
            }

            // All devices go out in one boundDevice message; its reply is handled by the
            // boundDevice branch only if this fragment still receives callbacks.
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request1().boundDevice(deviceRequests)));
        }
    }

    @Override
    public String setTitle() {
        setTopRightButton(R.mipmap.sweep_code, new OnClickListener() {
            @Override
            public void onClick() {
                // The scan menu is blocked only when a gateway is bound and its status is present
                // and not 01. With no gateway bound, the same admin check applies, so an admin can
                // open the menu to bind one.
                if (BaseApplication.selectGateway != null && !StringUtils.isEmpty(BaseApplication.selectGateway.getGatewayMac())) {
                    if (BaseApplication.selectGateway != null && !StringUtils.isEmpty(BaseApplication.selectGateway.getGatewayStatus()) && !"01".equals(BaseApplication.selectGateway.getGatewayStatus())) {
                        showShortToast(getString(R.string.search_bind_gateway_offline));
                        tvSearchMsg.setText(getString(R.string.search_bind_gateway_offline));
                    } else {
                        if (BaseApplication.userType == 1 || BaseApplication.userType == 3) {
                            showEditMenu(rightBtn);
                        } else {
                            showShortToast(getString(R.string.search_no_permission));
                        }
                    }
                } else {
                    if (BaseApplication.userType == 1 || BaseApplication.userType == 3) {
                        showEditMenu(rightBtn);
                    } else {
                        showShortToast(getString(R.string.search_no_permission));
                    }
                }
            }
        });
        return getString(R.string.search_device_title);
    }

    private void initPopwin() {

        if (popupAction == null) {
            // Inflated without a parent because the view is hosted by the PopupWindow created at
            // the end of this method.
            View contentView = getLayoutInflater().inflate(R.layout.popupwin_gateway, null);

            doMainGateway = contentView.findViewById(R.id.doMainGateway);
            doChildGateway = contentView.findViewById(R.id.doChildGateway);
            doAddMusicDev = contentView.findViewById(R.id.doAddMusicDev);

            // With no main gateway selected, only the main-gateway option is shown. With one
            // selected, the other two rows keep their layout visibility until getGatewayState
            // adjusts them.
            if (BaseApplication.selectGateway != null && !StringUtils.isEmpty(BaseApplication.selectGateway.getGatewayMac())) {
                //主网关已存在
                doMainGateway.setVisibility(View.GONE);
            } else {
                //主网关不存在
                doMainGateway.setVisibility(View.VISIBLE);
                doChildGateway.setVisibility(View.GONE);
                doAddMusicDev.setVisibility(View.GONE);
            }
            contentView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A touch-down outside the content bounds, or an ACTION_OUTSIDE event, closes
                    // the menu; any other touch is passed on to the view's normal handling.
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
            // 设置按键监听
            contentView.setOnKeyListener(new View.OnKeyListener() {

                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // The back key is consumed whether or not the menu is open; other keys are
                    // left to the default handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (popupAction.isShowing()) {
                            popupAction.dismiss();
                        }
                        return true;
                    }
                    return false;
                }
            });

            contentView.findViewById(R.id.doMainGateway).setOnClickListener(new android.view.View.OnClickListener()

            {
                @Override
                public void onClick(View v) {
                    // The chosen option is stored in a field rather than passed along, because the
                    // scan result comes back later in onActivityResult and must be routed by this
                    // value, even after a camera permission round-trip.
                    scanQRcodeType = 0;
                    startQrCode();
                }
            });

            contentView.findViewById(R.id.doChildGateway).setOnClickListener(new android.view.View.OnClickListener()

            {
                @Override
                public void onClick(View v) {
                    scanQRcodeType = 1;
                    startQrCode();
                }
            });

            contentView.findViewById(R.id.doAddMusicDev).setOnClickListener(new android.view.View.OnClickListener()

            {
                @Override
                public void onClick(View v) {
                    scanQRcodeType = 2;
                    startQrCode();
                }
            });


            // 设置好参数之后再show
            popupAction = new PopupWindow(contentView, DensityUtil.dp2px(context, 130), ViewGroup.LayoutParams.WRAP_CONTENT, false);
            // Outside touches are delivered while the window stays non-focusable, which lets the
            // touch listener above close the menu.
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
     * 显示PopupWindow
     */
    public void showEditMenu(View v) {
        // Acts as a toggle: tapping the anchor while the menu is open closes it.
        if (popupAction.isShowing()) {
            popupAction.dismiss();
        } else {
            // Places the menu below the anchor with their right edges aligned. For an anchor at
            // x=900, width 120, height 100 at y=60, and a 390 px wide menu, the menu goes to x =
            // 900+120-390-3 = 627 and y = 60+100+6 = 166.
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            popupAction.showAtLocation(v, Gravity.NO_GRAVITY,
                    location[0] + v.getWidth() - popupAction.getWidth() - 3,
                    location[1] + v.getHeight() + 6);
        }
    }

    private void startQrCode() {
        // 申请相机权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 申请权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                // 提示用户开户权限
                showShortToast("请至权限中心打开本应用的相机访问权限");
            }
            // The grant or denial arrives in onRequestPermissionsResult, which calls this method
            // again on success so the scan starts without a second tap.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, Constant.REQ_PERM_CAMERA);
        } else {
            // 二维码扫码
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            // Only the standalone-device option passes a title extra to the scanner screen.
            if (scanQRcodeType == 2) {
                intent.putExtra("Title", "扫描二维码");
            }
            // 跳转
            startActivityForResult(intent, Constant.REQ_QR_CODE);
            // 界面跳转到扫描界面的动画
            getActivity().overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
            // The menu is closed only once the scanner is actually launched, so it stays open
            // while permission is pending.
            if (popupAction != null && popupAction.isShowing()) {
                popupAction.dismiss();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLog("onActivityResult  requestCode:" + requestCode + "   resultCode:" + resultCode);
        try {
            // Scan results are routed by the option chosen in the menu. A null result intent
            // throws here and ends in the catch below without any message.
            if (requestCode == Constant.REQ_QR_CODE && resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String scanResult = bundle.getString(Constant.INTENT_EXTRA_KEY_QR_SCAN);
                    showLog("scanResult:" + scanResult + "  scanQRcodeType:" + scanQRcodeType);
                    if (!TextUtils.isEmpty(scanResult)) {
                        if (scanQRcodeType == 0) {
                            // The flag is raised before the bind request so the boundGateway reply
                            // branch will handle the answer.
                            isBound = true;
                            DeviceUtils.getInstance().boundGateway(scanResult, new Request());
                        } else if (scanQRcodeType == 1) {
                            if (scanResult != null) {
                                boundSubGateway(scanResult);
                            }
                        } else if (scanQRcodeType == 2) {
                            showLog("扫码添加第三方设备，如音乐主机，魔镜");
                            boundThirdDevice(scanResult);
                        }

                    }
                }
            } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
                // Request code 102 is the one launcherActivity uses. When that screen reports
                // success, this fragment returns an OK result to its caller and closes.
                Bundle bundle = new Bundle();
                setFragmentResult(Activity.RESULT_OK, bundle);
                pop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void boundThirdDevice(String scanResult) {
        try {
            // The code must be a JSON object mapped to MusicCode. A parse failure or a missing
            // mac, type or icon throws into the catch, which picks the message from the raw text.
            if (scanResult != null && scanResult.length() > 2) {
                MusicCode code = GsonUtils.fromJson(scanResult, MusicCode.class);
                // Codes whose type starts with EE are rejected on this path; the sub-gateway
                // screen path accepts only those types.
                if (code.getType() != null && code.getType().startsWith("EE")) {
                    showShortToast("无效二维码");
                } else {
                    // A device whose MAC equals the selected main gateway's MAC, ignoring case,
                    // cannot be added as a device.
                    if (BaseApplication.selectGateway != null && BaseApplication.selectGateway.getGatewayMac() != null
                            && code.getMac().toUpperCase().equals(BaseApplication.selectGateway.getGatewayMac().toUpperCase())) {
                        showLog("无法添加，此MAC跟主网关相同");
                        showShortToast("无法添加，此MAC跟主网关相同");
                    } else {
                        Device device = new Device();
                        device.setDevId(code.getDevId());
                        device.setDevMac(code.getMac().toLowerCase());

                        // Only types 0603 and 0607 get a name and control type. For 0603 the icon
                        // value picks one of three names. Any other type reaches the add screen
                        // with neither set.
                        if (code.getType().equals("0603")) {
                            if (code.getIcon().equals("01")) {
                                device.setDevName("背景音乐S");
                            } else if (code.getIcon().equals("02")) {
                                device.setDevName("背景音乐-Y300");
                            } else {
                                device.setDevName("背景音乐");
                            }
                            device.setControlType("0202");
                        } else if (code.getType().equals("0607")) {
                            device.setDevName("智能魔镜");
                            device.setControlType("0404");
                        }
                        // The remaining fields are filled the same way for every type; the MAC is
                        // stored lowercase, and the gateway MAC is set only when a gateway is
                        // selected.
                        device.setCgwMac("");
                        device.setDevType(code.getType());
                        device.setDevIconType(code.getIcon());
                        device.setDevPort("01");
                        if (BaseApplication.selectGateway != null) {
                            device.setGwMac(BaseApplication.selectGateway.getGatewayMac());
                        }
                        device.setHouseId(SPUtils.getInstance().getSelectHouseId());

                        launcherActivity(device);
                    }
                }
            } else {
                showShortToast("无效二维码");
            }
        } catch (Exception e) {
            showLog("----" + e.getMessage());
            // The catch picks between two messages by prefix: scans starting with BJYY get the
            // prompt to upgrade the background-music unit, all others the invalid-code message.
            if (scanResult.startsWith("BJYY")) {
                showShortToast("当前添加的背景音乐二维码已失效，请先升级背景音乐");
            } else {
                showShortToast("无效二维码");
            }

        }
    }

    /**
     * 经过扫码获取的数据绑定子网关
     *
     * @param scanResult 扫码结果
     */
    private void boundSubGateway(String scanResult) {
        // A code containing a semicolon goes to the two-part path. For example "JCWG;A1B2C3D4E5F6"
        // splits into two parts, while a code without semicolons stays whole and is routed by its
        // prefix or parsed as JSON.
        String[] sr = scanResult.split(";");
        if (sr.length > 1) {
            boundSubGatewayByScanningBigCodeOfBaseGateway(sr);
        } else {
            if (scanResult.startsWith("QWA")) {
                boundSubGatewayByScanningLittleCodeOfBaseGateway(scanResult);
            } else {
                boundSubGatewayByScanningCodeOfScreenGateway(scanResult);
            }
        }
    }

    //扫描主小网关二维码
    private void boundSubGatewayByScanningLittleCodeOfBaseGateway(String scanResult) {
        // The whole scanned text becomes the device serial number; no MAC or device id is set on
        // this path, unlike the other sub-gateway paths.
        Device device = new Device();
        device.setDevName(getString(R.string.gateway_main_sub));
        device.setDevType("EE02");
        device.setDevPort("01");
        if (BaseApplication.selectGateway != null) {
            device.setGwMac(BaseApplication.selectGateway.getGatewayMac());
        }
        device.setDeviceSn(scanResult);
        device.setHouseId(SPUtils.getInstance().getSelectHouseId());
        launcherActivity(device);
    }

    //跳转到添加设备页面
    private void launcherActivity(Device device) {
        // Opened for result with code 102 so onActivityResult can close this fragment once the add
        // screen succeeds.
        Intent intent = new Intent(context, AddDevice2Activity.class);
        intent.putExtra("scan_device", device);
        launcherForResult(intent, 102);
    }


    //扫描主大网关二维码
    private void boundSubGatewayByScanningBigCodeOfBaseGateway(String[] sr) {
        // The first part must start with JCWG and the second part is taken as the MAC. A code like
        // "JCWG;x" passes, while one without the prefix is rejected as invalid.
        if (sr[0].startsWith("JCWG")) {
            if (BaseApplication.selectGateway != null && BaseApplication.selectGateway.getGatewayMac() != null
                    && sr[1].toUpperCase().equals(BaseApplication.selectGateway.getGatewayMac().toUpperCase())) {
                showShortToast("无法添加，此MAC跟主网关相同");
            } else {
                Device device = new Device();
                // The id is built from the lowercase MAC: part A1B2C3D4E5F6 gives mac a1b2c3d4e5f6
                // and id qwa1b2c3d4e5f601.
                String mac = sr[1].toLowerCase();
                String id = "qw" + mac + "01";
                device.setDevId(id);
                device.setDevMac(mac);
                device.setDevName(getString(R.string.gateway_main_sub));
                device.setDevType("EE02");
                device.setDevPort("01");
                if (BaseApplication.selectGateway != null) {
                    device.setGwMac(BaseApplication.selectGateway.getGatewayMac());
                }

                device.setHouseId(SPUtils.getInstance().getSelectHouseId());

                launcherActivity(device);
            }
        } else {
            showShortToast("无效二维码");
        }
    }

    //扫描屏幕网关二维码
    private void boundSubGatewayByScanningCodeOfScreenGateway(String scanResult) {
        try {
            // Expects JSON with a type starting with EE and a non-empty MAC. Bad JSON, a short
            // string or a missing MAC all end in the invalid-code message.
            if (scanResult != null && scanResult.length() > 2) {
                MusicCode code = GsonUtils.fromJson(scanResult, MusicCode.class);
                if (code.getType() != null && code.getType().startsWith("EE") && !TextUtils.isEmpty(code.getMac())) {
                    if (BaseApplication.selectGateway != null && BaseApplication.selectGateway.getGatewayMac() != null
                            && code.getMac().toUpperCase().equals(BaseApplication.selectGateway.getGatewayMac().toUpperCase())) {
                        showLog("无法添加，此MAC跟主网关相同");
                        showShortToast("无法添加，此MAC跟主网关相同");
                    } else {
                        Device device = new Device();
                        // EE03 is stored as EE04 and EE05 as EE06, each with its own name. Any
                        // other EE type gets neither a type nor a name but still continues to the
                        // add screen.
                        if (code.getType().equals("EE03")) {
                            device.setDevType("EE04");
                            device.setDevName(getString(R.string.gateway_screen_sub));
                        } else if (code.getType().equals("EE05")) {
                            device.setDevType("EE06");
                            device.setDevName(getString(R.string.gateway_screen_air_sub));
                        }
                        String mac = code.getMac().toLowerCase();
                        String id = "qw" + mac + "01";
                        device.setDevId(id);
                        device.setDevMac(mac);
                        device.setDevPort("01");
                        if (BaseApplication.selectGateway != null) {
                            device.setGwMac(BaseApplication.selectGateway.getGatewayMac());
                        }

                        device.setHouseId(SPUtils.getInstance().getSelectHouseId());

                        launcherActivity(device);
                    }
                } else {
                    showShortToast("无效二维码");
                }
            } else {
                showShortToast("无效二维码");
            }
        } catch (Exception e) {
            showShortToast("无效二维码");
            showLog("----" + e.getMessage());
        }
    }

    /**
     * 扫码权限申请回调
     *
     * @param requestCode  requestCode
     * @param permissions  permissions
     * @param grantResults grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request is handled here. A grant re-enters startQrCode, which now passes
        // the permission check and opens the scanner with the previously chosen option.
        if (requestCode == Constant.REQ_PERM_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startQrCode();
            } else {
                showShortToast("请至权限中心打开本应用的相机访问权限");
            }
        }
    }

    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        // A queryRoom message reloads the room used when binding; a queryUserGateway message is
        // accepted but triggers nothing here.
        if ("queryUserGateway".equals(key)) {

        } else if ("queryRoom".equals(key)) {
            refreshRoomList();
        }
    }

    private void refreshRoomList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Room>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Room>> emitter) {
                // Runs on the IO thread and returns every room of the selected house from the
                // local database.
                List<Room> list = DBManagerFactory.getInstance().getRoomManager().queryBuilder()
                        .where(RoomDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                emitter.onNext(list);
            }
        }).subscribe(new SubscribeListener<List<Room>>(getContext(), LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Room> roomList) {
                // An empty result leaves room unchanged, so a room loaded earlier is kept rather
                // than cleared.
                if (roomList != null && roomList.size() > 0) {
                    room = roomList.get(0);
                }
            }
        });
    }
}
