/*
 * Shows the devices bound to the device passed in the "Device" argument, and lets the user change
 * that binding. setTitle stores the argument in mDevice, and init dereferences it, so it must
 * already be set when init runs. init loads every device of the selected house from the local
 * database into allDeviceList and publishes a relation query through SmartHomeManager. Replies
 * arrive later in onSmartHomeServiceDataCallback, which refills deviceList (the list the adapter
 * draws) and toggles the empty tip. The edit button opens DeviceSelectActivity, and its result is
 * published as an addDeviceRelation request whose reply rewrites deviceList again.
 */
package com.evtenor.smt.ui.fragment.music;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.device.DeviceSelectActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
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

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

@BindEventBus
public class MusicDeviceFragment extends ASupportFragment {
    /**
     * Every device of the selected house, read from the database; only addDeviceRelation replies
     * use it, to turn returned ids back into full Device objects, so it matters only once
     * refreshDeviceList has delivered.
     */
    List<Device> allDeviceList;
    /**
     * The adapter is built over this same list object, so every handler clears and refills it in
     * place and then notifies the adapter; assigning a new list would leave the adapter showing
     * the old one.
     */
    List<Device> deviceList;
    /**
     * The device whose bindings are shown; its id is compared against the parent id in every
     * relation reply, and replies for other ids are ignored.
     */
    private Device mDevice;

    private CommonAdapter<Device> commonAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @BindView(R.id.music_device_tip)
    TextView music_device_tip;

    /**
     * Copied from mDevice in init; it picks both the request that is sent and the JSON keys read
     * from a getDeviceRelation reply, and only "0603", "0607" and "0606" lead to any request.
     */
    private String devType;


    @Override
    protected int getContentView() {
        return R.layout.fragment_music_device;
    }

