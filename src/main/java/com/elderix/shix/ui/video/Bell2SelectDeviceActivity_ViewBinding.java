/*
 * Binds the title bar and the RecyclerView of the device-selection screen into the activity's
 * fields by resource id, with no click listeners. unbind nulls both fields, and a second call
 * throws IllegalStateException.
 */
package com.elderix.shix.ui.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public class Bell2SelectDeviceActivity_ViewBinding implements Unbinder{

    private Bell2SelectDeviceActivity target;

    @UiThread
    public Bell2SelectDeviceActivity_ViewBinding(Bell2SelectDeviceActivity target) {
        // Searches for both views under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Bell2SelectDeviceActivity_ViewBinding(Bell2SelectDeviceActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_common_rcy, "field 'mTitleBar'", TitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_common, "field 'mRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        Bell2SelectDeviceActivity target = this.target;
        // The target is set to null just after this check, so only the first unbind passes it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mRecyclerView = null;
    }
}
