/*
 * Shows the selected house's light devices under one sub-gateway and returns the user's pick to
 * the fragment that opened it, as a result bundle, before popping itself. The arguments bring the
 * ids already chosen, the required device type and the gateway MAC; init reads them, builds the
 * list and starts a database query whose result refills the shared devices list. A tap returns one
 * device after duplicate, count, type and version checks. A long press switches to multi-select,
 * where a flag list kept index-parallel to devices records choices and the top-right Add button
 * returns every flagged device. A "queryDevice" message reloads the list and keeps multi-select
 * choices by device id.
 */
package com.evtenor.smt.ui.fragment.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class GroupAddDeviceFragment extends ASupportFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Ids already chosen; rows with these ids are drawn as selected, a tap on them is refused, and
     * in single mode 20 of them block further taps.
     */
    private List<String> deviceIds;
    /**
     * When non-empty, devices of any other type are refused; when empty, a long press never enters
     * multi-select.
     */
    private String deviceType;
    /**
     * The same list instance is handed to the adapter, so refreshes clear and refill it in place
     * instead of replacing it.
     */
    private List<Device> devices;
    private CommonAdapter<Device> commonAdapter;
    private String subGatewayMac;//子网关mac

    //多选设备
    //选中标记
    private List<ObservableBoolean> selectFlagList;
    //是否处于多选状态
    private Boolean isMultiStatus;

    @Override
    protected int getContentView() {
        return R.layout.fragment_group_add_device;
    }

    @Override
    public String setTitle() {
        return getString(R.string.group_add_device);
    }

    @Override
    protected void init() {
        // Without arguments nothing is built or queried, so the screen stays empty.
        if (getArguments() != null) {
            deviceIds = getArguments().getStringArrayList("device_id");
            deviceType = getArguments().getString("device_type");
            subGatewayMac = getArguments().getString("sub_gateway_mac");
            // initData must run first because the adapter built in initView wraps the devices list
            // it creates.
            initData();
            initView();
            //查询数据库设备列表
            refreshDeviceList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Fields are nulled here; onNext checks devices and commonAdapter for null so a query
        // finishing after the view is gone changes nothing.
        deviceIds = null;
        deviceType = null;
        devices = null;
        subGatewayMac = null;
        commonAdapter = null;
        selectFlagList = null;
        isMultiStatus = null;
    }

    private void initData() {
        isMultiStatus = false;
        devices = new ArrayList<>();
    }

    private void initView() {
        ListViewManager listViewManager = new ListViewManager(context, recyclerView);
        listViewManager.setVerticalLayoutManager();

        // Each row is drawn in one of three ways: flagged or unflagged in multi-select, or marked
        // by membership in deviceIds otherwise.
        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_action, devices) {
            @Override
            protected void convert(ViewHolder holder, Device device, int position) {

                try {
                    ConstraintLayout itemlayout = holder.itemView.findViewById(R.id.itemLayout);
                    TextView tvDevName = holder.itemView.findViewById(R.id.tvDevName);
                    TextView tvRoom = holder.itemView.findViewById(R.id.tvRoomName);
                    TextView tvActionStatus = holder.itemView.findViewById(R.id.tvActionName);
                    ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                    ImageView ivNext = holder.itemView.findViewById(R.id.next);

                    DeviceUtils.getInstance().glideUriToView(device.getIconUrl(), ivIcon);

                    tvDevName.setText(device.getDevName());
                    tvRoom.setText(device.getRoomName());

                    // The size check skips the flag lookup when the flag list is shorter than the
                    // data, and the row then falls back to the single-mode drawing.
                    if (isMultiStatus && selectFlagList != null && selectFlagList.size() > position) {
                        ObservableBoolean selectFlag = selectFlagList.get(position);
                        if (selectFlag.get()) {
                            tvActionStatus.setText(getString(R.string.have_selected));
                            tvActionStatus.setTextColor(getResources().getColor(R.color.holo_yellow_dark));
                            itemlayout.setBackgroundResource(R.color.gray);
                            ivNext.setImageResource(R.mipmap.icon_pwd_display);
                        } else {
                            tvActionStatus.setText("");
                            itemlayout.setBackgroundResource(R.drawable.item_rect_click_bg);
                            ivNext.setImageResource(R.mipmap.icon_pwd_hide);
                        }
                    } else {
                        // Single mode uses the arrow icon for every row and greys only rows
                        // already in deviceIds.
                        if (deviceIds.size() > 0) {
                            if (deviceIds.contains(device.getDevId())) {
                                tvActionStatus.setText(getString(R.string.have_selected));
                                tvActionStatus.setTextColor(getResources().getColor(R.color.holo_yellow_dark));
                                itemlayout.setBackgroundResource(R.color.gray);
                            } else {
                                tvActionStatus.setText("");
                                itemlayout.setBackgroundResource(R.drawable.item_rect_click_bg);
                            }
                        } else {
                            tvActionStatus.setText("");
                            itemlayout.setBackgroundResource(R.drawable.item_rect_click_bg);
                        }

                        ivNext.setImageResource(R.mipmap.next);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final RecyclerView.ViewHolder holder, int position) {

                try {
                    // Checks run in order (count limit, type, version), and the first that fails
                    // shows a toast and leaves the flag untouched.
                    if (isMultiStatus && selectFlagList != null && selectFlagList.size() > position) {
                        int i = 0;
                        for (ObservableBoolean selectFlag : selectFlagList) {
                            if (selectFlag.get()) {
                                i++;
                            }
                        }
                        // Counts the flags already set, so once 20 are set a click on an unset one is refused.
                        if (i > 19 && !selectFlagList.get(position).get()) {
                            showShortToast(getString(R.string.device_selected_max_limited));
                            return;
                        }
                        // Type is checked only when deviceType is non-empty.
                        if (!TextUtils.isEmpty(deviceType) && !devices.get(position).getDevType().equals(deviceType)) {
                            showShortToast(getString(R.string.device_selected_not_same_type));
                            return;
                        }
                        // True from compareDeviceVersion means the firmware is too old to add.
                        if (compareDeviceVersion(devices.get(position).getVersion())) {
                            showShortToast(getString(R.string.device_selected_version_low));
                            return;
                        }

                        ObservableBoolean selectFlag = selectFlagList.get(position);
                        // Toggling and redrawing only this row keeps the other rows as they are.
                        selectFlag.set(!selectFlag.get());
                        commonAdapter.notifyItemChanged(position);

                    } else {
                        //如果已有选中的设备，则需要判断类型是否相同，不相同不能添加到该组中
                        if (deviceIds.size() > 0) {
                            // These three checks run only when deviceIds is non-empty; the version
                            // check below runs on every tap.
                            if (deviceIds.contains(devices.get(position).getDevId())) {
                                showShortToast(getString(R.string.same_device));
                                return;
                            }
                            // More than 19 ids means 20 are already chosen, so a new single pick
                            // is refused.
                            if (deviceIds.size() > 19) {
                                showShortToast(getString(R.string.device_selected_max_limited));
                                return;
                            }
                            if (!TextUtils.isEmpty(deviceType) && !devices.get(position).getDevType().equals(deviceType)) {
                                showShortToast(getString(R.string.device_selected_not_same_type));
                                return;
                            }
                        }

                        if (compareDeviceVersion(devices.get(position).getVersion())) {
                            showShortToast(getString(R.string.device_selected_version_low));
                            return;
                        }

                        // Single mode returns a one-element list, with is_multi false.
                        List<Device> deviceList = new ArrayList<>();
                        deviceList.add(devices.get(position));
                        setResult(deviceList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                try {
                    // Both early returns still consume the long press, so no click follows it.
                    if (TextUtils.isEmpty(deviceType)) {
                        return true;
                    }

                    if (isMultiStatus) {
                        return true;
                    }

                    isMultiStatus = true;
                    // The list is reused if present and rebuilt from scratch, so stale flags never
                    // survive.
                    if (selectFlagList == null) {
                        selectFlagList = new ArrayList<>();
                    } else {
                        selectFlagList.clear();
                    }

                    // Flags are added in devices order, so index i in both lists names the same
                    // device; devices already in deviceIds start flagged.
                    for (Device device : devices) {
                        if (deviceIds.contains(device.getDevId())) {
                            selectFlagList.add(new ObservableBoolean(true));
                        } else {
                            selectFlagList.add(new ObservableBoolean(false));
                        }
                    }

                    commonAdapter.notifyDataSetChanged();
                    // Only the button text is set for the left button; the right button gets the
                    // collect-and-return handler.
                    setTopLeftButton(getString(R.string.cancel));
                    setTopRightButton(getString(R.string.add), new OnClickListener() {
                        @Override
                        public void onClick() {
                            try {
                                // Walks flags by index, so devices pre-flagged from deviceIds are
                                // returned too, together with new picks.
                                if (isMultiStatus && selectFlagList != null) {
                                    List<Device> deviceList = new ArrayList<>();
                                    for (int i = 0; i < selectFlagList.size(); i++) {
                                        ObservableBoolean selectFlag = selectFlagList.get(i);
                                        if (selectFlag.get()) {
                                            // The result carries the object returned by clone()
                                            // instead of the adapter's own instance.
                                            Device device = devices.get(i).clone();

                                            deviceList.add(device);
                                        }
                                    }
                                    // With nothing flagged the screen stays open and asks the user
                                    // to choose.
                                    if (deviceList.size() > 0) {
                                        setResult(deviceList);
                                    } else {
                                        showShortToast(getString(R.string.pls_choose_device));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });

        recyclerView.setAdapter(commonAdapter);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Returns true (too old) for a missing or unparsable version, one of five characters or fewer,
     * or one whose first three two-digit fields read below 22, 08, 16. Example: "220815" gives 22
     * equal, 8 equal, 15 below 16, so true; "220816" falls through to false; "23xxxx" gives 23
     * above 22, so false.
     */
    private boolean compareDeviceVersion(String version) {
        try {
            showLog("version:" + version);

            // Requiring at least six characters keeps substring(4, 6) in range.
            if (TextUtils.isEmpty(version) || version.length() <= 5) {
                return true;
            }

            if (Integer.parseInt(version.substring(0, 2)) < 22) {
                return true;
            } else if (Integer.parseInt(version.substring(0, 2)) == 22) {
                if (Integer.parseInt(version.substring(2, 4)) < 8) {
                    return true;
                } else if (Integer.parseInt(version.substring(2, 4)) == 8) {
                    if (Integer.parseInt(version.substring(4, 6)) < 16) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // Non-digit characters throw during parsing and are treated as too old.
            showLog("compareDeviceVersion---" + e.getMessage());
            return true;
        }

        return false;
    }


    private void setResult(List<Device> deviceList) {
        Bundle bundle = new Bundle();
        // Callers always pass a new ArrayList, so the Serializable cast holds.
        bundle.putSerializable("DeviceList", (Serializable) deviceList);
        bundle.putBoolean("is_multi", isMultiStatus);//是否为多选状态
        // The result code -1 and the keys "DeviceList" and "is_multi" are what the receiving
        // fragment must read.
        setFragmentResult(-1, bundle);
        pop();
    }

    @Override
    protected void onGetMessageKey(String eventKey) {
        super.onGetMessageKey(eventKey);
        if (eventKey.equals("queryDevice")) {
            refreshDeviceList();
        }
    }

    private void refreshDeviceList() {
        showLog("---------refreshDeviceList------");

        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> observableEmitter) throws Exception {
                showLog("---------根据HouseId查询设备------");
                // Filters by the house id stored in SPUtils, the sub-gateway MAC from the
                // arguments and IsShow equal to "1".
                List<Device> deviceList = DBManagerFactory.getInstance().getDeviceManager()
                        .queryBuilder()
                        .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()),
                                DeviceDao.Properties.CgwMac.eq(subGatewayMac),
                                DeviceDao.Properties.IsShow.eq("1"))
                        .build().list();
                observableEmitter.onNext(deviceList);
            }
        }).subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> deviceList) {
                try {
                    if (devices == null || commonAdapter == null) {
                        return;
                    }

                    List<String> selectedIds = null;
                    // The null test on isMultiStatus is needed because onDestroyView sets it to
                    // null and unboxing null would throw.
                    if (isMultiStatus != null && isMultiStatus && selectFlagList != null) {
                        selectedIds = new ArrayList<>();
                        // Selected ids are captured before devices is cleared, because flags are
                        // positional and indexes shift after a reload. Example: flags [false,
                        // true] over [A, B] and a new list [C, A, B] rebuild as [false, false,
                        // true].
                        for (int i = 0; i < selectFlagList.size() && i < devices.size(); i++) {
                            if (selectFlagList.get(i).get()) {
                                selectedIds.add(devices.get(i).getDevId());
                            }
                        }
                    }

                    devices.clear();
                    showLog("size:" + deviceList.size());
                    if (deviceList.size() > 0) {
                        for (Device device : deviceList) {
                            // Only devices that DeviceUtils reports as lights are kept.
                            if (DeviceUtils.getInstance().isLight(device.getDevType())) {
                                devices.add(device);
                            }
                        }
                    }
                    // Choices for devices missing from the new list are dropped.
                    if (selectedIds != null) {
                        selectFlagList.clear();
                        for (Device device : devices) {
                            selectFlagList.add(new ObservableBoolean(selectedIds.contains(device.getDevId())));
                        }
                    }
                    // When nothing is left, the list is hidden behind the tip instead of being
                    // redrawn.
                    if (devices.size() > 0) {
                        showTip(false);
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        showTip(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showTip(boolean isShow) {
        if (isShow) {
            tv_tip.setVisibility(View.VISIBLE);
            tv_tip.setText(getString(R.string.no_device));
            // INVISIBLE, not GONE, keeps the list's space in the layout.
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            tv_tip.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
