/*
 * Lists the selected house's visible devices that qualify as condition sources. Tapping a device
 * opens DeviceActionActivity, and the time button opens TriggerConditionTimeActivity. init reads
 * an optional Trigger from the "time_trigger" extra, builds the adapter over devices, then loads
 * devices from the local database on an IO thread and filters them on the main thread. A
 * "queryDevice" message key repeats that load. The time button only proceeds when no trigger was
 * passed in.
 */
package com.evtenor.smt.ui.activity.scene;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.Trigger;
import com.evtenor.smt.ui.activity.device.DeviceActionActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class TriggerConditionAddActivity extends ABaseSupportActivity {
    /**
     * Assigned from R.id.deviceRecyclerView by the view binding.
     */
    @BindView(R.id.deviceRecyclerView)
    EasyRecyclerView deviceRecyclerView;

    private CommonAdapter<Device> commonAdapter;
    /**
     * The adapter's backing list, refilled in place by refreshDeviceList.
     */
    List<Device> devices;

    /**
     * A non-null value means a time period already exists, and onClick then refuses to add
     * another.
     */
    private Trigger trigger;

    /**
     * Set true when the list is pulled past refreshOffset, and set false again once the bounce
     * returns to near 0.
     */
    private boolean refreshEnable = false;

    @Override
    public void init(Bundle saveInstanceState) {
        devices = new ArrayList<>();
        trigger = (Trigger) getIntent().getSerializableExtra("time_trigger");
        initRecyclerView();
        refreshDeviceList();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        commonAdapter = null;
        devices = null;
        trigger = null;
    }


    private void initRecyclerView() {
        new ListViewManager(context, deviceRecyclerView.getRecyclerView()).setVerticalLayoutManager();

        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_action_device, devices) {
            @Override
            protected void convert(ViewHolder holder, Device device, int position) {
                // The icon is loaded from getIconUrl only when getDevType is non-null.
                ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                if (device.getDevType() != null) {
                    DeviceUtils.getInstance().glideUriToView(device.getIconUrl(), ivIcon);
                }

                holder.setText(R.id.tvName, device.getDevName());
                holder.setText(R.id.tvRoomName, device.getRoomName());
            }
        };

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Reads from the same list the adapter shows, so the position maps directly to the
                // device.
                Device device = devices.get(position);

                Intent intent = new Intent(context, DeviceActionActivity.class);
                // The tapped device is passed with DoType 0 and started through the base class's
                // launcher.
                intent.putExtra("Device", device);
                intent.putExtra("DoType", 0);
                launcher(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });

        deviceRecyclerView.setAdapter(commonAdapter);

        // touch drag ratio 5, friction 1, touch slop -2
        VerticalOverScrollBounceEffectDecorator decor = new VerticalOverScrollBounceEffectDecorator(
                new RecyclerViewOverScrollDecorAdapter(deviceRecyclerView.getRecyclerView()), 5f, 1f, -2f);

        // The pull distance, taken from DensityUtil, that the listener below compares offsets
        // against.
        final float refreshOffset = DensityUtil.getRefreshOffset(context);
        decor.setOverScrollUpdateListener(new IOverScrollUpdateListener() {
            @Override
            public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {

                // 1: dragging from the start side, 3: bouncing back
                if (state == 1 && offset > refreshOffset) {
                    if (!refreshEnable) {
                        refreshEnable = true;
                    }
                } else if (state == 3 && offset < 0.1) {
                    if (refreshEnable) {
                        refreshEnable = false;
                    }
                }
            }
        });

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_trigger_condition_add;
    }

    @OnClick({R.id.goAddTimer})
    void onClick(View view) {
        if (view.getId() == R.id.goAddTimer) {
            // Only one time period may be added.
            if (trigger != null) {
                showShortToast("只能添加一个生效时间段");
            } else {
                Intent intent = new Intent(context, TriggerConditionTimeActivity.class);
                intent.putExtra("time_trigger", trigger);
                // time_trigger_where 1 is passed on to TriggerConditionTimeActivity along with the
                // trigger extra.
                intent.putExtra("time_trigger_where", 1);
                launcher(intent);
            }
        }
    }

    @Override
    public String setTitle() {
        return "判断条件";
    }


    @Override
    protected void onGetMessageKey(String messageTag) {
        super.onGetMessageKey(messageTag);
        if ("queryDevice".equals(messageTag)) {
            refreshDeviceList();
        }
    }


    /**
     * Queries devices whose HouseId is the selected house and whose IsShow is "1" on an IO thread.
     * The filtering below runs on the main thread.
     */
    private void refreshDeviceList() {

        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> emitter) {

                List<Device> devices = DBManagerFactory.getInstance().getDeviceManager()
                        .queryBuilder()
                        .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()),
                                DeviceDao.Properties.IsShow.eq("1"))
                        .build().list();

                emitter.onNext(devices);
            }
        }).subscribe(new SubscribeListener<List<Device>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> loadedDevices) {
                // The list is cleared first, so devices that no longer qualify disappear from the
                // screen.
                devices.clear();

                if (loadedDevices.size() > 0) {

                    for (Device device : loadedDevices) {
                        String controlType = device.getControlType();
                        // A device is kept if controlType has at least 4 characters and starts
                        // with "01" or "03". Otherwise it is kept if devType is "0111" and
                        // devIconType does not start with "b". For example, "0302" is kept here,
                        // while "02" is too short and falls through to the devType check.
                        if (controlType != null && controlType.length() >= 4) {
                            String firstByte = controlType.substring(0, 2);

                            if ("01".equals(firstByte) || "03".equals(firstByte)) {
                                devices.add(device);
                                // continue stops a device that matches both rules from being added
                                // twice.
                                continue;
                            }
                        }

                        if ("0111".equals(device.getDevType())) {
                            if (!device.getDevIconType().startsWith("b")) {
                                devices.add(device);
                            }
                        }

                    }
                }
                // Notifies even when no device qualified, so the list shows empty.
                commonAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Applies the same two rules as refreshDeviceList's onNext. It appends qualifying candidates
     * to the given list and returns that same list without clearing it first, so repeated calls
     * accumulate.
     */
    private List<Device> getDevicesOfSceneCondition(List<Device> candidates, List<Device> devices) {
        if (candidates.size() > 0) {
            for (Device device : candidates) {
                String controlType = device.getControlType();
                if (controlType != null && controlType.length() >= 4) {
                    String firstByte = controlType.substring(0, 2);
                    if ("01".equals(firstByte) || "03".equals(firstByte)) {
                        devices.add(device);
                        continue;
                    }
                }

                if ("0111".equals(device.getDevType())) {
                    if (!device.getDevIconType().startsWith("b")) {
                        devices.add(device);
                    }
                }

            }
        }
        return devices;
    }
}
