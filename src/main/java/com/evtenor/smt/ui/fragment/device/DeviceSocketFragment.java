/*
 * Controls a socket device through a single on/off button. setTitle reads the device from the
 * "Device" argument, sets the title, and adds a top-right button that opens the device info
 * screen. init draws the button from the stored status, requests the gateway's online status and
 * wires up the toggle. A tap publishes svrDevControl with the opposite status and swaps the icon
 * at once, but mDevice's status changes only when a svrDevControl reply arrives for the same
 * devId. updateDevice replies replace the stored device and the title, and unboundDevice replies
 * go to the base handler.
 */
package com.evtenor.smt.ui.fragment.device;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.TipHelper;

@BindEventBus
public class DeviceSocketFragment extends ABaseTaskSupportFragment {

    /**
     * The bundle must hold the device under "Device", because setTitle reads it from there.
     */
    public static DeviceSocketFragment newInstance(Bundle bundle) {
        DeviceSocketFragment fragment = new DeviceSocketFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.cbOneKey)
    ImageButton cbOneKey;

    /**
     * Assigned in setTitle and replaced in the updateDevice branch; init and updateUI read it
     * without a null check, so setTitle must run first.
     */
    private Device mDevice;
    @BindView(R.id.tvOnline)
    TextView tvOnline;

    @Override
    public void init() {
        updateUI();
        DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);
        cbOneKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DeviceSocketFragment.this.getActivity() != null) {
                    TipHelper.Vibrate(DeviceSocketFragment.this.getActivity(), 100L);
                }
                setControlCountDown();
                // Status "01" counts as on; any other value, including null, counts as off, so the
                // tap sends "01".
                if (!"01".equals(mDevice.getDevStatus())) {
                    // The icon changes before any reply arrives; if no reply comes, updateUI is
                    // never called and the icon stays as set here.
                    cbOneKey.setImageResource(R.mipmap.ic_dev_socket_p);
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevControl(mDevice.getDevId(), "01")));
                } else {
                    cbOneKey.setImageResource(R.mipmap.ic_dev_socket);
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevControl(mDevice.getDevId(), "00")));
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_dev_socket;
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Draws only from mDevice's stored status, which changes only on a matching reply or a
        // device update.
        if ("01".equals(mDevice.getDevStatus()))
            cbOneKey.setImageResource(R.mipmap.ic_dev_socket_p);
        else cbOneKey.setImageResource(R.mipmap.ic_dev_socket);
    }

    @Override
    public void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("svrDevControl".equals(api)) {
            if (code == 1) {
                try {
                    JSONObject jsonObject = JSONObject.parseObject(data);
                    if (jsonObject != null) {
                        String devId = jsonObject.getString("devId");
                        String devStatus = jsonObject.getString("devStatus");
                        // Replies for other devices are ignored, and a reply without devStatus
                        // changes nothing.
                        if (devId != null && devId.equals(mDevice.getDevId())) {
                            if (devStatus != null) {
                                mDevice.setDevStatus(devStatus);
                                updateUI();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("updateDevice".equals(api)) {
            if (code == 1) {
                try {
                    Device device = GsonUtils.fromJson(data, Device.class);
                    if (device != null && device.getDevId() != null) {
                        if (mDevice != null && mDevice.getDevId() != null) {
                            if (mDevice.getDevId().equals(device.getDevId())) {
                                // Stores a clone rather than the parsed object; only the title is
                                // refreshed here, and the button is not redrawn.
                                mDevice = device.clone();
                                mTitleView.setText(device.getDevName());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("unboundDevice".equals(api)) {
            // Unbinding is handled by the base class helper, using this fragment's device.
            unboundDevice(code, data, mDevice);
        }
    }

    @Override
    public String setTitle() {
        if (getArguments() != null) {
            mDevice = (Device) getArguments().getSerializable("Device");
            // When the device is missing or invalid, the fragment pops and the title is empty,
            // with no top-right button set.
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
        }
        return "";
    }
}
