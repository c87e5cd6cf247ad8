package com.evtenor.smt.ui.activity.aircondition;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

/**
 * Binds the views that AirConditionRemoteActivity looks up by id and routes their clicks.
 */
public class AirConditionRemoteActivity_ViewBinding implements Unbinder {
    private AirConditionRemoteActivity target;

    private View view1717;

    @UiThread
    public AirConditionRemoteActivity_ViewBinding(final AirConditionRemoteActivity target, View source) {
        this.target = target;

        View view;
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onClick'");
        target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
        view1717 = view;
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
        AirConditionRemoteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loading = null;
        target.tvAdd = null;

        view1717.setOnClickListener(null);
        view1717 = null;
    }
}
