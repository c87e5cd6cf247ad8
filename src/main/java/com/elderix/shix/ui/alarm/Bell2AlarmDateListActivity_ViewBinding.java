/*
 * Links Bell2AlarmDateListActivity's title bar and recycler view fields to the views in its
 * layout, and sets those fields back to null on unbind.
 */
package com.elderix.shix.ui.alarm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public class Bell2AlarmDateListActivity_ViewBinding implements Unbinder {
    private Bell2AlarmDateListActivity target;

    @UiThread
    public Bell2AlarmDateListActivity_ViewBinding(Bell2AlarmDateListActivity target) {
        // Uses the window's decor view as the root of the search, so the activity's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Bell2AlarmDateListActivity_ViewBinding(Bell2AlarmDateListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if either id is missing or the view has a different type,
        // naming the field in the message.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_common_rcy, "field 'mTitleBar'", TitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_common, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Bell2AlarmDateListActivity target = this.target;
        // Bindings can be cleared only once; a second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mRecyclerView = null;
    }
}
