package com.evtenor.smt.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View tvGetcodeView;
  private View ivBackView;
  private View cbRegisterShowPasswordView;
  private View cbRegisterShowPassword2View;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_register_username, "field 'etUsername'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_register_verification_code, "field 'etVerificationCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etPassword'", EditText.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_register_password2, "field 'etPassword2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetcode, "field 'tvGetcode' and method 'onClick'");
    target.tvGetcode = Utils.castView(view, R.id.tvGetcode, "field 'tvGetcode'", TextView.class);
    tvGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_register_show_password, "method 'onCheckedChanged'");
    cbRegisterShowPasswordView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_register_show_password2, "method 'onCheckedChanged2'");
    cbRegisterShowPassword2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged2(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etVerificationCode = null;
    target.etPassword = null;
    target.etPassword2 = null;
    target.tvGetcode = null;
    target.iv_back = null;

    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ((CompoundButton) cbRegisterShowPasswordView).setOnCheckedChangeListener(null);
    cbRegisterShowPasswordView = null;
    ((CompoundButton) cbRegisterShowPassword2View).setOnCheckedChangeListener(null);
    cbRegisterShowPassword2View = null;
  }
}
