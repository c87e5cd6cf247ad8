package com.evtenor.smt.ui.activity.device;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

/**
 * Binds the views that DeviceAddHelpInfoActivity looks up by id and routes their clicks.
 */
public class DeviceAddHelpInfoActivity_ViewBinding implements Unbinder {
    private DeviceAddHelpInfoActivity target;

    private View view1752;

    private View view5301;

    @UiThread
    public DeviceAddHelpInfoActivity_ViewBinding(final DeviceAddHelpInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvTest, "method 'onClick'");
        view1752 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnReturn, "method 'onClick'");
        view5301 = view;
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
        DeviceAddHelpInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCountDown = null;

        view1752.setOnClickListener(null);
        view1752 = null;
        view5301.setOnClickListener(null);
        view5301 = null;
    }
}
