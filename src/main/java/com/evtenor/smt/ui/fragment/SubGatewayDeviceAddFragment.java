/*
 * Runs the device search screen for one gateway, which arrives as the "Gateway" argument: it asks
 * that gateway to open device joining and lists the devices it reports. getStatus checks the
 * gateway status and the user type, then publishes devAddEnable with "01". The devAddEnableAck
 * reply starts the dot animation and the 120-second countdown, and each devAddEnable reply can add
 * devices to deviceResultList. svrGwStatus messages switch the screen between its offline and
 * ready states, and boundDevice replies remove bound devices from the list. When the view is
 * destroyed, the devices still listed are bound to the room loaded by refreshRoomList, and joining
 * is closed with "00".
 */
package com.evtenor.smt.ui.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.RoomDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.Gateway;
import com.evtenor.smt.model.request.DeviceRequest;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.request.Request1;
import com.evtenor.smt.model.room.Room;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.device.DeviceAddHelpActivity;
import com.evtenor.smt.ui.activity.room.RoomSelectActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.CountDownTimer;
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

/**
 * 添加设备 -> 正在搜索设备页面
 */
@BindEventBus
public class SubGatewayDeviceAddFragment extends ASupportFragment {

    @BindView(R.id.ivSearch)
    ImageView ivSearch;

    @BindView(R.id.tvHelp)
    TextView tvHelp;

    @BindView(R.id.tvSearchMsg)
    TextView tvSearchMsg;

    @BindView(R.id.tvDelayMsg)
    TextView tvDelayMsg;

    @BindView(R.id.btnSearch)
    Button btnSearch;

    @BindView(R.id.deviceRecyclerView)
    RecyclerView deviceRecyclerView;

    private Animation animation;

    private CommonAdapter<Device> commonAdapter;

    /**
     * Devices reported during this search, in arrival order. The adapter shows this list directly,
     * so any change must be followed by notifyDataSetChanged.
     */
    List<Device> deviceResultList;

    /**
     * Set once the first devAddEnableAck starts the search. Cleared when the countdown ends or the
     * gateway reports offline, so a later ack can start the search again.
     */
    private boolean isSearchDevice;

    private Gateway gateway;
    /**
     * Gates the boundGateway reply handling below.
     */
    private boolean isBound = false;
    private ValueAnimator valueAnimator = null;
    /**
     * Frames for the trailing dots in the search message, indexed by the animator value modulo 4.
     */
    private final String[] scoreText = {
        "     ", ".    ", ". .  ", ". . ."
    };
    /**
     * 120 000 ms total, ticking every 1000 ms, so the delay text counts down about 120 seconds.
     */
    private SearchCountDown countDown = new SearchCountDown(120 * 1000, 1000);
    private int REQ_ADD_DEV_CODE = 101;
    /**
     * First room of the selected house, or null until refreshRoomList delivers a non-empty result.
     * addDeviceToFamily binds nothing while it is null.
     */
    private Room room;

    @Override
    protected int getContentView() {
        return R.layout.activity_device_search;
    }

    @Override
    public void init() {
        // Reads the gateway to search through from the "Gateway" argument. If it is missing, the
        // fragment is popped.
        Bundle bundle = getArguments();
        if (bundle != null) {
            gateway = (Gateway) bundle.getSerializable("Gateway");
        }
        if (gateway == null) {
            pop();
        }
        if (!DeviceUtils.getInstance().judgeNetwork()) {
            showShortToast(getString(R.string.str_network_error));
        }

        // The list must exist before initRecyclerView, because the adapter holds this same list
        // instance.
        isSearchDevice = false;
        deviceResultList = new ArrayList<>();
        refreshRoomList();
        initRecyclerView();
        animation = AnimationUtils.loadAnimation(context, R.anim.anim_small_search);
        deviceResultList.clear();
        commonAdapter.notifyDataSetChanged();
        // Starts the search straight away, without waiting for a button press.
        getStatus();
    }

