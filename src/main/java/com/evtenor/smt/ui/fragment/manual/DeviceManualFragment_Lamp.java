/*
 * Lists one device category in a two-column grid and forwards a tapped entry to the help screen.
 * init sets up the layout, the adapter over lampDevices and the click handler. lazyLoad then adds
 * eight entries, all with the same name, and refreshes the adapter, which only exists after init.
 * getInstance creates a single static instance and onDestroy releases it.
 */
package com.evtenor.smt.ui.fragment.manual;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.LazyLoadBaseFragment;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.activity.device.DeviceAddHelpInfoActivity;
import com.evtenor.smt.ui.adapter.GridSpacingItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DeviceManualFragment_Lamp extends LazyLoadBaseFragment {

    @BindView(R.id.lampRecyclerView)
    EasyRecyclerView lampRecyclerView;

    /**
     * Shared instance; stays null until getInstance first runs and is reset by that instance's
     * onDestroy.
     */
    private static volatile LazyLoadBaseFragment baseFragment = null;

    /**
     * One shared instance until it is destroyed; synchronized so concurrent first calls cannot create two.
     */
    public static synchronized LazyLoadBaseFragment getInstance() {
        if (baseFragment == null)
            baseFragment = new DeviceManualFragment_Lamp();
        return baseFragment;
    }

    /**
     * Public no-argument constructor for Android's fragment recreation; it does not register the
     * instance as baseFragment.
     */
    public DeviceManualFragment_Lamp() {
    }


    /**
     * ------------------------------------------ Life ---------------------------------------------
     */
    @Override
    protected int getContentView() {
        return R.layout.fragment_device_manual_lamp;
    }

    @Override
    public void onConnectedServicComplete() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void init() {
        // 初始化 RecyclerView1
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);//两列
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        lampRecyclerView.setLayoutManager(gridLayoutManager);
        lampRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
        lampCommonAdapter = new CommonAdapter<Device>(context, R.layout.item_device_list_button, lampDevices) {
            @Override
            protected void convert(ViewHolder holder, Device device, int position) {
                // Only the name is shown, so the eight lampDevices cells look identical.
                holder.setText(R.id.tvName, device.getDevName());
            }
        };
        lampCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(context, DeviceAddHelpInfoActivity.class);
                Device device = lampDevices.get(position);
                // The entries share one name, so the index is what tells them apart; tapping the
                // fifth cell sets devType to "4".
                device.setDevType(""+position);
                intent.putExtra("Device", device);
                launcher(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Consumes the long press without acting on it.
                return true;
            }
        });
        lampRecyclerView.setAdapter(lampCommonAdapter);

    }

    @Override
    protected void lazyLoad() {
        // 延迟加载
        lampDevices.add(new Device("灯光照明"));
        lampDevices.add(new Device("灯光照明"));
        lampDevices.add(new Device("灯光照明"));
        lampDevices.add(new Device("灯光照明"));

        lampDevices.add(new Device("灯光照明"));
        lampDevices.add(new Device("灯光照明"));
        lampDevices.add(new Device("灯光照明"));
        lampDevices.add(new Device("灯光照明"));
        // One refresh covers all eight adds; this throws if init has not yet created
        // lampCommonAdapter.
        lampCommonAdapter.notifyDataSetChanged();
    }

    /**
     * ------------------------------------------ 变量 ----------------------------------------------
     */
    List<Device> lampDevices = new ArrayList<>();
    private CommonAdapter<Device> lampCommonAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (DeviceManualFragment_Lamp.class) {
            // A destroyed instance clears the field only if it is the registered one. The class
            // lock here is the same one that the static synchronized getInstance holds.
            if (baseFragment == this) {
                baseFragment = null;
            }
        }
    }
}
