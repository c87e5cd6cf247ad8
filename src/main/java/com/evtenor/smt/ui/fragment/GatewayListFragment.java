/*
 * Lists the gateways of the selected house: the main gateway from BaseApplication.selectGateway
 * comes first, followed by a row for each sub-gateway device (type EE02, EE04 or EE06) read from
 * the local device database. The int argument "go_to_gateway_list" decides what a tap does. With 0
 * it opens device adding: DeviceAddFragment for result 102 from the first row,
 * SubGatewayDeviceAddFragment from a sub-gateway row. With 1 it checks gateway and coordinator
 * versions before opening GroupCreateEditFragment for GROUP_RESULT. Database reads run through
 * SchedulersHelper.io2Main and their results are handled in onNext. A "queryDevice" message
 * reloads the list, and an OK result from either child screen pops this fragment.
 */
package com.evtenor.smt.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.evtenor.smt.R;
import com.evtenor.smt.R2;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.HomeDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.Gateway;
import com.evtenor.smt.model.Home;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.fragment.device.DeviceAddFragment;
import com.evtenor.smt.ui.fragment.group.GroupCreateEditFragment;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.jetbrains.annotations.NotNull;

/**
 * 网关列表
 */
@BindEventBus
public class GatewayListFragment extends ASupportFragment {

    public static GatewayListFragment newInstance() {
        return new GatewayListFragment();
    }

    /**
     * Request code for the group screen; the device-add screen uses the literal 102, and
     * onFragmentResult checks both.
     */
    private final int GROUP_RESULT = 100;

    @BindView(R2.id.gatewayRecyclerView)
    RecyclerView gatewayRecyclerView;

    /**
     * One list instance is shared with the adapter; refreshDeviceList clears and refills it in
     * place so the adapter always sees the current rows.
     */
    private List<Gateway> gatewayList;
    private CommonAdapter<Gateway> commonAdapter;
    private Integer type;

    @Override
    public void init() {
        // Without arguments nothing is set up: the list, adapter and type stay null. A later
        // refresh then returns early in onNext because of its null checks.
        if (getArguments() != null) {
            gatewayList = new ArrayList<>();
            // A missing key gives 0, the device-add mode.
            type = getArguments().getInt("go_to_gateway_list", 0);
            initRecyclerView();
            refreshDeviceList();
        }
    }

    /**
     * 本地刷新列表
     *
     * @param key 刷新类型
     */
    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        // Any other key is left to the superclass handling.
        if (key.equals("queryDevice")) {
            refreshDeviceList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling these makes a database callback that arrives after the view is gone return early
        // instead of touching a dead adapter.
        gatewayList = null;
        commonAdapter = null;
        type = null;
    }

