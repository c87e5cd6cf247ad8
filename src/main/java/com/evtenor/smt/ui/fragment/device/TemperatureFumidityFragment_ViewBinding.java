package com.evtenor.smt.ui.fragment.device;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

/**
 * Binds the views that TemperatureFumidityFragment looks up by id.
 */
public class TemperatureFumidityFragment_ViewBinding implements Unbinder {
    private TemperatureFumidityFragment target;

    @UiThread
    public TemperatureFumidityFragment_ViewBinding(TemperatureFumidityFragment target, View source) {
        this.target = target;

        target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tvTemperature, "field 'tvTemperature'", TextView.class);
        target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tvHumidity, "field 'tvHumidity'", TextView.class);
        target.rgRange = Utils.findRequiredViewAsType(source, R.id.rgRange, "field 'rgRange'", RadioGroup.class);
        target.recordRecyclerView = Utils.findRequiredViewAsType(source, R.id.recordRecyclerView, "field 'recordRecyclerView'", RecyclerView.class);
        target.tvNoRecord = Utils.findRequiredViewAsType(source, R.id.tvNoRecord, "field 'tvNoRecord'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TemperatureFumidityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTemperature = null;
        target.tvHumidity = null;
        target.rgRange = null;
        target.recordRecyclerView = null;
        target.tvNoRecord = null;
    }
}
