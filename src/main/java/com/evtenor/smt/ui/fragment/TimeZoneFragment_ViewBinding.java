/*
 * Connects TimeZoneFragment's timeZoneRecyclerView field to the view with id recyclerView when the
 * fragment is bound. unbind releases both the field and the target.
 */
package com.evtenor.smt.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class TimeZoneFragment_ViewBinding implements Unbinder {
  private TimeZoneFragment target;

  @UiThread
  public TimeZoneFragment_ViewBinding(TimeZoneFragment target, View source) {
    this.target = target;

    target.timeZoneRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'timeZoneRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeZoneFragment target = this.target;
    // Unbinding twice throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeZoneRecyclerView = null;
  }
}
