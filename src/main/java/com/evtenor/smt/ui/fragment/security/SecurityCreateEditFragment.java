/*
 * Screen for creating or editing one security arming profile: a name, an arming delay in seconds,
 * and an armed flag for each security device in the selected house. setTitle reads an optional
 * SecurityInfo from the arguments, which puts the screen into edit mode and installs the save
 * action; init then fills the header and loads devices from the local database. Device rows and
 * their flags live in two parallel lists that the adapter reads and the row controls write. Saving
 * publishes an add or update request through SmartHomeManager. The server's replies arrive in
 * onSmartHomeServiceDataCallback, which shows a toast for each result code and closes the screen
 * on success.
 */
package com.evtenor.smt.ui.fragment.security;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.DevSecurity;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.SecurityInfo;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.RenameDialog;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description : 添加、编辑安防警戒
 */
@BindEventBus
public class SecurityCreateEditFragment extends ASupportFragment {

    @BindView(R.id.tvCountdownMsg)
    TextView tvCountdownMsg;
    @BindView(R.id.tvCountdownTag)
    TextView tvCountdownTag;

    @BindView(R.id.btnDelete)
    Button btnDelete;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvSecurityName)
    TextView tvSecurityName;
    @BindView(R.id.tvNotAdd)
    TextView tvNotAdd;

    /**
     * Devices shown in the list. Index i here pairs with index i of enalbeList, and
     * refreshDeviceList rebuilds both lists together.
     */
    private List<Device> deviceList;
    /**
     * Armed flag per device, parallel to deviceList. The row's radio group and check box write it,
     * getSecurityDevEnable replies overwrite it, and save reads it.
     */
    private List<Boolean> enalbeList;
    /**
     * Reusable buffer that save clears and refills with one DevSecurity per device before each add
     * or update request.
     */
    private List<DevSecurity> devSecurities;

    private CommonAdapter<Device> commonAdapter;

    /**
     * Name entered so far. It reaches the server only as the request name on save. It is an empty
     * string in create mode and the stored name in edit mode.
     */
    private String tempSecurityName;
    /**
     * Profile being edited, or null when creating. setTitle sets it from the "SecurityInfo"
     * argument, and it is replaced by a clone when another client updates the same profile.
     */
    private SecurityInfo mSecurityInfo;
    private int delayTime;//延时时间单位 秒

    @Override
    protected int getContentView() {
        return R.layout.fragment_security_create;
    }

    @Override
    protected void init() {
        // The delay starts at 0, shown as immediate; initSecurityData overwrites it in edit mode.
        delayTime = 0;

        deviceList = new ArrayList<>();
        enalbeList = new ArrayList<>();
        devSecurities = new ArrayList<>();
        // The header depends on mSecurityInfo, which only setTitle assigns from the arguments. If
        // it is still null here, the screen shows the create layout.
        initSecurityData();

        deviceList.clear();
        enalbeList.clear();
        initRecyclerView();

        // Pull-to-refresh and load-more are turned off, so the layout only hosts the list; reloads
        // come from refreshDeviceList.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        //刷新设备列表和状态
        refreshDeviceList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the lists lets the null check in refreshDeviceList's onNext drop a database
        // result that arrives after destruction.
        deviceList = null;
        enalbeList = null;
        commonAdapter = null;
        tempSecurityName = null;
        mSecurityInfo = null;
        devSecurities = null;
    }

    private void initRecyclerView() {
        //设置recyclerview的布局
        new ListViewManager(context, mRecyclerView).setVerticalLayoutManager();

        // The adapter binds deviceList directly, so every change to that list must be followed by
        // notifyDataSetChanged. enalbeList must also hold an entry for every position, or
        // get(position) throws and the catch below skips the row.
        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_security_device, deviceList) {
            @Override
            protected void convert(ViewHolder holder, final Device device, final int position) {
                try {
                    final ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                    if (device.getDevType() != null) {
                        DeviceUtils.getInstance().glideUriToView(device.getIconUrl(), ivIcon);
                    }


                    TextView tvDevName = holder.getView(R.id.tvDevName);
                    tvDevName.setText(device.getDevName());
                    TextView tvRoomName = holder.getView(R.id.tvRoomName);
                    tvRoomName.setText(device.getRoomName());
                    TextView tvDevMsg = holder.getView(R.id.tvDevMsg);
                    RadioGroup rgArmedState = holder.getView(R.id.rgArmedState);//按钮

                    // Types 0201, 0202 and 0203 are shown as guarded all day. The message replaces
                    // the armed/disarmed radio group, but the check box still toggles their flag.
                    if (device.getDevType() != null && (device.getDevType().equals("0203")
                            || device.getDevType().equals("0201") || device.getDevType().equals("0202"))) { //如果是可燃气体、CO或者无线水浸
                        tvDevMsg.setText(getString(R.string.security_guard_whole_day));
                        tvDevMsg.setVisibility(View.VISIBLE);
                        rgArmedState.setVisibility(View.GONE);
                    } else {
                        tvDevMsg.setVisibility(View.GONE);
                        rgArmedState.setVisibility(View.VISIBLE);
                    }

                    Boolean sb = enalbeList.get(position);
                    CheckBox cbSelect = holder.getView(R.id.cbSelect);//选择按钮

                    // The stored flag is pushed into the radio group while the recycled row may
                    // still carry the listener from an earlier position; the isPressed guard in
                    // that listener keeps this from writing any flag.
                    if (sb) {
                        RadioButton rbtnArmed = rgArmedState.findViewById(R.id.rbtnArmed);
                        rbtnArmed.setChecked(true);
                    } else {
                        RadioButton rbtnDisarm = rgArmedState.findViewById(R.id.rbtnDisarm);
                        rbtnDisarm.setChecked(true);
                    }

                    rgArmedState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                            final View v = radioGroup.findViewById(checkedId);
                            // setChecked during binding fires this listener as well, so only a
                            // change on a view the user is pressing may update the flag. Without
                            // this, binding a recycled row could overwrite another position's
                            // entry.
                            if (v != null && !v.isPressed()) {
                                //如果不是点击的话，不让它向下运行
                                return;
                            }

                            // The radio group and the check box write the same flag, so either
                            // control arms or disarms the device.
                            if (checkedId == R.id.rbtnArmed) {
                                enalbeList.set(position, true);
                            } else if (checkedId == R.id.rbtnDisarm) {
                                enalbeList.set(position, false);
                            }
                        }
                    });

                    cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                            if (compoundButton.isPressed()) {
                                enalbeList.set(position, isChecked);
                            }
                        }
                    });

                    // This is called after the listener is attached, so onCheckedChanged fires;
                    // the isPressed test keeps it from writing the value back.
                    cbSelect.setChecked(sb);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Tapping a row opens SecurityDeviceLogFragment for that device under the "Device" key,
        // reusing an instance when findFragment returns one. Long presses are consumed and do
        // nothing.
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Device device = deviceList.get(position);
                if (device != null) {
                    SupportFragment fragment = findFragment(SecurityDeviceLogFragment.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Device", device);
                    if (fragment == null) {
                        fragment = new SecurityDeviceLogFragment();
                    }
                    fragment.setArguments(bundle);
                    startBrotherFragment(fragment);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });
        mRecyclerView.setAdapter(commonAdapter);
    }

    /**
     * Fills the header from mSecurityInfo in edit mode, or resets it to create mode. It runs again
     * when another client's update replaces mSecurityInfo, and it touches only the header views,
     * tempSecurityName and delayTime, never the device flags.
     */
    private void initSecurityData() {
        if (mSecurityInfo != null) {
            tvCountdownTag.setText(getText(R.string.security_name_time_tv_edit));

            tempSecurityName = mSecurityInfo.getSecurityName();
            tvSecurityName.setText(mSecurityInfo.getSecurityName());
            // The stored countdown becomes the current delay. A value of 0 is shown as immediate,
            // and any other value goes through the delay format; for example, 30 fills the delay
            // text with 30.
            delayTime = mSecurityInfo.getCountdown();
            if (delayTime == 0) {
                tvCountdownMsg.setText(getString(R.string.security_name_time_soon));
            } else {
                tvCountdownMsg.setText(getString(R.string.security_name_time_delay, delayTime));
            }
            // Types 01, 02 and 03 get no delete button, and onClick also refuses to rename them.
            // Other types, including the 04 that save creates, show the button.
            if ("01".equals(mSecurityInfo.getSecurityType())
                    || "02".equals(mSecurityInfo.getSecurityType())
                    || "03".equals(mSecurityInfo.getSecurityType())) {
                btnDelete.setVisibility(View.GONE);
            } else {
                btnDelete.setVisibility(View.VISIBLE);
            }
        } else {
            // Create mode starts with an empty name, which save rejects until a name is entered.
            tempSecurityName = "";
            tvCountdownTag.setText(getText(R.string.security_name_time_tv));
            btnDelete.setVisibility(View.GONE);
        }
    }


    /**
     * 智能服务数据回调
     */
    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);

        // addSecurity and updateSecurity results are toasted only for requests this client made,
        // as judged by isSelfOpt. Code 1 closes the screen, codes 7, 10, 12 and 20 get specific
        // messages, and anything else is a generic failure.
        if ("addSecurity".equals(api)) {
            if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                if (code == 1) {
                    showShortToast("保存成功");
                    pop();
                } else if (code == 7) {
                    showShortToast("名称存在，保存失败");
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    showShortToast("保存失败");
                }
            }
        } else if ("updateSecurity".equals(api)) {
            if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                if (code == 1) {
                    tvSecurityName.setText(tempSecurityName);

                    showShortToast("保存成功");
                    pop();
                } else if (code == 7) {
                    showShortToast("名称存在，保存失败");
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    showShortToast("保存失败");
                }
            } else {
                // Another client changed a profile. The reply data is parsed as a SecurityInfo,
                // and the local copy is replaced and the header redrawn only when its securityId
                // matches the one open here. Device flags are not reloaded from it.
                try {
                    SecurityInfo securityInfo = GsonUtils.fromJson(data, SecurityInfo.class);
                    if (mSecurityInfo != null && securityInfo != null) {
                        if (TextUtils.equals(securityInfo.getSecurityId(), mSecurityInfo.getSecurityId())) {
                            mSecurityInfo = securityInfo.clone();

                            initSecurityData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("deleteSecurity".equals(api)) {
            //xxxxxx/deleteSecurity响应
            try {
                // Delete replies are handled whichever client sent them. The local id has the form
                // securityId_houseId, so it is rebuilt from the reply for comparison; for example,
                // securityId "12" and houseId 5 give "12_5".
                if (code == 1) {
                    JSONObject object = new JSONObject(data);
                    // houseId is read as a long, then as an int. If both fail it stays 0, and the
                    // rebuilt id ends in "_0".
                    long houseId = 0;
                    try {
                        houseId = object.getLong("houseId");
                    } catch (Exception e) {
                        try {
                            houseId = object.getInt("houseId");
                        } catch (Exception ex) {

                        }
                    }
                    String securId = object.getString("securityId");

                    String securityId = securId + "_" + houseId;
                    // Only a matching profile closes this screen. The two branches differ only in
                    // the toast, chosen by whether clientId equals the logged-in user's id. If
                    // mSecurityInfo is null this call throws, and the outer catch only logs the
                    // message.
                    if (securityId.equals(mSecurityInfo.getSecurityId())) {
                        if (clientId != null && clientId.equals("" + BaseApplication.getLoginInfo().getId())) {
                            showShortToast("此安防警戒已被删除");
                            pop();
                        } else {
                            showShortToast("删除成功");
                            pop();
                        }
                    }
                } else if (code == 6) {
                    showShortToast("安防警戒不存在");
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.code_20));
                } else {
                    showShortToast("删除失败");
                }
            } catch (Exception e) {
                showLog(e.getMessage());
            }

        } else if ("getSecurityDevEnable".equals(api)) {
            try {
                // The reply is an array of {devId, enable}. Each entry sets the flag of every row
                // with that devId, true only for "01", and ids with no row are ignored. The list
                // is redrawn after each entry.
                JSONArray array = new JSONArray(data);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);

                    String devId = jsonObject.getString("devId");
                    String enable = jsonObject.getString("enable");

                    for (int j = 0; j < deviceList.size(); j++) {
                        Device dev = deviceList.get(j);
                        if (devId != null && devId.equals(dev.getDevId())) {
                            if ("01".equals(enable)) {
                                enalbeList.set(j, true);
                            } else {
                                enalbeList.set(j, false);
                            }
                        }
                    }

                    commonAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        // A queryDevice message reloads the rows. Flags are rebuilt from mSecurityInfo or the
        // defaults, so toggles not yet saved are lost.
        if ("queryDevice".equals(key)) {
            //刷新设备列表和状态
            refreshDeviceList();
        }
    }


    private void refreshDeviceList() {
        // The query runs on an io thread and io2Main delivers the result on the main thread. It
        // returns devices of the selected house whose type starts with 02, newest first, then by
        // ascending port.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {

            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> e) {
                //从数据库中取出的
                List<Device> devices = DBManagerFactory.getInstance().getDeviceManager()
                        .queryBuilder()
                        .orderDesc(DeviceDao.Properties.CreatedTime)
                        .orderAsc(DeviceDao.Properties.DevPort)
                        .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())
                                , DeviceDao.Properties.DevType.like("02%"))
                        .build().list();
                e.onNext(devices);
            }
        }).subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> list) {

                try {
                    // These fields are null after onDestroy, so a late result is dropped here.
                    if (enalbeList == null || deviceList == null || commonAdapter == null) {
                        return;
                    }
                    // Both lists are cleared together and refilled with one flag per device, which
                    // keeps the index pairing that the adapter and save rely on. An empty result
                    // leaves both lists empty and shows the empty-state text.
                    enalbeList.clear();
                    deviceList.clear();

                    if (list.size() > 0) {
                        tvNotAdd.setVisibility(View.GONE);
                        deviceList.addAll(list);

                        // In edit mode a device is armed only if the saved profile lists it with
                        // open "01". A device missing from the profile, or a null profile list,
                        // gives false.
                        if (mSecurityInfo != null) {
                            List<DevSecurity> securityList = mSecurityInfo.getSecurityDevList();
                            for (Device device : deviceList) {
                                boolean open = false;
                                if (securityList != null) {
                                    for (DevSecurity devSecurity : securityList) {
                                        if (device.getDevId().equals(devSecurity.getDevId())) {
                                            //已经开启
                                            open = "01".equals(devSecurity.getOpen());
                                            break;
                                        }
                                    }
                                }
                                enalbeList.add(open);
                            }
                        } else {
                            // Type 0206 is armed by default but, unlike 0201 to 0203, keeps its
                            // radio group in the row.
                            for (Device device : deviceList) {
                                //默认勾选无线漏水、可燃气体、一氧化碳、无线燃气，不勾选窗磁和门磁
                                if (device.getDevType().equals("0206") || device.getDevType().equals("0201")
                                        || device.getDevType().equals("0202") || device.getDevType().equals("0203")) {
                                    //无线漏水，可燃气体、一氧化碳、无线燃气
                                    enalbeList.add(true);
                                } else {
                                    //窗磁和门磁不勾选
                                    enalbeList.add(false);
                                }
                            }
                        }
                    } else {
                        tvNotAdd.setVisibility(View.VISIBLE);

                    }

                    commonAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.editSecurity, R.id.addCountdown, R.id.btnDelete})
    void onClick(View v) {
        // Built-in types 01 to 03 cannot be renamed. The dialog starts from tempSecurityName and
        // changes only the label and tempSecurityName; nothing is sent until save.
        if (v.getId() == R.id.editSecurity) {
            if (mSecurityInfo != null &&
                    ("01".equals(mSecurityInfo.getSecurityType())
                            || "02".equals(mSecurityInfo.getSecurityType())
                            || "03".equals(mSecurityInfo.getSecurityType()))) {
                showShortToast(getString(R.string.security_can_not_edit_name));
                return;
            }
            String title = getString(R.string.security_dialog_title);
            String subTitle = getString(R.string.security_dialog_subtitle);
            if (mSecurityInfo != null) {
                title = getString(R.string.security_dialog_title_edit);
                subTitle = getString(R.string.security_dialog_subtitle_edit);
            }
            RenameDialog dialog = new RenameDialog(context, title, subTitle, tempSecurityName, new RenameDialog.OnInputCallback() {
                @Override
                public void onInputSureCallback(String name) {

                    if (name != null && name.trim().length() > 0) {
                        // Blank or whitespace-only input is rejected, but an accepted name is
                        // stored untrimmed. Names longer than 10 characters are cut to their first
                        // 10 with a warning, so a 12-character name keeps its first 10.
                        if (name.length() > 10) {
                            name = name.substring(0, 10);
                            showShortToast(getString(R.string.security_toast_length));
                        }
                        tvSecurityName.setText(name);
                        tempSecurityName = name;
                    } else {
                        showShortToast(getString(R.string.name_not_empty));
                    }
                }
            });

            dialog.show();
        } else if (v.getId() == R.id.addCountdown) {
            try {
                // The delay screen gets this fragment's own arguments bundle with DelayTime added,
                // so it starts from the current delay; with no arguments it receives null.
                // onFragmentResult matches request code 1.
                SupportFragment fragment = findFragment(SecurityDelayFragment.class);
                Bundle bundle = getArguments();//获取接收参数
                if (bundle != null) {
                    bundle.putInt("DelayTime", delayTime);
                }
                if (fragment == null) {
                    fragment = new SecurityDelayFragment();

                }
                fragment.setArguments(bundle);
                startForResult(fragment, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.btnDelete) {

            if (mSecurityInfo != null) {

                // A profile whose status is "1" cannot be deleted from here.
                if (mSecurityInfo.getSecurityStatus() != null && mSecurityInfo.getSecurityStatus().equals("1")) {
                    //已被触发，不可编辑
                    showShortToast(getString(R.string.security_switch_other));
                } else {

                    //delete
                    String securityId = mSecurityInfo.getSecurityId();
                    // The server id is the part before the first "_": "12_5" gives idIndex 2 and
                    // id "12". If there is no "_", or it comes first, idIndex is -1 or 0 and no
                    // request is sent. The deleteSecurity reply closes the screen later.
                    int idIndex = securityId.indexOf("_");
                    showLog("idIndex:" + idIndex);
                    if (idIndex > 0) {

                        String id = securityId.substring(0, idIndex);
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().deleteSecurity(SPUtils.getInstance().getSelectHouseId(), id)));
                    }
                }
            }
        }
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        //延时时间回调的
        if (requestCode == 1 && resultCode == 1) {

            // Only the delay screen's reply, request 1 with result 1, reaches this line. A missing
            // DelayTime means 0, shown as immediate, and the new value is sent only with the next
            // save.
            delayTime = data.getInt("DelayTime", 0);
            showLog("onFragmentResult delayTime:" + delayTime);

            if (delayTime == 0) {
                tvCountdownMsg.setText(getString(R.string.security_name_time_soon));
            } else {
                tvCountdownMsg.setText(getString(R.string.security_name_time_delay, delayTime));
            }
        }
    }


    @Override
    public String setTitle() {

        // Save action. Create mode checks, in order, for a non-empty name, no clash with the three
        // built-in names, at most 10 characters, and at least one device row. Edit mode checks
        // only the name and the device rows.
        setTopRightButton(getString(R.string.save), new OnClickListener() {
            @Override
            public void onClick() {
                try {
                    if (mSecurityInfo == null) {//添加
                        if (tempSecurityName == null || tempSecurityName.length() == 0) {
                            //如果添加时,没有添加名称
                            showShortToast(getString(R.string.security_dialog_title));
                            return;
                        }
                        //新建，判断名称是否会和默认的“in home\auto\out home”冲突
                        if (tempSecurityName.equals(getString(R.string.security_at_home))
                                || tempSecurityName.equals(getString(R.string.security_auto))
                                || tempSecurityName.equals(getString(R.string.security_out_home))) {
                            showShortToast(getString(R.string.security_name_exist));
                            return;
                        }

                        if (tempSecurityName.length() > 10) {
                            showShortToast(getString(R.string.security_toast_length));
                            return;
                        }

                        if (enalbeList.size() == 0) {
                            showShortToast(getString(R.string.security_add_first));
                            return;
                        }

                        // Each device becomes a DevSecurity with open "01" when armed and "00"
                        // otherwise, so deviceList and enalbeList must have the same length here.
                        devSecurities.clear();
                        for (int i = 0; i < deviceList.size(); i++) {
                            Device device = deviceList.get(i);
                            boolean sb = enalbeList.get(i);
                            String enable = "00";
                            if (sb) {
                                enable = "01";
                            }

                            DevSecurity devSecurity = new DevSecurity();
                            devSecurity.setDevId(device.getDevId());
                            devSecurity.setOpen(enable);
                            devSecurities.add(devSecurity);
                        }

                        // New profiles are always sent with type 04, the house selected in SPUtils
                        // and the current delay. The addSecurity reply closes the screen on
                        // success.
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().addSecurity(SPUtils.getInstance().getSelectHouseId(),
                                tempSecurityName, "04", delayTime, devSecurities)));
                    } else {//编辑
                        if (tempSecurityName == null || tempSecurityName.length() == 0) {
                            showShortToast(getString(R.string.security_dialog_title));
                            return;
                        }

                        if (enalbeList.size() == 0) {
                            showShortToast(getString(R.string.security_add_first));
                            return;
                        }

                        devSecurities.clear();
                        for (int i = 0; i < deviceList.size(); i++) {
                            Device device = deviceList.get(i);
                            boolean sb = enalbeList.get(i);
                            String enable = "00";
                            if (sb) {
                                enable = "01";
                            }

                            DevSecurity devSecurity = new DevSecurity();
                            devSecurity.setDevId(device.getDevId());
                            devSecurity.setOpen(enable);
                            devSecurities.add(devSecurity);
                        }

                        //update
                        String securityId = mSecurityInfo.getSecurityId();
                        // The update is addressed by the id part before "_" and keeps the
                        // profile's existing type. An id with no "_" makes substring throw, and
                        // the catch ends the click with nothing sent.
                        String id = securityId.substring(0, securityId.indexOf("_"));
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().updateSecurity(SPUtils.getInstance().getSelectHouseId(),
                                tempSecurityName, mSecurityInfo.getSecurityType(), delayTime, devSecurities, id)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        showLog("setTitle");

        // The arguments decide the mode. A SecurityInfo under "SecurityInfo" gives the edit title
        // and sets mSecurityInfo, which init, save and the callbacks all read; otherwise the
        // create title is returned.
        Bundle bundle = getArguments();//获取接收参数
        if (null != bundle) {
            showLog("bundle != null");
            mSecurityInfo = (SecurityInfo) bundle.getSerializable("SecurityInfo");
            if (mSecurityInfo != null) {
                //编辑
                return getString(R.string.security_edit_title);
            }
        }
        return getString(R.string.security_create);
    }

}
