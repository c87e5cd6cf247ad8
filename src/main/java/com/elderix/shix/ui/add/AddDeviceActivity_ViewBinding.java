package com.elderix.shix.ui.add;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public class AddDeviceActivity_ViewBinding implements Unbinder {
    private AddDeviceActivity target;

    private View viewLlWifiSearch;

    private View viewLlScanCode;

    private View viewLlAddNewDevices;

    @UiThread
    public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_add_device, "field 'mTitleBar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.ll_wifi_search, "method 'onViewClicked'");
        viewLlWifiSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_scan_code, "method 'onViewClicked'");
        viewLlScanCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_new_devices, "method 'onViewClicked'");
        viewLlAddNewDevices = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddDeviceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        viewLlWifiSearch.setOnClickListener(null);
        viewLlWifiSearch = null;
        viewLlScanCode.setOnClickListener(null);
        viewLlScanCode = null;
        viewLlAddNewDevices.setOnClickListener(null);
        viewLlAddNewDevices = null;
    }
}
