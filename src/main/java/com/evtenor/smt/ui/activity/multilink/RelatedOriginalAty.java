/*
 * Lets the user pick one device of the selected house, as an original condition when "is_original"
 * is true or as a related trigger source otherwise, and hands it back with result code 1 in the
 * "Device" extra. init reads the intent extras and starts two local database queries that run on
 * an IO thread and deliver on the main thread: one for automation condition device ids and one for
 * the device list. The device list is then filtered by mode. Ids passed in "device_id" that
 * survive the filter become DeviceBind entries, which the adapter marks as already chosen and
 * clicks reject. In original mode a click also runs a scene panel lookup and an automation check
 * before it accepts the device. Event keys "queryDevice" and "queryAutomation" rerun the matching
 * query, and onDestroy nulls the shared fields so late callbacks return early.
 */
package com.evtenor.smt.ui.activity.multilink;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.AutomationDao;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.DeviceScenePanelDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Automation;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceBind;
import com.evtenor.smt.model.DeviceCondition;
import com.evtenor.smt.model.panel.DeviceScenePanel;
import com.evtenor.smt.model.panel.SecPanelButton;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 选择关联触发源或原始条件设备的页面
 */
@BindEventBus
public class RelatedOriginalAty extends ABaseSupportActivity {
    /**
     * Refresh and load-more are both switched off in init, so this layout only hosts the list.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shown by showTip in place of the list when the filtered device list is empty.
     */
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    /**
     * Bound to the same devices instance it was built with; onDestroy sets it to null, and
     * refreshDeviceList checks for that before touching it.
     */
    private CommonAdapter<Device> commonAdapter;
    /**
     * Filtered rows shown by the adapter; refreshDeviceList clears and refills this instance in
     * place, because the adapter keeps the reference it got at construction.
     */
    List<Device> devices;
    /**
     * Set on every click and read later by the asynchronous scene panel callback, so that callback
     * checks whichever device was clicked last.
     */
    private Device mDevice;//当前选中的设备
    /**
     * Filled in refreshDeviceList from deviceId, limited to ids found in the filtered
     * original-mode list.
     */
    private List<DeviceBind> originalDevices;//原始条件已经选中的设备
    /**
     * Filled in refreshDeviceList from deviceId, limited to ids found in the filtered related-mode
     * list.
     */
    private List<DeviceBind> relatedDevices;//关联触发源已经选中的设备

    /**
     * Chooses the device filter in refreshDeviceList, the selection list the adapter marks, and
     * the click path.
     */
    private boolean isOriginal;//是否是原始条件
    /**
     * The empty list set in init is replaced by the "device_id" extra, so this is null when that
     * extra is missing.
     */
    private ArrayList<String> deviceId ;//已经选中的设备的id
    /**
     * When non-empty, a click on a device whose type differs from this value is rejected with a
     * toast.
     */
    private String deviceType ;//关联触发源已经选中的设备的type
    /**
     * Reset on each original-mode click, then set if any panel button of the clicked device holds
     * a scene id.
     */
    private boolean isBindScene;
    /**
     * Reset on each original-mode click, then set if the clicked device id appears in
     * autoConditionDevId.
     */
    private boolean isAuto;
    /**
     * Device ids taken from the device conditions of every automation in the selected house; the
     * original-mode click check reads it.
     */
    private List<String> autoConditionDevId;

    @Override
    public void init(Bundle saveInstanceState) {
        showLog("---------init--------");
        // Defaults come first; the intent extras read below then overwrite deviceId and
        // deviceType, either of which can become null.
        deviceType = "";
        isAuto = false;
        isBindScene = false;
        devices = new ArrayList<>();
        originalDevices = new ArrayList<>();
        relatedDevices = new ArrayList<>();
        deviceId = new ArrayList<>();
        autoConditionDevId = new ArrayList<>();

        Intent intent = getIntent();
        deviceId = intent.getStringArrayListExtra("device_id");
        deviceType = intent.getStringExtra("device_type");
        isOriginal = intent.getBooleanExtra("is_original", false);
        showLog("deviceType:" + deviceType);
        if(deviceId != null && deviceId.size() > 0){
            for(String id:deviceId){
                showLog("deviceId:" + id);
            }
        }
        // Both queries run asynchronously, so a click made before the automation result arrives
        // sees an empty autoConditionDevId and passes the automation check.
        refreshAutomationList();
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // The adapter has to exist before the device list query delivers, because that callback
        // returns early while commonAdapter is null.
        initRecyclerView();
        refreshDeviceList();

        //查询场景面板
        String json = GsonUtils.toJson(new Request().queryScenePanel("", 0, SPUtils.getInstance().getSelectHouseId()));
        SmartHomeManager.getInstance().publish(json);
    }

