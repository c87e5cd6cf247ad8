/*
 * Binds the fragment's RecyclerView field from the inflated view on the UI thread and clears it in
 * unbind. Because unbind nulls its target reference first, a second unbind call throws instead of
 * running again.
 */
package com.evtenor.smt.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class GatewayListFragment_ViewBinding implements Unbinder {
  private GatewayListFragment target;

  @UiThread
  public GatewayListFragment_ViewBinding(GatewayListFragment target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.recyclerView view or that view is not a RecyclerView.
    target.gatewayRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'gatewayRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatewayListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gatewayRecyclerView = null;
  }
}
