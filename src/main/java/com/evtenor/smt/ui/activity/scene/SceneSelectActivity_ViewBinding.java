/*
 * Sets SceneSelectActivity's roomRecyclerView by looking up R.id.roomRecyclerView in the given
 * view, or in the window's decor view when none is given. unbind clears that field again.
 */
package com.evtenor.smt.ui.activity.scene;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

public class SceneSelectActivity_ViewBinding implements Unbinder {
    private SceneSelectActivity target;

    @UiThread
    public SceneSelectActivity_ViewBinding(SceneSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SceneSelectActivity_ViewBinding(SceneSelectActivity target, View source) {
        this.target = target;

        target.roomRecyclerView = Utils.findRequiredViewAsType(source, R.id.roomRecyclerView, "field 'roomRecyclerView'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SceneSelectActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.roomRecyclerView = null;
    }
}
