package com.evtenor.smt.ui.fragment.device;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

/**
 * Binds the views that SmartSweeperFragment looks up by id and routes their clicks.
 */
public class SmartSweeperFragment_ViewBinding implements Unbinder {
    private SmartSweeperFragment target;

    private View view5039;

    private View view9654;

    private View view9850;

    @UiThread
    public SmartSweeperFragment_ViewBinding(final SmartSweeperFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnClean, "field 'btnClean' and method 'onClick'");
        target.btnClean = Utils.castView(view, R.id.btnClean, "field 'btnClean'", ImageButton.class);
        view5039 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPause, "field 'btnPause' and method 'onClick'");
        target.btnPause = Utils.castView(view, R.id.btnPause, "field 'btnPause'", ImageButton.class);
        view9654 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDock, "field 'btnDock' and method 'onClick'");
        target.btnDock = Utils.castView(view, R.id.btnDock, "field 'btnDock'", ImageButton.class);
        view9850 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSweeperState = Utils.findRequiredViewAsType(source, R.id.tvSweeperState, "field 'tvSweeperState'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmartSweeperFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnClean = null;
        target.btnPause = null;
        target.btnDock = null;
        target.tvSweeperState = null;

        view5039.setOnClickListener(null);
        view5039 = null;
        view9654.setOnClickListener(null);
        view9654 = null;
        view9850.setOnClickListener(null);
        view9850 = null;
    }
}
