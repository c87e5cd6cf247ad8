/*
 * Shows a two-column grid of device entries and opens DeviceAddHelpInfoActivity for the one
 * tapped. init builds the grid and an adapter over aircontrolDevices. lazyLoad later fills that
 * list and notifies the adapter, and the click listener reads back from the same list by position.
 * getInstance keeps one shared instance, and onDestroy releases it.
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

public class DeviceManualFragment_AirControl extends LazyLoadBaseFragment {

    /**
     * This is a single shared instance until it is destroyed. The device list below lives as
     * long as this instance does.
     */
    private static volatile LazyLoadBaseFragment baseFragment;
    @BindView(R.id.aircontrolRecyclerView)
    EasyRecyclerView aircontrolRecyclerView;
    /**
     * The adapter and the click handler share this one list; the adapter keeps the reference, so
     * entries added later appear after a notify.
     */
    List<Device> aircontrolDevices = new ArrayList<>();
    private CommonAdapter<Device> aircontrolCommonAdapter;

    public static synchronized LazyLoadBaseFragment getInstance() {
        if (baseFragment == null) {
            baseFragment = new DeviceManualFragment_AirControl();
        }
        return baseFragment;
    }

    public DeviceManualFragment_AirControl() {
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_device_manual_aircontrol;
    }

    @Override
    protected void init() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        aircontrolRecyclerView.setLayoutManager(gridLayoutManager);
        // The first argument, 2, matches the layout manager's span count of 2.
        aircontrolRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));

        aircontrolCommonAdapter = new CommonAdapter<Device>(context, R.layout.item_device_list_button, aircontrolDevices) {
            @Override
            protected void convert(ViewHolder holder, Device device, int pos) {
                // Each cell shows only the device name.
                holder.setText(R.id.tvName, device.getDevName());
            }
        };

        aircontrolCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                Intent intent = new Intent(context, DeviceAddHelpInfoActivity.class);

                // position indexes the same list the adapter draws from, so it names the tapped
                // entry. The device's type is set to the position as text; for example, the fourth
                // cell sets "3", and the change stays on the stored object.
                Device device = aircontrolDevices.get(position);
                device.setDevType(position + "");

                // Passing an object through putExtra requires Device to be Serializable or
                // Parcelable.
                intent.putExtra("Device", device);

                launcher(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returning true consumes the long press, so nothing else handles it.
                return true;
            }
        });
        aircontrolRecyclerView.setAdapter(aircontrolCommonAdapter);

    }

    @Override
    protected void lazyLoad() {
        // Adds eight entries with the same name. The grid stays empty until this runs, because
        // init builds the adapter over an empty list.
        aircontrolDevices.add(new Device("空调"));
        aircontrolDevices.add(new Device("空调"));
        aircontrolDevices.add(new Device("空调"));
        aircontrolDevices.add(new Device("空调"));

        aircontrolDevices.add(new Device("空调"));
        aircontrolDevices.add(new Device("空调"));
        aircontrolDevices.add(new Device("空调"));
        aircontrolDevices.add(new Device("空调"));

        // Needed because the list was changed directly rather than through the adapter.
        aircontrolCommonAdapter.notifyDataSetChanged();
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
        // Releases the shared reference only if it still points at this object, under the same
        // class lock getInstance uses.
        synchronized (DeviceManualFragment_AirControl.class) {
            if (baseFragment == this) {
                baseFragment = null;
            }
        }
    }
}
