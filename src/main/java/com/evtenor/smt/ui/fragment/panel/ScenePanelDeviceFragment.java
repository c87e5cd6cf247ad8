/*
 * Shows a six-key control grid for a device passed in the fragment arguments and sends a key
 * command when a key is tapped. setTitle reads the "Device" argument into mDevice, pops the
 * fragment if DeviceUtils rejects the device, and adds a "more" button leading to device info.
 * init builds the key list, grid and adapter, fills six fixed keys and asks DeviceUtils for the
 * gateway online status. A tap publishes svrDevParameterSet with the key code plus "01" and
 * vibrates. An updateDevice callback for the same devId replaces mDevice and the title, and
 * unboundDevice is passed to the inherited handler.
 */
package com.evtenor.smt.ui.fragment.panel;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.panel.SecPanelButton;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.TipHelper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@BindEventBus
public class ScenePanelDeviceFragment extends ABaseTaskSupportFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getContentView() {
        return R.layout.fragment_scene_panel_device;
    }

    /**
     * The title is the device name. It is empty when there are no arguments, or when the device is
     * rejected, in which case the fragment is also popped.
     */
    @Override
    public String setTitle() {
        //获取设置Device的值
        if (getArguments() != null) {
            mDevice = (Device) getArguments().getSerializable("Device");
            if (!DeviceUtils.getInstance().isDevice(mDevice)) {
                pop();
                return "";
            }

            setTopRightButton("更多", new OnClickListener() {
                @Override
                public void onClick() {
                    clickMoreToDeviceInfoFragment(mDevice);
                }
            });

            return mDevice.getDevName();
        } else {
            return "";
        }
    }

    /**
     * Keys shown in the grid; the adapter holds this same list, so in-place changes appear after a
     * notify. It is null after onDestroy.
     */
    private List<SecPanelButton> secPanelButtonList;

    @Override
    protected void init() {
        secPanelButtonList = new ArrayList<>();

        // initRecyclerView must run first: defaultDataOfKey calls adapter.notifyDataSetChanged and
        // would throw on a null adapter.
        initRecyclerView();

        defaultDataOfKey();

        DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        secPanelButtonList = null;
        adapter = null;
    }

    /**
     * 默认按键显示的信息
     */
    private void defaultDataOfKey() {
        secPanelButtonList.clear();
        // Codes in list order are 01, 02, 03, 06, 05, 04. With three columns the first row is
        // 01–03 and the second row is 06, 05, 04, each row reading open, stop, close. Position
        // maps to code, so tapping position 3 sends "06" + "01" = "0601".
        secPanelButtonList.add(new SecPanelButton("01", "", "开", false, R.mipmap.curtain_open));
        secPanelButtonList.add(new SecPanelButton("02", "", "停", false, R.mipmap.curtain_pause));
        secPanelButtonList.add(new SecPanelButton("03", "", "关", false, R.mipmap.curtain_close));
        secPanelButtonList.add(new SecPanelButton("06", "", "开", false, R.mipmap.curtain_open));
        secPanelButtonList.add(new SecPanelButton("05", "", "停", false, R.mipmap.curtain_pause));
        secPanelButtonList.add(new SecPanelButton("04", "", "关", false, R.mipmap.curtain_close));

        adapter.notifyDataSetChanged();
    }

    private CommonAdapter<SecPanelButton> adapter;

    private void initRecyclerView() {

        // Three columns put the six keys in two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new CommonAdapter<SecPanelButton>(context, R.layout.item_panel_six_key, secPanelButtonList) {
            @Override
            protected void convert(ViewHolder holder, SecPanelButton secPanelButton, final int position) {

                TextView name = holder.itemView.findViewById(R.id.name);
                ImageView ivBind = holder.itemView.findViewById(R.id.ivBind);
                ImageView keyIcon = holder.itemView.findViewById(R.id.keyIcon);
                name.setText(secPanelButton.getButtonName());
                // The bind marker is always hidden but keeps its space, so cells stay aligned.
                ivBind.setVisibility(View.INVISIBLE);

                keyIcon.setImageResource(secPanelButton.getKeyIcon());
            }
        };

        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    // The toast appears before publishing, so it shows even if publishing then
                    // throws; exceptions here are only logged.
                    showShortToast("已执行");
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(),
                            secPanelButtonList.get(position).getButton() + "01")));
                    // The cast assumes the context is an Activity; any other context throws after
                    // the command was already published, and the catch only logs it.
                    TipHelper.Vibrate((Activity) context, 100);
                } catch (Exception e) {
                    showLog("onItemClick:" + e.getMessage());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes long clicks without doing anything.
                return true;
            }
        });
    }

    @Override
    public void onSmartHomeServiceDataCallback(String requestType, String version, String requestId, String sn, int state, String message, String data) {
        super.onSmartHomeServiceDataCallback(requestType, version, requestId, sn, state, message, data);
        if ("updateDevice".equals(requestType)) {
            // Only a state of 1 is applied; other states of updateDevice are ignored.
            if (state == 1) {//如果服务器返回设备信息改变的信息
                try {
                    Device deviceInfo = GsonUtils.fromJson(data, Device.class);
                    if (deviceInfo != null && deviceInfo.getDevId() != null) {
                        // The update is applied only when its devId equals the shown device's, so
                        // updates for other devices leave the page unchanged.
                        if (mDevice != null && mDevice.getDevId() != null && mDevice.getDevId().equals(deviceInfo.getDevId())) {
                            mDevice = deviceInfo.clone();
                            mTitleView.setText(deviceInfo.getDevName());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("unboundDevice".equals(requestType)) {
            // Unbinding is delegated to the inherited handler with the current device.
            unboundDevice(state, data, mDevice);
        }
    }

}
