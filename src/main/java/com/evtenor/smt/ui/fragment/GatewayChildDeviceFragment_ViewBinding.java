package com.evtenor.smt.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

/**
 * Binds the views of GatewayChildDeviceFragment; unbind nulls them and may be called only once.
 */
public class GatewayChildDeviceFragment_ViewBinding implements Unbinder {
  private GatewayChildDeviceFragment target;

  @UiThread
  public GatewayChildDeviceFragment_ViewBinding(GatewayChildDeviceFragment target, View source) {
    this.target = target;

    target.tvHintName = Utils.findRequiredViewAsType(source, R.id.tvHintName, "field 'tvHintName'", TextView.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'myRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatewayChildDeviceFragment target = this.target;
    // A second unbind is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHintName = null;
    target.myRecyclerView = null;
  }
}
