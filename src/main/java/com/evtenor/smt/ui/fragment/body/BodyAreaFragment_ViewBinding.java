package com.evtenor.smt.ui.fragment.body;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * Binds the views that BodyAreaFragment looks up by id.
 */
public class BodyAreaFragment_ViewBinding implements Unbinder {
    private BodyAreaFragment target;

    @UiThread
    public BodyAreaFragment_ViewBinding(BodyAreaFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BodyAreaFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
