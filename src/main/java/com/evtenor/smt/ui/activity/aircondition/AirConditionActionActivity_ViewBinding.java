package com.evtenor.smt.ui.activity.aircondition;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * Binds the views that AirConditionActionActivity looks up by id.
 */
public class AirConditionActionActivity_ViewBinding implements Unbinder {
    private AirConditionActionActivity target;

    @UiThread
    public AirConditionActionActivity_ViewBinding(AirConditionActionActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AirConditionActionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