    @Override
    public String setTitle() {
        // Reading the argument here gives init and the handlers their device; the null return
        // supplies no title text of its own.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mDevice = (Device) arguments.getSerializable("Device");
        }
        return null;
    }

    @Override
    protected void init() {
        // A missing or empty device type closes the fragment before any list, view or request is
        // set up.
        devType = mDevice.getDevType();
        if (devType == null || devType.length() < 1) {
            pop();
            return;
        }
        // Both lists must exist before initRecyclerView, because the adapter is constructed over
        // deviceList.
        allDeviceList = new ArrayList<>();
        deviceList = new ArrayList<>();
        // Type "0606" gets the center-device tip; every other type gets the music tip.
        if (devType.equals("0606")) {
            music_device_tip.setText(getString(R.string.center_device_tip));
        } else {
            music_device_tip.setText(getString(R.string.music_device_tip));
        }
        //设备列表
        initRecyclerView();
        initRefreshLayout();

        // Draws an empty list until the relation reply fills it.
        deviceList.clear();
        commonAdapter.notifyDataSetChanged();

        // The database load fills allDeviceList asynchronously, and the relation query below is
        // published without waiting for it, so an addDeviceRelation reply that arrives first finds
        // nothing to match.
        refreshDeviceList();

        getDeviceRelation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        showLog("onDestroy");
        mDevice=null;
        devType = null;
        commonAdapter = null;
        deviceList = null;
        allDeviceList = null;
    }

    private void initRefreshLayout() {
        // Only pull-to-refresh is enabled; a pull re-sends the relation query and ends the
        // indicator after Common.REFRESH_LOAD_TIME whether or not a reply has come.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getDeviceRelation();
                refreshLayout.finishRefresh(Common.REFRESH_LOAD_TIME);
            }
        });
    }


    private void initRecyclerView() {
        ListViewManager manager = new ListViewManager(context, recyclerView);
        manager.setVerticalLayoutManager();

        // Rows whose id starts with "qw_group" get a fixed group icon and a blank room name; other
        // rows load their icon URL through DeviceUtils and show their room. Icon and room are set
        // only when the device type is non-null, the name is always set, and the selection mark is
        // always hidden.
        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_action_device, deviceList) {
            @Override
            protected void convert(ViewHolder holder, Device item, int position) {
                try {
                    ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                    if (item.getDevType() != null) {
                        if (item.getDevId().startsWith("qw_group")) {
                            ivIcon.setImageResource(R.mipmap.group_skill);
                            //显示在哪个房间
                            holder.setText(R.id.tvRoomName, "");
                        } else {
                            DeviceUtils.getInstance().glideUriToView(item.getIconUrl(), ivIcon);
                            //显示在哪个房间
                            holder.setText(R.id.tvRoomName, item.getRoomName());
                        }
                    }
                    holder.setText(R.id.tvName, item.getDevName());
                    holder.setVisible(R.id.ivSelect, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Taps do nothing, and the long-press handler returns true so the long press is consumed.
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });

        recyclerView.setAdapter(commonAdapter);
    }

    @OnClick({R.id.layoutEdit})
    void onClick(View view) {
        if (view.getId() == R.id.layoutEdit) {
            Intent intent = new Intent(context, DeviceSelectActivity.class);
            intent.putExtra("Position", 0);
            intent.putExtra("DoType", 6);
            intent.putExtra("devType", mDevice.getDevType());
            List<String> selDevIds = new ArrayList<>();
            for (Device device : deviceList) {
                selDevIds.add(device.getDevId());
            }
            intent.putExtra("DevIdList", (Serializable) selDevIds);
            launcherForResult(intent, 1);
        }
    }

    @Override
    protected void onGetMessageKey(String messageKey) {
        super.onGetMessageKey(messageKey);
        if ("queryDevice".equals(messageKey)) {
            refreshDeviceList();
        }
    }

    private void refreshDeviceList() {

        // The query selects devices whose HouseId equals the selected house id from SPUtils and
        // emits the whole list as one item.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> subscriber) {
                List<Device> list = DBManagerFactory.getInstance().getDeviceManager().queryBuilder()
                        .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build()
                        .list();
                subscriber.onNext(list);
            }
        }).subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@org.jetbrains.annotations.NotNull List<Device> list) {
                try {
                    // After onDestroy the list is null and the result is dropped.
                    if(allDeviceList ==null){
                        return;
                    }
                    allDeviceList.clear();
                    // An empty query result leaves allDeviceList empty, so later addDeviceRelation
                    // replies match nothing.
                    if (list.size() > 0) {
                        allDeviceList.addAll(list);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String body, String from, int result, String errorCode, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, body, from, result, errorCode, data);
        if ("addDeviceRelation".equals(api)) {
            showLog("addDeviceRelation data:" + data);
            // On success with a parentId equal to mDevice's id, devIds is parsed as a JSON array
            // of id strings, and each id is looked up in allDeviceList in reply order; ids not
            // found are dropped. Example: devIds ["a","c"] with allDeviceList holding a and b
            // gives deviceList [a].
            if (result == 1) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (!jsonObject.isNull("parentId")) {
                        String parentId = jsonObject.getString("parentId");
                        if (parentId.equals(mDevice.getDevId())) {
                            if (!jsonObject.isNull("devIds")) {
                                String devIds = jsonObject.getString("devIds");
                                deviceList.clear();
                                Type type = new TypeToken<List<String>>() {
                                }.getType();
                                List<String> deviceIds = (List<String>) GsonUtils.fromJson(devIds, type);
                                if (deviceIds != null && deviceIds.size() > 0) {
                                    for (String id : deviceIds) {
                                        for (Device device : allDeviceList) {
                                            if (id.equals(device.getDevId())) {
                                                deviceList.add(device);
                                                break;
                                            }
                                        }
                                    }
                                    // The tip is hidden whenever the id array is non-empty, even
                                    // if none of its ids were found, which leaves an empty list on
                                    // screen.
                                    showTipView(false);

                                } else {
                                    showTipView(true);
                                }
                                commonAdapter.notifyDataSetChanged();
                            }
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Failure toasts appear only when isSelfOpt(from) holds; codes 10, 12 and 20 show
                // the parameter-empty, user-missing and no-permission strings, and any other code
                // shows a fixed Chinese save-failed text.
                if (DeviceUtils.getInstance().isSelfOpt(from)) {
                    if (result == 10) {
                        showShortToast(getString(R.string.str_param_null));
                    } else if (result == 12) {
                        showShortToast(getString(R.string.str_user_notexist));
                    } else if (result == 20) {
                        showShortToast(getString(R.string.str_user_noperm));
                    } else {
                        showShortToast("保存失败");
                    }
                }
            }


        } else if ("getDeviceRelation".equals(api)) {
            // Unlike addDeviceRelation, this reply carries full device objects, so they go
            // straight into deviceList without consulting allDeviceList.
            if (result == 1) {
                try {
                    // Type "0603" reads backMusicId and backMusicBindDevList; the list is replaced
                    // only when the id matches mDevice and the list key is present.
                    if (devType.equals("0603")) {
                        JSONObject jsonObject = new JSONObject(data);
                        if (!jsonObject.isNull("backMusicId")) {
                            String parentId = jsonObject.getString("backMusicId");
                            if (parentId.equals(mDevice.getDevId())) {
                                if (!jsonObject.isNull("backMusicBindDevList")) {
                                    String devIds = jsonObject.getString("backMusicBindDevList");
                                    Type type = new TypeToken<List<Device>>() {
                                    }.getType();
                                    List<Device> deviceIds = (List<Device>) GsonUtils.fromJson(devIds, type);
                                    deviceList.clear();
                                    if (deviceIds != null && deviceIds.size() > 0) {
                                        showTipView(false);
                                        deviceList.addAll(deviceIds);
                                    } else {
                                        showTipView(true);
                                    }
                                    commonAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } else if (devType.equals("0607")) {
                        JSONObject jsonObject = new JSONObject(data);
                        if (!jsonObject.isNull("magicMirrorId")) {
                            String parentId = jsonObject.getString("magicMirrorId");
                            if (parentId.equals(mDevice.getDevId())) {
                                if (!jsonObject.isNull("magicMirrorBindDevList")) {
                                    String devIds = jsonObject.getString("magicMirrorBindDevList");
                                    Type type = new TypeToken<List<Device>>() {
                                    }.getType();
                                    List<Device> deviceIds = (List<Device>) GsonUtils.fromJson(devIds, type);
                                    deviceList.clear();
                                    if (deviceIds != null && deviceIds.size() > 0) {
                                        showTipView(false);
                                        deviceList.addAll(deviceIds);
                                    } else {
                                        showTipView(true);
                                    }
                                    commonAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } else if (devType.equals("0606")) {
                        JSONObject jsonObject = new JSONObject(data);
                        if (!jsonObject.isNull("zkGwDevId")) {
                            String parentId = jsonObject.getString("zkGwDevId");
                            if (parentId.equals(mDevice.getDevId())) {
                                if (!jsonObject.isNull("zkGwBindDevList")) {
                                    String devIds = jsonObject.getString("zkGwBindDevList");
                                    Type type = new TypeToken<List<Device>>() {
                                    }.getType();
                                    List<Device> deviceIds = (List<Device>) GsonUtils.fromJson(devIds, type);
                                    deviceList.clear();
                                    if (deviceIds != null && deviceIds.size() > 0) {
                                        showTipView(false);
                                        deviceList.addAll(deviceIds);

                                    } else {
                                        showTipView(true);
                                    }
                                    commonAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parse errors are only logged; the list and tip keep their previous state.
                    showLog("e:" + e.getMessage());
                }
            } else {
                // These toasts are shown whatever the reply's origin, and codes other than 10, 12
                // and 20 show nothing.
                if (result == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (result == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (result == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                }
            }
        } else if (api.equals("unboundDevice")) {
            //解绑设备
            try {
                // When a device with the same MAC as the unbound one is in the shown list, the
                // relation query is sent once again; the list itself is left to that reply.
                if (deviceList.size() > 0) {
                    Device device = GsonUtils.fromJson(data, Device.class);
                    if (device != null) {
                        for (Device d : deviceList) {
                            if (d.getDevMac().equals(device.getDevMac())) {
                                getDeviceRelation();
                                break;
                            }
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * true hides the list as INVISIBLE, so it keeps its layout space, and shows the music_tip
     * text; false does the reverse.
     */
    private void showTipView(boolean show) {

        if (show) {
            smartRefreshLayout.setVisibility(View.INVISIBLE);
            tv_tip.setVisibility(View.VISIBLE);
            tv_tip.setText(getString(R.string.music_tip));
        } else {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            tv_tip.setVisibility(View.INVISIBLE);
        }
    }

    //接收返回数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from the edit button and result code 2 carries the chosen devices;
        // their ids are published in selection order, and an empty selection still publishes an
        // empty array.
        if (requestCode == 1 && resultCode == 2) {
            List<Device> selectDeviceList = (List<Device>) data.getSerializableExtra("DeviceList");
            Log.d(TAG, "select deviceList:" + selectDeviceList);
            if (selectDeviceList != null) {
                String[] devIds = new String[selectDeviceList.size()];
                for (int i = 0; i < selectDeviceList.size(); i++) {
                    devIds[i] = selectDeviceList.get(i).getDevId();
                }
                addDeviceRelation(devIds);
            }
        }
    }

    private void addDeviceRelation(String[] deviceList) {
        // The relation kind sent is 2, 3 or 4 for types "0603", "0607" and "0606"; any other type
        // publishes nothing.
        if (mDevice.getDevType().equals("0603")) {
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().addDeviceRelation(mDevice.getDevId(), 2, deviceList, SPUtils.getInstance().getSelectHouseId())));
        } else if (mDevice.getDevType().equals("0607")) {
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().addDeviceRelation(mDevice.getDevId(), 3, deviceList, SPUtils.getInstance().getSelectHouseId())));
        } else if (mDevice.getDevType().equals("0606")) {
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().addDeviceRelation(mDevice.getDevId(), 4, deviceList, SPUtils.getInstance().getSelectHouseId())));
        }
    }

    private void getDeviceRelation() {
        try {
            // Each type sends its own query to SmartHomeManager; the answer comes back only
            // through onSmartHomeServiceDataCallback, and any exception while building the request
            // is printed.
            if (devType.equals("0603")) {
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().getDeviceRelationByMusic(mDevice.getDevId(), SPUtils.getInstance().getSelectHouseId())));
            } else if (devType.equals("0607")) {
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().getDeviceRelationByMirror(mDevice.getDevId(), SPUtils.getInstance().getSelectHouseId())));
            } else if (devType.equals("0606")) {
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().getDeviceRelationByCenterPanel(mDevice.getDevId(), SPUtils.getInstance().getSelectHouseId())));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
