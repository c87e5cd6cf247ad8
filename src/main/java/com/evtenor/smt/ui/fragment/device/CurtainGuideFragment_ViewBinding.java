package com.evtenor.smt.ui.fragment.device;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

/**
 * Binds the views that CurtainGuideFragment looks up by id and routes their clicks.
 */
public class CurtainGuideFragment_ViewBinding implements Unbinder {
    private CurtainGuideFragment target;

    private View view2228;

    private View view2823;

    private View view9339;

    @UiThread
    public CurtainGuideFragment_ViewBinding(final CurtainGuideFragment target, View source) {
        this.target = target;

        View view;
        target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.btnOpen, "method 'onClick'");
        view2228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClick'");
        view2823 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFinish, "method 'onClick'");
        view9339 = view;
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
        CurtainGuideFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myScrollView = null;

        view2228.setOnClickListener(null);
        view2228 = null;
        view2823.setOnClickListener(null);
        view2823 = null;
        view9339.setOnClickListener(null);
        view9339 = null;
    }
}