    private void initRecyclerView() {
        new ListViewManager(context,recyclerView).setVerticalLayoutManager();
        // Each row is bound against the selection list for the current mode, so chosen devices
        // stand out from the others.
        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_action, devices) {
            @Override
            protected void convert(ViewHolder holder, Device o, int position) {
                try{
                    ConstraintLayout itemLayout = holder.itemView.findViewById(R.id.itemLayout);
                    TextView tvDeviceName = holder.getView(R.id.tvDevName);
                    TextView tvRoomName = holder.getView(R.id.tvRoomName);
                    TextView tvActionName = holder.getView(R.id.tvActionName);

                    // Example: originalDevices holds devId "A", so the row for "A" shows "已选择" in
                    // yellow on a gray background; when the list is empty every row gets an empty
                    // label and the clickable background.
                    if(isOriginal){
                        if(originalDevices.size() > 0){
                            for (DeviceBind deviceBind:originalDevices){
                                if(devices.get(position).getDevId().equals(deviceBind.getDevId())){
                                    tvActionName.setText("已选择");
                                    tvActionName.setTextColor(getResources().getColor(R.color.holo_yellow_dark));
                                    itemLayout.setBackgroundResource(R.color.gray);
                                }
                            }
                        }
                        else{
                            tvActionName.setText("");
                            itemLayout.setBackgroundResource(R.drawable.item_rect_click_bg);
                        }
                    }
                    else {
                        if(relatedDevices.size() > 0){
                            for (DeviceBind deviceBind:relatedDevices){
                                if(deviceBind.getDevId().equals(devices.get(position).getDevId())){
                                    tvActionName.setText("已选择");
                                    tvActionName.setTextColor(getResources().getColor(R.color.holo_yellow_dark));
                                    itemLayout.setBackgroundResource(R.color.gray);
                                }
                            }
                        }
                        else{
                            tvActionName.setText("");
                            itemLayout.setBackgroundResource(R.drawable.item_rect_click_bg);
                        }
                    }

                    // The icon is loaded from the device icon URL only when the device type is
                    // set.
                    if (o.getDevType() != null) {
                        ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                        DeviceUtils.getInstance().glideUriToView(o.getIconUrl(), ivIcon);
                    }
                    tvDeviceName.setText(o.getDevName());
                    tvRoomName.setText(o.getRoomName());
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    mDevice = devices.get(position);
                    showLog("id:"+mDevice.getDevId());
                    // Example: the caller passed device type "X" and the user taps a device of
                    // type "Y", so a toast is shown and nothing is returned; a null or empty
                    // deviceType skips this rule.
                    if (!TextUtils.isEmpty(deviceType) && !mDevice.getDevType().equals(deviceType)){
                        showShortToast("设备类型与已选择的不一致，请重新选择！");
                        return;
                    }

                    if(isOriginal){
                        // A device already in originalDevices cannot be picked a second time.
                        if(originalDevices != null && originalDevices.size() > 0){
                            for (DeviceBind deviceBind:originalDevices){
                                if(mDevice.getDevId().equals(deviceBind.getDevId())){
                                    showShortToast("相同的设备不能再选择了！");
                                    return;
                                }
                            }
                        }

                        // Cleared before each lookup so the result for a previously clicked device
                        // does not carry over.
                        isBindScene = false;
                        isAuto = false;
                        // The scene panel rows for the clicked device are read on an IO thread,
                        // and the checks below run on the main thread.
                        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<DeviceScenePanel>>() {
                            @Override
                            public void subscribe(@NonNull ObservableEmitter<List<DeviceScenePanel>> emitter) throws Exception {
                                List<DeviceScenePanel> deviceScenePanelList = DBManagerFactory.getInstance().getScenePanelManager().
                                        queryBuilder().where(DeviceScenePanelDao.Properties.DevId.eq(mDevice.getDevId())).build().list();

                                emitter.onNext(deviceScenePanelList);
                            }
                        }).subscribe(new SubscribeListener<List<DeviceScenePanel>>() {
                            @Override
                            public void onNext(@NotNull List<DeviceScenePanel> deviceScenePanels) {
                                // mDevice is null once onDestroy has run, so a result arriving
                                // after the page closes does nothing.
                                if(deviceScenePanels != null && mDevice != null){
                                    showLog("----size:"+deviceScenePanels.size());
                                    for (DeviceScenePanel deviceScenePanel:deviceScenePanels){
                                        if(deviceScenePanel.getDevId().equals(mDevice.getDevId())) {
                                            List<SecPanelButton> secPanelButtonList = deviceScenePanel.getButtonList();
                                            if(secPanelButtonList != null && secPanelButtonList.size() > 0){
                                                for (SecPanelButton secPanelButton:secPanelButtonList){
                                                    // One button with a non-empty scene id is enough to
                                                    // mark the device as bound to a scene; break leaves
                                                    // only the button loop.
                                                    if(!TextUtils.isEmpty(secPanelButton.getSceId())){
                                                        //该设备绑定过场景
                                                        isBindScene = true;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    //该设备是否已作为自动化条件
                                    if(autoConditionDevId != null && autoConditionDevId.size() > 0){
                                        for (String id:autoConditionDevId){
                                            if(id != null && mDevice.getDevId() != null && id.equals(mDevice.getDevId())){
                                                //该设备作为自动化条件
                                                isAuto = true;
                                                break;
                                            }
                                        }
                                    }

                                    // When both checks hit, the scene message wins because it is
                                    // tested first.
                                    if(isBindScene){
                                        showShortToast("该设备已经绑定了场景，不能作为触发源了");
                                    }
                                    else if(isAuto){
                                        showShortToast("该设备已经作为自动化条件，不能作为触发源了");
                                    }
                                    else{
                                        showLog("场景开关没有场景模式，可以作为触发源");
                                        showLog("id:"+mDevice.getDevId());
                                        // The accepted device goes back under the "Device" extra
                                        // with result code 1 before the page closes.
                                        Intent intent = new Intent();
                                        intent.putExtra("Device", mDevice);
                                        setResult(1, intent);
                                        finishSelf();
                                    }
                                }
                            }
                        });
                    }
                    else {
                        // Related mode has its own duplicate check against relatedDevices, and it
                        // runs synchronously.
                        for (DeviceBind deviceBind:relatedDevices){
                            if(mDevice.getDevId().equals(deviceBind.getDevId())){
                                showShortToast("相同的设备不能再选择了！");
                                return;
                            }
                        }

                        // For the three listed type codes the device status must be exactly 16
                        // characters long; for example a 12-character status shows
                        // ac_not_matching, while a null status skips this rule and the device is
                        // accepted.
                        if((devices.get(position).getDevType().equals("0604")
                                || devices.get(position).getDevType().equals("0602")
                                || devices.get(position).getDevType().equals("0609")) &&
                                devices.get(position).getDevStatus() != null && devices.get(position).getDevStatus().length() != 16){
                            showShortToast(getString(R.string.ac_not_matching));
                        }
                        else {
                            Intent intent = new Intent();
                            intent.putExtra("Device", mDevice);
                            setResult(1, intent);
                            finishSelf();
                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }

            // Long clicks are consumed and do nothing.
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });

        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    protected void onDestroy() {
        // The fields are nulled after the superclass call so that query callbacks arriving later
        // hit their null guards and return.
        super.onDestroy();
        commonAdapter = null;
        devices = null;
        mDevice = null;
        originalDevices = null;
        relatedDevices = null;
        deviceId = null;
        deviceType = null;
        autoConditionDevId = null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_action_create;
    }

    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        if ("queryDevice".equals(key)) {
            refreshDeviceList();
        }
        else if("queryAutomation".equals(key)){
            refreshAutomationList();
        }
    }

    /**
     * 刷新自动化列表
     */
    private void refreshAutomationList(){
        // Reads all automations of the selected house on an IO thread and collects their condition
        // device ids on the main thread.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Automation>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Automation>> emitter) {
                List<Automation> automationTables = DBManagerFactory.getInstance().getAutomationManager().
                        queryBuilder().where(AutomationDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();

                //发送查询结果
                emitter.onNext(automationTables);
            }
        }).subscribe(new SubscribeListener<List<Automation>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Automation> automationTables) {
                try{
                    // autoConditionDevId is null after onDestroy, so the result is dropped.
                    if(autoConditionDevId == null) return;
                    // The old ids are cleared only when the new result is non-empty, so an empty
                    // result keeps the previous ids.
                    if(automationTables.size() > 0){
                        autoConditionDevId.clear();
                        for(Automation automation:automationTables){
                            // Conditions from every automation are flattened into one list, and a
                            // device used by several automations appears more than once.
                            List<DeviceCondition> deviceConditions = automation.getIfCondition().getDevConditionList();
                            if(deviceConditions != null && deviceConditions.size() > 0){
                                for (DeviceCondition deviceCondition:deviceConditions){
                                    autoConditionDevId.add(deviceCondition.getDevId());
                                }
                            }
                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public String setTitle() {
        showLog("setTitle");
        // The caller can set the title through "TitleName"; without it the default trigger-source
        // title is used.
        String titleName = getIntent().getStringExtra("TitleName");
        if(titleName != null){
            return titleName;
        }
        else {
            return "添加关联触发源";
        }
    }

    private void refreshDeviceList(){
        showLog("---------refreshDeviceList------");

        // Only devices of the selected house whose IsShow is "1" are loaded.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> emitter) {
                showLog("---------根据HouseId查询设备------");
                List<Device> deviceList = DBManagerFactory.getInstance().getDeviceManager().
                        queryBuilder().where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()),
                        DeviceDao.Properties.IsShow.eq("1")).build().list();

                //发送查询结果
                emitter.onNext(deviceList);
            }
        }).subscribe(new SubscribeListener<List<Device>>(RelatedOriginalAty.this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> deviceList) {
                try{
                    // Either field is null after onDestroy, so the result is ignored.
                    if(devices == null || commonAdapter == null) return;
                    // The list is cleared in place so the adapter's reference stays valid.
                    devices.clear();
                    showLog("size:"+deviceList.size());
                    if(deviceList.size() > 0){
                        // Original mode keeps only devices whose type is one of the five listed
                        // codes.
                        if(isOriginal){
                            for (Device device:deviceList){
                                if(device.getDevType().equals("0143")
                                        || device.getDevType().equals("0146")
                                        || device.getDevType().equals("0123")
                                        || device.getDevType().equals("0124")
                                        || device.getDevType().equals("0111")){
                                    devices.add(device);
                                }
                            }

                            if(devices.size() < 1){
                                showTip(true);
                            }
                            else{
                                showTip(false);

                                // For each preselected id, a match in the filtered list adds a
                                // DeviceBind with isShow "1", flag 0 and the device's type; ids
                                // with no match in the filtered list are ignored.
                                if(deviceId != null && deviceId.size() > 0){
                                    for(String id:deviceId){
                                        for(Device device:devices){
                                            if(device.getDevId().equals(id)){
                                                DeviceBind deviceBind = new DeviceBind();
                                                deviceBind.setDevId(id);
                                                deviceBind.setIsShow("1");
                                                deviceBind.setFlag(0);
                                                deviceBind.setDevType(device.getDevType());
                                                originalDevices.add(deviceBind);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else {
                            // Related mode keeps devices whose controlType has "02" or "03" at
                            // index 4 to 5; for example "00000200" gives "02" and is kept, while a
                            // 4-character value is skipped by the length check.
                            for (Device device:deviceList){
                                String controlType = device.getControlType();
                                if(controlType != null && controlType.length() >= 6){
                                    String control = controlType.substring(4,6);
                                    if("02".equals(control) || "03".equals(control)){
                                        devices.add(device);
                                    }
                                }
                            }

                            if(devices.size() < 1){
                                showTip(true);
                            }
                            else{
                                showTip(false);

                                if(deviceId != null && deviceId.size() > 0){
                                    for(String id:deviceId){
                                        for(Device device:devices){
                                            if(device.getDevId().equals(id)){
                                                DeviceBind deviceBind = new DeviceBind();
                                                deviceBind.setDevId(id);
                                                deviceBind.setIsShow("1");
                                                deviceBind.setFlag(0);
                                                deviceBind.setDevType(device.getDevType());
                                                relatedDevices.add(deviceBind);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else{
                        showTip(true);
                        showLog("-----");
                    }
                    // Runs on every path through the filters, so the rows and their selected marks
                    // are redrawn after each reload.
                    commonAdapter.notifyDataSetChanged();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Swaps the empty-list tip and the list; INVISIBLE keeps the hidden view's space in the
     * layout.
     */
    private void showTip(boolean isShow){
        if(isShow){
            tv_tip.setVisibility(View.VISIBLE);
            tv_tip.setText(getString(R.string.no_device));
            recyclerView.setVisibility(View.INVISIBLE);
        }
        else{
            tv_tip.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
