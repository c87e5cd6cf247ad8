/*
 * Binds and clears IconFragment's icon_re view; the constructor finds R.id.icon_re in the source
 * view as an EasyRecyclerView and stores it on the target.
 */
package com.evtenor.smt.ui.fragment.others;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

public class IconFragment_ViewBinding implements Unbinder {
    private IconFragment target;

    @UiThread
    public IconFragment_ViewBinding(IconFragment target, View source) {
        this.target = target;

        target.icon_re = Utils.findRequiredViewAsType(source, R.id.icon_re, "field 'icon_re'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IconFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon_re = null;
    }
}
