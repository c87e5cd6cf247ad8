package com.evtenor.smt.ui.activity.aircondition;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

/**
 * Binds the views that Fra_TV looks up by id and routes their clicks.
 */
public class Fra_TV_ViewBinding implements Unbinder {
    private Fra_TV target;

    private View view5725;

    private View view8346;

    private View view7218;

    private View view5252;

    private View view1694;

    private View view7319;

    private View view9879;

    private View view4404;

    private View view9889;

    private View view9750;

    private View view3331;

    private View view3020;

    private View view1099;

    private View view6790;

    private View view4244;

    private View view6314;

    private View view6079;

    private View view5134;

    private View view3303;

    private View view7254;

    @UiThread
    public Fra_TV_ViewBinding(final Fra_TV target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvPower, "method 'onClick'");
        view5725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvVolUp, "method 'onClick'");
        view8346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvVolDown, "method 'onClick'");
        view7218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvChUp, "method 'onClick'");
        view5252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvChDown, "method 'onClick'");
        view1694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMute, "method 'onClick'");
        view7319 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvUp, "method 'onClick'");
        view9879 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDown, "method 'onClick'");
        view4404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLeft, "method 'onClick'");
        view9889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClick'");
        view9750 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvOk, "method 'onClick'");
        view3331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
        view3020 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvHome, "method 'onClick'");
        view1099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMenu, "method 'onClick'");
        view6790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvKey1, "method 'onClick'");
        view4244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvKey2, "method 'onClick'");
        view6314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvKey3, "method 'onClick'");
        view6079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvKey4, "method 'onClick'");
        view5134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvKey5, "method 'onClick'");
        view3303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPrograms, "method 'onClick'");
        view7254 = view;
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
        Fra_TV target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        view5725.setOnClickListener(null);
        view5725 = null;
        view8346.setOnClickListener(null);
        view8346 = null;
        view7218.setOnClickListener(null);
        view7218 = null;
        view5252.setOnClickListener(null);
        view5252 = null;
        view1694.setOnClickListener(null);
        view1694 = null;
        view7319.setOnClickListener(null);
        view7319 = null;
        view9879.setOnClickListener(null);
        view9879 = null;
        view4404.setOnClickListener(null);
        view4404 = null;
        view9889.setOnClickListener(null);
        view9889 = null;
        view9750.setOnClickListener(null);
        view9750 = null;
        view3331.setOnClickListener(null);
        view3331 = null;
        view3020.setOnClickListener(null);
        view3020 = null;
        view1099.setOnClickListener(null);
        view1099 = null;
        view6790.setOnClickListener(null);
        view6790 = null;
        view4244.setOnClickListener(null);
        view4244 = null;
        view6314.setOnClickListener(null);
        view6314 = null;
        view6079.setOnClickListener(null);
        view6079 = null;
        view5134.setOnClickListener(null);
        view5134 = null;
        view3303.setOnClickListener(null);
        view3303 = null;
        view7254.setOnClickListener(null);
        view7254 = null;
    }
}
