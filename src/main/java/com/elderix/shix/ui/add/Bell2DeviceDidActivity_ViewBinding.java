package com.elderix.shix.ui.add;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public class Bell2DeviceDidActivity_ViewBinding implements Unbinder {
    private Bell2DeviceDidActivity target;

    private View viewLlDeviceDidScan;

    private View viewLlDeviceDidManual;

    private View viewLlDeviceDidSkip;

    private View viewBtnDeviceDidHelp;

    @UiThread
    public Bell2DeviceDidActivity_ViewBinding(Bell2DeviceDidActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Bell2DeviceDidActivity_ViewBinding(final Bell2DeviceDidActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_device_did, "field 'mTitleBar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.ll_device_did_scan, "method 'onViewClicked'");
        viewLlDeviceDidScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_device_did_manual, "method 'onViewClicked'");
        viewLlDeviceDidManual = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_device_did_skip, "method 'onViewClicked'");
        viewLlDeviceDidSkip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_device_did_help, "method 'onViewClicked'");
        viewBtnDeviceDidHelp = view;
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
        Bell2DeviceDidActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        viewLlDeviceDidScan.setOnClickListener(null);
        viewLlDeviceDidScan = null;
        viewLlDeviceDidManual.setOnClickListener(null);
        viewLlDeviceDidManual = null;
        viewLlDeviceDidSkip.setOnClickListener(null);
        viewLlDeviceDidSkip = null;
        viewBtnDeviceDidHelp.setOnClickListener(null);
        viewBtnDeviceDidHelp = null;
    }
}
