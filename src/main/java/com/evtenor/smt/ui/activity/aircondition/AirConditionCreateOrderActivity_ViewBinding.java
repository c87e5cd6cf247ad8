package com.evtenor.smt.ui.activity.aircondition;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * Binds the views that AirConditionCreateOrderActivity looks up by id and routes their clicks.
 */
public class AirConditionCreateOrderActivity_ViewBinding implements Unbinder {
    private AirConditionCreateOrderActivity target;

    private View view5681;

    private View view3255;

    @UiThread
    public AirConditionCreateOrderActivity_ViewBinding(final AirConditionCreateOrderActivity target, View source) {
        this.target = target;

        View view;
        target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", EasyRecyclerView.class);
        target.toDoRecyclerView = Utils.findRequiredViewAsType(source, R.id.toDoRecyclerView, "field 'toDoRecyclerView'", EasyRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.addSpeakOrder, "method 'onClick'");
        view5681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.doControl, "method 'onClick'");
        view3255 = view;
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
        AirConditionCreateOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderRecyclerView = null;
        target.toDoRecyclerView = null;

        view5681.setOnClickListener(null);
        view5681 = null;
        view3255.setOnClickListener(null);
        view3255 = null;
    }
}
