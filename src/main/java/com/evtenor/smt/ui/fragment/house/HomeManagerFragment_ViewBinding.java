/*
 * Binding for HomeManagerFragment: the constructor finds the recyclerView view in source and
 * stores it in homeRecyclerView, failing when the view is missing or of another type; unbind
 * clears that field and the stored target.
 */
package com.evtenor.smt.ui.fragment.house;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

public class HomeManagerFragment_ViewBinding implements Unbinder {
    private HomeManagerFragment target;

    @UiThread
    public HomeManagerFragment_ViewBinding(HomeManagerFragment target, View source) {
        this.target = target;

        target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'homeRecyclerView'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeManagerFragment target = this.target;
        // target is nulled by the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeRecyclerView = null;
    }
}
