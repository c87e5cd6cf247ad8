package com.evtenor.smt.ui.fragment.device;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

/**
 * Binds the views that DeviceAddFragment looks up by id and routes their clicks.
 */
public class DeviceAddFragment_ViewBinding implements Unbinder {
    private DeviceAddFragment target;

    private View view8624;

    private View view1492;

    private View view9908;

    @UiThread
    public DeviceAddFragment_ViewBinding(final DeviceAddFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onClick'");
        target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
        view8624 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSearchMsg = Utils.findRequiredViewAsType(source, R.id.tvSearchMsg, "field 'tvSearchMsg'", TextView.class);
        target.tvDelayMsg = Utils.findRequiredViewAsType(source, R.id.tvDelayMsg, "field 'tvDelayMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onClick'");
        target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", Button.class);
        view1492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvHelp, "field 'tvHelp' and method 'onClick'");
        target.tvHelp = Utils.castView(view, R.id.tvHelp, "field 'tvHelp'", TextView.class);
        view9908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.deviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.deviceRecyclerView, "field 'deviceRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceAddFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSearch = null;
        target.tvSearchMsg = null;
        target.tvDelayMsg = null;
        target.btnSearch = null;
        target.tvHelp = null;
        target.deviceRecyclerView = null;

        view8624.setOnClickListener(null);
        view8624 = null;
        view1492.setOnClickListener(null);
        view1492 = null;
        view9908.setOnClickListener(null);
        view9908 = null;
    }
}
