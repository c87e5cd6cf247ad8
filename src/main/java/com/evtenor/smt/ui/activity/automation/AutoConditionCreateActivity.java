/*
 * Shows the devices of the currently selected house that can serve as an automation trigger, and
 * offers a timer button as the other kind of condition. init builds the list and the timer-type
 * dialog, then starts two background database loads. One fills the adapter's device list; the
 * other gathers the IDs of devices already used as triggers into relatedScenePanel. Tapping a
 * device checks it against those IDs and either shows a toast or opens DeviceActionActivity with
 * DoType 2. The message keys "queryDevice" and "queryDevBind" reload the two lists, and a
 * "queryScenePanel" service reply runs a similar check against the tapped device's panel buttons.
 */
package com.evtenor.smt.ui.activity.automation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.MultiDeviceBindDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.AutoTiming;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.MultiDeviceBind;
import com.evtenor.smt.model.panel.DeviceScenePanel;
import com.evtenor.smt.model.panel.SecPanelButton;
import com.evtenor.smt.ui.activity.device.DeviceActionActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.NormalListDialog;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 自动化界面的条件设置
 */
@BindEventBus
public class AutoConditionCreateActivity extends ABaseSupportActivity {

    @BindView(R.id.deviceRecyclerView)
    RecyclerView deviceRecyclerView;
    /**
     * The same list instance is handed to the adapter, so refreshes clear and refill it in place
     * rather than replacing it.
     */
    private List<Device> devices;
    private CommonAdapter<Device> commonAdapter;
    /**
     * Set on each row tap and read again by the queryScenePanel callback to match the reply's
     * devId.
     */
    private Device mDevice;// 点击一个要绑定到触发源的设备，此设备要先去跟场景面板做判断是否已经绑定了还是没有绑定
    /**
     * Only the row-click handler uses this field; the service callback declares a local variable
     * of the same name.
     */
    private boolean isBind = false;
    /**
     * Holds a flat list of trigger device IDs split out of every MultiDeviceBind of the house;
     * duplicates are kept.
     */
    private List<String> relatedScenePanel;
    private NormalListDialog conditionsDialog;//选择定时类型的提示框

    @Override
    protected int getContentView() {
        return R.layout.activity_auto_condition;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        devices = new ArrayList<>();
        relatedScenePanel = new ArrayList<>();
        initRecyclerView();
        // Position 1 opens the custom timing screen, and every other position opens the repeat
        // setup, so the order of strs_auto_timing_types decides the mapping.
        conditionsDialog = new NormalListDialog(context, "选择定时类型", new NormalListDialog.OnItemClickSelectListener() {
            @Override
            public void onItemClickSelect(int position, String val) {
                if (position == 1) {
                    Intent intent = new Intent(context, AutoTimingCustomActivity.class);
                    launcher(intent);
                } else {
                    Intent intent = new Intent(context, AutoTimingRepeatSetActivity.class);
                    launcher(intent);
                }
            }
        });
        String[] strs = context.getResources().getStringArray(R.array.strs_auto_timing_types);
        conditionsDialog.setList(Arrays.asList(strs));
        // Both loads finish asynchronously in no fixed order, so a tap before the bindings arrive
        // is checked against an empty ID list.
        refreshDeviceList();
        refreshMultiDeviceBindList();
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        // Only this API is handled here; its data string is parsed into a single DeviceScenePanel.
        if ("queryScenePanel".equals(api)) {
            showLog("queryScenePanel---json:" + json);

            Type type = new TypeToken<DeviceScenePanel>() {
            }.getType();

            DeviceScenePanel deviceScenePanel = GsonUtils.fromJson(data, type);

            if (deviceScenePanel != null) {

                // The bound check runs only when the reply is for the tapped device and has
                // buttons; a different devId or an empty button list goes straight to the action
                // screen.
                if (deviceScenePanel.getDevId() != null &&
                        deviceScenePanel.getDevId().equals(mDevice.getDevId()) &&
                        deviceScenePanel.getButtonList() != null
                        && deviceScenePanel.getButtonList().size() > 0) {

                    List<SecPanelButton> secPanelButtons = deviceScenePanel.getButtonList();
                    boolean isBind = false;
                    if (secPanelButtons != null && secPanelButtons.size() > 0) {
                        for (SecPanelButton secPanelButton : secPanelButtons) {
                            // A single button with isOneBinding equal to 1 is enough to block the
                            // device as a trigger.
                            if (secPanelButton.getIsOneBinding() == 1) {
                                isBind = true;

                                break;
                            }
                        }
                        if (isBind) {//已经被绑定了，用户不能选择
                            showShortToast("该设备已经绑定了，不能作为触发源");
                        } else {
                            //没有绑定，用户就能选择
                            Intent intent = new Intent(context, DeviceActionActivity.class);
                            intent.putExtra("Device", mDevice);
                            // Every launch of DeviceActionActivity from this screen passes DoType
                            // 2 together with the chosen device.
                            intent.putExtra("DoType", 2);
                            launcher(intent);
                        }
                    }
                } else {//一个按钮都不敢绑定，那就代表没有被绑定了
                    showLog("场景开关没有绑定，可以作为触发源");
                    Intent intent = new Intent(context, DeviceActionActivity.class);
                    intent.putExtra("Device", mDevice);
                    intent.putExtra("DoType", 2);
                    launcher(intent);
                }

            } else {
                showLog("----");
            }

        }
    }

    @Override
    protected void onGetMessageKey(String msgKey) {
        super.onGetMessageKey(msgKey);
        // These keys come through the base class message hook and reload only the matching list.
        if ("queryDevice".equals(msgKey)) {
            refreshDeviceList();
        } else if ("queryDevBind".equals(msgKey)) {
            showLog("queryDevBind");
            refreshMultiDeviceBindList();
        }
    }

