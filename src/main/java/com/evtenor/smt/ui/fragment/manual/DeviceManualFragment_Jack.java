/*
 * Shows one device category as a two-column grid and, on a tap, sends the chosen entry to the help
 * screen. init builds the grid and an adapter over jackDevices. lazyLoad then fills that list with
 * eight fixed names and refreshes, so init must come first or the refresh hits a null adapter.
 * getInstance and onDestroy share one static instance under the class lock.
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

public class DeviceManualFragment_Jack extends LazyLoadBaseFragment {


    @BindView(R.id.jackRecyclerView)
    EasyRecyclerView jackRecyclerView;

    /**
     * Instance that getInstance hands out; null until first requested and again once that instance
     * is destroyed.
     */
    private static volatile LazyLoadBaseFragment baseFragment = null;
    /**
     * Lazily creates one shared instance until it is destroyed; synchronized so two callers never build two
     * fragments.
     */
    public static synchronized LazyLoadBaseFragment getInstance() {
        if (baseFragment == null)
            baseFragment = new DeviceManualFragment_Jack();
        return baseFragment;
    }
    /**
     * Android recreates fragments through this public no-argument constructor; an instance made
     * this way is not stored in baseFragment.
     */
    public DeviceManualFragment_Jack(){}


    /**------------------------------------------ Life ---------------------------------------------*/
    @Override
    protected int getContentView() {
        return R.layout.fragment_device_manual_jack;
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
        jackRecyclerView.setLayoutManager(gridLayoutManager);
        jackRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
        jackCommonAdapter = new CommonAdapter<Device>(context, R.layout.item_device_list_button, jackDevices) {
            @Override
            protected void convert(ViewHolder holder, Device device, int position) {
                holder.setText(R.id.tvName, device.getDevName());
            }
        };
        jackCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(context, DeviceAddHelpInfoActivity.class);
                // position indexes the same list the adapter was built over, so the tapped cell
                // and this Device match.
                Device device = jackDevices.get(position);
                // Stores the grid index as text on the list entry itself before it is sent; for
                // example, the third cell gives devType "2".
                device.setDevType(""+position);
                intent.putExtra("Device", device);
                launcher(intent);
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true reports the long press as handled, so it triggers nothing else.
                return true;
            }
        });
        jackRecyclerView.setAdapter(jackCommonAdapter);

    }

    @Override
    protected void lazyLoad() {
        // 延迟加载
        jackDevices.add(new Device("开关(单键)"));
        jackDevices.add(new Device("开关(双键)"));
        jackDevices.add(new Device("开关(三键)"));
        jackDevices.add(new Device("插座"));
        jackDevices.add(new Device("插座"));
        jackDevices.add(new Device("插座"));
        jackDevices.add(new Device("插座"));
        jackDevices.add(new Device("插座"));
        // Runs once after all eight adds; jackCommonAdapter is only set in init.
        jackCommonAdapter.notifyDataSetChanged();
    }

    /**------------------------------------------ 变量 ----------------------------------------------*/
    List<Device> jackDevices = new ArrayList<>();
    private CommonAdapter<Device> jackCommonAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (DeviceManualFragment_Jack.class) {
            // Only the registered instance clears the field, so destroying one built by the
            // constructor leaves the shared instance in place.
            if (baseFragment == this) {
                baseFragment = null;
            }
        }
    }
}
