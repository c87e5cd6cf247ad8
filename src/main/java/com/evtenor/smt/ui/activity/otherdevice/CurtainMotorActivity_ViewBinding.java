package com.evtenor.smt.ui.activity.otherdevice;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.CusCurtainView;
import com.evtenor.smt.ui.view.ScrollableSeekBar;

/**
 * Binds the views that CurtainMotorActivity looks up by id and routes their clicks.
 */
public class CurtainMotorActivity_ViewBinding implements Unbinder {
    private CurtainMotorActivity target;

    private View view7522;

    private View view8418;

    private View view4606;

    @UiThread
    public CurtainMotorActivity_ViewBinding(final CurtainMotorActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnCOpen, "field 'btnCOpen' and method 'onViewClicked'");
        target.btnCOpen = Utils.castView(view, R.id.btnCOpen, "field 'btnCOpen'", ImageButton.class);
        view7522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCClose, "field 'btnCClose' and method 'onViewClicked'");
        target.btnCClose = Utils.castView(view, R.id.btnCClose, "field 'btnCClose'", ImageButton.class);
        view8418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.curtainLayout = Utils.findRequiredViewAsType(source, R.id.curtainLayout, "field 'curtainLayout'", ConstraintLayout.class);
        target.sbLayout = Utils.findRequiredViewAsType(source, R.id.sbLayout, "field 'sbLayout'", ConstraintLayout.class);
        target.sbLeft = Utils.findRequiredViewAsType(source, R.id.sbLeft, "field 'sbLeft'", ScrollableSeekBar.class);
        target.sbRight = Utils.findRequiredViewAsType(source, R.id.sbRight, "field 'sbRight'", ScrollableSeekBar.class);
        target.up = Utils.findRequiredViewAsType(source, R.id.up, "field 'up'", ScrollableSeekBar.class);
        target.vertical_distance = Utils.findRequiredViewAsType(source, R.id.vertical_distance, "field 'vertical_distance'", TextView.class);
        target.curtainLeft = Utils.findRequiredViewAsType(source, R.id.curtainLeft, "field 'curtainLeft'", CusCurtainView.class);
        target.curtainRight = Utils.findRequiredViewAsType(source, R.id.curtainRight, "field 'curtainRight'", CusCurtainView.class);
        target.up_c = Utils.findRequiredViewAsType(source, R.id.up_c, "field 'up_c'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.btnCPause, "method 'onViewClicked'");
        view4606 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CurtainMotorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCOpen = null;
        target.btnCClose = null;
        target.curtainLayout = null;
        target.sbLayout = null;
        target.sbLeft = null;
        target.sbRight = null;
        target.up = null;
        target.vertical_distance = null;
        target.curtainLeft = null;
        target.curtainRight = null;
        target.up_c = null;

        view7522.setOnClickListener(null);
        view7522 = null;
        view8418.setOnClickListener(null);
        view8418 = null;
        view4606.setOnClickListener(null);
        view4606 = null;
    }
}
