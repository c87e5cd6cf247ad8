package com.evtenor.open_door.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.open_door.R;

public class Policy2Activity_ViewBinding implements Unbinder {
  private Policy2Activity target;

  public Policy2Activity_ViewBinding(Policy2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Policy2Activity_ViewBinding(final Policy2Activity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    Policy2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.webView = null;
  }
}
