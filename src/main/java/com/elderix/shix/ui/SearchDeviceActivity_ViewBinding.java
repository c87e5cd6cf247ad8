/*
 * Binds SearchDeviceActivity's three view fields by ID. The one-argument constructor uses the
 * window's decor view as the root to search, and the two-argument one searches the given view.
 * findRequiredViewAsType fails if an ID is missing or has the wrong type, and the quoted field
 * name appears in that error. unbind nulls the fields.
 */
package com.elderix.shix.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public class SearchDeviceActivity_ViewBinding implements Unbinder {
  private SearchDeviceActivity target;

  @UiThread
  public SearchDeviceActivity_ViewBinding(SearchDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDeviceActivity_ViewBinding(SearchDeviceActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_search, "field 'mTitleBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_search, "field 'mRecyclerView'", RecyclerView.class);
    target.mTxtSearchEmpty = Utils.findRequiredViewAsType(source, R.id.txt_search_empty, "field 'mTxtSearchEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDeviceActivity target = this.target;
    // target is nulled on the first call, so unbinding twice throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mTxtSearchEmpty = null;
  }
}
