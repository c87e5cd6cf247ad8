package com.evtenor.smt.ui.fragment.device;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views that DeviceReplaceFragment looks up by id.
 */
public class DeviceReplaceFragment_ViewBinding implements Unbinder {
    private DeviceReplaceFragment target;

    @UiThread
    public DeviceReplaceFragment_ViewBinding(DeviceReplaceFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tvNofound = Utils.findRequiredViewAsType(source, R.id.tvNofound, "field 'tvNofound'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceReplaceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.tvNofound = null;
    }
}
