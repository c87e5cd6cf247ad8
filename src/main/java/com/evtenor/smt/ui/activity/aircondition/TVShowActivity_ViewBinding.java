/*
 * Binds the show_re RecyclerView and show_tv TextView fields of a TVShowActivity by id, from its
 * decor view or from a given source view, and sets both back to null on unbind.
 */
package com.evtenor.smt.ui.activity.aircondition;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class TVShowActivity_ViewBinding implements Unbinder {
    private TVShowActivity target;

    @UiThread
    public TVShowActivity_ViewBinding(TVShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TVShowActivity_ViewBinding(TVShowActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when a view with this id is missing or has a different
        // type, so the layout must contain both views.
        target.show_re = Utils.findRequiredViewAsType(source, R.id.show_re, "field 'show_re'", RecyclerView.class);
        target.show_tv = Utils.findRequiredViewAsType(source, R.id.show_tv, "field 'show_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TVShowActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.show_re = null;
        target.show_tv = null;
    }
}
