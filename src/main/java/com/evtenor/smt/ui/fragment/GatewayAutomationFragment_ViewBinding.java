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
 * Binds the views of GatewayAutomationFragment; unbind clears them so the fragment keeps no stale
 * views.
 */
public class GatewayAutomationFragment_ViewBinding implements Unbinder {
  private GatewayAutomationFragment target;

  @UiThread
  public GatewayAutomationFragment_ViewBinding(GatewayAutomationFragment target, View source) {
    this.target = target;

    target.tvHintName = Utils.findRequiredViewAsType(source, R.id.tvHintName, "field 'tvHintName'", TextView.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'myRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatewayAutomationFragment target = this.target;
    // A second unbind is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHintName = null;
    target.myRecyclerView = null;
  }
}