    private void refreshMultiDeviceBindList() {
        showLog("----获取数据库中已经保存了的已绑定的设备----");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<MultiDeviceBind>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<MultiDeviceBind>> emitter) {
                List<MultiDeviceBind> multiDeviceTable = DBManagerFactory.getInstance().getMultiDeviceBindManager().queryBuilder()
                        .where(MultiDeviceBindDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                emitter.onNext(multiDeviceTable);
            }
        }).subscribe(new SubscribeListener<List<MultiDeviceBind>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<MultiDeviceBind> multiDeviceBinds) {
                try {
                    showLog("size:" + multiDeviceBinds.size());

                    // The clear happens only inside this branch, so an empty query result leaves
                    // the previously collected IDs in place.
                    if (multiDeviceBinds.size() > 0) {
                        relatedScenePanel.clear();
                        for (MultiDeviceBind multiDeviceBind : multiDeviceBinds) {
                            if (multiDeviceBind.getTriggerDevId() != null) {
                                // A value such as "A1,B2" adds "A1" and "B2"; the parts are not
                                // trimmed, so spaces after commas stay in the stored IDs.
                                String[] devices = multiDeviceBind.getTriggerDevId().split(",");
                                showLog("length:" + devices.length);
                                relatedScenePanel.addAll(Arrays.asList(devices));
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void refreshDeviceList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> emitter) {
                // Only devices of the selected house whose IsShow value is "1" are read.
                List<Device> devices = DBManagerFactory.getInstance().getDeviceManager().queryBuilder()
                        .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()),
                                DeviceDao.Properties.IsShow.eq("1"))
                        .build().list();
                emitter.onNext(devices);
            }
        }).subscribe(new SubscribeListener<List<Device>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> deviceList) {
                try {
                    devices.clear();
                    String secondByte;
                    for (Device device : deviceList) {
                        String types = device.getControlType();
                        // The control type is a hex string, and characters 2 to 3 are its second
                        // byte. For example, "0201" gives "01" and is kept, "0302" gives "02" and
                        // is dropped, and a two-character value is skipped.
                        if (types != null && types.length() >= 4) {//控制类型是2个字节，但是有一些情况下返回的控制类型不满2个字节
                            secondByte = types.substring(2, 4);
                            if ("01".equals(secondByte) || "03".equals(secondByte)) {
                                // Devices of type "0111" whose icon type starts with "b" are left
                                // out even when their second byte qualifies.
                                if (device.getDevType().equals("0111") && device.getDevIconType().startsWith("b")) {
                                    continue;
                                } else {
                                    devices.add(device);
                                }
                            }
                        }
                    }

                    // The adapter must be notified because it reads the same list that was just
                    // refilled.
                    commonAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public String setTitle() {
        return "添加自动化条件";
    }

    @OnClick(R.id.timerSet)
    void onClick(View view) {
        if (view.getId() == R.id.timerSet) {
            // The timing already chosen arrives in the launching intent. The dialog opens only
            // when that extra is absent or its type is null or empty, which limits the automation
            // to one timer.
            AutoTiming autoTiming = (AutoTiming) getIntent().getSerializableExtra("AutoTiming");

            if (autoTiming == null || autoTiming.getType() == null || autoTiming.getType().length() <= 0) {
                conditionsDialog.show();
            } else {
                showShortToast("只能设置一个定时");
            }
        }
    }

    private void initRecyclerView() {
        new ListViewManager(context, deviceRecyclerView).setVerticalLayoutManager();
        // Each row shows the device icon through DeviceUtils, plus the device name and room name
        // from the item_action_device layout.
        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_action_device, devices) {
            @Override
            protected void convert(ViewHolder viewHolder, Device device, int position) {
                try {
                    ImageView ivIcon = viewHolder.itemView.findViewById(R.id.ivIcon);
                    if (device != null) {
                        DeviceUtils.getInstance().glideUriToView(device.getIconUrl(), ivIcon);
                    }
                    viewHolder.setText(R.id.tvName, device.getDevName());
                    viewHolder.setText(R.id.tvRoomName, device.getRoomName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                try {

                    //点击某一个设备，去判断该设备是不是已经绑定了，如果已经绑定了，用户不能再次绑定该设备
                    mDevice = null;
                    // position indexes the same list the adapter displays.
                    mDevice = devices.get(position);
                    if (mDevice != null) {

                        //去判断该设备是不是已经绑定了
                        isBind = false;

                        // The tapped devId is compared by equals with each stored trigger ID; the
                        // first match stops the scan.
                        if (relatedScenePanel != null && relatedScenePanel.size() > 0) {
                            for (String str : relatedScenePanel) {
                                if (str.equals(mDevice.getDevId())) {
                                    isBind = true;
                                    break;
                                }
                            }
                        }

                        if (isBind) {
                            showShortToast("该设备已经作为触发源了，不能再自动化");
                        } else {
                            Intent intent = new Intent(context, DeviceActionActivity.class);
                            intent.putExtra("Device", mDevice);
                            intent.putExtra("DoType", 2);
                            launcher(intent);
                        }

                    } else {
                        showLog("mDevice = null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returning true consumes the long press without any action, so it does not fall
                // through to other handling.
                return true;
            }
        });
        deviceRecyclerView.setAdapter(commonAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The fields are released after the base teardown.
        commonAdapter = null;
        devices = null;
        mDevice = null;
        relatedScenePanel = null;

        // A dialog that is still showing is dismissed first so its window is not left attached to
        // the finished activity.
        if (conditionsDialog != null && conditionsDialog.isShowing()) {
            conditionsDialog.dismiss();
        }
        conditionsDialog = null;
    }
}
