/*
 * Lists the security devices of the selected house and lets the user arm or disarm each one. init
 * loads the devices from the local database off the main thread, keeps the ones whose type starts
 * with "02", and publishes a request for their arm states. The getSecurityDevEnable reply fills
 * devSecurities, and convert reads it to check a button on each row. Pressing a button publishes a
 * change and shows a loading dialog. The svrSecurityDevOpen reply then updates the cached state
 * and redraws that row. The state request goes out before the database load may finish; a reply
 * that arrives while deviceList is empty leaves the cache as it was.
 */
package com.evtenor.smt.ui.fragment.security;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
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
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.security.SecurityEnable;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class SecurityStatusFragment extends ASupportFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvNotAdd)
    TextView tvNotAdd;

    /**
     * Rows shown by the adapter. It is refilled in place with clear and add, and nulled in
     * onDestroy, which onNext checks for.
     */
    private List<Device> deviceList;
    private CommonAdapter<Device> commonAdapter;
    /**
     * Cached arm states, kept only for devices in deviceList. The svrSecurityDevOpen reply updates
     * entries in place through setEnable.
     */
    private List<SecurityEnable> devSecurities;

    @Override
    protected int getContentView() {
        return R.layout.fragment_security_status;
    }

    @Override
    public String setTitle() {
        return getString(R.string.security_status);
    }

    @Override
    protected void init() {
        showLog("init");
        // initData creates the lists that initRecyclerView then hands to the adapter, so this
        // order is needed.
        initData();
        initRecyclerView();
        //取得安防设备的撤布防状态
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().getSecurityDevEnable(SPUtils.getInstance().getSelectHouseId())));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        commonAdapter = null;
        deviceList = null;
        devSecurities = null;
    }

    private void initData() {
        devSecurities = new ArrayList<>();
        deviceList = new ArrayList<>();
        getSecurityDeviceFromLocal();
    }


    private void initRecyclerView() {
        new ListViewManager(context, recyclerView).setVerticalLayoutManager();
        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_security_status, deviceList) {
            @SuppressLint("CheckResult")
            @Override
            protected void convert(final ViewHolder holder, final Device device, final int position) {
                try {
                    ImageView ivIcon = holder.getView(R.id.ivIcon);
                    TextView device_name = holder.getView(R.id.device_name);
                    TextView room_name =  holder.getView(R.id.room_name);
                    TextView device_no_status = holder.getView(R.id.device_no_status);
                    RadioGroup rgArmedState = holder.getView(R.id.rgArmedState);
                    room_name.setText(device.getRoomName());
                    device_name.setText(device.getDevName());
                    DeviceUtils.getInstance().glideUriToView(device.getIconUrl(), ivIcon);
                    // Types 0201, 0202 and 0203 have no arm switch and show a whole-day guard text
                    // instead; all other types get the radio group.
                    if (device.getDevType().equals("0201") || device.getDevType().equals("0202") || device.getDevType().equals("0203")) {
                        rgArmedState.setVisibility(View.GONE);
                        device_no_status.setVisibility(View.VISIBLE);
                        device_no_status.setText(getString(R.string.security_guard_whole_day));
                    } else {
                        rgArmedState.setVisibility(View.VISIBLE);
                        device_no_status.setVisibility(View.GONE);
                        // The state comes from the first cached entry with the same devId. "0"
                        // checks Disarm and any other number checks Armed. Once states are cached
                        // the buttons are cleared first, so a device with no entry, a null enable
                        // or a non-numeric value (which throws and is caught) shows neither, not
                        // the state a recycled row had for another device.
                        if (devSecurities.size() > 0) {
                            rgArmedState.clearCheck();
                            try {
                                for (SecurityEnable devSecurity : devSecurities) {
                                    if (devSecurity.getDevId().equals(device.getDevId())) {
                                        if (devSecurity.getEnable() != null) {
                                            showLog("open:"+devSecurity.getEnable());
                                            if (Integer.parseInt(devSecurity.getEnable()) == 0) {
                                                ((RadioButton) rgArmedState.findViewById(R.id.rbtnDisarm)).setChecked(true);
                                            } else {
                                                ((RadioButton) rgArmedState.findViewById(R.id.rbtnArmed)).setChecked(true);
                                            }
                                        }
                                        break;
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                    // The listener is set again on every bind, so a recycled row always acts for
                    // the device it now shows.
                    rgArmedState.setOnCheckedChangeListener(
                            new RadioGroup.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                                    View radioButton = group.findViewById(checkedId);
                                    // Checks made by code, such as setChecked in convert, are
                                    // ignored because the button is not pressed. clearCheck
                                    // reports id -1, where the view lookup gives null, but -1
                                    // matches neither branch below, so nothing is sent.
                                    if (radioButton != null && !radioButton.isPressed()) {
                                        return;
                                    }
                                    if (checkedId == R.id.rbtnArmed) {
                                        svrSecurityOpen(device.getDevId(), "01");
                                    } else if (checkedId == R.id.rbtnDisarm) {
                                        svrSecurityOpen(device.getDevId(), "00");
                                    }
                                }
                            });
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        };
        //设置条目点击事件
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int posion) {
                try {
                    // The tapped position indexes deviceList directly; any exception here is
                    // caught and printed.
                    Device device = deviceList.get(posion);
                    if (device != null) {
                        // An existing log fragment is reused if found, and its arguments are
                        // replaced with the tapped device.
                        SupportFragment supportFragment = findFragment(SecurityDeviceLogFragment.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Device",device);
                        if (supportFragment == null) {
                            supportFragment = new SecurityDeviceLogFragment();
                        }
                        supportFragment.setArguments(bundle);
                        startBrotherFragment(supportFragment);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int posion) {
                // Returning true consumes long presses, so they do nothing.
                return true;
            }
        });
        recyclerView.setAdapter(commonAdapter);
    }

    /**
     * 修改安防设备的布防撤状态
     *
     * @param securityDevId 安防设备id
     * @param open          是否撤布防状态("00":撤防，"01":布防)
     */
    private void svrSecurityOpen(String securityDevId, String open) {
        // The dialog is dismissed when any svrSecurityDevOpen reply arrives.
        showLoadingDialog(getString(R.string.net_getting));
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().svrSecurityDevOpen(securityDevId, open)));
    }

    @SuppressLint("CheckResult")
    private void getSecurityDeviceFromLocal() {
        showLog("------refreshDeviceList-----");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> e) {
                // Runs in subscribe and keeps only devices of the selected house whose IsShow is
                // "1".
                List<Device> list = DBManagerFactory.getInstance().getDeviceManager().queryBuilder().where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()), DeviceDao.Properties.IsShow.eq("1")).build().list();
                e.onNext(list);
            }
        }).subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {
            @SuppressLint("CheckResult")
            @Override
            public void onNext(@NotNull List<Device> devices) {
                try {
                    // A result that arrives after onDestroy finds deviceList null and is dropped.
                    if (deviceList ==null){
                        return;
                    }
                    showLog("size:" + devices.size());
                    // An empty query result leaves the old rows as they are and only shows the
                    // empty view. A non-empty result rebuilds the list from types starting with
                    // "02": "0201" is kept, "0301" is dropped.
                    if (devices.size() > 0) {
                        deviceList.clear();
                        for (Device device : devices) {
                            if (device.getDevType().startsWith("02")) {
                                deviceList.add(device);
                            }
                        }
                        commonAdapter.notifyDataSetChanged();
                        if (deviceList.size() > 0) {
                            showNoDevice(false);
                        } else {
                            showNoDevice(true);
                        }
                    } else {
                        showNoDevice(true);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * true shows the "not added" text in place of the list; INVISIBLE keeps both views' space in
     * the layout.
     */
    private void showNoDevice(boolean open) {
        if (open) {
            recyclerView.setVisibility(View.INVISIBLE);
            tvNotAdd.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            tvNotAdd.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 返回数据的处理
     */
    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        // The base handling runs first; this method then handles only the two security APIs.
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("getSecurityDevEnable".equals(api)) {
            try {
                Type type = new TypeToken<List<SecurityEnable>>() {
                }.getType();
                showLog("获取安防设备的撤布防状态 data:" + data);
                List<SecurityEnable> devSecurityList = GsonUtils.fromJson(data, type);
                // The cache is replaced only when both lists have entries. It is filled device by
                // device, so a devId that appears twice in the reply is added twice, and convert
                // uses the first. Otherwise the old cache is kept, but the rows are still redrawn.
                if (deviceList.size() > 0 && devSecurityList.size() > 0) {
                    devSecurities.clear();
                    for (Device device : deviceList) {
                        for (SecurityEnable devSecurity : devSecurityList) {
                            if (device.getDevId().equals(devSecurity.getDevId())) {
                                devSecurities.add(devSecurity);
                            }
                        }
                    }
                }
                showLog("devSecurities:" + devSecurities.size());
                commonAdapter.notifyDataSetChanged();
            }catch (Exception e){
                e.printStackTrace();
            }
        } else if ("svrSecurityDevOpen".equals(api)) {
            dismissLoadingDialog();
            // Only a successful reply from the currently selected gateway updates state; a failed
            // one puts the rows back.
            if (BaseApplication.selectGateway != null&&clientId.equals(BaseApplication.selectGateway.getGatewayMac()) && code == 1) {
                try {
                    // The reply carries the device id and the new open value that was asked for.
                    DevSecurity devSecurity = GsonUtils.fromJson(data, DevSecurity.class);
                    if (devSecurity != null) {
                        if (devSecurity.getDevId() != null && devSecurity.getOpen() != null) {
                            // Only the first cached entry with this devId takes the new value. For
                            // example, "01" is stored and convert parses it to 1, which checks
                            // Armed, while "00" parses to 0, which checks Disarm. With no cached
                            // states, convert leaves the buttons alone, so the pressed one stays
                            // checked.
                            if (devSecurities.size() > 0) {
                                for (SecurityEnable security : devSecurities) {
                                    if (security.getDevId().equals(devSecurity.getDevId())) {
                                        security.setEnable(devSecurity.getOpen());
                                        break;
                                    }
                                }
                            }
                            // Only the first row with this devId is redrawn.
                            if (deviceList.size() > 0) {
                                for (int i = 0; i < deviceList.size(); i++) {
                                    if (devSecurity.getDevId().equals(deviceList.get(i).getDevId())) {
                                        commonAdapter.notifyItemChanged(i);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // After a successful change, a querySecurity request for the selected house is
                    // published with 0 as its second argument.
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().querySecurity(SPUtils.getInstance().getSelectHouseId(), 0)));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (code != 1) {
                // A failed reply rebinds the rows, so the pressed row shows its cached state again
                // rather than the state that was asked for.
                commonAdapter.notifyDataSetChanged();
            }
        }
    }
}
