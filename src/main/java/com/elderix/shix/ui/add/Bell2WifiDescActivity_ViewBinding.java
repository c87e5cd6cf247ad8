package com.elderix.shix.ui.add;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public class Bell2WifiDescActivity_ViewBinding implements Unbinder {
    private Bell2WifiDescActivity target;

    private View viewBtnWifiDescHelp;

    private View viewBtnWifiDescNext;

    @UiThread
    public Bell2WifiDescActivity_ViewBinding(Bell2WifiDescActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Bell2WifiDescActivity_ViewBinding(final Bell2WifiDescActivity target, View source) {
        this.target = target;

        View view;
        target.TitleBar = Utils.findRequiredViewAsType(source, R.id.tb_wifi_desc, "field 'TitleBar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.btn_wifi_desc_help, "method 'onViewClicked'");
        viewBtnWifiDescHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wifi_desc_next, "method 'onViewClicked'");
        viewBtnWifiDescNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Bell2WifiDescActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.TitleBar = null;
        viewBtnWifiDescHelp.setOnClickListener(null);
        viewBtnWifiDescHelp = null;
        viewBtnWifiDescNext.setOnClickListener(null);
        viewBtnWifiDescNext = null;
    }
}
