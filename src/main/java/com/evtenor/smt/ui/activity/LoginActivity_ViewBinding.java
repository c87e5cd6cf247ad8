package com.evtenor.smt.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View cbPsdView;
  private View cbDocumentView;
  private View tvDocumentView;
  private View btnLoginView;
  private View tvBackView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cbPsd, "field 'cbPsd' and method 'onCheckedChanged'");
    target.cbPsd = Utils.castView(view, R.id.cbPsd, "field 'cbPsd'", CheckBox.class);
    cbPsdView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbDocument, "field 'cbDocument' and method 'onClick'");
    target.cbDocument = Utils.castView(view, R.id.cbDocument, "field 'cbDocument'", CheckBox.class);
    cbDocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDocument, "field 'tvDocument' and method 'onClick'");
    target.tvDocument = Utils.castView(view, R.id.tvDocument, "field 'tvDocument'", TextView.class);
    tvDocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onClick'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    tvBackView = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etPassword = null;
    target.cbPsd = null;
    target.cbDocument = null;
    target.tvDocument = null;

    ((CompoundButton) cbPsdView).setOnCheckedChangeListener(null);
    cbPsdView = null;
    cbDocumentView.setOnClickListener(null);
    cbDocumentView = null;
    tvDocumentView.setOnClickListener(null);
    tvDocumentView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
