package com.evtenor.smt.ui.fragment.panel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

/**
 * Binds the views that ScenePanelDeviceFragment looks up by id.
 */
public class ScenePanelDeviceFragment_ViewBinding implements Unbinder {
    private ScenePanelDeviceFragment target;

    @UiThread
    public ScenePanelDeviceFragment_ViewBinding(ScenePanelDeviceFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScenePanelDeviceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
