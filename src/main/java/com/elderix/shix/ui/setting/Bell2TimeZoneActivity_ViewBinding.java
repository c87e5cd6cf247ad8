/*
 * A Butter Knife binder finds the title bar and list view by id in a view tree, assigns them to
 * the time zone activity, and clears them on unbind.
 */
package com.elderix.shix.ui.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public class Bell2TimeZoneActivity_ViewBinding implements Unbinder {
    private Bell2TimeZoneActivity target;

    @UiThread
    public Bell2TimeZoneActivity_ViewBinding(Bell2TimeZoneActivity target) {
        // The window decor view is the search root for both lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Bell2TimeZoneActivity_ViewBinding(Bell2TimeZoneActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_common_rcy, "field 'mTitleBar'", TitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_common, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Bell2TimeZoneActivity target = this.target;
        // After the first unbind, target is null, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mRecyclerView = null;
    }
}
