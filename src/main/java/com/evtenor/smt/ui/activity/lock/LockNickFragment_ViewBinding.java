/*
 * Connects LockNickFragment's refresh layout and list fields to views found in the given root
 * view, and clears them on unbind.
 */
package com.evtenor.smt.ui.activity.lock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LockNickFragment_ViewBinding implements Unbinder {
  private LockNickFragment target;

  @UiThread
  public LockNickFragment_ViewBinding(LockNickFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another type, so both
    // views must exist under source.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.re_lock_nick, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockNickFragment target = this.target;
    // Unbinding twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
