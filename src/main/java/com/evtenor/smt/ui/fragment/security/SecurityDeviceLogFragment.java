/*
 * Extends the device log screen for security devices. It adds a top-right button that opens device
 * details for the current device. It also reacts to two more service replies: a device update that
 * keeps the title and the stored device current, and a log deletion that shows the empty-log tip.
 */
package com.evtenor.smt.ui.fragment.security;

import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.fragment.others.DeviceInfoFragment;
import com.evtenor.smt.ui.fragment.others.DeviceLogNewFragment;
import com.evtenor.smt.utils.DeviceUtils;

import me.yokeyword.fragmentation.SupportFragment;

@BindEventBus
public class SecurityDeviceLogFragment extends DeviceLogNewFragment {

    /**
     * Callers put the device into the bundle that becomes this fragment's arguments.
     */
    public static SecurityDeviceLogFragment newInstance(Bundle bundle) {
        SecurityDeviceLogFragment fragment = new SecurityDeviceLogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void showRightTitle() {
        setTopRightButton("更多", new ASupportFragment.OnClickListener() {
            @Override
            public void onClick() {
                if (mDevice != null) {
                    // An existing DeviceInfoFragment is reused if one is found, otherwise a new
                    // one is made. Either way its arguments are replaced with the current device
                    // and it is started with launch mode 2.
                    SupportFragment supportFragment = findFragment(DeviceInfoFragment.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Device", mDevice);
                    if (supportFragment == null) {
                        supportFragment = new DeviceInfoFragment();
                    }
                    supportFragment.setArguments(bundle);
                    start(supportFragment, 2);
                } else {
                    showShortToast("设备为空");
                }
            }
        });
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        // The base class handles each reply first, and this class only adds handling for two APIs.
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("updateDevice".equals(api)) {
            if (code == 1) {
                Device device = GsonUtils.fromJson(data, Device.class);
                if (device != null) {
                    // Only an update for the device shown here is applied; a clone of it is stored
                    // and its name becomes the title.
                    if (device.getDevId() != null  && mDevice.getDevId().equals(device.getDevId())) {
                        mDevice = device.clone();
                        mTitleView.setText(device.getDevName());
                    }
                }
            }
        } else if ("deleteSecurityLog".equals(api)){
            if (code == 1) {
                showLog("deleteSecurityLog");
                // The empty-log tip is shown only when the deletion was made by this client.
                if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                    showNoLogTip(true);
                }
            }
        }
    }
}
