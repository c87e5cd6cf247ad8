/*
 * Binds the activity's homeRecyclerView field to the view with id recyclerView and clears it again
 * on unbind. The one-argument constructor searches the window's decor view. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.evtenor.smt.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

public class HomeManagerActivity_ViewBinding implements Unbinder {
  private HomeManagerActivity target;

  @UiThread
  public HomeManagerActivity_ViewBinding(HomeManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeManagerActivity_ViewBinding(HomeManagerActivity target, View source) {
    this.target = target;

    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'homeRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecyclerView = null;
  }
}
