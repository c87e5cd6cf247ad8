/*
 * Fills a two-column grid with eight same-named device entries and opens the help screen for the
 * tapped one. init must run before lazyLoad, because lazyLoad refreshes the adapter that init
 * creates over sensorDevices. getInstance keeps one static instance, and onDestroy releases it
 * before the base class tears down.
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

public class DeviceManualFragment_Sensor extends LazyLoadBaseFragment {


    @BindView(R.id.sensorRecyclerView)
    EasyRecyclerView sensorRecyclerView;

    /**
     * Shared instance; null until requested, and reset when that instance is destroyed.
     */
    private static volatile LazyLoadBaseFragment baseFragment = null;
    /**
     * static synchronized locks DeviceManualFragment_Sensor.class, the same lock onDestroy takes,
     * so creating and clearing never interleave.
     */
    public static synchronized LazyLoadBaseFragment getInstance() {
        if (baseFragment == null)
            baseFragment = new DeviceManualFragment_Sensor();
        return baseFragment;
    }
    /**
     * Public no-argument constructor needed for fragment recreation; it does not set baseFragment.
     */
    public DeviceManualFragment_Sensor(){}

    /**------------------------------------------ Life ---------------------------------------------*/
    @Override
    protected int getContentView() {
        return R.layout.fragment_device_manual_sensor;
    }

    @Override
    public void onConnectedServicComplete() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The reference is dropped before super.onDestroy, so a getInstance call during or after
        // the base teardown builds a new instance.
        synchronized (DeviceManualFragment_Sensor.class) {
            // Only the registered instance clears it; one built by the constructor leaves it
            // alone.
            if (baseFragment == this)
                baseFragment = null;
        }
        super.onDestroy();
    }

    @Override
    protected void init() {
        // 初始化 RecyclerView1
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);//两列
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        sensorRecyclerView.setLayoutManager(gridLayoutManager);
        sensorRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
        sensorCommonAdapter = new CommonAdapter<Device>(context, R.layout.item_device_list_button, sensorDevices) {
            @Override
            protected void convert(ViewHolder holder, Device device, int position) {
                holder.setText(R.id.tvName, device.getDevName());
            }
        };
        sensorCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(context, DeviceAddHelpInfoActivity.class);
                // position maps into the same list the adapter shows.
                Device device = sensorDevices.get(position);
                // All names are equal, so the index is the distinguishing value; the eighth cell
                // sets devType to "7".
                device.setDevType(""+position);
                intent.putExtra("Device", device);
                launcher(intent);
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true marks the long press as handled.
                return true;
            }
        });
        sensorRecyclerView.setAdapter(sensorCommonAdapter);

    }

    @Override
    protected void lazyLoad() {
        // 延迟加载
        sensorDevices.add(new Device(" 传感器"));
        sensorDevices.add(new Device(" 传感器"));
        sensorDevices.add(new Device(" 传感器"));
        sensorDevices.add(new Device(" 传感器"));
        sensorDevices.add(new Device(" 传感器"));
        sensorDevices.add(new Device(" 传感器"));
        sensorDevices.add(new Device(" 传感器"));
        sensorDevices.add(new Device(" 传感器"));
        // A single refresh after eight adds; sensorCommonAdapter must already have been set by
        // init.
        sensorCommonAdapter.notifyDataSetChanged();
    }

    /**------------------------------------------ 变量 ----------------------------------------------*/
    List<Device> sensorDevices = new ArrayList<>();
    private CommonAdapter<Device> sensorCommonAdapter;
}
