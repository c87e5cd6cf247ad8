package com.evtenor.smt.ui.fragment.others;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

/**
 * Binds the views that DeviceInfoFragment looks up by id and routes their clicks.
 */
public class DeviceInfoFragment_ViewBinding implements Unbinder {
    private DeviceInfoFragment target;

    private View view2817;

    @UiThread
    public DeviceInfoFragment_ViewBinding(final DeviceInfoFragment target, View source) {
        this.target = target;

        View view;
        target.set_common = Utils.findRequiredViewAsType(source, R.id.set_common, "field 'set_common'", RecyclerView.class);
        target.long_use = Utils.findRequiredViewAsType(source, R.id.long_use, "field 'long_use'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onClick'");
        target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
        view2817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.set_property = Utils.findRequiredViewAsType(source, R.id.set_property, "field 'set_property'", RecyclerView.class);
        target.property_l = Utils.findRequiredViewAsType(source, R.id.property_l, "field 'property_l'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.set_common = null;
        target.long_use = null;
        target.btnDelete = null;
        target.set_property = null;
        target.property_l = null;

        view2817.setOnClickListener(null);
        view2817 = null;
    }
}