    private void initRecyclerView() {
        ListViewManager listViewManager = new ListViewManager(context, deviceRecyclerView);
        listViewManager.setVerticalLayoutManager();
        // Each row shows the device name and its MAC. The icon is loaded only when the device has
        // a type, so a recycled row for a typeless device keeps whatever image it had.
        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_action_device, deviceResultList) {
            @Override
            protected void convert(ViewHolder holder, Device device, int position) {
                ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                if (device.getDevType() != null) {
                    DeviceUtils.getInstance().glideUriToView(device.getIconUrl(), ivIcon);
                }
                holder.setText(R.id.tvName, device.getDevName());
                holder.setText(R.id.tvRoomName, device.getDevMac());
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Collects every listed entry with the clicked MAC, since separate reports can add
                // the same MAC more than once. All of them are handed to the room picker together.
                // Entries with a null MAC are ignored.
                Device selDevice = deviceResultList.get(position);
                if (selDevice == null) return;
                String selMac = selDevice.getDevMac();
                if (selMac == null) return;
                List<Device> deviceList = new ArrayList<>();
                for (Device dev : deviceResultList) {
                    if (dev == null || !selMac.equals(dev.getDevMac())) continue;
                    deviceList.add(dev);
                }
                if (deviceList.size() <= 0) return;

                Intent intent = new Intent(context, RoomSelectActivity.class);
                intent.putExtra("add_device_list_to_room", (Serializable) deviceList);
                // Request code 101 and the value 2 identify this screen to RoomSelectActivity. No
                // onActivityResult handling appears in this class.
                intent.putExtra("add_device_list_to_room_where", 2);
                launcherForResult(intent, REQ_ADD_DEV_CODE);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });
        deviceRecyclerView.setAdapter(commonAdapter);
    }

    /**
     * Runs when the gateway acknowledges devAddEnable. The animator is built once and reused, and
     * the button stays disabled until stopAnimation or an svrGwStatus update enables it.
     */
    private void startAnimation() {
        if (valueAnimator == null) {
            // ofInt(0, 4) yields values 0 to 4, and the modulo maps 4 back to frame 0. For
            // example, value 2 gives ". .  " and value 4 gives the blank frame.
            valueAnimator = ValueAnimator.ofInt(0, 4).setDuration(1000);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int i = (int) animation.getAnimatedValue();
                    if (tvSearchMsg != null) {
                        tvSearchMsg.setText(getString(R.string.search_device_animation, scoreText[i % scoreText.length]));
                    }
                }
            });
        }
        valueAnimator.start();
        countDown.start();
        // Shows the initial delay text; the countdown's onTick then replaces it each second.
        tvDelayMsg.setText(getString(R.string.search_time));
        ivSearch.startAnimation(animation);
        btnSearch.setEnabled(false);
        btnSearch.setBackgroundResource(R.mipmap.sign);
    }

    /**
     * Returns the screen to its idle state: the animation stops, the message reads "search again"
     * and the button is re-enabled with its normal background.
     */
    private void stopAnimation() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        tvSearchMsg.setText(getString(R.string.search_again_tv));
        ivSearch.clearAnimation();
        btnSearch.setEnabled(true);
        btnSearch.setBackgroundResource(R.drawable.bg_button_show_blue_to_gray);
    }


    /**
     * Publishes a devAddEnable request over the SmartHomeManager connection. "01" opens device
     * joining and "00", sent from onDestroyView, closes it. The reply arrives later in
     * onSmartHomeServiceDataCallback.
     */
    private void setGatewayEnable(String mac, String enable) {
        SmartHomeManager.getInstance()
                .publish(GsonUtils.toJson(new Request().devAddEnable(mac, enable)));
    }

    @OnClick({R.id.tvHelp, R.id.btnSearch})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvHelp://帮助
                launcher(DeviceAddHelpActivity.class);
                break;
            case R.id.btnSearch://搜索，再次搜索
                // Pressing the search button reruns the same checks as the initial search and
                // sends a new enable request.
                getStatus();
                break;
        }
    }

    /**
     * Any gateway status other than "01" shows the offline message. A user type other than 1 or 3
     * shows the no-permission message. Both cases disable the button. Only a passing gateway with
     * a non-empty MAC leads to a publish.
     */
    private void getStatus() {
        if (gateway != null && !"01".equals(gateway.getGatewayStatus())) {
            showShortToast(getString(R.string.search_bind_gateway_offline));
            tvSearchMsg.setText(getString(R.string.search_bind_gateway_offline));
            btnSearch.setEnabled(false);
            tvDelayMsg.setText(getString(R.string.search_time));
        } else if (BaseApplication.userType != 1 && BaseApplication.userType != 3) {
            showShortToast(getString(R.string.search_no_permission));
            tvSearchMsg.setText(getString(R.string.search_no_permission));
            btnSearch.setEnabled(false);
            tvDelayMsg.setText(getString(R.string.search_time));
        } else {
            // 不为空才去打开开关
            showLog("thisGateway.getGatewayMac():" + (gateway == null ? null : gateway.getGatewayMac()));
            if (gateway != null && !StringUtils.isEmpty(gateway.getGatewayMac())) {
                setGatewayEnable(gateway.getGatewayMac(), "01");
            }
        }
    }

    /**
     * Dispatches replies from the smart-home service by api name. Exceptions in each branch are
     * caught so one malformed message does not break the screen.
     */
    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("devAddEnable".equals(api)) {
            try {
                dismissLoadingDialog();
                // A reply is used only when code is 1, and data is parsed as a JSON array of
                // Device.
                if (code == 1) {
                    Type type = new TypeToken<List<Device>>() {
                    }.getType();
                    List<Device> deviceList = GsonUtils.fromJson(data, type);
                    if (deviceList.size() > 0) {
                        // The whole reported batch is appended only if none of its MACs is already
                        // listed. For example, if the list holds AA and the batch has BB and AA,
                        // the match on AA drops the entire batch, BB included.
                        boolean isHaveAdd = false;
                        for (Device deviceAddInfo:deviceList) {
                            for (Device addedDevice:deviceResultList) {
                                if (deviceAddInfo.getDevMac() != null && deviceAddInfo.getDevMac().equals(addedDevice.getDevMac())) {
                                    isHaveAdd = true;
                                    break;
                                }
                            }
                            if (isHaveAdd) {
                                break;
                            }
                        }
                        if (!isHaveAdd) {
                            deviceResultList.addAll(deviceList);
                            commonAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("boundGateway".equals(api)) {
            try {
                // The flag is cleared before checking the code, so one reply is handled once. On
                // code 1, the user's gateways for the selected house are requested again.
                if (isBound) {
                    isBound = false;
                    if (code == 1) {
                        showShortToast("网关成功绑定");
                        SmartHomeManager.getInstance()
                            .publish(GsonUtils
                            .toJson(new Request().queryUserGateway(SPUtils.getInstance().getSelectHouseId(),BaseApplication.userType)));
                    } else if (code == 7) {
                        showShortToast("网关已被绑定");
                    } else if (code == 10) {
                        showShortToast(getString(R.string.str_param_null));
                    } else if (code == 12) {
                        showShortToast(getString(R.string.str_user_notexist));
                    } else if (code == 20) {
                        showShortToast(getString(R.string.str_user_noperm));
                    } else {
                        showShortToast("网关绑定失败");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("devAddEnableAck".equals(api)) {
            try {
                // Only the first ack of a search starts the animation. Repeated acks while
                // searching are ignored.
                if (!isSearchDevice) {
                    isSearchDevice = true;
                    startAnimation();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("svrGwStatus".equals(api)) {
            try {
                // Reads the status from the raw json's "data" field. A value that is not an
                // integer stays 0, so "1" leads to the ready state while "abc" is treated like
                // "0".
                JSONObject jsonObject = new JSONObject(json);
                String dStatus = jsonObject.getString("data");
                if (dStatus != null) {
                    int status = 0;
                    try {
                        status = Integer.parseInt(dStatus);
                    } catch (Exception e) {
                    }
                    if (status == 0) {
                        // Stops everything a running search started: animator, countdown and
                        // search flag. It then shows the offline message with the button disabled.
                        if (valueAnimator != null) {
                            valueAnimator.cancel();
                        }
                        stopAnimation();
                        countDown.cancel(false);
                        isSearchDevice = false;
                        tvSearchMsg.setText(getString(R.string.search_bind_gateway_offline));
                        btnSearch.setEnabled(false);
                        tvDelayMsg.setText(getString(R.string.search_time));
                        showShortToast(getString(R.string.search_bind_gateway_offline));
                    } else {
                        // Any non-zero status makes the button usable, so the user can start a
                        // search manually.
                        tvSearchMsg.setText(getString(R.string.search_device_tv));
                        btnSearch.setEnabled(true);
                        btnSearch.setBackgroundResource(R.drawable.bg_button_show_blue_to_gray);
                        tvDelayMsg.setText(getString(R.string.search_time));
                    }
                }
            } catch (Exception e) {
            }
        } else if ("boundDevice".equals(api)) {
            try {
                Type type = new TypeToken<List<Device>>() {
                }.getType();
                List<Device> resDevList = GsonUtils.fromJson(data, type);
                // Only the first device in the reply is compared. Every listed entry with its MAC
                // is removed, and null entries or null MACs are skipped.
                if (resDevList != null && resDevList.size() > 0) {
                    // 从搜索结果中移除已绑定的设备
                    Iterator<Device> iterator = deviceResultList.iterator();
                    while (iterator.hasNext()) {
                        Device device = iterator.next();
                        if (device == null) continue;
                        if (resDevList.get(0) == null) continue;
                        if (device.getDevMac() == null) continue;
                        if (resDevList.get(0).getDevMac() == null) continue;
                        if (device.getDevMac().equals(resDevList.get(0).getDevMac())) {
                            iterator.remove();
                        }
                    }

                    showLog("size" + "---" + deviceResultList.size());
                    try {
                        if (deviceRecyclerView != null) {
                            // The adapter refresh runs 800 ms later on the view's handler. It is
                            // only posted while the RecyclerView is still bound.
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Binds whatever devices are still listed to the selected room before the gateway's
        // joining mode is closed below.
        addDeviceToFamily();

        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        countDown.cancel(false);

        if (gateway != null && !StringUtils.isEmpty(gateway.getGatewayMac())) {
            setGatewayEnable(gateway.getGatewayMac(), "00");
        }
        room = null;
    }





    /**
     * Loads the rooms of the selected house from the local database on an IO thread and keeps the
     * first one on the main thread. If the house has no rooms, room keeps its previous value. This
     * runs again when a "queryRoom" message arrives.
     */
    private void refreshRoomList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Room>>() {

            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Room>> emitter) {
                List<Room> rooms = DBManagerFactory.getInstance()
                        .getRoomManager()
                        .queryBuilder()
                        .where(RoomDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                emitter.onNext(rooms);
            }
        }).subscribe(new SubscribeListener<List<Room>>(getContext(), LoadingType.NotShowLoading) {

            @Override
            public void onNext(@NotNull List<Room> list) {
                if (list!=null && list.size()!=0) {
                    room = list.get(0);
                }
            }
        });
    }

    /**
     * Builds one DeviceRequest per listed device, copying its fields and adding the selected
     * house, the chosen room and the logged-in username. All requests are published in a single
     * boundDevice message.
     */
    private void addDeviceToFamily() {
        if (deviceResultList.size() <= 0) return;
        if (room == null) return;

        showLog("size:" +  deviceResultList.size() +"  room: " + room.getName());

        List<DeviceRequest> deviceRequests = new ArrayList<DeviceRequest>();
        for (Device device: deviceResultList) {
            DeviceRequest deviceRequest = new DeviceRequest();
            deviceRequest.setAfLastReport(device.getAfLastReport());
            deviceRequest.setBattery(device.getBattery());
            deviceRequest.setDevId(device.getDevId());
            deviceRequest.setDevIp(device.getDevIp());
            showLog("---"+device.getDevIconType());
            deviceRequest.setDevIconType(device.getDevIconType());
            deviceRequest.setDevMac(device.getDevMac());
            deviceRequest.setDevName(device.getDevName());
            deviceRequest.setDevPort(device.getDevPort());
            // Each device gets a random six-digit password. nextInt(1000000) returns 0 to 999999,
            // and %06d zero-pads it, so 4217 becomes "004217".
            deviceRequest.setDevPwd(String.format(Locale.US, "%06d", new SecureRandom().nextInt(1000000)));
            deviceRequest.setGwMac(device.getGwMac());
            deviceRequest.setCgwMac(device.getCgwMac());
            deviceRequest.setDevStatus(device.getDevStatus());
            deviceRequest.setDevType(device.getDevType());
            deviceRequest.setIsOnline(device.getIsOnline());
            deviceRequest.setHouseId(String.valueOf(SPUtils.getInstance().getSelectHouseId()));
            deviceRequest.setParams("");
            deviceRequest.setRoomId(String.valueOf(room.getRoomId()));
            deviceRequest.setVersion(device.getVersion());
            deviceRequest.setUsername(BaseApplication.getLoginInfo().getUsername());

            deviceRequests.add(deviceRequest);
        }

        SmartHomeManager.getInstance().publish(
                GsonUtils.toJson(new Request1().boundDevice(deviceRequests)));
    }

    @Override
    public String setTitle() {
        return getString(R.string.search_device_title);
    }

    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        if ("queryRoom".equals(key)) {
            refreshRoomList();
        }
    }
    /**
     * Drives the visible seconds counter. When it finishes, the screen returns to idle so a new
     * search can be started.
     */
    private class SearchCountDown extends CountDownTimer {

        public SearchCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onBegin(long millisInFuture) {

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 119 500 ms left is shown as 119.
            long minus = millisUntilFinished / 1000;
            tvDelayMsg.setText(getString(R.string.search_time_number, minus));
        }

        @Override
        public void onFinish() {
            isSearchDevice = false;
            stopAnimation();
        }

    }

}
