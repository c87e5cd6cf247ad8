/*
 * Lists the security devices of the selected house from the local database and lets the user arm
 * or disarm the editable ones over the MQTT link held by the base fragment. init builds the
 * adapter and starts refreshDeviceTypeList. Its result must be loaded before refreshDeviceList
 * runs, because rows are grouped by each type's edit flag and devices with an unknown type are
 * left out. deviceList and enalbeList are cleared and filled together, so they share length and
 * index, and every row reads its armed state from enalbeList by position. Toggles go out as
 * svrSecurityDevOpen requests, and states come back through onSmartServiceDataCallback, either as
 * a bulk getSecurityDevEnable array or as a single-device notice; both rewrite enalbeList and
 * redraw the rows.
 */
package com.evtenor.smt.ui.fragment.security;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.evtenor.smt.R;
import com.evtenor.smt.ui.adapter.DragEditBindingAdapter;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import me.yokeyword.fragmentation.SupportFragment;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.db.manager.DeviceManager;
import com.evtenor.smt.db.manager.DeviceTypeManager;
import com.evtenor.smt.db.manager.SecurityInfoManager;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.DevSecurity;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceType;
import com.evtenor.smt.model.SecurityInfo;
import com.evtenor.smt.model.request.RequestBase;
import com.evtenor.smt.ui.adapter.ControlCountDown;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * 安防管理
 */
