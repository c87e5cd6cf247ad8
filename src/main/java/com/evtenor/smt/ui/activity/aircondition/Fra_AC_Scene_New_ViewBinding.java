package com.evtenor.smt.ui.activity.aircondition;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * Binds the views that Fra_AC_Scene_New looks up by id and routes their clicks.
 */
public class Fra_AC_Scene_New_ViewBinding implements Unbinder {
    private Fra_AC_Scene_New target;

    private View view9071;

    @UiThread
    public Fra_AC_Scene_New_ViewBinding(final Fra_AC_Scene_New target, View source) {
        this.target = target;

        View view;
        target.sceneRecyclerView = Utils.findRequiredViewAsType(source, R.id.sceneRecyclerView, "field 'sceneRecyclerView'", EasyRecyclerView.class);
        target.tvNoScene = Utils.findRequiredViewAsType(source, R.id.tvNoScene, "field 'tvNoScene'", TextView.class);
        view = Utils.findRequiredView(source, R.id.addOrderCmd, "method 'onClick'");
        view9071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Fra_AC_Scene_New target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sceneRecyclerView = null;
        target.tvNoScene = null;

        view9071.setOnClickListener(null);
        view9071 = null;
    }
}
