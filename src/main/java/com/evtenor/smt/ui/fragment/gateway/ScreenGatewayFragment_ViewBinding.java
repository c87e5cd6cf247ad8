package com.evtenor.smt.ui.fragment.gateway;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views that ScreenGatewayFragment looks up by id.
 */
public class ScreenGatewayFragment_ViewBinding implements Unbinder {
    private ScreenGatewayFragment target;

    @UiThread
    public ScreenGatewayFragment_ViewBinding(ScreenGatewayFragment target, View source) {
        this.target = target;

        target.deviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.deviceRecyclerView, "field 'deviceRecyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScreenGatewayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.deviceRecyclerView = null;
        target.smartRefreshLayout = null;
    }
}
