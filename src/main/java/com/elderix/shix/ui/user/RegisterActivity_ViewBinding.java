package com.elderix.shix.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    private View viewImgPasswordSee;

    private View viewImgPasswordConfirmSee;

    private View viewBtnSubmit;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.mEdUserName = Utils.findRequiredViewAsType(source, R.id.ed_user_name, "field 'mEdUserName'", EditText.class);
        target.mEdPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'mEdPassword'", EditText.class);
        target.mEdRepeatPassword = Utils.findRequiredViewAsType(source, R.id.ed_repeat_password, "field 'mEdRepeatPassword'", EditText.class);
        target.mEdEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'mEdEmail'", EditText.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mImgPwdSee = Utils.findRequiredViewAsType(source, R.id.img_password_see, "field 'mImgPwdSee'", ImageView.class);
        target.mImgPwdConfirmSee = Utils.findRequiredViewAsType(source, R.id.img_password_confirm_see, "field 'mImgPwdConfirmSee'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_password_see, "method 'onViewClicked'");
        viewImgPasswordSee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_password_confirm_see, "method 'onViewClicked'");
        viewImgPasswordConfirmSee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        viewBtnSubmit = view;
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
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdUserName = null;
        target.mEdPassword = null;
        target.mEdRepeatPassword = null;
        target.mEdEmail = null;
        target.mTitleBar = null;
        target.mImgPwdSee = null;
        target.mImgPwdConfirmSee = null;
        viewImgPasswordSee.setOnClickListener(null);
        viewImgPasswordSee = null;
        viewImgPasswordConfirmSee.setOnClickListener(null);
        viewImgPasswordConfirmSee = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
