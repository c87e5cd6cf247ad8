/*
 * Binds the keyRecycler field of a TVKeyActivity to the RecyclerView with that id, found in the
 * activity's decor view or in a given source view, and clears the field again on unbind.
 */
package com.evtenor.smt.ui.activity.aircondition;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class TVKeyActivity_ViewBinding implements Unbinder {
    private TVKeyActivity target;

    @UiThread
    public TVKeyActivity_ViewBinding(TVKeyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TVKeyActivity_ViewBinding(TVKeyActivity target, View source) {
        this.target = target;

        target.keyRecycler = Utils.findRequiredViewAsType(source, R.id.keyRecycler, "field 'keyRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TVKeyActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.keyRecycler = null;
    }
}
