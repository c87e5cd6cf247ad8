/*
 * Shows a two-column grid of wireless Device entries and opens DeviceAddHelpInfoActivity for the
 * tapped entry. getInstance hands out one shared fragment, and onDestroy releases it. init builds
 * the grid and an adapter backed by wirelessDevices. lazyLoad later fills that same list and
 * notifies the adapter, so init must run first or the adapter field is still null. Clicks read the
 * list by adapter position, so the list and the adapter must stay in step.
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

public class DeviceManualFragment_Wireless extends LazyLoadBaseFragment {

    private CommonAdapter<Device> wirelessCommonAdapter;
    /**
     * The adapter is built on this same list, so changes show only after a notify call on the
     * adapter.
     */
    List<Device> wirelessDevices = new ArrayList<>();
    /**
     * One shared fragment until it is destroyed, created lazily on first request.
     */
    private static volatile LazyLoadBaseFragment baseFragment;

    /**
     * A static synchronized method locks the class object, the same lock onDestroy uses, so
     * creating and releasing the instance cannot interleave.
     */
    public static synchronized LazyLoadBaseFragment getInstance() {
        if (baseFragment == null) {
            baseFragment = new DeviceManualFragment_Wireless();
        }
        return baseFragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_device_manual_wireless;
    }

    @BindView(R.id.wirelessRecyclerView)
    EasyRecyclerView wirelessRecyclerView;

    @Override
    protected void init() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        wirelessRecyclerView.setLayoutManager(gridLayoutManager);
        wirelessRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 10,false));

        // Each cell binds only the device name into tvName.
        wirelessCommonAdapter = new CommonAdapter<Device>(context, R.layout.item_device_list_button, wirelessDevices) {
            @Override
            protected void convert(ViewHolder holder, Device o, int position) {
                holder.setText(R.id.tvName, o.getDevName());
            }
        };
        wirelessCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(context, DeviceAddHelpInfoActivity.class);
                // The position indexes wirelessDevices directly. The tapped Device itself is
                // changed: its devType is set to the index as text before it travels as the
                // "Device" extra. For example, the third cell, at position 2, gives "2".
                Device device = wirelessDevices.get(position);
                device.setDevType("" + position);
                intent.putExtra("Device", device);
                launcher(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true reports the long press as handled, so nothing else reacts to it.
                return true;
            }
        });
        wirelessRecyclerView.setAdapter(wirelessCommonAdapter);
    }

    @Override
    protected void lazyLoad() {
        // Each call appends eight more entries with the same name, and nothing clears the list
        // first, so a second call leaves sixteen.
        wirelessDevices.add(new Device(" 无线设备"));
        wirelessDevices.add(new Device(" 无线设备"));
        wirelessDevices.add(new Device(" 无线设备"));
        wirelessDevices.add(new Device(" 无线设备"));
        wirelessDevices.add(new Device(" 无线设备"));
        wirelessDevices.add(new Device(" 无线设备"));
        wirelessDevices.add(new Device(" 无线设备"));
        wirelessDevices.add(new Device(" 无线设备"));
        wirelessCommonAdapter.notifyDataSetChanged();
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
        super.onDestroy();
        synchronized (DeviceManualFragment_Wireless.class) {
            // The reference is cleared only if it still points to this instance, so a newer
            // fragment from getInstance is not dropped.
            if (baseFragment == this) {
                baseFragment = null;
            }
        }
    }
}