public class SecurityManagementFragment extends BaseTaskSupportFragment {
    private static final String TAG = "SecurityManagement";
    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvNotAdd) TextView tvNotAdd;

    private DeviceManager deviceManager;
    private DeviceTypeManager deviceTypeManager;
    private SecurityInfoManager securityInfoManager;

    private CommonAdapter<Device> commonAdapter;
    /**
     * Rows shown by the adapter. The same list object is cleared and refilled on each device
     * refresh, so a notify call is enough to redraw; its positions are the indexes used by
     * enalbeList and by the countdown lookups.
     */
    private List<Device> deviceList = new ArrayList<>();
    /**
     * Armed flag per row at the same index as deviceList: true selects the armed radio button and
     * matches "01", false selects disarm and matches "00".
     */
    private List<Boolean> enalbeList = new ArrayList<>();
    /**
     * Types read from the database; getDeviceType searches this list, so it must be filled before
     * refreshDeviceList groups the rows.
     */
    private List<DeviceType> deviceTypeList = new ArrayList<>();
    private List<DevSecurity> devSecurities = new ArrayList<>();
    private SecurityInfo mSecurityInfo;
    /**
     * One countdown is added per row as rows are built; a switch notice looks one up by row
     * position to cancel it.
     */
    private List<ControlCountDown> controlCountDowns = new ArrayList<>();
    /**
     * Armed state recorded as "01" or "00" when each row is added; a finished countdown compares
     * the current flag against it.
     */
    private List<String> devStatusList = new ArrayList<>();

    private static volatile BaseTaskSupportFragment baseFragment = null;
    /**
     * Keeps one shared instance in a static field: every later call returns that same fragment and
     * only replaces its arguments with the given bundle.
     */
    public static synchronized BaseTaskSupportFragment newInstance(Bundle bundle) {
        if (baseFragment == null) {
            baseFragment = new SecurityManagementFragment();
        }
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_security_manage;
    }

    @Override
    public String setTitle() {
        return "安防管理";
    }


    @Override
    protected void init() {
        // Both lists are cleared together so their indexes keep matching.
        deviceList.clear();
        enalbeList.clear();
        new ListViewManager(context, mRecyclerView)
                .setVerticalLayoutManager();
        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_security_device, deviceList) {
            @Override
            protected void convert(ViewHolder holder, Device device, int position) {
                // devType stays 0 when the type string is not an integer, and 0 matches none of
                // the branches below; a type string such as "0201", which passes the "02" prefix
                // filter of the query, parses to 201.
                int devType = 0;
                if (device.getDevType() != null) {
                    try {
                        devType = Integer.parseInt(device.getDevType());
                    } catch (Exception e) {
                    }
                    Timber.d("convert devType:" + (devType));
                    // The drawable chosen from the type is shown as placeholder while Glide loads
                    // the device's icon URL into the row.
                    int iconRes = DeviceUtils.getDevIconId(devType, device.getDevType());
                    ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                    Glide.with(mContext)
                            .load(device.getIconUrl())
                            .centerCrop()
                            .placeholder(iconRes)
                            .into(ivIcon);
                }

                int devStatus = 0;
                if (device.getDevStatus() != null) {
                    try {
                        devStatus = Integer.parseInt(device.getDevStatus());
                    } catch (Exception e) {
                    }
                }

                //设备名字
                TextView tvDevName = holder.getView(R.id.tvDevName);
                tvDevName.setText(device.getDevName()+"");

                //房间名
                TextView tvRoomName = holder.getView(R.id.tvRoomName);
                tvRoomName.setText(device.getRoomName()+"");

                //扩展内容
                TextView tvDevMsg = holder.getView(R.id.tvDevMsg);
                // Hidden first so a recycled row does not keep another device's message; each
                // branch below shows it again only when it has text to put in it.
                tvDevMsg.setVisibility(View.INVISIBLE);
                if (devType == 201) { //烟雾报警器
                    // These alarm types keep their status as "time;code", for example
                    // "1700000000000;70". The first part is read as epoch milliseconds and shown
                    // as HH:mm, followed by the label for the code. Any other number of parts
                    // leaves the text as it is, and so does a missing status or a first part
                    // that is not a number.
                    String[] statusStr = DragEditBindingAdapter.splitSensorStatus(device.getDevStatus());
                    if (statusStr.length == 2) {
                        tvDevMsg.setVisibility(View.VISIBLE);

                        long time = Long.parseLong(statusStr[0]);
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        tvDevMsg.setText(sdf.format(new Date(time)));

                        String st = statusStr[1];
                        if ("70".equals(st)) {
                            tvDevMsg.append("-烟雾报警");
                        } else if ("71".equals(st)) {
                            tvDevMsg.append("-有人拆报警器");
                        }  else if ("99".equals(st)) {
                            tvDevMsg.append("-正常连接");
                        } else {
                            tvDevMsg.append("-" + st);
                        }
                    }
                } else if (devType == 202) { //燃气报警器
                    // Same "time;code" handling as the smoke alarm: code 60 gets the gas alarm
                    // label, 99 the connected label, and any other code is shown raw, so
                    // "1700000000000;61" becomes the HH:mm time followed by "-61".
                    String[] statusStr = DragEditBindingAdapter.splitSensorStatus(device.getDevStatus());
                    if (statusStr.length == 2) {
                        tvDevMsg.setVisibility(View.VISIBLE);

                        long time = Long.parseLong(statusStr[0]);
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        tvDevMsg.setText(sdf.format(new Date(time)));

                        String st = statusStr[1];
                        if ("60".equals(st)) {
                            tvDevMsg.append("-燃气报警");
                        } else if ("99".equals(st)) {
                            tvDevMsg.append("-正常连接");
                        } else {
                            tvDevMsg.append("-" + st);
                        }
                    }
                } else if (devType == 203) { //水浸报警器
                    // Same "time;code" layout; codes 30 and 31 are labelled water alarm and alarm
                    // cleared, 99 connected, anything else is appended as it is.
                    String[] statusStr = DragEditBindingAdapter.splitSensorStatus(device.getDevStatus());
                    if (statusStr.length == 2) {
                        tvDevMsg.setVisibility(View.VISIBLE);

                        long time = Long.parseLong(statusStr[0]);
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        tvDevMsg.setText(sdf.format(new Date(time)));

                        String st = statusStr[1];
                        if ("30".equals(st)) {
                            tvDevMsg.append("-浸水报警");
                        } else if ("31".equals(st)) {
                            tvDevMsg.append("-浸水解除");
                        } else if ("99".equals(st)) {
                            tvDevMsg.append("-正常连接");
                        } else {
                            tvDevMsg.append("-" + st);
                        }
                    }
                } else if (devType == 204) { //人体移动传感器
                    // Same "time;code" layout; only code 10 (movement) and 99 (connected) get
                    // labels.
                    String[] statusStr = DragEditBindingAdapter.splitSensorStatus(device.getDevStatus());
                    if (statusStr.length == 2) {
                        tvDevMsg.setVisibility(View.VISIBLE);

                        long time = Long.parseLong(statusStr[0]);
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        tvDevMsg.setText(sdf.format(new Date(time)));

                        String st = statusStr[1];
                        if ("10".equals(st)) {
                            tvDevMsg.append("-有人移动");
                        } else if ("99".equals(st)) {
                            tvDevMsg.append("-正常连接");
                        } else {
                            tvDevMsg.append("-" + st);
                        }
                    }
                } else if (devType == 205) { //门窗传感器
                    // Same "time;code" layout; codes 20, 21 and 22 are labelled opened, closed and
                    // sensor removed, 99 connected.
                    String[] statusStr = DragEditBindingAdapter.splitSensorStatus(device.getDevStatus());
                    if (statusStr.length == 2) {
                        tvDevMsg.setVisibility(View.VISIBLE);

                        long time = Long.parseLong(statusStr[0]);
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        tvDevMsg.setText(sdf.format(new Date(time)));

                        String st = statusStr[1];
                        if ("20".equals(st)) {
                            tvDevMsg.append("-门窗打开");
                        } else if ("21".equals(st)) {
                            tvDevMsg.append("-门窗关闭");
                        } else if ("22".equals(st)) {
                            tvDevMsg.append("-有人拆传感器");
                        } else if ("99".equals(st)) {
                            tvDevMsg.append("-正常连接");
                        } else {
                            tvDevMsg.append("-" + st);
                        }

                    }
                } else if (devType == 206) { //紧急按钮
                    // Same "time;code" layout; code 40 is a single press, 99 connected.
                    String[] statusStr = DragEditBindingAdapter.splitSensorStatus(device.getDevStatus());
                    if (statusStr.length == 2) {
                        tvDevMsg.setVisibility(View.VISIBLE);

                        long time = Long.parseLong(statusStr[0]);
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        tvDevMsg.setText(sdf.format(new Date(time)));

                        String st = statusStr[1];
                        if ("40".equals(st)) {
                            tvDevMsg.append("-单击按钮");
                        } else if ("99".equals(st)) {
                            tvDevMsg.append("-正常连接");
                        } else {
                            tvDevMsg.append("-" + st);
                        }
                    }
                } else if (devType == 401) { //温湿度传感器
                    // Split directly on ';' instead of the sensor helper: "x;23;45" uses parts 1
                    // and 2 and "23;45" uses parts 0 and 1, both giving "23℃-45%"; any other part
                    // count leaves the message hidden.
                    String[] statusStr = device.getDevStatus() == null ? new String[0] : device.getDevStatus().split(";");
                    if (statusStr.length == 3) {
                        tvDevMsg.setVisibility(View.VISIBLE);
                        tvDevMsg.setText(statusStr[1] + "℃");
                        tvDevMsg.append("-" + statusStr[2] + "%");
                    } else if (statusStr.length == 2) {
                        tvDevMsg.setVisibility(View.VISIBLE);
                        tvDevMsg.setText(statusStr[0] + "℃");
                        tvDevMsg.append("-" + statusStr[1] + "%");
                    }
                } else if (devType == 402) {
                    // The raw status text is shown unchanged for these two types.
                    tvDevMsg.setVisibility(View.VISIBLE);
                    tvDevMsg.setText(device.getDevStatus());
                } else if (devType == 403) {
                    tvDevMsg.setVisibility(View.VISIBLE);
                    tvDevMsg.setText(device.getDevStatus());
                }

                // Assumes enalbeList is at least as long as deviceList, which refreshDeviceList
                // keeps by adding one flag per row.
                Boolean sb = enalbeList.get(position);
                CheckBox cbSelect = holder.getView(R.id.cbSelect);
                RadioGroup rgArmedState = holder.getView(R.id.rgArmedState);
                TextView tvEditMsg = holder.getView(R.id.tvEditMsg);
                // A type with enableEdit 1 shows the arm/disarm radio group; any other value hides
                // both controls and shows the fixed always-on note; a type missing from
                // deviceTypeList shows the check box and hides the note.
                DeviceType deviceType = getDeviceType(device.getDevType());
                if (deviceType != null) {
                    if (deviceType.getEnableEdit() == 1) {
                        rgArmedState.setVisibility(View.VISIBLE);
                        tvEditMsg.setVisibility(View.GONE);
                        tvEditMsg.setText("");
                    } else {
                        cbSelect.setVisibility(View.GONE);
                        rgArmedState.setVisibility(View.GONE);

                        tvEditMsg.setVisibility(View.VISIBLE);
                        tvEditMsg.setText("全天守护不可关闭");
                    }
                } else {
                    cbSelect.setVisibility(View.VISIBLE);

                    tvEditMsg.setVisibility(View.GONE);
                    tvEditMsg.setText("");
                }
                // The radio button is set before this bind attaches its own listener, so the
                // listener left by the holder's previous bind may still fire here; its isPressed
                // test ignores such programmatic changes.
                if (sb) {
                    RadioButton rbtnArmed = rgArmedState.findViewById(R.id.rbtnArmed);
                    rbtnArmed.setChecked(true);
                } else {
                    RadioButton rbtnDisarm = rgArmedState.findViewById(R.id.rbtnDisarm);
                    rbtnDisarm.setChecked(true);
                }

                rgArmedState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // A cleared group reports no checked id, giving a null view, and then
                        // skips the pressed test.
                        View view = group.findViewById(checkedId);
                        // only react to changes made by the user
                        if (view != null) {
                            if (!view.isPressed()) {return;}
                        }
                        // With no MQTT connection the tap is dropped: rebinding the row restores
                        // the radio button from the unchanged enalbeList.
                        if (smartManager == null || !smartManager.isConnectMqtt()) {
                            commonAdapter.notifyItemChanged(position);
                            return;
                        }
                        // The flag changes before the gateway replies; a later svrSecurityDevOpen
                        // notice for this device overwrites it with the reported value.
                        if (checkedId == R.id.rbtnArmed) {
                            enalbeList.set(position, true);
                            svrSecurityOpen(device.getDevId(), "01");
                        } else if (checkedId == R.id.rbtnDisarm) {
                            enalbeList.set(position, false);
                            svrSecurityOpen(device.getDevId(), "00");
                        }
                    }
                });

                cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        // Only taps change the flag; the setChecked call below runs after this
                        // listener is attached and is filtered out because the button is not
                        // pressed.
                        if (compoundButton.isPressed()) {
                            enalbeList.set(position, isChecked);
                        }
                    }
                });
                cbSelect.setChecked(sb);
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the device log screen with the tapped Device passed as a serializable
                // "Device" argument.
                Device device = deviceList.get(position);
                if (device != null) {
                    SupportFragment fragment = findFragment(SecurityDeviceLogFragment.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Device", device);
                    // An instance already in the fragment stack is reused with the new arguments
                    // instead of creating another one.
                    if (null == fragment) {
                        fragment = SecurityDeviceLogFragment.newInstance(bundle);
                    } else {
                        fragment.setArguments(bundle);
                    }
                    startBrotherFragment(fragment);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes long presses so they have no further effect.
                return true;
            }
        });
        mRecyclerView.setAdapter(commonAdapter);

        // Both pull gestures are off; the list reloads only through refreshDeviceTypeList and the
        // "queryDevice" variable refresh.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        deviceManager = DBManagerFactory.getInstance().getDeviceManager();
        deviceTypeManager = DBManagerFactory.getInstance().getDeviceTypeManager();
        securityInfoManager = DBManagerFactory.getInstance().getSecurityInfoManager();

        // The device list is loaded from this method's callback once types are known, not directly
        // here.
        refreshDeviceTypeList();

        needConnectServcie();
    }

    /**
     * securityId is the device id and open is "01" to arm or "00" to disarm. The request is
     * published only while MQTT is connected; the loading dialog opened here is hidden when a
     * svrSecurityDevOpen notice from the selected gateway arrives.
     */
    private void svrSecurityOpen(String securityId, String open) {
        RequestBase request = new RequestBase();
        request.setApi("svrSecurityDevOpen");
        request.setClientId(BaseApplication.getLoginInfo().getId());
        request.setDataParams("devId", securityId);
        request.setDataParams("open", open);
        if (smartManager != null && smartManager.isConnectMqtt()) {
            showLoadingDialog("", "连接超时");
            smartManager.publish(request);
        }
    }

    /**
     * Linear search by exact type string; returns the first match, or null for a null type or one
     * not in deviceTypeList.
     */
    private DeviceType getDeviceType(String devType) {
        if (devType == null) {return null;}
        for (DeviceType deviceType : deviceTypeList) {
            if (devType.equals(deviceType.getDevType())) {
                return deviceType;
            }
        }
        return null;
    }

    /** 查询数据库，刷新设备类型列表 */
    private void refreshDeviceTypeList() {
        // Reads all stored types on the io scheduler and handles them on the main thread. A null
        // result leaves deviceTypeList empty, and then every device is skipped by the grouping in
        // refreshDeviceList.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<DeviceType>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DeviceType>> emitter) {
                List<DeviceType> deviceTypes = deviceTypeManager.queryBuilder().build().list();
                emitter.onNext(deviceTypes);
            }
        }).subscribe(new SubscribeListener<List<DeviceType>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(List<DeviceType> list) {
                deviceTypeList.clear();
                if (list != null) {
                    deviceTypeList.addAll(list);
                }
                // Chained here so the device grouping always sees the freshly loaded types.
                refreshDeviceList();
            }
        });
    }

    @Override
    public void onRefreshGlobalVariable(String key) {
        super.onRefreshGlobalVariable(key);
        // Reloads only the devices and reuses the types already loaded.
        if ("queryDevice".equals(key)) {
            refreshDeviceList();
        }
    }

    /** 查询数据库，刷新设备列表 */
    private void refreshDeviceList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Device>> emitter) {
                // Keeps devices of the selected house whose type starts with "02", newest first by
                // creation time, and by ascending port when times are equal.
                List<Device> devices = deviceManager.queryBuilder().orderDesc(DeviceDao.Properties.CreatedTime).orderAsc(DeviceDao.Properties.DevPort)
                        .where(DeviceDao.Properties.HouseId.eq(BaseApplication.selectHouseId)
                                , DeviceDao.Properties.DevType.like("02%"))
                        .build().list();
                emitter.onNext(devices);
            }
        }).subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(List<Device> list) {
                // Both lists are cleared on the main thread before refilling, so the adapter never
                // sees them at different lengths.
                enalbeList.clear();
                deviceList.clear();
                if (list != null) {
                    if (list.size() > 0) {
                        // The empty text follows the size of the query result, before devices are
                        // filtered by type.
                        tvNotAdd.setVisibility(View.GONE);
                    } else {
                        tvNotAdd.setVisibility(View.VISIBLE);
                    }

                    // editable devices first, then always-on devices
                    List<Device> editableDevices = new ArrayList<>();
                    List<Device> alwaysOnDevices = new ArrayList<>();
                    List<Device> allDevices = new ArrayList<>();
                    for (Device device : list) {
                        DeviceType deviceType = getDeviceType(device.getDevType());
                        if (deviceType != null) {
                            if (deviceType.getEnableEdit() == 1) {
                                editableDevices.add(device);
                            } else {
                                alwaysOnDevices.add(device);
                            }
                        }
                    }
                    allDevices.addAll(editableDevices);
                    allDevices.addAll(alwaysOnDevices);
                    for (int j = 0; j < allDevices.size(); j ++) {
                        Device device = allDevices.get(j);
                        deviceList.add(device);

                        // Each row gets a countdown bound to its device and its row index j, which
                        // onFinish uses as countdownTimer.position.
                        final ControlCountDown countDownTimer = new ControlCountDown();
                        countDownTimer.setDevicePos(device, j);
                        countDownTimer.setOnCallback(new ControlCountDown.OnCallback() {
                            @Override
                            public void onBegin(long total) {
                            }

                            @Override
                            public void onTick(long leave) {
                            }

                            @Override
                            public void onFinish() {
                                // On finish, the flag is compared with the state recorded when the
                                // row was added: recorded "00" but flag now true gives "01", which
                                // differs, so the flag flips back to false and the row is redrawn.
                                // A null recorded state changes nothing.
                                String dStatus = devStatusList.get(countDownTimer.position);
                                boolean e = enalbeList.get(countDownTimer.position);
                                String tempDs;
                                if (e) {
                                    tempDs = "01";
                                } else {
                                    tempDs = "00";
                                }
                                if (dStatus != null) {
                                    if (!dStatus.equals(tempDs)) {
                                        enalbeList.set(countDownTimer.position, !e);
                                    }
                                    commonAdapter.notifyItemChanged(countDownTimer.position);
                                }
                            }
                        });
                        controlCountDowns.add(countDownTimer);
                        boolean isEnable = false;
                        // Initial state comes from the first entry in mSecurityInfo whose devId
                        // matches; only "01" arms, and no match or no info leaves the row
                        // disarmed.
                        if (mSecurityInfo != null && mSecurityInfo.getSecurityDevList() != null) {
                            for (DevSecurity deviceSecurity : mSecurityInfo.getSecurityDevList()) {
                                if (deviceSecurity.getDevId().equals(device.getDevId())) {
                                    if ("01".equals(deviceSecurity.getOpen())) {
                                        isEnable = true;
                                    }
                                    break;
                                }
                            }
                        }
                        if (isEnable) {
                            devStatusList.add("01");
                        } else {
                            devStatusList.add("00");
                        }
                        enalbeList.add(isEnable);
                    }
                } else {
                    tvNotAdd.setVisibility(View.VISIBLE);
                }
                // Redraws with the local states, then asks the gateway for current ones; the
                // answer arrives as a getSecurityDevEnable callback.
                commonAdapter.notifyDataSetChanged();

                // 获取设备启用状态
                JsonUtils.getSecurityDevEnable(smartManager);
            }
        });
    }

    @Override
    public void onConnectedServicComplete() {
        // Registers for service data once the service connection completes, so the callbacks below
        // start arriving.
        registerSmtServiceDataCallback();
    }

    @Override
    protected void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg, data);
        // Dispatches on the api name; the svrSecurityOpen branch takes no action.
        if ("svrSecurityOpen".equals(api)) {
        } else if ("getSecurityDevEnable".equals(api)) {
            try {
                // data is expected as an array such as [{"devId":"d1","enable":"01"}]; each entry
                // sets the flag of every row with that devId, where only "01" means armed.
                JSONArray array = new JSONArray(data);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    String devId = jsonObject.getString("devId");
                    String enable = jsonObject.getString("enable");
                    Timber.d("getSecurityDevEnable devId:" + devId + ", enable:" + enable);
                    for (int j = 0; j < deviceList.size(); j++) {
                        Device dev = deviceList.get(j);
                        if (devId != null) {
                            if (devId.equals(dev.getDevId())) {
                                if ("01".equals(enable)) {
                                    enalbeList.set(j, true);
                                } else {
                                    enalbeList.set(j, false);
                                }
                            }
                        }
                    }
                    // Redraws after each array entry, not once at the end.
                    commonAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                // A malformed array or an entry missing a key stops processing; entries handled
                // before it stay applied.
                e.printStackTrace();
            }
        } else if ("svrSecurityDevOpen".equals(api)) { // 安防设备开关通知
            // Notices are applied only when a gateway is selected and the sender's client id
            // equals that gateway's MAC.
            if (BaseApplication.selectGateway != null) {
                if (mAidlData.getClientId().equals(BaseApplication.selectGateway.getGatewayMac())) {
                    // Closes the dialog opened by svrSecurityOpen before parsing, so it also
                    // closes when the payload fails to parse.
                    hideLoadingDialog();
                    try {
                        JSONObject object = new JSONObject(data);
                        String devId = object.getString("devId");
                        String open = object.getString("open");
                        for (int i = 0; i < deviceList.size(); i++) {
                            Device dev = deviceList.get(i);
                            if (dev.getDevId().equals(devId)) {
                                if ("01".equals(open)) {
                                    enalbeList.set(i, true);
                                } else {
                                    enalbeList.set(i, false);
                                }
                                // Cancels the row's countdown once the gateway has confirmed its
                                // state, so onFinish does not revert the flag.
                                ControlCountDown controlCountDown = controlCountDowns.get(i);
                                controlCountDown.cancel(false);
                                commonAdapter.notifyDataSetChanged();
                                // Only the first row with a matching devId is updated.
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
