package com.evtenor.smt.ui.fragment.others;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

/**
 * Binds the views that DeviceInfoGroupFragment looks up by id and routes their clicks.
 */
public class DeviceInfoGroupFragment_ViewBinding implements Unbinder {
    private DeviceInfoGroupFragment target;

    private View view3077;

    private View view3763;

    @UiThread
    public DeviceInfoGroupFragment_ViewBinding(final DeviceInfoGroupFragment target, View source) {
        this.target = target;

        View view;
        target.long_use = Utils.findRequiredViewAsType(source, R.id.long_use, "field 'long_use'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onClick'");
        target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
        view3077 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSynchronization, "field 'btnSynchronization' and method 'onClick'");
        target.btnSynchronization = Utils.castView(view, R.id.btnSynchronization, "field 'btnSynchronization'", Button.class);
        view3763 = view;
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
        DeviceInfoGroupFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.long_use = null;
        target.btnDelete = null;
        target.btnSynchronization = null;

        view3077.setOnClickListener(null);
        view3077 = null;
        view3763.setOnClickListener(null);
        view3763 = null;
    }
}
