package com.evtenor.smt.ui.fragment;

import android.os.Bundle;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.utils.JsonUtils;

public class IconFragment extends BaseTaskSupportFragment {

    /**
     * Creates a new instance with the given arguments on each call. setArguments on an
     * already-attached fragment throws IllegalStateException.
     */
    public static synchronized BaseTaskSupportFragment newInstance(Bundle bundle) {
        BaseTaskSupportFragment fragment = new IconFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_icon;
    }

    private Device mDevice;

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }

    @Override
    public String setTitle() {
        // ShowType 1 marks the embedded mode, which turns off immersion and adds a save button
        // with no action yet.
        int flagmentMark = getArguments().getInt("ShowType", 0);
        if (flagmentMark== 1) {
            setImmerse(false);
            setTopRightButton("保存", new BaseTaskSupportFragment.OnClickListener() {
                @Override
                public void onClick() {
                }
            });
        }
        return "主页图标";
    }

    @Override
    protected void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
            // Without a Device the fragment pops itself. The service query below still reads
            // mDevice, so this path must not reach it.
            if (mDevice == null) {
                pop();
                return;
            }
        }
        needConnectServcie();
    }

    @Override
    public void onConnectedServicComplete() {
        registerSmtServiceDataCallback();
        JsonUtils.getDeviceIconByDevType(smartManager, mDevice.getDevType());
    }

    @Override
    protected void onSmartServiceDataCallback(String api, String ver, String method, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, method, code, msg, data);
        // The api check must run before any use of the payload; other APIs are passed to the base
        // class only.
        if (api.equals("getDeviceIconByDevType")) {
            showLog("----json--" + method);


        }
    }
}
