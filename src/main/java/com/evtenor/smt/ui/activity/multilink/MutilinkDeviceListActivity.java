/*
 * Lists the devices of the currently selected house, read from the database, and returns the ones
 * the user picks to the caller as a serializable list. init reads the already-linked device ids
 * from the intent, builds the adapter over the shared devices list, then starts refreshDeviceList,
 * which filters the query result into that list. A tap returns one device at once. A long press
 * switches to multi-select, where selectFlagList keeps one flag per position of devices and the
 * top-right button returns every flagged device. Both paths refuse devices of three type codes
 * whose status string is not 16 characters long.
 */
package com.evtenor.smt.ui.activity.multilink;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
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

/**
 * 功能：关联设备列表
 */
@BindEventBus
public class MutilinkDeviceListActivity extends ABaseSupportActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tv_tip)
    TextView tv_tip;

    /**
     * Renders the devices list in place, so every change to that list must be followed by a notify
     * call to show up.
     */
    private CommonAdapter<Device> commonAdapter;
    private List<Device> devices; //设备列表

    /**
     * Boxed flag, false until the first long press; no shown code sets it back to false before
     * onDestroy.
     */
    private Boolean isMultiStatus;

    /**
     * Ids from the "MutilDevList" extra; null when the extra is absent, so every use checks for
     * null first.
     */
    private ArrayList<String> mutilDevList;

    /**
     * Null until the first long press; entry i flags devices.get(i), so it is rebuilt whenever
     * devices is refilled.
     */
    private List<ObservableBoolean> selectFlagList;

    /**
     * activity初始化逻辑
     */
    @Override
    public void init(Bundle saveInstanceState) {
        showLog("---------init--------");
        mutilDevList = getIntent().getStringArrayListExtra("MutilDevList");
        devices = new ArrayList<>();
        isMultiStatus = false;
        // Pull-to-refresh and load-more are both off, so the list reloads only from init and from
        // the "queryDevice" message.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        initRecyclerView();
        // Must follow initRecyclerView, because the query callback returns early while the adapter
        // is still null.
        refreshDeviceList();
    }

    private void showTip(boolean shown) {
        if (shown) {
            tv_tip.setVisibility(View.VISIBLE);
            tv_tip.setText(getString(R.string.no_device));
            // INVISIBLE rather than GONE keeps the list's space in the layout while the no-device
            // text is shown.
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            tv_tip.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A query still in flight sees these nulls and returns early from onNext instead of
        // touching views.
        commonAdapter = null;
        devices = null;
        isMultiStatus = null;
        mutilDevList = null;
        selectFlagList = null;
    }

    private void initRecyclerView() {
        new ListViewManager(context, recyclerView).setVerticalLayoutManager();
        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_action, devices) {
            @Override
            protected void convert(ViewHolder holder, Device device, int position) {
                {
                    try {
                        ConstraintLayout itemLayout = holder.itemView.findViewById(R.id.itemLayout);
                        //显示设备名字
                        TextView tvDeviceName = holder.getView(R.id.tvDevName);
                        //设备所在的房间名字
                        TextView tvRoomName = holder.getView(R.id.tvRoomName);
                        //显示是否已选
                        TextView tvActionName = holder.getView(R.id.tvActionName);
                        ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                        ImageView ivSelect = holder.itemView.findViewById(R.id.next);

                        // The icon is loaded only when the device has a type set.
                        if (device.getDevType() != null) {
                            DeviceUtils.getInstance().glideUriToView(device.getIconUrl(), ivIcon);
                        }

                        tvDeviceName.setText(device.getDevName());
                        tvRoomName.setText(device.getRoomName());
                        //多选
                        if (isMultiStatus && selectFlagList != null && selectFlagList.size() > position) {
                            // The size check above lets positions without a flag fall back to the
                            // single-select drawing.
                            ObservableBoolean ob = selectFlagList.get(position);
                            if (ob.get()) {
                                tvActionName.setText(getString(R.string.have_selected));
                                tvActionName.setTextColor(getResources().getColor(R.color.holo_yellow_dark));
                                itemLayout.setBackgroundResource(R.color.gray);
                                ivSelect.setImageResource(R.mipmap.icon_pwd_display);
                            } else {
                                // Text, background and icon are reset because holders are reused,
                                // so a recycled row would otherwise keep the selected look.
                                tvActionName.setText("");
                                itemLayout.setBackgroundResource(R.drawable.item_rect_click_bg);
                                ivSelect.setImageResource(R.mipmap.icon_pwd_hide);
                            }
                        } else {
                            //单选
                            if (mutilDevList != null) {
                                // In single-select mode, rows whose id is already linked are drawn
                                // as selected.
                                if (mutilDevList.contains(device.getDevId())) {
                                    tvActionName.setText(getString(R.string.have_selected));
                                    tvActionName.setTextColor(getResources().getColor(R.color.holo_yellow_dark));
                                    itemLayout.setBackgroundResource(R.color.gray);
                                } else {
                                    tvActionName.setText("");
                                    itemLayout.setBackgroundResource(R.drawable.item_rect_click_bg);
                                }
                            } else {
                                tvActionName.setText("");
                                itemLayout.setBackgroundResource(R.drawable.item_rect_click_bg);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    if (isMultiStatus && selectFlagList != null && selectFlagList.size() > position) {
                        // Rejects a device whose type is one of the three codes and whose status
                        // is non-null but not 16 characters long; a 12-character status gets the
                        // toast, while a null status passes and is toggled.
                        if (("0604".equals(devices.get(position).getDevType()) || "0602".equals(devices.get(position).getDevType())
                                || "0609".equals(devices.get(position).getDevType()))
                                && devices.get(position).getDevStatus() != null && devices.get(position).getDevStatus().length() != 16) {
                            showShortToast(getString(R.string.ac_not_matching));
                            return;
                        }
                        //多选
                        ObservableBoolean observableBoolean = selectFlagList.get(position);
                        // Flips only this row's flag, and notifyItemChanged redraws only that row.
                        observableBoolean.set(!observableBoolean.get());
                        commonAdapter.notifyItemChanged(position);
                    } else {
                        // Taps on already-linked devices are ignored silently.
                        if (mutilDevList != null && mutilDevList.contains(devices.get(position).getDevId()))
                            return;
                        if (("0604".equals(devices.get(position).getDevType()) || "0602".equals(devices.get(position).getDevType())
                                || "0609".equals(devices.get(position).getDevType())) &&
                                devices.get(position).getDevStatus() != null && devices.get(position).getDevStatus().length() != 16) {
                            showShortToast(getString(R.string.ac_not_matching));
                            return;
                        }
                        //单选
                        List<Device> deviceList = new ArrayList<>();
                        deviceList.add(devices.get(position));
                        // Returns the list's own device object, whereas multi-select returns
                        // clones.
                        setResult(deviceList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    // Only the first long press acts; later long presses change nothing but are
                    // still reported as handled.
                    if (!isMultiStatus) {
                        // 长按进入多选状态
                        isMultiStatus = true;
                        if (selectFlagList == null)
                            selectFlagList = new ArrayList<>();
                        else
                            selectFlagList.clear();
                        // Builds one flag per device in list order, preset to true for ids already
                        // in mutilDevList.
                        for (Device device : devices) {
                            if (mutilDevList != null && mutilDevList.contains(device.getDevId())) {
                                selectFlagList.add(new ObservableBoolean(true));
                            } else {
                                selectFlagList.add(new ObservableBoolean(false));
                            }
                        }

                        // Every row switches drawing mode, so the whole list is redrawn.
                        commonAdapter.notifyDataSetChanged();

                        setTopLeftButton(getString(R.string.cancel));

                        setTopRightButton(getString(R.string.add), new OnClickListener() {
                            @Override
                            public void onClick() {
                                try {
                                    // Guards against the button firing when multi-select has not
                                    // been set up.
                                    if (!isMultiStatus || selectFlagList == null) {
                                        return;
                                    }
                                    List<Device> deviceList = new ArrayList<>();
                                    for (int i = 0; i < selectFlagList.size(); i++) {
                                        if (selectFlagList.get(i).get()) {
                                            // Index i addresses devices directly, so this relies
                                            // on selectFlagList staying aligned with devices.
                                            Device device = devices.get(i).clone();
                                            deviceList.add(device);
                                        }
                                    }
                                    // With nothing flagged, a toast is shown and the screen stays
                                    // open.
                                    if (deviceList.size() > 0) {
                                        setResult(deviceList);
                                    } else {
                                        showShortToast(getString(R.string.pls_choose_device));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reports the long press as handled.
                return true;
            }
        });
        recyclerView.setAdapter(commonAdapter);
    }

    private void setResult(List<Device> deviceList) {
        Intent intent = new Intent();
        intent.putExtra("DeviceList", (Serializable) deviceList);
        // Result code 1 rather than RESULT_OK (-1), so the caller must check for 1 and then read
        // the "DeviceList" extra.
        setResult(1, intent);
        finishSelf();
    }

    /**
     * 子类覆盖这个方法返回activity布局id
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_action_create;
    }

    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        // Only the "queryDevice" key reloads the list; other keys are left to the superclass.
        if ("queryDevice".equals(key)) {
            showLog("onRefreshGlobalVariable");
            refreshDeviceList();
        }
    }

    @Override
    public String setTitle() {
        return getString(R.string.multi_add_device);
    }

    /**
     * 作用：刷新设备状态数据
     */
    private void refreshDeviceList() {

        showLog("---------refreshDeviceList------");

        // The source emits exactly one list and never calls onComplete.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> emitter) {
                // 数据库查询
                showLog("---------根据HouseId查询设备------" + SPUtils.getInstance().getSelectHouseId());
                // Keeps rows of the selected house with IsShow "1". This local variable shadows
                // the field, which is why the code below qualifies the field with
                // MutilinkDeviceListActivity.this.
                List<Device> devices = DBManagerFactory.getInstance()
                        .getDeviceManager().queryBuilder()
                        .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())
                                , DeviceDao.Properties.IsShow.eq("1"))
                        .build().list();
                emitter.onNext(devices);
            }
        }).subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> devices) {
                try {
                    // Returns if the result arrives after onDestroy has cleared the fields.
                    if (MutilinkDeviceListActivity.this.devices == null || MutilinkDeviceListActivity.this.commonAdapter == null)
                        return;
                    // The flags are positional, so the selected ids are saved before the list is
                    // cleared.
                    List<String> selectedIds = new ArrayList<>();
                    if (isMultiStatus && selectFlagList != null) {
                        for (int i = 0; i < selectFlagList.size() && i < MutilinkDeviceListActivity.this.devices.size(); i++) {
                            if (selectFlagList.get(i).get())
                                selectedIds.add(MutilinkDeviceListActivity.this.devices.get(i).getDevId());
                        }
                    }
                    MutilinkDeviceListActivity.this.devices.clear();
                    if (devices.size() > 0) {
                        for (Device device : devices) {
                            String controlType = device.getControlType();
                            // The control type needs at least six characters, and characters 4–5
                            // must be "01" or "03"; for "ab1201x", substring(4,6) is "01", so the
                            // device is kept.
                            if (controlType == null || controlType.length() < 6)
                                continue;
                            String thirdByte = controlType.substring(4, 6);
                            if (!"01".equals(thirdByte) && !"03".equals(thirdByte))
                                continue;
                            // Already-linked devices are left out of the list.
                            if (mutilDevList != null && mutilDevList.contains(device.getDevId()))
                                continue;
                            MutilinkDeviceListActivity.this.devices.add(device);
                        }
                    }
                    // Flags are rebuilt by id, so a selection survives a reorder: an id selected
                    // at index 2 that now comes first gets flag 0 set to true.
                    if (isMultiStatus && selectFlagList != null) {
                        selectFlagList.clear();
                        for (Device device : MutilinkDeviceListActivity.this.devices)
                            selectFlagList.add(new ObservableBoolean(selectedIds.contains(device.getDevId())));
                    }
                    // The adapter is notified only when the list is non-empty; when it is empty,
                    // the list view is hidden instead.
                    if (MutilinkDeviceListActivity.this.devices.size() > 0) {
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
}
