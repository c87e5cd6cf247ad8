package com.evtenor.smt.ui.fragment.center;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

/**
 * Binds the views that VideoIntercomSelectFragment looks up by id and routes their clicks.
 */
public class VideoIntercomSelectFragment_ViewBinding implements Unbinder {
    private VideoIntercomSelectFragment target;

    private View view1596;

    private View view4667;

    private View view2883;

    private View view1437;

    private View view1548;

    private View view2892;

    @UiThread
    public VideoIntercomSelectFragment_ViewBinding(final VideoIntercomSelectFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.layoutGetin, "field 'layoutGetin' and method 'onClick'");
        target.layoutGetin = Utils.castView(view, R.id.layoutGetin, "field 'layoutGetin'", ConstraintLayout.class);
        view1596 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutCoffee, "field 'layoutCoffee' and method 'onClick'");
        target.layoutCoffee = Utils.castView(view, R.id.layoutCoffee, "field 'layoutCoffee'", ConstraintLayout.class);
        view4667 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutMovie, "field 'layoutMovie' and method 'onClick'");
        target.layoutMovie = Utils.castView(view, R.id.layoutMovie, "field 'layoutMovie'", ConstraintLayout.class);
        view2883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutGetout, "field 'layoutGetout' and method 'onClick'");
        target.layoutGetout = Utils.castView(view, R.id.layoutGetout, "field 'layoutGetout'", ConstraintLayout.class);
        view1437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutRead, "field 'layoutRead' and method 'onClick'");
        target.layoutRead = Utils.castView(view, R.id.layoutRead, "field 'layoutRead'", ConstraintLayout.class);
        view1548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutMeals, "field 'layoutMeals' and method 'onClick'");
        target.layoutMeals = Utils.castView(view, R.id.layoutMeals, "field 'layoutMeals'", ConstraintLayout.class);
        view2892 = view;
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
        VideoIntercomSelectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutGetin = null;
        target.layoutCoffee = null;
        target.layoutMovie = null;
        target.layoutGetout = null;
        target.layoutRead = null;
        target.layoutMeals = null;

        view1596.setOnClickListener(null);
        view1596 = null;
        view4667.setOnClickListener(null);
        view4667 = null;
        view2883.setOnClickListener(null);
        view2883 = null;
        view1437.setOnClickListener(null);
        view1437 = null;
        view1548.setOnClickListener(null);
        view1548 = null;
        view2892.setOnClickListener(null);
        view2892 = null;
    }
}
