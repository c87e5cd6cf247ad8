package com.evtenor.smt.ui.activity.device;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

/**
 * Binds the views that DeviceAddHelpActivity looks up by id and routes their clicks.
 */
public class DeviceAddHelpActivity_ViewBinding implements Unbinder {
    private DeviceAddHelpActivity target;

    private View view1988;

    private View view8431;

    private View view8182;

    private View view1236;

    private View view7657;

    @UiThread
    public DeviceAddHelpActivity_ViewBinding(final DeviceAddHelpActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.gatewayHelp, "method 'onClick'");
        view1988 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.switchKey1Help, "method 'onClick'");
        view8431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.switchKey2Help, "method 'onClick'");
        view8182 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.switchKey3Help, "method 'onClick'");
        view1236 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sensorHelp, "method 'onClick'");
        view7657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceAddHelpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        view1988.setOnClickListener(null);
        view1988 = null;
        view8431.setOnClickListener(null);
        view8431 = null;
        view8182.setOnClickListener(null);
        view8182 = null;
        view1236.setOnClickListener(null);
        view1236 = null;
        view7657.setOnClickListener(null);
        view7657 = null;
    }
}
