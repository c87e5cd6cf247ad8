/*
 * Lists the devices passed in the "DeviceAddInfos" intent extra, one row each, with an icon chosen
 * from the numeric type and a default name. devices and selectObBlns are filled in parallel, one
 * unselected flag per device, and the adapter reads devices directly. Tapping a row collects every
 * listed device that shares the tapped device's MAC, passes them to RoomSelectActivity with DoType
 * 1, and then calls finishSelf. A bounce decorator on the list tracks whether it was pulled past a
 * refresh offset.
 */
package com.evtenor.smt.ui.activity.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseActivity;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceAddInfo;
import com.evtenor.smt.ui.activity.room.RoomSelectActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.DeviceUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollState;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter;

public class DeviceAddListActivity extends BaseActivity {

    @BindView(R.id.deviceRecyclerView)
    EasyRecyclerView deviceRecyclerView;
    /**
     * Shared with the adapter, so its indices are the row positions used by the click handler.
     */
    List<Device> devices = new ArrayList<>();
    /**
     * Kept the same length as devices, with index i belonging to device i.
     */
    List<ObservableBoolean> selectObBlns = new ArrayList<>();
    private CommonAdapter<Device> commonAdapter;

    /**
     * Set to true when the list is dragged from the top beyond refreshOffset, and set back to
     * false once it bounces back to near zero.
     */
    private boolean refreshEnable = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_device_add_list;
    }

    @Override
    public void onConnectedServicComplete() {

    }


    @Override
    public void init(Bundle saveInstanceState) {

        // Both lists are cleared so that a repeated init does not append the same devices twice.
        devices.clear();
        selectObBlns.clear();
        // With no extra, both lists stay empty and the list shows no rows.
        List<DeviceAddInfo> deviceAddInfos = (List<DeviceAddInfo>) getIntent().getSerializableExtra("DeviceAddInfos");
        if (deviceAddInfos != null) {
            for (DeviceAddInfo deviceAddInfo : deviceAddInfos) {
                Device device = new Device();
                device.setDevId(deviceAddInfo.getDevId());
                device.setDevType(deviceAddInfo.getDevType());
                device.setDevPort(deviceAddInfo.getDevPort());
                device.setDevMac(deviceAddInfo.getDevMac());
                // The name is set last because defaultDeviceName receives the whole device, with
                // id, type, port and MAC already filled in.
                device.setDevName(DeviceUtils.defaultDeviceName(device));
                devices.add(device);
                selectObBlns.add(new ObservableBoolean(false));
            }
        }

        new ListViewManager(context, deviceRecyclerView.getRecyclerView()).setVerticalLayoutManager();
        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_action_device, devices) {
            @Override
            protected void convert(ViewHolder holder, Device device, int position) {
                // A null type sets no icon here. A type that fails to parse counts as 0 and gets
                // the default lamp icon. For example "302" falls in 301..304 and gets ic_dev_lamp,
                // and 602 shares the air-conditioner icon with 501..503.
                if (device.getDevType() != null) {
                    int devType = 0;
                    try {
                        devType = Integer.parseInt(device.getDevType());
                    } catch (Exception e) {
                    }
                    if (devType >= 101 && devType <= 106) {
                        holder.setImageResource(R.id.ivIcon, R.mipmap.ic_dev_key1);
                    } else if (devType >= 201 && devType <= 203) {
                        holder.setImageResource(R.id.ivIcon, R.mipmap.ic_dev_warn);
                    } else if (devType >= 301 && devType <= 304) {
                        holder.setImageResource(R.id.ivIcon, R.mipmap.ic_dev_lamp);
                    } else if (devType >= 401 && devType <= 403) {
                        holder.setImageResource(R.id.ivIcon, R.mipmap.ic_dev_sensor);
                    } else if (devType >= 501 && devType <= 503) {
                        holder.setImageResource(R.id.ivIcon, R.mipmap.ic_dev_aircondition);
                    } else if (devType == 601) {
                        holder.setImageResource(R.id.ivIcon, R.mipmap.ic_dev_speaker);
                    } else if (devType == 602) {
                        holder.setImageResource(R.id.ivIcon, R.mipmap.ic_dev_aircondition);
                    } else {
                        holder.setImageResource(R.id.ivIcon, R.mipmap.lamp);
                    }
                }
                holder.setText(R.id.tvName, device.getDevName());
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Devices with the same MAC travel together: tapping one of three entries that
                // share a MAC sends all three, in list order. An entry with no MAC does nothing.
                Device selDevice = devices.get(position);
                if (selDevice != null) {
                    String selMac = selDevice.getDevMac();
                    if (selMac != null) {
                        Intent intent = new Intent(context, RoomSelectActivity.class);
                        List<Device> deviceList = new ArrayList<>();
                        for (Device dev : devices) {
                            if (dev == null) {
                                continue;
                            }
                            if (selMac.equals(dev.getDevMac())) {
                                deviceList.add(dev);
                            }
                        }
                        // The tapped device always matches its own MAC, so the list has at least
                        // one entry here.
                        if (deviceList.size() > 0) {
                            intent.putExtra("DeviceList", (Serializable) deviceList);
                            intent.putExtra("DoType", 1);
                            launcher(intent);
                            finishSelf();
                        }
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes long presses, which do nothing else.
                return true;
            }
        });
        deviceRecyclerView.setAdapter(commonAdapter);

        VerticalOverScrollBounceEffectDecorator overScrollDecorator = new VerticalOverScrollBounceEffectDecorator(
                new RecyclerViewOverScrollDecorAdapter(deviceRecyclerView.getRecyclerView()),
                5.0F,//弹性
                1.0F,//弹性系数
                -2.0F//max弹性值

        );
        // The pull distance, taken from DensityUtil, that a drag must exceed before refreshEnable
        // turns on.
        float refreshOffset = DensityUtil.getRefreshOffset(context);
        overScrollDecorator.setOverScrollUpdateListener(new IOverScrollUpdateListener() {
            @Override
            public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {
                // Only a drag from the start side beyond the offset sets the flag, and only a
                // bounce back below 0.1 clears it. Each branch also tests the current value, so
                // the flag is written only when it changes.
                if (state == IOverScrollState.STATE_DRAG_START_SIDE &&
                        offset > refreshOffset && !refreshEnable) {
                    refreshEnable = true;
                } else if (state == IOverScrollState.STATE_BOUNCE_BACK && offset < 0.1 && refreshEnable) {
                    refreshEnable = false;
                }
            }
        });

    }

    private String defaultID() {
        return "" + (int)((Math.random() * 9 + 1) * 100000000);
    }

    private String defaultMac() {
        return "" + (int) ((Math.random() * 9 + 1) * 10) + ":" + (int) ((Math.random() * 9 + 1) * 10) + ":" + (int) ((Math.random() * 9 + 1) * 10) + ":" + (int) ((Math.random() * 9 + 1) * 10) + ":" + (int) ((Math.random() * 9 + 1) * 10);
    }


    @Override
    public String setTitle() {
        return "添加设备";
    }

}
