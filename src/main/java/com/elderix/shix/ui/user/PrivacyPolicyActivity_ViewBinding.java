package com.elderix.shix.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
    private PrivacyPolicyActivity target;

    private View viewBtnPrivacyPolicyYes;

    private View viewBtnPrivacyPolicyNo;

    @UiThread
    public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_privacy_policy, "field 'mTitleBar'", TitleBar.class);
        target.mTxtPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.txt_privacy_policy, "field 'mTxtPrivacyPolicy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_privacy_policy_yes, "method 'onViewClicked'");
        viewBtnPrivacyPolicyYes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_privacy_policy_no, "method 'onViewClicked'");
        viewBtnPrivacyPolicyNo = view;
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
        PrivacyPolicyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mTxtPrivacyPolicy = null;
        viewBtnPrivacyPolicyYes.setOnClickListener(null);
        viewBtnPrivacyPolicyYes = null;
        viewBtnPrivacyPolicyNo.setOnClickListener(null);
        viewBtnPrivacyPolicyNo = null;
    }
}
