/*
 * Binds TimerActivity's annotated timersRecyclerView field by looking up its id in a source view,
 * the window's decor view by default. unbind releases both the field and the target, and a second
 * unbind throws IllegalStateException.
 */
package com.evtenor.smt.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

public class TimerActivity_ViewBinding implements Unbinder {
  private TimerActivity target;

  @UiThread
  public TimerActivity_ViewBinding(TimerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimerActivity_ViewBinding(TimerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or has the wrong type, so the layout
    // must contain an EasyRecyclerView with this id.
    target.timersRecyclerView = Utils.findRequiredViewAsType(source, R.id.timersRecyclerView, "field 'timersRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimerActivity target = this.target;
    // Clearing the target first makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timersRecyclerView = null;
  }
}