    private void initRecyclerView() {
        ListViewManager listViewManager = new ListViewManager(context, gatewayRecyclerView);
        listViewManager.setVerticalLayoutManager();
        commonAdapter = new CommonAdapter<Gateway>(context, R.layout.item_gateway, gatewayList) {
            @Override
            protected void convert(ViewHolder holder, Gateway gateway, int position) {
                // A failure while binding one row is printed and skipped, so it does not stop the
                // rest of the list from binding.
                try{
                    holder.setText(R.id.tvName, gateway.getGatewayName());
                    holder.setText(R.id.tvMac, "Mac: "+gateway.getGatewayMac());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                try{
                    Gateway gateway = gatewayList.get(position);
                    // Position 0 is always the main gateway, because refreshDeviceList adds it
                    // before any sub-gateway.
                    if (position == 0) {
                        // type is an Integer compared after unboxing; values other than 0 and 1
                        // make the tap do nothing.
                        if (type == 0) {
                            startForResult(new DeviceAddFragment(), 102);
                        } else if (type == 1) {
                            addGroupAfterJudgeGateway();
                        }
                    } else {
                        if (type == 0) {
                            SubGatewayDeviceAddFragment subGatewayDeviceAddFragment = new SubGatewayDeviceAddFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("Gateway", gateway);
                            subGatewayDeviceAddFragment.setArguments(bundle);
                            start(subGatewayDeviceAddFragment);
                        } else if (type == 1) {
                            // Sub-gateway group creation needs a non-empty MAC, because that MAC
                            // is the key later matched against devices.
                            if (gateway != null && !TextUtils.isEmpty(gateway.getGatewayMac())) {
                                addGroupAfterJudgeSubGateway(gateway);
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returning true consumes the long press without doing anything.
                return true;
            }
        });
        gatewayRecyclerView.setAdapter(commonAdapter);
    }

    private void addGroupAfterJudgeGateway() {
        try{
            SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Home>>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<List<Home>> e) throws Exception {
                    // Runs on the IO side of io2Main and loads the home records for the currently
                    // selected house.
                    List<Home> homeList = DBManagerFactory.getInstance().getHomeManager().queryBuilder()
                            .where(HomeDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                            .build().list();
                    e.onNext(homeList);
                }
            }).subscribe(new SubscribeListener<List<Home>>() {
                @Override
                public void onNext(@NotNull List<Home> value) {
                    // Only the first home is checked. The order of checks is: no home or an empty
                    // gateway MAC gives the bind-first toast, then a low gateway version, then a
                    // low coordinator version. Only when all three pass does the group screen
                    // open.
                    if (value.size() > 0) {
                        String gatewayMac = value.get(0).getGwMac();
                        if (!TextUtils.isEmpty(gatewayMac)) {
                            boolean isHigh = DeviceUtils.getInstance().compareGatewayVersion(value.get(0).getGwProgramVer());
                            if (isHigh) {
                                boolean isCoordinatorVersionHigh = DeviceUtils.getInstance().compareCoordinatorVersion(value.get(0).getCoordinatorProgramVer());
                                if (isCoordinatorVersionHigh) {
                                    Bundle bundle = new Bundle();
                                    // An empty sub_gateway_mac is what separates a main-gateway
                                    // group request from the sub-gateway path, which passes a real
                                    // MAC.
                                    bundle.putString("sub_gateway_mac", "");

                                    // Reuses a GroupCreateEditFragment already on the stack if
                                    // there is one, and replaces its arguments before starting it
                                    // again for a result.
                                    SupportFragment existFragment = findFragment(GroupCreateEditFragment.class);
                                    if (existFragment == null) {
                                        existFragment = new GroupCreateEditFragment();
                                    }
                                    existFragment.setArguments(bundle);
                                    startForResult(existFragment, GROUP_RESULT);
                                } else {
                                    showShortToast(getString(R.string.coordinator_version_low));
                                }
                            } else {
                                showShortToast(getString(R.string.gateway_version_low));
                            }
                        } else {
                            showShortToast(getString(R.string.bind_gateway_first));
                        }
                    } else {
                        showShortToast(getString(R.string.bind_gateway_first));
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void refreshDeviceList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> e) {
                // Loads every device of the selected house; the gateway-type filtering happens
                // later in onNext.
                List<Device> deviceList = DBManagerFactory.getInstance().getDeviceManager()
                        .queryBuilder()
                        .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                e.onNext(deviceList);
            }
        }).subscribe(new SubscribeListener<List<Device>>(getActivity(), LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> devices) {
                try{
                    // Both checks cover a callback that arrives after onDestroyView has nulled
                    // these fields.
                    if (gatewayList == null) {
                        return;
                    }
                    if (commonAdapter == null) {
                        return;
                    }
                    // Clearing first keeps repeated "queryDevice" refreshes from adding duplicate
                    // rows.
                    gatewayList.clear();
                    Gateway gateway_main = BaseApplication.selectGateway;
                    // When there is no main gateway, or its type is null, no rows are added at
                    // all, sub-gateways included, and the list is shown empty. Types EE01, EE03
                    // and EE05 get a localized name, and any other type keeps its stored name.
                    if (gateway_main != null && gateway_main.getGatewayType() != null) {
                        if (gateway_main.getGatewayType().equals("EE01")) {
                            gateway_main.setGatewayName(getString(R.string.gateway_main));
                        } else if (gateway_main.getGatewayType().equals("EE03")) {
                            gateway_main.setGatewayName(getString(R.string.gateway_screen));
                        } else if (gateway_main.getGatewayType().equals("EE05")) {
                            gateway_main.setGatewayName(getString(R.string.gateway_screen_air));
                        }
                        gatewayList.add(gateway_main);

                        if (devices.size() > 0) {
                            // Each device of type EE02, EE04 or EE06 becomes a Gateway row that
                            // copies its online status, MAC and name. For example, an EE01 main
                            // gateway and two EE04 devices give three rows, with the main gateway
                            // at position 0.
                            for (Device item : devices) {
                                if ("EE02".equals(item.getDevType()) || "EE04".equals(item.getDevType()) ||
                                        "EE06".equals(item.getDevType())) {
                                    Gateway gateway = new Gateway();
                                    gateway.setGatewayStatus(item.getIsOnline());
                                    gateway.setGatewayMac(item.getDevMac());
                                    gateway.setGatewayName(item.getDevName());
                                    gatewayList.add(gateway);
                                }
                            }
                        }
                    }
                    commonAdapter.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    private void addGroupAfterJudgeSubGateway(Gateway gateway) {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> e) {
                // The house condition and the OR-group of the three sub-gateway types both apply,
                // so only this house's sub-gateways come back.
                List<Device> deviceList = DBManagerFactory.getInstance().getDeviceManager()
                        .queryBuilder().where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .whereOr(DeviceDao.Properties.DevType.eq("EE02"),
                                DeviceDao.Properties.DevType.eq("EE04"),
                                DeviceDao.Properties.DevType.eq("EE06")).build().list();
                e.onNext(deviceList);
            }
        }).subscribe(new SubscribeListener<List<Device>>(getActivity(), LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> value) {
                try{
                    for (Device device : value) {
                        // Only the first device whose MAC matches is considered, because of the
                        // break; if none matches, the tap has no visible effect.
                        if (device.getDevMac().equals(gateway.getGatewayMac())) {
                            boolean isHigh = false;
                            // isHigh stays false when params is empty, does not parse to an
                            // object, or has no coordinatorProgramVer, and in each case the
                            // low-version toast is shown.
                            if (!TextUtils.isEmpty(device.getParams())) {
                                JSONObject jsonObject = JSONObject.parseObject(device.getParams());
                                if (jsonObject != null) {
                                    String coordinatorProgramVer = jsonObject.getString("coordinatorProgramVer"); //协调器版本号
                                    if (coordinatorProgramVer != null) {
                                        isHigh = DeviceUtils.getInstance().compareCoordinatorVersion(coordinatorProgramVer);
                                    }
                                }
                            }
                            if (isHigh) {
                                Bundle bundle = new Bundle();
                                // Passes the chosen sub-gateway's MAC, where the main-gateway path
                                // passes an empty string.
                                bundle.putString("sub_gateway_mac", gateway.getGatewayMac());
                                SupportFragment existFragment = findFragment(GroupCreateEditFragment.class);
                                if (existFragment == null) {
                                    existFragment = new GroupCreateEditFragment();
                                }
                                existFragment.setArguments(bundle);
                                startForResult(existFragment, GROUP_RESULT);
                            } else {
                                showShortToast(getString(R.string.coordinator_version_low));
                            }
                            break;
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_gateway_list;
    }

    @Override
    public String setTitle() {
        return getString(R.string.gateway_list);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        try{
            showLog("onFragmentResult---");
            // An OK result from either the group screen or the device-add screen (102) closes this
            // list as well; any other result keeps it open.
            if (requestCode == GROUP_RESULT && resultCode == RESULT_OK) {

                pop();
            } else if (requestCode == 102 && resultCode == RESULT_OK) {
                pop();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        // Adds nothing beyond the superclass handling.
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
    }
}
