/*
 * Attaches the activity's roomRecyclerView field to the view with that id, found under the
 * window's decor view unless a source view is given, and detaches it in unbind.
 */
package com.evtenor.smt.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

public class WeekSelectActivity_ViewBinding implements Unbinder {
  private WeekSelectActivity target;

  @UiThread
  public WeekSelectActivity_ViewBinding(WeekSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeekSelectActivity_ViewBinding(WeekSelectActivity target, View source) {
    this.target = target;

    target.roomRecyclerView = Utils.findRequiredViewAsType(source, R.id.roomRecyclerView, "field 'roomRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekSelectActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomRecyclerView = null;
  }
}
