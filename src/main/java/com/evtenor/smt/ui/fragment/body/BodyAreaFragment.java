/*
 * Lets the user pick one entry from a string-array list and writes that entry's index to a device
 * as a detection-area, speed-limit or energy-limit attribute, depending on the "body_type"
 * argument. setTitle reads the Device and body_type from the arguments. Then init runs initData,
 * whose list depends on body_type, and builds the list. A tap sends an svrDevAttributeSet request
 * through SmartHomeManager and sets myClick. The service callback closes the page only when a
 * success reply for this device arrives while myClick is still set, and an unboundDevice reply
 * with the same MAC also closes it.
 */
package com.evtenor.smt.ui.fragment.body;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.params.BodyAreaParams;
import com.evtenor.smt.model.params.BodyEnergyParams;
import com.evtenor.smt.model.params.BodySpeedParams;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.DeviceUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 人体侦测区域、速度阈值及能量阈值设置
 */
@BindEventBus
public class BodyAreaFragment extends ABaseTaskSupportFragment {
    private List<String> areaList;

    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;

    /**
     * Mode from the arguments: 0 area, 1 speed limit, 2 energy limit. It picks the title, the list
     * content and which parameter object a tap sends.
     */
    private Integer body_type;

    /**
     * Set on a tap and cleared when the matching success reply is handled, so replies this page
     * did not ask for do not close it.
     */
    private Boolean myClick;

    @Override
    protected int getContentView() {
        return R.layout.activity_body_area;
    }

    @Override
    public String setTitle() {
        // Besides the title, this stores mDevice and body_type, which initData and the tap handler
        // rely on. With an invalid device the page pops and returns an empty title, and body_type
        // values other than 0, 1 and 2 fall through to the area title.
        if (getArguments() != null) {
            mDevice = (Device) getArguments().getSerializable("Device");
            if (!DeviceUtils.getInstance().isDevice(mDevice)) {
                this.pop();
                return "";
            }
            body_type = getArguments().getInt("body_type");
            if (body_type == 0) {
                return getString(R.string.body_set_monitor_area);
            } else if (body_type == 1) {
                return getString(R.string.body_set_speed);
            } else if (body_type == 2) {
                return getString(R.string.body_set_energy);
            }
        }
        return getString(R.string.body_set_monitor_area);
    }

    @Override
    protected void init() {
        // Data is loaded before the adapter is built because the adapter is handed the areaList
        // reference. Any exception is only printed.
        try {
            initData();
            initRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        areaList = null;
        body_type = null;
        myClick = null;
    }

    private void initRecyclerView() {
        new ListViewManager(context, recyclerView.getRecyclerView())
                .setVerticalLayoutManager()
                .setSeparateLine(Color.parseColor("#c0c0c0"));

        // Each row only shows its string; the row position, not the text, is what gets sent to the
        // device.
        CommonAdapter<String> houseAdapter = new CommonAdapter<String>(context, R.layout.item_normal_select, areaList) {
            @Override
            protected void convert(ViewHolder holder, String area, int position) {
                TextView tvName = holder.getView(R.id.tvName);
                tvName.setText(area);
            }
        };
        houseAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                myClick = true;
                if (body_type == 1) {
                    //设置速度阈值
                    BodySpeedParams bodySpeedParams = new BodySpeedParams();
                    bodySpeedParams.setUniqueId(getString(R.string.property_body_monitor_speed));
                    // The list position becomes a two-digit lowercase hex string: position 10
                    // gives "0a", position 3 gives "03".
                    bodySpeedParams.setSpeedLimit(String.format("%02x", position));
                    showLoadingDialog(getString(R.string.loading_common));
                    // The reply arrives later in onSmartHomeServiceDataCallback, which dismisses
                    // the loading dialog.
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().svrDevAttributeSet(mDevice.getDevId(), Common.PARAMS_TYPE_TWE, bodySpeedParams)));
                } else if (body_type == 2) {
                    //设置能量阈值
                    BodyEnergyParams bodyEnergyParams = new BodyEnergyParams();
                    bodyEnergyParams.setUniqueId(getString(R.string.property_body_monitor_energy));
                    bodyEnergyParams.setEnergyLimit(String.format("%02x", position));
                    showLoadingDialog(getString(R.string.loading_common));
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().svrDevAttributeSet(mDevice.getDevId(), Common.PARAMS_TYPE_TWE, bodyEnergyParams)));
                } else if (body_type == 0) {
                    // 设置侦测区域
                    BodyAreaParams deviceParam = new BodyAreaParams();
                    deviceParam.setUniqueId(getString(R.string.property_body_monitor_area));
                    // Same encoding as the speed and energy branches, so position 1 is sent as
                    // "01".
                    deviceParam.setDetectionArea(String.format("%02x", position));
                    showLoadingDialog(getString(R.string.loading_common));
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().svrDevAttributeSet(mDevice.getDevId(), Common.PARAMS_TYPE_TWE, deviceParam)));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Returning true consumes long presses so that they trigger nothing.
                return true;
            }
        });

        recyclerView.setAdapter(houseAdapter);
  }

    private void initData() {
        myClick = false;
        // Area mode has its own array, while speed and energy modes share one array and so send
        // the same range of indexes.
        if (body_type == 0) {
            areaList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.body_monitor_area)));
        } else {
            areaList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.body_set_tap)));
        }

    }


    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code,
            String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);

        try {
            // Every svrDevAttributeSet reply dismisses the dialog, whichever device it is for.
            if (api.equals("svrDevAttributeSet")) {
                dismissLoadingDialog();

                // A success reply carries the updated Device in data. Only a reply for this device
                // id that follows a tap on this page shows the success toast and pops.
                if (code == 0x01) {
                    Device device = GsonUtils.fromJson(data, Device.class);
                    if (device == null) return;
                    if (device.getDevId().equals(mDevice.getDevId())) {
                        if (myClick) {
                            myClick = false;
                            showShortToast("修改成功");
                            pop();
                        }
                    }
                } else if (code == 10) {
                    // Codes 10, 12 and 20 each show their own string resource, and any other
                    // non-success code shows a generic failure toast.
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    showShortToast("修改失败");
                }

            } else if ("unboundDevice".equals(api)) {
                //删除设备
                if (code == 0x01) {
                    Device device = GsonUtils.fromJson(data, Device.class);
                    if (device == null) return;
                    // Devices are matched by MAC here, and a missing MAC on either side ends the
                    // check without closing the page.
                    if (device.getDevMac() == null || mDevice.getDevMac() == null) return;
                    if (mDevice.getDevMac().equals(device.getDevMac())) {
                        showShortToast("此设备已被删除");
                        pop();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
