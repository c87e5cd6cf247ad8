/*
 * Binds the activity's security_re field to the view with id security_re, looking it up in the
 * window's decor view unless a source view is given. unbind clears the field again.
 */
package com.evtenor.smt.ui.fragment.security;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

public class SecurityActionActivity_ViewBinding implements Unbinder {
    private SecurityActionActivity target;

    @UiThread
    public SecurityActionActivity_ViewBinding(SecurityActionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecurityActionActivity_ViewBinding(SecurityActionActivity target, View source) {
        this.target = target;

        target.security_re = Utils.findRequiredViewAsType(source, R.id.security_re, "field 'security_re'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecurityActionActivity target = this.target;
        // A second unbind call throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.security_re = null;
    }
}
