/*
 * Lets the user choose, for one of three security modes picked by the "Type" argument (0, 1 or 2),
 * which devices of the selected house are armed, and sets that mode's countdown. init reads the
 * arguments and builds the list adapter, then loads device types and then devices from the local
 * database. The deviceList and enalbeList lists run in parallel: rows show and edit one flag per
 * device. Saving merges those flags into mSecurity's device list and publishes an "editSecurity"
 * request over MQTT. The reply, and any "querySecurity" reply, arrive in
 * onSmartServiceDataCallback, and the countdown comes back from SecurityDelayFragment through
 * onFragmentResult.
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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import me.yokeyword.fragmentation.SupportFragment;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.db.manager.DeviceManager;
import com.evtenor.smt.db.manager.DeviceTypeManager;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceSecurity;
import com.evtenor.smt.model.DeviceType;
import com.evtenor.smt.model.Security;
import com.evtenor.smt.model.request.RequestBase;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.DeviceUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class SecurityModeFragment extends BaseTaskSupportFragment {
    private static final String TAG = "SecurityMode";

    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.tvCountdownTag)
    TextView tvCountdownTag;
    @BindView(R.id.tvCountdownMsg)
    TextView tvCountdownMsg;
    @BindView(R.id.tvTag)
    TextView tvTag;

    /**
     * Devices shown in the list, in query order. Only refreshDeviceList fills it, together with
     * enalbeList.
     */
    private List<Device> deviceList = new ArrayList<>();
    /**
     * Parallel to deviceList. Index i holds the armed flag of device i for the current secType,
     * and the row controls change it in place.
     */
    private List<Boolean> enalbeList = new ArrayList<>();
    private CommonAdapter<Device> commonAdapter;

    private DeviceManager deviceManager;
    /**
     * Security settings taken from the "Security" argument or from a querySecurity reply. Save
     * changes this object in place before sending it.
     */
    private Security mSecurity;

    /**
     * Selects the mode: 0 uses the CustomMode fields, 1 the HomeMode fields, 2 the OutMode fields.
     * Any other value leaves delayTime and every flag untouched.
     */
    private int secType = 0;
    /**
     * Countdown of the current mode, parsed from the matching String field of mSecurity and shown
     * with a seconds suffix. 0 shows the immediate-effect text instead.
     */
    private int delayTime = 0;

    /**
     * Cache of every DeviceType row, used by getDeviceType. It is filled before the first device
     * list load in init.
     */
    private List<DeviceType> deviceTypeList = new ArrayList<>();
    private DeviceTypeManager deviceTypeManager;


    /**
     * One shared instance. newInstance creates it once and hands the same object back afterwards.
     */
    private volatile static BaseTaskSupportFragment baseFragment;

    /**
     * Replaces the arguments of the shared instance on every call, so the latest bundle wins. The
     * method is synchronized and the field volatile, so two threads never create two instances.
     */
    public static synchronized BaseTaskSupportFragment newInstance(Bundle bundle){
        if (baseFragment == null){
            baseFragment = new SecurityModeFragment();
        }

        baseFragment.setArguments(bundle);

        return baseFragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_security_edit;
    }

    /**
     * Runs when the existing instance is shown again with new arguments. It reloads only the
     * device list and keeps the deviceTypeList loaded earlier.
     */
    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);

        if (null != args) {
            String title = args.getString("Title");
            secType = args.getInt("Type", 0);
            mSecurity = (Security) args.getSerializable("Security");
            if(title!=null) {
                mTitleView.setText(title);
                tvTag.setText("配置"+title);
                tvCountdownTag.setText(title+"开启倒计时");
            }

            if(mSecurity != null){
                // Countdown strings must hold decimal integers. For example, with secType 1 and
                // HomeModeCountDown "30", delayTime becomes 30 and the label reads "30" plus the
                // suffix.
                if(secType == 0){
                    delayTime = Integer.parseInt(mSecurity.getCustomModeCountDown());
                }else if(secType == 1){
                    delayTime = Integer.parseInt(mSecurity.getHomeModeCountDown());
                }else if(secType == 2){
                    delayTime = Integer.parseInt(mSecurity.getOutModeCountDown());
                }

                if(delayTime == 0){
                    tvCountdownMsg.setText("立即生效");
                }else{
                    tvCountdownMsg.setText(delayTime+"秒后生效");
                }

                refreshDeviceList();
            }
        }
    }

    /**
     * Installs the save button, then returns the "Title" argument, or the default title when there
     * is none.
     */
    @Override
    public String setTitle() {
        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {
                if(mSecurity != null){
                    if(mSecurity.getSecurityDevList() == null){
                        mSecurity.setSecurityDevList(new ArrayList<>());
                    }

                    // Merges each row's flag into the security device list. For example, device A
                    // checked with an existing entry sets that entry's mode to "01". Device B
                    // unchecked with no entry adds nothing. Device C checked with no entry appends
                    // a new entry holding only its id and the current mode.
                    for (int devIndex = 0; devIndex < deviceList.size(); devIndex++) {
                        boolean isAdd = false;

                        Device device = deviceList.get(devIndex);
                        boolean check = enalbeList.get(devIndex);

                        // "01" marks a device armed for the mode and "00" unarmed, the same values
                        // refreshDeviceList reads back.
                        String modeFlag = "00";
                        if(check){
                            modeFlag = "01";
                        }


                        if(mSecurity.getSecurityDevList() == null){
                            break;
                        }

                        // Entries are matched by devId and only the first match is updated. The
                        // other two modes of that entry keep their values.
                        for (DeviceSecurity ds: mSecurity.getSecurityDevList()) {
                            if(ds.getDevId().equals(device.getDevId())){
                                isAdd = true;

                                if(secType == 0){
                                    ds.setCustomMode(modeFlag);
                                }else if(secType == 1){
                                    ds.setHomeMode(modeFlag);
                                }else if(secType == 2){
                                    ds.setOutMode(modeFlag);
                                }

                                break;
                            }
                        }

                        if(!isAdd){
                            // Unchecked devices that have no entry get none, so the list only
                            // gains entries for armed devices.
                            if(check){//选中才添加
                                DeviceSecurity deviceSecurity = new DeviceSecurity();
                                deviceSecurity.setDevId(device.getDevId());
                                if(secType == 0){
                                    deviceSecurity.setCustomMode(modeFlag);
                                }else if(secType == 1){
                                    deviceSecurity.setHomeMode(modeFlag);
                                }else if(secType == 2){
                                    deviceSecurity.setOutMode(modeFlag);
                                }

                                mSecurity.getSecurityDevList().add(deviceSecurity);
                            }
                        }
                    }
                    //保存
                    editSecurity(mSecurity);
                }
            }
        });

        Bundle bundle = getArguments();
        if(bundle != null) {
            String title = bundle.getString("Title");
            if(title!=null) {
                return title;
            }
        }
        return "警戒编辑";
    }

    /**
     * Sends the whole device list plus all three countdowns, not just the current mode's, so other
     * modes go out as mSecurity currently holds them. The request is sent only while the MQTT
     * connection is up. Otherwise nothing is sent and no dialog opens.
     */
    private void editSecurity(Security security){
        if(security == null){
            return;
        }

        if(security.getSecurityDevList() == null){
            security.setSecurityDevList(new ArrayList<>());
        }

        RequestBase requestBase = new RequestBase();
        requestBase.setApi("editSecurity");
        // The login id sent here is compared with the reply's client id, so only replies to this
        // client's request close the dialog.
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());

        requestBase.setDataParams("houseId", BaseApplication.selectHouseId);
        requestBase.setDataParams("securityDevList", security.getSecurityDevList());
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());

        requestBase.setDataParams("customModeCountDown", security.getCustomModeCountDown());
        requestBase.setDataParams("homeModeCountDown", security.getHomeModeCountDown());
        requestBase.setDataParams("outModeCountDown", security.getOutModeCountDown());


        if (smartManager != null && smartManager.isConnectMqtt()){
            // The loading dialog stays up until the editSecurity reply calls hideLoadingDialog.
            showLoadingDialog("正在保存","连接超时");

            smartManager.publish(requestBase);
        }
    }

    /**
     * Order matters. Arguments are read first, then the adapter is bound, then the DB managers are
     * fetched before any query runs. The type list loads before the device list, and the service
     * connection starts last.
     */
    @Override
    protected void init() {
        Bundle bundle = getArguments();
        if(bundle != null){
            String title = bundle.getString("Title");
            secType = bundle.getInt("Type", 0);
            if(title!=null) {
                tvTag.setText("配置"+title);
                tvCountdownTag.setText(title+"开启倒计时");
            }
            mSecurity = (Security) bundle.getSerializable("Security");
        }

        deviceList.clear();
        enalbeList.clear();

        ListViewManager lm = new ListViewManager(context, recyclerView.getRecyclerView());
        lm.setVerticalLayoutManager();

        // 添加开关按钮
        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_security_device, deviceList) {
                // Binds one row from deviceList and enalbeList at the same position, so both lists
                // must hold the same number of items.
                @Override
                protected void convert(ViewHolder holder, final Device device, final int position) {
                    // 适配icon
                    if(device.getDevType() != null){
                        int idIco = 0;

                        int type = 0;
                        // A devType that is not a number leaves type at 0. The raw string is still
                        // passed to getDevIconId for the placeholder.
                        try{
                            type = Integer.parseInt(device.getDevType());
                        }catch (Exception e){
                        }

                        idIco = DeviceUtils.getDevIconId(type, device.getDevType());

                        ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                        // Loads the device's icon URL into the row, showing the local type icon
                        // until the load finishes.
                        Glide.with(mContext)
                                .load(device.getIconUrl())
                                .centerCrop()
                                .placeholder(idIco)
                                .into(ivIcon);
                    }

                    TextView tvDevName = holder.getView(R.id.tvDevName);
                    // Concatenating with "" turns a null name into the text "null" rather than
                    // throwing.
                    tvDevName.setText(""+device.getDevName());
                    TextView tvRoomName = holder.getView(R.id.tvRoomName);
                    tvRoomName.setText(""+device.getRoomName());
                    Boolean enable = enalbeList.get(position);
                    final CheckBox cbSelect = holder.getView(R.id.cbSelect);
                    final RadioGroup rgArmedState = holder.getView(R.id.rgArmedState);
                    TextView tvEditMsg = holder.getView(R.id.tvEditMsg);

                    DeviceType deviceType = getDeviceType(device.getDevType());

                    // A known type with enableEdit 1 shows the armed/disarmed radio group. Any
                    // other value hides both controls and shows a fixed message. An unknown type
                    // shows the checkbox.
                    if(deviceType != null){
                        if(deviceType.getEnableEdit() == 1){
                            rgArmedState.setVisibility(View.VISIBLE);
                            tvEditMsg.setVisibility(View.GONE);
                            tvEditMsg.setText("");
                        }else {
                            cbSelect.setVisibility(View.GONE);
                            rgArmedState.setVisibility(View.GONE);
                            tvEditMsg.setVisibility(View.VISIBLE);
                            tvEditMsg.setText("全天守护不可关闭");
                        }
                    }else {
                        cbSelect.setVisibility(View.VISIBLE);
                        tvEditMsg.setVisibility(View.GONE);
                        tvEditMsg.setText("");
                    }

                    // Sets the radio state from the stored flag before the new listener is
                    // attached.
                    if(enable){
                        RadioButton rbtnArmed = rgArmedState.findViewById(R.id.rbtnArmed);
                        rbtnArmed.setChecked(true);
                    }else {
                        RadioButton rbtnArmed = rgArmedState.findViewById(R.id.rbtnDisarm);
                        rbtnArmed.setChecked(true);
                    }

                    rgArmedState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            View view = group.findViewById(checkedId);
                            // Only presses by the user, or a checkedId with no matching view,
                            // write to enalbeList. Programmatic checks, including ones that reach
                            // a listener left from a recycled row, are ignored.
                            if (view == null || view.isPressed()) {
                                if (checkedId == R.id.rbtnArmed) {
                                    enalbeList.set(position, true);
                                } else if (checkedId == R.id.rbtnDisarm) {
                                    enalbeList.set(position, false);
                                }
                            }
                        }
                    });

                    cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // The isPressed test keeps the setChecked call below, and rebinding,
                            // from writing back into enalbeList.
                            if(buttonView.isPressed()){
                                enalbeList.set(position, isChecked);
                            }
                        }
                    });

                    cbSelect.setChecked(enable);
                }
            };


        // Tapping a row opens the log screen for that device, reusing an existing
        // SecurityDeviceLogFragment with new arguments if one is found.
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Device device = deviceList.get(position);
                if(device != null){
                    SupportFragment fragment = findFragment(SecurityDeviceLogFragment.class);

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Device",device);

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
                // Returning true consumes long presses so they do nothing else.
                return true;
            }
        });

        recyclerView.setAdapter(commonAdapter);

        deviceManager = DBManagerFactory.getInstance().getDeviceManager();
        deviceTypeManager = DBManagerFactory.getInstance().getDeviceTypeManager();

        // Without a Security argument, nothing loads here until a querySecurity reply arrives.
        if(mSecurity != null){
            if(secType == 0){
                delayTime = Integer.parseInt(mSecurity.getCustomModeCountDown());
            }else if(secType == 1){
                delayTime = Integer.parseInt(mSecurity.getHomeModeCountDown());
            }else if(secType == 2){
                delayTime = Integer.parseInt(mSecurity.getOutModeCountDown());
            }

            if(delayTime == 0){
                tvCountdownMsg.setText("立即生效");
            }else{
                tvCountdownMsg.setText(delayTime+"秒后生效");
            }

            // Loads types first; its callback then loads the devices, so rows can find their
            // DeviceType.
            refreshDeviceTypeList();
        }

        //连接服务
        needConnectServcie();
    }

    /**
     * Callbacks are registered only after the service has connected.
     */
    @Override
    public void onConnectedServicComplete() {
        registerSmtServiceDataCallback();
    }

    /**
     * Linear search by type string. Returns null when devType is null or no cached type matches.
     */
    private DeviceType getDeviceType(String devType){
        if(devType == null){
            return null;
        }

        for (DeviceType type : deviceTypeList){
            if(devType.equals(type.getDevType())){
                return type;
            }
        }

        return null;
    }

    /**
     * On an IO thread, queries devices of the selected house whose type starts with "02", newest
     * created first and then by port ascending. On the main thread it rebuilds both lists and
     * redraws. The result handler reads mSecurity, so it must be set before this runs.
     */
    private void refreshDeviceList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Device>> emitter) {
                List<Device> queryList = deviceManager.queryBuilder()
                        .orderDesc(DeviceDao.Properties.CreatedTime)
                        .orderAsc(DeviceDao.Properties.DevPort)
                        .where(DeviceDao.Properties.HouseId.eq(BaseApplication.selectHouseId),
                                DeviceDao.Properties.DevType.like("02%"))
                        .build().list();

                emitter.onNext(queryList);
            }}).subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {
                @Override
                public void onNext(List<Device> devices) {
                    // Both lists are cleared together so indexes stay aligned.
                    enalbeList.clear();
                    deviceList.clear();

                    if (devices != null) {
                        for (int i = 0; i < devices.size(); i++) {
                            boolean isEnable = false;
                            Device device = devices.get(i);
                            deviceList.add(device);

                            if (mSecurity.getSecurityDevList() != null) {
                                for (DeviceSecurity ds : mSecurity.getSecurityDevList()) {
                                    // For example, with secType 2 and a matching entry whose
                                    // OutMode is "01", the device starts armed. A device with no
                                    // entry, or any other value, starts unarmed.
                                    if (ds.getDevId().equals(device.getDevId())) {
                                        if (secType == 0) {
                                            isEnable = "01".equals(ds.getCustomMode())?true:false;
                                        } else if (secType == 1) {
                                            isEnable = "01".equals(ds.getHomeMode())?true:false;
                                        } else if (secType == 2) {
                                            isEnable = "01".equals(ds.getOutMode())?true:false;
                                        }

                                        break;
                                    }
                                }
                            }

                            enalbeList.add(isEnable);
                        }
                    }

                    commonAdapter.notifyDataSetChanged();
                }
            });
    }

    /**
     * Loads every stored device type in the background, replaces the cache on the main thread,
     * then chains into refreshDeviceList.
     */
    private void refreshDeviceTypeList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<DeviceType>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DeviceType>> emitter) {
                List<DeviceType> queryList = deviceTypeManager.queryBuilder()
                        .build().list();

                emitter.onNext(queryList);
            }}).subscribe(new SubscribeListener<List<DeviceType>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(List<DeviceType> data) {
                deviceTypeList.clear();
                if(data != null){
                    deviceTypeList.addAll(data);
                }

                refreshDeviceList();
            }
        });
    }


    /**
     * A querySecurity reply with code 1 replaces mSecurity, updates the countdown and reloads
     * rows. Any exception while parsing or applying it is caught and ignored, leaving the old
     * state. An editSecurity reply is shown only when its client id matches the login id.
     */
    @Override
    public void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg,data);

        if("querySecurity".equals(api)){
            if (code == 1) {
                try {
                    Gson gson = new Gson();
                    Security security = gson.fromJson(data, Security.class);
                    if(security != null){
                        mSecurity = security;

                        if(secType == 0){
                            delayTime = Integer.parseInt(security.getCustomModeCountDown());
                        }else if(secType == 1){
                            delayTime = Integer.parseInt(security.getHomeModeCountDown());
                        }else if(secType == 2){
                            delayTime = Integer.parseInt(security.getOutModeCountDown());
                        }

                        if(delayTime == 0){
                            tvCountdownMsg.setText("立即生效");
                        }else{
                            tvCountdownMsg.setText(delayTime+"秒后生效");
                        }

                        refreshDeviceList();
                    }
                } catch (Exception e) {
                }
            }
        }else {
            if ("editSecurity".equals(api)) {
                if (mAidlData.getClientId().equals(""+BaseApplication.getLoginInfo().getId())) {
                    hideLoadingDialog();

                    if (1 == code) {
                        showShortToast("保存成功");
                        // After a successful save the screen closes. Failure codes keep it open
                        // with a message.
                        pop();
                    } else if (10 == code) {
                        showShortToast(getString(R.string.str_param_null));
                    } else if (12 == code) {
                        showShortToast(getString(R.string.str_user_notexist));
                    } else if (20 == code) {
                        showShortToast(getString(R.string.str_user_noperm));
                    } else {
                        showShortToast("保存失败");
                    }
                }
            }
        }
    }


    /**
     * Passes this fragment's own arguments bundle, with the current delayTime added, to the delay
     * screen. It needs getArguments to be non-null here.
     */
    @OnClick({R.id.addCountdown})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.addCountdown: {
                SupportFragment fragment = findFragment(SecurityDelayFragment.class);

                Bundle bundle = getArguments();
                bundle.putInt("DelayTime", delayTime);

                if (null == fragment) {
                    fragment = new SecurityDelayFragment();
                    fragment.setArguments(bundle);
                } else {
                    fragment.setArguments(bundle);
                }

                // Request code 1 is matched in onFragmentResult.
                startForResult(fragment, 1);
            }break;
        }
    }

    /**
     * With request and result code 1, the returned DelayTime (default 0) updates the label and the
     * current mode's countdown on mSecurity. The server sees it only when the user saves.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        if (requestCode== 1 && resultCode==1) {
            delayTime = data.getInt("DelayTime", 0);

            if(mSecurity != null){
                if(secType == 0){
                    mSecurity.setCustomModeCountDown(""+delayTime);
                }else if(secType == 1){
                    mSecurity.setHomeModeCountDown(""+delayTime);
                }else if(secType == 2){
                    mSecurity.setOutModeCountDown(""+delayTime);
                }
            }

            if(delayTime == 0){
                tvCountdownMsg.setText("立即生效");
            }else{
                tvCountdownMsg.setText(delayTime+"秒后生效");
            }
        }
    }
}
