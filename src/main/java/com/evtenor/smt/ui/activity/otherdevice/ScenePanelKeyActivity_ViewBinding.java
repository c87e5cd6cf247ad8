/*
 * Sets the activity's scene_re field from the view hierarchy and clears it again on unbind.
 */
package com.evtenor.smt.ui.activity.otherdevice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class ScenePanelKeyActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind so that the field can be cleared; null after that.
     */
    private ScenePanelKeyActivity target;

    @UiThread
    public ScenePanelKeyActivity_ViewBinding(ScenePanelKeyActivity target) {
        // Searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScenePanelKeyActivity_ViewBinding(ScenePanelKeyActivity target, View source) {
        this.target = target;

        // Throws if no view with id scene_re exists or it is not a RecyclerView.
        target.scene_re = Utils.findRequiredViewAsType(source, R.id.scene_re, "field 'scene_re'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScenePanelKeyActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scene_re = null;
    }
}
