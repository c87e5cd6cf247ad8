/*
 * Presents a fixed set of device entries in a two-column grid and opens the help screen for the
 * one tapped. init wires the view, an adapter backed by lockDevices and tap handling. lazyLoad
 * fills the list with eight same-named entries and refreshes, relying on init having already
 * created the adapter. getInstance and onDestroy share one static instance.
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

public class DeviceManualFragment_Lock extends LazyLoadBaseFragment {


    @BindView(R.id.lockRecyclerView)
    EasyRecyclerView lockRecyclerView;

    /**
     * Instance returned by getInstance; volatile, and written only while holding the class lock.
     */
    private static volatile LazyLoadBaseFragment baseFragment = null;
    /**
     * Shared until it is destroyed; synchronized guards the null check against racing callers.
     */
    public static synchronized LazyLoadBaseFragment getInstance() {
        if (baseFragment == null)
            baseFragment = new DeviceManualFragment_Lock();
        return baseFragment;
    }
    /**
     * Public no-argument constructor, as Android requires to rebuild a fragment; it leaves
     * baseFragment unchanged.
     */
    public DeviceManualFragment_Lock(){}


    /**------------------------------------------ Life ---------------------------------------------*/
    @Override
    protected int getContentView() {
        return R.layout.fragment_device_manual_lock;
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
        lockRecyclerView.setLayoutManager(gridLayoutManager);
        lockRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
        lockCommonAdapter = new CommonAdapter<Device>(context, R.layout.item_device_list_button, lockDevices) {
            @Override
            protected void convert(ViewHolder holder, Device device, int position) {
                holder.setText(R.id.tvName, device.getDevName());
            }
        };
        lockCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(context, DeviceAddHelpInfoActivity.class);
                // This is the same list the adapter renders, so position picks the tapped entry.
                Device device = lockDevices.get(position);
                // The index becomes devType text and stays on the list entry; for example, the
                // first cell sends "0".
                device.setDevType(""+position);
                // Passed under the key "Device"; whatever reads it must use the same key.
                intent.putExtra("Device", device);
                launcher(intent);
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true swallows the long press.
                return true;
            }
        });
        lockRecyclerView.setAdapter(lockCommonAdapter);

    }

    @Override
    protected void lazyLoad() {
        // 延迟加载
        lockDevices.add(new Device(" 门锁"));
        lockDevices.add(new Device(" 门锁"));
        lockDevices.add(new Device(" 门锁"));
        lockDevices.add(new Device(" 门锁"));
        lockDevices.add(new Device(" 门锁"));
        lockDevices.add(new Device(" 门锁"));
        lockDevices.add(new Device(" 门锁"));
        lockDevices.add(new Device(" 门锁"));
        // lockCommonAdapter is null until init runs, so this line requires init to have run first.
        lockCommonAdapter.notifyDataSetChanged();
    }

    /**------------------------------------------ 变量 ----------------------------------------------*/
    List<Device> lockDevices = new ArrayList<>();
    private CommonAdapter<Device> lockCommonAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (DeviceManualFragment_Lock.class) {
            // The identity check keeps a fragment made by the constructor from clearing the
            // instance that getInstance registered.
            if (baseFragment == this) {
                baseFragment = null;
            }
        }
    }
}
