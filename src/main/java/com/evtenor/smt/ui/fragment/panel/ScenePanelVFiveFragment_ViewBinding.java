package com.evtenor.smt.ui.fragment.panel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

/**
 * Binds the views that ScenePanelVFiveFragment looks up by id and routes their clicks.
 */
public class ScenePanelVFiveFragment_ViewBinding implements Unbinder {
    private ScenePanelVFiveFragment target;

    private View view8910;

    @UiThread
    public ScenePanelVFiveFragment_ViewBinding(final ScenePanelVFiveFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.key_name, "field 'key_name' and method 'onViewClicked'");
        target.key_name = Utils.castView(view, R.id.key_name, "field 'key_name'", ConstraintLayout.class);
        view8910 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScenePanelVFiveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.key_name = null;

        view8910.setOnClickListener(null);
        view8910 = null;
    }
}
